/*
 * Lays children out in a horizontal row. Each child is measured at peekRatio of the layout
 * manager's width so that the neighbouring item shows at the edge, except at positions listed in
 * peekDisablePositions, which take the full width. Child height matches the layout manager's
 * height, or wraps content when intrinsicHeightMode is set. measureChildWithMargins builds both
 * specs from these settings and calls measure only when the child's current size no longer fits
 * them.
 */
package com.sylavel.newskit.frame.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal LinearLayoutManager whose children may be narrower than the parent so that the next item peeks in
 */
open class ScrollingGalleryLayoutManager : LinearLayoutManager {

    /**
     * This constructor and the three-argument one always give a horizontal layout that is not
     * reversed.
     */
    constructor(context: Context) : super(context, HORIZONTAL, false)

    // orientation and reverseLayout are ignored, the layout is always horizontal
    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : this(context)

    /**
     * Unlike the other two, this constructor leaves orientation and reverse layout to the XML
     * attributes read by LinearLayoutManager.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Any value of 1 or above turns peeking off. For example, 0.85 on a width of 1000 gives (850 +
     * 0.5).toInt(), which is 850.
     */
    var peekRatio: Float = 1f
    var peekDisablePositions: List<Int> = emptyList()
    var intrinsicHeightMode: Boolean = false

    /**
     * Returns false if the layout params fix a size other than the current one. Otherwise an
     * EXACTLY spec needs an equal size, AT_MOST needs the size to fit, and UNSPECIFIED always
     * passes.
     */
    private fun isMeasurementUpToDate(childSize: Int, childSizeParam: Int, dimension: Int): Boolean {
        if (dimension > 0 && childSize != dimension) {
            return false
        }
        val specMode = MeasureSpec.getMode(childSizeParam)
        val specSize = MeasureSpec.getSize(childSizeParam)
        return if (specMode == MeasureSpec.EXACTLY) {
            specSize == childSize
        } else if (specMode == MeasureSpec.AT_MOST) {
            specSize >= childSize
        } else {
            specMode == MeasureSpec.UNSPECIFIED
        }
    }

    protected open fun getDesiredChildWidth(child: View): Int {
        return if (peekRatio < 1f && isPeekEnabledForChild(child)) {
            (width * peekRatio + 0.5).toInt()
        } else width
    }

    protected open fun isPeekEnabledForChild(child: View): Boolean {
        // children at positions in peekDisablePositions take the full width
        val layoutPosition = getPosition(child)
        return peekDisablePositions.contains(layoutPosition).not()
    }

    // true unless the child's cached measurement still fits the given specs
    private fun shouldMeasureChild(
        child: View,
        widthSpec: Int,
        heightSpec: Int,
        childLayoutParams: RecyclerView.LayoutParams
    ) =
        (child.isLayoutRequested || !isMeasurementCacheEnabled() || !isMeasurementUpToDate(
            child.width, widthSpec, childLayoutParams.width
        ) || !isMeasurementUpToDate(
            child.height, heightSpec, childLayoutParams.height
        ))

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        // Padding, margins and widthUsed are subtracted from the desired width, which may be the
        // peek width, rather than from the full width.
        val widthSpec = getChildMeasureSpec(
            getDesiredChildWidth(child),
            MeasureSpec.EXACTLY,
            (paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin + widthUsed),
            lp.width,
            canScrollHorizontally()
        )
        // lp.height is ignored here; only MATCH_PARENT or WRAP_CONTENT is requested, depending on
        // intrinsicHeightMode.
        val heightSpec = getChildMeasureSpec(
            height,
            heightMode,
            (paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin + heightUsed),
            if (intrinsicHeightMode) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
            canScrollVertically()
        )
        // Skipping measure keeps the child's earlier measurement whenever the cache is on and the
        // size still fits.
        if (shouldMeasureChild(child, widthSpec, heightSpec, lp)) {
            child.measure(widthSpec, heightSpec)
        }
    }
}
