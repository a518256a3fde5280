// Stands in for the app's server, which can't be had: all of its state, in memory.
package net.mirinor.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import static net.mirinor.server.LocalServer.obj;

/** Accounts, relations, posts, records; plus the JSON views the app's beans read. Guarded by `synchronized (state)`. */
final class State {

    static final class User {
        long id;
        String fbId = "", googleId = "", name = "", avatar = "", desc = "";
        int gender = -1, onlineState = 1, perfectInfo, statusLabelId;
        long birthday, created;
        List<String> tags = new ArrayList<>();
        double coins;
        String token, rtmToken, imToken, invitationCode;
        long invitedBy;
        String personality;
        double lat, lon;
        String cityCode = "";
        int matchChances, matchDay, matchesToday;
        int matchLimitDay, matchLimitToday;
        Map<Integer, Integer> giftBag = new HashMap<>();
        long lastSignDay = -1;
        int signStreak;
        Map<String, Integer> taskDone = new HashMap<>();
        Map<String, Integer> taskClaimed = new HashMap<>();
    }

    static final class Post {
        long id, uid, createTime;
        int contentType, visibility, imgsCount, playTime, hide;
        String content = "", shortLocation = "", location = "", voiceUrl = "";
        double lat, lon;
        List<String> tags = new ArrayList<>(), imgs = new ArrayList<>();
        Set<Long> likes = new HashSet<>();
        Map<Long, Long> collects = new LinkedHashMap<>();
        boolean deleted;
    }

    static final class Comment {
        long id, instantId, uid, toUid, createTime;
        String content = "";
        Set<Long> likes = new HashSet<>();
        boolean deleted;
    }

    /** A notice for the message box; dealType 1 new post of a followed user, 2 follow, 4 like, 5 collect, 6 comment. */
    static final class Notice {
        long id, to, from, instantId, commentId, time;
        int dealType;
        String content = "";
        boolean read;
    }

    static final class Record {
        long id, from, to, time;
        int kind, num;
        String name = "", img = "", code = "", channel = "";
        long valid;
    }

    final Seed seed;
    final Relay relay = new Relay();
    Matching matching;
    private final AtomicLong ids = new AtomicLong(1000);

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<Long, Map<Long, Long>> following = new HashMap<>();
    final Map<Long, Map<Long, Long>> blocked = new HashMap<>();
    /** owner → visitor → [last time, count]. */
    final Map<Long, Map<Long, long[]>> visits = new HashMap<>();
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Record> gifts = new ArrayList<>();
    final List<Record> redeems = new ArrayList<>();
    final List<Record> reports = new ArrayList<>();
    final List<Record> feedback = new ArrayList<>();

