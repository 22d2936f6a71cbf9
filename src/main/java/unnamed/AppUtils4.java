/*
 * Static helpers around Android's PackageManager, activity launching and process identity, each a
 * thin wrapper over platform calls that turns missing input or a caught exception into a neutral
 * result such as null, false, 0 or an empty string. Each method takes a start timestamp, measures
 * its elapsed cost just before every return and prints it only when it exceeds a fixed threshold.
 * Launch helpers mostly go through startActivitySafely, so a failed start becomes false instead of
 * an exception. getCurrentProcessName chains several lookups and ends in getReflectedProcessName,
 * and startFileIntent builds its intent with createFileIntent. The only shared state is the cached
 * first-install time.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：app相关的util</p>
 */
@SuppressWarnings("unused")
public class AppUtils4 {
	/**
	 * Cache for getFirstInstallTime, where 0 means not loaded yet; it is static and
	 * unsynchronized, so concurrent first calls can each do the lookup and write the same value.
	 */
	private static long firstInstallTime;

	/**
	 * 反射获取进程名
	 *
	 * @return 进程名
	 */
	public static String getReflectedProcessName() {
		// Start of the timing pattern used in every method: l2 minus l1 gives the cost in
		// milliseconds, and it is printed only when it exceeds the fixed threshold.
		long l1 = System.currentTimeMillis();
		// 进程名
		String processName = null;
		// Any Throwable from loading, lookup or invocation is swallowed, so the caller sees only
		// null on failure.
		try {
			// Passing false to Class.forName loads the class without running its static
			// initializer, using the loader that loaded Application.
			Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader()); //$NON-NLS-1$
			Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// setAccessible allows a non-public method to be called, and invoke(null) works only
			// if that method is static and takes no arguments.
			method.setAccessible(true);
			Object invokeObj = method.invoke(null);
			// A non-String or null result leaves processName null, the same as a failure.
			if (invokeObj instanceof String) {
				processName = (String) invokeObj;
			}
		} catch (Throwable ignore) {
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
		}
		return processName;
	}

	/**
	 * 获取SD卡路径
	 *
	 * @return SD卡路径
	 */
	public static String getExternalStorageRoot() {
		long l1 = System.currentTimeMillis();
		// The state string is compared case-insensitively with a decoded constant. Only a match
		// yields the directory path, and any other state returns null.
		if (Environment.getExternalStorageState().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			String root = Environment.getExternalStorageDirectory().toString();
			long l2 = System.currentTimeMillis();
			long cost = l2 - l1;
			if (cost > 1712042881598L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return root;
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}

	/**
	 * 获取应用icon
	 *
	 * @param context       context
	 * @param applicationInfo appInfo
	 * @return 应用图标
	 */
	public static Drawable getAppIcon(Context context, ApplicationInfo applicationInfo) {
		long l1 = System.currentTimeMillis();
		final Drawable icon;
		// If either argument is null the method returns null without touching PackageManager.
		if (context == null || applicationInfo == null) {
			icon = null;
		} else {
			icon = applicationInfo.loadIcon(context.getPackageManager());
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return icon;
	}

	/**
	 * 获取某个包名的启动intent
	 *
	 * @param packageName 包名
	 * @param context     context
	 * @return 启动intent
	 */
	public static Intent getLaunchIntent(String packageName, Context context) {
		long l1 = System.currentTimeMillis();
		// A null guard on either argument returns null. Otherwise getLaunchIntentForPackage itself
		// returns null for a package with no launcher entry, so callers must check the result in
		// both cases.
		if (packageName == null || context == null) {
			long l2 = System.currentTimeMillis();
			long cost = l2 - l1;
			if (cost > 1712042881598L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		Intent intentRet = context.getPackageManager().getLaunchIntentForPackage(packageName);
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return intentRet;
	}

	/**
	 * 打开以本应用包名为数据的界面
	 *
	 * @param context context
	 */
	public static void openOwnPackagePage(Context context) {
		long l1 = System.currentTimeMillis();
		// The data URI is a decoded prefix followed by this app's package name, and the action is
		// decoded as well.
		Uri packageURI = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
		Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
		intent.setData(packageURI);
		// FLAG_ACTIVITY_NEW_TASK is needed because context may be an Application or Service rather
		// than an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// resolveActivity checks for a handler before launching. If none resolves, the data is
		// swapped once for a second prefix plus the package name. If that also fails, nothing
		// starts and no error is reported.
		if (intent.resolveActivity(context.getPackageManager()) == null) {
			// 找不到能响应的界面时，换一个Uri再试
			intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (intent.resolveActivity(context.getPackageManager()) != null) {
				startActivitySafely(context, intent);
			}
		} else {
			startActivitySafely(context, intent);
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * 某包名的app是否已安装（未考虑应用被禁用的情况）
	 *
	 * @param context     context
	 * @param packageName 包名
	 * @return 是否已安装
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		long l1 = System.currentTimeMillis();
		// A null context or package name gives false without querying.
		if (context == null || packageName == null) {
			long l2 = System.currentTimeMillis();
			long cost = l2 - l1;
			if (cost > 1712042881597L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		PackageInfo packageInfo = null;
		try {
			// getPackageInfo throws NameNotFoundException for an unknown package. The throw is
			// caught here, packageInfo stays null and the result is false.
			packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (Exception ignore) {
		}
		boolean isInstalled = packageInfo != null;
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881597L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return isInstalled;
	}

	/**
	 * 获取非系统应用包名
	 *
	 * @param context context
	 * @return 所有非系统应用的包名组成的List
	 */
	public static List<String> getNonSystemPackages(Context context) {
		long l1 = System.currentTimeMillis();
		// A null context returns null rather than an empty list, so callers must handle both.
		if (context == null) {
			long l2 = System.currentTimeMillis();
			long cost = l2 - l1;
			if (cost > 1712042881598L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		//存储所有的非系统应⽤信息
		List<String> packageNames = new ArrayList<>();
		//获取系统中安装的应⽤包的信息
		List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
		for (PackageInfo packageInfo : packages) {
			// A package is kept only when the FLAG_SYSTEM bit is clear, for example flags with
			// that bit set are skipped. Preinstalled apps that were later updated still carry
			// FLAG_SYSTEM and are skipped too.
			ApplicationInfo applicationInfo = packageInfo.applicationInfo;
			//判断是否为⾮系统预装应⽤程序
			if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				packageNames.add(packageInfo.packageName);
			}
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return packageNames;
	}

	/**
	 * 获取本应用的首次安装时间（结果会被缓存）
	 *
	 * @param context context
	 * @return 本应用的首次安装时间
	 */
	public static long getFirstInstallTime(Context context) {
		long l1 = System.currentTimeMillis();
		// On a cache hit context is never touched, so only the first successful call needs a
		// non-null context.
		if (firstInstallTime != 0) {
			long l2 = System.currentTimeMillis();
			long cost = l2 - l1;
			if (cost > 1712042881598L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return firstInstallTime;
		}
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			long time = packageInfo.firstInstallTime;
			// Logs the first install time and the last update time through DebugLogger, using a
			// decoded tag and labels.
			DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + time + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageInfo.lastUpdateTime); //$NON-NLS-1$

			// The cache is written only after a successful lookup. After an exception
			// firstInstallTime stays 0, 0 is returned, and the next call retries.
			firstInstallTime = time;
		} catch (Exception e) {
			e.printStackTrace();
		}
		long installTime = firstInstallTime;
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return installTime;
	}

	/**
	 * 根据包名获得应用名字
	 *
	 * @param packageName 包名
	 * @return 包名对应的应用名（查询不到时返回空串）
	 */
	public static String getAppLabelByPackage(Context context, String packageName) {
		long l1 = System.currentTimeMillis();
		// Defaults to an empty string. Any exception, such as NameNotFoundException or a
		// NullPointerException from a null context, leaves it unchanged.
		String label = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
			label = packageManager.getApplicationLabel(applicationInfo).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return label;
	}

	/**
	 * 以新任务启动某action对应的界面
	 *
	 * @param context context
	 */
	public static void startActionActivity(Context context) {
		long l1 = System.currentTimeMillis();
		// No exception handling: ActivityNotFoundException reaches the caller.
		// startActionActivitySafely is the catching variant.
		Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * 获取当前线程所在进程名
	 *
	 * @param context context
	 * @return 当前线程所在进程名
	 */
	public static String getCurrentProcessName(Context context) {
		long l1 = System.currentTimeMillis();
		// 先尝试用API28的方法
		if (Build.VERSION.SDK_INT >= 28) {
			String processName = Application.getProcessName();
			if (!TextUtils.isEmpty(processName)) {
				long l2 = System.currentTimeMillis();
				long cost = l2 - l1;
				if (cost > 1712042881597L) {
					System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return processName;
			}
		}
		// 再尝试从文件中读取
		try {
			// The path is a decoded prefix, the current pid and a decoded suffix. Only its first
			// line is read and trimmed.
			String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
			int id = android.os.Process.myPid();
			String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
			BufferedReader br = new BufferedReader(new FileReader(new File(prefix + id + suffix))); //$NON-NLS-1$
			// If the file is empty, readLine returns null and trim throws. The catch below then
			// lets the running-process lookup run.
			String processName = br.readLine().trim();
			br.close();
			if (!TextUtils.isEmpty(processName)) {
				long l2 = System.currentTimeMillis();
				long cost = l2 - l1;
				if (cost > 1712042881597L) {
					System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return processName;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 获取当前的进程id
		int myPid = android.os.Process.myPid();
		// The service is looked up by a decoded name and cast to ActivityManager.
		ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
		// 存在正在执⾏的服务进程列表
		List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
		// 循环取进程名
		if (runningAppProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
				// Matches on pid rather than name, since the name is what is being found.
				if (appProcess.pid == myPid) {
					String processName = appProcess.processName;
					long l2 = System.currentTimeMillis();
					long cost = l2 - l1;
					if (cost > 1712042881597L) {
						System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					return processName;
				}
			}
			long l2 = System.currentTimeMillis();
			long cost = l2 - l1;
			if (cost > 1712042881597L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		// 用反射获取
		String reflectedProcessName = getReflectedProcessName();
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881597L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return reflectedProcessName;
	}

	/**
	 * 安全地启动Activity，异常捕获以避免闪退
	 *
	 * @param context context
	 * @param intent  待启动的Activity的intent
	 * @return 是否启动成功
	 */
	public static boolean startActivitySafely(Context context, Intent intent) {
		long l1 = System.currentTimeMillis();
		try {
			// True only means startActivity returned without throwing, not that the target screen
			// was shown. Exceptions such as ActivityNotFoundException or SecurityException give
			// false.
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			long l2 = System.currentTimeMillis();
			long cost = l2 - l1;
			if (cost > 1712042881597L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881597L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return true;
	}

	/**
	 * 生成指向某文件的intent
	 *
	 * @param context context
	 * @param file    文件
	 * @return 生成的intent
	 */
	public static Intent createFileIntent(Context context, File file) {
		long l1 = System.currentTimeMillis();
		// The action and flags are set before validation, so invalid input still returns this
		// intent, just without data or type.
		Intent fileIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read a content URI, and NEW_TASK
		// allows launching from the application context that startFileIntent passes.
		fileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// file must be non-null whenever context is non-null, because exists() is called on it. A
		// missing path or a directory returns the bare intent.
		if (context == null || !file.exists() || !file.isFile()) {
			long l2 = System.currentTimeMillis();
			long cost = l2 - l1;
			if (cost > 1712042881598L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
			}
			return fileIntent;
		}
		Uri fileUri;
		ApplicationInfo applicationInfo = context.getApplicationInfo();
		// targetSdkVersion与系统版本均不低于24时，使用FileProvider提供的content Uri
		if (applicationInfo.targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
			// The authority is the package name plus a decoded suffix, and it must match a
			// provider in the manifest, or getUriForFile throws IllegalArgumentException.
			fileUri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
		} else {
			fileUri = Uri.fromFile(file);
		}
		// Data and MIME type are set together, because setting them separately would clear
		// whichever was set first.
		fileIntent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
		}
		return fileIntent;
	}

	/**
	 * 判断App是否能响应某intent
	 *
	 * @param context context
	 * @return app是否能响应所传intent
	 */
	public static boolean hasActivityForUri(Context context) {
		long l1 = System.currentTimeMillis();
		// Both the URI and the action are fixed decoded constants, so the answer depends only on
		// what is installed.
		Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
		Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
		PackageManager packageManager = context.getPackageManager();
		// resolveActivity returns null when no activity matches, and that is the only way the
		// result is false.
		final ComponentName componentName = intent.resolveActivity(packageManager);
		boolean hasActivity = componentName != null;
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881597L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
		}
		return hasActivity;
	}

	/**
	 * 已有某权限时启动某界面，否则（context为Activity时）申请权限
	 *
	 * @param context context
	 */
	public static void requestPermission(Context context) {
		long l1 = System.currentTimeMillis();
		// The permission name is decoded. When it is granted, a decoded action is started with no
		// exception handling.
		if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
			Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} else {
			// If the permission is missing and context is not an Activity, nothing happens,
			// because requesting needs an Activity.
			if (context instanceof Activity) {
				// Request code 1001 is the value the Activity receives in
				// onRequestPermissionsResult.
				ActivityCompat.requestPermissions((Activity) context, new String[]{}, 1001);
			}
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * 根据包名获取应用图标的资源id
	 *
	 * @param context     context
	 * @param packageName 包名
	 * @return 图标资源id（查询不到时返回0）
	 */
	public static int getAppIconResId(Context context, String packageName) {
		long l1 = System.currentTimeMillis();
		// Returns 0 on null input. 0 is also the value ApplicationInfo.icon holds when no icon is
		// set, so it stands for both "none" and "failed".
		if (context == null || packageName == null) {
			long l2 = System.currentTimeMillis();
			long cost = l2 - l1;
			if (cost > 1712042881598L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return 0;
		}
		int icon;
		try {
			// The id belongs to the target package's resources, so it only resolves through that
			// package's Resources, not this app's.
			icon = context.getPackageManager().getApplicationInfo(packageName, 0).icon;
		} catch (Exception e) {
			e.printStackTrace();
			icon = 0;
		} catch (OutOfMemoryError ignore) {
			icon = 0;
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return icon;
	}

	/**
	 * 获取应用名
	 *
	 * @param context         context
	 * @param applicationInfo appInfo
	 * @return 应用名（获取不到时返回空串）
	 */
	public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {
		long l1 = System.currentTimeMillis();
		// A null argument returns an empty string without querying.
		if (context == null || applicationInfo == null) {
			long l2 = System.currentTimeMillis();
			long cost = l2 - l1;
			if (cost > 1712042881598L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return "";
		}
		String label = "";
		CharSequence sequence = applicationInfo.loadLabel(context.getPackageManager());
		// loadLabel's result is null-checked, so the returned label is never null.
		if (sequence != null) {
			label = sequence.toString();
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return label;
	}

	/**
	 * 以新任务安全地启动某action对应的界面
	 *
	 * @param context context
	 */
	public static void startActionActivitySafely(Context context) {
		long l1 = System.currentTimeMillis();
		Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The boolean from startActivitySafely is discarded, so the caller cannot tell whether the
		// screen opened.
		startActivitySafely(context, intent);
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * 根据包名获取版本名
	 *
	 * @param context     context
	 * @param packageName 包名
	 * @return 版本名（查询不到时返回空串）
	 */
	public static String getVersionName(Context context, String packageName) {
		long l1 = System.currentTimeMillis();
		String versionName;
		try {
			// A package with no versionName in its manifest returns null here. Only an exception
			// gives the empty string.
			versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
			versionName = "";
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881597L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return versionName;
	}

	/**
	 * 判断某组件是否有能响应的Activity
	 *
	 * @param context       context
	 * @param componentName 组件名
	 * @return 是否可用
	 */
	public static boolean isComponentAvailable(Context context, ComponentName componentName) {
		long l1 = System.currentTimeMillis();
		if (context == null || componentName == null) {
			long l2 = System.currentTimeMillis();
			long cost = l2 - l1;
			if (cost > 1712042881598L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		boolean available = false;
		try {
			PackageManager packageManager = context.getPackageManager();
			// An explicit intent naming only the component: a non-empty query result means the
			// component exists and is resolvable as an activity.
			Intent intent = new Intent();
			intent.setComponent(componentName);
			List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
			available = list != null && !list.isEmpty();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return available;
	}

	/**
	 * 以某action打开所传Uri
	 *
	 * @param context   context
	 * @param uriString Uri字符串
	 * @return 是否启动成功
	 */
	public static boolean openUri(Context context, String uriString) {
		long l1 = System.currentTimeMillis();
		if (uriString == null) {
			long l2 = System.currentTimeMillis();
			long cost = l2 - l1;
			if (cost > 1712042881597L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		boolean started = false;
		// A null context reaches startActivity inside the try below, so it is caught and reported
		// as false.
		Uri uri = Uri.parse(uriString);
		if (uri != null) {
			Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(intent);
				started = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881597L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return started;
	}

	/**
	 * 根据包名获取版本号
	 *
	 * @param context     context
	 * @param packageName 包名
	 * @return 版本号（查询不到时返回0）
	 */
	public static int getVersionCode(Context context, String packageName) {
		long l1 = System.currentTimeMillis();
		int versionCode = 0;
		try {
			// versionCode is the int field, deprecated since API 28. It stays 0 when the lookup
			// throws.
			versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881597L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return versionCode;
	}

	/**
	 * 用ApplicationContext启动指向某文件的intent
	 *
	 * @param context context
	 * @param file    文件
	 * @return 是否启动成功
	 */
	public static boolean startFileIntent(Context context, File file) {
		long l1 = System.currentTimeMillis();
		// context must be non-null here, because getApplicationContext is called on it directly
		// even though createFileIntent tolerates null.
		Intent intent = createFileIntent(context, file);
		// The application context is used for the launch, which works because createFileIntent
		// already set FLAG_ACTIVITY_NEW_TASK.
		boolean started = startActivitySafely(context.getApplicationContext(), intent);
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return started;
	}

	/**
	 * 根据包名启动应用
	 *
	 * @param context     context
	 * @param packageName 包名
	 * @return 是否启动成功
	 */
	public static boolean launchApp(Context context, String packageName) {
		long l1 = System.currentTimeMillis();
		boolean launched;
		try {
			// Any exception from the lookup or the start, such as an unknown package, gives false.
			context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
			launched = true;
		} catch (Exception e) {
			e.printStackTrace();
			launched = false;
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return launched;
	}

	/**
	 * 打开以所传包名为数据的界面
	 *
	 * @param context     context
	 * @param packageName 包名
	 */
	public static void openPackagePage(Context context, String packageName) {
		long l1 = System.currentTimeMillis();
		// Same two-step resolution as openOwnPackagePage, but with the caller's package name.
		Uri packageURI = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
		Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
		intent.setData(packageURI);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// If neither URI resolves to an activity, the method returns without launching or
		// signalling failure.
		if (intent.resolveActivity(context.getPackageManager()) == null) {
			// 找不到能响应的界面时，换一个Uri再试
			intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (intent.resolveActivity(context.getPackageManager()) != null) {
				startActivitySafely(context, intent);
			}
		} else {
			startActivitySafely(context, intent);
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * 获取某Activity的图标
	 *
	 * @param context       context
	 * @param componentName 组件名
	 * @return Activity图标（获取不到时返回null）
	 */
	public static Drawable getActivityIcon(Context context, ComponentName componentName) {
		long l1 = System.currentTimeMillis();
		if (context == null || componentName == null) {
			long l2 = System.currentTimeMillis();
			long cost = l2 - l1;
			if (cost > 1712042881598L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		Drawable activityIcon;
		try {
			// getActivityIcon throws NameNotFoundException for an unknown component, which becomes
			// null.
			activityIcon = context.getPackageManager().getActivityIcon(componentName);
		} catch (Exception e) {
			e.printStackTrace();
			activityIcon = null;
		} catch (OutOfMemoryError ignore) {
			activityIcon = null;
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return activityIcon;
	}

	/**
	 * 根据包名获取应用图标
	 *
	 * @param context     context
	 * @param packageName 包名
	 * @return 应用图标（获取不到时返回null）
	 */
	public static Drawable getAppIconByPackage(Context context, String packageName) {
		long l1 = System.currentTimeMillis();
		if (context == null || packageName == null) {
			long l2 = System.currentTimeMillis();
			long cost = l2 - l1;
			if (cost > 1712042881598L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		Drawable icon;
		try {
			PackageManager packageManager = context.getPackageManager();
			// Two steps share one PackageManager: getApplicationInfo throws for an unknown
			// package, and loadIcon returns the system default icon when the app has none.
			icon = packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager);
		} catch (Exception e) {
			e.printStackTrace();
			icon = null;
		} catch (OutOfMemoryError ignore) {
			icon = null;
		}
		long l2 = System.currentTimeMillis();
		long cost = l2 - l1;
		if (cost > 1712042881598L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return icon;
	}
}
