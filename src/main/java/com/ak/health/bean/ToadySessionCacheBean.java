/*
 * Holds today's session and a flat product list for the home page. The list is filled either with
 * the first three products across all sessions or with every product. Both fillers ignore null or
 * empty input and keep the previous list; otherwise they clear it first.
 */
package com.ak.health.bean;

import com.ak.librarybase.bean.TodaySessionBean;

import java.util.ArrayList;
import java.util.List;

public class ToadySessionCacheBean {
    private TodaySessionBean todaySession;
    private final List<TodaySessionGoodsBean.TodaySessionProductBean> productsData
            = new ArrayList<>();

    public TodaySessionBean getTodaySession() {
        return todaySession;
    }

    public void setTodaySession(TodaySessionBean todaySession) {
        this.todaySession = todaySession;
    }

    /**
     * Returns the backing list itself, so a later fill changes what any holder of this reference
     * sees.
     */
    public List<TodaySessionGoodsBean.TodaySessionProductBean> getHomeProducts() {
        return productsData;
    }

    public void setToadyGoods(List<TodaySessionGoodsBean> toadyGoods) {
        if (null == toadyGoods || toadyGoods.isEmpty()) return;

        productsData.clear();

        // Counts products across all sessions: sessions with 2 and 4 products give both from the
        // first and one from the second.
        int item = 0;
        for (TodaySessionGoodsBean sessionGoodsBean : toadyGoods) {
            for (TodaySessionGoodsBean.TodaySessionProductBean todaySessionProductBean : sessionGoodsBean.getProducts()) {
                productsData.add(todaySessionProductBean);
                // This break only leaves the current session; the outer check below ends the whole
                // scan once three products are taken.
                if (++item == 3) break;
            }

            if (item == 3) break;
        }
    }

    public void setToadyGoodsAdd(List<TodaySessionGoodsBean> toadyGoods) {
        if (null == toadyGoods || toadyGoods.isEmpty()) return;

        productsData.clear();

        for (TodaySessionGoodsBean sessionGoodsBean : toadyGoods) {
            productsData.addAll(sessionGoodsBean.getProducts());
        }
    }
}
