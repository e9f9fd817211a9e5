/*
 * An article frame that also shows its tags as buttons in a flexbox. The frame pushes resolved
 * text styles into each tag's normal and highlighted text. TagViewHolder.bind inflates one button
 * per tag, gives it a rounded rectangle background and wires a click that opens the tag's screen.
 * unbind removes the buttons so that a rebind does not stack new ones on top of old ones. Factory
 * and ViewHolderFactory tie the "tagArticle" type key and the view type string to these classes.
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
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.Tag;
import com.sylavel.newskit.data.api.model.TagArticleFrameParams;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TagArticleFrame  extends BaseArticleFrame<TagArticleFrameParams> {
    /**
     * Shared by getViewType and ViewHolderFactory to pair this frame with TagViewHolder.
     */
    private static final String VIEW_TYPE_TAG_ARTICLE = "TagArticleFrame.VIEW_TYPE_TAG_ARTICLE";

    public TagArticleFrame(Context context, TagArticleFrameParams params) {
        super(context, params);
    }

    /**
     * Runs the base article styling first, then applies the same text-style map to each tag's text
     * and highlighted text. A null tag list is skipped here, although bind throws on one.
     */
    @Override
    public void setFrameTextStyle() {
        super.setFrameTextStyle();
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
        return VIEW_TYPE_TAG_ARTICLE;
    }

    public static class TagViewHolder extends BaseArticleFrame.ViewHolder {

        private final FlexboxLayout tagContainer;

        public TagViewHolder(View itemView) {
            super(itemView);

            tagContainer = itemView.findViewById(R.id.tags_container);
        }

        /**
         * Navigates only when the tag has both a theater id and a screen id; otherwise the click
         * does nothing. The screen id is passed both as the single-item list and as the target id.
         */
        protected void handleTagClick(BaseArticleFrame<?> frame, Tag tag) {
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

        /**
         * Removing the buttons here matters because bind appends to tagContainer without clearing
         * it first.
         */
        @Override
        public void unbind() {
            super.unbind();

            tagContainer.removeAllViews();
        }

        @Override
        public void bind(BaseArticleFrame frame) {
            super.bind(frame);

            // The frame is read back through getFrame and cast; the click handler below captures
            // this reference.
            BaseArticleFrame tagArticleFrame = (BaseArticleFrame) getFrame();
            if (tagArticleFrame == null) throw new IllegalStateException("getFrame returns null, but we received a frame: " + frame);

            List<Tag> tags = ((TagArticleFrameParams) tagArticleFrame.getParams()).getTags();
            // Unlike setFrameTextStyle, bind treats a null tag list as an error and throws.
            if (tags == null) throw new IllegalStateException("getTags returns null");

            for (Tag tag : tags) {
                // Inflated with attachToRoot false, so the layout params come from tagContainer
                // but the button is only added at the end of the loop body.
                Button button = (Button)LayoutInflater.from(tagContainer.getContext())
                        .inflate(R.layout.tag_layout, tagContainer, false);

                //Text
                TextScale textScale = getTextScale();
                Text tagText = tag.getText();
                if (tagText != null) {
                    button.setText(tagText.getText());

                    //Force that the sentence case is ignored by passing null as a transformation method
                    button.setTransformationMethod(null);

                    // Without a text scale, the text stays as set but is not restyled, and only a
                    // warning is logged.
                    if (textScale != null) {
                        textScale.subscribe(button, tagText, getColorStyles());
                    } else {
                        Timber.w("textScale null, not subscribed.");
                    }
                }

                //Background and border
                GradientDrawable backgroundGradient = new GradientDrawable();
                backgroundGradient.setShape(GradientDrawable.RECTANGLE);
                backgroundGradient.setCornerRadius(tag.getCornerRadius());

                // obtainColor returning null leaves the gradient's default fill. The border is
                // likewise drawn as a 3 px stroke only when its colour resolves.
                Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getBackgroundColor(),
                        tag.getBackgroundColorID(), getColorStyles()))
                        .ifPresent(backgroundGradient::setColor);

                Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getBorderColor(),
                        tag.getBorderColorID(), getColorStyles()))
                        .ifPresent(color -> backgroundGradient.setStroke(3, color));

                // The lambda captures this loop's tag, so each button routes to its own screen.
                button.setOnClickListener(view -> handleTagClick(tagArticleFrame, tag));

                //If tag is also highlighted
                if (tag.isHighlighted()) {
                    // For a highlighted tag, the button is also subscribed with the highlighted
                    // text, and the highlighted colours replace the normal fill and border when
                    // they resolve. If either the text scale or the highlighted text is null, the
                    // warning is logged and nothing is subscribed.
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

                // Set only after both colour passes, so any highlighted overrides are included.
                button.setBackground(backgroundGradient);

                tagContainer.addView(button);
            }
        }
    }

    /**
     * Registers TagArticleFrameParams under the "tagArticle" type key.
     */
    public static class Factory implements FrameFactory<TagArticleFrameParams> {

        @Override
        public Class<TagArticleFrameParams> paramClass() {
            return TagArticleFrameParams.class;
        }

        @Override
        public Frame make(Context context, TagArticleFrameParams params) {
            return new TagArticleFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "tagArticle";
        }
    }

    /**
     * Inflates R.layout.tag_article_frame, which must hold the tags_container view that
     * TagViewHolder looks up.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<TagViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_TAG_ARTICLE};
        }

        @Override
        public TagArticleFrame.TagViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View view = inflater.inflate(R.layout.tag_article_frame, parent, false);
            return new TagViewHolder(view);
        }
    }
}
