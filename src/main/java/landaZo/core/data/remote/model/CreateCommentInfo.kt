package landaZo.core.data.remote.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The article a new comment is written on, shown at the top of the comment screen.
 */
data class CreateCommentInfo(val articleImageUrl: String?, val articleTitle: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articleImageUrl)
        parcel.writeString(articleTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CreateCommentInfo> {
        override fun createFromParcel(parcel: Parcel): CreateCommentInfo = CreateCommentInfo(parcel)

        override fun newArray(size: Int): Array<CreateCommentInfo?> = arrayOfNulls(size)
    }
}
