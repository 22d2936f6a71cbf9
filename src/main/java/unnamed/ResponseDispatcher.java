/*
 * Sends login-style results and responses out to groups of LoginCallback2 listeners. The
 * constructor builds two wrappers once. ListCallback notifies a plain list, ChainCallback notifies
 * a main callback and then a list, and getCallback picks one by channel number. Both wrappers run
 * the same result flow. A null or page-bearing result is sent at once. A result with no pages that
 * is not enabled first goes through AccountService, and on failure it is replaced by an error
 * PageInfo.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.net.YGServerError;

import java.util.List;

public class ResponseDispatcher {

    /**
     * Both wrappers are created once and returned on every getCallback call, so all callers share
     * their list state.
     */
    private final LoginCallback2 chainCallback;
    private final LoginCallback2 listCallback;

    /**
     * The lists are stored by reference and not copied. The caller's own lists are therefore
     * emptied by the first dispatch, and callbacks added to them later are picked up by the next
     * one.
     */
    public ResponseDispatcher(List<LoginCallback2> chainCallbacks, List<LoginCallback2> listCallbacks, LoginCallback2 mainCallback) {
        this.listCallback = new ListCallback(listCallbacks);
        this.chainCallback = new ChainCallback(mainCallback, chainCallbacks);
    }

    /**
     * Channel 2 selects the chain wrapper. Channel 1 and every other value, including 0 and
     * negatives, get the list wrapper.
     */
    public LoginCallback2 getCallback(int channel) {
        long timeStart = System.currentTimeMillis();
        if (channel == 1) {
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881111L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return listCallback;
        } else if (channel == 2) {
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881111L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return chainCallback;
        }
        long local = System.currentTimeMillis() - timeStart;
        if (local > 1712042881111L) {
            System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listCallback;
    }

    /**
     * Notifies a main callback and a list of extra listeners. The main callback is kept across
     * dispatches, but the list is cleared after each one, so a second result reaches only the main
     * callback.
     */
    public static final class ChainCallback implements LoginCallback2 {

        private final List<LoginCallback2> listeners;
        /**
         * May be null; every use checks it before calling.
         */
        private LoginCallback2 callback;

        public ChainCallback(LoginCallback2 callback, List<LoginCallback2> listeners) {
            this.listeners = listeners;
            this.callback = callback;
        }

        /**
         * There are three paths. A null result becomes a new PageInfo with page count -1. A result
         * with pages, or with no pages but enabled, is sent straight away. A result where
         * hasNoPages is true and isEnabled is false takes the request path and returns before
         * anything is sent.
         */
        @Override
        public void onResult(PageInfo result) {
            long timeStart = System.currentTimeMillis();
            if (result == null || !result.hasNoPages()) {
                if (result == null) {
                    // -1 is the same page count that handleError sets for errors without a server
                    // code.
                    result = new PageInfo();
                    result.setPageCount(-1);
                    result.setAuthor(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                dispatchToAll(result);
                long local = System.currentTimeMillis() - timeStart;
                if (local > 1712042881111L) {
                    System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return;
            }
            if (!result.isEnabled()) {
                // Copied because result may be reassigned earlier in the method, and lambdas can
                // only capture effectively final variables.
                PageInfo finalResult = result;
                // On this path, listeners are notified only from these two handlers. Success sends
                // the original result; failure sends an error PageInfo instead.
                ComponentRegistry.getComponent(AccountService.class).sendRequest(result,
                        userInfo -> handleUserInfo(finalResult, userInfo),
                        err -> handleError(err));
                long local = System.currentTimeMillis() - timeStart;
                if (local > 1712042881111L) {
                    System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return;
            }
            dispatchToAll(result);
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881111L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Empty body. Account user info reaches this class only through handleUserInfo, which logs
         * it.
         */
        @Override
        public void onUserInfo(UserInfo userInfo) {
            long timeStart = System.currentTimeMillis();
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881111L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Forwards the response to the main callback first, then to each non-null listener. Unlike
         * dispatchToAll it does not clear the list, so the same listeners also hear later
         * responses.
         */
        @Override
        public void onResp(BaseResp resp) {
            long timeStart = System.currentTimeMillis();
            if (callback != null) {
                callback.onResp(resp);
            }
            for (LoginCallback2 callback : listeners) {
                if (callback != null) {
                    callback.onResp(resp);
                }
            }
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881111L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * error must be non-null, since getMessage is called on it. A YGServerError puts its error
         * code into the page count; for example, code 401 gives a page count of 401. Any other
         * Volley error gives -1, and the error message becomes the author.
         */
        private void handleError(VolleyError error) {
            long timeStart = System.currentTimeMillis();
            PageInfo pageInfo = new PageInfo();
            if (error instanceof YGServerError) {
                pageInfo.setPageCount(((YGServerError) error).getErrorCode());
            } else {
                pageInfo.setPageCount(-1);
            }
            pageInfo.setAuthor(error.getMessage());
            dispatchToAll(pageInfo);
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881111L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * userInfo is only logged. Listeners receive the original result, not the user info.
         */
        private void handleUserInfo(PageInfo result, UserInfo userInfo) {
            long timeStart = System.currentTimeMillis();
            DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[] {}, new byte[] {}) + userInfo);
            dispatchToAll(result);
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881111L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Calls the main callback first, then the listeners in list order, skipping null entries.
         * The list must support clear, because it is emptied afterwards.
         */
        private void dispatchToAll(PageInfo result) {
            long timeStart = System.currentTimeMillis();
            if (callback != null) {
                callback.onResult(result);
            }
            for (LoginCallback2 callback : listeners) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
            // Clearing makes each listed callback one-shot, while the main callback stays for
            // later results.
            listeners.clear();
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881111L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Same result flow as ChainCallback but without a main callback. Every result goes only to the
     * shared list, which is emptied after each dispatch. Once cleared, further results reach no
     * one until new callbacks are added to that list.
     */
    public static final class ListCallback implements LoginCallback2 {

        private final List<LoginCallback2> callbacks;

        public ListCallback(List<LoginCallback2> callbacks) {
            this.callbacks = callbacks;
        }

        /**
         * Takes the same three paths as ChainCallback.onResult: null becomes a page count -1
         * result, page-bearing or enabled results go out at once, and a disabled result with no
         * pages waits on the account request.
         */
        @Override
        public void onResult(PageInfo result) {
            long timeStart = System.currentTimeMillis();
            if (result == null || !result.hasNoPages()) {
                if (result == null) {
                    result = new PageInfo();
                    result.setPageCount(-1);
                    result.setAuthor(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                dispatchToAll(result);
                long local = System.currentTimeMillis() - timeStart;
                if (local > 1712042881111L) {
                    System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return;
            }
            if (!result.isEnabled()) {
                // Captured as a final copy for the lambdas, for the same reason as in
                // ChainCallback.
                PageInfo finalResult = result;
                ComponentRegistry.getComponent(AccountService.class).sendRequest(result,
                        userInfo -> handleUserInfo(finalResult, userInfo),
                        err -> handleError(err));
                long local = System.currentTimeMillis() - timeStart;
                if (local > 1712042881111L) {
                    System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return;
            }
            dispatchToAll(result);
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881111L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Empty body; user info is only seen, and logged, in handleUserInfo.
         */
        @Override
        public void onUserInfo(UserInfo userInfo) {
            long timeStart = System.currentTimeMillis();
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881111L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Forwards the response to each non-null callback without clearing. Callbacks still hear
         * responses until a result dispatch empties the list.
         */
        @Override
        public void onResp(BaseResp resp) {
            long timeStart = System.currentTimeMillis();
            for (LoginCallback2 callback : callbacks) {
                if (callback != null) {
                    callback.onResp(resp);
                }
            }
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881111L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * error must be non-null. A server error code becomes the page count, any other error
         * gives -1, and the message becomes the author before dispatch.
         */
        private void handleError(VolleyError error) {
            long timeStart = System.currentTimeMillis();
            PageInfo pageInfo = new PageInfo();
            if (error instanceof YGServerError) {
                pageInfo.setPageCount(((YGServerError) error).getErrorCode());
            } else {
                pageInfo.setPageCount(-1);
            }
            pageInfo.setAuthor(error.getMessage());
            dispatchToAll(pageInfo);
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881111L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Logs userInfo, then sends the original result that triggered the account request.
         */
        private void handleUserInfo(PageInfo result, UserInfo userInfo) {
            long timeStart = System.currentTimeMillis();
            DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[] {}, new byte[] {}) + userInfo);
            dispatchToAll(result);
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881111L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Null entries are skipped. The list is cleared afterwards, so it must be mutable, and
         * each callback receives at most this one result.
         */
        private void dispatchToAll(PageInfo result) {
            long timeStart = System.currentTimeMillis();
            for (LoginCallback2 callback : callbacks) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
            callbacks.clear();
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881111L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }
}
