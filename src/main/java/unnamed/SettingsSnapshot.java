/*
 * Holds a mutable bundle of settings: six flags and integer sizes, four strings plus a name, an
 * Android Context, a controller and an optional listener, an options object and a nested versioned
 * state, all reached through getters and setters. copy() makes a shallow duplicate, while equals()
 * and hashCode() walk the same sixteen fields through the getters, so two snapshots that compare
 * equal also hash alike. toString() joins the same values with decoded separator text. Each method
 * times its own body with the wall clock and prints the elapsed milliseconds only past a fixed
 * limit; the nested VersionedState keeps a lock-guarded counter that feeds into the outer
 * equality.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Instances start with every primitive at false or zero and every reference at null, because no
 * constructor assigns anything; callers fill them in through the setters.
 */
public class SettingsSnapshot
{
	/**
	 * The two flags take part in equality, and in hashing they become 79 when true and 97 when
	 * false.
	 */
	private boolean enabled;
	private boolean visible;
	/**
	 * These four ints are compared with == in equals() and added directly into the hash, so
	 * negative or very large values are allowed and simply wrap in the int arithmetic.
	 */
	private int width;
	private int height;
	private int priority;
	private int level;

	/**
	 * Compared with its own equals() and hashed with its own hashCode(), so whatever identity that
	 * type defines decides whether two snapshots match on this field.
	 */
	private AdSlotController callback;
	/**
	 * May be null; equals() treats two nulls as a match and hashCode() substitutes 43 for null, so
	 * a missing listener is a valid, comparable state.
	 */
	@Nullable
	private AdListener2 extras;
	/**
	 * The Context is kept by reference and copy() passes the same reference on, so a snapshot and
	 * its copy point at one Context object.
	 */
	private Context context;
	/**
	 * Four strings declared together; each may be null and is compared null-safely, and String
	 * equality is by content, so equal text on separate objects still counts as a match.
	 */
	private String title, label, path, url;
	private ViewAdState options;
	/**
	 * Because equality and hashing reach into this object's version, size, timestamp and data,
	 * changing the shared state after storing a snapshot changes that snapshot's equals() and
	 * hashCode() results.
	 */
	private VersionedState state;
	private String name;

	// Copies every field
	public SettingsSnapshot copy()
	{
		// Taken first so the elapsed time below covers the whole field transfer.
		long startTime = System.currentTimeMillis();

		// Fields are assigned directly rather than through the setters, so the copy skips sixteen
		// separate timing blocks and gets exactly the values stored here.
		SettingsSnapshot newSettings = new SettingsSnapshot();

		// Reference fields are shared, not cloned: calling incrementVersion() on the copy's state
		// also changes the original's state, since both hold the same object.
		newSettings.callback = this.callback;
		newSettings.height = this.height;
		newSettings.width = this.width;
		newSettings.label = this.label;
		newSettings.path = this.path;
		newSettings.extras = this.extras;
		newSettings.context = this.context;
		newSettings.options = this.options;
		newSettings.title = this.title;
		newSettings.level = this.level;
		newSettings.url = this.url;
		newSettings.visible = this.visible;
		newSettings.name = this.name;
		newSettings.enabled = this.enabled;
		newSettings.priority = this.priority;
		newSettings.state = this.state;

		// Wall-clock difference in milliseconds; a clock adjustment between the two reads can make
		// it negative or larger than the real duration.
		long estimatedTime = System.currentTimeMillis() - startTime;

		// Compares the elapsed milliseconds with a fixed limit; only a longer run prints the
		// elapsed value followed by decoded text to standard output, and the value returned is the
		// same either way.
		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return newSettings;
	}

	@Override
	public String toString()
	{
		long startTime = System.currentTimeMillis();

		// Places a decoded separator before each of the sixteen values and one after the last,
		// seventeen decode calls in all; each value goes through its getter, and a null reference
		// shows as the text null under Java string concatenation.
		String returnValue = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCallback()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getHeight()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLabel()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPath()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getExtras()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getContext()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getOptions()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTitle()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLevel()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getUrl()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.isVisible()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getName()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getWidth()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.isEnabled()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPriority()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getState()
				+ StringDecoder.decode(new byte[]{}, new byte[]{});

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	@Override
	public boolean equals(Object o)
	{
		long startTime = System.currentTimeMillis();

		// Identity shortcut: a snapshot always equals itself without touching any field, and this
		// also covers self-comparison when fields hold objects whose equals() is costly.
		if (o == this)
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return true;
		}

		// instanceof is false for null, so equals(null) returns false here rather than throwing.
		if (!(o instanceof SettingsSnapshot))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}

