/*
 * Plugs the column-aware NYPHorizontalDividersDecorator into the inherited recycler view strategy,
 * returning a new one with the given layout, divider, frames and colour whenever a horizontal
 * divider is requested.
 */
package com.wellarex.nypost.ui.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FramesDivider;
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy;

import java.util.List;

public class NYPRecyclerViewStrategy  extends  BasicRecyclerViewStrategy {

      @Override
      public RecyclerView.ItemDecoration getHorizontalDivider(ContainerLayout layout, FramesDivider divider, List<Frame<?>> frames, int color) {
        return new NYPHorizontalDividersDecorator(layout, divider, frames, color);
      }
}
