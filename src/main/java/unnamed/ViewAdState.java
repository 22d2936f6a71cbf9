/*
 * Holds the mutable state of one ad view: an int state, label and source strings, ready, loaded,
 * paused, hidden, muted and closed flags, a container view, an extras JSON object, a size array
 * and a listener. Every accessor times its own field read or write and prints the elapsed
 * milliseconds, followed by a decoded suffix, when they exceed a fixed constant. The extras object
 * has a lifecycle of its own. markSeen creates it when needed, mergeExtras sets or extends it, and
 * clearExtras drops it. No accessor synchronizes, so access from several threads must be ordered
 * by the callers.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewAdState {

    /**
     * Any int is accepted by setState without range checks; before the first call the value is 0.
     */
    private int state;
    private String label;
    /**
     * This field backs getReady and setReady; it is a flag and is separate from the view
     * container.
     */
    private boolean container;
    private String source;
    /**
     * This field backs getLoaded and setLoaded; it is a flag and is separate from the listener in
     * the listener field.
     */
    private boolean callback;
    private boolean paused;
    private boolean hidden = false;
    /**
     * The view container returned by getContainer and written by setContainer.
     */
    private ViewGroup container2;
    private boolean muted = false;
    private boolean closed = false;
    /**
     * Null until markSeen or mergeExtras sets it, and null again after clearExtras, so callers of
     * getExtras must handle null.
     */
    private JSONObject extras;
    /**
     * Held as the caller's own array reference: setSizes and getSizes do not copy it, so changes
     * made through either are seen by both.
     */
    private int[] sizes;
    private AdListener6 listener;


    public boolean getReady() {
        long startTime = System.currentTimeMillis();
        boolean value = this.container;
        long elapsed = System.currentTimeMillis() - startTime;
        // Only a single field read is being timed, and output appears only when the difference is
        // larger than this fixed constant; the same check follows every accessor below.
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Creates extras first if needed, so the put below always has a target object.
     */
    public void markSeen() {
        long startTime = System.currentTimeMillis();
        if (this.extras == null) {
            this.extras = new JSONObject();
        }
        try {
            this.extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdListener6 getCallback() {
        long startTime = System.currentTimeMillis();
        AdListener6 value = this.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean getClosed() {
        long startTime = System.currentTimeMillis();
        boolean value = this.closed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stores the reference as given, including null, which getSizes then returns.
     */
    public void setSizes(int[] sizes) {
        long startTime = System.currentTimeMillis();
        this.sizes = sizes;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMuted(boolean muted) {
        long startTime = System.currentTimeMillis();
        this.muted = muted;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ViewGroup getContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup value = this.container2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setSource(String source) {
        long startTime = System.currentTimeMillis();
        this.source = source;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Drops every entry, including the flag set by markSeen; the next markSeen or mergeExtras
     * starts from a fresh object.
     */
    public void clearExtras() {
        long startTime = System.currentTimeMillis();
        this.extras = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSource() {
        long startTime = System.currentTimeMillis();
        String value = this.source;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setState(int state) {
        long startTime = System.currentTimeMillis();
        this.state = state;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getHidden() {
        long startTime = System.currentTimeMillis();
        boolean value = this.hidden;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setClosed(boolean closed) {
        long startTime = System.currentTimeMillis();
        this.closed = closed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String value = this.label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public int getState() {
        long startTime = System.currentTimeMillis();
        int value = this.state;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public JSONObject getExtras() {
        long startTime = System.currentTimeMillis();
        JSONObject value = this.extras;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * When no extras exist, the passed object itself becomes the extras, so later puts from
     * markSeen land in the caller's object. Otherwise copyJson receives the incoming object first
     * and the current extras second. Passing null while extras is null leaves extras null.
     */
    public void mergeExtras(JSONObject extras) {
        long startTime = System.currentTimeMillis();
        JSONObject current = this.extras;
        if (current == null) {
            this.extras = extras;
        } else {
            // The current extras keep their identity here, so references obtained earlier from
            // getExtras stay valid.
            DeviceReporter.copyJson(extras, current);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the callback field, which only setLoaded writes.
     */
    public boolean getLoaded() {
        long startTime = System.currentTimeMillis();
        boolean value = this.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setHidden(boolean hidden) {
        long startTime = System.currentTimeMillis();
        this.hidden = hidden;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the container2 field, which getContainer reads; the field named container is left
     * unchanged.
     */
    public void setContainer(ViewGroup container) {
        long startTime = System.currentTimeMillis();
        this.container2 = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the callback field, which getLoaded reads; the listener held for getCallback is left
     * unchanged.
     */
    public void setLoaded(boolean loaded) {
        long startTime = System.currentTimeMillis();
        this.callback = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getPaused() {
        long startTime = System.currentTimeMillis();
        boolean value = this.paused;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setPaused(boolean paused) {
        long startTime = System.currentTimeMillis();
        this.paused = paused;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the field named container, which getReady reads; the view held for getContainer is
     * left unchanged.
     */
    public void setReady(boolean ready) {
        long startTime = System.currentTimeMillis();
        this.container = ready;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the listener, possibly null, for later retrieval through getCallback; no flag changes
     * with it.
     */
    public void setCallback(AdListener6 listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getMuted() {
        long startTime = System.currentTimeMillis();
        boolean value = this.muted;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the array last passed to setSizes, or null if it was never set.
     */
    public int[] getSizes() {
        long startTime = System.currentTimeMillis();
        int[] value = this.sizes;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881352L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
