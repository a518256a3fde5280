// Stands in for the app's server, which can't be had: posts (instants), comments, likes, collections,
// topics, feed lists, search and the message box.
package net.mirinor.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static net.mirinor.server.LocalServer.obj;

final class Feed {

    private Feed() {
    }

    static void register(Router r, State s) {
        r.on("PUT", "instant", q -> {
            State.User me = q.me();
            State.Post p = new State.Post();
            p.content = q.str("content").trim();
            p.imgs = new ArrayList<>();
            for (String u : q.str("imgsUrl").split(";")) if (!u.isBlank()) p.imgs.add(u.trim());
            p.voiceUrl = q.str("voiceUrl");
            if (p.content.isEmpty() && p.imgs.isEmpty() && p.voiceUrl.isEmpty()) throw new Router.Fail(2021, "Say something first");
            p.id = s.nextId();
            p.uid = me.id;
            p.createTime = State.now();
            p.contentType = q.integer("contentType", 0);
            p.visibility = q.integer("visibility", 0);
            p.lat = q.dbl("latitude", 0);
            p.lon = q.dbl("longitude", 0);
            p.shortLocation = q.str("shortLocation");
            p.location = q.str("location");
            p.tags = Accounts.split(q.str("tags").replace('@', ';'));
            p.imgsCount = p.imgs.size();
            p.playTime = q.integer("playTime", 0);
            s.posts.put(p.id, p);
            s.taskStep(me, "publish");
            for (State.User u : s.users.values()) {
                if (s.follows(u.id, me.id) && s.visible(p, u)) s.notice(u.id, me.id, 1, p.id, 0, p.content);
            }
            return String.valueOf(p.id);
        });
        r.on("GET", "instant/*", q -> s.post(post(s, q.arg(0), q.me()), q.me()));
        r.on("DELETE", "instant/*", q -> {
            State.Post p = post(s, q.arg(0), q.me());
            if (p.uid != q.me().id) throw new Router.Fail(2021, "This is not your post");
            p.deleted = true;
            return "ok";
        });
        r.on("POST", "do_like_instant", q -> {
            State.User me = q.me();
            State.Post p = post(s, q.str("instantId"), me);
            if (q.integer("status", 1) == 1) {
                if (p.likes.add(me.id)) {
                    s.notice(p.uid, me.id, 4, p.id, 0, p.content);
                    s.taskStep(me, "like");
                }
            } else {
                p.likes.remove(me.id);
            }
            return String.valueOf(p.likes.size());
        });
        r.on("POST", "do_enshrine_instant", q -> {
            State.User me = q.me();
            State.Post p = post(s, q.str("instantId"), me);
            if (q.integer("status", 1) == 1) {
                if (p.collects.putIfAbsent(me.id, State.now()) == null) s.notice(p.uid, me.id, 5, p.id, 0, p.content);
            } else {
                p.collects.remove(me.id);
            }
            return String.valueOf(p.collects.size());
        });

        r.on("POST", "get_recommend_Instant_list", q -> paged(s, q, p -> true, Feed::hot));
        r.on("POST", "friend_focus_instant_list", q -> {
            State.User me = q.me();
            return cursor(s, q, p -> p.uid != me.id && s.follows(me.id, p.uid));
        });
        r.on("POST", "get_newest_instant_list", q -> cursor(s, q, p -> true));
        r.on("POST", "user_instant_list", q -> {
            long target = q.has("targetUid") ? q.num("targetUid", 0) : q.me().id;
            return cursor(s, q, p -> p.uid == target);
        });
        r.on("POST", "instant/local/*", q -> {
            String city = q.str("cityName").trim().toLowerCase();
            Predicate<State.Post> in = p -> city.isEmpty() || (p.location + " " + p.shortLocation).toLowerCase().contains(city);
            return q.arg(0).equals("hot") ? paged(s, q, in, Feed::hot) : paged(s, q, in, Feed::newest);
        });
        r.on("GET", "user/enshrine_instant_list", q -> {
            State.User me = q.me();
            Comparator<State.Post> byCollect = Comparator.comparingLong((State.Post p) -> p.collects.get(me.id)).reversed();
            return paged(s, q, p -> p.collects.containsKey(me.id), byCollect);
        });
        r.on("POST", "search_instants", q -> {
            String k = q.str("keyword").trim().toLowerCase();
            if (k.isEmpty()) throw new Router.Fail(400, "Please enter a keyword");
            return paged(s, q, p -> p.content.toLowerCase().contains(k) || p.tags.stream().anyMatch(t -> t.toLowerCase().contains(k))
                    || s.users.get(p.uid).name.toLowerCase().contains(k), Feed::hot);
        });
        r.on("POST", "get_topoic_recommend_Instant_list", q -> {
            String topic = q.str("topic").trim().replaceFirst("^#+", ""); // the topic page asks with "#name"
            return paged(s, q, p -> p.tags.stream().anyMatch(t -> t.equalsIgnoreCase(topic)), Feed::hot);
        });
        r.on("GET", "instant/banners", q -> s.seed.arr("banners"));
        r.on("GET", "float_banner_list", q -> {
            com.google.gson.JsonArray b = s.seed.arr("banners");
            return obj("chatFloat", b, "starFloat", b, "momentFloat", b, "privateChatFloat", b,
                    "momentInnerBanner", b.size() > 0 ? b.get(0) : null);
        });
        r.on("GET", "hot_topic_list", q -> {
            List<JsonObject> all = topics(s);
            all.sort(Comparator.comparingInt((JsonObject t) -> -t.get("count").getAsInt()).thenComparingInt(t -> t.get("sort").getAsInt()));
            return all.subList(0, Math.min(all.size(), (int) s.seed.cfg("hotTopics")));
        });
        r.on("GET", "get_instant_topic", q -> {
            String k = q.str("keyword").trim().toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : topics(s)) if (t.get("topic").getAsString().toLowerCase().contains(k)) out.add(t);
            return out;
        });
        r.on("GET", "get_instant_topic_info", q -> {
            String name = q.str("topicName").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : topics(s)) if (t.get("topic").getAsString().equalsIgnoreCase(name)) out.add(t);
            return out;
        });

        r.on("POST", "instant_comment", q -> {
            State.User me = q.me();
            State.Post p = post(s, q.str("instantId"), me);
            String text = q.str("content").trim();
            if (text.isEmpty()) throw new Router.Fail(2021, "Say something first");
            State.Comment c = new State.Comment();
            c.id = s.nextId();
            c.instantId = p.id;
            c.uid = me.id;
            c.toUid = q.num("toCommentUserId", 0);
            if (c.toUid != 0 && s.eitherBlocks(me.id, c.toUid)) throw new Router.Fail(2002, "You can't reply to this user");
            c.content = text;
            c.createTime = State.now();
            s.comments.put(c.id, c);
            s.notice(p.uid, me.id, 6, p.id, c.id, text);
            if (c.toUid != 0 && c.toUid != p.uid) s.notice(c.toUid, me.id, 6, p.id, c.id, text);
            s.taskStep(me, "comment");
            return s.comment(c, me);
        });
        r.on("GET", "instant_comment", q -> {
            State.User me = q.me();
            State.Post p = post(s, q.str("instantId"), me);
            List<State.Comment> all = new ArrayList<>();
            for (State.Comment c : s.comments.values()) {
                if (c.instantId == p.id && !c.deleted && !s.eitherBlocks(me.id, c.uid)) all.add(c);
            }
            all.sort(Comparator.comparingLong((State.Comment c) -> c.createTime).reversed().thenComparing(c -> -c.id));
            List<Object> out = new ArrayList<>();
            for (State.Comment c : State.after(all, q.str("lastS"), c -> new long[]{c.id, c.createTime}, q.pageSize())) out.add(s.comment(c, me));
            return out;
        });
        r.on("DELETE", "instant_comment/*", q -> {
            State.User me = q.me();
            State.Comment c = s.comments.get(parse(q.arg(0)));
            if (c == null || c.deleted) throw new Router.Fail(2001, "This comment no longer exists");
            State.Post p = s.posts.get(c.instantId);
            if (c.uid != me.id && (p == null || p.uid != me.id)) throw new Router.Fail(2021, "This is not your comment");
            c.deleted = true;
            return "ok";
        });
        r.on("POST", "do_like_comment", q -> {
            State.User me = q.me();
            State.Comment c = s.comments.get(q.num("commentId", 0));
            if (c == null || c.deleted) throw new Router.Fail(2001, "This comment no longer exists");
            if (q.integer("status", 1) == 1) c.likes.add(me.id);
            else c.likes.remove(me.id);
            return String.valueOf(c.likes.size());
        });

        r.on("GET", "message/pull/myinstantMessage", q -> {
            State.User me = q.me();
            int type = q.integer("dealType", 0);
            int likes = 0, collects = 0, comments = 0;
            List<State.Notice> mine = new ArrayList<>();
            for (State.Notice n : s.notices) {
                if (n.to != me.id || s.eitherBlocks(me.id, n.from)) continue;
                if (!n.read && n.dealType == 4) likes++;
                if (!n.read && n.dealType == 5) collects++;
                if (!n.read && n.dealType == 6) comments++;
                if (n.dealType == type) mine.add(0, n);
            }
            List<Object> list = new ArrayList<>();
            for (State.Notice n : State.slice(mine, q.pageNum(), q.pageSize())) list.add(message(s, n, me));
            return obj("collectRemindCount", collects, "commentRemindCount", comments, "likeRemindCount", likes, "messageList", list);
        });
        r.on("GET", "message/pull/remindCount", q -> {
            State.User me = q.me();
            int posts = 0, follows = 0, deals = 0;
            for (State.Notice n : s.notices) {
                if (n.to != me.id || n.read || s.eitherBlocks(me.id, n.from)) continue;
                if (n.dealType == 1) posts++;
                else if (n.dealType == 2) follows++;
                else deals++;
            }
            return obj("newinstantRemindCount", posts, "focusRemindCount", follows, "dealMyInstantRemindCount", deals, "weekTaskRemindCount", 0);
        });
        r.on("POST", "message/read", q -> {
            State.User me = q.me();
            int type = q.integer("dealType", 0);
            int n = 0;
            for (State.Notice x : s.notices) {
                if (x.to == me.id && x.dealType == type && !x.read) {
                    x.read = true;
                    n++;
                }
            }
            return String.valueOf(n);
        });
    }

    /** MessageRt; messageType in the app's MessageType numbering (2 comment, 3 collect, 4 favourite, 5 follow, 1 publish). */
    private static Map<String, Object> message(State s, State.Notice n, State.User me) {
        State.User from = s.users.get(n.from);
        State.Post p = s.posts.get(n.instantId);
        int kind = switch (n.dealType) {
            case 1 -> 1;
            case 2 -> 5;
            case 4 -> 4;
            case 5 -> 3;
            default -> 2;
        };
        String when = Instant.ofEpochMilli(n.time).toString();
        return obj("id", n.id, "instantId", n.instantId, "commentId", n.commentId, "user", s.info(from, me),
                "createTime", when, "updateTime", when, "content", p == null ? "" : p.content,
                "receivedUserId", String.valueOf(n.to), "sendUserId", String.valueOf(n.from), "sendUserName", from.name,
                "messageType", kind, "contents", p == null || p.imgs.isEmpty() ? "" : p.imgs.get(0),
                "messageState", n.read ? 1 : 0, "commentContent", n.dealType == 6 ? n.content : "");
    }

    static State.Post post(State s, String id, State.User viewer) {
        State.Post p = s.posts.get(parse(id));
        if (p == null || !s.visible(p, viewer)) throw new Router.Fail(2001, "This post no longer exists");
        return p;
    }

    private static long parse(String id) {
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int score(State.Post p) {
        return p.likes.size() * 3 + p.collects.size() * 2;
    }

    private static final Comparator<State.Post> HOT = Comparator.comparingInt(Feed::score).reversed()
            .thenComparing(Comparator.comparingLong((State.Post p) -> p.createTime).reversed());
    private static final Comparator<State.Post> NEWEST = Comparator.comparingLong((State.Post p) -> p.createTime).reversed()
            .thenComparing(p -> -p.id);

    private static int hot(State.Post a, State.Post b) {
        return HOT.compare(a, b);
    }

    private static int newest(State.Post a, State.Post b) {
        return NEWEST.compare(a, b);
    }

    private static List<State.Post> select(State s, State.User me, Predicate<State.Post> pass, Comparator<State.Post> order) {
        List<State.Post> all = new ArrayList<>();
        for (State.Post p : s.posts.values()) if (s.visible(p, me) && pass.test(p)) all.add(p);
        all.sort(order);
        return all;
    }

    /** [ShareBlockEntity] paged by pageNum/pageSize. */
    private static Object paged(State s, Router.Req q, Predicate<State.Post> pass, Comparator<State.Post> order) {
        State.User me = q.me();
        List<Object> out = new ArrayList<>();
        for (State.Post p : State.slice(select(s, me, pass, order), q.pageNum(), q.pageSize())) out.add(s.post(p, me));
        return out;
    }

    /** [ShareBlockEntity] newest first, after the post the `lastS` cursor names. */
    private static Object cursor(State s, Router.Req q, Predicate<State.Post> pass) {
        State.User me = q.me();
        List<Object> out = new ArrayList<>();
        List<State.Post> all = select(s, me, pass, NEWEST);
        for (State.Post p : State.after(all, q.str("lastS"), p -> new long[]{p.id, p.createTime}, q.pageSize())) out.add(s.post(p, me));
        return out;
    }

    /** TopicRt of the catalogue plus tags used in posts; `count` = posts carrying it. */
    private static List<JsonObject> topics(State s) {
        Map<String, JsonObject> all = new LinkedHashMap<>();
        for (JsonElement e : s.seed.arr("topics")) {
            JsonObject t = e.getAsJsonObject();
            all.put(t.get("topic").getAsString().toLowerCase(), t);
        }
        for (State.Post p : s.posts.values()) {
            if (p.deleted) continue;
            for (String tag : p.tags) {
                JsonObject t = all.get(tag.toLowerCase());
                if (t == null) {
                    t = LocalServer.GSON.toJsonTree(obj("id", 100000 + all.size(), "role", 1, "tag", 0, "sort", 1000 + all.size(),
                            "topic", tag, "intro", "", "subjectImage", "", "createTime", p.createTime, "updateTime", p.createTime,
                            "status", 1, "auditStatus", 1)).getAsJsonObject();
                    all.put(tag.toLowerCase(), t);
                }
                t.addProperty("count", (t.has("count") ? t.get("count").getAsInt() : 0) + 1);
            }
        }
        List<JsonObject> out = new ArrayList<>(all.values());
        for (JsonObject t : out) if (!t.has("count")) t.addProperty("count", 0);
        return out;
    }
}
