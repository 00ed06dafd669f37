/*
 * Starts checkout: posts the order type, cart lines and money totals to the sticky channels that
 * OrderCentreSettlementActivity observes, then opens that activity. The posts come first so the
 * new screen finds the values when it subscribes.
 */
package com.ak.health.ui.order.settlement;

import android.app.Activity;

import com.ak.health.bean.MoneyCalculateBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.librarybase.base.LiveDataBus;

import java.util.List;

public class OrderHelper {

    public static void orderSettlement(Activity activity, String orderType
            , List<ShopCartProductBean.ProductTenantBean> orderData, MoneyCalculateBean moneyCalculateBean) {
        LiveDataBus.getInstance().withSticky("order_Type", String.class).setValue(orderType);
        LiveDataBus.getInstance().withSticky("order_settlement", List.class).setValue(orderData);
        LiveDataBus.getInstance().withSticky("order_calculate", MoneyCalculateBean.class).setValue(moneyCalculateBean);
        OrderCentreSettlementActivity.startActivity(activity);
    }
}
