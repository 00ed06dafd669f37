package com.ak.health.ui.order.listener;

import com.ak.librarybase.base.BaseModelListener;

/**
 * 功能描述 申请退款界面交互事情
 **/

public interface ApplyRefundListener extends BaseModelListener {
}
