/*
 * Shows the frames of a nested screen inside a non-scrolling RecyclerView within the parent list.
 * The frame turns the screen's frame params into child frames and indexes the screen's own
 * layouts, frame styles and text styles by id. When the container pushes its maps down, the
 * screen's entries are merged on top. ViewHolder.bind builds a fresh adapter and layout manager on
 * each bind, choosing a container layout by device orientation, and unbind takes them down again.
 * Factory and ViewHolderFactory tie the "screen" type key and the view type string to these
 * classes.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.news.screens.events.EventBus;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Screen;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FrameStyle;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Layouts;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Style;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.layoutmanager.FramesLayoutManager;
import com.news.screens.ui.tools.EventsManager;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ScreenFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A container frame that shows the frames of a nested screen.
 */
@Deprecated
public class ScreenFrame extends ContainerFrame<ScreenFrameParams> {
    /**
     * Returned by getViewType and listed by ViewHolderFactory, this string is what pairs a
     * ScreenFrame with this ViewHolder.
     */
    private static final String VIEW_TYPE_SCREEN = "ScreenFrame.VIEW_TYPE_SCREEN";
    /**
     * Child frames, read directly by ViewHolder for both the adapter and the layout manager.
     * replaceChildFrames clears and refills this same list object instead of replacing it.
     */
    private final List<Frame<?>> frames = new ArrayList<>();

    protected final DataTransforms dataTransforms;
    /**
     * Screen-level lookup tables keyed by layout id or style identifier. When two entries share a
     * key, the later one in the screen's list wins, because HashMap.put overwrites.
     */
    private final Map<String, FrameLayout> frameLayoutsMap;
    private final Map<String, FrameStyle> frameStylesMap;
    private final Map<String, FrameTextStyle> textStylesMap;

    public ScreenFrame(Context context, ScreenFrameParams params) {
        super(context, params);
        dataTransforms = new DataTransforms(context);

        Screen screen = params.getScreen();

        // A null or empty frame list leaves frames empty, so the nested list shows nothing.
        if (screen.getFrames() != null && !screen.getFrames().isEmpty()) {
            frames.addAll(dataTransforms.paramsToFrames(screen.getFrames()));
        }

        frameLayoutsMap = new HashMap<>();
        // When the screen has no layouts or styles, the Optional falls back to an empty list, so
        // the map stays empty instead of failing.
        Optional.ofNullable(screen.getLayouts())
                .map(Layouts::getFrameLayouts)
                .orElse(Collections.emptyList())
                .forEach(layout -> frameLayoutsMap.put(layout.getId(), layout));

        frameStylesMap = new HashMap<>();
        Optional.ofNullable(screen.getStyles())
                .map(Style::getFrameStyles)
                .orElse(Collections.emptyList())
                .forEach(style -> frameStylesMap.put(style.getIdentifier(), style));

        textStylesMap = new HashMap<>();
        Optional.ofNullable(screen.getStyles())
                .map(Style::getTextStyles)
                .orElse(Collections.emptyList())
                .forEach(style -> textStylesMap.put(style.getIdentifier(), style));
    }

    /**
     * Called from ViewHolder.setChildFrames. It rebuilds the children from the given params and
     * then asks the container to restyle this frame. requireNonNull throws if the frame has no
     * container at that moment.
     */
    private void replaceChildFrames(List<FrameParams> paramsList) {
        frames.clear();
        frames.addAll(dataTransforms.paramsToFrames(paramsList));

        //We must update the styles on the new child frames
        Objects.requireNonNull(getContainer()).updateFramesStyle(Collections.singletonList(this));
    }

    @Override
    protected Iterable<Frame<?>> getChildFramesIterable() {
        return frames;
    }

    /**
     * Merges the container's layouts with this screen's: parent entries go in first and the
     * screen's are put after, so the screen wins on a clash. Example: parent {a: L1} with screen
     * {a: L2, b: L3} gives {a: L2, b: L3}. A null parent map counts as empty.
     */
    @Override
    protected void setLayoutsForChildFrames(Map<String, ? extends FrameLayout> layouts) {
        Map<String, FrameLayout> allLayouts = new HashMap<>();
        Optional.ofNullable(layouts).ifPresent(allLayouts::putAll);
        allLayouts.putAll(frameLayoutsMap);
        super.setLayoutsForChildFrames(allLayouts);
    }

