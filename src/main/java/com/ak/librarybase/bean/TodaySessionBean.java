package com.ak.librarybase.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 今日秒杀场次。startTime and endTime are times of day ("HH:mm"); status is the server's value.
 * The current state is worked out from the clock: 1 running, 2 not started, 3 ended.
 */
public class TodaySessionBean implements Serializable {
    public String sessionId;
    public String name;
    public String startTime;
    public String endTime;
    public int status;

    /**
     * The start as today's date and time, "yyyy-MM-dd HH:mm:00", the form the session countdown
     * reads.
     */
    public String getStartTime() {
        return today(startTime);
    }

    public String getEndTime() {
        return today(endTime);
    }

    private static String today(String time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " " + time + ":00";
    }

    public int getCurrentStatus() {
        Calendar calendar = Calendar.getInstance();
        int now = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        if (now < toMinutes(startTime)) {
            return 2;
        } else if (now < toMinutes(endTime)) {
            return 1;
        }
        return 3;
    }

    public boolean isOpen() {
        return getCurrentStatus() == 1;
    }

    /**
     * 场次状态文字
     */
    public String getStatus() {
        int currentStatus = getCurrentStatus();
        if (currentStatus == 1) {
            return "抢购中";
        } else if (currentStatus == 2) {
            return "即将开始";
        }
        return "已结束";
    }

    /**
     * Label of the countdown: to the end while running, else to the start.
     */
    public String getCountDownStatus() {
        return getCurrentStatus() == 1 ? "距结束" : "距开始";
    }

    /**
     * "HH:mm" as minutes after midnight; a missing or malformed time counts as 0.
     */
    private static int toMinutes(String time) {
        try {
            String[] parts = time.split(":");
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
