/*
 * Posts a SessionStats object to the default EventBus, which delivers it to subscribers registered
 * for that type.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class StatsDispatcher {
    public static void dispatch(SessionStats stats) {
        EventBus.getDefault().post(stats);
    }
}
