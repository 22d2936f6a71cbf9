/*
 * Observable whose notifyObservers always calls setChanged first, so every call reaches the
 * observers.
 */
package unnamed;

import java.util.Observable;

public class ObserverRegistry extends Observable {

    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
