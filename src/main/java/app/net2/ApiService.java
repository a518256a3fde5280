package app.net2;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import s.h0.l_2;
import s.h0.o_2;
import s.h0.p_2;
import s.h0.q_2;
import s.h0.u;
import s.h0.y;

/**
 * One method for each HttpMethod handled in ApiCacheLoader.buildCall; every call takes the url and
 * a header map per request.
 */
public interface ApiService {
    @o_2
    k.b.g_2<ResponseBody> postBody(@y String url, @s.h0.a RequestBody body, @s.h0.j_2 Map<String, Object> headers);

    @s.h0.f_2
    k.b.g_2<ResponseBody> getWithQuery(@y String url, @u Map<String, Object> params, @s.h0.j_2 Map<String, Object> headers);

    /**
     * ApiCacheLoader.buildCall always passes null for file.
     */
    @l_2
    @o_2
    k.b.g_2<ResponseBody> uploadMultipart(@y String url, @u Map<String, Object> fields, @q_2 MultipartBody.Part file, @s.h0.j_2 Map<String, Object> headers);

    @p_2
    k.b.g_2<ResponseBody> putBody(@y String url, @s.h0.a RequestBody body, @s.h0.j_2 Map<String, Object> headers);

    @s.h0.e
    @p_2
    k.b.g_2<ResponseBody> putForm(@y String url, @s.h0.d Map<String, Object> fields, @s.h0.j_2 Map<String, Object> headers);

    /**
     * Declared without a body, so only url and headers are passed.
     */
    @s.h0.h_2(method = "DELETE", hasBody = false)
    k.b.g_2<ResponseBody> deleteRequest(@y String url, @s.h0.j_2 Map<String, Object> headers);

    @s.h0.e
    @o_2
    k.b.g_2<ResponseBody> postForm(@y String url, @s.h0.d Map<String, Object> fields, @s.h0.j_2 Map<String, Object> headers);
}
