/*
 * Carries one ad result as public mutable fields that callers fill in and read directly.
 * StatusCode lists the values expected in status, and isEnabled resolves the enabled flag from a
 * nullable override over a default.
 */
package unnamed;

import java.util.List;

public class AdData2 {

    /**
     * Negative codes are local failures, while 200 and 500 follow the HTTP meanings of success and
     * server error.
     */
    public interface StatusCode{
        /**
         * 未知错误
         */
        int CODE_UNKNOWN = -1;

        /**
         * 超时
         */
        int CODE_TIMEOUT = -2;

        /**
         * 成功
         */
        int CODE_OK = 200;


        /**
         * 服务器异常
         */
        int CODE_SERVER_ERROR = 500;

    }



    /**
     * 状态
     */
    public int status;

    public boolean hasImage;

    /**
     * 图片地址
     */
    public List<String> imageUrls;

    public String url;

    /**
     * 配置信息
     */
    public AdConfigInfo config;

    public String errorMessage;

    /**
     * 是否可以点击
     */
    public boolean clickable;

    /**
     * enabledOverride为空时使用的默认值
     */
    public boolean enabledByDefault = true;


    public long timestamp;

    /**
     * 非空时覆盖enabledByDefault
     */
    public Boolean enabledOverride;

    /**
     * 重试次数
     */
    public int retryCount;

    /**
     * 默认为1
     */
    public int maxRetries = 1;

    /**
     * @return enabledOverride非空时取其值，否则取enabledByDefault
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean z;
        // Example: an enabledOverride of FALSE with enabledByDefault true gives false, and a null
        // override gives true.
        if (this.enabledOverride != null) {
            // Unboxing is reached only after the null check, so it cannot throw.
            z = this.enabledOverride;
        } else {
            z = this.enabledByDefault;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881391L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }
}
