/*
 * Shows a list of tags as styled buttons wrapped in a flexbox, with no article content around
 * them. setFrameTextStyle resolves text styles into each tag's plain and highlighted Text.
 * ViewHolder.bind builds one button per tag with a rounded background, an optional border and a
 * click that routes to the tag's screen. unbind empties the container so the next bind starts
 * fresh. The "tagCloud" type key and the view type string connect Factory and ViewHolderFactory to
 * these classes.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.annimon.stream.Optional;
import com.google.android.flexbox.FlexboxLayout;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.Tag;
import com.sylavel.newskit.data.api.model.TagCloudFrameParams;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TagCloudFrame extends Frame<TagCloudFrameParams> {
    /**
     * Returned from getViewType and listed by ViewHolderFactory, so this frame binds to
     * TagCloudFrame.ViewHolder.
     */
    private static final String VIEW_TYPE_TAG_CLOUD = "TagCloudFrame.VIEW_TYPE_TAG_CLOUD";

    public TagCloudFrame(Context context, TagCloudFrameParams params) {
        super(context, params);
    }

    /**
     * Calls no superclass version, so only the tags' texts receive styles from the map. A null tag
     * list leaves nothing to style.
     */
    @Override
    public void setFrameTextStyle() {
        Map<String, FrameTextStyle> styles = getTextStyles();
        if (getParams().getTags() != null) {
            for (Tag tag : getParams().getTags()) {
                applyTextStylesToText(tag.getText(), styles);
                applyTextStylesToText(tag.getHighlightedText(), styles);
            }
        }
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_TAG_CLOUD;
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<TagCloudFrame> {

        /**
         * Holds one button per tag between bind and unbind.
         */
        private FlexboxLayout tagCloudContainer;

        public ViewHolder(View itemView) {
            super(itemView);

            tagCloudContainer = itemView.findViewById(R.id.tag_cloud_container);
        }

        /**
         * Routes only when both the theater id and the screen id are present. A tag missing either
         * one is still clickable but does nothing.
         */
        protected void handleTagClick(TagCloudFrame frame, Tag tag) {
            String theaterId = tag.getTheaterId();
            String screenId = tag.getScreenId();
            if (theaterId != null && screenId != null) {
                frame.getRouter().goToScreen(itemView.getContext(),
                        Collections.singletonList(screenId),
                        getColorStyles(),
                        screenId,
                        theaterId,
                        "collection",
                        null,
                        null);
            }
        }

        @Override
        public void unbind() {
            super.unbind();

            // Clearing here is required because bind only ever adds buttons to the container.
            tagCloudContainer.removeAllViews();
        }

        @Override
        public void bind(TagCloudFrame frame) {
            super.bind(frame);

            // A null tag list throws here, while setFrameTextStyle tolerates it.
            List<Tag> tags = frame.getParams().getTags();
            if (tags == null) throw new IllegalStateException("getTags returns null");

            for (Tag tag : tags) {
                // Each tag gets its own inflated button, which is not attached until its styling
                // is finished.
                Button button = (Button)LayoutInflater.from(tagCloudContainer.getContext())
                        .inflate(R.layout.tag_layout, tagCloudContainer, false);

                //Force that the sentence case is ignored by passing null as a transformation method
                button.setTransformationMethod(null);

                //Text
                TextScale textScale = getTextScale();
                Text tagText = tag.getText();
                if (tagText != null) {
                    button.setText(tagText.getText());
                    // When no text scale is available, the label is still set from tagText but not
                    // styled, and a warning is logged.
                    if (textScale != null) {
                        textScale.subscribe(button, tagText, getColorStyles());
                    } else {
                        Timber.w("textScale null, not subscribed.");
                    }
                }

                //Background and border
                GradientDrawable backgroundGradient = new GradientDrawable();
                backgroundGradient.setShape(GradientDrawable.RECTANGLE);
                // The corner radius comes straight from the tag and is passed to
                // GradientDrawable.setCornerRadius, which takes pixels.
                backgroundGradient.setCornerRadius(tag.getCornerRadius());

                // A null colour from obtainColor skips the fill. For the border, a resolved colour
                // draws a 3 px stroke.
                Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getBackgroundColor(),
                        tag.getBackgroundColorID(), getColorStyles()))
                        .ifPresent(backgroundGradient::setColor);

                Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getBorderColor(),
                        tag.getBorderColorID(), getColorStyles()))
                        .ifPresent(color -> backgroundGradient.setStroke(3, color));

                // Captures this frame and this tag, so each click calls handleTagClick with its
                // own pair.
                button.setOnClickListener(view -> handleTagClick(frame, tag));

                //If tag is also highlighted
                if (tag.isHighlighted()) {
                    // Highlighted colours, when they resolve, overwrite the fill and stroke set
                    // above. The warning is logged whenever either the text scale or the
                    // highlighted text is null.
                    Text highlightedText = tag.getHighlightedText();
                    if (textScale != null && highlightedText != null) {
                        textScale.subscribe(button, highlightedText, getColorStyles());
                    } else {
                        Timber.w("textScale null, not subscribed.");
                    }

                    Optional.ofNullable(getColorStyleHelper().obtainColor(
                            tag.getHighlightedBackgroundColor(),
                            tag.getHighlightedBackgroundColorID(),
                            getColorStyles()))
                            .ifPresent(backgroundGradient::setColor);

                    Optional.ofNullable(getColorStyleHelper().obtainColor(
                            tag.getHighlightedBorderColor(),
                            tag.getHighlightedBorderColorID(),
                            getColorStyles()))
                            .ifPresent(lc -> backgroundGradient.setStroke(3, lc));
                }

                // Applied after the highlight step so the final colours are the ones drawn.
                button.setBackground(backgroundGradient);

                tagCloudContainer.addView(button);
            }
        }
    }

    /**
     * Maps the "tagCloud" type key to TagCloudFrameParams and builds a TagCloudFrame from them.
     */
    public static class Factory implements FrameFactory<TagCloudFrameParams> {

        @Override
        public Class<TagCloudFrameParams> paramClass() {
            return TagCloudFrameParams.class;
        }

        @Override
        public Frame make(Context context, TagCloudFrameParams params) {
            return new TagCloudFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "tagCloud";
        }
    }

    /**
     * Inflates R.layout.tag_cloud_frame, which must contain the tag_cloud_container that
     * ViewHolder looks up.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<TagCloudFrame.ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_TAG_CLOUD};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View view = inflater.inflate(R.layout.tag_cloud_frame, parent, false);
            return new TagCloudFrame.ViewHolder(view);
        }
    }
}
