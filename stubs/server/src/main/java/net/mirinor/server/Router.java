// Stands in for the app's server, which can't be had: the one router of its API paths.
package net.mirinor.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes `api/v1/<any>/<rest>` (the second segment is ignored and may be missing) to the handlers the
 * domain classes register. Handlers run one at a time under the state's lock and return the `data`.
 */
final class Router {

    /** A failure answered as {"code":code,"msg":message}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface H {
        Object run(Req q);
    }

    /** One request: method, path, params (query + body), the path's `*` parts and the caller. */
    static final class Req {
        final String method;
        final String path;
        final byte[] body;
        final Map<String, String> p = new HashMap<>();
        final List<String> args = new ArrayList<>();
        String token;
        String type;
        State.User user;

        Req(String method, String path, byte[] body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        State.User me() {
            if (user == null) throw new Fail(401, "Please log in again");
            return user;
        }

        String arg(int i) {
            return args.get(i);
        }

        String str(String k) {
            return p.getOrDefault(k, "");
        }

        boolean has(String k) {
            String v = p.get(k);
            return v != null && !v.isEmpty() && !v.equals("null");
        }

        long num(String k, long def) {
            String v = p.get(k);
            if (v == null || v.isBlank()) return def;
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                try {
                    return (long) Double.parseDouble(v.trim());
                } catch (NumberFormatException e2) {
                    throw new Fail(400, "Bad value for " + k);
                }
            }
        }

        int integer(String k, int def) {
            return (int) num(k, def);
        }

        double dbl(String k, double def) {
            String v = p.get(k);
            if (v == null || v.isBlank()) return def;
            try {
                return Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long need(String k) {
            if (!has(k)) throw new Fail(400, "Missing " + k);
            return num(k, 0);
        }

        int pageNum() {
            return Math.max(1, integer("pageNum", 1));
        }

        int pageSize() {
            int s = integer("pageSize", 10);
            return s <= 0 ? 10 : s;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final H h;

        Route(String method, String pattern, boolean open, H h) {
            this.method = method;
            this.parts = pattern.split("/");
            this.open = open;
            this.h = h;
        }

        boolean matches(String[] segs, List<String> args) {
            if (segs.length != parts.length) return false;
            args.clear();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) args.add(segs[i]);
                else if (!parts[i].equals(segs[i])) return false;
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final State state;

    Router(State state) {
        this.state = state;
        Accounts.register(this, state);
        Feed.register(this, state);
        Matching.register(this, state);
        Rewards.register(this, state);
    }

    /** A route that needs a known token. */
    void on(String method, String pattern, H h) {
        routes.add(new Route(method, pattern, false, h));
    }

    /** A route answered without a token. */
    void open(String method, String pattern, H h) {
        routes.add(new Route(method, pattern, true, h));
    }

    Object dispatch(Req q) {
        if (!q.path.startsWith("api/v1/")) throw new Fail(404, "No such path: " + q.path);
        String[] all = split(q.path.substring(7));
        Route route = null;
        if (all.length > 1) route = find(q, java.util.Arrays.copyOfRange(all, 1, all.length));
        if (route == null) route = find(q, all);
        if (route == null) throw new Fail(404, "No such path: " + q.path);
        synchronized (state) {
            q.user = state.byToken(q.token);
            if (!route.open) q.me();
            Object data = route.h.run(q);
            return envelope(200, "success", data == null ? "" : data);
        }
    }

    private Route find(Req q, String[] segs) {
        Route any = null;
        List<String> args = new ArrayList<>();
        for (Route r : routes) {
            if (!r.matches(segs, args)) continue;
            if (r.method.equals(q.method)) {
                q.args.clear();
                q.args.addAll(args);
                return r;
            }
            if (any == null) any = r;
        }
        // A path the app reaches with another method than the one registered is still answered.
        if (any != null) any.matches(segs, q.args);
        return any;
    }

    private static String[] split(String rest) {
        List<String> out = new ArrayList<>();
        for (String s : rest.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        return LocalServer.obj("code", code, "msg", msg, "data", data);
    }
}
