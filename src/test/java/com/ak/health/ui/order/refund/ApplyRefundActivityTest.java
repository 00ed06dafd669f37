/*
 * Covers after-sales applications from end to end. An order is bought through the server and
 * forced to a status, its details screen offers a refund or return button, the selection screen
 * offers the one kind, and the application form posts to the server's returns table. Each screen
 * is built by hand from the intent its predecessor started, since Robolectric records started
 * activities without launching them. The cases cover a partial return with logistics and photos,
 * the form total across two lines, a whole-order refund that drops logistics, and refusals made
 * both on the form and by the server.
 */
package com.ak.health.ui.order.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.databinding.ActivityOrderDetailsBinding;
import com.ak.health.ui.mine.ListScreenTestCase;
import com.ak.health.ui.order.OrderListMainTabActivity;
import com.ak.health.ui.order.settlement.OrderDetailsActivity;
import com.ak.health.ui.returnorder.ReturnOrderActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** From an order to an after-sales application: refund or return, quantities, reason, logistics, photos. */
@RunWith(RobolectricTestRunner.class)
public class ApplyRefundActivityTest extends ListScreenTestCase {

    /** An order of the product bought now, moved by the store to the status (1 paid, 2 shipped). */
    private String order(String productId, int quantity, int status) throws Exception {
        // Unlike placeOrder in ShopFlowTestCase, this body carries no shipping type and no
        // promotion field; the new order is taken as the last row of the orders table and its
        // status is overwritten there.
        String orderId = call("POST", "order/order/buyNow", "{\"orderLineDTOList\":[{\"productId\":\"" + productId
                + "\",\"quantity\":" + quantity + "}]}").getAsString();
        JsonObject order = server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject();
        order.addProperty("orderStatus", status);
        return orderId;
    }

    /** The order's details, then its refund or return button, then the one kind offered. */
    private ApplyRefundActivity applyFromDetails(String orderId, Function<ActivityOrderDetailsBinding, View> button) {
        // The details screen is built from the intent OrderDetailsActivity supplies for the order
        // id.
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                OrderDetailsActivity.getOrderIntent(RuntimeEnvironment.getApplication(), orderId)).setup().get();
        until(() -> details.findViewById(R.id.rlv_common) != null);
        // The binding is looked up from the details list view, and the caller chooses which of its
        // buttons to tap.
        View tap = button.apply(DataBindingUtil.findBinding(details.findViewById(R.id.rlv_common)));
        // The button is tapped only once it is shown, because whether it shows depends on the
        // loaded order's status.
        until(tap::isShown);
        tap.performClick();
        SelectRefundMannerActivity select = Robolectric.buildActivity(SelectRefundMannerActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        until(() -> rows(select.findViewById(R.id.rlv_common)) > 0);
        // Choosing the single offered kind finishes the selection screen and starts the form,
        // whose started intent is built next.
        select.findViewById(R.id.cl_select).performClick();
        assertTrue(select.isFinishing());
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        until(() -> rows(apply.findViewById(R.id.rlv_common)) > 0);
        return apply;
    }

