/*
 * Simulates JPush SDK broadcasts to the app's receiver under Robolectric: a tapped notification
 * with JSON extras, and an alias-operation result. tapNotification builds the broadcast and idles
 * the main looper, so the receiver runs before the test goes on. opened then drains the
 * started-activity queue until two screens turn up, and checks that the target lies above the main
 * tabs. The tests cover a signed-in tap and a signed-out tap that goes through login and carries
 * the extras on. They also cover extras that choose or suppress a target, and the alias stored
 * after login along with the declared push service.
 */
package com.ak.health.ui.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.ui.login.LoginActivity;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.order.settlement.OrderDetailsActivity;
import com.ak.health.ui.product.coupon.CouponPrefectureActivity;
import com.ak.health.ui.product.seckill.TodaySeckillActivity;
import com.ak.health.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A tapped push notification, the alias result and the push service, as the JPush SDK delivers them. */
@RunWith(RobolectricTestRunner.class)
public class JPushMsgReceiverTest extends AppTestCase {

    /**
     * The application under test: every broadcast is sent through it, and started activities are
     * read from its shadow.
     */
    private Application app;

    @Before
    public void setUpApp() {
        // Fetched for each test, since Robolectric gives each test a fresh application.
        app = RuntimeEnvironment.getApplication();
    }

    /** The SDK's broadcast to the manifest's receiver: the user tapped a notification with these extras. */
    private void tapNotification(String extras) {
        // Setting the package limits delivery to this app's own components.
        Intent intent = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_KIND, JPushMessageReceiver.KIND_NOTIFICATION_OPENED);
        intent.putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras);
        app.sendBroadcast(intent);
        // Idling runs the receiver, and anything it posts, before the caller looks at started
        // activities.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Waits for the two screens a tap opens (the platform's permission requests passed over): the
     * main tabs below, the target on top; returns the target's intent.
     */
    private Intent opened(Class<?> bottom, Class<?> top) {
        List<Intent> screens = new ArrayList<>();
        until(() -> {
            Intent next;
            // getNextStartedActivity removes each intent as it returns it, so every intent is seen
            // once. Intents without a component are dropped rather than counted.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    screens.add(next); // newest first
                }
            }
            // Two or more kept screens end the wait, and the first two are then checked.
            return screens.size() >= 2;
        });
        // The newest comes first, so index 0 is the target started on top and index 1 the main
        // tabs started beneath it.
        assertEquals(top.getName(), screens.get(0).getComponent().getClassName());
        assertEquals(bottom.getName(), screens.get(1).getComponent().getClassName());
        return screens.get(0);
    }

    @Test
    public void tappedPushOpensTodaysFlashSaleOverTheTabs() {
        signIn("shopper", "shop123");
        // A secondkill type with jump_type 1 targets today's flash sale, and it still opens with
        // an empty id.
        tapNotification("{\"type\":\"secondkill\",\"jump_type\":\"1\",\"id\":\"\"}");
        Intent flashSale = opened(MainTabActivity.class, TodaySeckillActivity.class);
        // Started activities are only recorded, so the screen is built from the intent by hand to
        // check its content.
        TodaySeckillActivity screen = Robolectric.buildActivity(TodaySeckillActivity.class, flashSale).setup().get();
        until(() -> text(screen.getWindow().getDecorView()).contains("即将开抢"));
        assertTrue(text(screen.getWindow().getDecorView()).contains("正在疯抢"));
    }

    @Test
    public void loggedOutPushOpensLoginAndGoesOnAfterASuccessfulOne() {
        // There is no signIn here, so the tap opens login above the tabs instead of the coupon
        // screen.
        tapNotification("{\"type\":\"coupon\",\"jump_type\":\"1\",\"id\":\"501\"}");
        Intent login = opened(MainTabActivity.class, LoginActivity.class);
        // The push extras travel to login as a serializable extra so login can continue to the
        // target afterwards.
        assertNotNull(login.getSerializableExtra("JPushExtras"));

        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((TextView) screen.findViewById(R.id.edt_name)).setText("shopper");
        ((TextView) screen.findViewById(R.id.edt_pwd)).setText("shop999");
        screen.findViewById(R.id.tv_login).performClick();
        until(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login starts nothing, leaves the screen open and stores no login, so the
        // target still waits.
        assertNull(nextScreen(screen));
        assertFalse(screen.isFinishing() || SpUtils.isLogin());

        ((TextView) screen.findViewById(R.id.edt_pwd)).setText("shop123");
        screen.findViewById(R.id.tv_login).performClick();
        Intent coupon = opened(MainTabActivity.class, CouponPrefectureActivity.class);
        // After success the coupon screen gets id 501 as couponId and a JPushJump flag set to
        // true.
        assertEquals("501", coupon.getStringExtra("couponId"));
        assertTrue(coupon.getBooleanExtra("JPushJump", false));
    }

    @Test
    public void pushExtrasChooseTheTarget() {
        signIn("shopper", "shop123");
        tapNotification("{\"type\":\"order\",\"jump_type\":\"1\",\"id\":\"88\"}");
        // An order type opens order details over the tabs and passes the id as orderId.
        assertEquals("88", opened(MainTabActivity.class, OrderDetailsActivity.class).getStringExtra("orderId"));

        // no jump asked for, and extras that are no JSON: nothing opens
        tapNotification("{\"type\":\"order\",\"jump_type\":\"0\",\"id\":\"88\"}");
        tapNotification("not json");
        // Draining the queue shows that neither the jump_type 0 tap nor the non-JSON tap started a
        // screen with a component.
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertNull(next.getComponent());
        }
    }

    @Test
    public void aliasResultIsRecordedAndPushServiceRegistered() throws Exception {
        signIn("shopper", "shop123");
        // Login records the user id 10001 as the push alias.
        until(() -> "10001".equals(SpUtils.getRegisterJPushAlias()));

        // a result for another alias request is not this login's alias
        Intent result = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName());
        result.putExtra(JPushMessageReceiver.EXTRA_KIND, JPushMessageReceiver.KIND_ALIAS);
        // Sequence 7 with another alias marks the result of some other request, and the stored
        // alias must stay 10001.
        result.putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, 7);
        result.putExtra(JPushMessageReceiver.EXTRA_ALIAS, "someone-else");
        app.sendBroadcast(result);
        ShadowLooper.idleMainLooper();
        assertEquals("10001", SpUtils.getRegisterJPushAlias());

        // getServiceInfo throws NameNotFoundException if PushService is not declared, so this
        // checks the manifest entry.
        assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, PushService.class), 0));
    }
}
