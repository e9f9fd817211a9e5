/*
 * Renders a pull-quote frame from PullquoteFrameParams, registered under the "pullquote" type key,
 * with one view type and one layout. setFrameTextStyle styles the quote Text from the frame's text
 * styles and gives the frame's own opening-mark Text a style: either one chosen by the params'
 * mark style id, or a shared default built once in the static block. The ViewHolder binds the
 * quote text, or clears it when there is none, always binds the mark, and exposes both views under
 * accessibility keys.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.AccessibilityItem;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.PullquoteFrameParams;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PullQuoteFrame extends Frame<PullquoteFrameParams> {
    /**
     * The one view type getViewType returns and ViewHolderFactory declares, which pairs these
     * frames with the holders built below.
     */
    private static final String VIEW_TYPE_PULL_QUOTE = "PullQuoteFrame.VIEW_TYPE_PULL_QUOTE";

    /**
     * Used when the params give no mark style id, an empty one, or one that is missing from the
     * frame's text styles. It is static, so every pull quote that falls back shares this one
     * object.
     */
    private static final FrameTextStyle defaultMarkTextStyle;

    static {
        TextStyle markStyle = new TextStyle();
        markStyle.setFontName("system");
        markStyle.setFontSize(64);
        markStyle.setTextColor("#000");

        defaultMarkTextStyle = new FrameTextStyle("", markStyle);
        defaultMarkTextStyle.setTextInset(new Padding(0, -18, 0, 0));
    }


    /**
     * Each frame owns its own mark Text holding an opening quotation mark. setFrameTextStyle
     * attaches a style to it, and bind puts it into the mark view.
     */
    private final Text markText = new Text("“");

    public static class Factory implements FrameFactory<PullquoteFrameParams> {

        @Override
        public Class<PullquoteFrameParams> paramClass() {
            return PullquoteFrameParams.class;
        }

        @Override
        public Frame make(Context ctx, PullquoteFrameParams params) {
            // Each call wraps the given params in a new frame.
            return new PullQuoteFrame(ctx, params);
        }

        @Override public String typeKey() {
            return "pullquote";
        }
     }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override public String[] getViewTypes() {
            return new String[]{
                    VIEW_TYPE_PULL_QUOTE
            };
        }

        /**
         * viewType is not read because only one type is declared. With attachToRoot false, parent
         * only supplies layout params and the view is not added to it.
         */
        @Override public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.pullquote_frame, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<PullQuoteFrame> {

        private final TextView textView;
        private final TextView quoteMarkView;

        public ViewHolder(View itemView) {
            super(itemView);

            // Both ids must be in pullquote_frame; without them these fields are null and bind
            // fails.
            textView = (TextView)itemView.findViewById(R.id.quoteText);
            quoteMarkView = (TextView)itemView.findViewById(R.id.quoteMark);
        }

        @Override public Map<String, Function1<AccessibilityItem, Unit>> getViewToAccessibilityMap() {
            // Starts from a copy of the superclass map, so its entries stay. The two puts replace
            // any base entry with the same key.
            return new HashMap<String, Function1<AccessibilityItem, Unit>>(super.getViewToAccessibilityMap()) {
                {
                    put("pullquote", assignAccessibility(textView));
                    put("quoteMark", assignAccessibility(quoteMarkView));
                }
            };
        }

        @Override
        public void bind(PullQuoteFrame frame) {
            super.bind(frame);

            Text quoteText = frame.getParams().getPullquote();
            // The quote text is optional and its view is cleared when it is absent. The mark
            // is always bound.
            if(quoteText != null) {
                bindTextView(textView, quoteText);
            } else {
                textView.setText(null);
            }

            bindTextView(quoteMarkView, frame.markText);
        }
    }

    public PullQuoteFrame(Context context, PullquoteFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        PullquoteFrameParams params = getParams();

        Map<String, FrameTextStyle> textStyles = getTextStyles();

        applyTextStylesToText(params.getPullquote(), textStyles);

        // Example: a null or "" id goes straight to the default. An id that is absent from
        // textStyles makes map return null, which this Optional turns into empty, so the default
        // is used there too.
        FrameTextStyle markTextStyle = Optional.ofNullable(params.getMarkTextStyleID())
                .filterNot(TextUtils::isEmpty)
                .map(textStyles::get)
                .orElse(defaultMarkTextStyle);

        markText.setFrameTextStyle(markTextStyle);
    }

    @Override public String getViewType() {
        return VIEW_TYPE_PULL_QUOTE;
    }
}
