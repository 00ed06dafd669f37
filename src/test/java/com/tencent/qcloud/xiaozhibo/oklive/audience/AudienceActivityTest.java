/*
 * Exercises the viewer side of a live room in Robolectric as the shopper account. Each test finds
 * a room in the live tab or the home page's live row, then builds AudienceActivity from the Intent
 * that tap started. It checks what the server records (the lives row's views and the mlvbRooms
 * audiences) and what the screen shows as chat, counts and the product panel. Entering room 901
 * brings its views to 13 and adds live_10001 to room 10002's audiences; closing or the back key
 * brings them back to 12 and an empty list. Other tests post to the mlvb endpoints to play the
 * anchor or another viewer, or follow a product into the cart and an order.
 */
package com.tencent.qcloud.xiaozhibo.oklive.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.order.settlement.OrderCentreSettlementActivity;
import com.ak.health.ui.product.ProductInfoLiveActivity;
import com.google.gson.JsonObject;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.oklive.LiveScreensTestCase;
import com.tencent.qcloud.xiaozhibo.oklive.main.fragment.TtLiveFragment;
import com.tencent.qcloud.xiaozhibo.oklive.widget.AkInputTextMsgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Watching a live room: entering and leaving it, its chat, its product panel, its end. */
@RunWith(RobolectricTestRunner.class)
public class AudienceActivityTest extends LiveScreensTestCase {

    /** Taps the room in the list and opens the screen the tap asks for, as the host would. */
    private ActivityController<AudienceActivity> open(MainTabActivity main, RecyclerView list, String title) {
        // The room is clicked only once a row with that title exists; Robolectric records a
        // started Intent without launching it, so the activity is built from that Intent and run
        // through setup() here.
        until(() -> row(list, title) != null);
        row(list, title).performClick();
        return Robolectric.buildActivity(AudienceActivity.class, started(AudienceActivity.class)).setup();
    }

    /** The shopper opens 健康好物直播 (live 901, room 10002) from the live tab. */
    private ActivityController<AudienceActivity> watching() {
        signIn("shopper", "shop123");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(com.ak.health.R.id.ll_live).performClick();
        RecyclerView list = fragment(main, TtLiveFragment.class).getView().findViewById(R.id.rlv_live);
        return open(main, list, "健康好物直播");
    }

    /**
     * Most tests need only the activity; the controller from watching is kept where the lifecycle
     * must be driven by hand.
     */
    private AudienceActivity watchFromLiveTab() {
        return watching().get();
    }

    /**
     * Reads the views counter of the lives row with that liveId under the server lock; the row
     * must exist, since a missing one would throw rather than return.
     */
    private int views(long liveId) {
        synchronized (server) {
            return row("lives", "liveId", String.valueOf(liveId)).get("views").getAsInt();
        }
    }

    /**
     * Gives the room's audiences array as JSON text, or "no room" when no mlvbRooms row matches,
     * so a condition built on contains or equals stays false instead of throwing; an emptied room
     * reads as "[]".
     */
    private String audiences(String roomId) {
        synchronized (server) {
            JsonObject room = row("mlvbRooms", "roomID", roomId);
            return room == null ? "no room" : room.get("audiences").toString();
        }
    }

