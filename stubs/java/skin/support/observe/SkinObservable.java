// Stand-in for skin-support (skin.support:skin-support): not served by the registry.
package skin.support.observe;

import java.util.ArrayList;
import java.util.List;

/** Keeps skin observers and tells them all of a change. */
public class SkinObservable {
    private final List<SkinObserver> observers = new ArrayList<>();

    public synchronized void addObserver(SkinObserver o) {
        if (o != null && !observers.contains(o)) {
            observers.add(o);
        }
    }

    public synchronized void deleteObserver(SkinObserver o) {
        observers.remove(o);
    }

    public synchronized void deleteObservers() {
        observers.clear();
    }

    public void notifyUpdateSkin() {
        notifyUpdateSkin(null);
    }

    public void notifyUpdateSkin(Object arg) {
        SkinObserver[] copy;
        synchronized (this) {
            copy = observers.toArray(new SkinObserver[0]);
        }
        for (SkinObserver o : copy) {
            o.updateSkin(this, arg);
        }
    }
}
