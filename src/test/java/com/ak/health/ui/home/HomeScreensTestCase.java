package com.ak.health.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.ui.main.MainTabActivity;

import org.robolectric.Robolectric;

/**
 * Steps shared by the tests of the home, search, category, topic and flash-sale screens: the
 * shopper's home and the lines of its lists.
 */
public abstract class HomeScreensTestCase extends AppTestCase {

    /**
     * The shopper signed in and the home tab shown with all its six sections (each its own request:
     * banner, menu, live rooms, coupons, flash sale, recommendations) and its recommended grid.
     */
    public static MainTabActivity home() {
        signIn("shopper", "shop123");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        until(() -> count(main.findViewById(R.id.rlv_main_home)) == 6 && count(main.findViewById(R.id.rlv_recommend)) > 0);
        return main;
    }

    public static int count(View list) {
        return list == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The view of the list's line at the position, as now bound (a change may bind a new one). */
    public static View line(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
