/*
 * ConversationOptions holds conversation display settings that are created only through its
 * Builder and flattened into a single Android Bundle. toBundle writes its own keys and merges the
 * theme and article bundles into the same Bundle. It also records whether an article was present.
 * fromBundle reverses this by passing each value it reads through the Builder setters, so the
 * count clamping applies on both paths. For sort type, custom titles, BI data and read-only mode,
 * an entry that is absent or of another type leaves the Builder default in place.
 */
package landaZo.common.options

import android.os.Bundle

import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.common.sort.SortType
import landaZo.common.sort.LandaZoSortOption

/**
 * The constructor is private, so Builder.build is the only way to create an instance. customBiData
 * is the only property that can be reassigned afterwards.
 */
class ConversationOptions private constructor(
        val theme: LandaZoThemeParams,
        val maxCountOfPreConversationComments: Int,
        val article: Article?,
        val articleSection: String?,
        val sortType: SortType?,
        val sortOptionsCustomTitles: HashMap<LandaZoSortOption, Int>,
        val displayArticleHeader: Boolean,
        var customBiData: HashMap<String, String>?,
        val readOnly: ReadOnlyMode
) {
    /**
     * Theme and article entries are merged flat into this same Bundle, so their key names must
     * stay distinct from the keys above. With putAll, an entry copied later overwrites an earlier
     * entry under the same key.
     */
    fun toBundle(): Bundle = Bundle().also {
            it.putInt(BUNDLE_KEY_MAX_COUNT_PRE_CONV_COMMENT, maxCountOfPreConversationComments)
            it.putSerializable(BUNDLE_SORT_TYPE, sortType)
            it.putBoolean(BUNDLE_DISPLAY_ARTICLE_HEADER, displayArticleHeader)
            it.putString(BUNDLE_ARTICLE_SECTION, articleSection)
            it.putSerializable(BUNDLE_SORT_OPTIONS_CUSTOM_TITLES, sortOptionsCustomTitles)
            it.putSerializable(BUNDLE_CUSTOM_BI_DATA, customBiData)
            it.putSerializable(BUNDLE_READ_ONLY, readOnly)
            it.putAll(theme.toBundle())
            // The flag is written in both branches. Without it, Article.fromBundle on this bundle
            // would return an Article with all-null fields rather than no article.
            if (article != null) {
                it.putBoolean(BUNDLE_HAS_ARTICLE, true);
                it.putAll(article.toBundle())
            }
            else {
                it.putBoolean(BUNDLE_HAS_ARTICLE, false)
            }
        }
    /**
     * The defaults are a theme from getDefault, 2 pre-conversation comments, the header shown,
     * empty maps and defaultReadOnlyMode. build passes these map references on as they are, so
     * later setSortOptionCustomTitle calls on the same builder also change the map held by options
     * already built.
     */
    data class Builder(
            private var theme: LandaZoThemeParams = LandaZoThemeParams.getDefault(),
            private var maxCountOfPreConversationComments: Int = 2,
            private var article: Article? = null,
            private var articleSection: String? = null,
            private var sortType: SortType? = null,
            private var sortOptionsCustomTitles: HashMap<LandaZoSortOption, Int> = hashMapOf(),
            private var displayArticleHeader: Boolean = true,
            private var customBiData: HashMap<String, String> = hashMapOf(),
            private var readOnly: ReadOnlyMode = defaultReadOnlyMode
    ) {
        /**
         * Pre-conversation mode is presenting simplified version of the conversation; if we have more than one comment - we take up to limit param(max 16)
         * A negative count falls back to 2.
         * @param maxCount is the maximum comments count in the pre-conv mode
         */
        fun setMaxCountOfPreConversationComments(maxCount: Int) = apply {
            // For example, -3 becomes 2, 20 becomes 16, and 5 stays 5. Zero is not negative, so it
            // is kept as 0.
            this.maxCountOfPreConversationComments = when {
                maxCount < 0 -> 2
                maxCount > 16 -> 16
                else -> maxCount
            }
        }

        /**
         * @param sortType is the sorting type options that a user can pick from, can choose his default option by this sortType
         */
        fun setSortType(sortType: SortType?) = apply { this.sortType = sortType }

        /**
         * @param theme the theme options (default or custom)
         */
        fun setTheme(theme: LandaZoThemeParams) = apply { this.theme = theme }

        fun build() = ConversationOptions(
                theme = theme,
                maxCountOfPreConversationComments = maxCountOfPreConversationComments,
                article = article,
                articleSection = articleSection,
                sortType = sortType,
                sortOptionsCustomTitles = sortOptionsCustomTitles,
                displayArticleHeader = displayArticleHeader,
                customBiData = customBiData,
                readOnly = readOnly
        )

        fun setArticle(article: Article?) = apply { this.article = article }

        fun setArticleSection(articleSection: String?) = apply { this.articleSection = articleSection }

        /**
         * This replaces the whole map with the given reference instead of merging entries into it.
         */
        fun setCustomBiData(customBiData: HashMap<String, String>) = apply { this.customBiData = customBiData }

        /**
         *  Customizes the displayed title for a sort option.
         * @param type The sort option type.
         * @param titleRes The resource for the Custom Title.
         */
        fun setSortOptionCustomTitle(type: LandaZoSortOption, titleRes: Int) =
                apply { this.sortOptionsCustomTitles[type] = titleRes }

        /**
         * Enables/Disables the article header.
         * By default, the header will be displayed.
         */
        fun setDisplayArticleHeader(displayArticleHeader: Boolean) =
                apply { this.displayArticleHeader = displayArticleHeader }

        /**
         * Sets the read-only mode of the conversation.
         */
        fun setReadOnly(readOnly: ReadOnlyMode) = apply { this.readOnly = readOnly }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle?): ConversationOptions {

            // With no bundle, every setting takes the Builder default.
            return if (bundle == null) {
                Builder().build()
            } else {
                // getInt and getBoolean return 0 and false for missing keys. A bundle without
                // these keys therefore gives 0 comments and a hidden header, not the Builder
                // defaults of 2 and shown.
                val builder = Builder()
                        .setMaxCountOfPreConversationComments(
                                bundle.getInt(BUNDLE_KEY_MAX_COUNT_PRE_CONV_COMMENT)
                        )
                        .setTheme(LandaZoThemeParams.fromBundle(bundle))

                // Article
                if (bundle.getBoolean(BUNDLE_HAS_ARTICLE)) {
                    // The article keys were flattened into this same bundle by toBundle, so it is
                    // read from the top-level bundle.
                    builder.setArticle(Article.fromBundle(bundle))
                }

                // Article Section
                builder.setArticleSection(bundle.getString(BUNDLE_ARTICLE_SECTION))

                // Display article Header
                builder.setDisplayArticleHeader(bundle.getBoolean(BUNDLE_DISPLAY_ARTICLE_HEADER))

                //CUSTOM Comment Sort
                builder.setSortType(bundle.getSerializable(BUNDLE_SORT_TYPE) as? SortType)

                // Sort option custom titles
                (bundle.getSerializable(BUNDLE_SORT_OPTIONS_CUSTOM_TITLES) as? HashMap<LandaZoSortOption, Int>)?.let { data ->
                    data.forEach {
                        // The cast only checks that the value is a HashMap, not the types inside
                        // it. Entries are added one at a time into the builder's existing map.
                        builder.setSortOptionCustomTitle(it.key, it.value)
                    }
                }

                // BI
                (bundle.getSerializable(BUNDLE_CUSTOM_BI_DATA) as? HashMap<String, String>)?.let { data ->
                    builder.setCustomBiData(data)
                }

                (bundle.getSerializable(BUNDLE_READ_ONLY) as? ReadOnlyMode)?.let { data ->
                    builder.setReadOnly(data)
                }
                // The read-only mode and BI data apply only when present with a matching type;
                // otherwise the defaults from Builder() remain.
                builder.build()
            }
        }

        const val BUNDLE_KEY_MAX_COUNT_PRE_CONV_COMMENT = "landaZo.common.options.ConversationOptions.BUNDLE_KEY_MAX_COUNT_PRE_CONV_COMMENT"
        const val BUNDLE_ARTICLE_SECTION = "landaZo.common.options.ConversationOptions.BUNDLE_ARTICLE_SECTION"
        /**
         * This key uses a different prefix from its neighbours. Only its use in both toBundle and
         * fromBundle has to match for the value to round-trip.
         */
        const val BUNDLE_SORT_TYPE = "landaZo.common.options.SortType.BUNDLE_SORT_TYPE"
        const val BUNDLE_SORT_OPTIONS_CUSTOM_TITLES = "landaZo.common.options.ConversationOptions.BUNDLE_SORT_OPTIONS_CUSTOM_TITLES"
        const val BUNDLE_HAS_ARTICLE = "landaZo.common.options.ConversationOptions.BUNDLE_HAS_ARTICLE"
        const val BUNDLE_CUSTOM_BI_DATA = "landaZo.common.options.ConversationOptions.BUNDLE_CUSTOM_BI_DATA"
        const val BUNDLE_DISPLAY_ARTICLE_HEADER = "landaZo.common.options.ConversationOptions.BUNDLE_DISPLAY_ARTICLE_HEADER"
        const val BUNDLE_READ_ONLY = "landaZo.common.options.ConversationOptions.BUNDLE_READ_ONLY"

        /**
         * The Builder constructor uses this as its default read-only mode.
         */
        val defaultReadOnlyMode = ReadOnlyMode.DEFAULT
    }


}
