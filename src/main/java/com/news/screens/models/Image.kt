/*
 * Describes an image by its url, fill mode, alignments, size and background color. It gives value
 * equality over all eight properties and a copy constructor that carries every one of them across.
 */
package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.ui.NCImageView

import java.io.Serializable
import java.util.Objects

open class Image : Serializable, Verifiable {
	/**
	 * Image destination
	 */
	lateinit var url: String

	/**
	 * Image fill mode
	 */
	var fillMode: NCImageView.FillMode? = null

	/**
	 * Vertical alignment of the image
	 */
	var verticalAlignment: NCImageView.VerticalAlignment? = null

	/**
	 * Horizontal alignment of the image
	 */
	var horizontalAlignment: NCImageView.HorizontalAlignment? = null

	/**
	 * Width of the image
	 */
	var width: Int = 0

	/**
	 * Height of the image
	 */
	var height: Int = 0

	/**
	 * BackgroundColor
	 */
	@ColorString
	var backgroundColor: String? = null

	/**
	 * BackgroundColorID
	 */
	var backgroundColorID: String? = null

	/**
	 * The is-check lets a subclass instance equal a plain Image when all eight properties match.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Image) return false

		// Reading url on either side throws UninitializedPropertyAccessException if it was never
		// set.
		if (url != other.url) return false
		if (fillMode != other.fillMode) return false
		if (verticalAlignment != other.verticalAlignment) return false
		if (horizontalAlignment != other.horizontalAlignment) return false
		if (width != other.width) return false
		if (height != other.height) return false
		if (backgroundColor != other.backgroundColor) return false
		if (backgroundColorID != other.backgroundColorID) return false

		return true
	}

	/**
	 * Hashes exactly the properties that equals compares, so equal images always produce equal
	 * hash codes.
	 */
	override fun hashCode(): Int {
		return Objects.hash(url, fillMode, verticalAlignment, horizontalAlignment, width, height,
				backgroundColor, backgroundColorID)
	}


	/**
	 * Leaves url unset, so it must be assigned before equals, hashCode or copying touches it.
	 */
	constructor() {}

	constructor(url: String) {
		this.url = url
	}

	/**
	 * The copy carries over each property reference, so later changes to the copy's properties
	 * leave the source unchanged.
	 */
	constructor(from: Image) {
		this.url = from.url
		this.fillMode = from.fillMode
		this.verticalAlignment = from.verticalAlignment
		this.horizontalAlignment = from.horizontalAlignment
		this.width = from.width
		this.height = from.height
		this.backgroundColor = from.backgroundColor
		this.backgroundColorID = from.backgroundColorID
	}
}
