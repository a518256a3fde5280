/*
 * Single-method callback that delivers one Result through onResult.
 */
package app.net2;

public interface ResultCallback2<Request, Result> {

    void onResult(Result result);
}
