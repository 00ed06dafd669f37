/*
 * Receives each page of addresses from AddressListViewModel; dataList is null when the response
 * has no rows or the request fails.
 */
package com.ak.health.ui.mine.listener;

import com.ak.health.bean.AddressBean;
import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.base.LoadType;

import java.util.List;

public interface AddressListListener extends BaseModelListener {

    /**
     * 获取收货地址列表
     */
    void getAddressList(LoadType loadType, int pageSize, List<AddressBean> dataList);
}
