package app.rx.request;

import java.util.Objects;

import k.b.g_2;
import k.b.h_2;
import k.b.i_2;
import k.b.k_2;

/**
 * Applies two schedulers to an upstream; both are null-checked only when a() runs, not in the
 * constructor.
 */
public final class SchedulerTransformer implements i_2{
    public final k_2 subscribeScheduler;
    public final k_2 observeScheduler;

    public SchedulerTransformer(k_2 subscribeScheduler, k_2 observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    @Override
    public final h_2 a(g_2 upstream) {
        k_2 subscribeScheduler = this.subscribeScheduler;
        k_2 observeScheduler = this.observeScheduler;
        // The subscribe scheduler is checked before the subscribe stage is built, and the observe
        // scheduler only afterwards.
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        // subscribe on the first scheduler, then observe on the second one
        k.b.s.e.b.g_2 subscribed = new k.b.s.e.b.g_2<>(upstream, subscribeScheduler);
        int bufferSize = k.b.d.a;
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        k.b.s.b.b_2.a(bufferSize, "bufferSize");
        return new k.b.s.e.b.d<>(subscribed, observeScheduler, false, bufferSize);
    }
}
