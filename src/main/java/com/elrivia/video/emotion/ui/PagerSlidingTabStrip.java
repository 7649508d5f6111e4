/*
 * setViewPager builds one fixed-width image tab per adapter page, taking icons from the adapter
 * when it implements IconTabProvider. It also registers a page listener that moves the mark to the
 * selected tab and forwards selection and scroll-state changes to the listener set through
 * setOnPageChangeListener. Scroll offsets are not forwarded.
 */
package com.elrivia.video.emotion.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One icon tab per page of a ViewPager; a tap shows the page, and the current page's tab is marked.
 */
public class PagerSlidingTabStrip extends LinearLayout {
    public interface IconTabProvider {
        int getPageIconResId(int position);
    }

    private ViewPager.OnPageChangeListener delegate;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegate = listener;
    }

    public void setViewPager(ViewPager pager) {
        // Clears earlier tabs, so the strip can be rebuilt for another pager.
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // 56 dp in pixels: at a density of 3, each tab is 168 pixels wide.
        int width = (int) (56 * getResources().getDisplayMetrics().density);
        // The pager must already have its adapter. Tabs are built for the page count at the moment
        // of the call.
        for (int i = 0; i < adapter.getCount(); i++) {
            ImageView tab = new ImageView(getContext());
            if (adapter instanceof IconTabProvider) {
                tab.setImageResource(((IconTabProvider) adapter).getPageIconResId(i));
            }
            // Copied into an effectively final local, so each tab's click handler keeps its own
            // page.
            int page = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            addView(tab, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
                if (delegate != null) delegate.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegate != null) delegate.onPageScrollStateChanged(state);
            }
        });
        // Marks the tab of the page already showing, because no selection event arrives for it.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The selected tab gets a light grey background and the others a transparent one.
            getChildAt(i).setBackgroundColor(i == position ? 0xFFE6E6E6 : 0);
        }
    }
}
