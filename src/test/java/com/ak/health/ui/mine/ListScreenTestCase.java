package com.ak.health.ui.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.AppTestCase;
import com.ak.health.utils.SpUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * For the list screens of issue 11: requests to the stub server as the signed-in user (to set up
 * orders, collections and notices), a wait that also lets the refresh layout's animations run, and
 * row lookups in laid-out lists.
 */
public abstract class ListScreenTestCase extends AppTestCase {

    /** Sends a request with the signed-in user's token and returns the answer's data. */
    protected JsonElement call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + SpUtils.getUserToken());
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            JsonElement body = JsonParser.parseString(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            if (c.getResponseCode() >= 400) {
                throw new AssertionError(path + ": " + body);
            }
            return body.getAsJsonObject().get("data");
        }
    }

    /** More products in the shop (ids 9001 on), so that lists of them take more pages. */
    protected void moreProducts(int count) {
        for (int i = 1; i <= count; i++) {
            JsonObject p = server.table("products").get(0).getAsJsonObject().deepCopy();
            p.addProperty("productId", String.valueOf(9000 + i));
            p.addProperty("currentName", "维生素C片" + i);
            p.addProperty("productNameType", "维生素C片 " + i + "0片");
            server.table("products").add(p);
        }
    }

    /** Like waitFor, and moves the clock on so that the refresh layout's animations end. */
    protected static void settle(BooleanSupplier condition) {
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The list's rows, laid out as on a tall screen (0 while the screen's page is not there yet). */
    protected static int rows(RecyclerView list) {
        if (list == null) {
            return 0;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getChildCount();
    }

    /** The laid-out row whose view with the given id shows the text. */
    protected static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < rows(list); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(id)).getText().toString().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row showing " + text);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Every visible text under the view, one per line (for looking at screens). */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView) {
                sb.append(((TextView) v).getText()).append('\n');
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    sb.append(texts(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return sb.toString();
    }
}
