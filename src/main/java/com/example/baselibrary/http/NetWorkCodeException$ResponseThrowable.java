package com.example.baselibrary.http;

import app.util.GuideEvents;

/**
 * Carries a numeric code; getMessage returns throwMessage, not any message passed to Exception.
 */
public class NetWorkCodeException$ResponseThrowable extends Exception {
    public int code;
    public String throwMessage;

    @Override
    public String getMessage() {
        return throwMessage;
    }

    @Override
    public String toString() {
        return GuideEvents.appendAndBuild(GuideEvents.newBuilder("ResponseThrowable{code=").append(code).append(", throwMessage='"),
                throwMessage, '\'', '}');
    }
}
