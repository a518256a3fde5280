// Stands in for the app's server, which can't be had: the relay the app-side stand-ins of RTM, RTC, IM
// and upload talk to (stub/relay/*, stub/rtc/*, stub/upload/*, files/*).
package net.mirinor.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import static net.mirinor.server.LocalServer.obj;

/** Message queues per service and uid, RTC channel members, and uploaded files. Has its own lock. */
final class Relay {

    static final long ONLINE_MS = 30_000;

    static final class Blob {
        final String type;
        final byte[] bytes;

        Blob(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Box {
        boolean loggedIn;
        long seen;
        int polling;
        final Deque<Map<String, Object>> queue = new ArrayDeque<>();
    }

    BiFunction<String, String, String> tokens = (uid, token) -> null;
    Supplier<String> baseUrl = () -> "";
    private final Map<String, Box> boxes = new HashMap<>();
    private final Map<String, Set<String>> channels = new HashMap<>();
    private final Map<String, Blob> files = new HashMap<>();
    private boolean closed;

    private Box box(String service, String uid) {
        return boxes.computeIfAbsent(service + "/" + uid, k -> new Box());
    }

    /** rtm/im: logged in, and polling now or polled (or logged in) within the last 30 s. */
    synchronized boolean online(String service, String uid) {
        Box b = boxes.get(service + "/" + uid);
        return b != null && b.loggedIn && (b.polling > 0 || System.currentTimeMillis() - b.seen <= ONLINE_MS);
    }

    /** Queues a payload when the receiver is online in that service (rtc: a member of some channel). */
    synchronized boolean send(String service, String from, String to, String payload) {
        Box b = boxes.get(service + "/" + to);
        boolean ok = service.equals("rtc") ? b != null : online(service, to);
        if (!ok) return false;
        b.queue.add(obj("from", from, "payload", payload, "ts", System.currentTimeMillis()));
        notifyAll();
        return true;
    }

    /** A server push: an rtm payload from uid "0", queued for a user who is logged in to rtm. */
    synchronized boolean push(long uid, Map<String, Object> message) {
        Box b = boxes.get("rtm/" + uid);
        if (b == null || !b.loggedIn) return false;
        b.queue.add(obj("from", "0", "payload", LocalServer.GSON.toJson(message), "ts", System.currentTimeMillis()));
        notifyAll();
        return true;
    }

    synchronized String store(String key, String type, byte[] bytes) {
        files.put(key, new Blob(type == null ? "application/octet-stream" : type, bytes));
        return baseUrl.get() + "files/" + key;
    }

    synchronized Blob file(String key) {
        return files.get(key);
    }

    synchronized void close() {
        closed = true;
        notifyAll();
    }

    Object handle(Router.Req q, State state) throws InterruptedException {
        String path = q.path;
        if (path.startsWith("stub/upload/") && (q.method.equals("PUT") || q.method.equals("POST"))) {
            String key = java.net.URLDecoder.decode(path.substring(12), StandardCharsets.UTF_8);
            if (key.isEmpty()) throw new Router.Fail(400, "Missing key");
            return Router.envelope(200, "success", obj("url", store(key, q.type, q.body)));
        }
        String service = q.str("service");
        String uid = q.str("uid");
        switch (path) {
            case "stub/relay/login":
                // An empty uid (the IM stand-in's) is the token's own account.
                uid = tokens.apply(uid, q.p.get("token"));
                if (uid == null) throw new Router.Fail(401, "Unknown token");
                synchronized (this) {
                    Box b = box(service, uid);
                    b.loggedIn = true;
                    b.seen = System.currentTimeMillis();
                }
                return ok(obj("uid", uid));
            case "stub/relay/logout":
                synchronized (this) {
                    Box b = box(service, uid);
                    b.loggedIn = false;
                    b.queue.clear();
                }
                return ok("ok");
            case "stub/relay/send":
                return ok(obj("delivered", send(service, q.str("from"), q.str("to"), q.str("payload"))));
            case "stub/relay/poll":
                return ok(poll(service, uid, Math.min(Math.max(0, q.num("wait", 0)), 60_000)));
            case "stub/rtc/join":
                return ok(rtc(q.str("channel"), uid, true));
            case "stub/rtc/leave":
                return ok(rtc(q.str("channel"), uid, false));
            default:
                throw new Router.Fail(404, "No such path: " + path);
        }
    }

    private synchronized List<Map<String, Object>> poll(String service, String uid, long wait) throws InterruptedException {
        Box b = boxes.get(service + "/" + uid);
        if (b == null || (!service.equals("rtc") && !b.loggedIn)) throw new Router.Fail(401, "Not logged in to " + service);
        long end = System.currentTimeMillis() + wait;
        b.seen = System.currentTimeMillis();
        b.polling++;
        try {
            while (b.queue.isEmpty() && !closed && (service.equals("rtc") || b.loggedIn)) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) break;
                wait(left);
            }
        } finally {
            b.polling--;
        }
        b.seen = System.currentTimeMillis();
        List<Map<String, Object>> out = new ArrayList<>(b.queue);
        b.queue.clear();
        return out;
    }

    /** Join tells the others and gives the joiner the members already there; leave tells the others. */
    private synchronized List<String> rtc(String channel, String uid, boolean join) {
        if (channel.isEmpty() || uid.isEmpty()) throw new Router.Fail(400, "Missing channel or uid");
        Set<String> members = channels.computeIfAbsent(channel, k -> new LinkedHashSet<>());
        List<String> others = new ArrayList<>(members);
        others.remove(uid);
        Box me = box("rtc", uid);
        if (join) {
            members.add(uid);
            for (String o : others) {
                me.queue.add(obj("from", o, "payload", LocalServer.GSON.toJson(obj("event", "joined", "channel", channel, "uid", o)), "ts", System.currentTimeMillis()));
            }
        } else {
            members.remove(uid);
            if (members.isEmpty()) channels.remove(channel);
        }
        for (String o : others) {
            send("rtc", uid, o, LocalServer.GSON.toJson(obj("event", join ? "joined" : "offline", "channel", channel, "uid", uid)));
        }
        notifyAll();
        return others;
    }

    /** Members of an RTC channel now (used by the match side to know who is still in a call). */
    synchronized Set<String> members(String channel) {
        return new LinkedHashSet<>(channels.getOrDefault(channel, Set.of()));
    }

    private static Map<String, Object> ok(Object data) {
        return Router.envelope(200, "success", data);
    }
}
