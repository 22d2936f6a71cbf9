/*
 * AndroidLogAdapter that only passes its FormatStrategy to the parent and adds no behaviour.
 */
package unnamed;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

public class ConsoleLogAdapter extends AndroidLogAdapter {
    public ConsoleLogAdapter(FormatStrategy formatStrategy) {
        super(formatStrategy);
    }
}
