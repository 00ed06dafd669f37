/*
 * Result callbacks that AddAddressViewModel fires. Each reports a success flag and a message, and
 * getAreaList also passes the area list, never null, plus the grade the caller gave.
 */
package com.ak.health.ui.mine.listener;

import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.bean.AreaBean;

import java.util.List;

public interface AddAddressListener extends BaseModelListener {

    /**
     * 获取地区列表结果
     */
    void getAreaList(boolean success, List<AreaBean> list, String message, int grade);

    /**
     * 添加地址结果
     */
    void addAddress(boolean success, String message);

    /**
     * 更新地址结果
     */
    void updateAddress(boolean success, String message);

    /**
     * 删除地址结果
     */
    void delAddress(boolean success, String message);
}
