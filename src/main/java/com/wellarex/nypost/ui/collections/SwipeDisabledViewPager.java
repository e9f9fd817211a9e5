/*
 * A view pager that decides, for each touch event, whether it may take over the gesture, using the
 * mode set by setAllowedSwipeDirection. ALL always defers to normal pager handling and NONE never
 * intercepts. LEFT and RIGHT compare each move with the previous touch X to refuse one horizontal
 * direction.
 */
package com.wellarex.nypost.ui.collections;

import android.content.Context;
import android.view.MotionEvent;

import com.wellarex.nypost.ui.NYPViewPager;

import timber.log.Timber;

public class SwipeDisabledViewPager extends NYPViewPager {

    private SwipeDirection swipeDirection;
    private float touchStartX;

    public SwipeDisabledViewPager(Context context) {
        super(context);
    }

    private boolean shouldIntercept(MotionEvent ev) {

        if (swipeDirection == SwipeDirection.ALL) {
            return true;
        }
        if (swipeDirection == SwipeDirection.NONE) {
            return false;
        }

        // With LEFT, RIGHT or a direction that was never set, a down event records its X for the
        // next move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartX = ev.getX();
            return true;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float x = ev.getX();
                // Delta from the last recorded X. For example, going from 100 to 130 gives 30, a
                // rightward move, which RIGHT refuses to intercept.
                float previousEventX = x - touchStartX;

                if (previousEventX > 0) {
                    if (swipeDirection == SwipeDirection.RIGHT) {
                        return false;
                    }
                } else if (previousEventX < 0) {
                    if (swipeDirection == SwipeDirection.LEFT) {
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each move becomes the reference for the next one, so direction is judged step by
            // step rather than from the start of the gesture.
            touchStartX = ev.getX();
        }

        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // The base pager sees the event only when shouldIntercept allows it. An
            // IllegalStateException it throws is logged, and the event is then not intercepted.
            return shouldIntercept(ev) && super.onInterceptTouchEvent(ev);
        } catch (IllegalStateException e) {
            Timber.e(e, "Error on view pager swipe.");
        }

        return false;
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        swipeDirection = direction;
    }

    public enum SwipeDirection {
        ALL,
        NONE,
        LEFT,
        RIGHT
    }
}
