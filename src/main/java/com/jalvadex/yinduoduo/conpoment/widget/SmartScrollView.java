/*
 * Keeps two flags, at-top and at-bottom, updated from both the overscroll hook and the
 * scroll-change hook. After each update it calls exactly one listener method: top wins over
 * bottom, and neither means scrolling. With no listener set, the flags still update but nothing is
 * notified.
 */
package com.jalvadex.yinduoduo.conpoment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that tells its listener when it reaches the top or the bottom, or scrolls in between. */
public class SmartScrollView extends ScrollView {

    /**
     * Starts true, so a view that hasn't scrolled yet counts as being at the top.
     */
    private boolean isScrolledToTop = true;
    private boolean isScrolledToBottom = false;
    private ISmartScrollChangedListener mSmartScrollChangedListener;

    public SmartScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();

        void onScrolling();
    }

    public void setScanScrollChangedListener(ISmartScrollChangedListener smartScrollChangedListener) {
        mSmartScrollChangedListener = smartScrollChangedListener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // At scrollY 0 the top flag follows clampedY; at any other offset, a clamp means the
        // content hit its bottom edge.
        if (scrollY == 0) {
            isScrolledToTop = clampedY;
            isScrolledToBottom = false;
        } else {
            isScrolledToTop = false;
            isScrolledToBottom = clampedY;
        }
        notifyScrollChangedListeners();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getScrollY() == 0) {
            isScrolledToTop = true;
            isScrolledToBottom = false;
        } else if (getChildCount() > 0
                && getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() >= getChildAt(0).getHeight()) {
            isScrolledToBottom = true;
            isScrolledToTop = false;
        } else {
            isScrolledToTop = false;
            isScrolledToBottom = false;
        }
        notifyScrollChangedListeners();
    }

    /**
     * Listener methods fire on every scroll event, not only when the state changes, so the same
     * call can repeat many times.
     */
    private void notifyScrollChangedListeners() {
        if (mSmartScrollChangedListener == null) {
            return;
        }
        if (isScrolledToTop) {
            mSmartScrollChangedListener.onScrolledToTop();
        } else if (isScrolledToBottom) {
            mSmartScrollChangedListener.onScrolledToBottom();
        } else {
            mSmartScrollChangedListener.onScrolling();
        }
    }
}
