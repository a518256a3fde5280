// Stand-in for Agora RTM 1.4.x io.agora.rtm.ResultCallback (result of an asynchronous call).
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
