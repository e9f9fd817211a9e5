/*
 * Describes how a bar is styled: colour strings with matching ID fields, an optional background
 * image, tab text style, title and status icon choice. All fields are public mutable properties.
 * equals and hashCode cover the same eighteen fields, so equal instances hash alike. The copy
 * constructor builds new nested Image and TabTextStyle objects and assigns every other field
 * directly.
 */
package com.news.screens.models.styles

import com.news.screens.models.Image
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

open class BarStyle : Serializable, Verifiable {

    var isDefault: Boolean = false

    var collectionKey: String? = null

    var imageUrl: String? = null

    @ColorString
    var primaryColor: String? = null

    var primaryColorID: String? = null

    @ColorString
    var primaryColorDark: String? = null

    var primaryColorDarkID: String? = null

    @ColorString
    var primaryColorTranslucent: String? = null

    var primaryColorTranslucentID: String? = null

    @ColorString
    var accentColor: String? = null

    var accentColorID: String? = null

    @ColorString
    var shadowColor: String? = null

    var shadowColorID: String? = null

    var backgroundImage: Image? = null

    var tabTextStyle: TabTextStyle? = null

    var title: String? = null

    var androidNavigationBarColorID: String? = null

    /**
     * This is nullable, so null (unset) is a third state. In equals, null and false count as
     * different.
     */
    var isLightStatusIcons: Boolean? = null

    /**
     * Compares field by field and returns on the first mismatch. The `is` check accepts
     * subclasses, so a subclass instance can equal a plain BarStyle when all eighteen fields
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BarStyle) {
            return false
        }
        if (this.isDefault != other.isDefault) {
            return false
        }
        if (this.collectionKey != other.collectionKey) {
            return false
        }
        if (this.imageUrl != other.imageUrl) {
            return false
        }
        if (this.primaryColor != other.primaryColor) {
            return false
        }
        if (this.primaryColorID != other.primaryColorID) {
            return false
        }
        if (this.primaryColorDark != other.primaryColorDark) {
            return false
        }
        if (this.primaryColorDarkID != other.primaryColorDarkID) {
            return false
        }
        if (this.primaryColorTranslucent != other.primaryColorTranslucent) {
            return false
        }
        if (this.primaryColorTranslucentID != other.primaryColorTranslucentID) {
            return false
        }
        if (this.accentColor != other.accentColor) {
            return false
        }
        if (this.accentColorID != other.accentColorID) {
            return false
        }
        if (this.shadowColor != other.shadowColor) {
            return false
        }
        if (this.shadowColorID != other.shadowColorID) {
            return false
        }
        if (this.backgroundImage != other.backgroundImage) {
            return false
        }
        if (this.tabTextStyle != other.tabTextStyle) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.androidNavigationBarColorID != other.androidNavigationBarColorID) {
            return false
        }
        if (this.isLightStatusIcons != other.isLightStatusIcons) {
            return false
        }
        return true
    }

    /**
     * Uses exactly the fields that equals compares, so the equals and hashCode contract holds.
     * Objects.hash treats null fields as 0 and boxes the Booleans.
     */
    override fun hashCode(): Int {
        return Objects.hash(this.isDefault, this.collectionKey, this.imageUrl, this.primaryColor, this.primaryColorID, this.primaryColorDark, this.primaryColorDarkID, this.primaryColorTranslucent, this.primaryColorTranslucentID, this.accentColor, this.accentColorID, this.shadowColor, this.shadowColorID, this.backgroundImage, this.tabTextStyle, this.title, this.androidNavigationBarColorID, this.isLightStatusIcons)
    }

    constructor() {}

    /**
     * Strings and Booleans are assigned as they are. The two nested objects are rebuilt through
     * their own copy constructors only when they are non-null; a null source stays null.
     */
    constructor(from: BarStyle) {
        this.isDefault = from.isDefault
        this.collectionKey = from.collectionKey
        this.imageUrl = from.imageUrl
        this.primaryColor = from.primaryColor
        this.primaryColorID = from.primaryColorID
        this.primaryColorDark = from.primaryColorDark
        this.primaryColorDarkID = from.primaryColorDarkID
        this.primaryColorTranslucent = from.primaryColorTranslucent
        this.primaryColorTranslucentID = from.primaryColorTranslucentID
        this.accentColor = from.accentColor
        this.accentColorID = from.accentColorID
        this.shadowColor = from.shadowColor
        this.shadowColorID = from.shadowColorID
        val backgroundImage = from.backgroundImage
        this.backgroundImage = if (backgroundImage == null) null else Image(backgroundImage)
        val tabTextStyle = from.tabTextStyle
        this.tabTextStyle = if (tabTextStyle == null) null else TabTextStyle(tabTextStyle)
        this.title = from.title
        this.androidNavigationBarColorID = from.androidNavigationBarColorID
        this.isLightStatusIcons = from.isLightStatusIcons
    }

}
