/*
 * Applies upstream.subscribeOn(subscribeScheduler) and then observeOn(observeScheduler) by
 * building the library's operator classes directly. It uses the library's default buffer size and
 * no error delay, so an error can overtake items still queued for the observe scheduler. Raw types
 * let it apply to an Observable of any element type.
 */
package app.rx.request;

import java.util.Objects;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

/**
 * Applies two schedulers to an upstream; both are null-checked only when apply() runs, not in the
 * constructor.
 */
public final class SchedulerTransformer implements ObservableTransformer {
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public SchedulerTransformer(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        Scheduler subscribeScheduler = this.subscribeScheduler;
        Scheduler observeScheduler = this.observeScheduler;
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        // subscribe on the first scheduler, then observe on the second one
        ObservableSubscribeOn subscribed = new ObservableSubscribeOn<>(upstream, subscribeScheduler);
        int bufferSize = Flowable.bufferSize();
        // The observe scheduler is checked only after the subscribe stage is built, so a null here
        // still throws before anything is returned.
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // The false argument is delayError; the subscription itself happens only when the returned
        // source is subscribed.
        return new ObservableObserveOn<>(subscribed, observeScheduler, false, bufferSize);
    }
}
