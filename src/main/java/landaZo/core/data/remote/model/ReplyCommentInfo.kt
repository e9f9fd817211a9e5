/*
 * Bundles the details needed to reply to a comment so they can travel through an Android Parcel.
 * The secondary constructor reads the values back in exactly the order writeToParcel writes them.
 */
package landaZo.core.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class ReplyCommentInfo(val parentId: String,
                                 val conversationId: String,
                                 val commentCreatorName: String,
                                 val replyMessage: String,
                                 val replyToId: String?,
                                 val commentLevel: Int) : Parcelable {

  /**
   * The reading order must match writeToParcel field for field. Through toString, a null from
   * readString becomes the text "null", except for replyToId, which stays nullable.
   */
  constructor(parcel: Parcel) : this(
          parcel.readString().toString(),
          parcel.readString().toString(),
          parcel.readString().toString(),
          parcel.readString().toString(),
          parcel.readString(),
          parcel.readInt()) {
  }

  override fun writeToParcel(parcel: Parcel?, flags: Int) {
    parcel?.writeString(parentId)
    parcel?.writeString(conversationId)
    parcel?.writeString(commentCreatorName)
    parcel?.writeString(replyMessage)
    parcel?.writeString(replyToId)
    parcel?.writeInt(commentLevel)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion CREATOR makes it the static field that Parcelable unmarshalling looks up.
   */
  companion object CREATOR : Parcelable.Creator<ReplyCommentInfo> {
    override fun createFromParcel(parcel: Parcel): ReplyCommentInfo {
      return ReplyCommentInfo(parcel)
    }

    override fun newArray(size: Int): Array<ReplyCommentInfo?> {
      return arrayOfNulls(size)
    }
  }
}
