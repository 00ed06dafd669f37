/*
 * Turns a cart product's start and end time strings into epoch milliseconds once, at construction,
 * then derives a title, a status code, an ended flag and a remaining countdown from the clock.
 * Each method reads System.currentTimeMillis on its own, so two calls made near a boundary can
 * disagree. A time string that is empty or whose parse throws counts as 0. With start and end both
 * 0, every method reports the ended state.
 */
package com.ak.health.bean;

import android.text.TextUtils;

import com.ak.health.ui.shopcart.time.ShopCartTimerHelper;
import com.ak.librarybase.util.TimeFormatUtils;
import com.blankj.utilcode.util.TimeUtils;

public class CartCountdownBean {

    private long startTime;
    private long endTime;



    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Times are copied at construction, so later changes to productTenantBean are not seen.
     */
    public CartCountdownBean(ShopCartProductBean.ProductTenantBean productTenantBean) {
        startTime = getLongTime(productTenantBean.getStartTime());
        endTime = getLongTime(productTenantBean.getEndTime());
    }


    /**
     * Returns 0 for an empty string or when the parse call throws, so a missing end time makes the
     * window look already over.
     */
    private long getLongTime(String timeStr){
        if (TextUtils.isEmpty(timeStr)) {
            return 0;
        }
        try {
            return TimeUtils.string2Millis(timeStr, TimeFormatUtils.getDefDateFormat());
        }catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Exactly at the start or end instant no branch matches, so the title is empty. Otherwise:
     * inside the window it counts down to the end, before start it counts down to the start, and
     * after end it reads as ended.
     */
    public String getSnipingTitle() {
        long currentTime = System.currentTimeMillis();
        String titleStr = "";
        if (currentTime>getStartTime() && currentTime<getEndTime()){
            titleStr = "距结束还剩";
        }else if(currentTime<getStartTime()){
            titleStr = "距开始还剩";
        }else if(currentTime>getEndTime()){
            titleStr = "已结束";
        }
        return titleStr;
    }

    /**
     * Inclusive at the end instant, whereas getSnipingTitle returns an empty title at that same
     * instant.
     */
    public boolean isEndCountdown(){
        long currentTime = System.currentTimeMillis();
        if (currentTime>=getEndTime()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Returns 1 when running and 2 when not yet started. Every other case, including the exact
     * start and end instants, returns 3.
     */
    public int getStatus() {
        long currentTime = System.currentTimeMillis();
        if (currentTime>getStartTime() && currentTime<getEndTime()){
            return 1;
        }else if(currentTime<getStartTime()){
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Joins the first three elements returned by ShopCartTimerHelper.getMillsTimeSt with colons,
     * behind a leading space. Returns an empty string when no countdown remains.
     */
    public String getFormatCurrentCountdown() {
        long currentCountdown = getCurrentCountdownTime();
        if (currentCountdown > 0){
            String[] times = ShopCartTimerHelper.getMillsTimeSt(currentCountdown);
            return " ".concat(times[0]).concat(":").concat(times[1]).concat(":").concat(times[2]);
        } else {
            return "";
        }
    }

    /**
     * Example: with start 1000, end 5000 and now 3000, it returns 2000 until the end. With now 500
     * it returns 500 until the start. At now equal to 1000 or to 5000 or more, it returns 0.
     */
    public long getCurrentCountdownTime () {
        long currentTime = System.currentTimeMillis();
        long currentCountdown = 0;
        if (currentTime>getStartTime() && currentTime<getEndTime()){

            currentCountdown = getEndTime() - currentTime;
        }else if(currentTime<getStartTime()){
            currentCountdown = getStartTime() - currentTime;
        }
        return currentCountdown;
    }

}
