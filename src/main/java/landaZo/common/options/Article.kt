/*
 * Article carries four optional strings describing an article and round-trips them through an
 * Android Bundle. toBundle writes each field under its own key, and fromBundle reads the same keys
 * back.
 */
package landaZo.common.options

import android.os.Bundle

data class Article(
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null
) {
    fun toBundle() = Bundle().also {
        it.putString(BUNDLE_ARTICLE_URL, url)
        it.putString(BUNDLE_ARTICLE_THUMBNAIL_URL, thumbnailUrl)
        it.putString(BUNDLE_ARTICLE_TITLE, title)
        it.putString(BUNDLE_ARTICLE_SUBTITLE, subtitle)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle?): Article? {
            // A null bundle yields a null Article. A non-null bundle always yields an Article, and
            // any key it lacks reads as null, so a bundle with none of these keys gives an Article
            // whose fields are all null.
            return if (bundle == null) {
                null
            } else {
                Article(
                        url = bundle.getString(BUNDLE_ARTICLE_URL),
                        thumbnailUrl = bundle.getString(BUNDLE_ARTICLE_THUMBNAIL_URL),
                        title = bundle.getString(BUNDLE_ARTICLE_TITLE),
                        subtitle = bundle.getString(BUNDLE_ARTICLE_SUBTITLE)
                )
            }
        }

        /**
         * Keys carry the full class path so they can share one Bundle with other keys, as
         * ConversationOptions.toBundle does when it merges this bundle with putAll.
         */
        const val BUNDLE_ARTICLE_URL = "landaZo.common.options.Article.BUNDLE_ARTICLE_URL"
        const val BUNDLE_ARTICLE_THUMBNAIL_URL = "landaZo.common.options.Article.BUNDLE_ARTICLE_THUMBNAIL_URL"
        const val BUNDLE_ARTICLE_TITLE = "landaZo.common.options.Article.BUNDLE_ARTICLE_TITLE"
        const val BUNDLE_ARTICLE_SUBTITLE = "landaZo.common.options.Article.BUNDLE_ARTICLE_SUBTITLE"
    }
}
