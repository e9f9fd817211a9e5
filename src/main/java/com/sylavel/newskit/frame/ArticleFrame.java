/*
 * Article tile frame whose view type string is chosen from its params' style; its
 * ViewHolderFactory maps each of those strings back to a holder class and layout. getViewType and
 * makeViewHolder must agree on the five constants, and getViewTypes must list all of them. The
 * Factory builds frames from ArticleFrameParams under the type key "article".
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;

/**
 * An article tile; its style picks the holder (hero, hero2, card, content-to-image or the plain
 * headline one).
 */
public class ArticleFrame extends BaseArticleFrame<ArticleFrameParams> {

    /**
     * View type keys; each value getViewType returns needs a case in makeViewHolder, otherwise it
     * falls to the plain holder.
     */
    static final String VIEW_TYPE_ARTICLE = "ArticleFrame.VIEW_TYPE_ARTICLE";
    static final String VIEW_TYPE_HERO = "ArticleFrame.VIEW_TYPE_HERO";
    static final String VIEW_TYPE_HERO_2 = "ArticleFrame.VIEW_TYPE_HERO_2";
    static final String VIEW_TYPE_CARD = "ArticleFrame.VIEW_TYPE_CARD";
    static final String VIEW_TYPE_CONTENT_TO_IMAGE = "ArticleFrame.VIEW_TYPE_CONTENT_TO_IMAGE";

    public ArticleFrame(Context context, ArticleFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        // The comparison ignores case, and a null style matches no constant, so it yields the
        // plain article type.
        String style = getParams().getStyle();
        if (STYLE_HERO.equalsIgnoreCase(style)) {
            return VIEW_TYPE_HERO;
        } else if (STYLE_HERO_2.equalsIgnoreCase(style)) {
            return VIEW_TYPE_HERO_2;
        } else if (STYLE_CARD.equalsIgnoreCase(style)) {
            return VIEW_TYPE_CARD;
        } else if (STYLE_CONTENT_TO_IMAGE.equalsIgnoreCase(style)) {
            return VIEW_TYPE_CONTENT_TO_IMAGE;
        }
        // Any style that matches none of the four constants lands here.
        return VIEW_TYPE_ARTICLE;
    }

    public static class Factory implements FrameFactory<ArticleFrameParams> {
        @Override
        public String typeKey() {
            return "article";
        }

        @Override
        public Class<ArticleFrameParams> paramClass() {
            return ArticleFrameParams.class;
        }

        @Override
        public ArticleFrame make(Context context, ArticleFrameParams params) {
            return new ArticleFrame(context, params);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            // Declares every view type this factory can build; it must match the values
            // getViewType can return.
            return new String[]{VIEW_TYPE_ARTICLE, VIEW_TYPE_HERO, VIEW_TYPE_HERO_2, VIEW_TYPE_CARD, VIEW_TYPE_CONTENT_TO_IMAGE};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // Hero and hero2 share the hero layout, and card and content-to-image share the plain
            // one; within each pair only the holder class differs.
            switch (viewType) {
                case VIEW_TYPE_HERO:
                    return new HeroViewHolder(inflater.inflate(R.layout.article_frame_hero, parent, false));
                case VIEW_TYPE_HERO_2:
                    return new Hero2ViewHolder(inflater.inflate(R.layout.article_frame_hero, parent, false));
                case VIEW_TYPE_CARD:
                    return new CardViewHolder(inflater.inflate(R.layout.article_frame, parent, false));
                case VIEW_TYPE_CONTENT_TO_IMAGE:
                    return new ContentToImageViewHolder(inflater.inflate(R.layout.article_frame, parent, false));
                default:
                    return new ViewHolder(inflater.inflate(R.layout.article_frame, parent, false));
            }
        }
    }
}
