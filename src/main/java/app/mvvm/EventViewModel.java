package app.mvvm;

import h.m.b_2;
import h.m.f_2;
import h.m.g_2;
import app.util.b0;

public class EventViewModel extends b0 implements f_2 {

    public transient g_2 listeners;

    @Override
    public void a(f_2.a listener) {
        synchronized (this) {
            if (listeners == null) {
                listeners = new g_2();
            }
        }
        listeners.a(listener);
    }

    @Override
    public void b(f_2.a listener) {
        b_2 listeners;
        synchronized (this) {
            if ((listeners = this.listeners) == null) {
                return;
            }
        }
        listeners.f(listener);
    }

    @Override
    public void onCleared() {
        super.onCleared();

        b_2 listeners = this.listeners;
        if (listeners == null) {
            return;
        }
        synchronized (listeners) {
            if (listeners.d == 0) {
                listeners.a.clear();
            } else if (!listeners.a.isEmpty()) {
                // A notification is running: mark every callback for removal instead
                int size = listeners.a.size();
                while (--size >= 0) {
                    listeners.h(size);
                }
            }
        }
    }
}
