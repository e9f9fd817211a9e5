/*
 * Lets the user drag one view sideways and, if it is dragged far enough or flung fast enough,
 * slides it out, shrinks its height and reports the dismissal through the callbacks. onTouch runs
 * a per-gesture sequence. DOWN records the start and opens a velocity tracker if dismissal is
 * allowed. MOVE decides when the drag becomes a swipe and then moves and fades the view. UP
 * chooses between dismissing and springing back, and CANCEL springs back. All transient fields are
 * reset at UP or CANCEL.
 */
package com.wellarex.nypost.ui.bookmark;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A {@link View.OnTouchListener} that makes a single view dismissable by swiping it
 * horizontally.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

    // Cached ViewConfiguration and system-wide constant values
    private int swipeOffset;
    /**
     * Sideways distance in pixels a finger must pass before a drag counts as a swipe; it also
     * serves as the magnitude of swipeOffset.
     */
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private long animationDuration;

    // Fixed properties
    private DismissCallbacks dismissCallbacks;
    private int viewWidth = 1; // 1 and not 0 to prevent dividing by zero

    private Object token;
    private View dismissView;

    // Transient properties
    private float downX;
    private float downY;
    private boolean swiping;
    /**
     * Non-null only during a gesture that canDismiss allowed. Every other branch breaks early when
     * it is null, so it acts as the flag that the gesture may dismiss, and it is recycled and
     * cleared when the gesture ends.
     */
    private VelocityTracker velocityTracker;
    private float dragOffset;

    /**
     * The callback interface used by {@link SwipeDismissTouchListener} to inform its client
     * about the dismissal of the view.
     */
    public interface DismissCallbacks {
        /**
         * Called to determine whether the view with the given token can be dismissed.
         */
        boolean canDismiss(Object token);

        /**
         * Called when the view is dismissed
         */
        void onDismiss(View view, Object token);
    }

    /**
     * Constructs a new swipe-to-dismiss touch listener for the given view.
     *
     * @param dismissView view
     * @param token token
     * @param callbacks The callback to trigger when the user has indicated that they would like to
     * dismiss this view.
     */
    public SwipeDismissTouchListener(View dismissView, Object token, DismissCallbacks callbacks) {
        ViewConfiguration vc = ViewConfiguration.get(dismissView.getContext());
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        animationDuration = dismissView.getContext().getResources().getInteger(
            android.R.integer.config_shortAnimTime);
        this.dismissView = dismissView;
        this.token = token;
        this.dismissCallbacks = callbacks;
    }

    /**
     * Runs on every animation frame: copying the animated height into the params and setting them
     * again makes the parent lay the view out at the new height.
     */
    private void updateLayoutHeight(ViewGroup.LayoutParams lp, ValueAnimator valueAnimator) {
        lp.height = (Integer) valueAnimator.getAnimatedValue();
        dismissView.setLayoutParams(lp);
    }

    /**
     * Animates the view to be collapsed in height before calling {@link
     * DismissCallbacks#onDismiss(View, Object)}.
     */
    private void collapseAndDismiss() {
        final ViewGroup.LayoutParams lp = dismissView.getLayoutParams();
        final int originalHeight = dismissView.getHeight();

        ValueAnimator animator =
            ValueAnimator.ofInt(originalHeight, 1).setDuration(animationDuration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onDismiss runs while the view is still collapsed, transparent and off to the
                // side. The resets after it return alpha, translation and height to their starting
                // values, so the same view looks normal if it is shown again.
                dismissCallbacks.onDismiss(dismissView, token);

                // Reset view presentation
                dismissView.setAlpha(1f);
                dismissView.setTranslationX(0);
                lp.height = originalHeight;
                dismissView.setLayoutParams(lp);
            }
        });
        animator.addUpdateListener(valueAnimator -> updateLayoutHeight(lp, valueAnimator));
        animator.start();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // offset because the view is translated during swipe
        motionEvent.offsetLocation(dragOffset, 0);

        // The width is 0 before layout, so it is re-read on each event until it is at least 2; the
        // starting value of 1 forces the first read.
        if (viewWidth < 2) {
            viewWidth = dismissView.getWidth();
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();

                // If the view can be dismissed then prepare for dismissal
                if (dismissCallbacks.canDismiss(token)) {
                    // The tracker exists only when the client allows dismissal. Returning false
                    // lets the view still receive the down event for its own press and click
                    // handling.
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(motionEvent);
                }
                return false;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker == null) {
                    break;
                }

                dismissView.animate()
                    .translationX(0)
                    .alpha(1)
                    .setDuration(animationDuration)
                    .setListener(null);
                velocityTracker.recycle();
                velocityTracker = null;
                dragOffset = 0;
                downX = 0;
                downY = 0;
                swiping = false;
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }

                float deltaX = motionEvent.getRawX() - downX;
                velocityTracker.addMovement(motionEvent);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // Drag rule: the swipe must cover more than half the width, halved as an int, so a
                // 301 pixel view needs more than 150 pixels. Fling rule: the horizontal speed must
                // lie within the system bounds and exceed the vertical speed. It dismisses only if
                // fling and drag point the same way, so dragging 40 right then flinging left at
                // 900 pixels per second does not dismiss.
                if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                    && absVelocityY < absVelocityX && absVelocityY < absVelocityX && swiping) {
                    // fast swipe
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    dismissRight = velocityTracker.getXVelocity() > 0;
                }

                if (dismiss) {
                    // Slides the view one full width off in the chosen direction while fading it
                    // out. Only after this ends does collapseAndDismiss shrink it and notify the
                    // client.
                    dismissView.animate()
                        .translationX(dismissRight ? viewWidth : -viewWidth)
                        .alpha(0)
                        .setDuration(animationDuration)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                collapseAndDismiss();
                            }
                        });
                } else if (swiping) {
                    dismissView.animate()
                        .translationX(0)
                        .alpha(1)
                        .setDuration(animationDuration)
                        .setListener(null);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                dragOffset = 0;
                downX = 0;
                downY = 0;
                swiping = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    break;
                }

                velocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - downX;
                float deltaY = motionEvent.getRawY() - downY;
                // Needs sideways travel beyond the slop and vertical travel under half of it: with
                // slop 16, a move of 30 across and 10 down qualifies, but 30 across and 20 down
                // does not.
                if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    // The view starts moving from zero where the drag became a swipe instead of
                    // jumping by the slop: deltaX 30 with slop 16 translates it 14 pixels.
                    swipeOffset = (deltaX > 0 ? touchSlop : -touchSlop);
                    dismissView.getParent().requestDisallowInterceptTouchEvent(true);

                    // Cancel the view's own click handling
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    // A copy of the current event, turned into ACTION_CANCEL with its pointer
                    // index bits kept, makes the view drop its pressed state and pending click;
                    // the copy is recycled right after.
                    cancelEvent.setAction(
                        MotionEvent.ACTION_CANCEL | (motionEvent.getActionIndex()
                            << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    dismissView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (swiping) {
                    dragOffset = deltaX;
                    dismissView.setTranslationX(deltaX - swipeOffset);
                    // Opacity falls linearly and reaches 0 at half the width. On a 400 pixel view,
                    // deltaX 100 gives 0.5, and 200 or more is clamped to 0.
                    dismissView.setAlpha(
                        Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / viewWidth)));
                    return true;
                }
                break;
            }
        }
        return false;
    }
}
