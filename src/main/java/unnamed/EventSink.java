package unnamed;

import org.json.JSONObject;

/**
 * Destination for named JSON events, with flush and a type name.
 */
public interface EventSink {
    void dispatchEvent(String event, JSONObject data);

    void flush();

    String getTypeName();
}
