/*
 * Maps string keys to weakly held Views, so cached views can still be garbage-collected and a
 * lookup may then return null. Calling clear() on a non-empty cache discards the map itself. After
 * that, putView ignores its input and getView returns null for every key.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WeakViewCache {

  /**
   * Set to null by clear() and never recreated, which is why every method checks it first.
   */
  private Map<String, WeakReference<? extends View>> viewMap = new HashMap<>();

  public <T extends View> void putView(String key, T v) {
    long startTime = System.currentTimeMillis();
    try {
      if (viewMap == null) {
        return;
      }
      WeakReference<? extends View> old = viewMap.get(key);
      // The entry is replaced when there is none, when its view has been collected, or when a
      // different view is given; storing the same live view again keeps the existing reference.
      if (old == null || old.get() == null || old.get() != v) {
        viewMap.put(key, new WeakReference<>(v));
      }
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881145L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  public View getView(String key) {
    long startTime = System.currentTimeMillis();
    try {
      if (viewMap == null) {
        return null;
      }

      // A missing key and a collected view both give null, so callers cannot tell the two apart.
      WeakReference<? extends View> old = viewMap.get(key);
      View v = null;
      if (old != null) {
        v = old.get();
      }
      return v;
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881145L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  public void clear() {
    long startTime = System.currentTimeMillis();
    try {
      // An empty map is left in place, so clear() on an empty cache keeps it usable; only a
      // non-empty map is emptied and dropped.
      if (viewMap != null && !viewMap.isEmpty()) {
        Iterator<Map.Entry<String, WeakReference<? extends View>>> it = viewMap.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry<String, WeakReference<? extends View>> entry = it.next();
          WeakReference<? extends View> weakReference = entry.getValue();
          if (weakReference != null) {
            // Clearing each reference makes any other holder of that same WeakReference see null
            // as well.
            weakReference.clear();
          }
        }
        viewMap.clear();
        viewMap = null;
      }
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881145L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }
}
