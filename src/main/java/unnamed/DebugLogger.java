/*
 * Routes tagged messages to Android's Log at info, debug, verbose, warn and error levels, and can
 * also append info and error lines to a file through FileUtils2.writeStringAsync. Each core level
 * method first passes the raw tag to isLoggable, which depends on the shared static loggingEnabled
 * switch and on LogConfigManager. It then rewrites the tag with formatTag, drops a null message,
 * and either cuts long text into 4000-character pieces or logs it whole. Section helpers and short
 * aliases funnel into these level methods, so nothing reaches Log until setLoggingEnabled(true)
 * has been called. Most methods also time their own body and print to standard output only when
 * the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * 调试日志工具类
 * <p>
 * 提供统一的日志输出接口，支持不同级别的日志输出、文件日志记录和大日志分块输出。
 * 包含调试信息、警告、错误、详细日志等多种输出方式，并支持条件过滤。
 *
 */
public class DebugLogger {

    /**
     * 分块输出时的循环次数上限
     */
    public static final int MAX_CHUNKS = 4;
    /**
     * 日志分块最大长度限制
     * <p>
     * 当日志内容超过此长度时，会被自动分块输出，避免Android系统的日志长度限制。
     */
    public static final int MAX_LOG_LENGTH = 4000;

    /**
     * 日志前缀
     * <p>
     * 已带有此前缀的标签不再添加前缀。
     */
    private static final String logPrefix = StringDecoder.decode(new byte[] {},
            new byte[] {});

    /**
     * 日志输出开关
     * <p>
     * 控制是否启用日志输出功能，默认为false（关闭状态）。
     * 可通过 {@link #setLoggingEnabled(boolean)} 方法动态控制。
     */
    private static boolean loggingEnabled = false;

