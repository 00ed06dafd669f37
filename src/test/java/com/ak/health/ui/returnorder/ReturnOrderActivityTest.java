/*
 * Drives the after-sales list and details screens under Robolectric against the test server, whose
 * tables the tests both read and edit in place. applications() seeds returns through the same API
 * calls the app makes, and between them it switches the stored order to the receiving status so
 * that the server accepts the applications. openList() starts the list and waits for its first
 * page. Each test then taps rows or buttons, waits with until() for the asynchronous reply, and
 * checks both the screen and the server's "returns" rows. Those rows are how a cancel
 * (returnStatus 4) and a delete are confirmed.
 */
package com.ak.health.ui.returnorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.databinding.ActReturnOrderInfoBinding;
import com.ak.health.ui.mine.ListScreenTestCase;
import com.ak.health.ui.order.OrderListMainTabActivity;
import com.ak.health.ui.order.refund.ApplyRefundActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My after-sales: the paged list, cancel and delete there and on one application's details. */
@RunWith(RobolectricTestRunner.class)
public class ReturnOrderActivityTest extends ListScreenTestCase {

    /** A shipped order of the product and the given number of return applications of one piece each. */
    private String applications(int count) throws Exception {
        // The order line gets count pieces, so it can carry count applications of one piece each.
        // The call answers with the new order id.
        String orderId = call("POST", "order/order/buyNow",
                "{\"orderLineDTOList\":[{\"productId\":\"1001\",\"quantity\":" + count + "}]}").getAsString();
        // Index 0 takes the stored order itself, which is the first order in the table here.
        // Editing it in place changes what the server sees, so the following return applications
        // are accepted.
        JsonObject order = server.table("orders").get(0).getAsJsonObject();
        order.addProperty("orderStatus", OrderListMainTabActivity.ORDER_RECEIVING);
        String lineId = order.getAsJsonArray("orderLines").get(0).getAsJsonObject().get("id").getAsString();
        // Each pass applies for one piece of the same line, so count 11 gives eleven separate
        // returns.
        for (int i = 0; i < count; i++) {
            call("POST", "order/clinic/pc/return/applyReturnGoods", "{\"orderId\":\"" + orderId
                    + "\",\"returnType\":2,\"orderReturnLines\":[{\"orderLineId\":\"" + lineId + "\",\"quantity\":1}]}");
        }
        return orderId;
    }

