package app.rx.request;

public class DisposableHolder {

    public k.b.q.a disposables = new k.b.q.a();

    public void add(k.b.t.a subscriber)
    {
        // Null subscribers are skipped silently instead of being added to disposables.
        if(subscriber!=null)
        {
            disposables.b(subscriber);
        }
    }

}
