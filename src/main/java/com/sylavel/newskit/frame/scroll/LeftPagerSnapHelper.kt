/*
 * A PagerSnapHelper for horizontal lists that lines the snapped item's left edge up with the
 * RecyclerView's start padding, instead of centring it. findSnapView picks the first visible item
 * if enough of it shows and the next item otherwise. calculateDistanceToFinalSnap returns the
 * horizontal offset to that edge. One OrientationHelper is created and reused for all calls.
 */
package com.sylavel.newskit.frame.scroll

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

open class LeftPagerSnapHelper:PagerSnapHelper() {
    private var horizontalHelper: OrientationHelper? = null

    /**
     * Example: a decorated start of -30 with a start padding of 16 gives -46, a negative distance
     * that scrolls back toward the start.
     */
    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    private fun findStartView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        if (layoutManager is LinearLayoutManager) {
            val firstChild = layoutManager.findFirstVisibleItemPosition()
            // True when the last item is fully visible; the snap search then returns null and
            // leaves the list where it stands.
            val isLastItem = (layoutManager.findLastCompletelyVisibleItemPosition()
                    == layoutManager.itemCount - 1)
            if (firstChild == RecyclerView.NO_POSITION) {
                return null
            }
            val child = layoutManager.findViewByPosition(firstChild)
            // Keeps the first item when its right edge is past half its width. Example: for a
            // 200px item, an end of 120 snaps to it, while an end of 80 moves on to the next item.
            if (helper.getDecoratedEnd(child) >= (helper.getDecoratedMeasurement(child) / 2)
                && helper.getDecoratedEnd(child) > 0
            ) {
                return child
            } else {
                if (isLastItem) {
                    return null
                }else return layoutManager.findViewByPosition(firstChild+1)
            }
        }
        // Layout managers that are not linear use PagerSnapHelper's default snap view.
        return super.findSnapView(layoutManager)
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // Created for the first layout manager passed in and reused afterwards, even if a
        // different manager is passed later.
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // The vertical distance is always 0, so snapping only moves along the horizontal axis.
        return intArrayOf(distanceToStart(targetView, getHorizontalHelper(layoutManager)), 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return findStartView(layoutManager,getHorizontalHelper(layoutManager))
    }
}
