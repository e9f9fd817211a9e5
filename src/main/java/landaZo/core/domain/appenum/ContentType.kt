package landaZo.core.domain.appenum

import java.io.Serializable
import landaZo.core.domain.exceptions.ContentTypeNotSupportedException

/**
 * Content types.
 */
enum class ContentType: Serializable {
    TEXT, IMAGE, ANIMATION, PREVIEW_LINK;

    /**
     * Same strings as CommentType; "link" maps to PREVIEW_LINK, and null or unknown strings throw
     * ContentTypeNotSupportedException.
     */
    companion object {
        /**
         * Returns [ContentType] in the accordance with content type.
         * @param type - string type of content
         * @return type representation of the appropriate [ContentType]
         */
        @Throws(ContentTypeNotSupportedException::class)
        fun fromString(type: String?) = when (type) {
            "text" -> TEXT
            "image" -> IMAGE
            "animation" -> ANIMATION
            "link" -> PREVIEW_LINK
            else -> throw ContentTypeNotSupportedException(type)
        }
    }
}
