/*
 * Builds the intent that WeChat's SDK delivers for a PayResp and starts WXPayEntryActivity with
 * it. The tests then check the shown result and what the query button hands to an open
 * OrderDetailsActivity. callback() runs the SDK's MMessageActV2.send from a context that reports
 * WeChat's package, takes the started intent from the shadow application, and builds the activity
 * from it. The errCode decides the result: -2 and -1 show failure, 0 shows success.
 */
package com.ak.health.wxapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.ui.order.settlement.OrderDetailsActivity;
import com.ak.librarybase.common.Config;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat's pay callback reaching the entry activity, which shows it and hands it to the paying screen. */
@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest extends AppTestCase {

    /**
     * Opens the entry activity with the intent WeChat sends it: the served SDK's own sender, run
     * from WeChat's package, with the pay result in the bundle.
     */
    private static WXPayEntryActivity callback(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        // The error code is the only field set. toBundle writes it with the response's other
        // fields into the bundle that travels in the intent.
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        // The content carries the app's WeChat app id from Config.
        args.content = "weixin://sendresp?appid=" + Config.WX_APP_ID;
        args.bundle = bundle;
        // Only the package name is overridden, so send runs as WeChat's package while starting the
        // activity through the real application.
        Context wechat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // send returns true once it has started the activity, and the intent can then be taken
        // from the application's shadow.
        assertTrue(MMessageActV2.send(wechat, args));
        Intent sent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXPayEntryActivity.class, sent).setup().get();
    }

    @Test
    public void wechatCallbackShowsTheResultAndPassesItBack() {
        signIn("shopper", "shop123");
        // An order details screen for order "1" stands open to receive the handed-back result.
        OrderDetailsActivity paying = Robolectric.buildActivity(OrderDetailsActivity.class,
                OrderDetailsActivity.getOrderIntent(RuntimeEnvironment.getApplication(), "1")).setup().get();

        WXPayEntryActivity entry = callback(-2); // the user went back in WeChat
        String shown = text(entry.getWindow().getDecorView());
        assertTrue(shown, shown.contains("很抱歉") && shown.contains("支付失败了"));
        entry.findViewById(R.id.tv_query_order).performClick();
        assertTrue(entry.isFinishing());
        // The cancel reaches the paying screen as a toast, and that screen stays open.
        until(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(paying.isFinishing());
    }

    @Test
    public void resultFollowsWechatsCodeAndBackIsIgnored() {
        // The paying screen is only built, not kept, so the later toast shows the failure was
        // still handed over.
        Robolectric.buildActivity(OrderDetailsActivity.class,
                OrderDetailsActivity.getOrderIntent(RuntimeEnvironment.getApplication(), "1")).setup();
        WXPayEntryActivity failed = callback(-1);
        assertTrue(text(failed.getWindow().getDecorView()).contains("支付失败了"));
        // Back returns true and leaves the failure page open, so the query button is its way out.
        assertTrue(failed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(failed.isFinishing());
        failed.findViewById(R.id.tv_query_order).performClick();
        until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Code 0 gives the success page.
        WXPayEntryActivity paid = callback(0);
        String shown = text(paid.getWindow().getDecorView());
        assertTrue(shown, shown.contains("恭喜您") && shown.contains("本次交易支付成功"));
    }
}
