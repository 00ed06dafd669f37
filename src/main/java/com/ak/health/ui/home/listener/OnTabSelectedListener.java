/*
 * Callback that passes the MenuRecommendBean tab the user selected.
 */
package com.ak.health.ui.home.listener;

import com.ak.health.bean.MenuRecommendBean;

public interface OnTabSelectedListener {

    void onTabSelected(MenuRecommendBean clickTab);

}
