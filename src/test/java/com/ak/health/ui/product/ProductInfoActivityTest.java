/*
 * Drives the product detail screen against the test server. Each test signs in, opens a product by
 * id through the screen's own nav entry, then clicks through the data-binding views and checks
 * both the screen and the server's tables, which are compared as JSON text. The open and binding
 * helpers give each test a screen whose first load has finished. Tests that edit seeded rows hold
 * the server's lock while doing so. Coupon rows are matched with the coupon center test's
 * couponRow pattern, so both screens must lay out a coupon the same way.
 */
package com.ak.health.ui.product;

import static com.ak.health.ui.product.coupon.CouponListActivityTest.couponRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ak.health.AppTestCase;
import com.ak.health.MyApplication;
import com.ak.health.R;
import com.ak.health.databinding.ActProductBinding;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.order.settlement.OrderCentreSettlementActivity;
import com.ak.health.ui.share.BottomSharePopup;
import com.ak.librarybase.bean.ShareBean;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Product details: what they show and what can be done there. */
@RunWith(RobolectricTestRunner.class)
public class ProductInfoActivityTest extends AppTestCase {

    /**
     * The screen counts as loaded once the shop name is non-empty and the add-to-cart button is
     * shown. Callers can read the main fields right away, but rows that load later, such as
     * coupons and same-brand products, still need their own waits.
     */
    private static ProductInfoActivity open(String productId) {
        ProductInfoActivity.nav(host(), productId, ProductInfoActivity.ACTION_TYPE_GENERAL);
        ProductInfoActivity screen = next(ProductInfoActivity.class);
        waitFor(() -> binding(screen).tvShopName.getText().length() > 0 && binding(screen).tvShopCartAdd.isShown());
        return screen;
    }

    /**
     * Reaches the generated binding through the ll_main_bg view. DataBindingUtil.findBinding
     * yields null if that view carries no binding, so this works only after the layout has been
     * inflated through data binding.
     */
    private static ActProductBinding binding(ProductInfoActivity screen) {
        return DataBindingUtil.findBinding(screen.findViewById(R.id.ll_main_bg));
    }

    @Test
    public void showsDetailsAndOpensASameBrandProduct() {
        // where the location fix at login left the user
        MyApplication.getInstance().lat = "23.1400";
        MyApplication.getInstance().lng = "113.3200";
        signIn("shopper", "shop123");
        ProductInfoActivity screen = open("1002");
        ActProductBinding b = binding(screen);
        // The coupon line and the same-brand pager fill after the main details, so this second
        // wait is needed before they are read.
        waitFor(() -> b.tvCouponName.isShown() && b.llProductInfoSame.isShown());

        assertEquals("39", b.tvOutPrice.getText().toString());
        assertEquals("复合维生素B片 60片", b.tvName.getText().toString());
        assertEquals(1, b.llProductInfoDesc.getChildCount());
        assertEquals("康宁药房(天河店)   天河路100号", b.tvShopName.getText().toString());
        // The distance text depends on the coordinates set at the top of this test;
        // rowsWithoutDataStayHidden signs in without them and expects this row hidden.
        assertEquals("距您 1125米", b.tvAddressLocation.getText().toString());
        // Every coupon that applies shows in one line, joined with a full-width semicolon, in the
        // order the server lists them.
        assertEquals("满99减10；维生素专享券；满199减30", b.tvCouponName.getText().toString());
        TextView sameName = b.vpSameList.findViewById(R.id.tv_name1);
        assertEquals("维生素C片", sameName.getText().toString());

        // The first same-brand item's logo opens a second ProductInfoActivity, and that screen
        // loads its own product from scratch.
        b.vpSameList.findViewById(R.id.iv_logo1).performClick();
        ActProductBinding same = binding(next(ProductInfoActivity.class));
        // The new screen starts empty, so the test waits on its name before checking the price and
        // the description rows.
        waitFor(() -> "维生素C片 100片".equals(same.tvName.getText().toString()));
        assertEquals("29.9", same.tvOutPrice.getText().toString());
        assertEquals(2, same.llProductInfoDesc.getChildCount());
    }

