package com.ak.health.ui.order.vm;

import com.ak.health.ui.order.listener.ApplyRefundListener;
import com.ak.librarybase.common.CommonViewModel;

/**
 * 申请退款
 */
public class ApplyRefundViewModel extends CommonViewModel<ApplyRefundListener> {
}
