// Stands in for the app's server, which can't be had: accounts, profiles, relations, invitations, reports.
package net.mirinor.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static net.mirinor.server.LocalServer.obj;

final class Accounts {

    static final int E_BAD_INVITE = 10003;

    private Accounts() {
    }

    static void register(Router r, State s) {
        r.open("POST", "login", q -> login(s, q));
        r.on("GET", "getInfo", q -> {
            State.User u = q.has("userId") ? s.user(q.num("userId", 0)) : q.me();
            return userInfo(s, u, q.me());
        });
        r.on("POST", "user/update", q -> {
            State.User u = q.me();
            if (q.has("name")) u.name = q.str("name").trim();
            if (q.has("avatar")) u.avatar = q.str("avatar");
            if (q.has("gender")) u.gender = q.integer("gender", u.gender);
            if (q.has("birth")) u.birthday = q.num("birth", u.birthday);
            if (q.has("desc")) u.desc = q.str("desc");
            if (q.has("perfectInfo")) u.perfectInfo = q.integer("perfectInfo", u.perfectInfo);
            return "ok";
        });
        r.on("POST", "user/tag/update", q -> {
            State.User u = q.me();
            if (q.p.containsKey("tags")) u.tags = split(q.str("tags"));
            if (q.has("statusLabelId")) u.statusLabelId = label(s, q.integer("statusLabelId", 0));
            return obj("process", process(u));
        });
        r.on("GET", "user/login/getRTMToken", q -> {
            State.User u = q.me();
            if (u.rtmToken == null) u.rtmToken = State.newToken();
            return obj("rtmtoken", u.rtmToken);
        });
        r.on("GET", "rongcloud/token", q -> {
            State.User u = q.me();
            if (u.imToken == null) u.imToken = State.newToken();
            return u.imToken;
        });
        r.on("GET", "star/getUserInfo", q -> {
            State.User me = q.me();
            State.User u = s.user(q.need("userId"));
            if (u.id != me.id) {
                long[] v = s.visits.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).computeIfAbsent(me.id, k -> new long[2]);
                v[0] = State.now();
                v[1]++;
            }
            return userInfo(s, u, me);
        });
        r.on("GET", "user/get_user_status", q -> {
            State.User u = q.has("userId") ? s.user(q.num("userId", 0)) : q.me();
            JsonObject l = Seed.find(s.seed.arr("status_labels"), "statusLabelId", u.statusLabelId);
            return obj("statusLabel", l, "onlineState", s.onlineState(u));
        });
        r.on("GET", "user/status_label_list", q -> s.seed.arr("status_labels"));
        r.on("GET", "user/update_online_state", q -> {
            q.me().onlineState = q.integer("onlineState", 1);
            return "ok";
        });
        r.on("POST", "user/update_status_label", q -> {
            q.me().statusLabelId = label(s, (int) q.need("statusLabelId"));
            return "ok";
        });
        r.on("POST", "chat/message_list", q -> {
            State.User me = q.me();
            List<Long> ids = new ArrayList<>();
            String given = q.has("userIds") ? q.str("userIds") : q.str("userId");
            for (String id : given.split("[,;\\[\\] ]+")) if (!id.isEmpty()) ids.add(Long.parseLong(id));
            if (ids.isEmpty()) for (State.User u : s.users.values()) if (s.friends(me.id, u.id)) ids.add(u.id);
            List<Object> out = new ArrayList<>();
            for (long id : ids) {
                State.User u = s.users.get(id);
                if (u != null) out.add(obj("userId", u.id, "onlineState", s.onlineState(u)));
            }
            return out;
        });

