/*
 * Static helpers for time: they compute a future epoch-millisecond value from a count of seconds,
 * test whether two dates fall on the same calendar day, format a seconds timestamp string, and
 * describe a past Date relative to now in Chinese units. getStandardDate picks a unit band from
 * the elapsed milliseconds and converts with the chained toSeconds to toYears divisions. The type
 * constants then choose whether it returns the number, the unit or both. In the month band it can
 * instead print the month and day through two shared static formatters.
 */
package com.jaldeza.cqcom.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @ClassName: TimeUtilsThree 
 * @Description: 时间帮助类 
 * 
 */
@SuppressLint("SimpleDateFormat") 
public class TimeUtilsThree {
	/**
	 * 当前时间加上指定秒数
	 * 
	 * @return 返回毫秒时间
	 */
	public static long getEndTime(int day) {
		// The int seconds are multiplied by 1000L, which widens them to long before multiplying;
		// e.g. 90 gives now + 90000 ms.
		Long sysTime = System.currentTimeMillis() + day * 1000L;// 当前系统时间加上指定秒数后的时间毫秒
		return sysTime;
	}

	public static long getEndTime(String day) {
		// Any parse failure, including null or non-numeric text, leaves num at 0, so the result is
		// just the current time.
		int num = 0;
		try {
			num = Integer.parseInt(day);
		} catch (Exception e){

		}
		return getEndTime(num);
	}

	/**
	 * 判断是否同一天
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static boolean isSameDate(Date date1, Date date2) {
		// Both calendars use the default time zone, so the answer depends on the device zone; the
		// checks short-circuit from year to month to day of month.
		Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        boolean isSameYear = cal1.get(Calendar.YEAR) == cal2
                .get(Calendar.YEAR);
        boolean isSameMonth = isSameYear
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        boolean isSameDate = isSameMonth
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2
                        .get(Calendar.DAY_OF_MONTH);
        return isSameDate;
	}
	
	 /** 
	     * 将时间戳转换为时间 
	     */  
	    public static String timeStamp2Date(String   seconds,String   format) {  
	        // Null, empty or the literal text "null" give an empty string instead of a date.
	        if(seconds == null || seconds.isEmpty() || seconds.equals("null")){  
	            return "";  
	        }  
	        if(   format == null || format.isEmpty()){   
	                   format = "yyyy-MM-dd HH:mm:ss";  
	        }  
	          // Only the first 10 characters are kept, so a 13-digit millisecond value such as
	          // 1700000000123 is read as the seconds value 1700000000.
	          if(seconds.length()>10){
	        	  seconds = seconds.substring(0, 10);
	          }
	        SimpleDateFormat sdf = new SimpleDateFormat( format);  
	        // Appending "000" turns seconds into milliseconds as text; non-numeric input makes
	        // Long.valueOf throw NumberFormatException out of this method.
	        return sdf.format(new Date(Long.valueOf(seconds+"000"))); // 时间戳转换成时间  
	    }  

	/**数字加单位，如"3分钟前"**/
	public static final int TYEP_FULL_DATE = 0;
	/**只有数字部分，如"3"**/
	public static final int TYEP_FRONT_DATE = 1;
	/**只有单位部分，如"分钟前"**/
	public static final int TYEP_BEHIND_DATE = 2;


