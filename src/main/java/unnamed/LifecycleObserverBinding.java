/*
 * Attaches a LifecycleObserver to an Activity's lifecycle and removes it again. registerObserver
 * picks a binder: a FragmentActivity is observed through its own Lifecycle, and any other Activity
 * through a headless LifecycleFragment added under a fixed tag. The binder it returns must be kept
 * and passed to unregisterObserver, which detaches through that same binder.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

/**
 * 生命周期监听
 */
public class LifecycleObserverBinding {

	/**
	 * 取消监听
	 */
	public static void unregisterObserver(LifecycleBinder binder,
			LifecycleObserver observer) {
		long startTime = System.currentTimeMillis();
		try {
			// A null binder is ignored, so unregistering without a successful registration does
			// nothing.
			if (binder != null)
				binder.detach(observer);
		} finally {
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1712042881272L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	/**
	 * 注册监听
	 */
	public static LifecycleBinder registerObserver(Activity activity,
			LifecycleObserver observer) {
		long startTime = System.currentTimeMillis();
		try {
			LifecycleBinder binder;
			// A FragmentActivity has its own Lifecycle; a plain Activity needs the fragment route
			// in ActivityBinder.
			if (activity instanceof FragmentActivity) {
				FragmentActivity fragmentActivity = (FragmentActivity) activity;
				binder = new FragmentActivityBinder(fragmentActivity);
			} else {
				binder = new ActivityBinder(activity);
			}
			// The observer is attached before the binder is returned, so the caller receives a
			// binder that is already active.
			binder.attach(observer);
			return binder;
		} finally {
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1712042881272L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	/**
	 * Implemented once per way of reaching a Lifecycle; detach must undo attach on the same
	 * instance.
	 */
	public interface LifecycleBinder {
		void attach(LifecycleObserver observer);
		void detach(LifecycleObserver observer);
	}

	/**
	 * 用FragmentActivity自身的Lifecycle监听生命周期
	 */
	public static final class FragmentActivityBinder implements LifecycleBinder {
		private final FragmentActivity fragmentActivity;

		public FragmentActivityBinder(FragmentActivity fragmentActivity) {
			this.fragmentActivity = fragmentActivity;
		}

		@Override
		public void attach(LifecycleObserver observer) {
			long startTime = System.currentTimeMillis();
			try {
				// Goes straight to the activity's own Lifecycle, with no fragment involved.
				fragmentActivity.getLifecycle().addObserver(observer);
			} finally {
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1712042881272L) {
					System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}

		@Override
		public void detach(LifecycleObserver observer) {
			long startTime = System.currentTimeMillis();
			try {
				fragmentActivity.getLifecycle().removeObserver(observer);
			} finally {
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1712042881272L) {
					System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
	}

	/**
	 * 用LifecycleFragment监听生命周期
	 */
	public static final class ActivityBinder implements LifecycleBinder {
		/**
		 * Every ActivityBinder uses this tag, so all observers on one activity share a single
		 * LifecycleFragment.
		 */
		private static final String fragmentTag = StringDecoder.decode(new byte[]{}, new byte[]{});
		private final Activity activity;

		public ActivityBinder(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void attach(LifecycleObserver observer) {
			long startTime = System.currentTimeMillis();
			try {
				// The transaction is opened first but only committed when the fragment has to be
				// added.
				FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
				FragmentManager fragmentManager = activity.getFragmentManager();
				Fragment lifecycleFragment = fragmentManager.findFragmentByTag(fragmentTag);
				// commitAllowingStateLoss lets the fragment be added even after the activity has
				// saved its state, instead of throwing.
				if (lifecycleFragment == null) {
					lifecycleFragment = new LifecycleFragment();
					fragmentTransaction.add(lifecycleFragment, fragmentTag);
					fragmentTransaction.commitAllowingStateLoss();
				}

				// The fragment found under the tag must implement LifecycleOwner; any other
				// fragment under this tag would fail the cast.
				Lifecycle lifecycle = ((LifecycleOwner) lifecycleFragment).getLifecycle();
				// An AutoUnregisterLifeObserver receives the fragment's Lifecycle before it is
				// added as an observer.
				if (observer instanceof AutoUnregisterLifeObserver) {
					((AutoUnregisterLifeObserver) observer).setLifecycle(lifecycle);
				}

				lifecycle.addObserver(observer);
			} finally {
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1712042881272L) {
					System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}

		@Override
		public void detach(LifecycleObserver observer) {
			long startTime = System.currentTimeMillis();
			try {
				// The fragment is looked up by tag again; if it is gone, there is nothing to
				// remove the observer from.
				Fragment lifecycleFragment = activity.getFragmentManager().findFragmentByTag(fragmentTag);
				if (lifecycleFragment != null) {
					Lifecycle lifecycle = ((LifecycleOwner) lifecycleFragment).getLifecycle();
					lifecycle.removeObserver(observer);
				}
			} finally {
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1712042881272L) {
					System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
	}
}
