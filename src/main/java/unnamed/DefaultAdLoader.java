/*
 * A placeholder ad loader that does no loading. It marks itself loaded when constructed, reports
 * that it can show at any eCPM, never passes the state check, ignores load requests and returns a
 * decoded message. Each method wraps its work in a try/finally that measures how long the call
 * took.
 */
package unnamed;

import android.content.Context;

public class DefaultAdLoader extends AdLoader2 {

  /**
   * Calls the inherited setLoaded() so the loader starts in the loaded state without any request
   * being made.
   */
  public DefaultAdLoader() {
    setLoaded();
  }

  @Override
  public boolean canShow(int expectEcpm) {
    long startTime = System.currentTimeMillis();
    try {
      return true;
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881334L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Answers false for every expectEcpm, the opposite of what canShow returns.
   */
  @Override
  public boolean checkState(int expectEcpm) {
    long startTime = System.currentTimeMillis();
    try {
      return false;
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881334L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Both context and config are ignored; only the timing check in the finally block runs.
   */
  @Override
  public void loadAd(Context context, AdSourceConfig config) {
    long startTime = System.currentTimeMillis();
    try {
      // 不加载任何广告
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881334L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public String getMessage() {
    long startTime = System.currentTimeMillis();
    try {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881334L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }
}
