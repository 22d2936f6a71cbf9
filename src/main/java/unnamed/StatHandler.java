/*
 * Buffers statistics events in a database and uploads them in batches, with every database action
 * run from the messages of one Handler. The post methods only enqueue a message with a code and a
 * payload. handleMessage then installs a one-time wrapper on Room's InvalidationTracker and passes
 * the message to dispatchMessage, which saves, clears or counts stored stats. When enough stats
 * are stored, dispatchMessage passes this object to runInTransaction, so collectStats reads and
 * deletes them in one transaction before StatFlushTask receives them. A message that fails on a
 * locked database is copied, wrapped in an Envelope and sent again after a delay.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatHandler implements Handler.Callback, Callable<List<Stat>> {

    /**
     * Message codes read by dispatchMessage; any other code falls through to the default case and
     * does nothing.
     */
    private static final int MSG_RESET = 101;
    private static final int MSG_SAVE_JSON = 102;
    private static final int MSG_CHECK_UPLOAD = 103;
    private static final int MSG_SAVE_STAT = 104;
    /**
     * Set only after the InvalidationTracker Runnable has been replaced; until then hookTracker
     * tries again on every handled message.
     */
    private volatile boolean hookDone = false;

    private final EventListener2 listener;
    /**
     * Receives each batch that collectStats has taken out of the database.
     */
    private final StatFlushTask statStore;
    private final Handler handler;

    public StatHandler(AppContext appContext,
                       EventListener2 listener) {
        this.statStore = new StatFlushTask(appContext);
        this.listener = listener;
        // 创建处理消息的 Handler
        this.handler = StatUtils.createHandler(StringDecoder.decode(new byte[]{},
                new byte[]{}), this);
    }

    public void postJson(JSONObject jsonObject) {
        long startMillis = System.currentTimeMillis();
        JSONObject object = CommonParams.getNestedJsonObject(jsonObject);
        // The JSON is only queued here; it is parsed and inserted later by the MSG_SAVE_JSON case.
        Message msg = handler.obtainMessage(MSG_SAVE_JSON, object);
        handler.sendMessage(msg);
        
        long endMillis = System.currentTimeMillis();
        // Elapsed time is printed only when it is above this fixed limit; the same check closes
        // each method below.
        if (endMillis - startMillis > 1712042881029L) {
            System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passed to runInTransaction by the MSG_CHECK_UPLOAD case, so the query and the delete in
     * collectStats either both commit or both roll back.
     */
    @Override
    public List<Stat> call() throws Exception {
        long startMillis = System.currentTimeMillis();
        
        List<Stat> result = collectStats();
        
        long endMillis = System.currentTimeMillis();
        if (endMillis - startMillis > 1712042881029L) {
            System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean handleMessage(Message msg) {
        long startMillis = System.currentTimeMillis();
        
        // A null message is ignored; returning false lets the Handler's own handleMessage run as
        // well.
        if (msg == null) {
            long endMillis = System.currentTimeMillis();
            if (endMillis - startMillis > 1712042881029L) {
                System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Run before dispatching, so the InvalidationTracker wrapper is in place before the first
        // database work.
        hookTracker();
        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // Message.obtain copies the message because the original is recycled once this method
            // returns, and a queued message must not be reused.
            Message newMsg = Message.obtain(msg);
            retryMessage(newMsg, e);
        } catch (SQLiteFullException e) {
            // On a full disk or an I/O error the message is only printed and then dropped; it is
            // not retried.
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        
        long endMillis = System.currentTimeMillis();
        if (endMillis - startMillis > 1712042881029L) {
            System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 获取所有统计信息，并删除已查询到的数据库记录。
     *
     * @return 返回所有统计信息列表
     */
    public List<Stat> collectStats() throws Exception {
        long startMillis = System.currentTimeMillis();
       

        // 查询所有统计信息
        StatDatabase.getInstance().prepare();
        List<Stat> stats;
        try {
            // The query runs after prepare(); a failure leaves an empty list, so nothing is
            // deleted and an empty batch is returned.
            stats = StatDatabase.getInstance().queryAll();
        } catch (Exception ee) {
            // 捕获异常，返回空列表
            stats = new ArrayList<>();
            DebugLogger.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), ee);
        }
        // 获取需要删除的统计信息ID列表
        List<String> ids = new ArrayList<>();
        // With no stats there is no delete call and the empty list is returned.
        if (stats.isEmpty()) {
            long endMillis = System.currentTimeMillis();
            if (endMillis - startMillis > 1712042881029L) {
                System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stats;
        }
        // Rows are removed by their sessionId, so every row sharing a returned sessionId is
        // deleted; repeated ids are simply added to the list again.
        for (Stat stat : stats) {
            ids.add(stat.sessionId);
        }
        // 删除已查询到的统计信息
        StatDatabase.getInstance().deleteBySessionIds(ids);
        
        long endMillis = System.currentTimeMillis();
        if (endMillis - startMillis > 1712042881029L) {
            System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return stats;
    }

    public void postStat(String action, JSONObject data) {
        long startMillis = System.currentTimeMillis();
        Stat stat = StatUtils.createStat(action, data);
        // The Stat is built on the caller's thread and inserted later by the MSG_SAVE_STAT case.
        Message msg = handler.obtainMessage(MSG_SAVE_STAT, stat);
        handler.sendMessage(msg);

        long endMillis = System.currentTimeMillis();
        if (endMillis - startMillis > 1712042881029L) {
            System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postReset() {
        long startMillis = System.currentTimeMillis();
        Message msg = handler.obtainMessage(MSG_RESET);
        handler.sendMessage(msg);
        
        long endMillis = System.currentTimeMillis();
        if (endMillis - startMillis > 1712042881029L) {
            System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postUploadCheck(int conditionUpload) {
        long startMillis = System.currentTimeMillis();
        // The int is boxed into msg.obj and unboxed by the cast in the MSG_CHECK_UPLOAD case.
        Message msg = handler.obtainMessage(MSG_CHECK_UPLOAD, conditionUpload);
        handler.sendMessage(msg);
        
        long endMillis = System.currentTimeMillis();
        if (endMillis - startMillis > 1712042881029L) {
            System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postFlush() {
        long startMillis = System.currentTimeMillis();
        // A limit of 0 makes the upload check pass whenever at least one stat is stored.
        postUploadCheck(0);
        
        long endMillis = System.currentTimeMillis();
        if (endMillis - startMillis > 1712042881029L) {
            System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void hookTracker() {
        long startMillis = System.currentTimeMillis();
        // Checked first so that later messages skip the reflection once the wrapper is installed.
        if (hookDone) {
            long endMillis = System.currentTimeMillis();
            if (endMillis - startMillis > 1712042881029L) {
                System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            // 通过反射替换 InvalidationTracker 中的 Runnable，捕获其执行时抛出的异常
            InvalidationTracker instance = StatDatabase.getDb().getInvalidationTracker();
            // The private field is looked up by a decoded name on the tracker's runtime class; if
            // it is missing, the exception is logged and the next message tries again.
            Field field = instance.getClass()
                    .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            Runnable original = (Runnable) field.get(instance);
            // A null Runnable leaves hookDone false, so the replacement is tried again on the next
            // message.
            if (original == null) {
                long endMillis = System.currentTimeMillis();
                if (endMillis - startMillis > 1712042881029L) {
                    System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // The wrapper runs the tracker's own Runnable and catches anything it throws, so such
            // an exception is logged instead of reaching the thread that runs it.
            field.set(instance, new Runnable() {
                @Override
                public void run() {
                    long startMillis = System.currentTimeMillis();
                    try {
                        original.run();
                    } catch (Exception exception) {
                        //此处拦截异常只用作打印log，不做任何反馈。
                        DebugLogger.logException(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                exception);
                    }
                    long endMillis = System.currentTimeMillis();
                    if (endMillis - startMillis > 1712042881029L) {
                        System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            hookDone = true;
        } catch (Exception exception) {
            DebugLogger.logException(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    exception);
        }
        
        long endMillis = System.currentTimeMillis();
        if (endMillis - startMillis > 1712042881029L) {
            System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchMessage(Message msg) {
        long startMillis = System.currentTimeMillis();
        
        Object obj = msg.obj;

        switch (msg.what) {
            case MSG_RESET:
                // Clears every stored stat, then calls prepare() again so the database is usable
                // by the next message.
                StatDatabase.getInstance().clear();
                StatDatabase.getInstance().prepare();
                StatUtils.logElapsed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case MSG_SAVE_JSON: {
                // A retried message carries its payload inside an Envelope, so each case unwraps
                // it before the cast.
                JSONObject json = obj instanceof Envelope ?
                        (JSONObject) ((Envelope) obj).payload : (JSONObject) obj;
                List jsonList = StatUtils.parseStringArray(json);
                // A null or empty parse result inserts nothing.
                if (jsonList != null && !jsonList.isEmpty()) {
                    StatDatabase.getInstance().insertAll(jsonList);
                    StatUtils.logElapsed(StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonList);
                }
                break;
            }
            case MSG_CHECK_UPLOAD: {
                StatUtils.logElapsed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int conditionRetain = obj instanceof Envelope ?
                        (int) ((Envelope) obj).payload : (int) obj;
                int count = 0;
                try {
                    // If counting fails, count stays 0 and the case ends without an upload.
                    count = StatDatabase.getInstance().count();
                } catch (Exception exception){
                    DebugLogger.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), exception);
                }

                // Progress is reported whenever stats exist, before the threshold and the
                // AdService check decide on an upload.
                if(null!=listener && count!=0){
                    listener.onProgress(2);
                }

                // Example: with 5 stored stats and a limit of 10 nothing happens; with 10 or more
                // the batch is collected.
                if (count == 0 || count < conditionRetain) {
                    break;
                }
                // While AdService reports itself blocked, stats stay in the database for a later
                // check.
                if (ComponentRegistry.getComponent(AdService.class).isBlocked()) {
                    StatUtils.logElapsed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                try {
                    // runInTransaction calls call(), which reads and deletes the rows;
                    // statStore.flush runs only after the transaction has returned.
                    List<Stat> statList = StatDatabase.getDb().runInTransaction(this);
                    statStore.flush(statList);
                    StatUtils.logElapsed(StringDecoder.decode(new byte[]{}, new byte[]{}) + statList);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                break;
            }
            case MSG_SAVE_STAT: {
                Stat stat = obj instanceof Envelope ?
                        (Stat) ((Envelope) obj).payload : (Stat) obj;
                try {
                    // On a full disk the stat is lost, but the log line below still runs.
                    StatDatabase.getInstance().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatUtils.logElapsed(StringDecoder.decode(new byte[]{}, new byte[]{}) + stat);
                break;
            }
            default:
                break;
        }
        
        long endMillis = System.currentTimeMillis();
        if (endMillis - startMillis > 1712042881029L) {
            System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 数据库被锁时重试消息：首次包装后3秒重试，已包装过的结束事务后5秒重试，否则抛出异常
     * @param msg 消息 Message
     * @param cause 导致消息重试的 SQL 数据库锁异常
     */
    private void retryMessage(Message msg, SQLiteDatabaseLockedException cause) {
        long startMillis = System.currentTimeMillis();
        
        Object object = msg.obj;
        // An Envelope shows that the message has already been delayed once by this method.
        if (object instanceof Envelope) {
            Envelope envelope = (Envelope) object;
            if (envelope.retries == 1) {
                // 消息已重试一次
                StatDatabase.getDb().endTransaction();
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 延迟发送消息，5秒后重试
                handler.sendMessageDelayed(msg, 5000L);
            } else {
                // 重试次数不为1，直接抛出异常
                long endMillis = System.currentTimeMillis();
                if (endMillis - startMillis > 1712042881029L) {
                    System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Rethrown from handleMessage to the handler's thread, where nothing in this class
                // catches it.
                throw cause;
            }
        } else {
            // First failure: the payload is wrapped with retries set to 1 and sent again after 3
            // seconds.
            Envelope e = new Envelope();
            e.retries = 1;
            e.payload = object;
            msg.obj = e;
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            handler.sendMessageDelayed(msg, 3000L);
        }
        
        long endMillis = System.currentTimeMillis();
        if (endMillis - startMillis > 1712042881029L) {
            System.out.println(endMillis - startMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds a retried message's original payload together with its retry count; only retryMessage
     * creates one, because the constructor is private.
     */
    public static class Envelope {
        public Object payload;
        public int retries;

        private Envelope() {}
    }
}
