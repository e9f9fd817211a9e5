/*
 * Shows a topic name with a button that adds the topic to, or removes it from, the injected
 * FollowManager store. The frame injects FollowManager into a small holder object at construction,
 * so the application context must implement HasNewsKitComponent. At bind time the view holder
 * checks whether the params value is stored and picks the filled or outline icon. The debounced
 * click handler checks the store again, changes it, shows a toast and updates the icon. Adding or
 * deleting happens only when value, domain and name are all present.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.AccessibilityItem;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.FollowFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FollowFrame extends Frame<FollowFrameParams> {

    private static final String VIEW_TYPE_FOLLOW_CATEGORY = "FollowFrame.VIEW_TYPE_FOLLOW_CATEGORY";

    /**
     * Filled in the constructor; the view holder reaches FollowManager through the frame it is
     * bound to.
     */
    protected FollowFrameInjected followFrameInjected = new FollowFrameInjected();

    public FollowFrame(Context context, FollowFrameParams params) {
        super(context, params);

        ((HasNewsKitComponent) context.getApplicationContext())
                .getNewsKitComponent()
                .inject(followFrameInjected);
    }

    /**
     * Injection target kept separate from the frame so the component fills one field on a plain
     * object.
     */
    public static class FollowFrameInjected {
        @Inject
        FollowManager followManager;
    }

    @Override
    public void setFrameTextStyle() {
        FollowFrameParams params = getParams();
        Map<String, FrameTextStyle> styles = getTextStyles();

        applyTextStylesToText(params.getName(), styles);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_FOLLOW_CATEGORY;
    }

    public static class Factory implements FrameFactory<FollowFrameParams> {

        @Override
        public Class<FollowFrameParams> paramClass() {
            return FollowFrameParams.class;
        }

        @Override
        public Frame make(Context context, FollowFrameParams params) {
            return new FollowFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "followableTopic";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        private int getLayoutId() {
            return R.layout.follow_frame;
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_FOLLOW_CATEGORY};
        }

        @Override
        public FollowFrame.ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(getLayoutId(), parent, false));
        }

    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<FollowFrame> {

        private final ImageButton followButton;
        private final TextView nameTextView;
        private Context context;

        public ViewHolder(View view) {
            super(view);

            followButton = view.findViewById(R.id.follow_button);
            nameTextView = view.findViewById(R.id.name);
            context = view.getContext();
        }

        /**
         * true shows the filled add icon and false the outline one.
         */
        private void setFollowButtonDrawable(boolean isStored) {
            followButton.setImageDrawable(Util.getVectorDrawable(context, isStored ? R.drawable.ic_add_circle : R.drawable.ic_add_circle_outline));
        }

        @Override
        public Map<String, Function1<AccessibilityItem, Unit>> getViewToAccessibilityMap() {
            // Copies the parent's map into an anonymous HashMap subclass and adds the "name" and
            // "followButton" entries. These replace any parent entries with the same keys.
            return new HashMap<String, Function1<AccessibilityItem, Unit>>(super.getViewToAccessibilityMap()){{
                put("name", assignAccessibility(nameTextView));
                put("followButton", assignAccessibility(followButton));
            }};
        }

        @Override
        public void bind(FollowFrame frame) {
            super.bind(frame);

            FollowFrameParams params = frame.getParams();
            // A null name or null text leaves the view's text null. When a name exists,
            // bindTextView then applies its styling.
            nameTextView.setText(Optional.ofNullable(params.getName())
                    .map(Text::getText)
                    .orElse(null));

            if(params.getName() != null){
                bindTextView(nameTextView, params.getName());
            }

            // Without a value, the button shows no drawable.
            if (frame.getParams().getValue() != null)
                setFollowButtonDrawable(frame.followFrameInjected.followManager.isStored(frame.getParams().getValue()));
            else
                followButton.setImageDrawable(null);

            // A new listener is set on every bind and captures the frame being bound, so clicks
            // act on the current params.
            followButton.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    String value = frame.getParams().getValue();
                    String domain = frame.getParams().getDomain();
                    Text name = frame.getParams().getName();

                    boolean isStored = false;
                    // With no value the state counts as not stored, and the add branch then does
                    // nothing because value is null.
                    if (value != null)
                        isStored = frame.followFrameInjected.followManager.isStored(value);

                    if (isStored) {
                        // If domain or name is missing, a stored topic is left in the store and
                        // the icon is not changed.
                        if (value != null && domain != null && name != null) {
                            frame.followFrameInjected.followManager.delete(value);

                            Toast.makeText(view.getContext(),
                                    "Unfollowing -> "+Optional.ofNullable(name)
                                            .map(Text::getText)
                                            .orElse("Follow"),
                                    Toast.LENGTH_LONG).show();

                            setFollowButtonDrawable(!isStored);
                        }
                    }
                    else {
                        if (value != null && domain != null && name != null) {
                            // The store entry keeps the value with its domain; the name is used
                            // only for the toast.
                            FollowMetadata followMetadata = new FollowMetadata(value, domain);
                            frame.followFrameInjected.followManager.add(followMetadata);

                            Toast.makeText(view.getContext(),
                                    "Following -> "+ Optional.ofNullable(name)
                                            .map(Text::getText)
                                            .orElse("Follow"),
                                    Toast.LENGTH_LONG).show();
                        }
                    }

                    // When the store changed, flips the icon based on the state read before the
                    // change: stored shows the outline icon, unstored shows the filled one.
                    if (value != null && domain != null && name != null)
                        setFollowButtonDrawable(!isStored);
                }
            });
        }
    }
}