    private ReturnOrderActivity openList() {
        ReturnOrderActivity list = Robolectric.buildActivity(ReturnOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReturnOrderActivity.class)).setup().get();
        // Waiting for a first row lets callers read rows straight away.
        until(() -> rows(list.findViewById(R.id.rlv_contacts)) > 0);
        return list;
    }

    private static String number(View row) {
        // Dropping the label leaves the bare number, which can be compared with returnNumber in
        // the "returns" table.
        return text(row.findViewById(R.id.tv_order_number)).trim().replace("退货单号：", "");
    }

    @Test
    public void listPagesCancelsAndDeletes() throws Exception {
        signIn("shopper", "shop123");
        applications(11);
        ReturnOrderActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.rlv_contacts);
        // Only ten of the eleven come with the first page, so the eleventh can only arrive through
        // load more.
        assertEquals(10, rows.getAdapter().getItemCount());
        SmartRefreshLayout layout = list.findViewById(R.id.srl_layout);
        // until() keeps calling autoLoadMore until it reports that loading started.
        until(layout::autoLoadMore);
        until(() -> rows.getAdapter().getItemCount() == 11);
        rest(layout);

        // Child 0 is the newest application. While it is pending it shows cancel but not delete.
        View newest = rows.getChildAt(0);
        String returnNumber = number(newest);
        assertFalse(newest.findViewById(R.id.tv_del_order).isShown());
        newest.findViewById(R.id.tv_cancel_order).performClick();
        // The row is looked up again by its number rather than through newest, because after the
        // cancel the list can rebind its views.
        until(() -> "已取消".equals(text(row(rows, R.id.tv_order_number, "退货单号：" + returnNumber)
                .findViewById(R.id.tv_order_status)).trim()));
        // The server records the cancel as returnStatus 4, which the row shows as the cancelled
        // text.
        assertEquals(4, row("returns", "returnNumber", returnNumber).get("returnStatus").getAsInt());
        rest(layout);

        row(rows, R.id.tv_order_number, "退货单号：" + returnNumber).findViewById(R.id.tv_del_order).performClick();
        // Both conditions are needed: the list held ten rows once before, and a changed first row
        // shows it was rebuilt without the deleted application.
        until(() -> rows.getAdapter().getItemCount() == 10 && !number(rows.getChildAt(0)).equals(returnNumber));
        assertEquals(10, server.table("returns").size());
        // row() gives null once no row of the table has this number.
        assertEquals(null, row("returns", "returnNumber", returnNumber));
    }

    @Test
    public void detailsCancelAndDelete() throws Exception {
        signIn("shopper", "shop123");
        applications(1);
        // This is the server's own row object, not a copy, so the status set by the cancel below
        // can be read from it without fetching again.
        JsonObject ret = server.table("returns").get(0).getAsJsonObject();
        ReturnOrderActivity list = openList();
        ((RecyclerView) list.findViewById(R.id.rlv_contacts)).getChildAt(0).findViewById(R.id.ll_item).performClick();
        // Robolectric does not launch the started activity, so the details screen is built from
        // the intent that the list tried to start.
        ReturnOrderInfoActivity info = Robolectric.buildActivity(ReturnOrderInfoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The null check covers the time before the details answer has filled the layout.
        until(() -> info.findViewById(R.id.tv_cancel_order) != null && info.findViewById(R.id.tv_cancel_order).isShown());
        String screen = text(info.getWindow().getDecorView());
        assertTrue(screen.contains(ret.get("returnNumber").getAsString()));
        assertTrue(screen.contains("维生素C片"));

        info.findViewById(R.id.tv_cancel_order).performClick();
        until(() -> info.findViewById(R.id.tv_del_order).isShown());
        // After the cancel, the details screen swaps the cancel button for delete.
        assertFalse(info.findViewById(R.id.tv_cancel_order).isShown());
        assertEquals(4, ret.get("returnStatus").getAsInt());

        info.findViewById(R.id.tv_del_order).performClick();
        until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting the only application empties the table.
        assertEquals(0, server.table("returns").size());
    }

    @Test
    public void buttonsFollowKindAndStatus() throws Exception {
        signIn("shopper", "shop123");
        // The order id is kept to check the extra that the logistics tap passes on.
        String orderId = applications(1);
        // a refund of a paid order besides the return
        call("POST", "order/order/buyNow", "{\"orderLineDTOList\":[{\"productId\":\"1004\",\"quantity\":1}]}");
        // The second order is set to the shipment status, which lets the server take a refund-only
        // application for it with returnType 1.
        JsonObject paid = server.table("orders").get(1).getAsJsonObject();
        paid.addProperty("orderStatus", OrderListMainTabActivity.ORDER_SHIPMENT);
        call("POST", "order/clinic/pc/return/applyRefund", "{\"orderId\":\"" + paid.get("orderId").getAsString() + "\",\"returnType\":1}");
        ReturnOrderActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.rlv_contacts);
        // The refund was applied last, so it comes first as child 0, and the goods return is child
        // 1.
        assertEquals(2, rows(rows));
        View refund = rows.getChildAt(0), goods = rows.getChildAt(1);
        assertTrue(text(refund).contains("仅退款"));
        assertFalse(refund.findViewById(R.id.tv_logistics).isShown());
        assertTrue(goods.findViewById(R.id.tv_logistics).isShown());

        // logistics are filled in on the application screen of the order
        goods.findViewById(R.id.tv_logistics).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The logistics tap opens the refund application screen for the goods return's own order.
        assertEquals(ApplyRefundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));

        // cancelled meanwhile elsewhere: the stale cancel button fails and the list stays
        server.table("returns").get(0).getAsJsonObject().addProperty("returnStatus", 4);
        goods.findViewById(R.id.tv_cancel_order).performClick();
        until(() -> "取消订单失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused cancel the list is not reloaded, so the cancel button is still shown.
        assertTrue(rows.getChildAt(1).findViewById(R.id.tv_cancel_order).isShown());
    }

    @Test
    public void totalsAreMoneyAmounts() throws Exception {
        signIn("shopper", "shop123");
        String orderId = call("POST", "order/order/buyNow",
                "{\"orderLineDTOList\":[{\"productId\":\"1001\",\"quantity\":3}]}").getAsString();
        JsonObject order = server.table("orders").get(0).getAsJsonObject();
        order.addProperty("orderStatus", OrderListMainTabActivity.ORDER_RECEIVING);
        String lineId = order.getAsJsonArray("orderLines").get(0).getAsJsonObject().get("id").getAsString();
        call("POST", "order/clinic/pc/return/applyReturnGoods", "{\"orderId\":\"" + orderId
                + "\",\"returnType\":2,\"orderReturnLines\":[{\"orderLineId\":\"" + lineId + "\",\"quantity\":3}]}");
        // three pieces at 29.9 add up to 89.69999999999999 as doubles
        ReturnOrderActivity list = openList();
        // Three pieces at 29.9 are shown as 89.7, not as the raw double sum.
        assertTrue(text(list.findViewById(R.id.rlv_contacts)).contains("89.7"));
        ((RecyclerView) list.findViewById(R.id.rlv_contacts)).getChildAt(0).findViewById(R.id.ll_item).performClick();
        ReturnOrderInfoActivity info = next(ReturnOrderInfoActivity.class);
        // The details binding is taken from its root view so that tvOutPrice can be read directly.
        ActReturnOrderInfoBinding details = DataBindingUtil.findBinding(info.findViewById(R.id.ll_main));
        until(() -> "89.7".equals(details.tvOutPrice.getText().toString()));
    }
}
