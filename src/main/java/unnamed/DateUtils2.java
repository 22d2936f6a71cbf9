package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateUtils2 {
    private static final String sharedLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 线程缓存(SimpleDateFormat非线程安全，使用ThreadLocal进行包装)
     **/
    private static final ThreadLocal<SimpleDateFormat> threadFormatCache = new ThreadLocal<SimpleDateFormat>();
    /**
     * 工具类内部使用对象锁
     **/
    private static final Object formatLock = new Object();

    /**
     * 判断字符串是否是有一预定义的有效时间格式
     * <p>
     * 采用就近原则判断实际格式
     *
     * @param source
     * @return
     */
    public static DateStyle parseDateStyle(String source) {
        Map<Long, DateStyle> styleMap = new HashMap<Long, DateStyle>();
        List<Long> intervalList = new ArrayList<Long>();
        DateStyle[] styleArray = DateStyle.values();
        for (DateStyle style : styleArray) {
            if (style.isShowOnly()) {
                continue;
            }
            Date date = null;
            if (source != null) {
                Date parsed = null;
                try {
                    // 只接受完整匹配整个字符串的格式
                    ParsePosition position = new ParsePosition(0);
                    parsed = getSimpleDateFormat(style.getValue()).parse(source, position);
                    if (position.getIndex() == source.length()) {
                        date = parsed;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    date = parsed;
                }
            }
            if (date != null) {
                intervalList.add(date.getTime());
                styleMap.put(date.getTime(), style);
            }
        }
        Date date = closestTimestamp(intervalList);
        return date != null ? styleMap.get(date.getTime()) : null;
    }

    /**
     * 格式化输出日期，输出时分秒的格式
     *
     * @param source
     * @return
     */
    public static String toTimeString(String source) {
        return formatToStyle(source, DateStyle.HH_MM_SS);
    }

    /**
     * 增加日期的天数。失败返回null。
     *
     * @param date      预定义格式的日期字符串
     * @param dayAmount 增加天数
     * @return
     */
    public static String addDaysToString(String date, int dayAmount) {
        return addFieldToString(date, Calendar.DATE, dayAmount);
    }

    /**
     * 增加日期的小时。失败返回null。
     *
     * @param date       预定义格式的日期字符串
     * @param hourAmount 增加小时
     * @return
     */
    public static String addHoursToString(String date, int hourAmount) {
        return addFieldToString(date, Calendar.HOUR_OF_DAY, hourAmount);
    }

    /**
     * 获取指定日期是几时
     *
     * @param source
     * @return
     */
    public static int getHour(String source) {
        return getHour(toDate(source));
    }

    /**
     * 获取指定日期的月份(返回的月份从1-12)
     *
     * @param date
     * @return
     */
    public static int getMonth(Date date) {
        return getField(date, Calendar.MONTH) + 1;
    }

    /**
     * 将预定义格式的日期字符串转换成Date，失败返回null
     *
     * @param source 日期字符串
     * @return
     */
    public static Date toDate(String source) {
        return parseDate(source, parseDateStyle(source));
    }

    /**
     * 增加日期的天数。失败返回null。
     *
     * @param date      日期
     * @param dayAmount 增加数量。可为负数
     * @return
     */
    public static Date addDays(Date date, int dayAmount) {
        return addField(date, Calendar.DATE, dayAmount);
    }

    /**
     * 格式化输出日期，输出年月日的格式
     *
     * @param source
     * @return
     */
    public static String toDateString(String source) {
        return formatToStyle(source, DateStyle.YYYY_MM_DD);
    }

    /**
     * 获取指定日期的秒
     *
     * @param date
     * @return
     */
    public static int getSecond(Date date) {
        return getField(date, Calendar.SECOND);
    }

    /**
     * 增加日期的月份。失败返回null。
     *
     * @param date        日期字符串
     * @param monthAmount 增加数量。可为负数
     * @return
     */
    public static String addMonthsToString(String date, int monthAmount) {
        return addFieldToString(date, Calendar.MONTH, monthAmount);
    }

    /**
     * 增加日期的年份。失败返回null。
     *
     * @param date       日期
     * @param yearAmount 增加数量。可为负数
     * @return 增加年份后的日期字符串
     */
    public static String addYearsToString(String date, int yearAmount) {
        return addFieldToString(date, Calendar.YEAR, yearAmount);
    }

    /**
     * <ul>
     * <li>格式化日期</li>
     * </ul>
     *
     * @param date    日期
     * @param pattern 日期格式
     * @return String
     */
    public static String formatDate(Date date, String pattern) {
        if (date != null) {
            try {
                return getSimpleDateFormat(pattern).format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 从给出的时间戳中找出最接近的两个，返回其中绝对值较大的日期
     *
     * @param intervalList 时间戳集合
     * @return
     */
    private static Date closestTimestamp(List<Long> intervalList) {
        Map<Long, long[]> intervalMap = new HashMap<Long, long[]>();
        List<Long> minInterval = new ArrayList<Long>();
        long result = 0l;
        if (intervalList != null && intervalList.size() > 0) {
            if (intervalList.size() <= 1) {
                result = intervalList.get(0);
            } else {
                for (int x = 0; x < intervalList.size(); x++) {
                    for (int y = x + 1; y < intervalList.size(); y++) {
                        long absLong = Math.abs(intervalList.get(x) - intervalList.get(y));
                        minInterval.add(absLong);
                        intervalMap.put(absLong, new long[]{intervalList.get(x), intervalList.get(y)});
                    }
                }
                //从两两差值中获取最小差值
                long timestamp = -1;
                if (!minInterval.isEmpty()) {
                    timestamp = minInterval.get(0);
                }
                for (int x = 1; x < minInterval.size(); x++) {
                    if (timestamp > minInterval.get(x)) {
                        timestamp = minInterval.get(x);
                    }
                }
                if (timestamp != -1) {
                    //获取最小差值对应差值的两个日期
                    long[] minInterValDate = intervalMap.get(timestamp);
                    //取这两个日期中绝对值较大的一个
                    if (minInterval.size() > 0) {
                        if (Math.abs(minInterValDate[0]) > Math.abs(minInterValDate[1])) {
                            result = minInterValDate[0];
                        } else {
                            result = minInterValDate[1];
                        }
                    }
                }

            }
        }
        return intervalList != null && !intervalList.isEmpty() ? new Date(result) : null;
    }

    /**
     * 按照固定样式的输出
     *
     * @param date      日期字符串
     * @param dateStyle 日期样式
     * @return
     */
    public static String toStringWithStyle(String date, DateStyle dateStyle) {
        return formatToStyle(date, dateStyle);
    }

    /**
     * 增加日期的小时。失败返回null。
     *
     * @param date       日期
     * @param hourAmount 增加小时
     * @return
     */
    public static Date addHours(Date date, int hourAmount) {
        return addField(date, Calendar.HOUR_OF_DAY, hourAmount);
    }

    /**
     * <ul>
     * <li>格式转换</li>
     * </ul>
     *
     * @param source        源时间字符串
     * @param sourceStyle   源格式
     * @param destStyle     目标格式
     * @return
     */
    public static String convertFormat(String source, DateStyle sourceStyle, DateStyle destStyle) {
        if (sourceStyle != null && destStyle != null) {
            return convertFormatByPattern(source, sourceStyle.getValue(), destStyle.getValue());
        } else {
            return null;
        }
    }

    /**
     * 增加日期的月份。失败返回null。
     *
     * @param date        日期
     * @param monthAmount 增加数量。可为负数
     * @return 增加月份后的日期
     */
    public static Date addMonths(Date date, int monthAmount) {
        return addField(date, Calendar.MONTH, monthAmount);
    }

    /**
     * 获取指定日期的分钟
     *
     * @param source
     * @return
     */
    public static int getMinute(String source) {
        return getMinute(toDate(source));
    }

    /**
     * <ul>
     * <li>格式转换</li>
     * </ul>
     *
     * @param source        源时间字符串
     * @param sourcePattern 源格式
     * @param destPattern   目标格式
     * @return
     */
    public static String convertFormatByPattern(String source, String sourcePattern, String destPattern) {
        return formatDate(parseDate(source, sourcePattern), destPattern);
    }

    /**
     * 线程相关的 SimpleDateFormat.
     *
     * @param formatStr 格式
     * @return SimpleDateFormat对象
     * @throws RuntimeException
     * @Description 该方法可以提高 SimpleDateFormat 的复用率, 所有时间/日期的格式化都定位到
     * 这个方法中.
     */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getSimpleDateFormat(String formatStr) throws RuntimeException {
        ThreadLocal<SimpleDateFormat> threadLocal = threadFormatCache;
        SimpleDateFormat format = threadLocal.get();
        if (format == null) {
            synchronized (formatLock) {
                format = new SimpleDateFormat(formatStr);
                format.setLenient(false);
                threadLocal.set(format);
            }
        }

        format.applyPattern(formatStr);
        return format;
    }

    /**
     * 获取指定日期是多少号
     *
     * @param source
     * @return
     */
    public static int getDayOfMonth(String source) {
        return getDayOfMonth(toDate(source));
    }

    /**
     * 获取指定日期的年份
     *
     * @param source
     * @return
     */
    public static int getYear(String source) {
        return getYear(toDate(source));
    }

    /**
     * 获取时间差距，返回 long[] duration -> <br>
     * (天, <br>
     * 时,<br>
     * 分,<br>
     * 秒)
     *
     * @param milisecond
     * @return long[] duration days ,hours,minute, second
     */
    public static long[] toDurationParts(long milisecond) {
        long days = milisecond / (1000 * 60 * 60 * 24);
        long hours = (milisecond % (1000 * 60 * 60 * 24))
                / (1000 * 60 * 60);
        long minutes = (milisecond % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (milisecond % (1000 * 60)) / 1000;
        return new long[]{days, hours, minutes, seconds};
    }

    /**
     * <ul>
     * <li>将指定的时间对象转成时分秒格式的时间字符串</li> <li>
     * 2017-01-01 01:01:10 to 01:01:10</li>
     * </ul>
     *
     * @param date  时间对象
     * @return 时间字符串
     */
    public static String toTimeString(Date date) {
        return formatDate(date, DateStyle.HH_MM_SS);
    }

    /**
     * <ul>
     * <li>格式化日期</li>
     * </ul>
     *
     * @param date  日期
     * @param style 日期格式 DateStyle
     * @return String
     */
    public static String formatDate(Date date, DateStyle style) {
        return style != null ? formatDate(date, style.getValue()) : null;
    }

    /**
     * 获取指定日期是秒
     *
     * @param source
     * @return
     */
    public static int getSecond(String source) {
        return getSecond(toDate(source));
    }

    /**
     * <ul>
     * <li>将日期字符串转成指定格式的日期</li>
     * </ul>
     *
     * @param date    长字符串
     * @param pattern 日期格式
     * @return Date
     */
    public static Date parseDate(String date, String pattern) {
        if (date != null) {
            try {
                return getSimpleDateFormat(pattern).parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 转换时间格式
     *
     * @param date      日期字符串
     * @param dateStyle 形成的新的日期
     * @return
     */
    public static String formatToStyle(String date, DateStyle dateStyle) {
        return convertFormat(date, parseDateStyle(date), dateStyle);
    }

    /**
     * 增加日期的秒钟。失败返回null。
     *
     * @param date       日期
     * @param secAmount  增加秒钟
     * @return
     */
    public static String addSecondsToString(String date, int secAmount) {
        return addFieldToString(date, Calendar.SECOND, secAmount);
    }

    /**
     * <ul>
     * <li>格式转换</li>
     * </ul>
     *
     * @param source        源时间字符串
     * @param destPattern   目标格式
     * @return
     */
    public static String convertToPattern(String source, String destPattern) {
        return convertFormat(source, parseDateStyle(source), destPattern);
    }

    /**
     * 增加日期的年份。失败返回null。
     *
     * @param date       日期
     * @param yearAmount 增加数量。可为负数
     * @return 增加年份后的日期
     */
    public static Date addYears(Date date, int yearAmount) {
        return addField(date, Calendar.YEAR, yearAmount);
    }

    /**
     * 获取指定日期的分钟
     *
     * @param date
     * @return
     */
    public static int getMinute(Date date) {
        return getField(date, Calendar.MINUTE);
    }

    private static Date addField(Date date, int field, int amount) {
        Date dateResult = null;
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(field, amount);
            dateResult = calendar.getTime();
        }
        return dateResult;
    }

    /**
     * 增加日期的秒钟。失败返回null。
     *
     * @param date 日期
     * @param secAmount 增加秒数
     * @return 增加秒数后的日期
     */
    public static Date addSeconds(Date date, int secAmount) {
        return addField(date, Calendar.SECOND, secAmount);
    }

    private static String addFieldToString(String date, int field, int amount) {
        String dateResult = null;
        DateStyle dateStyle = parseDateStyle(date);
        if (dateStyle != null) {
            dateResult = formatDate(addField(parseDate(date, dateStyle), field, amount), dateStyle);
        }
        return dateResult;
    }

    /**
     * 时间戳转天数
     *
     * @param timestamp
     * @return
     */
    public static long toDays(long timestamp) {
        return timestamp / (1000 * 60 * 60 * 24);
    }

    /**
     * 获取指定日期是星期几
     *
     * @param date
     * @return
     */
    public static Week getWeek(String date) {
        Week week = null;
        DateStyle dateStyle = parseDateStyle(date);
        if (dateStyle != null) {
            Date myDate = parseDate(date, dateStyle);
            week = getWeek(myDate);
        }
        return week;
    }

    /**
     * 获取两个日期之间的天数
     *
     * @param before
     * @param after
     * @return
     */
    public static int daysBetween(Date before, Date after) {
        int interval = -1;
        Date tepmBefore = parseDate(toDateString(before), DateStyle.YYYY_MM_DD);
        Date tempAfter = parseDate(toDateString(after), DateStyle.YYYY_MM_DD);
        if (tepmBefore != null && tempAfter != null) {
            interval = (int) (Math.abs(tepmBefore.getTime() - tempAfter.getTime()) / (1000
                    * 3600 * 24));
        }
        return interval;
    }

    /**
     * <ul>
     * <li>格式转换</li>
     * </ul>
     *
     * @param source       源时间字符串
     * @param sourceStyle  源格式
     * @param destPattern  目标格式
     * @return
     */
    public static String convertFormat(String source, DateStyle sourceStyle, String destPattern) {
        if (sourceStyle != null) {
            return convertFormatByPattern(source, sourceStyle.getValue(), destPattern);
        } else {
            return null;
        }
    }

    /**
     * 获得指定日期的号码
     *
     * @param date
     * @return
     */
    public static int getDayOfMonth(Date date) {
        return getField(date, Calendar.DAY_OF_MONTH);
    }

    /**
     * 增加日期的分钟。失败返回null。
     *
     * @param date      日期
     * @param minAmount 增加分钟
     * @return
     */
    public static Date addMinutes(Date date, int minAmount) {
        return addField(date, Calendar.MINUTE, minAmount);
    }

    /**
     * 将时间戳按固定格式格式化后再解析回时间戳，失败返回原值
     *
     * @param millis
     * @return
     */
    public static long normalizeTimestamp(long millis) {
        long result = millis;
        try {
            SimpleDateFormat simpleDateFormat = getSimpleDateFormat(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            result = simpleDateFormat.parse(simpleDateFormat.format(new Date(millis)))
                    .getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取指定日期的小时
     *
     * @param date
     * @return
     */
    public static int getHour(Date date) {
        return getField(date, Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取两个日期之间的天数
     *
     * @param before
     * @param after
     * @return
     */
    public static int daysBetween(String before, String after) {
        return daysBetween(toDate(before), toDate(after));
    }

    /**
     * 将日期转换为日期字符串。失败返回null。
     *
     * @param date 日期
     * @return
     */
    public static String toDateString(Date date) {
        return formatDate(date, DateStyle.YYYY_MM_DD);
    }

    public static int daysBetween(long before, long after) {
        return (int) ((before - after) / (1000 * 3600 * 24));
    }

    public static boolean isValidDate(String source) {
        boolean convertSuccess = true;
        if (source == null) {
            return !convertSuccess;
        }
        // 判断是否为合法字符
        DateStyle style = parseDateStyle(source);
        return style == null ? !convertSuccess
                : convertSuccess;
    }

    /**
     * <ul>
     * <li>取指定日历域的值</li>
     * </ul>
     *
     * @param date  指定日期
     * @param field Calendar类中指定的类型
     * @return int
     */
    private static int getField(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        int result = 0;
        if (date != null) {
            calendar.setTime(date);
            result = calendar.get(field);
        }
        return result;
    }

    /**
     * 获取指定日期是几月
     *
     * @param source
     * @return
     */
    public static int getMonth(String source) {
        return getMonth(toDate(source));
    }

    /**
     * 增加日期的分钟。失败返回null。
     *
     * @param date       日期字符串
     * @param minAmount  增加分钟
     * @return
     */
    public static String addMinutesToString(String date, int minAmount) {
        return addFieldToString(date, Calendar.MINUTE, minAmount);
    }

    /**
     * <ul>
     * <li>格式转换</li>
     * </ul>
     *
     * @param source        源时间字符串
     * @param sourcePattern 源格式
     * @param destStyle     目标格式
     * @return
     */
    public static String convertFormat(String source, String sourcePattern, DateStyle destStyle) {
        if (destStyle != null) {
            return convertFormatByPattern(source, sourcePattern, destStyle.getValue());
        } else {
            return null;
        }
    }

    /**
     * <ul>
     * <li>根据指定格式将字符串转换成Date 如输入：2003-11-19 11:20:20将按照这个转成时间</li>
     * </ul>
     *
     * @param date      将要转换的时间字符串
     * @param dateStyle DateStyle对象
     * @return Date
     */
    public static Date parseDate(String date, DateStyle dateStyle) {
        return dateStyle != null ? parseDate(date, dateStyle.getValue()) : null;
    }

    /**
     * 获取指定日期的年份
     *
     * @param date
     * @return
     */
    public static int getYear(Date date) {
        return getField(date, Calendar.YEAR);
    }

    /**
     * 获得指定日期是星期几
     * 1-7 SUNDAY MONDAY TUESDAY WEDNESDAY THURSDAY FRIDAY SATURDAY
     *
     * @param date
     * @return
     */
    public static Week getWeek(Date date) {
        Week week = null;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int weekNumber = c.get(Calendar.DAY_OF_WEEK) - 1;
        switch (weekNumber) {
            case 0:
                week = Week.SUNDAY;
                break;
            case 1:
                week = Week.MONDAY;
                break;
            case 2:
                week = Week.TUESDAY;
                break;
            case 3:
                week = Week.WEDNESDAY;
                break;
            case 4:
                week = Week.THURSDAY;
                break;
            case 5:
                week = Week.FRIDAY;
                break;
            case 6:
                week = Week.SATURDAY;
                break;
        }
        return week;
    }

}
