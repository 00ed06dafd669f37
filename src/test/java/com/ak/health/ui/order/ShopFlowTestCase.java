package com.ak.health.ui.order;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.ui.order.settlement.OrderCentreSettlementActivity;
import com.ak.health.ui.product.ProductInfoActivity;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What the cart, settlement, payment and order tests share: the signed-in shopper's cart lines and
 * orders put on the server through its own endpoints, the order list's tabs and rows, and the views
 * shown with an id.
 */
public abstract class ShopFlowTestCase extends AppTestCase {

    /** Puts a line in the cart through the server's cart endpoint; extra fields for promotions. */
    protected String addToCart(String productId, int quantity, String... promotion) throws IOException {
        JsonObject line = new JsonObject();
        line.addProperty("productId", productId);
        line.addProperty("quantity", String.valueOf(quantity));
        for (int i = 0; i < promotion.length; i += 2) {
            line.addProperty(promotion[i], promotion[i + 1]);
        }
        return call("POST", "order/shoppingCart/add", line.toString()).getAsString();
    }

    /** Places a store-pickup order of one product through the server's buy-now endpoint. */
    protected String placeOrder(String productId, int quantity) throws IOException {
        return call("POST", "order/order/buyNow", "{\"shippingType\":1,\"orderLineDTOList\":[{\"productId\":\""
                + productId + "\",\"quantity\":" + quantity + ",\"promotion\":0}]}").getAsString();
    }

    /**
     * Opens the product from the host screen, taps "buy now" and confirms one piece in its popup:
     * the settlement screen the app opens then.
     */
    protected static OrderCentreSettlementActivity buyNow(Activity host, String productId) {
        ProductInfoActivity.nav(host, productId, "general");
        ProductInfoActivity product = next(ProductInfoActivity.class);
        until(() -> product.getViewModel().productBean.getValue() != null);
        product.mDataBinding.tvShopBuy.performClick();
        view(product, R.id.tv_hit_sure).performClick();
        OrderCentreSettlementActivity settlement = next(OrderCentreSettlementActivity.class);
        until(() -> text(settlement).contains("康宁药房(天河店)"));
        return settlement;
    }

    /** Moves an order to a status, as the store does when it ships or readies it. */
    protected void setOrderStatus(String orderId, int status) {
        synchronized (server) {
            row("orders", "orderId", orderId).addProperty("orderStatus", status);
        }
    }

    protected int orderStatus(String orderId) {
        synchronized (server) {
            return row("orders", "orderId", orderId).get("orderStatus").getAsInt();
        }
    }

    /** A tab of the order list, by its fragment's tag. */
    protected static View tab(OrderListMainTabActivity orders, String tag) {
        return orders.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    protected static int rows(OrderListMainTabActivity orders, String tag) {
        RecyclerView list = tab(orders, tag).findViewById(R.id.rlv_contacts);
        return ((com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The button of the order's row in the list's "all" tab. */
    protected View button(OrderListMainTabActivity orders, String orderId, int id) {
        String number;
        synchronized (server) {
            number = "订单号：" + row("orders", "orderId", orderId).get("orderNumber").getAsString();
        }
        for (View item : views(tab(orders, "mAllOrderListFragment"), R.id.tv_order_number)) {
            if (number.contentEquals(((TextView) item).getText())) {
                while (item.getId() != R.id.ll_item) {
                    item = (View) item.getParent();
                }
                return item.findViewById(id);
            }
        }
        throw new AssertionError("no row for " + number);
    }

    /** The shown views with the id, in layout order (popups come last). */
    protected static List<View> views(Activity activity, int id) {
        return views(activity.getWindow().getDecorView(), id);
    }

    protected static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    /** The last shown view with the id: in a popup when one shows it. */
    protected static View view(Activity activity, int id) {
        List<View> found = views(activity, id);
        assertNotNull("no view shown with id " + id, found.isEmpty() ? null : found);
        return found.get(found.size() - 1);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
