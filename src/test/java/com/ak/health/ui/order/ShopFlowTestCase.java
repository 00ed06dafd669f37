package com.ak.health.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.ui.order.settlement.OrderCentreSettlementActivity;
import com.ak.health.ui.product.ProductInfoActivity;
import com.ak.health.utils.SpUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the cart, settlement, payment and order tests share: the signed-in shopper's cart lines and
 * orders put on the server through its own endpoints, the screens the app starts, and the views
 * and texts a user sees.
 */
public abstract class ShopFlowTestCase extends AppTestCase {

    /** Posts to the server as the signed-in user; the body is a form (key, value, ...) or JSON. */
    protected String post(String path, Object body) throws IOException {
        RequestBody requestBody;
        if (body instanceof String) {
            requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (String) body);
        } else {
            String[] kv = (String[]) body;
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < kv.length; i += 2) {
                form.add(kv[i], kv[i + 1]);
            }
            requestBody = form.build();
        }
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + SpUtils.getUserToken()).post(requestBody).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String text = response.body().string();
            assertEquals(text, 200, response.code());
            return JsonParser.parseString(text).getAsJsonObject().get("data").getAsString();
        }
    }

    /** Puts a line in the cart through the server's cart endpoint; extra fields for promotions. */
    protected String addToCart(String productId, int quantity, String... promotion) throws IOException {
        List<String> form = new ArrayList<>(Arrays.asList("productId", productId, "quantity", String.valueOf(quantity)));
        form.addAll(Arrays.asList(promotion));
        return post("order/shoppingCart/add", form.toArray(new String[0]));
    }

    /** Places a store-pickup order of one product through the server's buy-now endpoint. */
    protected String placeOrder(String productId, int quantity) throws IOException {
        return post("order/order/buyNow", "{\"shippingType\":1,\"orderLineDTOList\":[{\"productId\":\""
                + productId + "\",\"quantity\":" + quantity + ",\"promotion\":0}]}");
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
        until(() -> shown(settlement).contains("康宁药房(天河店)"));
        return settlement;
    }

    protected JsonObject row(String table, String key, String value) {
        synchronized (server) {
            for (JsonElement e : server.table(table)) {
                if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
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

    /** Lets the main looper and its clock run until the condition holds (answers, animations, timers). */
    protected static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start an activity of the class and builds it, as the host would. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        until(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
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
        collect(root, id, null, found);
        return found;
    }

    /** The last shown view with the id: in a popup when one shows it. */
    protected static View view(Activity activity, int id) {
        List<View> found = views(activity, id);
        assertNotNull("no view shown with id " + id, found.isEmpty() ? null : found);
        return found.get(found.size() - 1);
    }

    /** Taps the last shown text that reads exactly so, e.g. a popup's "确定". */
    protected static void tap(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), 0, text, found);
        assertNotNull("no \"" + text + "\" shown", found.isEmpty() ? null : found);
        found.get(found.size() - 1).performClick();
    }

    /** Every text shown on the screen, one per line. */
    protected static String shown(Activity activity) {
        StringBuilder out = new StringBuilder();
        text(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void text(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collect(View view, int id, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (text == null ? view.getId() == id
                : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, text, found);
            }
        }
    }
}
