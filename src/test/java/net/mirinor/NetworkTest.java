/*
 * Checks that requests made through the app's API client reach the local server and that each
 * outcome comes back to one ResponseCallback. Every test stores a session token in the app's
 * preferences, starts one request, then blocks in Answer.await until the callback fires, and
 * inspects the tag, success flag and payload it got. The cases are a successful list, a server
 * failure code, a reply body that is not JSON, and an unknown token whose failure also reaches
 * AppGlobals.callback.
 */
package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.RequestHeaders;
import app.api.RequestTag;
import app.global.AppGlobals;
import app.hipo.game.api.StatusApi;
import app.hipo.game.api.UserStatusCallback;
import app.net2.ApiCacheLoader;
import app.net2.RequestBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import kotlin.jvm.internal.Ref;
import net.mirinor.common.bean.LocalResult;
import net.mirinor.common.bean.result.PersonalStatusRt;
import net.mirinor.common.bean.result.UserStatusResultRt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 4 point 5: the real client (RequestBuilder, ApiCacheLoader, observers) against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkTest extends ServerTestBase {

    /** The one answer a ResponseCallback gets. */
    static class Answer implements RequestHeaders.ResponseCallback {
        RequestTag tag;
        /**
         * Boxed so that null means no callback yet; await polls for it to become non-null.
         */
        Boolean ok;
        Object payload;

        @Override
        public void onCallBack(RequestTag tag, boolean ok, Object payload) {
            this.tag = tag;
            this.ok = ok;
            this.payload = payload;
        }

        /**
         * Polls for up to 10000 ms until onCallBack has set ok, fails the test if it never does,
         * and returns this so calls can chain.
         */
        Answer await() {
            assertTrue("no answer reached the callback", waitUntil(() -> ok != null, 10000));
            return this;
        }

        /**
         * Only for failed calls: asserts ok is false, then reads the code from the payload, which
         * this cast requires to be a LocalResult.
         */
        int failureCode() {
            assertFalse("the call succeeded: " + payload, ok);
            return ((LocalResult<?>) payload).getCode();
        }
    }

    /**
     * commit writes synchronously, unlike apply, so the token is stored before the test builds its
     * request.
     */
    private static void signIn(String token) {
        prefs().edit().putString("sp_token", token).commit();
    }

    @Test
    public void successDeliversTheServersData() throws Exception {
        String token = serverToken("net-ok", "Ok");
        signIn(token);
        Answer answer = new Answer();
        new StatusApi().getStatusLabelList(new HashMap<>(), answer);
        answer.await();

        assertEquals(RequestTag.getStatusLabelList, answer.tag);
        assertTrue("failed: " + answer.payload, answer.ok);
        // Fetches the same list directly over HTTP with the same token, so the expected ids come
        // from the server itself.
        JsonArray expected = JsonParser.parseString(http("GET", "api/v1/hipo/user/status_label_list", token, null, null))
                .getAsJsonObject().getAsJsonArray("data");
        List<Integer> expectedIds = new ArrayList<>();
        expected.forEach(e -> expectedIds.add(e.getAsJsonObject().get("statusLabelId").getAsInt()));
        List<Integer> ids = new ArrayList<>();
        // The payload is cast to a list of PersonalStatusRt; comparing the ids as lists also
        // checks that the client keeps the server's order.
        for (Object label : (List<?>) answer.payload) {
            ids.add(((PersonalStatusRt) label).getStatusLabelId());
        }
        // Without this guard the test would pass when both lists are empty.
        assertFalse(ids.isEmpty());
        assertEquals(expectedIds, ids);
    }

    @Test
    public void failureCodeReachesTheCallback() throws Exception {
        signIn(serverToken("net-fail", "Fail"));
        HashMap<String, Object> params = new HashMap<>();
        // A user id that no test creates; the test expects the server's code 2001 for it.
        params.put("userId", 987654321L);
        Answer answer = new Answer();
        new StatusApi().getUserStatus(params, answer);

        assertEquals(2001, answer.await().failureCode());
        assertEquals(RequestTag.getUserStatus, answer.tag);
    }

    @Test
    public void nonJsonBodyIsAParseError() throws Exception {
        // Stores a plain-text body on the server so it can be fetched back as if it were an API
        // reply.
        http("PUT", "stub/upload/net-test/plain.txt", null, "text/plain", "not json".getBytes(StandardCharsets.UTF_8));
        // UserStatusCallback takes its tag in a Kotlin Ref holder; setting getUserStatus gives the
        // answer a known tag.
        Ref.ObjectRef<RequestTag> tag = new Ref.ObjectRef<>();
        tag.element = RequestTag.getUserStatus;
        Answer answer = new Answer();
        // Built by hand rather than through StatusApi so that the URL can point at the uploaded
        // text file.
        RequestBuilder request = new RequestBuilder(new UserStatusCallback(answer, tag));
        request.url = "files/net-test/plain.txt";
        request.modelClass = UserStatusResultRt.class;
        request.method = RequestBuilder.HttpMethod.DEFAULT_GET;
        request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL;
        new ApiCacheLoader().load(request);

        // Gson reads the text leniently as a bare string, not an envelope: the app's "interface stopped" error.
        assertEquals(404, answer.await().failureCode());
    }

    @Test
    public void unknownTokenReachesTheGlobalCallback() {
        // A token the server never issued, so the call is refused with 401.
        signIn("no-such-token");
        List<Object> global = new ArrayList<>();
        // Records every object passed to the app-wide callback; exactly one, carrying the same
        // 401, is expected.
        AppGlobals.callback = global::add;
        Answer answer = new Answer();
        new StatusApi().getStatusLabelList(new HashMap<>(), answer);

        assertEquals(401, answer.await().failureCode());
        assertEquals(1, global.size());
        assertEquals(401, ((LocalResult<?>) global.get(0)).getCode());
    }
}
