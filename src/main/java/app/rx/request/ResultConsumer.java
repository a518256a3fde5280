/*
 * A one-method callback that receives each successful result of type T.
 */
package app.rx.request;

public interface ResultConsumer<T> {
    void onSuccess(T t);
}
