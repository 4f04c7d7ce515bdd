package com.brasavik.android.propagas.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager carrying a flag that records whether swiping is allowed.
 */
public class LockableViewPager extends ViewPager {

    private boolean mCanSwipe;

    public LockableViewPager(Context context) {
        super(context);
        // Swipe enabled by default.
        mCanSwipe = true;
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Swipe enabled by default.
        mCanSwipe = true;
    }

    /**
     * Sets the swipe flag, which starts as true.
     */
    public void allowSwiping(boolean canSwipe) {
        mCanSwipe = canSwipe;
    }
}