        r.on("GET", "social/friend/friendsList", q -> {
            State.User who = q.has("userId") ? s.user(q.num("userId", 0)) : q.me();
            return people(s, q, u -> s.friends(who.id, u.id));
        });
        r.on("GET", "social/friend/focusList", q -> {
            State.User me = q.me();
            return people(s, q, u -> s.follows(me.id, u.id));
        });
        r.on("GET", "social/friend/byfocusList", q -> {
            State.User me = q.me();
            return people(s, q, u -> s.follows(u.id, me.id));
        });
        r.on("GET", "user/look/list", q -> {
            State.User me = q.me();
            long before = q.has("lastLookTime") ? q.num("lastLookTime", Long.MAX_VALUE) : Long.MAX_VALUE;
            List<Map.Entry<Long, long[]>> all = new ArrayList<>(s.visits.getOrDefault(me.id, Map.of()).entrySet());
            all.sort(Comparator.comparingLong((Map.Entry<Long, long[]> e) -> e.getValue()[0]).reversed());
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Long, long[]> e : all) {
                if (e.getValue()[0] < before && !s.eitherBlocks(me.id, e.getKey())) rows.add(s.friend(s.users.get(e.getKey()), e.getValue()));
            }
            // With a cursor the rows after it are the page; without one, pageNum pages them.
            return q.has("lastLookTime") ? State.page(rows, 1, q.pageSize()) : State.page(rows, q.pageNum(), q.pageSize());
        });
        r.on("GET", "social/friend/searchUser", q -> {
            State.User me = q.me();
            String text = q.str("content").trim().toLowerCase();
            if (text.isEmpty()) throw new Router.Fail(400, "Please enter a name or id");
            return people(s, q, u -> u.id != me.id && (u.name.toLowerCase().contains(text) || String.valueOf(u.id).equals(text)));
        });
        r.on("GET", "social/friend/blackList", q -> {
            State.User me = q.me();
            List<Object> rows = new ArrayList<>();
            List<Long> ids = new ArrayList<>(s.blocked.getOrDefault(me.id, Map.of()).keySet());
            java.util.Collections.reverse(ids);
            for (long id : ids) rows.add(s.info(s.users.get(id), me));
            return State.page(rows, q.pageNum(), q.pageSize());
        });
        r.on("POST", "social/friend/black", q -> {
            State.User me = q.me();
            State.User u = s.user(q.need("userId"));
            if (u.id == me.id) throw new Router.Fail(2021, "You can't block yourself");
            if (q.integer("type", 0) == 0) {
                s.blocked.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).put(u.id, State.now());
                s.following.getOrDefault(me.id, new LinkedHashMap<>()).remove(u.id);
                s.following.getOrDefault(u.id, new LinkedHashMap<>()).remove(me.id);
            } else {
                s.blocked.getOrDefault(me.id, new LinkedHashMap<>()).remove(u.id);
            }
            return "ok";
        });
        r.on("POST", "social/friend/focus", q -> {
            State.User me = q.me();
            State.User u = s.user(q.need("userId"));
            follow(s, me, u, q.integer("type", 0) == 0);
            return "ok";
        });

        r.on("GET", "user/invitation", q -> {
            State.User me = q.me();
            int effective = 0, all = 0;
            for (State.User u : s.users.values()) {
                if (u.invitedBy != me.id) continue;
                all++;
                if (u.perfectInfo == 1) effective++;
            }
            return obj("invitationCode", me.invitationCode,
                    "invitationCommissionSum", (int) (all * s.seed.cfg("inviteReward")),
                    "invitationActivieUser", effective, "appDownLoadUrl", s.seed.cfgStr("appDownLoadUrl"),
                    "isFillinvitationCode", me.invitedBy != 0 ? 1 : 0, "effectiveNumMold", effective);
        });
        r.on("POST", "user/fill_invitation", q -> {
            State.User me = q.me();
            String code = q.str("invitationCode").trim();
            if (me.invitedBy != 0) throw new Router.Fail(E_BAD_INVITE, "You have already filled in an invitation code");
            State.User from = null;
            for (State.User u : s.users.values()) if (code.equalsIgnoreCase(u.invitationCode)) from = u;
            if (from == null) throw new Router.Fail(E_BAD_INVITE, "Wrong invitation code");
            if (from.id == me.id) throw new Router.Fail(E_BAD_INVITE, "You can't use your own invitation code");
            if (from.invitedBy == me.id) throw new Router.Fail(E_BAD_INVITE, "You invited this user");
            me.invitedBy = from.id;
            double reward = s.seed.cfg("inviteReward");
            me.coins += reward;
            from.coins += reward;
            return "ok";
        });
        r.on("GET", "user/invitation_record", q -> {
            State.User me = q.me();
            List<Object> out = new ArrayList<>();
            for (State.User u : s.users.values()) {
                if (u.invitedBy != me.id) continue;
                out.add(obj("id", u.id, "avatar", u.avatar, "name", u.name, "createTime", u.created,
                        "effective", u.perfectInfo == 1 ? 1 : 0, "state", u.perfectInfo == 1 ? 1 : 0));
            }
            return out;
        });

        r.on("GET", "reported/*", q -> {
            q.me();
            JsonObject all = s.seed.obj("report_reasons");
            JsonElement list = all.get(q.arg(0));
            if (list == null) throw new Router.Fail(400, "Unknown report type " + q.arg(0));
            return list;
        });
        r.on("POST", "reported", q -> {
            State.User me = q.me();
            State.Record rec = new State.Record();
            rec.id = s.nextId();
            rec.from = me.id;
            rec.to = q.num("reportUserId", 0);
            rec.kind = q.integer("type", q.has("instantId") ? 2 : 3);
            rec.num = q.integer("reportContentId", 0);
            rec.name = q.has("instantId") ? "instant " + q.str("instantId") : q.has("gameId") ? "game " + q.str("gameId") : "user";
            rec.img = q.str("imgsUrl");
            rec.time = State.now();
            s.reports.add(rec);
            return "Thanks, your report no. " + rec.id + " was received";
        });
        r.on("POST", "sys/report_poor_quality", q -> {
            State.User me = q.me();
            State.Record rec = new State.Record();
            rec.id = s.nextId();
            rec.from = me.id;
            rec.to = q.num("matcherId", 0);
            rec.channel = q.str("channelId");
            rec.name = "poor quality";
            rec.time = State.now();
            s.reports.add(rec);
            return "Report no. " + rec.id + " received";
        });
        r.on("POST", "user/add_score_comments", q -> {
            State.Record rec = new State.Record();
            rec.id = s.nextId();
            rec.from = q.me().id;
            rec.num = q.integer("score", 0);
            rec.name = q.str("content");
            rec.time = State.now();
            s.feedback.add(rec);
            return "Feedback no. " + rec.id + " received";
        });
        r.open("GET", "app/version/compare", q -> {
            JsonObject v = s.seed.obj("version");
            long have = q.num("AppVersion", q.num("versionCode", 0));
            boolean newer = v.get("versionNo").getAsLong() > have;
            return obj("isUpdate", newer ? 1 : 0, "versionMessage", v);
        });
        r.on("GET", "announcement", q -> {
            State.User me = q.me();
            JsonObject a = s.seed.obj("config").getAsJsonObject("announcement");
            boolean seen = me.taskDone.containsKey("announcement");
            me.taskDone.put("announcement", 1);
            return obj("needShow", seen ? 0 : 1, "type", a.get("type").getAsInt(), "webUrl", a.get("webUrl").getAsString());
        });
    }

    private static Object login(State s, Router.Req q) {
        int type = q.integer("type", -1);
        String key = type == 0 ? "fbId" : type == 1 ? "googleId" : null;
        if (key == null) throw new Router.Fail(400, "Unknown login type");
        String id = q.str(key).trim();
        if (id.isEmpty()) throw new Router.Fail(400, "Missing " + key);
        State.User u = null;
        for (State.User x : s.users.values()) if (id.equals(type == 0 ? x.fbId : x.googleId)) u = x;
        boolean fresh = u == null;
        if (fresh) {
            u = new State.User();
            u.id = 10000 + s.users.size() + 1;
            if (type == 0) u.fbId = id;
            else u.googleId = id;
            u.name = q.has("name") ? q.str("name") : "user" + u.id;
            u.avatar = q.str("avatar");
            u.gender = q.integer("gender", -1);
            u.created = State.now();
            u.coins = s.seed.cfg("startCoins");
            u.matchChances = (int) s.seed.cfg("freeMatches");
            u.invitationCode = Long.toString(78364164096L + u.id * 7919L + 104729L, 36).toUpperCase();
            s.users.put(u.id, u);
        }
        if (u.token != null) s.tokens.remove(u.token);
        u.token = State.newToken();
        u.rtmToken = State.newToken();
        u.imToken = State.newToken();
        s.tokens.put(u.token, u);
        return obj("token", u.token, "authHashes", Integer.toHexString((u.id + u.token).hashCode()),
                "registerOrLogin", fresh ? 0 : 1, "user", s.userJson(u), "rtmToken", u.rtmToken);
    }

    static Map<String, Object> userInfo(State s, State.User u, State.User viewer) {
        if (u.id != viewer.id && s.blocks(u.id, viewer.id)) throw new Router.Fail(2002, "You can't view this user");
        List<State.Post> mine = new ArrayList<>();
        for (State.Post p : s.posts.values()) if (p.uid == u.id && s.visible(p, viewer)) mine.add(p);
        mine.sort(Comparator.comparingLong((State.Post p) -> p.createTime).reversed());
        List<Object> blocks = new ArrayList<>();
        for (State.Post p : mine.subList(0, Math.min(3, mine.size()))) blocks.add(s.block(p, viewer));
        return obj("instantList", blocks, "user", s.info(u, viewer));
    }

    /** Follow (or unfollow); a follow that makes two users friends tells both over rtm. */
    static void follow(State s, State.User me, State.User u, boolean on) {
        if (u.id == me.id) throw new Router.Fail(2021, "You can't follow yourself");
        if (s.eitherBlocks(me.id, u.id)) throw new Router.Fail(2002, "You can't follow this user");
        if (on) {
            if (s.follows(me.id, u.id)) return;
            s.following.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).put(u.id, State.now());
            s.notice(u.id, me.id, 2, 0, 0, me.name + " followed you");
            s.taskStep(me, "follow");
            if (s.friends(me.id, u.id)) {
                s.relay.push(me.id, obj("messageType", "message_user_to_be_friend", "beFriendData", obj("otherUserId", u.id, "isFriends", 1)));
                s.relay.push(u.id, obj("messageType", "message_user_to_be_friend", "beFriendData", obj("otherUserId", me.id, "isFriends", 1)));
            }
        } else {
            s.following.getOrDefault(me.id, new LinkedHashMap<>()).remove(u.id);
        }
    }

    /** A page of FriendBean for the users that pass, newest account first. */
    private static Object people(State s, Router.Req q, java.util.function.Predicate<State.User> pass) {
        State.User me = q.me();
        List<Object> rows = new ArrayList<>();
        List<State.User> all = new ArrayList<>(s.users.values());
        java.util.Collections.reverse(all);
        for (State.User u : all) if (pass.test(u) && !s.eitherBlocks(me.id, u.id)) rows.add(s.friend(u, null));
        return State.page(rows, q.pageNum(), q.pageSize());
    }

    private static int label(State s, int id) {
        if (Seed.find(s.seed.arr("status_labels"), "statusLabelId", id) == null) throw new Router.Fail(400, "Unknown status label");
        return id;
    }

    /** Profile completeness in percent: name, avatar, gender, birthday, tags, status label. */
    private static int process(State.User u) {
        int n = 0;
        if (!u.name.isEmpty()) n++;
        if (!u.avatar.isEmpty()) n++;
        if (u.gender >= 0) n++;
        if (u.birthday > 0) n++;
        if (!u.tags.isEmpty()) n++;
        if (u.statusLabelId > 0) n++;
        return n * 100 / 6;
    }

    static List<String> split(String tags) {
        List<String> out = new ArrayList<>();
        for (String t : tags.split("[;,#]")) if (!t.isBlank()) out.add(t.trim());
        return out;
    }
}