    /**
     * Taps the camera tile and answers the picker with count small PNG temp files, then waits
     * until the voucher list holds that many.
     */
    private static void pickPhotos(ApplyRefundActivity apply, int count) throws Exception {
        apply.findViewById(R.id.fl_camera).performClick();
        Intent picker = shadowOf(apply).getNextStartedActivityForResult().intent;
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("voucher", ".png");
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            picked.add(media);
        }
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        until(() -> ((RecyclerView) apply.findViewById(R.id.rlv_reason)).getAdapter().getItemCount() == count);
    }

    @Test
    public void returnOfReceivedGoodsReachesAfterSalesList() throws Exception {
        signIn("shopper", "shop123");
        // Three pieces of 1001, in status 2 (shipped).
        String orderId = order("1001", 3, 2);
        ApplyRefundActivity apply = applyFromDetails(orderId, b -> b.applyReturn);
        assertTrue(text(apply.getWindow().getDecorView()).contains("申请退货"));

        // one of the three goes back
        ViewGroup stepper = apply.findViewById(R.id.s_cart_number);
        // Each tap on the stepper's first child lowers the quantity, so two taps take 3 down to 1;
        // the saved return quantity of 1 confirms this, and the total of 29.90 is for that one
        // piece.
        stepper.getChildAt(0).performClick();
        stepper.getChildAt(0).performClick();
        assertEquals("￥29.90", ((TextView) apply.findViewById(R.id.tv_total_money)).getText().toString());
        type(apply, R.id.edt_reason_desc, "包装破损");
        type(apply, R.id.edt_logistic_name, "顺丰");
        type(apply, R.id.edt_logistic_no, "SF1001");
        pickPhotos(apply, 2);
        apply.findViewById(R.id.tv_submit).performClick();
        until(apply::isFinishing);

        JsonObject ret = server.table("returns").get(0).getAsJsonObject();
        assertEquals(orderId, ret.get("orderId").getAsString());
        // Type 2 is a return, as against type 1 for the refund in the test below.
        assertEquals(2, ret.get("returnType").getAsInt());
        assertEquals(1, ret.get("returnQuantity").getAsInt());
        assertEquals("包装破损", ret.get("returnReason").getAsString());
        assertEquals("SF1001", ret.get("logisticsNo").getAsString());
        // Voucher URLs are stored joined by commas, one per picked photo, and each keeps the temp
        // file's name prefix.
        String[] vouchers = ret.get("voucher_url").getAsString().split(",");
        assertEquals(2, vouchers.length);
        assertTrue(vouchers[1].startsWith(server.baseUrl() + "img/") && vouchers[1].contains("voucher"));

        // Submitting starts the after-sales list, which is built from that intent and must show
        // the new return number.
        Intent next = shadowOf(apply).getNextStartedActivity();
        assertEquals(ReturnOrderActivity.class.getName(), next.getComponent().getClassName());
        ReturnOrderActivity list = Robolectric.buildActivity(ReturnOrderActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.rlv_contacts);
        until(() -> rows.getAdapter().getItemCount() == 1);
        rows(rows);
        assertTrue(text(rows).contains("退货单号：" + ret.get("returnNumber").getAsString()));
    }

    @Test
    public void returnFormAddsUpEveryChosenLine() throws Exception {
        signIn("shopper", "shop123");
        // Two lines, one piece of 1001 and two of 1004, moved to the receiving status through the
        // list screen's constant.
        String orderId = call("POST", "order/order/buyNow", "{\"orderLineDTOList\":[{\"productId\":\"1001\",\"quantity\":1},"
                + "{\"productId\":\"1004\",\"quantity\":2}]}").getAsString();
        server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject().addProperty("orderStatus", OrderListMainTabActivity.ORDER_RECEIVING);
        ApplyRefundActivity apply = applyFromDetails(orderId, b -> b.applyReturn);
        // The form total covers both lines: with 1001 at 29.90 as in the first test, the two
        // pieces of 1004 make up the remaining 176.00 of 205.90.
        until(() -> "￥205.90".equals(text(apply, R.id.tv_total_money)));
    }

    @Test
    public void refundOfUnshippedOrderTakesWholeOrderWithoutLogistics() throws Exception {
        signIn("shopper", "shop123");
        // Two pieces of 1004 in status 1, paid but not shipped.
        String orderId = order("1004", 2, 1);
        ApplyRefundActivity apply = applyFromDetails(orderId, b -> b.applyRefund);
        assertTrue(text(apply.getWindow().getDecorView()).contains("申请退款"));
        // There is no quantity stepper, because a refund takes the whole order; the saved quantity
        // is therefore the ordered 2.
        assertFalse(apply.findViewById(R.id.s_cart_number).isShown());
        // A logistics number typed anyway is not sent, and the stored value is empty.
        type(apply, R.id.edt_logistic_no, "SF1");
        apply.findViewById(R.id.tv_submit).performClick();
        until(apply::isFinishing);

        JsonObject ret = server.table("returns").get(0).getAsJsonObject();
        assertEquals(orderId, ret.get("orderId").getAsString());
        assertEquals(1, ret.get("returnType").getAsInt());
        assertEquals(2, ret.get("returnQuantity").getAsInt());
        assertEquals("", ret.get("logisticsNo").getAsString());
    }

    @Test
    public void applicationsThatCannotBeMadeAreRefused() throws Exception {
        signIn("shopper", "shop123");
        // a return with no goods chosen
        ApplyRefundActivity apply = applyFromDetails(order("1001", 1, 2), b -> b.applyReturn);
        ((ViewGroup) apply.findViewById(R.id.s_cart_number)).getChildAt(0).performClick();
        // With one piece ordered, the single stepper tap above brings the quantity to 0, so the
        // form refuses locally with the zero-amount toast and stays open.
        apply.findViewById(R.id.tv_submit).performClick();
        assertEquals("退款金额不能为0", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());

        // an order not paid yet: the server refuses it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyRefundActivity.class);
        // An order left in status 0 is opened straight on the form with only the orderId extra;
        // the form loads its one line, but the server rejects the submission and no return row is
        // written.
        intent.putExtra("orderId", order("1001", 1, 0));
        ApplyRefundActivity unpaid = Robolectric.buildActivity(ApplyRefundActivity.class, intent).setup().get();
        until(() -> rows(unpaid.findViewById(R.id.rlv_common)) == 1);
        unpaid.findViewById(R.id.tv_submit).performClick();
        until(() -> "订单当前状态为待付款，不能申请售后".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unpaid.isFinishing());
        assertEquals(0, server.table("returns").size());
    }
}
