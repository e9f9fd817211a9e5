/*
 * Holds one content item's text, type, image and preview fields and passes them between Android
 * components as a Parcelable. writeToParcel and the parcel constructor keep the same ten-field
 * order, with type sent as a Serializable.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import landaZo.core.domain.appenum.ContentType

data class Content(
        val id: String?,
        val text: String?,
        val type: ContentType?,
        val previewUrl: String?,
        val imageId: String?,
        val originalWidth: String?,
        val originalUrl: String?,
        val title: String?,
        val description: String?,
        val domain: String?
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them; a swapped pair would put
     * strings into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as ContentType?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    /**
     * A null parcel turns every write into a no-op, so nothing is written.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(id)
        parcel?.writeString(text)
        // type goes through Java serialization; a null type is written and read back as null.
        parcel?.writeSerializable(type)
        parcel?.writeString(previewUrl)
        parcel?.writeString(imageId)
        parcel?.writeString(originalWidth)
        parcel?.writeString(originalUrl)
        parcel?.writeString(title)
        parcel?.writeString(description)
        parcel?.writeString(domain)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