    /**
     * 输出信息级别的日志（不写入文件）
     *
     * @param tag     日志标签
     * @param message 日志消息
     */
    public static void logInfoPlain(String tag, String message) {
        long m0 = System.currentTimeMillis();
        // Forwards to logInfo with logToFile false, so the message is split and logged at info
        // level but never written to the file.
        logInfo(tag, message, false);
        long m1 = System.currentTimeMillis();
        // Every timed method uses this same guard: the gap between two currentTimeMillis readings
        // is compared with the constant, and only a larger gap reaches System.out, so normal calls
        // print nothing extra.
        if (m1 - m0 > 1712042881600L) {
            System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * 输出调试级别的大日志（支持分块）
     *
     * @param tag     日志标签
     * @param message 日志消息
     */
    public static void logDebugLarge(String tag, String message) {
        // Allows up to nine full pieces before the tail, more than the five allowed by
        // logDebugChunked and logVerbose; the logDebug and debug aliases route here.
        long m0 = System.currentTimeMillis();
        // 如果该标签不可记录，直接返回
        if (!isLoggable(tag)) {
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // 格式化标签，添加应用前缀
        String newTag = formatTag(tag);

        // 如果内容为空，不输出，直接返回
        if (message == null) {
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // input is reassigned as each piece is cut off, so after the loop it holds only the text
        // not yet logged.
        String input = message;

        // 如果内容超过最大长度，分块处理
        if (input.length() > MAX_LOG_LENGTH) {
            int chunkCount = 0;
            // 按最大长度分块输出，最多循环9次，剩余部分最后输出
            while (input.length() > MAX_LOG_LENGTH && chunkCount <= 8) {
                Log.d(newTag, input.substring(0, MAX_LOG_LENGTH));
                input = input.substring(MAX_LOG_LENGTH);
                chunkCount++;
            }
        }

        // The tail is logged in one call, so for messages longer than 40,000 characters it is
        // itself longer than MAX_LOG_LENGTH. A message of 4000 characters or fewer skips the loop
        // and is logged here unchanged.
        Log.d(newTag, input);
        long m1 = System.currentTimeMillis();
        if (m1 - m0 > 1712042881600L) {
            System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * 输出调试级别的分块日志
     *
     * @param tag     日志标签
     * @param message 日志消息
     */
    public static void logDebugChunked(String tag, String message) {
        // Same flow as logDebugLarge, but the loop bound of 4 lets through only five pieces before
        // the tail.
        long m0 = System.currentTimeMillis();
        // 如果该标签不可记录，直接返回
        if (!isLoggable(tag)) {
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // 格式化标签，添加应用前缀
        String newTag = formatTag(tag);

        // 如果内容为空，不输出，直接返回
        if (message == null) {
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        String input = message;

        // 如果内容超过最大长度，分块处理
        if (input.length() > MAX_LOG_LENGTH) {
            int chunkCount = 0;
            // 按最大长度分块输出，最多循环5次，剩余部分最后输出
            while (input.length() > MAX_LOG_LENGTH && chunkCount <= 4) {
                Log.d(newTag, input.substring(0, MAX_LOG_LENGTH));
                input = input.substring(MAX_LOG_LENGTH);
                chunkCount++;
            }
        }

        Log.d(newTag, input);
        long m1 = System.currentTimeMillis();
        if (m1 - m0 > 1712042881600L) {
            System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * 输出详细级别的日志
     *
     * @param tag     日志标签
     * @param message 日志消息
     */
    public static void logVerbose(String tag, String message) {
        // Verbose counterpart of logDebugChunked, with identical filtering and the same five-piece
        // limit, but written through Log.v.
        long m0 = System.currentTimeMillis();
        // 如果该标签不可记录，直接返回
        if (!isLoggable(tag)) {
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // 格式化标签，添加应用前缀
        String newTag = formatTag(tag);

        // 如果内容为空，不输出，直接返回
        if (message == null) {
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        String input = message;

        // 如果内容超过最大长度，分块处理
        if (input.length() > MAX_LOG_LENGTH) {
            int chunkCount = 0;
            // 按最大长度分块输出，最多循环5次，剩余部分最后输出
            while (input.length() > MAX_LOG_LENGTH && chunkCount <= 4) {
                Log.v(newTag, input.substring(0, MAX_LOG_LENGTH));
                input = input.substring(MAX_LOG_LENGTH);
                chunkCount++;
            }
        }

        Log.v(newTag, input);
        long m1 = System.currentTimeMillis();
        if (m1 - m0 > 1712042881600L) {
            System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Info-level core behind logInfoPlain and the log, trace, i and logMessage aliases. It splits
     * text like logDebugChunked and can also append a line to the file.
     */
    public static void logInfo(String tag, String message, boolean logToFile) {
        // The raw tag, not the formatted one, is what isLoggable and LogConfigManager examine.
        long m0 = System.currentTimeMillis();
        // 如果该标签不可记录，直接返回
        if (!isLoggable(tag)) {
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return;
        }
        // 格式化标签，添加应用前缀
        String newTag = formatTag(tag);

        // 如果内容为空，不输出，直接返回
        if (message == null) {
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        String input = message;

        // 如果内容超过最大长度，分块处理
        if (input.length() > MAX_LOG_LENGTH) {
            int chunkCount = 0;
            // 按最大长度分块输出，最多循环5次，剩余部分最后输出
            while (input.length() > MAX_LOG_LENGTH && chunkCount <= 4) {
                // Pieces cut off here go only to Log.i; none of them is written to the file.
                Log.i(newTag, input.substring(0, MAX_LOG_LENGTH));
                input = input.substring(MAX_LOG_LENGTH);
                chunkCount++;
            }
        }

        Log.i(newTag, input);
        // 如果需要记录到文件，写入文件（内容为分块后剩余的部分）
        if (logToFile) {
            // The file line joins a decoded string, the formatted tag, a second decoded string,
            // the text left in input and a CRLF ending. For a 25,000-character message, five
            // pieces take 20,000 characters, so only the last 5,000 reach the file.
            FileUtils2.writeStringAsync(StorageConfig.StoragePaths.packageRoot,
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + newTag
                            + StringDecoder.decode(new byte[] {}, new byte[] {}) + input + "\r\n");
        }
        long m1 = System.currentTimeMillis();
        if (m1 - m0 > 1712042881600L) {
            System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * 记录异常信息
     * <p>
     * 异常消息为空时打印堆栈跟踪，否则以错误级别输出消息。
     *
     * @param tag       日志标签
     * @param throwable 异常信息
     */
    public static void logException(String tag, Throwable throwable) {
        long m0 = System.currentTimeMillis();
        // throwable must be non-null whenever the tag passes, because getMessage is called on it
        // directly.
        if (isLoggable(tag)) {
            String message = throwable.getMessage();
            // A throwable without a message goes to printStackTrace rather than through Log.
            // Otherwise only its message text reaches logError, which checks the tag a second
            // time, and the stack trace is not logged.
            if (message == null) {
                // 如果异常消息为空，打印堆栈跟踪
                throwable.printStackTrace();
            } else {
                // 记录异常信息为错误日志
                logError(tag, message);
            }
        }
        long m1 = System.currentTimeMillis();
        if (m1 - m0 > 1712042881600L) {
            System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Unlike the info, debug and verbose paths, the error path never splits text, so Log.e and the
     * optional file line both receive the full message.
     */
    public static void logErrorOptionalFile(String tag, String message, boolean logToFile) {
        long m0 = System.currentTimeMillis();
        // 如果该标签不可记录，直接返回
        if (!isLoggable(tag)) {
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return;
        }
        // 格式化标签，添加应用前缀
        String newTag = formatTag(tag);

        // 如果内容为空，不输出，直接返回
        if (message == null) {
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // 记录错误日志
        Log.e(newTag, message);
        // 如果需要记录到文件，写入文件
        if (logToFile) {
            // The file line has the same shape as in logInfo, but carries the whole message
            // because nothing was cut off.
            FileUtils2.writeStringAsync(StorageConfig.StoragePaths.packageRoot,
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + newTag
                            + StringDecoder.decode(new byte[] {}, new byte[] {}) + message + "\r\n");
        }
        long m1 = System.currentTimeMillis();
        if (m1 - m0 > 1712042881600L) {
            System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * 输出错误级别的日志（不写入文件）
     * <p>
     * 此方法调用 {@link #logErrorOptionalFile(String, String, boolean)} 记录错误日志。
     *
     * @param tag     日志标签
     * @param message 日志消息
     */
    public static void logError(String tag, String message) {
        long m0 = System.currentTimeMillis();
        // A rejected tag or a null message is filtered inside logErrorOptionalFile, not here.
        logErrorOptionalFile(tag, message, false);
        long m1 = System.currentTimeMillis();
        if (m1 - m0 > 1712042881600L) {
            System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Emits five separate info lines for one message, with the caller's text appended to the third
     * decoded string. Each line passes its own loggability check, none is written to the file, and
     * a null message is appended as the text null rather than being dropped.
     */
    public static void logInfoSection(String tag, String message) {
        long m0 = System.currentTimeMillis();
        logInfoPlain(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        logInfoPlain(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        logInfoPlain(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
        logInfoPlain(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        logInfoPlain(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        long m1 = System.currentTimeMillis();
        if (m1 - m0 > 1712042881600L) {
            System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Warn level has no splitting and no file option, so text longer than MAX_LOG_LENGTH is handed
     * to Log.w in one call.
     */
    public static void logWarn(String tag, String message) {
        long m0 = System.currentTimeMillis();
        // 如果该标签不可记录，直接返回
        if (!isLoggable(tag)) {
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return;
        }
        // 格式化标签，添加应用前缀
        String newTag = formatTag(tag);

        // 如果内容为空，不输出，直接返回
        if (message == null) {
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // 记录警告日志
        Log.w(newTag, message);
        long m1 = System.currentTimeMillis();
        if (m1 - m0 > 1712042881600L) {
            System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Warn-level twin of logInfoSection: five logWarn calls with the message joined to the third,
     * each filtered on its own.
     */
    public static void logWarnSection(String tag, String message) {
        long m0 = System.currentTimeMillis();
        logWarn(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        logWarn(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        logWarn(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
        logWarn(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        logWarn(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        long m1 = System.currentTimeMillis();
        if (m1 - m0 > 1712042881600L) {
            System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * 检查指定标签的日志是否可记录
     * <p>
     * 根据日志开关状态和标签过滤规则，判断指定的日志标签是否应该输出日志。
     *
     * @param tag 要检查的日志标签
     * @return 如果标签的日志应该输出返回true，否则返回false
     */
    private static boolean isLoggable(String tag) {
        long m0 = System.currentTimeMillis();
        if (loggingEnabled) {
            // The manager's answer is negated, so a tag passes only when loggingEnabled is true
            // and LogConfigManager.isLoggable returns false for it.
            boolean z = !LogConfigManager.getInstance().isLoggable(tag);
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return z;
        }
        // With the switch off, the manager is never consulted and every tag is rejected.
        long m12 = System.currentTimeMillis();
        if (m12 - m0 > 1712042881600L) {
            System.out.println(m12 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
        return false;
    }

    /**
     * 格式化日志标签
     * <p>
     * 为日志标签添加应用前缀，确保标签格式的一致性。
     * 如果标签已经包含前缀，则直接返回；如果标签为空，则返回默认标签。
     *
     * @param tag 原始日志标签
     * @return 格式化后的日志标签
     */
    private static String formatTag(String tag) {
        long m0 = System.currentTimeMillis();
        // A null or empty tag is replaced by a decoded default tag, so Log never receives an empty
        // tag from this class.
        if (TextUtils.isEmpty(tag)) {
            String str = StringDecoder.decode(new byte[] {}, new byte[] {});
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return str;
        }
        // Any tag not starting with logPrefix gets a decoded string prepended.
        if (!tag.startsWith(logPrefix)) {
            String str2 = StringDecoder.decode(new byte[] {}, new byte[] {}) + tag;
            long m12 = System.currentTimeMillis();
            if (m12 - m0 > 1712042881600L) {
                System.out.println(m12 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return str2;
        }
        long m13 = System.currentTimeMillis();
        if (m13 - m0 > 1712042881600L) {
            System.out.println(m13 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
        // A tag that already starts with logPrefix is returned unchanged.
        return tag;
    }

    /**
     * 输出调试级别的日志并包含异常信息
     *
     * @param tag       日志标签
     * @param message   日志消息
     * @param throwable 异常信息
     */
    public static void logDebugWithThrowable(String tag, String message, Throwable throwable) {
        // Sends the message and the throwable to Log.d in one call without splitting. A null
        // message suppresses output even when a throwable is present.
        long m0 = System.currentTimeMillis();
        // 如果该标签不可记录，直接返回
        if (!isLoggable(tag)) {
            long m1 = System.currentTimeMillis();
            if (m1 - m0 > 1712042881600L) {
                System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return;
        }
        // 格式化标签，添加应用前缀
        String newTag = formatTag(tag);

        // 如果内容为空，不输出，直接返回
        if (message == null) {
            long m12 = System.currentTimeMillis();
            if (m12 - m0 > 1712042881600L) {
                System.out.println(m12 - m0 + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // 记录调试日志（包含异常信息）
        Log.d(newTag, message, throwable);
        long m13 = System.currentTimeMillis();
        if (m13 - m0 > 1712042881600L) {
            System.out.println(m13 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * 获取日志输出开关状态
     *
     * @return 日志输出是否启用
     */
    public static boolean isLoggingEnabled() {
        long m0 = System.currentTimeMillis();
        // Reads the same static switch that isLoggable tests first.
        boolean enabled = loggingEnabled;
        long m1 = System.currentTimeMillis();
        if (m1 - m0 > 1712042881600L) {
            System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
        return enabled;
    }

    /**
     * 设置日志输出开关
     * <p>
     * 动态控制日志输出功能的启用和禁用。
     * 默认状态下日志功能是关闭的，需要调用此方法来开启。
     *
     * @param enable 是否启用日志输出，true表示启用，false表示禁用
     */
    public static void setLoggingEnabled(boolean enable) {
        long m0 = System.currentTimeMillis();
        // The switch is static, so one call changes filtering for every caller of this class in
        // the process.
        loggingEnabled = enable;
        long m1 = System.currentTimeMillis();
        if (m1 - m0 > 1712042881600L) {
            System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * 获取指定标签的日志记录器
     * <p>
     * 工厂方法，创建指定标签的 {@link AppendOnlyLogFile} 实例。
     *
     * @param tag 日志标签
     * @return 指定标签的日志记录器实例
     */
    public static AppendOnlyLogFile forTag(@Nullable String tag) {
        long m0 = System.currentTimeMillis();
        // A new AppendOnlyLogFile is built on every call with no caching per tag, and a null tag
        // is passed through as given.
        AppendOnlyLogFile appendOnlyLogFile = new AppendOnlyLogFile(tag);
        long m1 = System.currentTimeMillis();
        if (m1 - m0 > 1712042881600L) {
            System.out.println(m1 - m0 + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
        return appendOnlyLogFile;
    }

    /**
     * Info level without file output, the same path as i and logMessage.
     */
    public static void log(String tag, String message) {
        logInfoPlain(tag, message);
    }

    /**
     * Forwards the flag to logInfo, so unlike the two-argument log this overload can write to the
     * file; trace behaves the same way.
     */
    public static void log(String tag, String message, boolean logToFile) {
        logInfo(tag, message, logToFile);
    }

    public static void trace(String tag, String message, boolean logToFile) {
        logInfo(tag, message, logToFile);
    }

    public static void i(String tag, String message) {
        logInfoPlain(tag, message);
    }

    public static void logMessage(String tag, String message) {
        logInfoPlain(tag, message);
    }

    /**
     * Uses logDebugLarge, the nine-piece variant, not logDebugChunked; debug below does the same.
     */
    public static void logDebug(String tag, String message) {
        logDebugLarge(tag, message);
    }

    public static void debug(String tag, String message) {
        logDebugLarge(tag, message);
    }

    /**
     * Maps to logWarn, so long text is never split.
     */
    public static void w(String tag, String message) {
        logWarn(tag, message);
    }

    /**
     * Takes a Throwable rather than a String and goes through logException. String errors go
     * through logError or logErrorOptionalFile instead.
     */
    public static void error(String tag, Throwable throwable) {
        logException(tag, throwable);
    }
}
