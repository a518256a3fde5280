/*
 * Collects observers into one CompositeDisposable so they can be disposed together through
 * disposables; null observers are skipped.
 */
package app.rx.request;

public class DisposableHolder {

    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public void add(io.reactivex.observers.DisposableObserver subscriber)
    {
        if(subscriber!=null)
        {
            disposables.add(subscriber);
        }
    }

}
