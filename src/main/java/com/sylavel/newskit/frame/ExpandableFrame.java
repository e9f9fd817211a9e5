/*
 * Builds a container frame from a fixed top child frame and a collapsible child frame that the
 * user shows or hides by tapping or long-pressing the top area. The constructor turns both child
 * params into frames through DataTransforms and fails at once if either is missing. The view
 * holder binds the top child right away inside a FixedViewContainer that intercepts touches. It
 * creates and binds the collapsible child lazily, on its first expansion, and adds it below the
 * top area in a vertical LinearLayout. The expanded state lives on the frame rather than the
 * holder, so rebinding the same frame restores the user's last choice instead of the params
 * default.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.core.util.Consumer;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder;
import com.news.screens.ui.transform.DataTransforms;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ExpandableFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

import javax.inject.Inject;

public class ExpandableFrame extends ContainerFrame<ExpandableFrameParams> {
    /**
     * Single view type shared by the frame and ViewHolderFactory, so the registry routes this
     * frame to the holder built below.
     */
    private static final String VIEW_TYPE_EXPANDABLE = "ExpandableFrame.VIEW_TYPE_EXPANDABLE";

    /**
     * Fixed two-element list, top frame first, returned to ContainerFrame as the child frames.
     */
    private final Iterable<Frame<?>> childFramesIterable;
    private final Frame topFrame;
    private final Frame collapsibleFrame;

    /**
     * Stays empty until the user toggles. While it is empty, bind falls back to the params
     * default.
     */
    private Optional<Boolean> expanded = Optional.empty();

    public ExpandableFrame(Context context, ExpandableFrameParams params) {
        super(context, params);

        final DataTransforms transforms = new DataTransforms(context);
        // If paramsToFrame yields null, the whole frame fails to construct with a RuntimeException
        // instead of rendering half a container.
        topFrame = Optional.ofNullable(transforms.paramsToFrame(params.getTopFrame()))
                .orElseThrow(() -> new RuntimeException("top frame missing for expandable frame"));

        collapsibleFrame = Optional.ofNullable(transforms.paramsToFrame(params.getCollapsibleFrame()))
                .orElseThrow(() -> new RuntimeException("collapsible frame missing for expandable frame"));

        childFramesIterable = Arrays.asList(
                topFrame,
                collapsibleFrame
        );
    }

    @Override
    protected Iterable<Frame<?>> getChildFramesIterable() {
        return childFramesIterable;
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_EXPANDABLE;
    }

    /**
     * Maps the params type key "expandable" to ExpandableFrameParams and this frame's constructor.
     */
    public static class Factory implements FrameFactory<ExpandableFrameParams> {

        @Override
        public Class<ExpandableFrameParams> paramClass() {
            return ExpandableFrameParams.class;
        }

        @Override
        public Frame make(Context context, ExpandableFrameParams params) {
            return new ExpandableFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "expandable";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[] {VIEW_TYPE_EXPANDABLE};
        }

        /**
         * Builds the root in code instead of inflating a layout. The parent is used only for its
         * context, and viewType is ignored because this factory registers a single type.
         */
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            final LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            return new ViewHolder(layout);
        }
    }

    public static class ViewHolder extends ContainerFrame.ViewHolder<ExpandableFrame> {
        /**
         * Filled by the component inject call in the constructor, and used to build holders for
         * both child frames.
         */
        @Inject
        FrameViewHolderRegistry viewHolderFactory;

        private final LayoutInflater inflater;
        private final FixedViewContainer fixedViewContainer;
        private final ViewGroup container;


        /**
         * Null between unbind and the next bind.
         */
        private FrameViewHolder<?> fixedViewHolder;
        /**
         * Null until the first expansion after each bind, because the collapsible holder is
         * created on demand.
         */
        private FrameViewHolder<?> collapsibleViewHolder;

        /**
         * The application context must implement HasNewsKitComponent, or the cast throws
         * ClassCastException.
         */
        public ViewHolder(LinearLayout container) {
            super(container);

            final HasNewsKitComponent componentProvider = (HasNewsKitComponent) container.getContext().getApplicationContext();
            componentProvider.getNewsKitComponent().inject(this);


            inflater = LayoutInflater.from(container.getContext());

            // A gesture on the top area always toggles with animation. The fixed container takes
            // the first slot, so the collapsible view, added later, sits below it.
            fixedViewContainer = new FixedViewContainer(container.getContext(),
                    () -> toggleExpandCollapsibleView(true));
            container.addView(fixedViewContainer, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            this.container = container;
        }

        /**
         * Resolves a holder through the injected registry from the child's view type. It sets the
         * text scale before bind so the child lays out text at this container's scale. An empty
         * view type throws.
         */
        private FrameViewHolder createAndBindChildFrameViewHolder(Frame frame, ViewGroup parent) {
            final String fixedFrameViewType = frame.getViewType();

            if (TextUtils.isEmpty(fixedFrameViewType)) {
                throw new RuntimeException("child frame of expandable frame has no view type defined");
            }

            final FrameViewHolder viewHolder = viewHolderFactory.makeViewHolder(inflater,
                    parent,
                    viewHolderFactory.getViewType(fixedFrameViewType));

            viewHolder.setTextScale(getTextScale());
            viewHolder.bind(frame);

            return viewHolder;
        }

        /**
         * Forwards appear, disappear and visibility to the collapsible child directly, because the
         * shouldNotify overrides below keep a hidden child out of the container's own
         * notifications. requireNonNull throws if the child holder has not been created yet.
         */
        private void onCollapsibleFrameExpanded(boolean expand) {
            final FrameViewHolder viewHolder = Objects.requireNonNull(collapsibleViewHolder);

            if (viewHolder.needsLifeCycle()) {
                if (expand) {
                    viewHolder.onAppear();
                } else {
                    viewHolder.onDisappear();
                }
            }

            if (viewHolder.needsVisibleObserver()) {
                viewHolder.onVisibilityChange(expand);
            }
        }

        /**
         * The first call creates the child holder, adds it and always expands. Later calls flip
         * the state from the child's visibility. For example, first tap creates the view and makes
         * it VISIBLE; second tap sees VISIBLE, not GONE, so expand is false and the view becomes
         * GONE. The method does nothing when no frame is bound.
         */
        private void toggleExpandCollapsibleView(boolean animated) {
            final ExpandableFrame frame = getFrame();
            if (frame == null) {
                return;
            }

            final boolean expand;
            if (collapsibleViewHolder == null) {
                collapsibleViewHolder = createAndBindChildFrameViewHolder(frame.collapsibleFrame, container);
                container.addView(collapsibleViewHolder.itemView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                expand = true;
            } else {
                expand = collapsibleViewHolder.itemView.getVisibility() == View.GONE;
            }

            collapsibleViewHolder.itemView.setVisibility(expand ? View.VISIBLE : View.GONE);
            onCollapsibleFrameExpanded(expand);
            // Only toggles started by the user request a layout; bind passes false.
            if (animated) {
                requestLayout();
            }

            // Saves the state on the frame so a later bind of the same frame keeps it.
            frame.expanded = Optional.of(expand);
        }

        /**
         * Visits the top holder, then the collapsible one, skipping whichever is not currently
         * created.
         */
        @Override
        protected void forEachChildViewHolder(Consumer<FrameViewHolder<?>> consumer) {
            if (fixedViewHolder != null) {
                consumer.accept(fixedViewHolder);
            }

            if (collapsibleViewHolder != null) {
                consumer.accept(collapsibleViewHolder);
            }
        }

        /**
         * This and the next three overrides drop a child whose view is not VISIBLE. A collapsed
         * (GONE) child therefore gets lifecycle and visibility calls only through
         * onCollapsibleFrameExpanded.
         */
        @Override
        protected boolean shouldNotifyOnAppear(FrameViewHolder<?> frameViewHolder) {
            return super.shouldNotifyOnAppear(frameViewHolder) && frameViewHolder.itemView.getVisibility() == View.VISIBLE;
        }

        @Override
        protected boolean shouldNotifyOnDisappear(FrameViewHolder<?> frameViewHolder) {
            return super.shouldNotifyOnDisappear(frameViewHolder) && frameViewHolder.itemView.getVisibility() == View.VISIBLE;
        }

        @Override
        protected boolean shouldNotifyPartialVisibilityChange(FrameViewHolder<?> frameViewHolder) {
            return super.shouldNotifyPartialVisibilityChange(frameViewHolder) && frameViewHolder.itemView.getVisibility() == View.VISIBLE;
        }

        @Override
        protected boolean shouldNotifyVisibilityChange(FrameViewHolder<?> frameViewHolder) {
            return super.shouldNotifyVisibilityChange(frameViewHolder) && frameViewHolder.itemView.getVisibility() == View.VISIBLE;
        }

        /**
         * Detaches and unbinds both children and clears their references, so the next bind
         * rebuilds them. The frame's expanded value is left alone.
         */
        @Override
        public void unbind() {
            super.unbind();

            fixedViewContainer.removeAllViews();
            if (fixedViewHolder != null) {
                fixedViewHolder.unbind();
                fixedViewHolder = null;
            }

            if (collapsibleViewHolder != null) {
                container.removeView(collapsibleViewHolder.itemView);
                collapsibleViewHolder.unbind();
                collapsibleViewHolder = null;
            }
        }

        @Override
        public void bind(ExpandableFrame frame) {
            // Must run first so getFrame returns this frame when toggleExpandCollapsibleView is
            // called at the end.
            super.bind(frame);

            fixedViewHolder = createAndBindChildFrameViewHolder(frame.topFrame, fixedViewContainer);
            fixedViewContainer.addView(fixedViewHolder.itemView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // LONGPRESS selects long-press mode; every other expandOn type falls back to tap.
            switch (frame.getParams().getExpandOn().getType()) {
                case LONGPRESS:
                    fixedViewContainer.setActionType(FixedViewContainer.ACTION_TYPE_LONG_PRESS);
                    break;
                default:
                    fixedViewContainer.setActionType(FixedViewContainer.ACTION_TYPE_TAP);
                    break;
            }

            // A saved state wins over the default. For example, saved Optional.of(false) stays
            // collapsed even if isExpandedByDefault is true, while an empty value with default
            // true expands without animation.
            final boolean expanded = frame.expanded.orElse(frame.getParams().isExpandedByDefault());
            if (expanded) {
                toggleExpandCollapsibleView(false);
            }
        }

        /**
         * Wraps the top child's view and intercepts touches at dispatch time to run the toggle
         * action. Tap mode times each DOWN to UP; long-press mode schedules a delayed main-thread
         * message.
         */
        private static class FixedViewContainer extends FrameLayout implements Handler.Callback {
            private static final int LONG_PRESS_MESSAGE = 1;

            /**
             * 500,000,000 ns is 0.5 s, measured from DOWN to UP whatever movement happens in
             * between.
             */
            private static final long TAP_THRESHOLD_NANOS = 500000000L;

            @IntDef({ACTION_TYPE_TAP, ACTION_TYPE_LONG_PRESS})
            @Retention(RetentionPolicy.SOURCE)
            public @interface ActionType {
            }

            public static final int ACTION_TYPE_TAP = 0;
            public static final int ACTION_TYPE_LONG_PRESS = 1;

            private final Runnable collapsibleAction;
            private final Handler handler;
            /**
             * Read once from an integer resource when the container is built.
             */
            private final long expandActionLongPressDelayMillis;

            /**
             * Set when a long press fires, so the UP that ends that gesture is swallowed and child
             * views do not also see a click.
             */
            private boolean skipNextTouchUpEventDispatch = false;

            private long lastActionDownNanos = 0;
            @ActionType
            private int actionType = ACTION_TYPE_TAP;

            public FixedViewContainer(Context context, Runnable collapsibleAction) {
                super(context);

                this.collapsibleAction = collapsibleAction;
                expandActionLongPressDelayMillis = context.
                        getResources().
                        getInteger(R.integer.expandable_frame_long_press_delay_millis);

                // Uses the main looper with this object as callback, so delayed messages reach
                // handleMessage on the UI thread.
                handler = new Handler(Looper.getMainLooper(), this);
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                switch (actionType) {
                    case ACTION_TYPE_LONG_PRESS:
                        return dispatchInLongTapMode(ev);
                    case ACTION_TYPE_TAP:
                        return dispatchInSingleTapMode(ev);
                    // Reached only if setActionType is given a value other than the two constants;
                    // touches are then dispatched normally.
                    default:
                        return super.dispatchTouchEvent(ev);
                }
            }

            private boolean dispatchInSingleTapMode(MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //capture time at which the screen is touched.
                        lastActionDownNanos = System.nanoTime();
                        return super.dispatchTouchEvent(ev);
                    case MotionEvent.ACTION_UP:
                        //if the difference between the tap action and release action is within the
                        //threshold, then treat it as a click
                        final long elapsedNanos = System.nanoTime() - lastActionDownNanos;
                        // For example, an UP 300 ms after DOWN gives 300,000,000 ≤ 500,000,000, so
                        // the toggle runs. An UP after 700 ms is passed to the children unchanged.
                        if (elapsedNanos <= TAP_THRESHOLD_NANOS) {
                            // The item is clicked, run the toggle action
                            final MotionEvent cancelEvent = MotionEvent.obtain(ev);
                            cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                            collapsibleAction.run();
                            return true;
                        } else {
                            return super.dispatchTouchEvent(ev);
                        }
                    default:
                        // Action was not MotionEvent.ACTION_DOWN/UP, so use default event handler
                        return super.dispatchTouchEvent(ev);
                }
            }

            /**
             * DOWN schedules the long-press message; MOVE, UP and CANCEL each remove it. Any MOVE
             * event before the delay expires therefore prevents the toggle.
             */
            private boolean dispatchInLongTapMode(MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Remove all pending messages, just in case there were any
                        handler.removeMessages(LONG_PRESS_MESSAGE);
                        // Queue up the long press message, for the configured duration
                        handler.sendEmptyMessageDelayed(LONG_PRESS_MESSAGE,
                                expandActionLongPressDelayMillis);
                        // Cleared on every new gesture so a stale flag from an earlier press
                        // cannot swallow this gesture's UP.
                        skipNextTouchUpEventDispatch = false;
                        return super.dispatchTouchEvent(ev);
                    case MotionEvent.ACTION_MOVE:
                        // Remove all pending messages, so the long press will not be delivered
                        handler.removeMessages(LONG_PRESS_MESSAGE);
                        return super.dispatchTouchEvent(ev);

                    case MotionEvent.ACTION_UP:
                        // Remove all pending messages, so the long press will not be delivered
                        handler.removeMessages(LONG_PRESS_MESSAGE);

                        if (skipNextTouchUpEventDispatch) {
                            //if a long tap was previously registered, then skip the next UP_EVENT
                            // this is to prevent click for subviews
                            skipNextTouchUpEventDispatch = false;
                            // The event was processed, so do not perform default handling for it
                            return true;
                        } else {
                            return super.dispatchTouchEvent(ev);
                        }

                    case MotionEvent.ACTION_CANCEL:
                        // Remove all pending messages, so the long press will not be delivered
                        handler.removeMessages(LONG_PRESS_MESSAGE);
                        return super.dispatchTouchEvent(ev);

                    default:
                        // Action was not MotionEvent.ACTION_DOWN/MOVE/UP/CANCEL, so use default event handler
                        return super.dispatchTouchEvent(ev);
                }
            }

            /**
             * Runs after the delay only if no later event removed the message. It marks the coming
             * UP for skipping and runs the toggle. Any other message code is reported as
             * unhandled.
             */
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == LONG_PRESS_MESSAGE) {
                    skipNextTouchUpEventDispatch = true;
                    collapsibleAction.run();
                    return true;
                }
                return false;
            }

            /**
             * Called from bind with the mode taken from the frame's params.
             */
            public void setActionType(@ActionType int actionType) {
                this.actionType = actionType;
            }
        }
    }
}
