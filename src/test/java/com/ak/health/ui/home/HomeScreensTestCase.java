package com.ak.health.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.ui.main.MainTabActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Steps shared by the tests of the home, search, category, topic and flash-sale screens: the
 * shopper's home, opening the screen an intent names, reading what a view shows.
 */
public abstract class HomeScreensTestCase extends AppTestCase {

    /**
     * Like waitFor, but the main looper's clock moves on too, so refresh animations and countdown
     * ticks posted with a delay also run.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shopper signed in and the home tab shown with its recommended grid loaded. */
    public static MainTabActivity home() {
        signIn("shopper", "shop123");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        until(() -> count(main.findViewById(R.id.rlv_recommend)) > 0);
        return main;
    }

    /** Builds the activity the intent names, as the host does with a started intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Taps the view and returns the intent the tap started; intents started before (the
     * permission requests of the screens) are dropped.
     */
    public static Intent tap(Activity activity, View view) {
        shadowOf(activity).clearNextStartedActivities();
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    public static int count(View list) {
        return list == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The view of the list's line at the position, as now bound (a change may bind a new one). */
    public static View line(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The visible texts under the view, each followed by '|'. */
    public static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The last view under root showing exactly the text (popups are added last), or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Adds n copies of the product to the server's catalogue (ids 2001...), named name 1..n. */
    protected JsonArray addProducts(String productId, String name, int n) {
        JsonArray ids = new JsonArray();
        synchronized (server) {
            JsonArray products = server.table("products");
            JsonObject original = null;
            for (int i = 0; i < products.size(); i++) {
                if (productId.equals(products.get(i).getAsJsonObject().get("productId").getAsString())) {
                    original = products.get(i).getAsJsonObject();
                }
            }
            for (int i = 1; i <= n; i++) {
                JsonObject copy = original.deepCopy();
                copy.addProperty("productId", String.valueOf(2000 + i));
                copy.addProperty("currentName", name + i);
                products.add(copy);
                ids.add(String.valueOf(2000 + i));
            }
        }
        return ids;
    }

    /** The server row of the table whose key holds the value, or null. */
    protected JsonObject row(String table, String key, String value) {
        synchronized (server) {
            for (int i = 0; i < server.table(table).size(); i++) {
                JsonObject row = server.table(table).get(i).getAsJsonObject();
                if (row.has(key) && value.equals(row.get(key).getAsString())) {
                    return row;
                }
            }
        }
        return null;
    }
}
