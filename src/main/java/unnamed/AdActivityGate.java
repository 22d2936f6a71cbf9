/*
 * Gates actions by tag through MainThreadExecutor.post. Tags are added and released through posted
 * calls, and runWhenTagged runs its action at once when no tag is held or when its own tag is
 * held; otherwise the action is queued. Releasing the last held tag runs every queued action in
 * order and then clears the queue. A separate active flag, kept in a ToggleState, is set by
 * setActive, which also passes the new value to each registered listener.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 标签门控：存在未释放的标签时，其他标签的任务排队，所有标签释放后依次执行。
 */
public class AdActivityGate {
    /**
     * Actions deferred by runOrQueue, run in insertion order by releaseTag once no tag is held.
     */
    private final List<Runnable> pendingActions = new CopyOnWriteArrayList<>();
    /**
     * addTag keeps these unique, so a single releaseTag call frees a tag however many times it was
     * added.
     */
    private final List<String> activeTags = new CopyOnWriteArrayList<>();

    private final List<AdResultCallback<Boolean>> listeners = new CopyOnWriteArrayList<>();
    private final ToggleState state = new ToggleState();

    /**
     * The only instance is the one held by Holder.
     */
    private AdActivityGate() {
    }

    public static AdActivityGate getInstance() {
        return Holder.getInstance();
    }

    public void addTagAsync(String tag) {
        MainThreadExecutor.post(() -> addTag(tag), false);
    }

    public void releaseTagAsync(String tag) {
        MainThreadExecutor.post(() -> releaseTag(tag), false);
    }

    /**
     * Example: with tag "a" held, runWhenTagged("a", r) runs r right away, while
     * runWhenTagged("b", r) queues r until "a" is released.
     */
    public void runWhenTagged(String tag, Runnable runnable) {
        MainThreadExecutor.post(() -> runOrQueue(tag, runnable), false);
    }

    public void addListener(AdResultCallback<Boolean> callback) {
        if (callback != null) {
            listeners.add(callback);
        }
    }

    public void removeListener(AdResultCallback<Boolean> callback) {
        if (callback != null) {
            listeners.remove(callback);
        }
    }

    /**
     * state.apply() is called on every read, before active is returned.
     */
    public boolean isActive() {
        state.apply();
        return state.active;
    }

    public void setActive(boolean active) {
        state.active = active;
        if (active) {
            state.enable();
        } else {
            state.disable();
        }
        // Listeners receive the new value after the state has been switched. The copy-on-write
        // list lets a listener remove itself during this loop without breaking it.
        for (AdResultCallback<Boolean> listener : listeners) {
            listener.onResult(active);
        }
    }

    private void addTag(String tag) {
        if (tag == null || activeTags.contains(tag)) {
            return;
        }
        activeTags.add(tag);
    }

    /**
     * Releasing a tag that is absent or null changes nothing; while any tag remains, queued
     * actions stay queued.
     */
    private void releaseTag(String tag) {
        activeTags.remove(tag);
        if (!activeTags.isEmpty()) {
            return;
        }
        for (Runnable runnable : pendingActions) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            runnable.run();
        }
        // The queue is cleared only after the loop, so an action that throws leaves every queued
        // action in place, including those already run.
        pendingActions.clear();
    }

    private void runOrQueue(String tag, Runnable runnable) {
        // A null tag never matches a held tag, so its action runs only when no tag is held.
        if (activeTags.isEmpty() || activeTags.contains(tag)) {
            runnable.run();
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
        pendingActions.add(runnable);
    }

    public static class Holder {
        private static final AdActivityGate instance = new AdActivityGate();
        private Holder() {}
        public static AdActivityGate getInstance() {
            return instance;
        }
    }
}
