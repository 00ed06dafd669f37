package com.ak.health.ui.shopcart.time;

import java.util.Locale;

/**
 * Countdown text of the cart's promotion rows.
 */
public class ShopCartTimerHelper {

    /**
     * Splits a remaining time into two-digit hours, minutes and seconds, e.g. 3,725,000 ms gives
     * {"01", "02", "05"}. Hours are not capped at a day.
     */
    public static String[] getMillsTimeSt(long millis) {
        long seconds = millis / 1000;
        return new String[]{
                String.format(Locale.US, "%02d", seconds / 3600),
                String.format(Locale.US, "%02d", seconds / 60 % 60),
                String.format(Locale.US, "%02d", seconds % 60)
        };
    }
}
