/*
 * Polling result for an order query: result 1 means success, -1 means failure and 0 means still
 * waiting. Any other value makes all three checks false. A null errorMsg is returned as an empty
 * string.
 */
package com.ak.health.bean;

import android.text.TextUtils;

public class QueryEasilyResultBean {

    /**
     * orderId : 741012738008788714
     * result : 1
     * sign : 0
     * errorMsg : null
     */

    private String orderId;
    
    private int result;
    private String sign;
    private String errorMsg;

    public boolean isResultSuccess(){
        return getResult() == 1;
    }

    public boolean isResultFail(){
        return getResult() == -1;
    }

    public boolean isResultAwait(){
        return getResult() == 0;
    }

    public int getResult() {
        return result;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getErrorMsg() {
        return TextUtils.isEmpty(errorMsg) ? "" : errorMsg;
    }
}
