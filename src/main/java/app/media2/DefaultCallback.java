package app.media2;

public final class DefaultCallback implements t.a.a.b_2 {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
