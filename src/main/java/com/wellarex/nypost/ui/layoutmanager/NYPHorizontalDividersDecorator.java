/*
 * Draws horizontal divider lines under the children of a RecyclerView laid out on a column grid.
 * onDraw builds one shape drawable from the divider style and the colour field, and derives the
 * column width from the parent width and the column count. buildDividerRects then snaps each
 * child's edges to column indices, insets the line by half the gutter, and merges rectangles on
 * the same row that sit in adjacent columns. Each rectangle is finally shrunk by a margin resource
 * on both sides and drawn.
 */
package com.wellarex.nypost.ui.layoutmanager;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FramesDivider;
import com.news.screens.ui.layoutmanager.HorizontalDividersDecorator;
import com.pagesix.android.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class NYPHorizontalDividersDecorator extends HorizontalDividersDecorator {
    /**
     * Paint colour for every divider; createDividerDrawable always uses this value rather than the
     * divider style's own colour.
     */
    int color;
    private final ContainerLayout layout;
    private final FramesDivider divider;
    private final List<Frame<?>> frames;

    public NYPHorizontalDividersDecorator(final ContainerLayout layout,
                                          final FramesDivider divider,
                                          final List<Frame<?>> frames,
                                          int color) {
        super(layout,divider,frames,color);
        this.layout = layout;
        this.divider = divider;
        this.frames = frames;
        this.color = color;
    }
    /**
     * Returns one rectangle per child, just below its bottom edge and as tall as the drawable,
     * except where a merge drops one. The SparseArray is keyed by the row's top, so it only
     * remembers the latest rectangle on each row. Example with column width 100, padding 10 and
     * gutter 20: a child spanning 0 to 200 gives 20..200; a child spanning 200 to 300 on the same
     * row starts in column 2 while the earlier one ends in column 1, so the new rectangle takes
     * left 20 and the earlier one is removed.
     */
    private List<Rect> buildDividerRects(RecyclerView parent, int columnWidth, Drawable divider) {
        int left = parent.getPaddingLeft();
        SparseArray<Rect> dividers = new SparseArray<>();
        List<Rect> dividerRects = new ArrayList<>();

        // Look through all child views for interesting dividers.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int top = view.getBottom();
            int bottom = top + divider.getIntrinsicHeight();
            int viewLeft = leftColumnIndex(view.getLeft(), columnWidth);

            int right = rightColumnIndex(view.getRight(), columnWidth);
            int leftOffset = (layout.getGutter() / 2);
            Rect dividerRect = new Rect(viewLeft * columnWidth + left + leftOffset, top,
                    (right + 1) * columnWidth + left - leftOffset, bottom);

            // Merge with a divider on the same row that ends in the column right before this one
            Rect previousRect = dividers.get(top);
            if (previousRect != null) {
                int previousRectLeftColumn = viewLeft;
                // Undoes the padding and half gutter added when the earlier rectangle was built,
                // which gives back an exact column edge such as 200; rightColumnIndex maps that
                // edge to column 1.
                int previousRectRightColumn = rightColumnIndex(previousRect.right - left + leftOffset, columnWidth);
                if (previousRectLeftColumn == previousRectRightColumn + 1) {
                    dividerRect.left = previousRect.left;
                    dividerRects.remove(previousRect);
                }
            }
            dividers.put(top, dividerRect);
            dividerRects.add(dividerRect);
        }

        return dividerRects;
    }

    /**
     * Floors the edge to a column index, so an edge at 250 with width 100 gives column 2.
     */
    private int rightColumnIndex(int viewRight, int columnWidth) {
        int rightColumnIndex = viewRight / columnWidth;

        // subtract 1 to adjust for 1-offset due to the edge of this element falling on the exact edge
        // of the column
        if (viewRight > 0 && viewRight % columnWidth == 0) {
            return rightColumnIndex - 1;
        }

        return rightColumnIndex;
    }
    private ShapeDrawable createDividerDrawable() {
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
        // A disabled divider gets zero height, so its rectangles have no height and nothing
        // visible is drawn; a null stroke size also falls back to zero.
        if (!divider.getEnable()) {
            shapeDrawable.setIntrinsicHeight(0);
        } else {
            shapeDrawable.setIntrinsicHeight(
                    Optional.ofNullable(divider.getStrokeSize()).orElse(0));
        }

        if (divider.getColor() == null) {
            Timber.w(
                    "getShape called with a null color on frames divider: %s. Using default color %s.",
                    divider,
                    "#000000"
            );
        }


        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }

    /**
     * Rounds rather than floors, so a left edge of 249 with width 100 maps to column 2 and 250
     * maps to column 3.
     */
    private int leftColumnIndex(int viewLeft, int columnWidth) {
        return Math.round(viewLeft / (float) columnWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        ShapeDrawable divider = createDividerDrawable();
        // Integer division drops leftover pixels; a column count of zero would throw
        // ArithmeticException.
        int columnWidth = (parent.getRight() - parent.getLeft()) / layout.getColumns();
        int margin = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.separator_margins);
        // Draw dividers for all dividerRects
        for (Rect dividerRect : buildDividerRects(parent, columnWidth, divider)) {

            divider.setBounds(
                    dividerRect.left + margin,
                    dividerRect.top,
                    dividerRect.right - margin,
                    dividerRect.bottom
            );
            divider.draw(c);
        }
    }

}
