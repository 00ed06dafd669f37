/*
 * Callbacks a return-order detail screen receives: the fetched order or a failure message, and the
 * outcome of delete and cancel requests, each with a success flag.
 */
package com.ak.health.ui.returnorder.listener;

import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.bean.ReturnOrderBean;

public interface ReturnOrderInfoListener extends BaseModelListener {
    void getReturnOrderInfo(boolean isSuccess, String message, ReturnOrderBean bean);
    void delReturnOrderListListener(boolean isSuccess, String message);
    void cancelReturnOrderListListener(boolean isSuccess, String message);
}