    State(Seed seed) {
        this.seed = seed;
        relay.tokens = this::knownToken;
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static int today() {
        return (int) LocalDate.now(ZoneOffset.UTC).toEpochDay();
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    private String knownToken(String uid, String token) {
        synchronized (this) {
            User u = token == null ? null : tokens.get(token);
            if (u == null) {
                for (User x : users.values()) {
                    if (token != null && (token.equals(x.rtmToken) || token.equals(x.imToken))) u = x;
                }
            }
            if (u == null || !(uid == null || uid.isEmpty() || String.valueOf(u.id).equals(uid))) return null;
            return String.valueOf(u.id);
        }
    }

    User user(long id) {
        User u = users.get(id);
        if (u == null) throw new Router.Fail(2001, "This user does not exist");
        return u;
    }

    // ---- relations

    boolean follows(long a, long b) {
        return following.getOrDefault(a, Map.of()).containsKey(b);
    }

    boolean friends(long a, long b) {
        return follows(a, b) && follows(b, a);
    }

    boolean blocks(long a, long b) {
        return blocked.getOrDefault(a, Map.of()).containsKey(b);
    }

    boolean eitherBlocks(long a, long b) {
        return blocks(a, b) || blocks(b, a);
    }

    int followCount(long a) {
        return following.getOrDefault(a, Map.of()).size();
    }

    int fanCount(long a) {
        int n = 0;
        for (Map<Long, Long> m : following.values()) if (m.containsKey(a)) n++;
        return n;
    }

    void notice(long to, long from, int dealType, long instantId, long commentId, String content) {
        if (to == from) return;
        Notice n = new Notice();
        n.id = nextId();
        n.to = to;
        n.from = from;
        n.dealType = dealType;
        n.instantId = instantId;
        n.commentId = commentId;
        n.content = content;
        n.time = now();
        notices.add(n);
    }

    /** Daily task progress (task key from tasks.json `action`). */
    void taskStep(User u, String action) {
        u.taskDone.merge(today() + ":" + action, 1, Integer::sum);
    }

    boolean online(User u) {
        return relay.online("rtm", String.valueOf(u.id)) || relay.online("im", String.valueOf(u.id));
    }

    int onlineState(User u) {
        return online(u) ? u.onlineState : 0;
    }

    static int age(long birthday) {
        if (birthday <= 0) return 0;
        LocalDate b = Instant.ofEpochMilli(birthday).atZone(ZoneOffset.UTC).toLocalDate();
        return Math.max(0, Period.between(b, LocalDate.now(ZoneOffset.UTC)).getYears());
    }

    // ---- personality

    JsonObject personality(String type) {
        if (type == null) return null;
        JsonObject all = seed.obj("personalities");
        return all.has(type) ? all.getAsJsonObject(type) : null;
    }

    /** Match value 0..100 of two test results: listed fits score high, listed distances low, else shared letters. */
    int compat(String a, String b) {
        if (a == null || b == null) return 0;
        JsonObject pa = personality(a);
        if (pa != null && pa.getAsJsonArray("fitsWell").toString().contains("\"" + b + "\"")) return 92 + (a.hashCode() + b.hashCode() & 7) % 8;
        if (pa != null && pa.getAsJsonArray("keepDistance").toString().contains("\"" + b + "\"")) return 40 + (a.hashCode() + b.hashCode() & 7);
        int same = 0;
        for (int i = 0; i < Math.min(a.length(), b.length()); i++) if (a.charAt(i) == b.charAt(i)) same++;
        return 55 + same * 8;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    // ---- JSON views (field names of the app's beans)

    /** net.mirinor...entity.User (RegLoginRt.user). */
    Map<String, Object> userJson(User u) {
        long fb = 0;
        try {
            fb = Long.parseLong(u.fbId);
        } catch (NumberFormatException ignored) {
        }
        return obj("id", u.id, "fbid", fb, "name", u.name, "avatar", u.avatar, "gender", u.gender,
                "birthday", u.birthday, "phone", "", "onlineState", onlineState(u), "desc", u.desc,
                "tag", String.join(";", u.tags), "accountId", u.id, "hipoCoins", u.coins, "perfectInfo", u.perfectInfo);
    }

    /** InfoRt, as seen by `viewer`. */
    Map<String, Object> info(User u, User viewer) {
        long weekAgo = now() - 24L * 3600 * 1000;
        boolean fresh = false;
        int collections = 0;
        for (Post p : posts.values()) {
            if (p.deleted) continue;
            if (p.uid == u.id && p.createTime > weekAgo) fresh = true;
            if (p.collects.containsKey(u.id)) collections++;
        }
        boolean self = viewer != null && viewer.id == u.id;
        int cmp = viewer == null || self ? 0 : compat(viewer.personality, u.personality);
        return obj("id", String.valueOf(u.id), "name", u.name, "avatar", u.avatar, "gender", u.gender,
                "tag", String.join(";", u.tags), "birthday", u.birthday, "tagList", u.tags,
                "onlineState", onlineState(u), "accountId", u.id,
                "followCount", String.valueOf(followCount(u.id)), "byfollowCount", String.valueOf(fanCount(u.id)),
                "isNewInstant", fresh ? "1" : "0", "seenNum", String.valueOf(visits.getOrDefault(u.id, Map.of()).size()),
                "collectionNum", String.valueOf(collections),
                "isFocus", viewer != null && follows(viewer.id, u.id) ? 1 : 0,
                "isFriend", viewer != null && friends(viewer.id, u.id) ? 1 : 0,
                "hipoCoins", self ? u.coins : 0.0, "matchValue", cmp == 0 ? "" : cmp + "%");
    }

    /** FriendBean; lookTime/lookNum only for the visitor list. */
    Map<String, Object> friend(User u, long[] look) {
        Map<String, Object> m = info(u, null);
        m.keySet().retainAll(List.of("id", "name", "avatar", "gender", "tag", "onlineState", "accountId",
                "followCount", "byfollowCount", "isNewInstant", "seenNum", "collectionNum"));
        m.put("accountId", String.valueOf(u.id));
        m.put("lookTime", look == null ? "" : String.valueOf(look[0]));
        m.put("lookNum", look == null ? "" : String.valueOf(look[1]));
        return m;
    }

    /** UserBase. */
    Map<String, Object> base(User u) {
        return obj("id", String.valueOf(u.id), "name", u.name, "avatar", u.avatar,
                "age", String.valueOf(age(u.birthday)), "gender", String.valueOf(u.gender), "tagList", u.tags);
    }

    /** ShareBlockEntity, as seen by `viewer`. */
    Map<String, Object> post(Post p, User viewer) {
        User author = users.get(p.uid);
        return obj("userBase", base(author), "instantId", String.valueOf(p.id), "createTime", p.createTime,
                "contentType", p.contentType, "shortLocation", p.shortLocation, "latitude", p.lat, "longitude", p.lon,
                "content", p.content, "voiceUrl", p.voiceUrl, "playTime", p.playTime, "targs", p.tags,
                "imgsCount", p.imgsCount, "imagesUrl", p.imgs, "isPraise", p.likes.contains(viewer.id),
                "praiseCount", String.valueOf(p.likes.size()), "commentCount", String.valueOf(commentCount(p.id)),
                "isEnshrine", p.collects.containsKey(viewer.id), "visibility", p.visibility, "isTop", false,
                "isFocus", follows(viewer.id, p.uid), "status", 1, "isHide", p.hide);
    }

    /** BlockBean (UserInfoRt.instantList). */
    Map<String, Object> block(Post p, User viewer) {
        User author = users.get(p.uid);
        return obj("instantId", String.valueOf(p.id), "imgsUrl", p.imgs, "name", author.name, "avatarUrl", author.avatar,
                "label", String.join(";", p.tags), "textContent", p.content, "imgUrls", String.join(";", p.imgs),
                "type", p.contentType, "likeNum", p.likes.size(), "commentNum", commentCount(p.id),
                "subcribe", follows(viewer.id, p.uid), "collected", p.collects.containsKey(viewer.id),
                "liked", p.likes.contains(viewer.id));
    }

    int commentCount(long instantId) {
        int n = 0;
        for (Comment c : comments.values()) if (c.instantId == instantId && !c.deleted) n++;
        return n;
    }

    /** CommentRt, as seen by `viewer`. */
    Map<String, Object> comment(Comment c, User viewer) {
        User author = users.get(c.uid);
        User to = users.get(c.toUid);
        Post p = posts.get(c.instantId);
        return obj("commentId", String.valueOf(c.id), "content", c.content, "createTime", c.createTime,
                "instantId", String.valueOf(c.instantId), "isHidden", 0, "isHot", c.likes.size() >= 3 ? 1 : 0,
                "nickName", author.name, "praise", c.likes.contains(viewer.id), "praiseCount", String.valueOf(c.likes.size()),
                "score", c.likes.size(), "toCommentUserId", to == null ? "" : String.valueOf(to.id),
                "toCommentUserName", to == null ? "" : to.name, "toInstantUserId", p == null ? "" : String.valueOf(p.uid),
                "user", base(author));
    }

    /** Whether `viewer` may see the post: not deleted, no block either way, visibility as the app sends it: 2 = friends, 3 = self only (1 public, 4 nearby). */
    boolean visible(Post p, User viewer) {
        if (p.deleted || eitherBlocks(p.uid, viewer.id)) return false;
        if (p.uid == viewer.id) return true;
        if (p.visibility == 3) return false;
        return p.visibility != 2 || friends(p.uid, viewer.id);
    }

    /** A page of `rows` as PageWrapper2. */
    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        return obj("total", all.size(), "currentPage", pageNum, "pageSize", pageSize, "rows", slice(all, pageNum, pageSize));
    }

    static <T> List<T> slice(List<T> all, int pageNum, int pageSize) {
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** Items after the one the cursor names (its id or createTime); all from the start when it names none. */
    static <T> List<T> after(List<T> all, String cursor, java.util.function.Function<T, long[]> keys, int size) {
        int start = 0;
        if (cursor != null && !cursor.isBlank() && !cursor.equals("null")) {
            for (int i = 0; i < all.size(); i++) {
                for (long k : keys.apply(all.get(i))) {
                    if (String.valueOf(k).equals(cursor.trim())) start = i + 1;
                }
            }
        }
        return new ArrayList<>(all.subList(Math.min(start, all.size()), Math.min(all.size(), start + size)));
    }
}