    /**
     * Sends a chat line as a user does: the send button opens the input dialog, and
     * IME_ACTION_SEND submits whatever text it holds, empty or over-long lines included.
     */
    private static void say(AudienceActivity audience, String line) {
        audience.findViewById(R.id.tv_send_msg).performClick();
        AkInputTextMsgDialog input = (AkInputTextMsgDialog) ShadowDialog.getLatestDialog();
        input.messageTextView.setText(line);
        input.messageTextView.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void watchRoomFromLiveTab() throws Exception {
        AudienceActivity audience = watchFromLiveTab();
        // Both the views counter and the audience list must show the entry before the on-screen
        // count is checked; 13 is one above the 12 the room returns to after leaving.
        until(() -> views(901) == 13 && audiences("10002").contains("live_10001"));
        assertTrue(text(audience.findViewById(R.id.tv_audience_count)).contains("13人观看"));

        say(audience, "这款维生素怎么吃");
        // The viewer's line must reach the server's mlvbEvents and also come back into the
        // screen's own chat list.
        until(() -> table("mlvbEvents").contains("\"message\":\"这款维生素怎么吃\""));
        until(() -> text(audience.findViewById(R.id.rcl_msg)).contains("这款维生素怎么吃"));
        // Posting with userID 10002 and the name 健康主播 plays the anchor's reply, which the screen
        // must show without any action of its own.
        call("POST", "mlvb/send_msg", "{\"roomID\":\"10002\",\"userID\":\"10002\",\"userName\":\"健康主播\",\"message\":\"每天一片\"}");
        until(() -> text(audience.findViewById(R.id.rcl_msg)).contains("每天一片"));

        audience.findViewById(R.id.iv_shop_cart).performClick();
        until(() -> text(audience.findViewById(R.id.rc_shop)).contains("益生菌粉"));
        String panel = text(audience.findViewById(R.id.rc_shop));
        // Once 益生菌粉 is shown, the panel must also list 复合维生素B片 at ￥29.9 and a ￥79 price; the panel
        // text is the assert message, so a failure shows what was listed.
        assertTrue(panel, panel.contains("复合维生素B片") && panel.contains("￥29.9") && panel.contains("￥79"));

        audience.findViewById(R.id.iv_close).performClick();
        assertTrue(audience.isFinishing());
        // Closing must undo both server-side effects of entering: views back to 12 and an empty
        // audiences array.
        until(() -> views(901) == 12 && audiences("10002").equals("[]"));
    }

    @Test
    public void productPanelOpensTheLiveProductForTheCartAndBuying() {
        AudienceActivity audience = watchFromLiveTab();
        audience.findViewById(R.id.iv_shop_cart).performClick();
        RecyclerView panel = audience.findViewById(R.id.rc_shop);
        until(() -> row(panel, "复合维生素B片") != null);
        row(panel, "复合维生素B片").performClick();
        ProductInfoLiveActivity product = next(ProductInfoLiveActivity.class);
        until(() -> text(product).contains("康宁药房(天河店)"));
        // The product screen shows the live price 29.9 once the store name has loaded.
        assertEquals("29.9", text(product, com.ak.health.R.id.tv_out_price));

        // Adding to the cart and buying each need the tv_hit_sure confirmation; the cart row must
        // carry the live promotion (promotionType 3, promotionProductId 1101, promotionPrice 29.9)
        // on product 1002, not just the product.
        product.findViewById(com.ak.health.R.id.tv_shop_cart_add).performClick();
        product.findViewById(com.ak.health.R.id.tv_hit_sure).performClick();
        until(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(table("carts"), table("carts").contains("\"productId\":\"1002\",\"promotionType\":3,\"promotionProductId\":\"1101\",\"promotionPrice\":\"29.9\""));

        product.findViewById(com.ak.health.R.id.tv_shop_buy).performClick();
        product.findViewById(com.ak.health.R.id.tv_hit_sure).performClick();
        OrderCentreSettlementActivity settlement = next(OrderCentreSettlementActivity.class);
        // The settlement lists the item with its price at two decimals, 29.90, and quantity X1.
        until(() -> text(settlement).contains("复合维生素B片\n60片/瓶\n康宝制药\n29.90\nX1"));
        settlement.mDataBinding.productSettlement.performClick();
        until(() -> text(settlement).contains("选择支付方式"));
        // Submitting reaches the payment choice, and the stored order keeps promotionType 3 from
        // the live product.
        assertTrue(table("orders"), table("orders").contains("\"promotionType\":3"));
    }

    @Test
    public void watchRoomFromHomeLiveRow() {
        signIn("shopper", "shop123");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        until(() -> main.findViewById(com.ak.health.R.id.rlv_tt_live) != null);
        AudienceActivity audience = open(main, main.findViewById(com.ak.health.R.id.rlv_tt_live), "运动营养讲堂").get();
        // The home row's tap must pass live 902 in the live_id extra, and entering then counts
        // against that room: views 6 and the audience in room 10002-2.
        assertEquals(902, audience.getIntent().getIntExtra("live_id", 0));
        until(() -> views(902) == 6 && audiences("10002-2").contains("live_10001"));
    }

    @Test
    public void chatLineMustBeShortAndNotEmpty() {
        AudienceActivity audience = watchFromLiveTab();
        until(() -> audiences("10002").contains("live_10001"));
        // The empty line and the 31-character line, one past the 30 the toast names, are both
        // refused; only 好 gets through.
        say(audience, "");
        say(audience, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        assertEquals("最多只能输入30个汉字哦", ShadowToast.getTextOfLatestToast());
        say(audience, "好");
        until(() -> table("mlvbEvents").contains("\"message\":\"好\""));
        // Splitting on the text-type marker yields one more piece than there are matches, hence
        // the minus one; exactly one text event must be recorded.
        assertEquals(1, table("mlvbEvents").split("\"type\":\"text\"").length - 1);
    }

    @Test
    public void roomThatEndsClosesTheScreen() throws Exception {
        AudienceActivity audience = watchFromLiveTab();
        until(() -> audiences("10002").contains("live_10001"));
        // Posting exit_room as userID 10002, the anchor's id in the chat above, ends the room from
        // outside, and the screen reacts with the dialog fragment tagged loading.
        call("POST", "mlvb/exit_room", "{\"roomID\":\"10002\",\"userID\":\"10002\"}");
        until(() -> audience.getFragmentManager().findFragmentByTag("loading") != null);
        AlertDialog notice = (AlertDialog) ((DialogFragment) audience.getFragmentManager().findFragmentByTag("loading")).getDialog();
        until(notice::isShowing);
        assertTrue(text(notice.getWindow().getDecorView()).contains("直播已结束"));
        // Result code 100 is already set while the notice is open, before its button is pressed;
        // the button then finishes the screen.
        assertEquals(100, shadowOf(audience).getResultCode());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(audience::isFinishing);
    }

    @Test
    public void otherViewersJoiningAndLikingShowInTheRoom() throws Exception {
        AudienceActivity audience = watchFromLiveTab();
        until(() -> text(audience.findViewById(R.id.tv_audience_count)).contains("13人观看"));
        // A send_msg with cmd "2" from another viewer, 小周, shows the name in the chat and raises
        // the count from 13 to 14; cmd "4" gives the 小周点了个赞 line.
        call("POST", "mlvb/send_msg", "{\"roomID\":\"10002\",\"userID\":\"20009\",\"userName\":\"小周\",\"cmd\":\"2\"}");
        until(() -> text(audience.findViewById(R.id.rcl_msg)).contains("小周"));
        assertEquals("14人观看", text(audience.findViewById(R.id.tv_audience_count)).trim());
        call("POST", "mlvb/send_msg", "{\"roomID\":\"10002\",\"userID\":\"20009\",\"userName\":\"小周\",\"cmd\":\"4\"}");
        until(() -> text(audience.findViewById(R.id.rcl_msg)).contains("小周点了个赞"));
    }

    @Test
    public void leavingByTheBackKeyLowersTheViews() {
        ActivityController<AudienceActivity> screen = watching();
        until(() -> views(901) == 13 && audiences("10002").contains("live_10001"));
        // Robolectric does not run the lifecycle after finish, so onBackPressed is followed by
        // pause, stop and destroy through the controller before the server's views and audiences
        // are checked.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        until(() -> views(901) == 12 && audiences("10002").equals("[]"));
    }
}
