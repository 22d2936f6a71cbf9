/*
 * Reporting contract: log events, log errors with a flag and a value, and submit a request that
 * returns an int.
 */
package unnamed;

public interface ReportSink {
  final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

  void logEvent(String event, String eventAction, String eventLabel);

  void logError(String event, String eventAction, String eventLabel,
                int flag, String eventValue);

  int submit(String url, String action, String event, boolean executeImmediately,
             boolean computingOffline);
}
