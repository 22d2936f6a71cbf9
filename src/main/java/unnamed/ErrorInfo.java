/*
 * Holds an error code and message, built directly or converted from a Volley network error, with
 * plain getters and setters over the two fields. Every method times its own body and prints a line
 * only when the elapsed milliseconds exceed a fixed constant.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

public class ErrorInfo {
    /*
    errorCode — 错误代码
    message — 错误消息
    实例化方法
    ErrorInfo(int errorCode, String message)：构造方法，用于创建 ErrorInfo 实例。
    获取和设置方法
    getMessage()：获取错误消息。
    getErrorCode2()：获取错误代码。
    setMessage(String message)：设置错误消息。
    setErrorCode(int errorCode)：设置错误代码。
    辅助方法
    fromVolleyError(VolleyError err)：从 VolleyError 对象创建一个 ErrorInfo 对象。
        * */
    private int errorCode;
    private String message;

    /**
     * Both fields are stored as given; the code is not checked, and a null message is accepted.
     */
    public ErrorInfo(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public static ErrorInfo fromVolleyError(VolleyError err) {
        long startTime = System.currentTimeMillis();
        // Only a YGServerError supplies a code; its message is read through the inherited
        // getMessage of the same error object.
        if (err instanceof YGServerError) {
            YGServerError YGServerError = (YGServerError) err;
            ErrorInfo rtn = new ErrorInfo(YGServerError.getErrorCode(), err.getMessage());
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712042881592L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return rtn;
        } else {
                // Any other VolleyError, and also a null argument because instanceof is false for
                // null, gets code -1 and an empty, non-null message.
                ErrorInfo rtn = new ErrorInfo(-1, "");
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712042881593L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return rtn;
        }
    }

    public String getMessage() {
        long startTime = System.currentTimeMillis();
        String rtn = message;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881593L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rtn;
    }

    public int getErrorCode2() {
        long startTime = System.currentTimeMillis();
        int rtn = errorCode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881593L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rtn;
    }

    /**
     * Setters replace the stored value without validation, so a null message set here is what
     * getMessage later returns.
     */
    public void setMessage(String message) {
        long startTime = System.currentTimeMillis();
        this.message = message;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881593L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setErrorCode(int errorCode) {
        long startTime = System.currentTimeMillis();
        this.errorCode = errorCode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881593L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
