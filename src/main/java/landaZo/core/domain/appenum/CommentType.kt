package landaZo.core.domain.appenum

import java.io.Serializable
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.domain.exceptions.CommentTypeNotSupprotedException

/**
 * Comment content types.
 */
enum class CommentType: Serializable {
    TEXT, TEXT_AND_IMAGE, TEXT_AND_ANIMATION, IMAGE, ANIMATION, LINK_PREVIEW, TEXT_AND_LINK_PREVIEW;

    companion object {
        /**
         * Returns [CommentType] in the accordance with content type.
         * @param type - string type of content
         * @return type representation of the appropriate [CommentType]
         */
        private fun fromString(type: String?) = when (type) {
            "text" -> {
                TEXT
            }

            "image" -> {
                IMAGE
            }

            "animation" -> {
                ANIMATION
            }

            "link" -> {
                LINK_PREVIEW
            }

            else -> {
                // A null or unrecognised type string throws instead of returning a default.
                throw CommentTypeNotSupprotedException(type)
            }
        }

        private fun isTextImagePair(type1: String?, type2: String?) =
            (type1 == "text" && type2 == "image") || (type1 == "image" && type2 == "text")

        private fun isTextAnimationPair(type1: String?, type2: String?) =
            (type1 == "text" && type2 == "animation") || (type1 == "animation" && type2 == "text")

        private fun isTextLinkPreviewPair(type1: String?, type2: String?) =
            (type1 == "text" && type2 == "link") || (type1 == "link" && type2 == "text")

        /**
         * Returns [CommentType] in the accordance with content.
         * @param content - list of content
         * @return type representation of the appropriate [CommentType]
         */
        fun fromContent(content: List<ContentRemote>): CommentType {
            // toSet removes duplicates and keeps content order, so two text parts count as one
            // type.
            val set = content.map { it.type }.toSet()
            // Empty content has no types and falls to the destructuring below, which throws.
            return if (set.size == 1) {
                fromString(set.first())
            } else {
                // With three or more distinct types, only the first two in content order are
                // considered.
                val (type1, type2) = set.take(2)
                // Null or empty text counts as length 0, so text plus image with empty text gives
                // IMAGE.
                val textLength = content.firstOrNull { it.type == "text" }?.text?.length ?: 0
                when {
                    isTextImagePair(type1, type2) -> if (textLength > 0) TEXT_AND_IMAGE else IMAGE
                    isTextAnimationPair(
                        type1,
                        type2
                    ) -> if (textLength > 0) TEXT_AND_ANIMATION else ANIMATION

                    isTextLinkPreviewPair(
                        type1,
                        type2
                    ) -> if (textLength > 0) TEXT_AND_LINK_PREVIEW else LINK_PREVIEW

                    else -> fromContent(type1, type2)
                }
            }
        }

        // Falls back to the second type when the first one is not supported.
        private fun fromContent(type1: String?, type2: String?): CommentType {
            return try {
                fromString(type1)
            } catch (e: CommentTypeNotSupprotedException) {
                fromString(type2)
            }
        }
    }
}
