package app.mvvm;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import app.util.b0;

public class EventViewModel extends b0 implements Observable {

    public transient PropertyChangeRegistry listeners;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback listener) {
        synchronized (this) {
            if (listeners == null) {
                listeners = new g_2();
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
