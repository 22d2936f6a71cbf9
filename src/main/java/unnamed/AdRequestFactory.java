/*
 * Each call constructs a new ResponseFilter with a null argument and returns it typed as
 * AdRequest, timing only that construction.
 */
package unnamed;

// 广告请求工厂类
public class AdRequestFactory {
    // 创建广告请求
    public AdRequest createRequest() {
        long startTime = System.currentTimeMillis();  // 获取当前时间戳，用于性能监控
        AdRequest request = new ResponseFilter(null);  // 创建广告请求对象实例，并传入null作为参数
        long endTime = System.currentTimeMillis();  // 记录结束时间
        long elapsed = endTime - startTime;  // 计算耗时
        if(elapsed > 1712042881035L) {  // 检查是否超过性能阈值
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  // 输出性能警告信息
        }

        return request;  // 返回创建的广告请求对象
    }
}
