/*
 * A body-text frame whose text can flow around an excluded rectangle. setExclusion stores the
 * rectangle and raises bindingNeeded when it differs from the previous one. The nested
 * ViewHolder's bind reads that flag, moves the rectangle's bottom up by the frame's top margin and
 * text inset, installs a copy of the body style that carries the exclusion, and then clears the
 * flag. Factory builds the frame from BodyFrameParams under the "body" key, and ViewHolderFactory
 * inflates R.layout.body_frame for VIEW_TYPE_BODY.
 */
package com.news.screens.frames;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.R;
import com.news.screens.models.base.AccessibilityItem;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.InlineTextStyle;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.common.Wrappable;
import com.news.screens.util.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BodyFrame extends Frame<BodyFrameParams> implements Wrappable {

    public static final String VIEW_TYPE_BODY = "BodyFrame.VIEW_TYPE_BODY";

    /**
     * The rectangle the text must avoid, held as this frame's own copy; bind rewrites its bottom
     * in place.
     */
    private Rect exclusion;
    /**
     * True from an exclusion change until the next bind that applies it; bind sets it back to
     * false.
     */
    private boolean bindingNeeded = false;

    public BodyFrame(Context context, BodyFrameParams params) {
        super(context, params);
    }

    @Override
    public boolean needsBinding() {
        return bindingNeeded;
    }

    @Override
    public void setExclusion(Rect exclusion) {
        // The flag is computed before the stored rectangle changes: a different or null rectangle
        // sets it, an equal one clears it, and null followed by null leaves it as it was.
        if (this.exclusion != null) {
            bindingNeeded = !this.exclusion.equals(exclusion);
        } else if (exclusion != null) {
            bindingNeeded = true;
        }
        // Clearing also strips the exclusion from the body style at once, because bind only
        // reapplies an exclusion when a rectangle exists.
        if (exclusion == null) {
            this.exclusion = null;
            TextStyle textStyle = getParams().getBody().getTextStyle();
            if(textStyle!=null)
            textStyle.setExclusion(null);
        } else {
            // The first rectangle is copied, so its top and left stay fixed until the exclusion is
            // cleared, and bind's later edits never touch the caller's Rect.
            if (this.exclusion == null) {
                this.exclusion = new Rect(exclusion);
            }
            // Only the bottom and right edges are taken over
            this.exclusion.bottom = exclusion.bottom;
            this.exclusion.right = exclusion.right;
        }
    }

    @Override
    public void setFrameTextStyle() {
        applyTextStylesToText(getParams().getBody(), getTextStyles());
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_BODY;
    }

    /**
     * Factory class for {@link BodyFrame}
     */
    public static class Factory implements FrameFactory<BodyFrameParams> {

        /**
         * Type key used to identify the discriminator
         */
        @Override
        public String typeKey() {
            return "body";
        }

        /**
         * The param class used to initialize the frame
         */
        @Override
        public Class<BodyFrameParams> paramClass() {
            return BodyFrameParams.class;
        }

        /**
         * Creates a {@link BodyFrame}
         */
        @Override
        public Frame make(Context context, BodyFrameParams params) {
            return new BodyFrame(context, params);
        }
    }

    /**
     * ViewHolder for BodyFrame
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BodyFrame> {
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.body_frame_text_view);
        }

        @Override
        public Map<String, Function1<AccessibilityItem, Unit>> getViewToAccessibilityMap() {
            return new HashMap<String, Function1<AccessibilityItem, Unit>>(super.getViewToAccessibilityMap()) {
                {
                    put("body", assignAccessibility(textView));
                }
            };
        }

        @Override
        public void bind(BodyFrame frame) {
            super.bind(frame);
            Context context = itemView.getContext();

            Rect exclusion = frame.exclusion;
            BodyFrameParams params = frame.getParams();
            Text body = params.getBody();
            TextStyle textStyle = body.getTextStyle();
            Margin margin = params.getMargin();
            Padding textInset = body.getTextInset();
            List<InlineTextStyle> inlineTextStyles = body.getInlineTextStyles();


            // The flag keeps a second bind of the same frame from shrinking the already adjusted
            // rectangle again.
            if (exclusion != null && textStyle != null && frame.bindingNeeded) {
                int topMargin = Util.dpToPx(context, Optional.ofNullable(margin).map(Margin::getTop).orElse(0));
                int topInset = Util.dpToPx(context, Optional.ofNullable(textInset).map(Padding::getTop).orElse(0));
                // Example: top 100, bottom 300, top margin 8 px and inset 4 px give height 200 and
                // a new bottom of 188, while top stays 100. Both offsets are 0 when absent and are
                // converted from dp.
                exclusion.bottom = exclusion.height() - topMargin - topInset;
                // A copy carries the exclusion, so the original style object is left unchanged,
                // and body then points at the copy.
                TextStyle exclusionTextStyle = new TextStyle(textStyle);
                exclusionTextStyle.setExclusion(exclusion);
                body.setTextStyle(exclusionTextStyle);
                frame.bindingNeeded = false;
                // Inline styles are changed in place with the same rectangle; a null list or a
                // null style is skipped.
                Stream.ofNullable(inlineTextStyles)
                      .map(InlineTextStyle::getTextStyle)
                      .withoutNulls()
                      .forEach(inlineStyle -> inlineStyle.setExclusion(exclusion));
            } else if (exclusion == null && textStyle != null) {
                // With no exclusion, any exclusion left on the current style is removed. When an
                // exclusion exists but the flag is clear, the style from an earlier bind stays in
                // use.
                textStyle.setExclusion(null);
            }
            bindTextView(textView, body);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_BODY};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // The layout is inflated without attaching it, and the parent supplies only the layout
            // params.
            return new ViewHolder(inflater.inflate(R.layout.body_frame, parent, false));
        }
    }

}
