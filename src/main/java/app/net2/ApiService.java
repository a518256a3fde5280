/*
 * Retrofit endpoint interface used by ApiCacheLoader.buildCall; each method takes a full URL
 * through @Url plus a header map and returns the raw ResponseBody as an RxJava Observable, leaving
 * parsing to the caller. Raw-body methods send a prebuilt RequestBody, form methods URL-encode a
 * field map, and GET sends its map as query parameters.
 */
package app.net2;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {
    @POST
    Observable<ResponseBody> postBody(@Url String url, @Body RequestBody body, @HeaderMap Map<String, Object> headers);

    @GET
    Observable<ResponseBody> getWithQuery(@Url String url, @QueryMap Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    /**
     * The map goes into the query string, not the multipart body, and Retrofit skips a null file
     * part, so a call may send no parts at all.
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadMultipart(@Url String url, @QueryMap Map<String, Object> fields, @Part MultipartBody.Part file, @HeaderMap Map<String, Object> headers);

    @PUT
    Observable<ResponseBody> putBody(@Url String url, @Body RequestBody body, @HeaderMap Map<String, Object> headers);

    @FormUrlEncoded
    @PUT
    Observable<ResponseBody> putForm(@Url String url, @FieldMap Map<String, Object> fields, @HeaderMap Map<String, Object> headers);

    @HTTP(method = "DELETE", hasBody = false)
    Observable<ResponseBody> deleteRequest(@Url String url, @HeaderMap Map<String, Object> headers);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postForm(@Url String url, @FieldMap Map<String, Object> fields, @HeaderMap Map<String, Object> headers);
}
