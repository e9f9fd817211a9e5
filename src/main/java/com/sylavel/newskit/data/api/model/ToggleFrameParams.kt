/*
 * Configures a toggle: its starting state, optional on and off tint color ids, a required label
 * and a required key. Equality and hashing cover all five fields on top of the parent's. The copy
 * constructor gives the new object its own Text for the label.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.util.Objects

open class ToggleFrameParams : FrameParams {

	var initialState: Boolean = false

	var onTintColorID: String? = null
	var offTintColorID: String? = null

	/**
	 * label and key are lateinit. They must be set before equals, hashCode or the copy constructor
	 * runs, or those calls throw.
	 */
	lateinit var label: Text

	lateinit var key: String

	constructor() : super()

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ToggleFrameParams) return false
		if (!super.equals(other)) return false

		if (label != other.label) return false
		if (key != other.key) return false
		if (initialState != other.initialState) return false
		if (onTintColorID != other.onTintColorID) return false
		if (offTintColorID != other.offTintColorID) return false
		return true
	}

	override fun hashCode(): Int =
			super.hashCode() * 31 + Objects.hash(label, key, initialState, onTintColorID, offTintColorID)

	constructor(from: ToggleFrameParams) : super(from) {
		// Reading from.label throws when the source never had a label assigned.
		this.label = Text(from.label)
		this.key = from.key
		this.initialState = from.initialState

		this.onTintColorID = from.onTintColorID
		this.offTintColorID = from.offTintColorID
	}
}
