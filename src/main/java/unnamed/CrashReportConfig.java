/*
 * Turns on crash reporting for the app when a boolean setting in the default shared preferences
 * allows it. When enabled, it sets up the CrashReporter singleton with an upload URI, the
 * NOTIFICATION mode and an extras bundle, then installs it. initialize must run first, because it
 * stores the context and preferences that startReporting and the change listener rely on. The
 * object also registers itself as a preference listener, so flipping the setting later either
 * starts reporting again or restores the default handler on the same singleton.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class CrashReportConfig implements SharedPreferences.OnSharedPreferenceChangeListener {
	public static final String logTag = StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String reportBaseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String reportUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String interactionModeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String pingUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String statusKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String extrasKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String sendKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String versionKey = StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String stopKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	/**
	 * Key of the enabled flag. Both reads default to true, so a missing entry counts as enabled.
	 */
	private static final String enabledPreferenceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	/**
	 * Stays null until initialize runs; startReporting reads it, so it must not be called before
	 * then.
	 */
	private Context context = null;
	public SharedPreferences preferences = null;

	/**
	 * コンストラクタ
	 */
	public CrashReportConfig() {
		super();
	}
	/**
	 * レポート開始.
	 */
	private void startReporting() {
		AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.context.getPackageName() + StringDecoder.decode(new byte[]{},
				new byte[]{}));
		CrashReporter crashReporter = CrashReporter.getInstance();
		// Upload URI, mode and extras are all passed to the singleton before install and
		// startReportThread.
		crashReporter.setUploadUri(getReportUri());
		crashReporter.setInteractionMode(getInteractionMode());
		crashReporter.setExtras(createReportExtras());
		crashReporter.install(this.context.getApplicationContext());
		crashReporter.startReportThread();
	}
	/**
	 * レポートのURIを取得
	 * @return ベースURLを含む{@link Uri}
	 */
	public Uri getReportUri() {
		// Joins a decoded prefix, getBaseUrl() and a decoded suffix into one string, then parses
		// it into a Uri.
		return Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getBaseUrl() + StringDecoder.decode(new byte[]{},
				new byte[]{}));
	}
	/**
	 * ベースURLの取得.
	 * @return ベースURL
	 */
	public String getBaseUrl() {
		return StringDecoder.decode(new byte[]{},
				new byte[]{});
	}
	/**
	 * 追加情報を生成
	 */
	public Bundle createReportExtras() {
		Bundle extras = new Bundle();
		return extras;
	}
	/**
	 * システムイニシャライズ
	 * @param context Context
	 */
	public void initialize(Context context) {
		this.context = context;
		this.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// With this registration, later edits to the enabled key reach onSharedPreferenceChanged.
		this.preferences.registerOnSharedPreferenceChangeListener(this);
		boolean enabled = false;
		try {
			// If the stored value is not a boolean, getBoolean throws and the exception is
			// swallowed. enabled then stays false, so only the disabled branch runs.
			enabled = this.preferences.getBoolean(CrashReportConfig.enabledPreferenceKey, true);
		} catch (Exception e) {
			// なにもしない
		}
		if (enabled) {
			this.startReporting();
		} else {
			AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	/**
	 * モード取得
	 */
	public ReportingInteractionMode getInteractionMode() {
		return ReportingInteractionMode.NOTIFICATION;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Changes to any other key are ignored.
		if (CrashReportConfig.enabledPreferenceKey.equals(key)) {
			Boolean enabled = false;
			try {
				enabled = this.preferences.getBoolean(CrashReportConfig.enabledPreferenceKey, true);
			} catch(Exception e) {
				// なにもしない
			}
			if (enabled) {
				this.startReporting();
			} else {
				// Turning the setting off puts back the handler that was in place before the
				// reporter was installed.
				CrashReporter.getInstance().restoreDefaultHandler();
			}
		}
	}
}
