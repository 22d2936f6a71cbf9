/*
 * When its timestamp is non-negative, records one analytics event carrying the timestamp and count
 * fixed at construction: it builds a JSON object, writes a debug log line, and passes the object
 * to trackEvent on AnalyticsTracker3.getInstance(). run and reportEvent each time themselves with
 * System.currentTimeMillis and print the elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportTask implements Runnable {

	private final long timestamp;
	private final int count;


	public ReportTask(long timestamp, int count) {
		this.timestamp = timestamp;
		this.count = count;
	}

	private void reportEvent() {
		long nanos = System.currentTimeMillis();
	
		JSONObject jb = new JSONObject();
		try {
			jb.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), timestamp);
			jb.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), count);
			
			DebugLogger.log(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + timestamp + ilI1.iIiil1(new byte[]{}, new byte[]{}) + count);
			
			AnalyticsTracker3.getInstance().trackEvent(ilI1.iIiil1(new byte[]{}, new byte[]{}), jb);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
		long millis = System.currentTimeMillis() - nanos;
		if (millis > 1712042881383L) {
			System.out.println(millis + ilI1.iIiil1(new byte[]{}, new byte[]{}));
		}
	}



	@Override
	public void run() {
		
		long nanos = System.currentTimeMillis();
		
		if (timestamp >= 0) {
			reportEvent();
		}

		long millis = System.currentTimeMillis() - nanos;
		if (millis > 1712042881383L) {
			System.out.println(millis + ilI1.iIiil1(new byte[]{}, new byte[]{}));
		}
	}
}
