/*
 * Callback contract the category view model uses to return first-level categories, and
 * second-level categories for one parent typeId, each with a load type and a message.
 */
package com.ak.health.ui.category.listener;

import com.ak.health.bean.CategoryBean;
import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.base.LoadType;

import java.util.List;

public interface MainTabCategoryListener extends BaseModelListener {
    void getOneLevel(LoadType type, List<CategoryBean> data, String Msg);

    void getTwoLevel(LoadType type, List<CategoryBean> data, String Msg,String typeId);
}