    @Test
    public void collectsAndUncollects() {
        signIn("shopper", "shop123");
        ActProductBinding b = binding(open("1002"));
        assertEquals("收藏", b.tvCollection.getText().toString());

        b.tvCollection.performClick();
        waitFor(() -> "取消收藏".equals(b.tvCollection.getText().toString()));
        // The row is keyed by the signed-in shopper's customer id, 10001, and the product id.
        assertTrue(table("collections").contains("\"customerId\":\"10001\",\"productId\":\"1002\""));

        b.tvCollection.performClick();
        waitFor(() -> "收藏".equals(b.tvCollection.getText().toString()));
        // After the second click the table is exactly "[]", so uncollecting deletes the row rather
        // than flagging it.
        assertEquals("[]", table("collections"));
    }

    @Test
    public void addsToTheCartThroughTheQuantityPopupAndTheCartFollows() {
        signIn("shopper", "shop123");
        // The main screen is built and switched to its cart tab before the product is added. The
        // final wait can then show that the tab refreshes while it stays open.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(R.id.ll__shop_cart).performClick();
        waitFor(() -> text(main).contains("购物车还是空的"));

        ProductInfoActivity screen = open("1002");
        binding(screen).tvShopCartAdd.performClick();
        ViewGroup stepper = screen.findViewById(R.id.s_hit_cart_number);
        stepper.getChildAt(2).performClick();
        screen.findViewById(R.id.tv_hit_sure).performClick();
        waitFor(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // promotionType 0 marks an ordinary cart line; the flash-sale test expects 1 together with
        // the promotion fields.
        assertTrue(table("carts").contains("\"productId\":\"1002\",\"promotionType\":0"));
        assertTrue(table("carts").contains("\"quantity\":2"));

        // the cart tab reloads on its own and shows the line with its count
        waitFor(() -> text(main).contains("康宝制药\n￥39.00\n−\n2\n+"));
    }

    @Test
    public void buyNowOpensSettlementWithTheLine() {
        signIn("shopper", "shop123");
        ProductInfoActivity screen = open("1002");
        binding(screen).tvShopBuy.performClick();
        ViewGroup stepper = screen.findViewById(R.id.s_hit_cart_number);
        stepper.getChildAt(2).performClick();
        screen.findViewById(R.id.tv_hit_sure).performClick();

        OrderCentreSettlementActivity settlement = next(OrderCentreSettlementActivity.class);
        // One 39.00 line times the X2 count gives the 78.00 product amount checked next.
        waitFor(() -> text(settlement).contains("复合维生素B片\n60片/瓶\n康宝制药\n39.00\nX2\n"));
        assertTrue(text(settlement).contains("商品金额\n￥78.00\n"));
        // Opening settlement creates no order; the orders table stays empty until an order is
        // placed from that screen.
        assertEquals("[]", table("orders"));
    }

    @Test
    public void subscribesToAnArrivalNoticeAndCancelsIt() {
        signIn("shopper", "shop123");
        ActProductBinding b = binding(open("1003"));
        // Product 1003 is the one that shows the arrival-notice row, which lets this test
        // subscribe.
        assertTrue(b.tvShopArrivalHit.isShown());
        assertEquals("到货通知", b.tvShopArrival.getText().toString());

        b.tvShopArrival.performClick();
        waitFor(() -> "取消订阅".equals(b.tvShopArrival.getText().toString()));
        // The subscription row stores the shopper's id under createBy.
        assertTrue(table("notices").contains("\"createBy\":\"10001\",\"productId\":\"1003\""));

        // opened again, the screen knows the notice and cancels it
        ActProductBinding again = binding(open("1003"));
        waitFor(() -> "取消订阅".equals(again.tvShopArrival.getText().toString()));
        again.tvShopArrival.performClick();
        waitFor(() -> "到货通知".equals(again.tvShopArrival.getText().toString()));
        assertEquals("[]", table("notices"));
    }

    @Test
    public void sharesThePosterLinkTheServerMade() throws Exception {
        signIn("shopper", "shop123");
        ProductInfoActivity screen = open("1002");
        // The share icon in the title bar asks the server for a poster first. Its row records the
        // product id and an image URL under the test server's base URL.
        binding(screen).include.ivRightIcon.performClick();
        waitFor(() -> text(screen).contains("分享到"));
        assertTrue(table("posters").contains("\"productId\":\"1002\""));
        String poster = server.baseUrl() + "img/poster-1002.png";
        assertTrue(table("posters").contains(poster));

        ViewGroup content = screen.findViewById(android.R.id.content);
        // The share sheet is taken to be the last view added to the content frame. Its private
        // shareBean field is read by reflection, so renaming that field breaks this test.
        BottomSharePopup sheet = (BottomSharePopup) content.getChildAt(content.getChildCount() - 1);
        Field shareBean = BottomSharePopup.class.getDeclaredField("shareBean");
        shareBean.setAccessible(true);
        assertEquals(poster, ((ShareBean) shareBean.get(sheet)).icon);

        sheet.findViewById(R.id.ll_item).performClick();
        // Sharing from the sheet ends in the "分享失败" toast here, and the sheet must also close, as
        // the next assertion checks.
        waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!text(screen).contains("分享到"));
    }

