package br.evdalin.ccuec.unicampservicos.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A row of tabs over a ViewPager: one tab per page, titled by the adapter's page title; a tap on
 * a tab selects its page.
 */
public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }

    /**
     * Colours the selected tab's indicator with the first colour given.
     */
    public void setSelectedIndicatorColors(int... colors) {
        setSelectedTabIndicatorColor(colors[0]);
    }
}
