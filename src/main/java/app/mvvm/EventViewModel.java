/*
 * A ViewModel that is also a data-binding Observable, keeping bound callbacks in a
 * PropertyChangeRegistry created on first registration. Removing a callback before any
 * registration does nothing, and onCleared drops all callbacks when the ViewModel is discarded.
 */
package app.mvvm;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

public class EventViewModel extends ViewModel implements Observable {

    /**
     * Null until the first callback is added; transient keeps it out of Java serialization.
     */
    public transient PropertyChangeRegistry listeners;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback listener) {
        synchronized (this) {
            if (listeners == null) {
                listeners = new PropertyChangeRegistry();
            }
        }
        listeners.add(listener);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback listener) {
        PropertyChangeRegistry listeners;
        synchronized (this) {
            if ((listeners = this.listeners) == null) {
                return;
            }
        }
        listeners.remove(listener);
    }

    @Override
    public void onCleared() {
        super.onCleared();

        PropertyChangeRegistry listeners = this.listeners;
        if (listeners == null) {
            return;
        }
        listeners.clear();
    }
}
