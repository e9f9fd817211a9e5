/*
 * Carries a section name and a list of label ids between Android components as a Parcelable; the
 * parcel constructor must read the fields in the same order that writeToParcel writes them.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CommentLabels(
        val section: String?,

        val ids: List<String>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList())

    /**
     * Equal when both section and ids match by value; a null other gives false.
     */
    fun equalsContent(other: CommentLabels?): Boolean {
        if (other === null)
            return false
        return section == other.section &&
                ids == other.ids
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(section)
        parcel.writeStringList(ids)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentLabels> {
        override fun createFromParcel(parcel: Parcel): CommentLabels {
            return CommentLabels(parcel)
        }

        override fun newArray(size: Int): Array<CommentLabels?> {
            return arrayOfNulls(size)
        }
    }
}
