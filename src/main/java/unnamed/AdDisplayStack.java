/*
 * Keeps one process-wide last-in-first-out stack of ad item keys, so the most recently pushed
 * full-screen ad or identifier-keyed item can be reported when it is on top. push adds entries at
 * the head, pop and remove take them off, and showTop reads the head and sends a tracking event
 * for it. After each change to the stack, logStackState inspects the new top in debug builds. The
 * stack is the only shared state, and it is reached through the Holder singleton.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.util.LinkedList;

public class AdDisplayStack {

    private static final String logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The head of the list is the top of the stack: LinkedList.push inserts at index 0, and peek
     * and pop both read index 0.
     */
    private final LinkedList<ItemKey> adStack = new LinkedList<>();

    private AdDisplayStack() {
    }

    public static AdDisplayStack getInstance() {
        return Holder.getInstance();
    }

    public void pop() {
        // LinkedList.pop throws NoSuchElementException on an empty list, so on an empty stack this
        // method does nothing.
        if (adStack.isEmpty()) {
            return;
        }

        adStack.pop();
        logStackState();
    }

    public void push(ItemKey itemKey) {
        // Primary-key items are pushed only for the four full-screen source types. Any other type
        // returns here without trying the identifier branch, so an item with a non-null primary
        // key is never pushed by its identifier.
        if (itemKey.hasPrimaryKey()) {
            AdInfo3 adInfo3 = itemKey.primaryKey;
            if (adInfo3 != null) {
                AInfoAdSourceType adSourceType = adInfo3.getAdSourceType();
                if (adSourceType == AInfoAdSourceType.REWARD_VIDEO || adSourceType == AInfoAdSourceType.FULL_VIDEO || adSourceType == AInfoAdSourceType.INTERACTION || adSourceType == AInfoAdSourceType.SPLASH) {
                    adStack.push(itemKey);
                    logStackState();
                }
                return;
            }
        }
        // Reached when there is no primary key, or when the flag is set but the field is null. A
        // non-null identifier is then enough to push, whatever its value.
        if (itemKey.hasIdentifier()) {
            ItemKey.Identifier identifier = itemKey.identifier;
            if (identifier != null) {
                adStack.push(itemKey);
                logStackState();
            }
        }
    }

    public void showTop() {
        // Does nothing unless the component provider reports it is enabled. The top entry is only
        // read, not removed.
        if (ComponentManager.Companion.getInstance().getProvider().isEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            ItemKey itemKey = peekTop();
            if (itemKey != null) {
                // The primary key wins. When hasPrimaryKey is true but the field is null, the
                // else-if is skipped and nothing is tracked, even if an identifier is set.
                if (itemKey.hasPrimaryKey()) {
                    AdInfo3 adInfo3 = itemKey.primaryKey;
                    if (adInfo3 != null) {
                        EventTracker.trackEvent(adInfo3.getSlotId(), adInfo3.getAdId(), itemKey.stringKey);
                    }
                } else if (itemKey.hasIdentifier()) {
                    ItemKey.Identifier identifier = itemKey.identifier;
                    if (identifier != null) {
                        EventTracker.trackAction(identifier.value, itemKey.stringKey);
                    }
                }
            }
        }
    }

    private ItemKey peekTop() {

        // Returns null for an empty stack, and callers check for null before reading any keys.
        return adStack.isEmpty() ? null : adStack.peek();
    }

    private void logStackState() {
        ItemKey itemKey = peekTop();
        if (itemKey != null) {
            if (itemKey.hasPrimaryKey() && itemKey.primaryKey != null) {
                if (DebugConfig.isDebug()) {
                    String logs = StringDecoder.decode(new byte[]{}, new byte[]{}) + adStack.toString();
                    String logStack = StringDecoder.decode(new byte[]{}, new byte[]{}) + itemKey;
                }
            } else if (itemKey.hasIdentifier() && itemKey.identifier != null) {
                if (DebugConfig.isDebug()) {
                    String logs = StringDecoder.decode(new byte[]{}, new byte[]{}) + adStack.toString();
                    String logStack = StringDecoder.decode(new byte[]{}, new byte[]{}) + itemKey;
                }
            }
        }
    }

    /**
     * Removal matches by equals and drops the first equal entry counting from the top. If nothing
     * matches, the stack is unchanged but the state is still logged.
     */
    public void remove(ItemKey itemKey) {
        if (adStack.isEmpty()) {
            return;
        }
        // 至少保留一个
        if (adStack.size() == 1) {
            return;
        }
        adStack.remove(itemKey);
        logStackState();
    }

    /**
     * The static field is built when Holder is first initialized, which the JVM does once under a
     * lock, so getInstance always returns the same stack.
     */
    public static class Holder {
        private static final AdDisplayStack instance = new AdDisplayStack();

        private Holder() {
        }

        public static AdDisplayStack getInstance() {
            return instance;
        }
    }
}
