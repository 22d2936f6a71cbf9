/*
 * Static helpers that queue Runnables on two Handlers created on first use. One is bound to the
 * main Looper and one to a dedicated HandlerThread that starts when the first background task
 * arrives. The posting methods create the handler they need before posting. The cancel methods
 * only remove callbacks from a handler that already exists, so cancelling before any post does
 * nothing. runOnMainThread uses neither handler and hands the task to ExecutorManager.execute.
 * Every method ignores a null task and times itself in a finally block.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class HandlerUtils {

  /**
   * Shared main-thread handler, created either by ensureMainHandler or inside runOrPost, both
   * under the HandlerUtils.class lock.
   */
  private static Handler mainHandler;
  /**
   * Created together with backgroundHandler by ensureBackgroundHandler and never quit within this
   * class.
   */
  private static HandlerThread backgroundThread;
  private static Handler backgroundHandler;

  /**
   * 取消后台任务队列
   *
   * @param runnable 任务
   */
  public static void cancelBackground(Runnable runnable) {
    long startTime = System.currentTimeMillis();
    try {
      if (runnable != null) {
        if (backgroundHandler != null) {
          // Removes only pending posts of this exact Runnable instance; a task that is already
          // running is not interrupted.
          backgroundHandler.removeCallbacks(runnable);
        }
      }
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881602L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * 取消主线程队列
   *
   * @param runnable 任务
   */
  public static void cancelMain(Runnable runnable) {
    long startTime = System.currentTimeMillis();
    try {
      if (runnable != null) {
        if (mainHandler != null) {
          mainHandler.removeCallbacks(runnable);
        }
      }
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881602L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Double-checked creation. The unlocked check skips the lock once the handler exists, and the
   * check inside the lock keeps two racing callers from starting two threads.
   */
  private static void ensureBackgroundHandler() {
    long startTime = System.currentTimeMillis();
    try {
      if (backgroundHandler == null) {
        synchronized (HandlerUtils.class) {
          if (backgroundHandler == null) {
            backgroundThread = new HandlerThread(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The thread is started before getLooper() is called, because getLooper() returns null
            // for a thread that is not alive and otherwise waits until the new thread's Looper is
            // ready.
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
          }
        }
      }
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881602L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Synchronized on the class, the same lock runOrPost takes, so both creation paths for
   * mainHandler exclude each other.
   */
  private static synchronized void ensureMainHandler() {
    long startTime = System.currentTimeMillis();
    try {
      if (mainHandler == null) {
        mainHandler = new Handler(Looper.getMainLooper());
      }
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881602L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }


  /**
   * 把给定任务交给 {@link ExecutorManager#execute(Runnable)} 执行
   *
   * @param mainTask 要运行的任务。
   */
  public static void runOnMainThread(Runnable mainTask) {

    long startTime = System.currentTimeMillis();
    try {
      if (mainTask == null) {
        return;
      }
      // The task goes to ExecutorManager.execute, not to mainHandler, and that method decides
      // which thread runs it.
      ExecutorManager.execute(mainTask);
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881602L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * 在后台线程上运行给定任务并在指定延迟后执行
   *
   * @param bkgTask 要运行的任务。
   * @param timeout 执行前的延迟时间（以毫秒为单位）。
   */
  public static void postBackgroundDelayed(Runnable bkgTask, long timeout) {
    long startTime = System.currentTimeMillis();
    try {
      if (bkgTask == null) {
        return;
      }
      ensureBackgroundHandler();
      // timeout is a delay in milliseconds from now; with 0 the task is queued behind messages
      // already waiting on the background thread.
      backgroundHandler.postDelayed(bkgTask, timeout);
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881602L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }


  /**
   * 在主线程上运行给定任务并在指定延迟后执行
   *
   * @param mainTask 要运行的任务。
   * @param timeout  执行前的延迟时间（以毫秒为单位）。
   */
  public static void postMainDelayed(Runnable mainTask, long timeout) {

    long startTime = System.currentTimeMillis();
    try {
      if (mainTask == null) {
        return;
      }
      ensureMainHandler();
      mainHandler.postDelayed(mainTask, timeout);
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881602L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * 把给定任务投递到主线程队列，即使当前已在主线程上
   *
   * @param bkgTask 要执行的任务。
   */
  public static void post(Runnable bkgTask) {
    long startTime = System.currentTimeMillis();
    try {
      // Passing true makes runOrPost always queue the task, so it runs after the current
      // main-thread message finishes even when called on the main thread.
      runOrPost(bkgTask, true);
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881602L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * 在主线程上直接运行任务，或把它投递到主线程队列
   *
   * @param runnable 要运行或发布的任务。
   * @param post     一个布尔值，指示是否始终应发布任务，即使在主线程上。
   */
  public static void runOrPost(Runnable runnable, boolean post) {
    long startTime = System.currentTimeMillis();
    try {

      if (runnable == null) {
        return;
      }
      // Creates mainHandler the same way ensureMainHandler does, under the same class lock.
      if (mainHandler == null) {
        synchronized (HandlerUtils.class) {
          if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
          }
        }
      }

      // Example: called on the main thread with post false, the task runs synchronously before
      // runOrPost returns. Called from a worker thread, or with post true, it is queued on
      // mainHandler and runs later on the main thread.
      if (Looper.myLooper() == Looper.getMainLooper() && !post) {
        runnable.run();
      } else {
        mainHandler.post(runnable);
      }

    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881602L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }
}
