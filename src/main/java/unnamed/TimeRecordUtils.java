/*
 * Keeps a flag, a count, several timestamps and an interval in key-value storage, reached through
 * a new SpHelper on each call, and works out day changes and elapsed hours from them.
 * checkDailyReset compares the last save time with today and clears the flag through
 * saveFlagAndRecord, which also stores the current time. decrementCount and hasNoCount both build
 * on loadCount and saveCount. Every method times itself with System.currentTimeMillis and prints
 * the elapsed milliseconds only when they exceed a fixed constant. Within this class, only
 * initialize sets the static initialized field.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class TimeRecordUtils {
    
    /**
     * 保存标志并记录当前时间
     */
    public static void saveFlagAndRecord(Context context, boolean flag) {
        // This opens the timing pattern used throughout the class: the gap between this reading
        // and the one after the storage work is printed only when it is above the constant.
        long t_utils_save_op_start = System.currentTimeMillis();

        // The flag is stored first, and the time stamp follows through saveCurrentTime, each
        // through its own SpHelper instance.
        new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{})).putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        saveCurrentTime(context);

        long t_utils_save_op_end = System.currentTimeMillis();
        long t_utils_save_op_duration = t_utils_save_op_end - t_utils_save_op_start;
        // A negative gap, from the clock stepping backwards, never passes this check, so nothing
        // is printed in that case.
        if (t_utils_save_op_duration > 1712042881374L) {
            System.out.println(t_utils_save_op_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 保存时间戳
     */
    public static void saveTimestamp(Context context) {
        long t_utils_ts_op_start = System.currentTimeMillis();

        // The stored value is a fresh clock reading in milliseconds, taken separately from the
        // timing start above.
        new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{})).putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        long t_utils_ts_op_end = System.currentTimeMillis();
        long t_utils_ts_op_duration = t_utils_ts_op_end - t_utils_ts_op_start;
        if (t_utils_ts_op_duration > 1712042881374L) {
            System.out.println(t_utils_ts_op_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 读取时间戳
     */
    public static long loadTimestamp(Context context) {
        long t_utils_load_ts_start = System.currentTimeMillis();

        // Whatever getLong yields is returned as is, with no clamping, unlike loadStartTime.
        long retval = (new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{}))).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

        long t_utils_load_ts_end = System.currentTimeMillis();
        long t_utils_load_ts_duration = t_utils_load_ts_end - t_utils_load_ts_start;
        if (t_utils_load_ts_duration > 1712042881374L) {
            System.out.println(t_utils_load_ts_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }
    
    /**
     * 保存当前时间
     */
    public static void saveCurrentTime(Context context) {
        long t_utils_save_time_start = System.currentTimeMillis();

        // Writes the current time in milliseconds as a long; saveFlagAndRecord calls this right
        // after storing the flag.
        new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{})).putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        long t_utils_save_time_end = System.currentTimeMillis();
        long t_utils_save_time_duration = t_utils_save_time_end - t_utils_save_time_start;
        if (t_utils_save_time_duration > 1712042881374L) {
            System.out.println(t_utils_save_time_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 读取上次保存的时间
     */
    public static long loadLastSaveTime(Context context) {
        long t_utils_load_save_time_start = System.currentTimeMillis();

        // checkDailyReset treats a result of 0 or less as meaning no save has happened yet.
        long retval = (new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{}))).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

        long t_utils_load_save_time_end = System.currentTimeMillis();
        long t_utils_load_save_time_duration = t_utils_load_save_time_end - t_utils_load_save_time_start;
        if (t_utils_load_save_time_duration > 1712042881374L) {
            System.out.println(t_utils_load_save_time_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }
    
    /**
     * 保存启动时间
     */
    public static void saveLaunchTime(Context context) {
        long t_utils_save_launch_start = System.currentTimeMillis();

        new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{})).putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        long t_utils_save_launch_end = System.currentTimeMillis();
        long t_utils_save_launch_duration = t_utils_save_launch_end - t_utils_save_launch_start;
        if (t_utils_save_launch_duration > 1712042881374L) {
            System.out.println(t_utils_save_launch_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 读取当前计数
     */
    public static int loadCount(Context context) {
        long t_utils_load_count_start = System.currentTimeMillis();

        // hasNoCount and decrementCount both read through this method, so they see the same stored
        // int.
        int retval = (new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{}))).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

        long t_utils_load_count_end = System.currentTimeMillis();
        long t_utils_load_count_duration = t_utils_load_count_end - t_utils_load_count_start;
        if (t_utils_load_count_duration > 1712042881374L) {
            System.out.println(t_utils_load_count_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }
    
    /**
     * 检查并处理每日刷新
     */
    public static void checkDailyReset(Context context) {
        long t_utils_daily_reset_start = System.currentTimeMillis();

        // A value of 0 or less counts as never saved, and the flag is cleared at once without any
        // date comparison.
        long lastSaveTime = loadLastSaveTime(context);
        if (lastSaveTime <= 0) {
            saveFlagAndRecord(context, false);
        } else {
            try {
                // The pattern decides how fine the comparison is: two times count as the same
                // period only if they format to equal strings under it.
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The long is boxed to a Long, which DateFormat.format(Object) reads as epoch
                // milliseconds.
                String lastDate = sdf.format(lastSaveTime);
                String todayDate = sdf.format(System.currentTimeMillis());
                // Example: with a pattern printing year, month and day, a save at 23:59 yesterday
                // and a check at 00:01 today give different strings, so the flag is set back to
                // false.
                if (!lastDate.equals(todayDate)) {
                    saveFlagAndRecord(context, false);
                }
            } catch (Exception e) {
            }
        }

        long t_utils_daily_reset_end = System.currentTimeMillis();
        long t_utils_daily_reset_duration = t_utils_daily_reset_end - t_utils_daily_reset_start;
        if (t_utils_daily_reset_duration > 1712042881374L) {
            System.out.println(t_utils_daily_reset_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 递减计数
     */
    public static void decrementCount(Context context) {
        long t_utils_dec_count_start = System.currentTimeMillis();

        // The count is read and written in two separate steps. Example: a stored 3 becomes 2, and
        // a stored 0 becomes -1, since nothing stops it below zero.
        int count = loadCount(context);
        saveCount(context, count - 1);

        long t_utils_dec_count_end = System.currentTimeMillis();
        long t_utils_dec_count_duration = t_utils_dec_count_end - t_utils_dec_count_start;
        if (t_utils_dec_count_duration > 1712042881374L) {
            System.out.println(t_utils_dec_count_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 读取起始时间，不小于 0
     */
    public static long loadStartTime(Context context) {
        long t_utils_load_start_time_start = System.currentTimeMillis();

        // Negative stored values are clamped to 0, so getHoursSinceStart treats them the same as a
        // missing start time.
        long retval = Math.max((new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{}))).getLong(StringDecoder.decode(new byte[]{}, new byte[]{})), 0L);

        long t_utils_load_start_time_end = System.currentTimeMillis();
        long t_utils_load_start_time_duration = t_utils_load_start_time_end - t_utils_load_start_time_start;
        if (t_utils_load_start_time_duration > 1712042881374L) {
            System.out.println(t_utils_load_start_time_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * 计算距起始时间已过去的小时数，未记录时返回 0
     */
    public static int getHoursSinceStart(Context context) {
        long t_utils_hours_start = System.currentTimeMillis();

        long startTime = loadStartTime(context);
        // On this early return the shared timing block below is skipped, so this path prints its
        // own duration before returning 0.
        if (startTime <= 0L) {
            long t_utils_hours_duration = System.currentTimeMillis() - t_utils_hours_start;
            if (t_utils_hours_duration > 1712042881374L) {
                System.out.println(t_utils_hours_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Milliseconds are divided down to whole hours and truncated. Example: 9,000,000 ms
        // elapsed is 9,000 s, which gives 2 hours rather than 2.5. A start later than the current
        // clock can give a negative count.
        int hours = (int) ((System.currentTimeMillis() - startTime) / 1000L / 3600L);

        long t_utils_hours_end = System.currentTimeMillis();
        long t_utils_hours_duration = t_utils_hours_end - t_utils_hours_start;
        if (t_utils_hours_duration > 1712042881374L) {
            System.out.println(t_utils_hours_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hours;
    }
    
    /**
     * 保存计数
     */
    public static void saveCount(Context context, int count) {
        long t_utils_save_count_start = System.currentTimeMillis();

        // hasNoCount reports true for any value stored here that is 0 or below.
        new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{})).putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);

        long t_utils_save_count_end = System.currentTimeMillis();
        long t_utils_save_count_duration = t_utils_save_count_end - t_utils_save_count_start;
        if (t_utils_save_count_duration > 1712042881374L) {
            System.out.println(t_utils_save_count_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static int loadDailyInterval(Context context) {
        long t_utils_load_interval_start = System.currentTimeMillis();

        SpHelper sp = new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any stored value of 0 or less, not only an absent one, falls back to 86400.
        int intervalTime = sp.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 未设置时默认一天（秒）
        if (intervalTime <= 0) {
            intervalTime = 86400;
        }

        long t_utils_load_interval_end = System.currentTimeMillis();
        long t_utils_load_interval_duration = t_utils_load_interval_end - t_utils_load_interval_start;
        if (t_utils_load_interval_duration > 1712042881374L) {
            System.out.println(t_utils_load_interval_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intervalTime;
    }
    /**
     * The no-argument overload stores the clock as a long; this one stores the caller's int
     * through putInt instead.
     */
    public static void saveTimestamp(Context context, int time) {
        long t_utils_ts_param_start = System.currentTimeMillis();

        new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{})).putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), time);

        long t_utils_ts_param_end = System.currentTimeMillis();
        long t_utils_ts_param_duration = t_utils_ts_param_end - t_utils_ts_param_start;
        if (t_utils_ts_param_duration > 1712042881374L) {
            System.out.println(t_utils_ts_param_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public static boolean loadFlag(Context context) {
        long t_utils_load_flag_start = System.currentTimeMillis();

        // The explicit false is the fallback value handed to getBoolean.
        boolean retval = (new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{}))).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        long t_utils_load_flag_end = System.currentTimeMillis();
        long t_utils_load_flag_duration = t_utils_load_flag_end - t_utils_load_flag_start;
        if (t_utils_load_flag_duration > 1712042881374L) {
            System.out.println(t_utils_load_flag_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }
    public static long loadRecordedTime(Context context) {
        long t_utils_load_rec_time_start = System.currentTimeMillis();

        long retval = new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{})).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

        long t_utils_load_rec_time_end = System.currentTimeMillis();
        long t_utils_load_rec_time_duration = t_utils_load_rec_time_end - t_utils_load_rec_time_start;
        if (t_utils_load_rec_time_duration > 1712042881374L) {
            System.out.println(t_utils_load_rec_time_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }
    public static boolean hasNoCount(Context context) {
        long t_utils_no_count_start = System.currentTimeMillis();

        // Zero and negative counts, such as the -1 that decrementCount can leave, both report
        // true.
        boolean result = loadCount(context) <= 0;

        long t_utils_no_count_end = System.currentTimeMillis();
        long t_utils_no_count_duration = t_utils_no_count_end - t_utils_no_count_start;
        if (t_utils_no_count_duration > 1712042881374L) {
            System.out.println(t_utils_no_count_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * The field is static and not stored anywhere else, so it starts as false in each process
     * until initialize finds no stored time.
     */
    public static boolean initialized = false;

    /**
     * 首次运行时记录当前时间并置位标志
     */
    public static void initialize(Context context) {
        long t_utils_init_start = System.currentTimeMillis();

        SpHelper sp = new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A stored value of 0 or less marks a first run: the field is set, one log section is
        // written and the current time is stored. Otherwise only the other log section is written.
        if (sp.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})) <= 0L) {
            initialized = true;
            DebugLogger.logInfoSection(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            sp.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        } else {
            DebugLogger.logInfoSection(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long t_utils_init_end = System.currentTimeMillis();
        long t_utils_init_duration = t_utils_init_end - t_utils_init_start;
        if (t_utils_init_duration > 1712042881374L) {
            System.out.println(t_utils_init_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
