/*
 * Carries two fastjson-mapped fields, beyondPercent text and a recentTimes count, and toString
 * joins them with decoded strings plus a closing quote and brace.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class PercentileStats {
    @JSONField(name = "beyondPercent")
    public String beyondPercent;
    @JSONField(name = "recentTimes")
    public int recentTimes;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[0], new byte[0]) + this.recentTimes + StringDecoder.decode(new byte[0], new byte[0]) + this.beyondPercent + '\'' + '}';
    }
}
