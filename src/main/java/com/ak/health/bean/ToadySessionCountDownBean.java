/*
 * Splits a countdown's hours, minutes and seconds into two-digit strings, one field per digit, so
 * a view can show each digit separately or the joined "HH:MM:SS" text. The constructor stores the
 * raw values and fills the digit fields. getTaskStatus reports an ended label once all three
 * values are zero.
 */
package com.ak.health.bean;

public class ToadySessionCountDownBean {
    public ToadySessionCountDownBean(long hour, long minute, long second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;

        // Field initializers, including the "0" digit defaults declared below, run before this
        // body, so the values computed here are not overwritten.
        disposeHour(this.hour);
        disposeMinute(this.minute);
        disposeSecond(this.second);
    }

    private long hour = 0;
    private long minute = 0;
    private long second = 0;

    private void disposeHour(long hour){
        String strHour = String.valueOf(hour);

        // Pads single digits: 7 becomes "07", giving hour1 "0" and hour2 "7". For three or more
        // digits only the first two characters are kept.
        if (hour < 10) {
            strHour = "0".concat(strHour);
        }

        char[] charHour = strHour.toCharArray();
        if (charHour.length > 1) {
            hour1 = String.valueOf(charHour[0]);
            hour2 = String.valueOf(charHour[1]);
        }
    }

    private void disposeMinute(long minute) {
        String strMinute = String.valueOf(minute);

        if (minute < 10) {
            strMinute = "0".concat(strMinute);
        }

        char[] charMinute = strMinute.toCharArray();
        if (charMinute.length > 1) {
            minute1 = String.valueOf(charMinute[0]);
            minute2 = String.valueOf(charMinute[1]);
        }
    }

    private void disposeSecond(long second) {
        String strSecond = String.valueOf(second);

        if (second < 10) {
            strSecond = "0".concat(strSecond);
        }

        char[] charSecond = strSecond.toCharArray();
        if (charSecond.length > 1) {
            second1 = String.valueOf(charSecond[0]);
            second2 = String.valueOf(charSecond[1]);
        }
    }

    /**
     * For hour 1, minute 5 and second 9 this gives "01:05:09".
     */
    public String getFormatTime() {
        return getHour1().concat(getHour2())
                .concat(":")
                .concat(getMinute1()).concat(getMinute2())
                .concat(":")
                .concat(getSecond1()).concat(getSecond2());
    }

    public String getHour1() {
        return hour1;
    }

    public String getHour2() {
        return hour2;
    }

    public String getMinute1() {
        return minute1;
    }

    public String getMinute2() {
        return minute2;
    }

    public String getSecond1() {
        return second1;
    }

    public String getSecond2() {
        return second2;
    }

    //小时、分钟、秒的十位与个位
    private String hour1 = "0";
    private String hour2 = "0";
    private String minute1 = "0";
    private String minute2 = "0";
    private String second1 = "0";
    private String second2 = "0";

    public String getHour() {
        return getHour1().concat(getHour2());
    }

    public String getMinute() {
        return getMinute1().concat(getMinute2());
    }

    public String getSecond() {
        return getSecond1().concat(getSecond2());
    }

    private String taskStatus = "";

    public String getTaskStatus() {
        // A zero countdown always reports "已结束", whatever setTaskStatus stored; otherwise the
        // stored status, "" by default, is returned.
        if (hour == 0 && minute == 0 && second == 0) {
            return "已结束";
        }
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }
}
