/*
 * Keeps OkHttp cookies in memory, keyed by host. Each response's cookie list replaces whatever
 * that host had before, and requests to the same host get that list back, or a fresh empty list
 * for a host never seen.
 */
package app.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    public final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

    public CookieStore(HttpClient client) {
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookieList = this.cookieStore.get(url.host());
        return cookieList == null ? new ArrayList<>() : cookieList;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookieList) {
        this.cookieStore.put(url.host(), cookieList);
    }
}
