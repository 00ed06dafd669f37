package com.ak.health.ui.main;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.mine.ListScreenTestCase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The product master list, opened through its navTo: pages of 20, load-more and refresh. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ListScreenTestCase {

    @Test
    public void listsWithRefreshAndLoadMore() {
        signIn("shopper", "shop123");
        addProducts("1001", "维生素C片", 20);
        // nothing in the app opens it: any screen may, through its navTo
        MainActivity.navTo(host());
        MainActivity screen = next(MainActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rlv_contacts);
        until(() -> rows(rows) > 0 && rows.getAdapter().getItemCount() == 20);
        assertEquals("维生素C片\n29.9\n", text(rows.getChildAt(0)));

        SmartRefreshLayout layout = screen.findViewById(R.id.srl_layout);
        until(layout::autoLoadMore);
        until(() -> rows.getAdapter().getItemCount() == 26);

        // a product gone from the shop is gone after a refresh
        server.table("products").remove(0);
        until(layout::autoRefresh);
        until(() -> rows.getAdapter().getItemCount() == 20 && rows(rows) > 0
                && text(rows.getChildAt(0)).startsWith("复合维生素B片"));
    }
}
