/*
 * Keeps a process-wide checklist of three items, each starting unchecked, and decides when to show
 * a CheckStandardDialog listing them. The lazily created singleton owns the item list and two
 * flags: lastCheckTime, recorded on the first eligible showIfNeeded call, and dialogShown, which
 * stops further checks once set. Static helpers call getInstance before touching instance, then
 * look items up by level, mark them done or join their text. showIfNeeded combines these with a
 * flag persisted through SpHelper, so the dialog appears at most once while that stored flag stays
 * set.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class StandardManager {

    /**
     * -1 means no time recorded yet; showIfNeeded treats any value of 0 or less the same way and
     * stores SystemClock.elapsedRealtime on its first pass.
     */
    private long lastCheckTime = -1;
    /**
     * Held only in this process's memory; once true, showIfNeeded returns at once until the
     * process restarts.
     */
    private boolean dialogShown = false;
    /**
     * volatile so that a thread reading instance outside the lock in getInstance sees a fully
     * built object.
     */
    private static volatile StandardManager instance;
    /**
     * List order is the order of the dumpItems output.
     */
    private List<StandardItem> items = new ArrayList<>();

    // 私有化构造器，单例模式
    private StandardManager() {
        // Seeded with itemIds 1 to 3 and levels 0 to 2, all unchecked; lookups match on level, so
        // callers pass 0, 1 or 2.
        items.add(new StandardItem(1, 0, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                false));
        items.add(new StandardItem(2, 1, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        items.add(new StandardItem(3, 2, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }

    // 获取单例实例
    public static StandardManager getInstance() {

        long startTime = System.currentTimeMillis();
        long threshold = 1712042881465L;

        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops a thread that waited on the lock from building a second one.
        if (instance == null) {
            synchronized (StandardManager.class) {
                try {
                    if (instance == null) {
                        instance = new StandardManager();
                    }
                } catch (Throwable e) {
                    if ((System.currentTimeMillis() - startTime) > threshold) {
                        System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // sneakyThrow never returns; writing throw here satisfies the compiler while
                    // the original Throwable, checked or not, propagates unchanged.
                    throw sneakyThrow(e);
                }
            }
        }
        StandardManager result = instance;

        if ((System.currentTimeMillis() - startTime) > threshold) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Items are joined with a newline between them and none after the last, so three items give
     * two separating newlines plus any lines each item's text adds itself.
     */
    public static String dumpItems() {

        long startTime = System.currentTimeMillis();
        long threshold = 1712042881465L;

        // Called to build the singleton, because the loop reads instance directly.
        getInstance();
        StringBuffer sb = new StringBuffer();
        int i = 0;
        for (StandardItem item : instance.items) {
            if (i != 0) {
                sb.append("\n");
            }
            i++;
            sb.append(item.toString());
        }
        String result = sb.toString();

        if ((System.currentTimeMillis() - startTime) > threshold) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Does nothing while SdkFacade.isCheckEnabled is false, or once dialogShown is true in this
     * process.
     */
    public static void showIfNeeded(Activity activity) {
        long startTime = System.currentTimeMillis();
        long threshold = 1712042881465L;

        if (!SdkFacade.isCheckEnabled()) {
            if ((System.currentTimeMillis() - startTime) > threshold) {
                System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            getInstance();
            if (instance.dialogShown) {
                if ((System.currentTimeMillis() - startTime) > threshold) {
                    System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            long clickTime = instance.lastCheckTime;
            // lastCheckTime is never updated after this first recording, so every call more than
            // 20000 ms later is eligible until dialogShown becomes true. Example: recorded at
            // 5000, a call at 24000 is 19000 ms later and does nothing, while a call at 26000
            // proceeds. A stored flag that is already true sets dialogShown and ends all later
            // checks.
            if(clickTime <=0){
                instance.lastCheckTime = SystemClock.elapsedRealtime();
            }else{
                //距上次记录超过20秒
                if(SystemClock.elapsedRealtime() - instance.lastCheckTime > 20000){
                    //获取当前系统的sp操作对象
                    SpHelper sp = new SpHelper(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //从sp中读取标准是否显示标志
                    instance.dialogShown = sp.getBooleanOrFalse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //如果当前系统没有显示标准
                    if (!instance.dialogShown) {
                        //设置标准显示
                        instance.dialogShown = true;
                        //判断standard是否有未检查的项
                        if (!instance.areAllChecked()) {
                            //显示标准检查弹窗
                            CheckStandardDialog dialog = new CheckStandardDialog(activity);
                            // The stored flag below is written whether or not the dialog appeared,
                            // so a fully checked list also stops future checks.
                            dialog.showContent(dumpItems());
                        }
                        //设置当前standard已经show
                        sp.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    }
                }
            }
        }
        if ((System.currentTimeMillis() - startTime) > threshold) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * itemId is compared with each item's level, not its itemId: with the seeded list, 0 selects
     * the item whose itemId is 1. A value matching no item, such as 5, returns true as if checked.
     */
    public static boolean isItemChecked(int itemId) {
        long startTime = System.currentTimeMillis();
        long threshold = 1712042881465L;

        getInstance();
        for (StandardItem item : instance.items) {
            if (StandardItem.getLevel(item) == itemId) {
                if ((System.currentTimeMillis() - startTime) > threshold) {
                    System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return StandardItem.isDone(item);
            }
        }
        if ((System.currentTimeMillis() - startTime) > threshold) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Matches by level in the same way as isItemChecked and marks only the first match; an
     * unmatched value changes nothing. The change lives only in memory.
     */
    public static void markItemChecked(int itemId) {
        long startTime = System.currentTimeMillis();
        long threshold = 1712042881465L;

        getInstance();
        for (StandardItem item : instance.items) {
            if (StandardItem.getLevel(item) == itemId) {
                item.markDone();
                break;
            }
        }
        if ((System.currentTimeMillis() - startTime) > threshold) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the static instance, which is the same object as this when called as
     * instance.areAllChecked() from showIfNeeded. An empty list returns true.
     */
    public boolean areAllChecked() {
        long startTime = System.currentTimeMillis();
        long threshold = 1712042881465L;
        for (StandardItem item : instance.items) {
            if (!StandardItem.isDone(item)) {
                if ((System.currentTimeMillis() - startTime) > threshold) {
                    System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        if ((System.currentTimeMillis() - startTime) > threshold) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * The cast to T is erased at runtime, so ex is thrown as is, and T is inferred as an unchecked
     * type at the call, letting checked Throwables pass without a throws clause. The
     * RuntimeException return type exists only so callers can write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }


    /**
     * itemId, title and message are used only to build the text in toString, while level serves as
     * the lookup key.
     */
    public class StandardItem {
        private int itemId;
        private int level;
        private String title;
        private String message;
        private boolean done;

        public StandardItem(int itemId, int level, String title, String message, boolean done) {
            this.itemId = itemId;
            this.level = level;
            this.title = title;
            this.message = message;
            this.done = done;
        }

        /**
         * The static accessors take the item as an argument and read its field directly; a null
         * item throws NullPointerException.
         */
        public static boolean isDone(StandardItem item) {
            long startTime = System.currentTimeMillis();
            long threshold = 1712042881464L;
            boolean result = item.done;
            if ((System.currentTimeMillis() - startTime) > threshold) {
                System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static int getLevel(StandardItem item) {
            long startTime = System.currentTimeMillis();
            long threshold = 1712042881464L;
            int result = item.level;
            if ((System.currentTimeMillis() - startTime) > threshold) {
                System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * This class offers no way to set done back to false.
         */
        public void markDone() {
            long startTime = System.currentTimeMillis();
            long threshold = 1712042881464L;
            this.done = true;
            if ((System.currentTimeMillis() - startTime) > threshold) {
                System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public String toString() {
            // Joins itemId, a separator, title, another separator and a done or not-done label; an
            // unchecked item then adds a newline, a space and its message, so it spans at least
            // two lines while a checked one stays on one.
            long startTime = System.currentTimeMillis();
            long threshold = 1712042881464L;
            StringBuffer sb = new StringBuffer();
            sb.append(this.itemId);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.title);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String state = this.done ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            sb.append(state);
            if (!this.done) {
                sb.append("\n ");
                sb.append(this.message);
            }

            String result = sb.toString();

            if ((System.currentTimeMillis() - startTime) > threshold) {
                System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public interface ItemStatus {
        int STATE_IDLE = 0;
        int STATE_RUNNING = 1;
        int STATE_FINISHED = 2;
    }
}