		SettingsSnapshot other = (SettingsSnapshot) o;

		// Asks the other object whether it accepts this one; a subclass that overrides canEqual()
		// to a narrower type can refuse, keeping a.equals(b) and b.equals(a) in agreement.
		if (!other.canEqual(this))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}

		// The six primitive fields are checked first with ==, so a mismatch in a cheap value
		// returns before any object equals() is called.
		if (this.getHeight() != other.getHeight())
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}
		if (this.getLevel() != other.getLevel())
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}
		if (this.isVisible() != other.isVisible())
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}
		if (this.getWidth() != other.getWidth())
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}
		if (this.isEnabled() != other.isEnabled())
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}
		if (this.getPriority() != other.getPriority())
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}

		// Each reference field uses the same null-safe test: both null is a match, exactly one
		// null is a mismatch, otherwise the decision goes to that object's equals().
		Object this$callback = this.getCallback();
		Object other$callback = other.getCallback();

		if (this$callback == null ? other$callback != null : !this$callback.equals(other$callback))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}

		Object this$label = this.getLabel();
		Object other$label = other.getLabel();

		if (this$label == null ? other$label != null : !this$label.equals(other$label))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}

		Object this$path = this.getPath();
		Object other$path = other.getPath();

		if (this$path == null ? other$path != null : !this$path.equals(other$path))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}

		Object this$extras = this.getExtras();
		Object other$extras = other.getExtras();

		if (this$extras == null ? other$extras != null : !this$extras.equals(other$extras))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}

		// Context has no value-based equality of its own in the Android API, so this usually
		// amounts to an identity check on the two Context references.
		Object this$context = this.getContext();
		Object other$context = other.getContext();

		if (this$context == null ? other$context != null : !this$context.equals(other$context))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}

		Object this$options = this.getOptions();
		Object other$options = other.getOptions();

		if (this$options == null ? other$options != null : !this$options.equals(other$options))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}

		Object this$title = this.getTitle();
		Object other$title = other.getTitle();

		if (this$title == null ? other$title != null : !this$title.equals(other$title))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}

		Object this$url = this.getUrl();
		Object other$url = other.getUrl();

		if (this$url == null ? other$url != null : !this$url.equals(other$url))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}

		Object this$name = this.getName();
		Object other$name = other.getName();

		if (this$name == null ? other$name != null : !this$name.equals(other$name))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}

		Object this$state = this.getState();
		Object other$state = other.getState();

		// Delegates to VersionedState.equals(), which includes the version counter, so two
		// snapshots holding different state objects with matching contents still compare equal,
		// but a single incrementVersion() on one of them breaks the match.
		if (this$state == null ? other$state != null : !this$state.equals(other$state))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}

		// Reached only when all sixteen fields matched.
		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return true;
	}

	/**
	 * Returns true for any SettingsSnapshot or subclass instance; equals() calls it on the other
	 * object so a subclass can narrow it.
	 */
	public boolean canEqual(Object other)
	{
		long startTime = System.currentTimeMillis();

		boolean returnValue = other instanceof SettingsSnapshot;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	@Override
	public int hashCode()
	{
		long startTime = System.currentTimeMillis();

		// Starts at 1 and multiplies by 59 before each field is added, so field order matters:
		// swapping width and height values gives a different hash. Worked example with all ints
		// zero and visible false: 1·59+0=59, 59·59+0=3481, 3481·59+97=205476.
		int PRIME = 59;
		int result = 1;

		result = result * PRIME + this.getHeight();
		result = result * PRIME + this.getLevel();
		// Booleans become two distinct constants, 79 for true and 97 for false, instead of 1 and
		// 0, so a flag spreads the hash more than a plain 0/1 step would.
		result = result * PRIME + (this.isVisible() ? 79 : 97);
		result = result * PRIME + this.getWidth();
		result = result * PRIME + (this.isEnabled() ? 79 : 97);
		result = result * PRIME + this.getPriority();

		Object $callback = this.getCallback();

		// Null references add the constant 43, matching equals(), where two nulls count as equal,
		// so null fields hash consistently.
		result = result * PRIME + ($callback == null ? 43 : $callback.hashCode());

		Object $label = this.getLabel();

		result = result * PRIME + ($label == null ? 43 : $label.hashCode());

		Object $path = this.getPath();

		result = result * PRIME + ($path == null ? 43 : $path.hashCode());

		Object $extras = this.getExtras();

		result = result * PRIME + ($extras == null ? 43 : $extras.hashCode());

		Object $context = this.getContext();

		result = result * PRIME + ($context == null ? 43 : $context.hashCode());

		Object $options = this.getOptions();

		result = result * PRIME + ($options == null ? 43 : $options.hashCode());

		Object $title = this.getTitle();

		result = result * PRIME + ($title == null ? 43 : $title.hashCode());

		Object $url = this.getUrl();

		result = result * PRIME + ($url == null ? 43 : $url.hashCode());

		Object $name = this.getName();

		result = result * PRIME + ($name == null ? 43 : $name.hashCode());

		Object $state = this.getState();

		result = result * PRIME + ($state == null ? 43 : $state.hashCode());

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return result;
	}

	/**
	 * Returns the stored reference itself, so a caller that changes the returned object changes
	 * what this snapshot holds.
	 */
	public AdSlotController getCallback()
	{
		long startTime = System.currentTimeMillis();

		AdSlotController returnValue = this.callback;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	public int getHeight()
	{
		long startTime = System.currentTimeMillis();

		int returnValue = this.height;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	/**
	 * No null check; null is stored as given and later handled by the null-safe branches of
	 * equals() and hashCode().
	 */
	public void setCallback(AdSlotController callback)
	{
		long startTime = System.currentTimeMillis();

		this.callback = callback;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setHeight(int height)
	{
		long startTime = System.currentTimeMillis();

		this.height = height;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * May return null; equals() and hashCode() accept that, but callers that dereference the
	 * result must check first.
	 */
	@Nullable
	public AdListener2 getExtras()
	{
		long startTime = System.currentTimeMillis();

		AdListener2 returnValue = this.extras;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	/**
	 * Hands back the same Context given to setContext() or copied by copy(), not a wrapper.
	 */
	public Context getContext()
	{
		long startTime = System.currentTimeMillis();

		Context returnValue = this.context;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	public String getLabel()
	{
		long startTime = System.currentTimeMillis();

		String returnValue = this.label;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	public ViewAdState getOptions()
	{
		long startTime = System.currentTimeMillis();

		ViewAdState returnValue = this.options;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	/**
	 * Stored by reference; later changes to that options object show up in this snapshot's
	 * equality and hash.
	 */
	public void setOptions(ViewAdState options)
	{
		long startTime = System.currentTimeMillis();

		this.options = options;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getTitle()
	{
		long startTime = System.currentTimeMillis();

		String returnValue = this.title;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	public int getLevel()
	{
		long startTime = System.currentTimeMillis();

		int returnValue = this.level;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	public String getUrl()
	{
		long startTime = System.currentTimeMillis();

		String returnValue = this.url;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	public boolean isEnabled()
	{
		long startTime = System.currentTimeMillis();

		boolean returnValue = this.enabled;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	public String getName()
	{
		long startTime = System.currentTimeMillis();

		String returnValue = this.name;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	public int getWidth()
	{
		long startTime = System.currentTimeMillis();

		int returnValue = this.width;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	public int getPriority()
	{
		long startTime = System.currentTimeMillis();

		int returnValue = this.priority;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	public VersionedState getState()
	{
		long startTime = System.currentTimeMillis();

		VersionedState returnValue = this.state;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	public String getPath()
	{
		long startTime = System.currentTimeMillis();

		String returnValue = this.path;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	public boolean isVisible()
	{
		long startTime = System.currentTimeMillis();

		boolean returnValue = this.visible;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return returnValue;
	}

	/**
	 * Keeps whatever Context is passed, with no conversion to an application Context, so its
	 * lifetime is tied to how long this snapshot stays reachable.
	 */
	public void setContext(Context context)
	{
		long startTime = System.currentTimeMillis();

		this.context = context;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setTitle(String title)
	{
		long startTime = System.currentTimeMillis();

		this.title = title;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setLevel(int level)
	{
		long startTime = System.currentTimeMillis();

		this.level = level;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setUrl(String url)
	{
		long startTime = System.currentTimeMillis();

		this.url = url;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setEnabled(boolean enabled)
	{
		long startTime = System.currentTimeMillis();

		this.enabled = enabled;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setName(String name)
	{
		long startTime = System.currentTimeMillis();

		this.name = name;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setVisible(boolean visible)
	{
		long startTime = System.currentTimeMillis();

		this.visible = visible;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setLabel(String label)
	{
		long startTime = System.currentTimeMillis();

		this.label = label;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Explicitly accepts null, matching the annotation on the field and getter.
	 */
	public void setExtras(@Nullable AdListener2 extras)
	{
		long startTime = System.currentTimeMillis();

		this.extras = extras;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setPath(String path)
	{
		long startTime = System.currentTimeMillis();

		this.path = path;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setWidth(int width)
	{
		long startTime = System.currentTimeMillis();

		this.width = width;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setPriority(int priority)
	{
		long startTime = System.currentTimeMillis();

		this.priority = priority;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Stores the shared state object; a copy made after this call points at the same instance, so
	 * version bumps through either snapshot are seen by both.
	 */
	public void setState(VersionedState state)
	{
		long startTime = System.currentTimeMillis();

		this.state = state;

		long estimatedTime = System.currentTimeMillis() - startTime;

		if (estimatedTime > 1712042881313l)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Small value holder whose equality and hash cover version, size, timestamp and data; the
	 * version counter is the only field guarded against concurrent updates.
	 */
	public static class VersionedState
	{
		/**
		 * volatile makes each write visible to getVersion() in other threads without taking the
		 * lock; the counter starts at zero for every new instance.
		 */
		private volatile int version = 0;
		/**
		 * Plain fields with no locking; writers on different threads need their own coordination
		 * to be seen consistently.
		 */
		private int size;
		private long timestamp;

		/**
		 * Held by reference and compared through TextHolder's own equals(), so its definition of
		 * equality decides whether two states match.
		 */
		private TextHolder data;

		/**
		 * Private, so only this class can assign the counter outright; outside code can only raise
		 * it one step at a time through incrementVersion().
		 */
		private void setVersion(int version)
		{
			long startTime = System.currentTimeMillis();

			this.version = version;

			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}

		/**
		 * Same shape as the outer equals(): identity, type, canEqual(), then version, size and
		 * timestamp by ==, and data null-safely.
		 */
		@Override
		public boolean equals(Object o)
		{
			long startTime = System.currentTimeMillis();

			if (o == this)
			{
				long estimatedTime = System.currentTimeMillis() - startTime;

				if (estimatedTime > 1712042881313l)
				{
					System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				return true;
			}

			if (!(o instanceof VersionedState))
			{
				long estimatedTime = System.currentTimeMillis() - startTime;

				if (estimatedTime > 1712042881313l)
				{
					System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				return false;
			}

			VersionedState other = (VersionedState) o;

			if (!other.canEqual(this))
			{
				long estimatedTime = System.currentTimeMillis() - startTime;

				if (estimatedTime > 1712042881313l)
				{
					System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				return false;
			}

			// Reads the volatile counter on both sides without locking, so under concurrent
			// increments the result reflects the values at the moment of each read.
			if (this.getVersion() != other.getVersion())
			{
				long estimatedTime = System.currentTimeMillis() - startTime;

				if (estimatedTime > 1712042881313l)
				{
					System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				return false;
			}
			if (this.getSize() != other.getSize())
			{
				long estimatedTime = System.currentTimeMillis() - startTime;

				if (estimatedTime > 1712042881313l)
				{
					System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				return false;
			}
			// Compares the full 64-bit values, unlike hashCode(), which folds them to 32 bits.
			if (this.getTimestamp() != other.getTimestamp())
			{
				long estimatedTime = System.currentTimeMillis() - startTime;

				if (estimatedTime > 1712042881313l)
				{
					System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				return false;
			}

			TextHolder this$data = this.getData();
			TextHolder other$data = other.getData();

			// Two null data fields count as equal; a null on only one side is a mismatch.
			if (this$data == null ? other$data != null : !this$data.equals(other$data))
			{
				long estimatedTime = System.currentTimeMillis() - startTime;

				if (estimatedTime > 1712042881313l)
				{
					System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				return false;
			}

			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return true;
		}

		@Override
		public int hashCode()
		{
			long startTime = System.currentTimeMillis();

			// Same scheme as the outer hash: start at 1, multiply by 59, add each field, with 43
			// standing in for null data.
			int PRIME = 59;
			int result = 1;

			result = result * PRIME + this.getVersion();
			result = result * PRIME + this.getSize();

			long $timestamp = this.getTimestamp();

			// Folds the 64-bit timestamp into an int: the high half is shifted down, XORed with
			// the whole value, and the cast keeps the low 32 bits. Since >>> binds tighter than ^,
			// the shift happens first. Example: 0x100000002 >>> 32 is 1, 1 ^ 0x100000002 is
			// 0x100000003, and the cast leaves 3.
			result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);

			TextHolder $data = this.getData();

			result = result * PRIME + ($data == null ? 43 : $data.hashCode());

			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return result;
		}

		/**
		 * Accepts any VersionedState or subclass; equals() calls it on the other object so that
		 * overriding it keeps comparisons symmetric.
		 */
		public boolean canEqual(Object other)
		{
			long startTime = System.currentTimeMillis();

			boolean returnValue = other instanceof VersionedState;

			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return returnValue;
		}

		/**
		 * Unsynchronized read of the volatile counter: it never sees a torn value, but may be
		 * stale by the time the caller acts on it.
		 */
		public int getVersion()
		{
			long startTime = System.currentTimeMillis();

			int returnValue = this.version;

			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return returnValue;
		}

		/**
		 * version++ is a read, an add and a write, which volatile alone does not make atomic; the
		 * lock on this instance keeps two concurrent calls from both reading 5 and both writing 6,
		 * as long as every increment goes through this method.
		 */
		public synchronized void incrementVersion()
		{
			long startTime = System.currentTimeMillis();

			this.version++;

			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}

		/**
		 * Plain write with no lock; it changes both equals() and hashCode() results for this state
		 * and for any snapshot holding it.
		 */
		public void setSize(int size)
		{
			long startTime = System.currentTimeMillis();

			this.size = size;

			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}

		/**
		 * Stores the reference as given, null included; later changes to that object alter this
		 * state's equality and hash.
		 */
		public void setData(TextHolder data)
		{
			long startTime = System.currentTimeMillis();

			this.data = data;

			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}

		public TextHolder getData()
		{
			long startTime = System.currentTimeMillis();

			TextHolder returnValue = this.data;

			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return returnValue;
		}

		public int getSize()
		{
			long startTime = System.currentTimeMillis();

			int returnValue = this.size;

			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return returnValue;
		}

		/**
		 * Returned exactly as stored; the value is whatever setTimestamp() last wrote, or 0 if it
		 * was never called.
		 */
		public long getTimestamp()
		{
			long startTime = System.currentTimeMillis();

			long returnValue = this.timestamp;

			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return returnValue;
		}

		/**
		 * Only caller-supplied values are stored; nothing here reads the clock, so the timestamp
		 * changes only through this setter.
		 */
		public void setTimestamp(long timestamp)
		{
			long startTime = System.currentTimeMillis();

			this.timestamp = timestamp;

			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}

		/**
		 * Output order is version, size, data, timestamp, with five decoded separators around
		 * them; a null data field appears as the text null.
		 */
		@Override
		public String toString()
		{
			long startTime = System.currentTimeMillis();

			String returnValue = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getVersion() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSize() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getData() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTimestamp() + StringDecoder.decode(new byte[]{}, new byte[]{});

			long estimatedTime = System.currentTimeMillis() - startTime;

			if (estimatedTime > 1712042881313l)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return returnValue;
		}
	}
}
