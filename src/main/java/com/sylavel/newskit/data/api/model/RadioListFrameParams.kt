package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

/**
 * [FrameParams] for a radio list.
 * Includes the RadioListItem configuration
 */
open class RadioListFrameParams : FrameParams {

    /**
     * The index of the item selected by default
     */
    var defaultSelectedIndex : Int
    /**
     * A list of [RadioListItem]
     */
    lateinit var items: List<RadioListItem>

    /**
     * Only defaultSelectedIndex gets a value here; items stays unset, and reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    constructor() : super() {
        defaultSelectedIndex = 0
    }

    /**
     * Copy constructor
     * @param from the RadioListFrameParams to copy
     */
    constructor(from: RadioListFrameParams) : super(from) {
        defaultSelectedIndex = from.defaultSelectedIndex
        // Each item goes through the RadioListItem copy constructor, so changing an item in the
        // copy leaves the source's items untouched. This throws if from.items was never set.
        items = from.items.map {
            RadioListItem(it)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadioListFrameParams) return false
        if (!super.equals(other)) return false

        if (defaultSelectedIndex != other.defaultSelectedIndex) return false
        if (items != other.items) return false

        return true
    }

    /**
     * This combines the parent hash with the two fields that equals compares, so objects that are
     * equal also hash the same.
     */
    override fun hashCode(): Int = super.hashCode() * 31 + Objects.hash(defaultSelectedIndex, items)

    open class RadioListItem : Serializable, Verifiable {
        /**
         * The title text for the item
         */
        lateinit var title: Text
        /**
         * The value associated with the item
         */
        lateinit var value: String
        /**
         * The accessibility configuration of the [RadioListItem]
         */
        var accessibilityConfig: List<AccessibilityItem>? = null

        /**
         * A hex divider color string for the item
         */
        @ColorString
        var dividerColor: String? = null
        /**
         * A named divider color string for the item
         */
        var dividerColorID: String? = null

        /**
         * A hex background color string for the item
         */
        @ColorString
        var backgroundColor: String? = null
        /**
         * A named background color string for the item
         */
        var backgroundColorID: String? = null

        //radio button image and color
        /**
         * The normal [Image] for the radio indicator
         */
        var radioIndicatorImage: Image? = null
        /**
         * A hex radio indicator color string for the item
         */
        @ColorString
        var radioIndicatorColor: String? = null
        /**
         * A named radio indicator color string for the item
         */
        var radioIndicatorColorID: String? = null

        // title and value are lateinit and stay unset until assigned.
        constructor(): super()

        /**
         * Copy Constructor
         *
         * @param from the RadioListItem to copy
         */
        constructor(from: RadioListItem) {
            // Text is copied, not shared. This throws if from.title was never set. The color
            // strings below are immutable, so sharing them needs no copy.
            title = Text(from.title)
            value = from.value
            // A null list stays null, and each entry is copied through the AccessibilityItem copy
            // constructor.
            accessibilityConfig = from.accessibilityConfig?.map {
                AccessibilityItem(it)
            }

            dividerColor = from.dividerColor
            dividerColorID = from.dividerColorID
            backgroundColor = from.backgroundColor
            backgroundColorID = from.backgroundColorID
            // A null image stays null; otherwise the copy gets its own Image instance.
            radioIndicatorImage = from.radioIndicatorImage?.let {
                Image(it)
            }
            radioIndicatorColor = from.radioIndicatorColor
            radioIndicatorColorID = from.radioIndicatorColorID
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RadioListItem) return false

            if (title != other.title) return false
            if (value != other.value) return false
            if (accessibilityConfig != other.accessibilityConfig) return false
            if (dividerColor != other.dividerColor) return false
            if (dividerColorID != other.dividerColorID) return false
            if (backgroundColor != other.backgroundColor) return false
            if (backgroundColorID != other.backgroundColorID) return false
            if (radioIndicatorImage != other.radioIndicatorImage) return false
            if (radioIndicatorColor != other.radioIndicatorColor) return false
            if (radioIndicatorColorID != other.radioIndicatorColorID) return false

            return true
        }

        // This hashes the same ten fields that equals compares, keeping the two consistent.
        override fun hashCode(): Int = Objects.hash(
            title,
            value,
            accessibilityConfig,
            dividerColor,
            dividerColorID,
            backgroundColor,
            backgroundColorID,
            radioIndicatorImage,
            radioIndicatorColor,
            radioIndicatorColorID
        )
    }

}
