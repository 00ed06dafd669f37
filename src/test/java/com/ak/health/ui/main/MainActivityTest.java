package com.ak.health.ui.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.mine.ListScreenTestCase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The product master list, opened through its navTo: pages of 20, load-more and refresh. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ListScreenTestCase {

    @Test
    public void listsWithRefreshAndLoadMore() {
        signIn("shopper", "shop123");
        moreProducts(20);
        // nothing in the app opens it: any screen may, through its navTo
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.navTo(caller);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rlv_contacts);
        settle(() -> rows(rows) > 0 && rows.getAdapter().getItemCount() == 20);
        assertEquals("维生素C片\n29.9\n", texts(rows.getChildAt(0)));

        SmartRefreshLayout layout = screen.findViewById(R.id.srl_layout);
        layout.autoLoadMore();
        settle(() -> rows.getAdapter().getItemCount() == 26);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // a product gone from the shop is gone after a refresh
        server.table("products").remove(0);
        layout.autoRefresh();
        settle(() -> rows.getAdapter().getItemCount() == 20 && rows(rows) > 0
                && texts(rows.getChildAt(0)).startsWith("复合维生素B片"));
    }
}
