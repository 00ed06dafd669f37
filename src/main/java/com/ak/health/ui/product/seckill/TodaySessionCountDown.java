/*
 * Works out how much time is left until a session's end and reports it to a listener. Times are
 * kept as "yyyy-MM-dd HH:mm:ss" strings: setCountDownTime adds today's date and ":00" to HH:mm
 * values, while setTodaySessionTime stores full strings as given. countDown parses the end time
 * and the current time to whole seconds. It then reports hours, minutes and seconds, or zeros
 * followed by the end callback once the end has passed. Each call computes once and does not
 * schedule itself.
 */
package com.ak.health.ui.product.seckill;

import com.ak.health.bean.ToadySessionCountDownBean;
import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 倒计时
 */

public class TodaySessionCountDown {

    private String startTime;
    private String endTime;
    private OnCountDownListener mOnCountDownListener;

    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {
        mOnCountDownListener = onCountDownListener;
    }

    /**
     * A setter must run before countDown so that endTime holds a string to parse.
     */
    public TodaySessionCountDown() {

    }

    public TodaySessionCountDown(String startTime, String endTime) {
        setCountDownTime(startTime, endTime);
    }

    /**
     * * 设置开始时间和结束时间
     */
    public void setTodaySessionTime(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }


    /**
     * 以今天的日期设置开始和结束的时间
     */
    public void setCountDownTime(String startTime, String endTime) {
        // Example: "10:00" becomes "yyyy-MM-dd 10:00:00" with today's date in the device's default
        // time zone.
        String currentTimeDate = TimeUtils.date2String(new Date(System.currentTimeMillis()), getFormatDate("yyyy-MM-dd"));

        this.startTime = currentTimeDate.concat(" ").concat(startTime).concat(":00");
        this.endTime = currentTimeDate.concat(" ").concat(endTime).concat(":00");
    }

    private SimpleDateFormat getFormatDate() {
        return getFormatDate("yyyy-MM-dd HH:mm:ss");
    }

    private SimpleDateFormat getFormatDate(String dateFormat) {
        // A new formatter on each call, so no instance is shared between calls.
        return new SimpleDateFormat(dateFormat);
    }

    public Date getStartTime() throws ParseException {
        return getFormatDate().parse(startTime);
    }

    /**
     * 设置时间格式化 重新获取现在的时间
     *
     * @throws ParseException
     */
    public Date getCurrentTime() throws ParseException {
        // Formatting and parsing again drops the milliseconds, so diff counts whole seconds,
        // matching the end time.
        return getFormatDate().parse(getFormatDate().format(new Date(System.currentTimeMillis())));
    }

    public Date getEndTime() throws ParseException {
        return getFormatDate().parse(endTime);
    }

    /**
     * 秒杀的倒计时
     */
    public void countDown() {
        try {

            Date curDate = getCurrentTime();
            Date endDate = getEndTime();

            long diff = endDate.getTime() - curDate.getTime();

            // At or past the end, the listener gets a zero bean and then onCountDownEnd; with no
            // listener nothing happens.
            if (diff <= 0) {
                if (null != mOnCountDownListener) {
                    mOnCountDownListener.onCountDown(new ToadySessionCountDownBean(0, 0, 0));
                    mOnCountDownListener.onCountDownEnd();
                }
                return;
            }

            // Example: diff 3,725,000 ms gives day 0, hour 1, minute 2 and second 5 (5,000 ms left
            // over).
            long day = diff / (1000 * 60 * 60 * 24);
            long hour = (diff - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minute = (diff - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
            // diff is whole seconds, so the rounding here changes nothing.
            long second = Math.round((diff % (1000 * 60)) / 1000f);

            if (null != mOnCountDownListener) {
                mOnCountDownListener.onCountDown(new ToadySessionCountDownBean(hour, minute, second));
            }

        } catch (ParseException e) {
            // On a parse failure the trace is printed and the listener is not called.
            e.printStackTrace();
        }
    }

    public interface OnCountDownListener {
        /**
         * A ParseException thrown by either callback is caught by countDown's catch and only
         * printed.
         */
        void onCountDown(ToadySessionCountDownBean toadySessionCountDownBean) throws ParseException;

        void onCountDownEnd() throws ParseException;
    }
}
