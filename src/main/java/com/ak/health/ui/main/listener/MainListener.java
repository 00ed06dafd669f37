/*
 * Callback through which the main view model hands each page of products to its listener, along
 * with the load type and page size.
 */
package com.ak.health.ui.main.listener;

import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ProductBean;

import java.util.List;

public interface MainListener extends BaseModelListener {
    void findProductMasterList(LoadType loadType, int pageSize, List<ProductBean> list);

}
