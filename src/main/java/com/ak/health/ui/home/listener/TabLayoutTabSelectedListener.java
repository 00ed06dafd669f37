package com.ak.health.ui.home.listener;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout listener for callers that only care about a newly selected tab: unselect and reselect
 * do nothing.
 */
public abstract class TabLayoutTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
