/*
 * Describes a list of tickers shown with a refresh rate, and nests the Ticker type itself. Each
 * Ticker pairs a required symbol and name with an optional value style id and text style. Equality
 * and hashing add the refresh rate and the ticker list on top of the parent's fields. Ticker's own
 * equality compares its four fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.Objects

open class TickerListFrameParams : FrameParams {
	/**
	 * Defaults to 0 and is not set by the tickers-only constructor, only by the copy constructor
	 * or a later assignment.
	 */
	var refreshRate: Int = 0
	/**
	 * This is lateinit, so the no-argument constructor leaves it unset and equals or hashCode then
	 * throw.
	 */
	lateinit var tickers: List<Ticker>

	constructor() : super()

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TickerListFrameParams) return false
		if (!super.equals(other)) return false

		if (refreshRate != other.refreshRate) return false
		if (tickers != other.tickers) return false

		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode()
		// The parent's hash is multiplied by 31 and added to a combined hash of both fields.
		result = 31 * result + Objects.hash(refreshRate, tickers)
		return result
	}

	/**
	 * There is no explicit delegation, so the parent's no-argument constructor runs first.
	 */
	constructor(tickers: List<Ticker>) {
		this.tickers = tickers
	}


	/**
	 * Ticker is one row of the list. symbol and name must be set before equals, hashCode or
	 * copying, because they are lateinit.
	 */
	open class Ticker : Serializable, Verifiable {

		lateinit var symbol: String
		lateinit var name: Text
		var valueTextStyleID: String? = null

		var tickerTextStyle: FrameTextStyle? = null

		constructor()

		constructor(symbol: String, name: Text) : super() {
			this.symbol = symbol
			this.name = name
		}

		constructor(from: Ticker) {
			this.symbol = from.symbol
			this.name = from.name
			this.valueTextStyleID = from.valueTextStyleID
			// Only the text style is copied, through its own copy constructor. name is still
			// shared with the source.
			this.tickerTextStyle = from.tickerTextStyle?.let{ FrameTextStyle(it)}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is com.sylavel.newskit.data.api.model.TickerListFrameParams.Ticker) return false

			if (this.symbol != other.symbol) return false
			if (this.name != other.name) return false
			if (this.valueTextStyleID != other.valueTextStyleID) return false
			if (this.tickerTextStyle != other.tickerTextStyle) return false
			return true
		}

		override fun hashCode(): Int =
				Objects.hash(symbol, name, valueTextStyleID, tickerTextStyle)
	}

	constructor(from: TickerListFrameParams) : super(from) {
		this.refreshRate = from.refreshRate
		// The tickers list is assigned by reference, so both objects point at the same list and
		// the same Ticker instances.
		this.tickers = from.tickers
	}
}
