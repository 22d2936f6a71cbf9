/*
 * An immutable success flag plus a payload. failure() always carries null data, and success(data)
 * carries whatever it is given, null included.
 */
package unnamed;

public class ApiResult<T> {
    public final boolean success;
    public final T data;

    private ApiResult(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public static <T> ApiResult<T> success(T data) {
        return new ApiResult<>(true, data);
    }

    public static <T> ApiResult<T> failure() {
        return new ApiResult<>(false, null);
    }
}
