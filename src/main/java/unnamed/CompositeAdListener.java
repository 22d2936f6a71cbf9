/*
 * Passes each listener call on to an optional delegate first and then to every child in list
 * order, so one object can stand in for a group of listeners. Calls that exist only on AdListener2
 * reach just the targets that implement it, while the shared AdListener3 calls reach all non-null
 * targets. Null entries and a null child list are skipped rather than rejected. start() goes
 * through dispatchRequest with a fixed config, so starting the composite sends that config to each
 * target before starting it. Each method also times itself and prints the duration only past a
 * fixed threshold.
 */
package unnamed;

import java.util.List;

public class CompositeAdListener implements AdListener2 {
    /**
     * Stored as given, so entries added to or removed from the caller's list later are seen by
     * every loop that passes calls on.
     */
    private final List<AdListener3> children;
    /**
     * Not final: setDelegate can replace it at any time, and the one-argument constructor leaves
     * it null until then.
     */
    private AdListener3 delegate;

    public CompositeAdListener(List<AdListener3> children) {
        this(null, children);
    }

    public CompositeAdListener(AdListener3 delegate, List<AdListener3> children) {
        this.delegate = delegate;
        this.children = children;
    }

    @Override
    public void applyConfig(IdNameItem config) {
        long startTime = System.currentTimeMillis();
        // Only targets that implement AdListener2 receive the config; plain AdListener3 targets
        // are passed over here and in dispatchEvent.
        if (delegate != null && delegate instanceof AdListener2) {
            ((AdListener2) delegate).applyConfig(config);
        }
        if (children != null) {
            // If a child throws, the exception leaves the loop and later children are not called;
            // this holds for every loop below.
            for (AdListener3 child : children) {
                if (child != null && child instanceof AdListener2) {
                    ((AdListener2) child).applyConfig(config);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        // Prints the elapsed milliseconds only above this fixed threshold; each public method
        // repeats the same check.
        if (endTime - startTime > 1712042881274L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            // The delegate is destroyed but not cleared, so later calls still reach it unless
            // setDelegate replaces it.
            delegate.destroy();
        }
        if (children != null) {
            for (AdListener3 child : children) {
                if (child != null) {
                    child.destroy();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881274L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dispatchRequest(IdNameItem config) {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            // Each target gets dispatchRequest before its own start, and the delegate finishes
            // both before any child begins.
            if (delegate instanceof AdListener2) {
                ((AdListener2) delegate).dispatchRequest(config);
            }
            if (delegate != null) {
                delegate.start();
            }
        }
        if (children != null) {
            for (AdListener3 child : children) {
                if (child != null) {
                    if (child instanceof AdListener2) {
                        ((AdListener2) child).dispatchRequest(config);
                    }
                    // Children that are not AdListener2 are still started, just without the
                    // config.
                    child.start();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881274L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dispatchEvent(AdEvent2 event) {
        long startTime = System.currentTimeMillis();
        if (delegate != null && delegate instanceof AdListener2) {
            ((AdListener2) delegate).dispatchEvent(event);
        }
        if (children != null) {
            for (AdListener3 child : children) {
                if (child != null && child instanceof AdListener2) {
                    ((AdListener2) child).dispatchEvent(event);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881274L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void preload() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.preload();
        }
        if (children != null) {
            for (AdListener3 child : children) {
                if (child != null) {
                    child.preload();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881274L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pause() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.pause();
        }
        if (children != null) {
            for (AdListener3 child : children) {
                if (child != null) {
                    child.pause();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881274L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void start() {
        long startTime = System.currentTimeMillis();
        // Id -500 and an empty name make up the fixed config that every target receives on a plain
        // start.
        IdNameItem config = new IdNameItem();
        config.setId(-500);
        config.setName("");
        // Going through dispatchRequest, rather than calling start on each target, keeps the
        // config-then-start order for all of them.
        dispatchRequest(config);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881274L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdClicked();
        }
        if (children != null) {
            for (AdListener3 child : children) {
                if (child != null) {
                    child.onAdClicked();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881274L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdClosed();
        }
        if (children != null) {
            for (AdListener3 child : children) {
                if (child != null) {
                    child.onAdClosed();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881274L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String message) {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            // The same message string goes unchanged to the delegate and then to each child.
            delegate.onAdFailed(message);
        }
        if (children != null) {
            for (AdListener3 child : children) {
                if (child != null) {
                    child.onAdFailed(message);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881274L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdLoaded();
        }
        if (children != null) {
            for (AdListener3 child : children) {
                if (child != null) {
                    child.onAdLoaded();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881274L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onSkippedVideo();
        }
        if (children != null) {
            for (AdListener3 child : children) {
                if (child != null) {
                    child.onSkippedVideo();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881274L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDelegate(AdListener3 delegate) {
        long startTime = System.currentTimeMillis();
        // Takes effect from the next call; the children list is not touched.
        this.delegate = delegate;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881274L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show() {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            // As with the other callbacks, the delegate runs first, then the children in list
            // order.
            delegate.show();
        }
        if (children != null) {
            for (AdListener3 child : children) {
                if (child != null) {
                    child.show();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881274L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