	/**
	 * 将时间转换为相对当前时间的描述
	 *
	 * @param time  要转换的时间
	 */
	public static String getStandardDate(Date time, int type, boolean isShowFormatTime) {
		StringBuffer sb = new StringBuffer();

		long t = time.getTime();
		// d is elapsed milliseconds; a future time makes d negative, lands in the first band and
		// is shown as 1 second because of the sec <= 0 clamp.
		long d = new Date().getTime() - t;

		if (d < ONE_MINUTE) {// 一分钟内
			long sec = toSeconds(d);
			// A type outside the three constants matches no case and leaves the result empty; the
			// same holds in every band below.
			switch (type){
				case TYEP_FULL_DATE:
					sb.append((sec <= 0 ? 1 : sec) + ONE_SECOND_AGO);
					break;
				case TYEP_FRONT_DATE:
					sb.append((sec <= 0 ? 1 : sec) + "");
					break;
				case TYEP_BEHIND_DATE:
					sb.append(ONE_SECOND_AGO);
					break;
			}
		} else if (d < 45 * ONE_MINUTE) {// 一分钟至45分钟内
			long mins = toMinutes(d);
			switch (type){
				case TYEP_FULL_DATE:
					sb.append((mins <= 0 ? 1 : mins) + ONE_MINUTE_AGO);
					break;
				case TYEP_FRONT_DATE:
					sb.append((mins <= 0 ? 1 : mins) + "");
					break;
				case TYEP_BEHIND_DATE:
					sb.append(ONE_MINUTE_AGO);
					break;
			}

		} else if (d < ONE_DAY) {// 45分钟至一天内
			// Whole hours truncate, so 50 minutes gives 0 hours and the clamp shows 1 hour.
			long hours = toHours(d);
			switch (type){
				case TYEP_FULL_DATE:
					sb.append((hours <= 0 ? 1 : hours) + ONE_HOUR_AGO);
					break;
				case TYEP_FRONT_DATE:
					sb.append((hours <= 0 ? 1 : hours) + "");
					break;
				case TYEP_BEHIND_DATE:
					sb.append(ONE_HOUR_AGO);
					break;
			}

		} else if(d < ONE_DAY * 3){
			//一天至三天内
			long days = toDays(d);
			// This band covers 1 to 2 whole days, e.g. 36 hours gives 1 day.
			switch (type){
				case TYEP_FULL_DATE:
					sb.append((days <= 0 ? 1 : days) + ONE_DAY_AGO);
					break;
				case TYEP_FRONT_DATE:
					sb.append((days <= 0 ? 1 : days) + "");
					break;
				case TYEP_BEHIND_DATE:
					sb.append(ONE_DAY_AGO);
					break;
			}
		} else if (d < ONE_WEEK * 48) {// 月
			// Months are 30-day blocks; 3 to 29 days give 0 months and are shown in days. This
			// branch ends at 336 days.
			long months = toMonths(d);
			switch (type){
				case TYEP_FULL_DATE:
					// With isShowFormatTime false the band prints the calendar date instead, such
					// as "03月15日", built from the shared formatters.
					if(isShowFormatTime){
						sb.append(months <= 0 ? toDays(d) + ONE_DAY_AGO : months + ONE_MONTH_AGO);
					}else
						sb.append(mmFormat.format(time ) + ddFormat.format(time) + "日");
					break;
				case TYEP_FRONT_DATE:
					if(isShowFormatTime){
						sb.append((months <= 0 ? toDays(d) : months) + "");
					}else{
						sb.append(ddFormat.format(time) );
					}
					break;
				case TYEP_BEHIND_DATE:
					if(isShowFormatTime){
						sb.append(months <= 0 ? ONE_DAY_AGO : ONE_MONTH_AGO);
					}else{
						sb.append(mmFormat.format(time) );
					}
					break;
			}
		} else {// 年
			// Years are 360-day blocks of twelve 30-day months, so 336 days, where this band
			// starts, gives 0 years, clamped to 1; 400 days gives 13 months and 1 year.
			long years = toYears(d);
			switch (type){
				case TYEP_FULL_DATE:
					sb.append((years <= 0 ? 1 : years) + ONE_YEAR_AGO);
					break;
				case TYEP_FRONT_DATE:
					sb.append((years <= 0 ? 1 : years) + "");
					break;
				case TYEP_BEHIND_DATE:
					sb.append(ONE_YEAR_AGO);
					break;
			}

		}

		return sb.toString();
	}

	/**
	 * Shared static formatters used only by the month band when isShowFormatTime is false; they
	 * format in the default time zone.
	 */
	private static SimpleDateFormat mmFormat = new SimpleDateFormat("MM月");
	private static SimpleDateFormat ddFormat = new SimpleDateFormat("dd");
	
	/**
	 * Each conversion truncates by integer division and builds on the previous one.
	 */
	private static long toSeconds(long date) {
		return date / 1000L;
	}

	private static long toMinutes(long date) {
		return toSeconds(date) / 60L;
	}

	private static long toHours(long date) {
		return toMinutes(date) / 60L;
	}

	private static long toDays(long date) {
		return toHours(date) / 24L;
	}

	private static long toMonths(long date) {
		return toDays(date) / 30L;
	}

	private static long toYears(long date) {
		return toMonths(date) / 12L;
	}


	/**
	 * 秒前
	 */
	private final static String ONE_SECOND_AGO = "秒前";
	/**
	 * 分钟前
	 */
	private final static String ONE_MINUTE_AGO = "分钟前";
	/**
	 * 小时前
	 */
	private final static String ONE_HOUR_AGO = "小时前";

	/**
	 * 天前
	 */
	private final static String ONE_DAY_AGO = "天前";

	/**
	 * 月前
	 */
	private final static String ONE_MONTH_AGO = "月前";
	/**
	 * 年前
	 */
	private final static String ONE_YEAR_AGO = "年前";

	/**
	 * Band limits in milliseconds; ONE_WEEK times 48 sets the end of the month band.
	 */
	private final static long ONE_MINUTE = 60000L;
	private final static long ONE_HOUR = 3600000L;
	private final static long ONE_DAY = 86400000L;
	private final static long ONE_WEEK = 604800000L;

}