    /**
     * Uses the same merge as for layouts: the container's frame styles go in first, then the
     * screen's, which override any shared identifier.
     */
    @Override
    protected void setStyleForChildFrames(Map<String, ? extends FrameStyle> styles) {
        Map<String, FrameStyle> allStyles = new HashMap<>();
        Optional.ofNullable(styles).ifPresent(allStyles::putAll);
        allStyles.putAll(frameStylesMap);
        super.setStyleForChildFrames(allStyles);
    }

    /**
     * Uses the same merge for text styles, so the screen's identifiers override the container's.
     */
    @Override
    protected void setTextStylesForChildFrames(Map<String, ? extends FrameTextStyle> textStyles) {
        Map<String, FrameTextStyle> allTextStyles = new HashMap<>();
        Optional.ofNullable(textStyles).ifPresent(allTextStyles::putAll);
        allTextStyles.putAll(textStylesMap);
        super.setTextStylesForChildFrames(allTextStyles);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_SCREEN;
    }

    public static class ViewHolder extends ContainerFrame.ViewHolder<ScreenFrame> {

        /**
         * Nested list that holds the child frames' views. Its adapter and layout manager exist
         * only between bind and unbind.
         */
        protected final RecyclerView recyclerView;
        protected final EventsManager eventsManager;

        /**
         * Set by field injection in the constructor, before eventsManager is built.
         */
        @Inject
        EventBus eventBus;

        public ViewHolder(final View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.child_frames_list);

            ((HasNewsKitComponent) itemView.getContext().getApplicationContext()).getNewsKitComponent().inject(this);

            // The injection just above needs an application context that implements
            // HasNewsKitComponent, otherwise the cast throws ClassCastException. It must run
            // before this line so that eventBus is no longer null when EventsManager receives it.
            eventsManager = new EventsManager(eventBus);
        }

        /**
         * Fallback used when the screen has no layouts or none for the current orientation; its
         * margins start at zero.
         */
        private static ContainerLayout defaultContainerLayout() {
            return new ContainerLayout(false, 1, 0, new Margin(0, 0, 0, 0));
        }

        /**
         * Called on every bind, so each bind gets a new adapter wired to the container's color
         * styles, this holder's events manager and the app config's diff callback.
         */
        protected FrameAdapter createAdapter(ScreenFrame container) {
            return new FrameAdapter(recyclerView.getContext(),
                    container.getColorStyles(),
                    null,
                    null,
                    null,
                    eventsManager,
                    container.getAppConfig().getDiffUtilFramesCallback());
        }

        /**
         * Also called on every bind; the returned manager never scrolls (see
         * ContainerFrameLayoutManager).
         */
        protected FramesLayoutManager createFramesLayoutManager() {
            return new ContainerFrameLayoutManager(recyclerView.getContext());
        }

        /**
         * Visits only child views currently attached to the RecyclerView, and skips any whose
         * holder is not a FrameViewHolder.
         */
        @Override
        protected void forEachChildViewHolder(Consumer<FrameViewHolderRegistry.FrameViewHolder<?>> childViewHolderConsumer) {
            for (int i = 0; i < recyclerView.getChildCount(); ++i) {
                View child = recyclerView.getChildAt(i);
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                if (viewHolder instanceof FrameViewHolderRegistry.FrameViewHolder) {
                    childViewHolderConsumer.accept((FrameViewHolderRegistry.FrameViewHolder<?>) viewHolder);
                }
            }
        }

        /**
         * Picks the portrait layout in portrait and the landscape layout in landscape, each
         * falling back to defaultContainerLayout when null. Landscape never borrows the portrait
         * layout, and an undefined orientation always gets the default. Example: a portrait layout
         * with a 10 px top margin and a frame top margin of 4 dp that converts to 8 px returns a
         * top margin of 18 px.
         */
        protected ContainerLayout getOrientationLayout(ScreenFrame screenFrame) {
            ScreenFrameParams params = screenFrame.getParams();

            Layouts layouts = params.getScreen().getLayouts();
            if (layouts == null) {
                return defaultContainerLayout();
            }

            ContainerLayout containerLayout = layouts.getPortraitLayout();
            ContainerLayout landLayout = layouts.getLandscapeLayout();

            int orientation = itemView.getContext().getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (containerLayout == null) {
                    containerLayout = defaultContainerLayout();
                }
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (landLayout != null) {
                    containerLayout = landLayout;
                } else {
                    containerLayout = defaultContainerLayout();
                }
            } else {
                containerLayout = defaultContainerLayout();
            }