    @Test
    public void claimsACouponFromTheCouponSheet() {
        signIn("shopper", "shop123");
        ProductInfoActivity screen = open("1002");
        waitFor(() -> binding(screen).tvCouponName.isShown());
        // Tapping the coupon line opens the coupon sheet, which uses the same row layout as the
        // coupon center.
        binding(screen).tvCouponName.performClick();
        waitFor(() -> couponRow(screen, "满99减10", "立即领取"));

        // findViewById returns the first receive button, which belongs to the first row, "满99减10";
        // the other coupon must stay unclaimed.
        screen.findViewById(R.id.receive_coupon).performClick();
        waitFor(() -> couponRow(screen, "满99减10", "已领取"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(couponRow(screen, "维生素专享券", "立即领取"));
        // Claiming stores the coupon id 501 together with its issue id 511 for the shopper.
        assertTrue(table("couponCollects").contains("\"customerId\":\"10001\",\"couponId\":501,\"couponIssueId\":511"));

        // opened again, the sheet shows the coupon as claimed
        ProductInfoActivity again = open("1002");
        waitFor(() -> binding(again).tvCouponName.isShown());
        binding(again).tvCouponName.performClick();
        waitFor(() -> couponRow(again, "满99减10", "已领取"));
        assertTrue(couponRow(again, "维生素专享券", "立即领取"));
    }

    @Test
    public void anEmptyProductIdClosesTheScreen() {
        signIn("shopper", "shop123");
        // An empty id goes through the same nav entry as a real one.
        ProductInfoActivity.nav(host(), "", ProductInfoActivity.ACTION_TYPE_GENERAL);
        ProductInfoActivity screen = next(ProductInfoActivity.class);
        assertEquals("商品ID不能为空", ShadowToast.getTextOfLatestToast());
        // The screen shows the toast and finishes itself instead of loading anything.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rowsWithoutDataStayHidden() {
        // no location yet, and product 1001 is of type "1", which no seeded coupon matches
        signIn("shopper", "shop123");
        // Without a location the distance row stays hidden, and product 1001 matches no seeded
        // coupon, so the coupon row is hidden too.
        ActProductBinding b = binding(open("1001"));
        waitFor(() -> b.llProductInfoSame.isShown());
        assertTrue(!b.tvAddressLocation.isShown());
        assertTrue(!b.llCoupon.isShown());
        // The arrival-notice control is hidden for 1001, unlike for 1003.
        assertTrue(!b.tvShopArrival.isShown());
    }

    @Test
    public void addingMoreThanTheStockFails() {
        signIn("shopper", "shop123");
        synchronized (server) {
            // Sets the stock of the second products row to 1. That row is the one the next open of
            // "1002" reads, so the quantity of 2 chosen below exceeds its stock.
            server.table("products").get(1).getAsJsonObject().addProperty("stockNum", 1);
        }
        ProductInfoActivity screen = open("1002");
        binding(screen).tvShopCartAdd.performClick();
        ViewGroup stepper = screen.findViewById(R.id.s_hit_cart_number);
        stepper.getChildAt(2).performClick();
        screen.findViewById(R.id.tv_hit_sure).performClick();
        waitFor(() -> "添加购物车失败".equals(ShadowToast.getTextOfLatestToast()));
        // The refused add leaves the carts table empty, not holding a partial line.
        assertEquals("[]", table("carts"));
    }
}
