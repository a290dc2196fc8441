package com.jaldeza.cqcom.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the order, logistics and picker screens.
 */
public class TimeUtils {
    private static final TimeUtils INSTANCE = new TimeUtils();

    public static TimeUtils getInstance() {
        return INSTANCE;
    }

    public String getTimeFromDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Reformats "yyyy-MM-dd HH:mm:ss" text (or epoch seconds/millis) with pattern; unreadable text comes back as given. */
    public String getTime(String time, String pattern) {
        Date date = parse(time);
        return date == null ? time : getTimeFromDate(date, pattern);
    }

    /** "MM-dd HH:mm" of now plus min minutes. */
    public String getTimeAfterMin2(int min) {
        return getTimeFromDate(new Date(System.currentTimeMillis() + min * 60000L), "MM-dd HH:mm");
    }

    /** True when "yyyy-M-d H:m" lies before now; unreadable text counts as before. */
    public boolean isTimeBefore(String time) {
        Date date = parse(time);
        return date == null || date.getTime() < System.currentTimeMillis();
    }

    /** "HH:mm:ss" to "HH:mm". */
    public String getTimeHm(String time) {
        return time.length() >= 5 ? time.substring(0, 5) : time;
    }

    private Date parse(String time) {
        if (time == null) {
            return null;
        }
        String t = time.trim();
        if (t.matches("\\d{10}|\\d{13}")) {
            return new Date(t.length() == 10 ? Long.parseLong(t) * 1000 : Long.parseLong(t));
        }
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(p, Locale.getDefault()).parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