            // The frame's top and bottom margins are in dp. They are converted to pixels and added
            // onto a copy, so the screen's own layout keeps its margins across binds.
            containerLayout = new ContainerLayout(containerLayout);
            Margin margin = containerLayout.getMargins();
            margin.setTop(margin.getTop() + Util.dpToPx(itemView.getContext(), screenFrame.getTopMargin()));
            margin.setBottom(margin.getBottom() + Util.dpToPx(itemView.getContext(), screenFrame.getBottomMargin()));

            return containerLayout;
        }

        /**
         * Replaces the frame's children with ones built from framesParams. When the holder is
         * bound, the new list is submitted to the adapter, and the layout manager receives its own
         * copy in the submitList callback. When there is no adapter, only the frame's list changes
         * and the next bind picks it up.
         */
        protected void setChildFrames(List<FrameParams> framesParams) {
            // Throws NullPointerException if the holder is not currently bound to a frame.
            ScreenFrame screenFrame = Objects.requireNonNull(getFrame());
            screenFrame.replaceChildFrames(framesParams);

            FrameAdapter adapter = (FrameAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                adapter.submitList(screenFrame.frames, () -> {
                    FramesLayoutManager layoutManager = (FramesLayoutManager) recyclerView.getLayoutManager();
                    Objects.requireNonNull(layoutManager).setFrames(new ArrayList<>(screenFrame.frames));
                });
            }
        }

        /**
         * The adapter and layout manager are dropped so the next bind builds new ones. The text
         * scale and events manager are shut down only when an adapter is present, which holds
         * after a bind.
         */
        @Override
        public void unbind() {
            super.unbind();

            FrameAdapter frameAdapter = (FrameAdapter) recyclerView.getAdapter();
            if (frameAdapter != null) {
                frameAdapter.getTextScale().onDestroyView();
                eventsManager.destroy();
            }

            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
        }

        /**
         * Order matters here. The events manager is created before the adapter that uses it, the
         * text scale is initialised before the adapter is attached, and the container layout is
         * set before the layout manager is attached. The layout manager gets a copy of the frames
         * in the submitList callback.
         */
        @Override
        public void bind(ScreenFrame screenFrame) {
            super.bind(screenFrame);

            eventsManager.create();

            FrameAdapter frameAdapter = createAdapter(screenFrame);

            frameAdapter.getTextScale().initView(getColorStyles());

            recyclerView.setAdapter(frameAdapter);

            FramesLayoutManager layoutManager = createFramesLayoutManager();
            layoutManager.setContainerLayout(getOrientationLayout(screenFrame));

            recyclerView.setLayoutManager(layoutManager);

            frameAdapter.submitList(screenFrame.frames,
                    () -> layoutManager.setFrames(new ArrayList<>(screenFrame.frames)));
        }

        /**
         * Turns off scrolling on both axes and reports Integer.MAX_VALUE as its height with
         * auto-measure on. As a result, the nested list is sized by its content inside the parent
         * list rather than scrolling on its own.
         */
        protected static class ContainerFrameLayoutManager extends FramesLayoutManager {

            private ContainerFrameLayoutManager(Context context) {
                super(context);
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public int getHeight() {
                return Integer.MAX_VALUE;
            }

            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }
        }
    }

    /**
     * Registers ScreenFrameParams under the "screen" type key and builds a ScreenFrame for each
     * set of params.
     */
    public static class Factory implements FrameFactory<ScreenFrameParams> {
        @Override
        public Class<ScreenFrameParams> paramClass() {
            return ScreenFrameParams.class;
        }

        @Override
        public Frame make(Context context, ScreenFrameParams params) {
            return new ScreenFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "screen";
        }
    }

    /**
     * Inflates R.layout.frame_screen for VIEW_TYPE_SCREEN. That layout must contain
     * child_frames_list, which ViewHolder looks up.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_SCREEN};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View view = inflater.inflate(R.layout.frame_screen, parent, false);
            return new ViewHolder(view);
        }
    }
}
