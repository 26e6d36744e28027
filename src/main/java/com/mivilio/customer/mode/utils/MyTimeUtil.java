/*
 * Converts between epoch milliseconds, Date and Calendar values, and date strings in fixed dash,
 * dot, slash and compact patterns. It also derives calendar fields and the bounds of days, weeks
 * and months, all in the JVM default time zone. Methods that format or use calendars create a new
 * SimpleDateFormat or Calendar on each call, so no state is shared and no call order is needed.
 * The string-to-millis parsers return 0 for null, blank or unparseable input. Several helpers
 * chain on them: the String overloads of getYear, getMonth and getDayOfMonth parse through
 * getYYMMDDLByString, and getYYMMDDL(String) parses a full timestamp and then reformats it through
 * getYYMMDDL(long).
 */
package com.mivilio.customer.mode.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * All members are static and the class keeps no fields, so any method can be called on its own.
 */
public class MyTimeUtil {

	/**
	 * Reduces a full yyyy-MM-dd HH:mm:ss timestamp to its yyyy-MM-dd date by parsing it to millis
	 * and then formatting it again; null or blank input returns an empty string rather than a
	 * date.
	 */
	public static String getYYMMDDL(String data) {
		if (data != null && !data.trim().equals("")) {
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			long alldata = 0;
			try {
				// If parsing fails, the stack trace is printed and alldata keeps 0, so the method
				// still returns a date: the epoch day in the default zone.
				alldata = sdf1.parse(data).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return getYYMMDDL(alldata);
		} else
			return "";
	}
	/**
	 * 将long型数据转换成Date(实现)
	 * @param time
	 * @return Date
	 */
	public static Date getData(long time){
		Date date = new Date(time);
		return date;
	}
	public static long getCurrentTimeMillis() {
		Date date = new Date();
		return Long.valueOf(date.getTime());
	}
	
	
	/**
	 * 获取分钟的毫秒数
	 * @return
	 */
	public static long getMinuteMills(int minute){
		// getOneMinuteTimeMills returns a long, so the int minute is widened before multiplying;
		// 90 minutes gives 90 * 60000 = 5400000.
		return minute*getOneMinuteTimeMills();
	}
	
	/***
	 * 获取某个时间的 MM月dd日 字符串显示
	 * 
	 * @return
	 */
	public static String getCurrentMMDDX(long date) {
		// DateFormat.format(Object) accepts the boxed Long as a Number and reads it as
		// milliseconds; the pattern keeps only month and day.
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
		return format.format(Long.valueOf(date));
	}
	/***
	 * 获取某个时间次日的 MM月dd日 字符串显示
	 * 
	 * @return
	 */
	public static String getTomorrowMMDDX(long date) {
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
		// Adds a fixed 86400000 ms rather than one calendar day, so the result is the date exactly
		// 24 hours after the given instant.
		return format.format(Long.valueOf(date+24*60*60*1000));
	}
	/***
	 * 获取某个时间两天后的 MM月dd日 字符串显示
	 * 
	 * @return
	 */
	public static String getTomorrow2MMDDX(long date) {
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
		// Adds a fixed 172800000 ms, that is 48 hours, to the given instant.
		return format.format(Long.valueOf(date+48*60*60*1000));
	}
	/***
	 * 获取当前时间的 yyyy-MM-dd 字符串显示
	 * 
	 * @return
	 */
	public static String getCurrentYYMMDDL() {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// Formats the current moment, read once from new Date(), as year, month and day.
		return format.format(Long.valueOf(date.getTime()));
	}
	/***
	 * 获取明天的 yyyy-MM-dd 字符串显示
	 * 
	 * @return
	 */
	public static String getCurrentYYMMDDL1() {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// Shifts the current moment by 86400000 ms before formatting.
		return format.format(Long.valueOf(date.getTime()+24*60*60*1000));
	}
	/***
	 * 获取后天的 yyyy-MM-dd 字符串显示
	 * 
	 * @return
	 */
	public static String getCurrentYYMMDDL2() {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// Shifts the current moment by 172800000 ms before formatting.
		return format.format(Long.valueOf(date.getTime()+48*60*60*1000));
	}
	
	/**
	 * 获取当前是在一天中的第几小时的24时制
	 * 
	 * @param datas
	 * @return
	 */
	public static int getCurrentHour(long datas) {
		// Returns HOUR_OF_DAY, 0 to 23, of the given instant in the default zone; the code is the
		// same as getHourOfDay.
		Calendar calendar = Calendar.getInstance();
		Date date = new Date(datas);
		calendar.setTime(date);
		return calendar.get(Calendar.HOUR_OF_DAY);
	}
	/**
	 * 获取输入时间的分钟数
	 * 
	 * @param datas
	 * @return
	 */
	public static int getCurrentMinute(long datas) {
		Calendar calendar = Calendar.getInstance();
		Date date = new Date(datas);
		calendar.setTime(date);
		// MINUTE ranges from 0 to 59.
		return calendar.get(Calendar.MINUTE);
	}
	
	/**
	 * 获取当前时间的年份
	 * 
	 * @param
	 * @return
	 */
	public static int getYear(long datas) {
		Calendar calendar = Calendar.getInstance();
		Date date = new Date(datas);
		calendar.setTime(date);
		return calendar.get(Calendar.YEAR);
	}
	/**
	 * 获取当前时间的年份
	 * 
	 * @param
	 * @return
	 */
	public static int getYear(String data) {
		Calendar calendar = Calendar.getInstance();
		// Blank or unparseable text makes getYYMMDDLByString return 0, so the year is that of the
		// epoch instant in the default zone.
		Date date = new Date(getYYMMDDLByString(data));
		calendar.setTime(date);
		return calendar.get(Calendar.YEAR);
	}
	/**
	 * 获取当前时间的月份
	 * 
	 * @param
	 * @return
	 */
	public static int getMonth(long datas) {
		Calendar calendar = Calendar.getInstance();
		Date date = new Date(datas);
		calendar.setTime(date);
		// Calendar.MONTH counts from 0, so one is added to give 1 to 12; January's 0 becomes 1.
		return calendar.get(Calendar.MONTH) + 1;
	}
	/**
	 * 获取当前时间的月份
	 * 
	 * @param
	 * @return
	 */
	public static int getMonth(String data) {
		Calendar calendar = Calendar.getInstance();
		// The same month derivation as the long overload, applied to text parsed as yyyy-MM-dd;
		// failed input falls back to the epoch's month.
		Date date = new Date(getYYMMDDLByString(data));
		calendar.setTime(date);
		return calendar.get(Calendar.MONTH) + 1;
	}
	
	/**
	 * 获取当前时间是第几天
	 * 
	 * @param
	 * @return
	 */
	public static int getDayOfMonth(long datas) {
		Calendar calendar = Calendar.getInstance();
		Date date = new Date(datas);
		calendar.setTime(date);
		// DAY_OF_MONTH starts at 1.
		return calendar.get(Calendar.DAY_OF_MONTH);
	}
	/**
	 * 获取当前时间是第几天
	 * 
	 * @param
	 * @return
	 */
	public static int getDayOfMonth(String data) {
		Calendar calendar = Calendar.getInstance();
		Date date = new Date(getYYMMDDLByString(data));
		calendar.setTime(date);
		// Parses yyyy-MM-dd text first, so the day comes from the date part only.
		return calendar.get(Calendar.DAY_OF_MONTH);
	}
	/**
	 * 获取当前时间是一年中的第几天
	 * 
	 * @param
	 * @return
	 */
	public static int getDayOfYear(long datas) {
		Calendar calendar = Calendar.getInstance();
		Date date = new Date(datas);
		calendar.setTime(date);
		// DAY_OF_YEAR runs from 1 up to 365 or 366.
		return calendar.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * 获取 输入 时间的周几 中文显示
	 * 
	 * @param datas
	 * @return
	 */
	public static String getDayOfWeeks(long datas) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(datas);
		// 取得当前日期为星期几，赋予dayForWeek
		int dayForWeek = cal.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 2 maps to the Chinese name for
		// Monday and 1 to Sunday. The trailing empty string is returned only for a value outside 1
		// to 7.
		if (dayForWeek == 2) {
			return "星期一";
		} else if (dayForWeek == 3) {
			return "星期二";
		} else if (dayForWeek == 4) {
			return "星期三";
		} else if (dayForWeek == 5) {
			return "星期四";
		} else if (dayForWeek == 6) {
			return "星期五";
		} else if (dayForWeek == 7) {
			return "星期六";
		} else if (dayForWeek == 1) {
			return "星期日";
		}
		return "";
	}

	/**
	 * 获取 输入 时间的小时 24时制
	 * 
	 * @param datas
	 * @return
	 */
	public static int getHourOfDay(long datas) {
		// Same computation as getCurrentHour: the 24-hour value of the given instant.
		Calendar calendar = Calendar.getInstance();
		Date date = new Date(datas);
		calendar.setTime(date);
		return calendar.get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * 判断输入时间是否是今天
	 * 
	 * @param datas
	 * @return
	 */
	public static boolean isToday(long datas) {
		// Both instants are reduced to yyyy/MM/dd strings and compared, so any time on the same
		// default-zone calendar day counts as today, whatever its hour.
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		Date date = new Date();
		String currentDay = format.format(Long.valueOf(date.getTime()));
		String buyDay = format.format(Long.valueOf(datas));
		if (currentDay.equals(buyDay)) {
			// 是今天的时间
			return true;
		} else {
			// 不是今天的时间
			return false;
		}
	}

	/***
	 * 获取 某个月有几天
	 * 
	 * @param year
	 * @param month
	 * @return
	 */
	public static int getAllDayOfMonth(int year, int month) {
		// Month arrives as 1 to 12 and is converted to Calendar's zero-based value. Setting the
		// day to 1 and rolling DATE back by one wraps within the same month, because roll leaves
		// larger fields unchanged. The result is that month's last day, for example 29 for a
		// February in a leap year.
		Calendar a = Calendar.getInstance();
		a.set(Calendar.YEAR, year);
		a.set(Calendar.MONTH, month - 1);
		a.set(Calendar.DATE, 1);// 把日期设置为当月第一天
		a.roll(Calendar.DATE, -1);// 日期回滚一天，也就是最后一天
		int maxDate = a.get(Calendar.DATE);
		return maxDate;
	}

	/**
	 * 根据 年 月 日 获取这天的最小时间
	 * 
	 * @param year
	 * @param month
	 * @param day
	 * @return
	 */
	public static long getMinTimeByYMD(int year, int month, int day) {
		// Starts from the current moment, overwrites year, month and day, and sets each time field
		// to its minimum (0, 0, 0, 0), giving the first millisecond of that day. Out-of-range days
		// are resolved leniently, so day 32 moves into the next month.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.DAY_OF_MONTH, day);
		cal.set(Calendar.HOUR_OF_DAY, cal.getMinimum(Calendar.HOUR_OF_DAY));
		cal.set(Calendar.MINUTE, cal.getMinimum(Calendar.MINUTE));
		cal.set(Calendar.SECOND, cal.getMinimum(Calendar.SECOND));
		cal.set(Calendar.MILLISECOND, cal.getMinimum(Calendar.MILLISECOND));
		return cal.getTimeInMillis();
	}

	/**
	 * 根据 年 月 日 获取这天的最大时间
	 * 
	 * @param year
	 * @param month
	 * @param day
	 * @return
	 */
	public static long getMaxTimeByYMD(int year, int month, int day) {
		// Sets the time fields to their maxima (23, 59, 59, 999), giving the last millisecond of
		// the given day.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.DAY_OF_MONTH, day);
		cal.set(Calendar.HOUR_OF_DAY, cal.getMaximum(Calendar.HOUR_OF_DAY));
		cal.set(Calendar.MINUTE, cal.getMaximum(Calendar.MINUTE));
		cal.set(Calendar.SECOND, cal.getMaximum(Calendar.SECOND));
		cal.set(Calendar.MILLISECOND, cal.getMaximum(Calendar.MILLISECOND));
		return cal.getTimeInMillis();
	}

	/**
	 * 根据 年 月 日 时 分 获取 时间
	 * 
	 * @param year
	 * @param month
	 * @param day
	 * @return
	 */
	public static long getDayTime(int year, int month, int day, int hour, int min) {
		// Seconds and milliseconds are not set, so they keep the values of the current moment. Two
		// calls with the same arguments can therefore differ by up to just under a minute. A
		// lenient calendar carries over large values, so min 60 becomes the next hour.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.DAY_OF_MONTH, day);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, min);
		return cal.getTimeInMillis();
	}
	
	/***
	 * 获取当前的本天的最小时间
	 * 
	 * @return
	 */
	public static long getNowDayMinTime() {
		// clear() is followed by setTime, which fills every field from the current moment; then
		// the time fields take cal's minima. The result is the start of today and equals
		// getMinTimeByYMD for today's year, month and day.
		Calendar cal = Calendar.getInstance();
		GregorianCalendar gc = new GregorianCalendar();
		gc.clear();
		gc.setTime(cal.getTime());
		gc.set(Calendar.HOUR_OF_DAY, cal.getMinimum(Calendar.HOUR_OF_DAY));
		gc.set(Calendar.MINUTE, cal.getMinimum(Calendar.MINUTE));
		gc.set(Calendar.SECOND, cal.getMinimum(Calendar.SECOND));
		gc.set(Calendar.MILLISECOND, cal.getMinimum(Calendar.MILLISECOND));
		return gc.getTimeInMillis();
	}

	/***
	 * 获取当前的本天的最大时间
	 * 
	 * @return
	 */
	public static long getNowDayMaxTime() {
		// Same steps as getNowDayMinTime with maxima, giving today at 23:59:59.999.
		Calendar cal = Calendar.getInstance();
		GregorianCalendar gc = new GregorianCalendar();
		gc.clear();
		gc.setTime(cal.getTime());
		gc.set(Calendar.HOUR_OF_DAY, cal.getMaximum(Calendar.HOUR_OF_DAY));
		gc.set(Calendar.MINUTE, cal.getMaximum(Calendar.MINUTE));
		gc.set(Calendar.SECOND, cal.getMaximum(Calendar.SECOND));
		gc.set(Calendar.MILLISECOND, cal.getMaximum(Calendar.MILLISECOND));
		return gc.getTimeInMillis();
	}

	///////////////////////////////// ////// /////////////////
	/////////////////////////////////// 时间 转成 字符串时间///////////////////////////////////////////////////////
	///////////////////////////////// ////// /////////////////

	/**
	 * 获取时间 yyyy.MM.dd
	 * 
	 * @param time
	 * @return
	 */
	public static String getYYMMDDP(long time) {
		// The long is autoboxed and formatted as milliseconds since the epoch; the formatters
		// below all use this path.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
		return sdf.format(time);
	}

	/**
	 * 获取时间 yyyy.MM.dd HH:mm
	 * 
	 * @param time
	 * @return
	 */
	public static String getYYMMDDHHMMP(long time) {
		// Dot-separated date with 24-hour hours and minutes.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
		return sdf.format(time);
	}

	/**
	 * 获取时间 yyyy-MM-dd
	 * 
	 * @param time
	 * @return
	 */
	public static String getYYMMDDL(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		return sdf.format(time);
	}

	/**
	 * 获取时间 yyyy-MM-dd HH:mm
	 * 
	 * @param time
	 * @return
	 */
	public static String getYYMMDDHHMML(long time) {
		// Seconds are dropped, so instants within the same minute format identically.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		return sdf.format(time);
	}

	/**
	 * 获取时间 yyyy-MM-dd HH:mm:ss
	 * 
	 * @param time
	 * @return
	 */
	public static String getYYMMDDHHMMSSL(long time) {
		// This is the same pattern that getYYMMDDHHMMSSLByString parses, so the two round-trip to
		// whole-second precision.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		return sdf.format(time);
	}

	/**
	 * 获取时间 yyyy/MM/dd
	 * 
	 * @param time
	 * @return
	 */
	public static String getYYMMDDX(long time) {
		// This is the same pattern that isToday compares.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
		return sdf.format(time);
	}

	/**
	 * 获取时间 yyyy/MM/dd HH:mm
	 * 
	 * @param time
	 * @return
	 */
	public static String getYYMMDDHHMMX(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
		return sdf.format(time);
	}

	/**
	 * 获取时间 EEEE
	 * 
	 * @param time
	 * @return
	 */
	public static String getWeek(long time) {
		// EEEE gives the full weekday name in the default locale, whereas getDayOfWeeks always
		// returns Chinese names.
		SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.getDefault());
		return sdf.format(time);
	}

	/**
	 * 获取过去了几天
	 * 
	 * @param time
	 * @return
	 */
	public static long getDayNumber(long time) {
		// Chained integer division truncates toward zero: 129600000 ms, a day and a half, gives 1,
		// and a negative span gives a negative or zero count.
		return time / 24 / 60 / 60 / 1000;
	}

	/**
	 * 获取过去了几个小时
	 * 
	 * @param time
	 * @return
	 */
	public static long getHourNumber(long time) {
		// 5400000 ms, an hour and a half, gives 1.
		return time / 60 / 60 / 1000;
	}

	/**
	 * 获取过去了几分钟
	 * 
	 * @param time
	 * @return
	 */
	public static long getMinuteNumber(long time) {
		// 90000 ms gives 1.
		return time / 60 / 1000;
	}

	/**
	 * 获取过去了几秒
	 * 
	 * @param time
	 * @return
	 */
	public static long getSecondNumber(long time) {
		// 1500 ms gives 1.
		return time / 1000;
	}

	/**
	 * 获取当前是否超过5分钟 超过5分钟则return true
	 * 
	 * @param time
	 * @return
	 */
	public static boolean getOrderStatus(long time) {
		// Counts whole minutes elapsed since time, truncated. 5 min 59 s gives 5 and false, and
		// only from 6 full minutes is the result true. A time in the future gives a count of zero
		// or less, and so false.
		long times = (System.currentTimeMillis() - time) / 60 / 1000;
		if (times > 5) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 获取 MM.dd HH:mm 的字符串时间串
	 * 
	 * @param time
	 * @return
	 */
	public static String getMMHHP(long time) {
		// Month, day and time with no year.
		SimpleDateFormat sdf = new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault());
		return sdf.format(time);
	}

	/**
	 * 获取 MM-dd HH:mm 的字符串时间串
	 * 
	 * @param time
	 * @return
	 */
	public static String getMMHHL(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
		return sdf.format(time);
	}
	/**
	 * Month and day only, without a time.
	 */
	public static String getMMDD(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
		return sdf.format(time);
	}

	/**
	 * 获取 MM/dd HH:mm 的字符串时间串
	 * 
	 * @param time
	 * @return
	 */
	public static String getMMHHX(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
		return sdf.format(time);
	}

	/**
	 * 获取 HH:mm 的字符串时间串
	 * 
	 * @param time
	 * @return
	 */
	public static String getHHMM(long time) {
		// Only the 24-hour time of day is kept.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
		return sdf.format(time);
	}
	
	/**
	 * 获取 HH:mm 的字符串时间串
	 * 
	 * @return
	 */
	public static String getHHMMByYYMMDDHHMMSSL(String data) {
		// A blank or unparseable string makes the parser return 0, so the result is the epoch's
		// time of day in the default zone.
		long milles=getYYMMDDHHMMSSLByString(data);
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
		return sdf.format(milles);
	}
	
	/**
	 * 获取 yyyyMMdd 的字符串时间串
	 * 
	 * @return
	 */
	public static String getYYMMDD(long milles) {
		// No separators, so a four-digit year yields eight digits.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		return sdf.format(milles);
	}

	///////////////////////////////// ////// /////////////////
	/////////////////////////////////// 字符串时间 转成 时间///////////////////////////////////////////////////////
	///////////////////////////////// ////// /////////////////

	/**
	 * 获取时间 格式 输入格式为HH:mm的字符串时间
	 * 
	 * @param data
	 * @return
	 */
	public static long getHHMMByString(String data) {
		// The pattern has no date fields, so parsing fills in the epoch day. The result is the
		// time of day measured from midnight of that day in the default zone; 01:30 gives 5400000
		// when the zone is UTC.
		if (data != null && !data.trim().equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
			long alldata = 0;
			try {
				// A ParseException is printed and swallowed, so malformed text returns 0, the same
				// as null or blank input. The same holds for every ByString parser below.
				alldata = sdf.parse(data).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return alldata;
		} else
			return 0;
	}

	/**
	 * 获取时间 格式 输入格式为yyyy.MM.dd HH:mm的字符串时间
	 * 
	 * @param data
	 * @return
	 */
	public static long getYYMMDDHHMMPByString(String data) {
		if (data != null && !data.trim().equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
			long alldata = 0;
			try {
				// DateFormat.parse reads from the start and ignores any trailing text, and the
				// default lenient mode carries over out-of-range fields, so a month of 13 moves
				// into the next year.
				alldata = sdf.parse(data).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return alldata;
		} else
			return 0;
	}

	/**
	 * 获取时间 格式 输入格式为yyyy-MM-dd HH:mm的字符串时间
	 * 
	 * @param data
	 * @return
	 */
	public static long getYYMMDDHHMMLByString(String data) {
		// Inverse of getYYMMDDHHMML; seconds and milliseconds of the result are 0.
		if (data != null && !data.trim().equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
			long alldata = 0;
			try {
				alldata = sdf.parse(data).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return alldata;
		} else
			return 0;
	}

	/**
	 * 获取时间 格式 输入格式为yyyy-MM-dd HH:mm:ss的字符串时间
	 * 
	 * @param data
	 * @return
	 */
	public static long getYYMMDDHHMMSSLByString(String data) {
		// Inverse of getYYMMDDHHMMSSL, and the parser used by getYYMMDDL(String) and
		// getHHMMByYYMMDDHHMMSSL.
		if (data != null && !data.trim().equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			long alldata = 0;
			try {
				alldata = sdf.parse(data).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return alldata;
		} else
			return 0;
	}

	/**
	 * 获取时间 格式 输入格式为yyyy/MM/dd HH:mm的字符串时间
	 * 
	 * @param data
	 * @return
	 */
	public static long getYYMMDDHHMMXByString(String data) {
		// Slash-separated counterpart of getYYMMDDHHMMLByString.
		if (data != null && !data.trim().equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
			long alldata = 0;
			try {
				alldata = sdf.parse(data).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return alldata;
		} else
			return 0;
	}

	/**
	 * 获取时间 格式 输入格式为yyyy.MM.dd的字符串时间
	 * 
	 * @param data
	 * @return
	 */
	public static long getYYMMDDPByString(String data) {
		// Yields midnight at the start of the parsed day.
		if (data != null && !data.trim().equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
			long alldata = 0;
			try {
				alldata = sdf.parse(data).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return alldata;
		} else
			return 0;
	}

	
	public static String getYYMMDDHHMMSSByDate(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(date);
	}
	
	public static String getHHMMByDate(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		return sdf.format(date);
	}
	/**
	 * 获取时间 格式 输入格式为yyyy-MM-dd的字符串时间
	 * 
	 * @param data
	 * @return
	 */
	public static long getYYMMDDLByString(String data) {
		// Trailing text is ignored, so a full yyyy-MM-dd HH:mm:ss string also parses here, to
		// midnight of its day.
		if (data != null && !data.trim().equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			long alldata = 0;
			try {
				alldata = sdf.parse(data).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return alldata;
		} else
			return 0;
	}
	
	/**
	 * 获取时间 格式 输入格式为yyyy-MM的字符串时间
	 * 
	 * @param data
	 * @return
	 */
	public static long getYYMMLByString(String data) {
		// The day defaults to the first of the month, at midnight.
		if (data != null && !data.trim().equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
			long alldata = 0;
			try {
				alldata = sdf.parse(data).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return alldata;
		} else
			return 0;
	}

	/**
	 * 获取时间 格式 输入格式为yyyy/MM/dd的字符串时间
	 * 
	 * @param data
	 * @return
	 */
	public static long getYYMMDDXByString(String data) {
		// Inverse of getYYMMDDX, at midnight.
		if (data != null && !data.trim().equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
			long alldata = 0;
			try {
				alldata = sdf.parse(data).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return alldata;
		} else
			return 0;
	}

	/**
	 * 获取时间 格式 输入格式为MM.dd HH:mm的字符串时间
	 * 
	 * @param data
	 * @return
	 */
	public static long getMMDDHHMMPByString(String data) {
		// The pattern has no year, so the parsed year is the epoch's.
		if (data != null && !data.trim().equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault());
			long alldata = 0;
			try {
				alldata = sdf.parse(data).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return alldata;
		} else
			return 0;
	}

	/**
	 * 获取时间 格式 输入格式为MM-dd HH:mm的字符串时间
	 * 
	 * @param data
	 * @return
	 */
	public static long getMMDDHHMMLByString(String data) {
		// As with the dot form, the year comes from the epoch.
		if (data != null && !data.trim().equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
			long alldata = 0;
			try {
				alldata = sdf.parse(data).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return alldata;
		} else
			return 0;
	}

	/**
	 * 获取时间 格式 输入格式为MM/dd HH:mm的字符串时间
	 * 
	 * @param data
	 * @return
	 */
	public static long getMMDDHHMMXByString(String data) {
		// Slash form; the year again comes from the epoch.
		if (data != null && !data.trim().equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
			long alldata = 0;
			try {
				alldata = sdf.parse(data).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return alldata;
		} else
			return 0;
	}

	/**
	 * 根据毫秒数创建 Date
	 * 
	 * @param sDate
	 *            毫秒数
	 * @return Date
	 */
	public static Date getDateByTimeMillis(long sDate) {

		// Gives the same result as getData: a Date holding exactly sDate milliseconds.
		Date date = new Date();
		date.setTime(sDate);

		return date;
	}
	
	/**
	 * 返回 输入时间的 月初时间
	 * @param calendar
	 * @return
	 */
	public static String getMonthFirstDayByCalender(Calendar calendar) {
	    // Copies the instant into a fresh default-zone Calendar so the caller's calendar is left
	    // unchanged, then moves it to day 1 at 00:00:00. Milliseconds are not reset, but the
	    // output pattern does not show them.
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(calendar.getTime());
	    //设置为1号,当前日期既为本月第一天
	    cal.set(Calendar.DAY_OF_MONTH, 1);
	    cal.set(Calendar.HOUR_OF_DAY, 0);
	    cal.set(Calendar.MINUTE, 0);
	    cal.set(Calendar.SECOND, 0);
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
	    return sdf.format(cal.getTime());
	}
	
	/**
	 * 返回 输入时间的 月末时间
	 * @param calendar
	 * @return
	 */
	public static String getMonthLastDayByCalender(Calendar calendar) {
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(calendar.getTime());
	    // getActualMaximum(DATE) is the length of this particular month, for example 30 for a
	    // 30-day month, so the day becomes the last of the month.
	    cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DATE));
	    cal.set(Calendar.HOUR_OF_DAY, 23);
	    cal.set(Calendar.MINUTE, 59);
	    cal.set(Calendar.SECOND, 59);
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
	    return sdf.format(cal.getTime());
	}
	
	/***
	 * 返回本周周初 的时间 
	 * @param calendar
	 * @return
	 */
	public static String getFirstDayOfWeekByCalender(Calendar calendar) {
		// Monday is made the first weekday before setTime, so the copied fields describe a
		// Monday-to-Sunday week. clear() does not reset that setting. Setting DAY_OF_WEEK to
		// Monday then resolves within that week, so a Sunday input moves back six days rather than
		// forward one.
		GregorianCalendar firstDate = new GregorianCalendar();
		firstDate.setFirstDayOfWeek(Calendar.MONDAY);// 设置以星期一为一周开始
		firstDate.clear();// 清除所有字段
		firstDate.setTime(calendar.getTime());
		firstDate.set(Calendar.DAY_OF_WEEK, firstDate.getFirstDayOfWeek());
		firstDate.set(Calendar.HOUR_OF_DAY,0);
		firstDate.set(Calendar.MINUTE, 0); // 该周第一天最小分钟值
		firstDate.set(Calendar.SECOND, 0);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
		return sdf.format(firstDate.getTime());
	}
	
	/***
	 * 返回本周周末 的时间
	 * @param calendar
	 * @return
	 */
	public static String getLastDayOfWeekByCalender(Calendar calendar) {

		GregorianCalendar lastDate = new GregorianCalendar();
		lastDate.setFirstDayOfWeek(Calendar.MONDAY);// 设置以星期一为一周开始
		lastDate.clear();// 清除所有字段
		lastDate.setTime(calendar.getTime());
		// getFirstDayOfWeek() is 2 here, so DAY_OF_WEEK is set to 8; the default lenient calendar
		// resolves this against the Monday-start week.
		lastDate.set(Calendar.DAY_OF_WEEK, lastDate.getFirstDayOfWeek() + 6);
		lastDate.set(Calendar.HOUR_OF_DAY,23);
		lastDate.set(Calendar.MINUTE, 59); // 该周最后一天最大分钟值
		lastDate.set(Calendar.SECOND, 59);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
		return sdf.format(lastDate.getTime());
	}

	/***
	 * 返回 输入时间的一天的最小值 00:00:00 的 时间
	 * @param calendar
	 * @return
	 */
	public static String getStartTimeOfDayByCalender(Calendar calendar) {
		// The minima come from the passed calendar and are applied to a fresh default-zone
		// GregorianCalendar; for a Gregorian argument they are 0, 0, 0 and 0.
		GregorianCalendar firstDate = new GregorianCalendar();
		firstDate.clear();// 清除所有字段
		firstDate.setTime(calendar.getTime());
		firstDate.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
		firstDate.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
		firstDate.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
		firstDate.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
		return sdf.format(firstDate.getTime());
	}
	
	/***
	 * 返回 输入时间的 一天的最大值 23:59:59 的 时间
	 * @param calendar
	 * @return
	 */
	public static String getEndTimeOfDayByCalender(Calendar calendar) {
		// The maxima are 23, 59, 59 and 999 for a Gregorian argument; the output pattern drops the
		// milliseconds and shows 23:59:59.
		GregorianCalendar lastDate = new GregorianCalendar();
		lastDate.clear();// 清除所有字段
		lastDate.setTime(calendar.getTime());
		lastDate.set(Calendar.HOUR_OF_DAY, calendar.getMaximum(Calendar.HOUR_OF_DAY));
		lastDate.set(Calendar.MINUTE, calendar.getMaximum(Calendar.MINUTE));
		lastDate.set(Calendar.SECOND, calendar.getMaximum(Calendar.SECOND));
		lastDate.set(Calendar.MILLISECOND, calendar.getMaximum(Calendar.MILLISECOND));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
		return sdf.format(lastDate.getTime());
	}
	
	/**
	 * yyyy-MM-dd  ->  yyyy.MM.dd
	 * @param data
	 * @return
	 */
	public static String YYMMDDStyleChange(String data) {
		// Works by fixed character positions and does no parsing. Characters 0-3, 5-6 and 8-9 are
		// joined with dots, so any ten-character yyyy-MM-dd input becomes yyyy.MM.dd. Shorter
		// input throws StringIndexOutOfBoundsException, and null throws NullPointerException.
		return data.substring(0, 4)+"."+data.substring(5, 7)+"."+data.substring(8, 10);
	}
	/**
	 *  yyyy-MM-dd-HH-mm  ->  yyyyMMddHH
	 * @param data
	 * @return
	 */
	public static String DateStyleChange(String data) {
		// Takes positions 0-3, 5-6, 8-9 and 11-12 and drops the minutes; the input needs at least
		// 13 characters, or substring throws.
		return data.substring(0, 4)+data.substring(5, 7)+data.substring(8, 10)+data.substring(11, 13);
	}
	
	/**
	 * 返回 输入的 日期 的00:00:00 的完整 的时间格式
	 * @param data
	 * yyyy-MM-dd
	 * @return
	 * yyyy-MM-dd 00:00:00
	 */
	public static String getCompleteMinTimeStyleByString(String data) {
		// Plain concatenation with no validation; a null input produces the text "null 00:00:00".
		return data + " 00:00:00";
	}
	
	/**
	 * 返回 输入的 日期 的 23:59:59 的完整时间格式
	 * @param data
	 * yyyy-MM-dd
	 * @return
	 * yyyy-MM-dd 23:59:59
	 */
	public static String getCompleteMaxTimeStyleByString(String data) {
		// Plain concatenation, like the minimum variant; the result suits getYYMMDDHHMMSSLByString
		// when data is a yyyy-MM-dd date.
		return data + " 23:59:59";
	}
	
	/**
	 *获取 一分钟的数值 60000毫秒
	 * @return
	 */
	public static long getOneMinuteTimeMills() {
		// The int product 60000 is widened to long, which getMinuteMills relies on for its long
		// multiplication.
		return 60 * 1000;
	}
}
