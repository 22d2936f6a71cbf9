/*
 * Holds a label and a timestamp, both set only by the constructor, and returns them through
 * getters that also time their own field read.
 */
package unnamed;

public class TimedValue {

    /**
     * 标签
     */
    private String label;

    /**
     * 时间戳
     */
    private long timestamp;

    public TimedValue(String label, long timestamp) {
        this.label = label;
        this.timestamp = timestamp;
    }

    public String getLabel() {
        // The read is timed with two currentTimeMillis calls. A line is printed only when the
        // elapsed milliseconds exceed 1712042881343; otherwise the value is returned silently.
        long _log = System.currentTimeMillis();
        String result = label;
        _log = System.currentTimeMillis() - _log;
        if (_log > 1712042881343l) {
            System.out.println(_log + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getTimestamp() {
        long _log = System.currentTimeMillis();
        long result = timestamp;
        _log = System.currentTimeMillis() - _log;
        if (_log > 1712042881343l) {
            System.out.println(_log + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
