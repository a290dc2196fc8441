/*
 * Turns a seconds-since-epoch string into either a Chinese relative-age phrase or an absolute date
 * text. getStrTime measures elapsed milliseconds against the current clock and picks the largest
 * unit whose count is at least 2. getTime2 and getTime3 differ only in the date pattern and return
 * null when parsing fails.
 */
package com.jaldeza.cqcom.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtilsTwo {

    /**
     * 根据秒级时间戳获取距今的相对时间描述
     *
     * @param time_stamp 秒级时间戳字符串
     * @return time
     */
    public static String getStrTime(String time_stamp) {
        StringBuffer stringBuffer = new StringBuffer();

        // Long.parseLong throws NumberFormatException for null or non-numeric text, and nothing
        // here catches it.
        long time_stampParse= Long.parseLong(time_stamp);
        long cost_time = System.currentTimeMillis() - time_stampParse*1000;
        // The long division runs before Math.ceil, so seconds are truncated, while the other units
        // divide by a float and round up; e.g. 90000 ms gives 90 seconds, minute ceil(1.5) = 2,
        // hour 1, day 1, so the text is "2 分钟前".
        long second = (long) Math.ceil(cost_time / 1000);
        long minute = (long) Math.ceil(cost_time / 60 / 1000.0f);
        long hour = (long) Math.ceil(cost_time / 60 / 60 / 1000.0f);
        long day = (long) Math.ceil(cost_time / 24 / 60 / 60 / 1000.0f);
        // Each test x - 1 > 0 means x is at least 2; a stamp in the future makes every count at
        // most 1 and ends in "刚刚".
        if (day - 1 > 0) {
            stringBuffer.append(day+" 天");
        } else if (hour - 1 > 0) {
            // hour reaches 24 only for more than 23 and up to 24 hours, where day rounds to 1, so
            // that range reads "1天".
            if (hour>=24) {
                stringBuffer.append("1天");
            }else {
                stringBuffer.append(hour+" 小时");
            }
        } else if (minute - 1 > 0) {
            if (minute == 60) {
                stringBuffer.append(" 1小时");
            } else {
                stringBuffer.append(minute+" 分钟");
            }
        } else if (second - 1 > 0) {
            if (second == 60) {
                stringBuffer.append(" 1分钟");
            } else {
                stringBuffer.append(second+" 秒");
            }
        } else {
            stringBuffer.append("刚刚");
        }
        // Every phrase except "刚刚" gets the suffix 前.
        if (!stringBuffer.toString().equals("刚刚")) {
            stringBuffer.append("前");
        }
        return stringBuffer.toString();
    }
    /**
     * 根据时间戳获取时间
     *
     * @param time_stamp 秒级时间戳字符串
     * @return yyyy-MM-dd 格式的日期，解析失败返回 null
     */
    public static String getTime2(String time_stamp){

        String result = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Seconds are scaled to milliseconds and formatted in the default time zone; any
            // exception, including from a null or non-numeric string, is swallowed and null is
            // returned.
            long lcc_time = Long.valueOf(time_stamp);
            result = format.format(new Date(lcc_time * 1000L));
        } catch (Exception e) {

        }
        return result;

    }
    /**
     * 根据时间戳获取时间
     *
     * @param time_stamp 秒级时间戳字符串
     * @return yyyy-MM-dd HH:mm:ss 格式的时间，解析失败返回 null
     */
    public static String getTime3(String time_stamp){

        String result = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Same conversion as getTime2, with the time of day added to the pattern.
            long lcc_time = Long.valueOf(time_stamp);
            result = format.format(new Date(lcc_time * 1000L));
        } catch (Exception e) {

        }
        return result;

    }
    
   
}
