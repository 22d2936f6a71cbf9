// Stand-in for DSBridge-Android 2.x (wendu.dsbridge.DWebView; served only by JitPack, not Maven Central):
// a WebView whose page calls the @JavascriptInterface methods of one Java object through
// window._dsbridge.call(method, argsJson); "_dscbstub" in the arguments names the page's callback.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * Matches the first public annotated method with the asked name and passes the arguments without
 * the callback key, plus a handler if it takes two parameters; the result's toString, or "", goes
 * back.
 */
public class DWebView extends WebView {
    public static final String BRIDGE_NAME = "_dsbridge";
    private static final String CALLBACK_KEY = "_dscbstub";

    private Object javascriptInterface;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    public void setJavascriptInterface(Object object) {
        javascriptInterface = object;
    }

    public void evaluateJavascript(final String script) {
        post(() -> evaluateJavascript(script, null));
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String args) throws Exception {
            Object target = javascriptInterface;
            if (target == null) {
                return "";
            }
            JSONObject arg = args == null || args.isEmpty() ? new JSONObject() : new JSONObject(args);
            final String callback = (String) arg.remove(CALLBACK_KEY);
            for (Method method : target.getClass().getMethods()) {
                if (!method.getName().equals(methodName) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                Object result;
                if (method.getParameterTypes().length == 2) {
                    result = method.invoke(target, arg, new CompletionHandler() {
                        @Override
                        public void complete(String retValue) {
                            // The page callback is deleted after complete, but kept after progress
                            // calls.
                            evaluateJavascript("try{window." + callback + "(" + JSONObject.quote(retValue)
                                    + ");delete window." + callback + "}catch(e){}");
                        }

                        @Override
                        public void setProgressData(String value) {
                            evaluateJavascript("try{window." + callback + "(" + JSONObject.quote(value) + ")}catch(e){}");
                        }
                    });
                } else {
                    result = method.invoke(target, arg);
                }
                return result == null ? "" : result.toString();
            }
            return "";
        }
    }
}
