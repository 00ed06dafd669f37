/*
 * Turns push-notification extras into activity launches. Each route starts a two-intent stack with
 * MainTabActivity beneath the target screen, so backing out of the target lands on the main tabs.
 * A jump_type of "0" suppresses navigation in both methods. jPushJumpLogin puts LoginActivity on
 * top and hands it the extras to replay later.
 */
package com.ak.health.ui.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ak.health.bean.NotificationExtrasBean;
import com.ak.health.ui.login.LoginActivity;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.order.settlement.OrderDetailsActivity;
import com.ak.health.ui.product.coupon.CouponPrefectureActivity;
import com.ak.health.ui.product.seckill.TodaySeckillActivity;

public class JPushNotificationAction {


    public static void jPushJumpAction(Context context, NotificationExtrasBean extrasBean) {
        // Types are matched in order "order", "secondkill", "coupon". An unmatched type starts
        // nothing.
        if (TextUtils.equals("0", extrasBean.getJump_type())) {
            return;
        }
        if (TextUtils.equals("order", extrasBean.getType())) {
            Intent intentMain = new Intent(context, MainTabActivity.class);
            // NEW_TASK is needed because the context can come from the push receiver rather than
            // from an activity.
            intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent orderIntent = OrderDetailsActivity.getOrderIntent(context, extrasBean.getId());
            orderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent[] intents = {intentMain, orderIntent};
            // startActivities puts the last intent on top, so the order screen shows with
            // MainTabActivity under it.
            context.startActivities(intents);
        } else if (TextUtils.equals("secondkill", extrasBean.getType())) {
            Intent intentMain = new Intent(context, MainTabActivity.class);
            intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent toadyIntent = TodaySeckillActivity.getToadySeckillIntent(context);
            toadyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent[] intents = {intentMain, toadyIntent};
            context.startActivities(intents);
        } else if (TextUtils.equals("coupon", extrasBean.getType())) {
            Intent intentMain = new Intent(context, MainTabActivity.class);
            intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent couponIntent = CouponPrefectureActivity.getCouponIntent(context, extrasBean.getId(), "", 0, true, "0");
            couponIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent[] intents = {intentMain, couponIntent};
            context.startActivities(intents);
        }
    }


    public static void jPushJumpLogin(Context context, NotificationExtrasBean extrasBean) {
        if (TextUtils.equals("0", extrasBean.getJump_type())) {
            return;
        }
        Intent intentMain = new Intent(context, MainTabActivity.class);
        intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent loginIntent = LoginActivity.getLoginIntent(context);
        // LoginActivity reads this back with getSerializableExtra, so the bean has to survive
        // serialization into the intent.
        loginIntent.putExtra("JPushExtras", extrasBean);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent[] intents = {intentMain, loginIntent};
        context.startActivities(intents);
    }
}
