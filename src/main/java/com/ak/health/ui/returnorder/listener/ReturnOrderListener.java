/*
 * Callbacks for the paged return-order list: each page's records with the load type and page size
 * used, plus a success flag and message for delete and cancel.
 */
package com.ak.health.ui.returnorder.listener;

import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ReturnOrderBean;

import java.util.List;

public interface ReturnOrderListener extends BaseModelListener {
    void getReturnOrderListListener(LoadType loadType, int pageSize,  List<ReturnOrderBean> data);
    void delReturnOrderListListener(boolean isSuccess,String message);
    void cancelReturnOrderListListener(boolean isSuccess,String message);
}
