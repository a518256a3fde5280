package app.net2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class PostInterceptor implements Interceptor {

    /**
     * Shared instance; the class is final and keeps no state of its own.
     */
    public static final PostInterceptor INSTANCE = new PostInterceptor();

    /**
     * Intercept.
     *
     * @param chain the chain
     * @return the response
     * @throws IOException Signals that an I/O exception has occurred.
     */
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        request.newBuilder()
                .post(ApiCacheLoader.lastRequest.body)
                .build();

        return chain.proceed(request);
    }
}
