/*
 * Turns this module's 67 layout resource ids into their view-binding objects, and maps tags and
 * variable ids back to resource ids and names, through the androidx data binding mapper interface.
 * A static SparseIntArray maps each R.layout id to a local id from 1 to 67. getDataBinder switches
 * on that local id, checks that the root view's tag is the expected "layout/<name>_0" string, and
 * constructs the matching ...BindingImpl. Two lazily initialized holder classes serve the reverse
 * lookups: tag string to resource id, and binding-variable id to variable name.
 * collectDependencies returns four further mappers, and any layout id that maps to 0 here makes
 * getDataBinder return null.
 */
package com.ak.health;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ak.health.databinding.ActAddAddressBindingImpl;
import com.ak.health.databinding.ActAddressListBindingImpl;
import com.ak.health.databinding.ActLoginBindingImpl;
import com.ak.health.databinding.ActMainBindingImpl;
import com.ak.health.databinding.ActMainTabBindingImpl;
import com.ak.health.databinding.ActMineAboutBindingImpl;
import com.ak.health.databinding.ActMineArrivalListBindingImpl;
import com.ak.health.databinding.ActMineCollectionListBindingImpl;
import com.ak.health.databinding.ActMineContactBindingImpl;
import com.ak.health.databinding.ActMineEditPwdBindingImpl;
import com.ak.health.databinding.ActMineSettingBindingImpl;
import com.ak.health.databinding.ActOrderListMainTabBindingImpl;
import com.ak.health.databinding.ActProductBindingImpl;
import com.ak.health.databinding.ActProductEasilyBindingImpl;
import com.ak.health.databinding.ActProductLiveBindingImpl;
import com.ak.health.databinding.ActRegistrationBindingImpl;
import com.ak.health.databinding.ActReturnOrderBindingImpl;
import com.ak.health.databinding.ActReturnOrderInfoBindingImpl;
import com.ak.health.databinding.ActStartBindingImpl;
import com.ak.health.databinding.ActUserInfoBindingImpl;
import com.ak.health.databinding.ActionbarBindingImpl;
import com.ak.health.databinding.ActivityApplyRefundBindingImpl;
import com.ak.health.databinding.ActivityCommonListBindingImpl;
import com.ak.health.databinding.ActivityH5BindingImpl;
import com.ak.health.databinding.ActivityHomeSearchBindingImpl;
import com.ak.health.databinding.ActivityMyCouponBindingImpl;
import com.ak.health.databinding.ActivityOrderCentreSettlementBindingImpl;
import com.ak.health.databinding.ActivityOrderDetailsBindingImpl;
import com.ak.health.databinding.ActivityProductSearchListBindingImpl;
import com.ak.health.databinding.ActivitySelectRefundMannerBindingImpl;
import com.ak.health.databinding.ActivityTodaySeckillBindingImpl;
import com.ak.health.databinding.ActivityWxPayEntryBindingImpl;
import com.ak.health.databinding.FragmentMainTabCategoryBindingImpl;
import com.ak.health.databinding.FragmentMainTabHomeBindingImpl;
import com.ak.health.databinding.FragmentMainTabMineBindingImpl;
import com.ak.health.databinding.FragmentMainTabShopCartBindingImpl;
import com.ak.health.databinding.FragmentOrderListBindingImpl;
import com.ak.health.databinding.FragmentTagSessionBindingImpl;
import com.ak.health.databinding.HeaderTabSessionLayoutBindingImpl;
import com.ak.health.databinding.HomeItemBannerBindingImpl;
import com.ak.health.databinding.HomeItemCouponBindingImpl;
import com.ak.health.databinding.HomeItemMenuBindingImpl;
import com.ak.health.databinding.HomeItemRecommendBindingImpl;
import com.ak.health.databinding.HomeItemTodayPromotionBindingImpl;
import com.ak.health.databinding.HomeItemTtLiveBindingImpl;
import com.ak.health.databinding.ItemHomeMenuLayoutBindingImpl;
import com.ak.health.databinding.ItemHomeRecommendListBindingImpl;
import com.ak.health.databinding.ItemHomeTtLiveListBindingImpl;
import com.ak.health.databinding.ItemMenuProductListBindingImpl;
import com.ak.health.databinding.ItemMyCouponListBindingImpl;
import com.ak.health.databinding.ItemOrderCentreListBindingImpl;
import com.ak.health.databinding.ItemProductSearchBindingImpl;
import com.ak.health.databinding.ItemSettlementOrderCentreListBindingImpl;
import com.ak.health.databinding.ItemShopCartHeaderProductBindingImpl;
import com.ak.health.databinding.ItemShopCartProductListBindingImpl;
import com.ak.health.databinding.ItemTabSessionLayoutBindingImpl;
import com.ak.health.databinding.LayoutHomeItemHeadBindingImpl;
import com.ak.health.databinding.LayoutHomeItemTtliveBindingImpl;
import com.ak.health.databinding.LayoutItemCouponListBindingImpl;
import com.ak.health.databinding.LayoutItemCouponProductAllListBindingImpl;
import com.ak.health.databinding.LayoutItemCouponProductListBindingImpl;
import com.ak.health.databinding.LayoutItemOrderSettlementCouponListBindingImpl;
import com.ak.health.databinding.LayoutOrderSettlementCouponPopupBindingImpl;
import com.ak.health.databinding.LayoutOrderSettlementPayPopupBindingImpl;
import com.ak.health.databinding.LayoutShopCartHeaderBindingImpl;
import com.ak.health.databinding.ShopCartCouponBottomPopupBindingImpl;
import com.ak.health.databinding.TabMineActionbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and are only read after they are filled, so instances carry no
 * state of their own and every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids start at 1, have no gaps, and follow the alphabetical order of the layout
   * names. 0 is left free because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". Adding a layout takes a new positive
   * constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTADDADDRESS = 1;

  private static final int LAYOUT_ACTADDRESSLIST = 2;

  /**
   * Local ids only have meaning inside this class. They are not resource ids, and no method here
   * returns one to a caller: getLayoutId returns R.layout ids and getDataBinder returns bindings.
   */
  private static final int LAYOUT_ACTLOGIN = 3;

  private static final int LAYOUT_ACTMAIN = 4;

  private static final int LAYOUT_ACTMAINTAB = 5;

  private static final int LAYOUT_ACTMINEABOUT = 6;

  private static final int LAYOUT_ACTMINEARRIVALLIST = 7;

  private static final int LAYOUT_ACTMINECOLLECTIONLIST = 8;

  private static final int LAYOUT_ACTMINECONTACT = 9;

  private static final int LAYOUT_ACTMINEEDITPWD = 10;

  private static final int LAYOUT_ACTMINESETTING = 11;

  private static final int LAYOUT_ACTORDERLISTMAINTAB = 12;

  private static final int LAYOUT_ACTPRODUCT = 13;

  private static final int LAYOUT_ACTPRODUCTEASILY = 14;

  private static final int LAYOUT_ACTPRODUCTLIVE = 15;

  private static final int LAYOUT_ACTREGISTRATION = 16;

  private static final int LAYOUT_ACTRETURNORDER = 17;

  private static final int LAYOUT_ACTRETURNORDERINFO = 18;

  private static final int LAYOUT_ACTSTART = 19;

  private static final int LAYOUT_ACTUSERINFO = 20;

  /**
   * Local id 21 sits between the act_ group and the activity_ group because the order is
   * alphabetical on the layout name. "act_" sorts first since '_' comes before 'i', and
   * "actionbar" sorts before "activity" since 'o' comes before 'v'.
   */
  private static final int LAYOUT_ACTIONBAR = 21;

  private static final int LAYOUT_ACTIVITYAPPLYREFUND = 22;

  private static final int LAYOUT_ACTIVITYCOMMONLIST = 23;

  private static final int LAYOUT_ACTIVITYH5 = 24;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 25;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 26;

  private static final int LAYOUT_ACTIVITYORDERCENTRESETTLEMENT = 27;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 28;

  private static final int LAYOUT_ACTIVITYPRODUCTSEARCHLIST = 29;

  private static final int LAYOUT_ACTIVITYSELECTREFUNDMANNER = 30;

  private static final int LAYOUT_ACTIVITYTODAYSECKILL = 31;

  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 32;

  /**
   * Fragment layouts continue the same numbering from 33. The numbers only have to be unique and
   * positive; they carry no meaning about the kind of layout.
   */
  private static final int LAYOUT_FRAGMENTMAINTABCATEGORY = 33;

  private static final int LAYOUT_FRAGMENTMAINTABHOME = 34;

  private static final int LAYOUT_FRAGMENTMAINTABMINE = 35;

  private static final int LAYOUT_FRAGMENTMAINTABSHOPCART = 36;

  private static final int LAYOUT_FRAGMENTORDERLIST = 37;

  private static final int LAYOUT_FRAGMENTTAGSESSION = 38;

  private static final int LAYOUT_HEADERTABSESSIONLAYOUT = 39;

  private static final int LAYOUT_HOMEITEMBANNER = 40;

  private static final int LAYOUT_HOMEITEMCOUPON = 41;

  private static final int LAYOUT_HOMEITEMMENU = 42;

  private static final int LAYOUT_HOMEITEMRECOMMEND = 43;

  private static final int LAYOUT_HOMEITEMTODAYPROMOTION = 44;

  private static final int LAYOUT_HOMEITEMTTLIVE = 45;

  private static final int LAYOUT_ITEMHOMEMENULAYOUT = 46;

  private static final int LAYOUT_ITEMHOMERECOMMENDLIST = 47;

  private static final int LAYOUT_ITEMHOMETTLIVELIST = 48;

  private static final int LAYOUT_ITEMMENUPRODUCTLIST = 49;

  private static final int LAYOUT_ITEMMYCOUPONLIST = 50;

  private static final int LAYOUT_ITEMORDERCENTRELIST = 51;

  private static final int LAYOUT_ITEMPRODUCTSEARCH = 52;

  private static final int LAYOUT_ITEMSETTLEMENTORDERCENTRELIST = 53;

  private static final int LAYOUT_ITEMSHOPCARTHEADERPRODUCT = 54;

  private static final int LAYOUT_ITEMSHOPCARTPRODUCTLIST = 55;

  private static final int LAYOUT_ITEMTABSESSIONLAYOUT = 56;

  private static final int LAYOUT_LAYOUTHOMEITEMHEAD = 57;

  private static final int LAYOUT_LAYOUTHOMEITEMTTLIVE = 58;

  private static final int LAYOUT_LAYOUTITEMCOUPONLIST = 59;

  private static final int LAYOUT_LAYOUTITEMCOUPONPRODUCTALLLIST = 60;

  private static final int LAYOUT_LAYOUTITEMCOUPONPRODUCTLIST = 61;

  private static final int LAYOUT_LAYOUTITEMORDERSETTLEMENTCOUPONLIST = 62;

  private static final int LAYOUT_LAYOUTORDERSETTLEMENTCOUPONPOPUP = 63;

  private static final int LAYOUT_LAYOUTORDERSETTLEMENTPAYPOPUP = 64;

  private static final int LAYOUT_LAYOUTSHOPCARTHEADER = 65;

  private static final int LAYOUT_SHOPCARTCOUPONBOTTOMPOPUP = 66;

  /**
   * The highest local id, 67, equals the number of layouts. That is also the initial capacity
   * given to both tables sized by layout count. Both tables still grow if more entries are put, so
   * the capacity is a sizing hint, not a limit.
   */
  private static final int LAYOUT_TABMINEACTIONBAR = 67;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. It is filled once by
   * the static block when the class initializes, and afterwards both getDataBinder overloads only
   * read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each put pairs a resource id with its own local id. If two layouts shared a local id, the
    // switch would build the wrong binding class for one of them. If a layout were left out here,
    // its switch case could never be reached and getDataBinder would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_address, LAYOUT_ACTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_address_list, LAYOUT_ACTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main_tab, LAYOUT_ACTMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine_about, LAYOUT_ACTMINEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine_arrival_list, LAYOUT_ACTMINEARRIVALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine_collection_list, LAYOUT_ACTMINECOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine_contact, LAYOUT_ACTMINECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine_edit_pwd, LAYOUT_ACTMINEEDITPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine_setting, LAYOUT_ACTMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_order_list_main_tab, LAYOUT_ACTORDERLISTMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_product, LAYOUT_ACTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_product_easily, LAYOUT_ACTPRODUCTEASILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_product_live, LAYOUT_ACTPRODUCTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_registration, LAYOUT_ACTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_return_order, LAYOUT_ACTRETURNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_return_order_info, LAYOUT_ACTRETURNORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_start, LAYOUT_ACTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_info, LAYOUT_ACTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar, LAYOUT_ACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_refund, LAYOUT_ACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_list, LAYOUT_ACTIVITYCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_centre_settlement, LAYOUT_ACTIVITYORDERCENTRESETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_search_list, LAYOUT_ACTIVITYPRODUCTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_refund_manner, LAYOUT_ACTIVITYSELECTREFUNDMANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_seckill, LAYOUT_ACTIVITYTODAYSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    // The insertion order here does not affect lookups. SparseIntArray keeps its keys sorted
    // internally and searches them by binary search, whatever order the resource ids arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_tab_category, LAYOUT_FRAGMENTMAINTABCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_tab_home, LAYOUT_FRAGMENTMAINTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_tab_mine, LAYOUT_FRAGMENTMAINTABMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_tab_shop_cart, LAYOUT_FRAGMENTMAINTABSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_session, LAYOUT_FRAGMENTTAGSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_tab_session_layout, LAYOUT_HEADERTABSESSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_banner, LAYOUT_HOMEITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_coupon, LAYOUT_HOMEITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_menu, LAYOUT_HOMEITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_recommend, LAYOUT_HOMEITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_today_promotion, LAYOUT_HOMEITEMTODAYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_tt_live, LAYOUT_HOMEITEMTTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu_layout, LAYOUT_ITEMHOMEMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_list, LAYOUT_ITEMHOMERECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tt_live_list, LAYOUT_ITEMHOMETTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_product_list, LAYOUT_ITEMMENUPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_coupon_list, LAYOUT_ITEMMYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_centre_list, LAYOUT_ITEMORDERCENTRELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_search, LAYOUT_ITEMPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settlement_order_centre_list, LAYOUT_ITEMSETTLEMENTORDERCENTRELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_header_product, LAYOUT_ITEMSHOPCARTHEADERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_product_list, LAYOUT_ITEMSHOPCARTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_session_layout, LAYOUT_ITEMTABSESSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_item_head, LAYOUT_LAYOUTHOMEITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_item_ttlive, LAYOUT_LAYOUTHOMEITEMTTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_coupon_list, LAYOUT_LAYOUTITEMCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_coupon_product_all_list, LAYOUT_LAYOUTITEMCOUPONPRODUCTALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_coupon_product_list, LAYOUT_LAYOUTITEMCOUPONPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_order_settlement_coupon_list, LAYOUT_LAYOUTITEMORDERSETTLEMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_settlement_coupon_popup, LAYOUT_LAYOUTORDERSETTLEMENTCOUPONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_settlement_pay_popup, LAYOUT_LAYOUTORDERSETTLEMENTPAYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_cart_header, LAYOUT_LAYOUTSHOPCARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_cart_coupon_bottom_popup, LAYOUT_SHOPCARTCOUPONBOTTOMPOPUP);
    // This is the last entry, giving 67 pairs: one per constant, and one per case in the
    // single-view getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_mine_actionbar, LAYOUT_TABMINEACTIONBAR);
  }

  /**
   * Builds the binding for a layout inflated into a single root view. The path runs from resource
   * id, to local id through INTERNAL_LAYOUT_ID_LOOKUP, to a tag check, to the constructor of the
   * matching ...BindingImpl with the given component and view. For a known layout it either
   * returns a new binding or throws; it returns null only when the id maps to 0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any id that was never put, for example a layout from another module. Since no
    // local constant is 0, such ids skip the whole block and reach the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A view with a foreign layout id
      // is therefore never inspected, and it returns null even if it has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with a plain RuntimeException. A tag that is present but wrong
        // reaches its case and fails with IllegalArgumentException instead.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with the literal "layout/<layout
      // name>_0", constructs that layout's binding on a match, and otherwise throws
      // IllegalArgumentException naming the layout and echoing the tag it received. No case falls
      // through, because each one returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTADDADDRESS: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // false and leads to the exception below, not a ClassCastException. Example:
          // R.layout.act_add_address maps to 1, the tag "layout/act_add_address_0" matches, and an
          // ActAddAddressBindingImpl is returned.
          if("layout/act_add_address_0".equals(tag)) {
            return new ActAddAddressBindingImpl(component, view);
          }
          // Reached when the view's tag names some other layout than the id passed in. For
          // example, a view tagged "layout/act_login_0" passed with R.layout.act_add_address ends
          // here, and the message shows the tag the view actually carried.
          throw new IllegalArgumentException("The tag for act_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTADDRESSLIST: {
          if("layout/act_address_list_0".equals(tag)) {
            return new ActAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_address_list is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.act_login gives local id 3 and lands in this case. The tag
        // "layout/act_login_0" yields an ActLoginBindingImpl; any other non-null tag, even another
        // valid one such as "layout/act_main_0", throws.
        case  LAYOUT_ACTLOGIN: {
          if("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAINTAB: {
          if("layout/act_main_tab_0".equals(tag)) {
            return new ActMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMINEABOUT: {
          if("layout/act_mine_about_0".equals(tag)) {
            return new ActMineAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mine_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMINEARRIVALLIST: {
          if("layout/act_mine_arrival_list_0".equals(tag)) {
            return new ActMineArrivalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mine_arrival_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMINECOLLECTIONLIST: {
          if("layout/act_mine_collection_list_0".equals(tag)) {
            return new ActMineCollectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mine_collection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMINECONTACT: {
          if("layout/act_mine_contact_0".equals(tag)) {
            return new ActMineContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mine_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMINEEDITPWD: {
          if("layout/act_mine_edit_pwd_0".equals(tag)) {
            return new ActMineEditPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mine_edit_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMINESETTING: {
          if("layout/act_mine_setting_0".equals(tag)) {
            return new ActMineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mine_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORDERLISTMAINTAB: {
          if("layout/act_order_list_main_tab_0".equals(tag)) {
            return new ActOrderListMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_order_list_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRODUCT: {
          if("layout/act_product_0".equals(tag)) {
            return new ActProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRODUCTEASILY: {
          if("layout/act_product_easily_0".equals(tag)) {
            return new ActProductEasilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_product_easily is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRODUCTLIVE: {
          if("layout/act_product_live_0".equals(tag)) {
            return new ActProductLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_product_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGISTRATION: {
          if("layout/act_registration_0".equals(tag)) {
            return new ActRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRETURNORDER: {
          if("layout/act_return_order_0".equals(tag)) {
            return new ActReturnOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_return_order is invalid. Received: " + tag);
        }
        // This case comes after act_return_order because the cases follow the local ids. The order
        // of cases has no effect on which branch runs; only the constant values decide that.
        case  LAYOUT_ACTRETURNORDERINFO: {
          if("layout/act_return_order_info_0".equals(tag)) {
            return new ActReturnOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_return_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTART: {
          if("layout/act_start_0".equals(tag)) {
            return new ActStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSERINFO: {
          if("layout/act_user_info_0".equals(tag)) {
            return new ActUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_info is invalid. Received: " + tag);
        }
        // Tags are compared as whole strings. The similar "layout/act_main_0" or
        // "layout/activity_h5_0" therefore never match this case, and no prefix can be mistaken
        // for another layout.
        case  LAYOUT_ACTIONBAR: {
          if("layout/actionbar_0".equals(tag)) {
            return new ActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYREFUND: {
          if("layout/activity_apply_refund_0".equals(tag)) {
            return new ActivityApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONLIST: {
          if("layout/activity_common_list_0".equals(tag)) {
            return new ActivityCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5: {
          if("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESEARCH: {
          if("layout/activity_home_search_0".equals(tag)) {
            return new ActivityHomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPON: {
          if("layout/activity_my_coupon_0".equals(tag)) {
            return new ActivityMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCENTRESETTLEMENT: {
          if("layout/activity_order_centre_settlement_0".equals(tag)) {
            return new ActivityOrderCentreSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_centre_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSEARCHLIST: {
          if("layout/activity_product_search_list_0".equals(tag)) {
            return new ActivityProductSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTREFUNDMANNER: {
          if("layout/activity_select_refund_manner_0".equals(tag)) {
            return new ActivitySelectRefundMannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_refund_manner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYSECKILL: {
          if("layout/activity_today_seckill_0".equals(tag)) {
            return new ActivityTodaySeckillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_seckill is invalid. Received: " + tag);
        }
        // The same check as every other case. The literal uses the layout file name with
        // underscores, not the camel-case class name of the binding it builds.
        case  LAYOUT_ACTIVITYWXPAYENTRY: {
          if("layout/activity_wx_pay_entry_0".equals(tag)) {
            return new ActivityWxPayEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_pay_entry is invalid. Received: " + tag);
        }
        // The cases from here on cover fragment, header, list-item and popup layouts. Construction
        // is identical to the screen layouts above: the same two-argument constructor call with
        // the component and the tagged view.
        case  LAYOUT_FRAGMENTMAINTABCATEGORY: {
          if("layout/fragment_main_tab_category_0".equals(tag)) {
            return new FragmentMainTabCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTABHOME: {
          if("layout/fragment_main_tab_home_0".equals(tag)) {
            return new FragmentMainTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTABMINE: {
          if("layout/fragment_main_tab_mine_0".equals(tag)) {
            return new FragmentMainTabMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTABSHOPCART: {
          if("layout/fragment_main_tab_shop_cart_0".equals(tag)) {
            return new FragmentMainTabShopCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab_shop_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAGSESSION: {
          if("layout/fragment_tag_session_0".equals(tag)) {
            return new FragmentTagSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag_session is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTABSESSIONLAYOUT: {
          if("layout/header_tab_session_layout_0".equals(tag)) {
            return new HeaderTabSessionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_tab_session_layout is invalid. Received: " + tag);
        }
        // String.equals is case-sensitive, so a tag differing only in letter case fails the check
        // and throws.
        case  LAYOUT_HOMEITEMBANNER: {
          if("layout/home_item_banner_0".equals(tag)) {
            return new HomeItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMCOUPON: {
          if("layout/home_item_coupon_0".equals(tag)) {
            return new HomeItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMMENU: {
          if("layout/home_item_menu_0".equals(tag)) {
            return new HomeItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMRECOMMEND: {
          if("layout/home_item_recommend_0".equals(tag)) {
            return new HomeItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMTODAYPROMOTION: {
          if("layout/home_item_today_promotion_0".equals(tag)) {
            return new HomeItemTodayPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_today_promotion is invalid. Received: " + tag);
        }
        // home_item_tt_live and the later layout_home_item_ttlive are separate layouts, spelled
        // differently. Each case matches only its own exact file name, underscores included.
        case  LAYOUT_HOMEITEMTTLIVE: {
          if("layout/home_item_tt_live_0".equals(tag)) {
            return new HomeItemTtLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_tt_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENULAYOUT: {
          if("layout/item_home_menu_layout_0".equals(tag)) {
            return new ItemHomeMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDLIST: {
          if("layout/item_home_recommend_list_0".equals(tag)) {
            return new ItemHomeRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETTLIVELIST: {
          if("layout/item_home_tt_live_list_0".equals(tag)) {
            return new ItemHomeTtLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tt_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUPRODUCTLIST: {
          if("layout/item_menu_product_list_0".equals(tag)) {
            return new ItemMenuProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCOUPONLIST: {
          if("layout/item_my_coupon_list_0".equals(tag)) {
            return new ItemMyCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCENTRELIST: {
          if("layout/item_order_centre_list_0".equals(tag)) {
            return new ItemOrderCentreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_centre_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSEARCH: {
          if("layout/item_product_search_0".equals(tag)) {
            return new ItemProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTLEMENTORDERCENTRELIST: {
          if("layout/item_settlement_order_centre_list_0".equals(tag)) {
            return new ItemSettlementOrderCentreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settlement_order_centre_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCARTHEADERPRODUCT: {
          if("layout/item_shop_cart_header_product_0".equals(tag)) {
            return new ItemShopCartHeaderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_cart_header_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCARTPRODUCTLIST: {
          if("layout/item_shop_cart_product_list_0".equals(tag)) {
            return new ItemShopCartProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_cart_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABSESSIONLAYOUT: {
          if("layout/item_tab_session_layout_0".equals(tag)) {
            return new ItemTabSessionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_session_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEITEMHEAD: {
          if("layout/layout_home_item_head_0".equals(tag)) {
            return new LayoutHomeItemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_item_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEITEMTTLIVE: {
          if("layout/layout_home_item_ttlive_0".equals(tag)) {
            return new LayoutHomeItemTtliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_item_ttlive is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCOUPONLIST: {
          if("layout/layout_item_coupon_list_0".equals(tag)) {
            return new LayoutItemCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_coupon_list is invalid. Received: " + tag);
        }
        // The "all" list layout and the plain coupon product list layout differ only by the "_all"
        // segment. Exact matching keeps either tag from being accepted by the other's case.
        case  LAYOUT_LAYOUTITEMCOUPONPRODUCTALLLIST: {
          if("layout/layout_item_coupon_product_all_list_0".equals(tag)) {
            return new LayoutItemCouponProductAllListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_coupon_product_all_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCOUPONPRODUCTLIST: {
          if("layout/layout_item_coupon_product_list_0".equals(tag)) {
            return new LayoutItemCouponProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_coupon_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMORDERSETTLEMENTCOUPONLIST: {
          if("layout/layout_item_order_settlement_coupon_list_0".equals(tag)) {
            return new LayoutItemOrderSettlementCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_order_settlement_coupon_list is invalid. Received: " + tag);
        }
        // Popup layouts are bound the same way as screens. The view passed in must be the one
        // carrying this tag, or the check fails.
        case  LAYOUT_LAYOUTORDERSETTLEMENTCOUPONPOPUP: {
          if("layout/layout_order_settlement_coupon_popup_0".equals(tag)) {
            return new LayoutOrderSettlementCouponPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_settlement_coupon_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERSETTLEMENTPAYPOPUP: {
          if("layout/layout_order_settlement_pay_popup_0".equals(tag)) {
            return new LayoutOrderSettlementPayPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_settlement_pay_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOPCARTHEADER: {
          if("layout/layout_shop_cart_header_0".equals(tag)) {
            return new LayoutShopCartHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shop_cart_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARTCOUPONBOTTOMPOPUP: {
          if("layout/shop_cart_coupon_bottom_popup_0".equals(tag)) {
            return new ShopCartCouponBottomPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_cart_coupon_bottom_popup is invalid. Received: " + tag);
        }
        // The last case, local id 67. There is no default branch, so a positive local id with no
        // case would leave the switch and return null. The lookup table and the switch must stay
        // in step.
        case  LAYOUT_TABMINEACTIONBAR: {
          if("layout/tab_mine_actionbar_0".equals(tag)) {
            return new TabMineActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_mine_actionbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids this module does not know, and for the missing-case path noted
    // above. Null tells the caller this mapper produced no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views. It checks only the tag of views[0] and
   * then returns null on every path. Its only observable results are that null and a
   * RuntimeException when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] access below: a null or empty array returns null before any lookup, so
    // the array itself cannot cause an index or null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local mapping and the same 0-means-unknown rule as the single-view
    // overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is consulted; the other elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether the layout is known or not. Unlike the single-view overload, this method
    // never constructs a binding object.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a "layout/<name>_0" tag to its R.layout
   * resource id. Returns 0 for a null tag or one not in the table. Example: "layout/act_start_0"
   * gives R.layout.act_start, and a string absent from the map, such as "layout/act_start_1",
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This early return also avoids touching InnerLayoutIdLookup, so a null tag never triggers
    // building its map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder class's static initializer.
    // The 67-entry map is therefore built on the first getLayoutId call with a non-null tag, not
    // when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
    // explicitly before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name: 8 gives "data", 24 gives "viewModel", and 0 gives
   * "_all". Any id outside 0 to 24 returns null, because SparseArray.get yields null for a missing
   * key, so callers must handle that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call loads InnerBrLookup and fills its 25-entry table. Later
    // calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules and libraries alongside this one. A resource id that maps
   * to 0 here, and so gets null from getDataBinder, is left for those mappers or for no one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below. A new list holding new mapper instances is built on
    // every call, so changing the returned list cannot affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Fully qualified names are required because every one of these classes has the simple name
    // DataBinderMapperImpl, the same as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ak.librarybase.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable names, indexed by the ids that convertBrIdToString receives.
   * As a nested static class, it is initialized only when sKeys is first accessed, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 24 with no gaps, one name each, which matches the capacity of 25. After
     * "_all", the names are in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 holds "_all". Every other id names a single variable such as "product" or
      // "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "availableBoolean");
      sKeys.put(2, "checkAllProduct");
      sKeys.put(3, "couponShow");
      sKeys.put(4, "couponStatus");
      sKeys.put(5, "couponText");
      sKeys.put(6, "couponTitle");
      sKeys.put(7, "couponTitleName");
      sKeys.put(8, "data");
      sKeys.put(9, "editProduct");
      sKeys.put(10, "goneLine");
      sKeys.put(11, "layoutHeight");
      sKeys.put(12, "liveDto");
      sKeys.put(13, "locationBean");
      sKeys.put(14, "manageBean");
      sKeys.put(15, "payMode");
      sKeys.put(16, "product");
      sKeys.put(17, "recordsDto");
      sKeys.put(18, "refundBoolean");
      sKeys.put(19, "resultBoolean");
      sKeys.put(20, "resultString");
      sKeys.put(21, "sessionBean");
      sKeys.put(22, "statusString");
      sKeys.put(23, "toadySessionTime");
      // The last entry is id 24; any larger id is absent, and convertBrIdToString returns null for
      // it.
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId, loaded lazily by the same nested-class
   * rule as InnerBrLookup. Its keys are exactly the tag literals the switch compares against, so
   * both must be edited together. A tag present in a case but missing here makes getLayoutId
   * return 0 for a view that getDataBinder would accept.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 67 rounds up to a 128-slot table, which under the default load factor has a resize
     * threshold of 96. The 67 puts below therefore fit without any rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Keys are the layout file name with underscores plus the "_0" suffix; values are the same
      // R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. Example round trip:
      // "layout/act_add_address_0" gives R.layout.act_add_address, which gives local id 1, which
      // gives ActAddAddressBindingImpl.
      sKeys.put("layout/act_add_address_0", com.ak.health.R.layout.act_add_address);
      sKeys.put("layout/act_address_list_0", com.ak.health.R.layout.act_address_list);
      sKeys.put("layout/act_login_0", com.ak.health.R.layout.act_login);
      sKeys.put("layout/act_main_0", com.ak.health.R.layout.act_main);
      sKeys.put("layout/act_main_tab_0", com.ak.health.R.layout.act_main_tab);
      sKeys.put("layout/act_mine_about_0", com.ak.health.R.layout.act_mine_about);
      sKeys.put("layout/act_mine_arrival_list_0", com.ak.health.R.layout.act_mine_arrival_list);
      sKeys.put("layout/act_mine_collection_list_0", com.ak.health.R.layout.act_mine_collection_list);
      sKeys.put("layout/act_mine_contact_0", com.ak.health.R.layout.act_mine_contact);
      sKeys.put("layout/act_mine_edit_pwd_0", com.ak.health.R.layout.act_mine_edit_pwd);
      sKeys.put("layout/act_mine_setting_0", com.ak.health.R.layout.act_mine_setting);
      sKeys.put("layout/act_order_list_main_tab_0", com.ak.health.R.layout.act_order_list_main_tab);
      sKeys.put("layout/act_product_0", com.ak.health.R.layout.act_product);
      sKeys.put("layout/act_product_easily_0", com.ak.health.R.layout.act_product_easily);
      sKeys.put("layout/act_product_live_0", com.ak.health.R.layout.act_product_live);
      sKeys.put("layout/act_registration_0", com.ak.health.R.layout.act_registration);
      sKeys.put("layout/act_return_order_0", com.ak.health.R.layout.act_return_order);
      sKeys.put("layout/act_return_order_info_0", com.ak.health.R.layout.act_return_order_info);
      sKeys.put("layout/act_start_0", com.ak.health.R.layout.act_start);
      sKeys.put("layout/act_user_info_0", com.ak.health.R.layout.act_user_info);
      sKeys.put("layout/actionbar_0", com.ak.health.R.layout.actionbar);
      sKeys.put("layout/activity_apply_refund_0", com.ak.health.R.layout.activity_apply_refund);
      sKeys.put("layout/activity_common_list_0", com.ak.health.R.layout.activity_common_list);
      sKeys.put("layout/activity_h5_0", com.ak.health.R.layout.activity_h5);
      sKeys.put("layout/activity_home_search_0", com.ak.health.R.layout.activity_home_search);
      sKeys.put("layout/activity_my_coupon_0", com.ak.health.R.layout.activity_my_coupon);
      sKeys.put("layout/activity_order_centre_settlement_0", com.ak.health.R.layout.activity_order_centre_settlement);
      sKeys.put("layout/activity_order_details_0", com.ak.health.R.layout.activity_order_details);
      sKeys.put("layout/activity_product_search_list_0", com.ak.health.R.layout.activity_product_search_list);
      sKeys.put("layout/activity_select_refund_manner_0", com.ak.health.R.layout.activity_select_refund_manner);
      sKeys.put("layout/activity_today_seckill_0", com.ak.health.R.layout.activity_today_seckill);
      // Written as com.ak.health.R, which is the same R class the unqualified references in the
      // outer static block resolve to, since this class lives in package com.ak.health.
      sKeys.put("layout/activity_wx_pay_entry_0", com.ak.health.R.layout.activity_wx_pay_entry);
      sKeys.put("layout/fragment_main_tab_category_0", com.ak.health.R.layout.fragment_main_tab_category);
      sKeys.put("layout/fragment_main_tab_home_0", com.ak.health.R.layout.fragment_main_tab_home);
      sKeys.put("layout/fragment_main_tab_mine_0", com.ak.health.R.layout.fragment_main_tab_mine);
      sKeys.put("layout/fragment_main_tab_shop_cart_0", com.ak.health.R.layout.fragment_main_tab_shop_cart);
      sKeys.put("layout/fragment_order_list_0", com.ak.health.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_tag_session_0", com.ak.health.R.layout.fragment_tag_session);
      sKeys.put("layout/header_tab_session_layout_0", com.ak.health.R.layout.header_tab_session_layout);
      sKeys.put("layout/home_item_banner_0", com.ak.health.R.layout.home_item_banner);
      sKeys.put("layout/home_item_coupon_0", com.ak.health.R.layout.home_item_coupon);
      sKeys.put("layout/home_item_menu_0", com.ak.health.R.layout.home_item_menu);
      sKeys.put("layout/home_item_recommend_0", com.ak.health.R.layout.home_item_recommend);
      sKeys.put("layout/home_item_today_promotion_0", com.ak.health.R.layout.home_item_today_promotion);
      sKeys.put("layout/home_item_tt_live_0", com.ak.health.R.layout.home_item_tt_live);
      sKeys.put("layout/item_home_menu_layout_0", com.ak.health.R.layout.item_home_menu_layout);
      sKeys.put("layout/item_home_recommend_list_0", com.ak.health.R.layout.item_home_recommend_list);
      sKeys.put("layout/item_home_tt_live_list_0", com.ak.health.R.layout.item_home_tt_live_list);
      sKeys.put("layout/item_menu_product_list_0", com.ak.health.R.layout.item_menu_product_list);
      sKeys.put("layout/item_my_coupon_list_0", com.ak.health.R.layout.item_my_coupon_list);
      sKeys.put("layout/item_order_centre_list_0", com.ak.health.R.layout.item_order_centre_list);
      sKeys.put("layout/item_product_search_0", com.ak.health.R.layout.item_product_search);
      sKeys.put("layout/item_settlement_order_centre_list_0", com.ak.health.R.layout.item_settlement_order_centre_list);
      sKeys.put("layout/item_shop_cart_header_product_0", com.ak.health.R.layout.item_shop_cart_header_product);
      sKeys.put("layout/item_shop_cart_product_list_0", com.ak.health.R.layout.item_shop_cart_product_list);
      sKeys.put("layout/item_tab_session_layout_0", com.ak.health.R.layout.item_tab_session_layout);
      sKeys.put("layout/layout_home_item_head_0", com.ak.health.R.layout.layout_home_item_head);
      sKeys.put("layout/layout_home_item_ttlive_0", com.ak.health.R.layout.layout_home_item_ttlive);
      sKeys.put("layout/layout_item_coupon_list_0", com.ak.health.R.layout.layout_item_coupon_list);
      sKeys.put("layout/layout_item_coupon_product_all_list_0", com.ak.health.R.layout.layout_item_coupon_product_all_list);
      sKeys.put("layout/layout_item_coupon_product_list_0", com.ak.health.R.layout.layout_item_coupon_product_list);
      sKeys.put("layout/layout_item_order_settlement_coupon_list_0", com.ak.health.R.layout.layout_item_order_settlement_coupon_list);
      sKeys.put("layout/layout_order_settlement_coupon_popup_0", com.ak.health.R.layout.layout_order_settlement_coupon_popup);
      sKeys.put("layout/layout_order_settlement_pay_popup_0", com.ak.health.R.layout.layout_order_settlement_pay_popup);
      sKeys.put("layout/layout_shop_cart_header_0", com.ak.health.R.layout.layout_shop_cart_header);
      sKeys.put("layout/shop_cart_coupon_bottom_popup_0", com.ak.health.R.layout.shop_cart_coupon_bottom_popup);
      // This is the final put; after it, the map is only read, and only by getLayoutId.
      sKeys.put("layout/tab_mine_actionbar_0", com.ak.health.R.layout.tab_mine_actionbar);
    }
  }
}
