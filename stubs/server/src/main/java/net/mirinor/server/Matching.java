// Stands in for the app's server, which can't be had: voice match queue and calls, call extension,
// character test and soul match, the turntable game, missed calls.
package net.mirinor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static net.mirinor.server.LocalServer.obj;

final class Matching {

    static final int E_NO_CHANCE = 10001, E_NOT_TESTED = 10014, E_MATCH_LIMIT = 10018;

    /** A user waiting in a queue with the filter sent. */
    static final class Wait {
        long uid, since;
        int gender;
        int minAge, maxAge;
    }

    /** A matched call. */
    static final class Call {
        String channel;
        long a, b, start, end, endedBy;
        final Set<Long> extend = new HashSet<>();
        final Set<Long> freeGifts = new HashSet<>();
    }

    static final class Game {
        long id, inviter, invitee, gameId, createTime;
        String options = "";
        int state;
    }

    final State s;
    final Map<Long, Wait> queue = new LinkedHashMap<>();
    final Map<Long, Wait> soulQueue = new LinkedHashMap<>();
    final Map<String, Call> calls = new LinkedHashMap<>();
    final Map<Long, Game> games = new LinkedHashMap<>();
    final Map<String, Long> giftBoxes = new LinkedHashMap<>();
    final List<State.Record> missedCalls = new ArrayList<>();
    final Random random = new Random();

    private Matching(State s) {
        this.s = s;
    }

    static void register(Router r, State s) {
        Matching m = new Matching(s);
        s.matching = m;
        r.on("POST", "star/match", m::join);
        r.on("POST", "star/cancel/match", q -> {
            boolean was = m.queue.remove(q.me().id) != null;
            return was ? "cancelled" : "not waiting";
        });
        r.on("POST", "star/endcall", q -> m.endCall(q.me(), q.str("channelName")));
        r.on("POST", "star/delayed/apply", q -> m.extend(q.me(), s.user(q.need("userId")), q.integer("apply", 0)));
        r.on("GET", "star/soul_match", m::soulMatch);
        r.on("GET", "star/planet", q -> {
            State.User me = q.me();
            List<Object> users = new ArrayList<>();
            int online = 0;
            for (State.User u : s.users.values()) {
                if (u.id == me.id || s.eitherBlocks(me.id, u.id)) continue;
                if (s.online(u)) online++;
                if (users.size() < 30) users.add(s.friend(u, null));
            }
            return obj("matchOpportunity", me.matchChances, "onlineUserNum", online, "onlineUsers", users,
                    "matchOpportunityPrice", (long) s.seed.cfg("matchOpportunityPrice"));
        });
        r.on("GET", "star/soul_mate_signal", q -> {
            State.User me = q.me();
            m.place(me, q);
            if (me.personality == null) throw new Router.Fail(E_NOT_TESTED, "Take the character test first");
            State.User best = null;
            int bestScore = -1;
            double bestKm = Double.MAX_VALUE;
            for (State.User u : s.users.values()) {
                if (u.id == me.id || u.personality == null || s.eitherBlocks(me.id, u.id)) continue;
                int c = s.compat(me.personality, u.personality);
                double km = km(me, u);
                if (c > bestScore || (c == bestScore && km < bestKm)) {
                    best = u;
                    bestScore = c;
                    bestKm = km;
                }
            }
            if (best == null) throw new Router.Fail(2001, "No soul mate signal yet");
            return m.matchInfo(me, best);
        });

        r.on("GET", "test/get_test_question", q -> s.seed.arr("questions"));
        r.on("POST", "test/result", q -> {
            State.User me = q.me();
            String type = q.str("result").trim().toUpperCase();
            if (s.personality(type) == null) throw new Router.Fail(400, "Please answer every question");
            me.personality = type;
            return m.testResult(me);
        });
        r.on("GET", "test/my_result", q -> {
            State.User me = q.me();
            if (me.personality == null) throw new Router.Fail(E_NOT_TESTED, "You have not taken the character test yet");
            return m.testResult(me);
        });
        r.on("GET", "chat/tip/message", q -> obj("chatTip", s.seed.arr("chat_tips")));

        r.on("POST", "star/joined_match", q -> {
            if (m.call(q.str("channelName"), q.me()) == null) throw new Router.Fail(400, "No such call");
            return "joined";
        });
        r.on("POST", "star/heart_beat", q -> {
            State.User me = q.me();
            if (m.call(q.str("channelName"), me) == null) throw new Router.Fail(400, "No such call");
            s.relay.push(me.id, obj("messageType", "message_heart_beat"));
            return "ok";
        });
        r.on("GET", "game/list", q -> obj("gameList", s.seed.obj("games").getAsJsonArray("games")));
        r.on("POST", "game/turntable/init_success", q -> {
            m.game(q.need("gameRecordId"), q.me());
            return "ok";
        });
        r.on("GET", "game/option", q -> {
            long gameId = q.num("gameId", 1);
            JsonArray options = m.options(gameId);
            JsonArray defaults = new JsonArray();
            int n = (int) s.seed.cfg("defaultGameOptions");
            for (int i = 0; i < Math.min(n, options.size()); i++) defaults.add(options.get(i).getAsJsonObject().get("id"));
            return obj("gameOptions", options, "defaultOption", defaults);
        });
        r.on("POST", "game/turntable/set_condition", q -> {
            State.User me = q.me();
            State.User to = s.user(q.need("byInviteUserId"));
            Game g = new Game();
            g.id = s.nextId();
            g.inviter = me.id;
            g.invitee = to.id;
            g.gameId = q.num("gameId", 1);
            g.options = q.has("gameOptionIds") ? q.str("gameOptionIds") : m.defaultIds(g.gameId);
            g.createTime = State.now();
            JsonObject game = Seed.find(s.seed.obj("games").getAsJsonArray("games"), "id", g.gameId);
            if (game == null) throw new Router.Fail(400, "Unknown game");
            m.games.put(g.id, g);
            s.relay.push(to.id, obj("messageType", "message_game_turntable_invite", "data", obj("gameRecord", m.record(g))));
            return obj("gameRecord", obj("id", g.id, "inviteUserId", g.inviter, "byInviteUserId", g.invitee,
                    "gameId", g.gameId, "gameOptions", g.options), "gameName", game.get("gameName").getAsString());
        });
        r.on("POST", "game/turntable/answer", q -> {
            State.User me = q.me();
            Game g = m.game(q.need("gameRecordId"), me);
            int tag = q.integer("tag", 0);
            if (me.id == g.invitee) {
                g.state = tag == 1 ? 1 : 2;
                if (q.has("gameOptionIds")) g.options = q.str("gameOptionIds");
                s.relay.push(g.inviter, obj("messageType", "message_game_turntable_byInviteAnswer",
                        "data", obj("tag", tag, "gameRecordId", g.id, "gameState", g.state)));
            } else {
                if (g.state != 1) throw new Router.Fail(400, "The game was not accepted");
                g.state = 3;
                if (q.has("gameOptionIds")) g.options = q.str("gameOptionIds");
                s.relay.push(g.invitee, obj("messageType", "message_game_turntable_inviteAnswer",
                        "data", obj("gameState", g.state, "gameOptions", m.chosen(g))));
            }
            return "ok";
        });
        r.on("POST", "game/turntable/cancel", q -> {
            State.User me = q.me();
            Game g = m.game(q.need("gameRecordId"), me);
            g.state = 4;
            s.relay.push(me.id == g.inviter ? g.invitee : g.inviter, obj("messageType", "message_game_turntable_cancel", "data", obj("gameRecordId", g.id)));
            return "ok";
        });
        r.on("POST", "game/turntable/run", q -> {
            State.User me = q.me();
            Game g = m.game(q.need("gameRecordId"), me);
            if (q.has("gameOptionIds")) g.options = q.str("gameOptionIds");
            int n = Math.max(1, m.chosen(g).size());
            int result = m.random.nextInt(n);
            g.state = 5;
            s.relay.push(me.id == g.inviter ? g.invitee : g.inviter, obj("messageType", "message_game_turntable_run", "data", obj("turntableResult", result)));
            return obj("turntableResult", result);
        });
        r.on("POST", "message/call_failed", q -> {
            State.User me = q.me();
            State.User to = s.user(q.need("userId"));
            State.Record rec = new State.Record();
            rec.id = s.nextId();
            rec.from = me.id;
            rec.to = to.id;
            rec.time = State.now();
            m.missedCalls.add(rec);
            int count = 0;
            for (State.Record x : m.missedCalls) if (x.to == to.id && x.from == me.id) count++;
            return "Missed call " + count + " to " + to.name + " recorded";
        });
    }

    // ---- voice match

    private Object join(Router.Req q) {
        State.User me = q.me();
        int today = State.today();
        if (me.matchLimitDay != today) {
            me.matchLimitDay = today;
            me.matchLimitToday = 0;
        }
        if (me.matchLimitToday >= (int) s.seed.cfg("dailyMatchLimit")) {
            throw new Router.Fail(E_MATCH_LIMIT, "You have reached today's limit of " + (int) s.seed.cfg("dailyMatchLimit") + " matches");
        }
        if (q.integer("isBuyOpportunity", 0) == 1) {
            double price = s.seed.cfg("matchOpportunityPrice");
            if (me.coins < price) throw new Router.Fail(Rewards.E_NO_COINS, "Not enough coins");
            me.coins -= price;
            me.matchChances++;
        }
        if (me.matchChances <= 0) throw new Router.Fail(E_NO_CHANCE, "No match chances left");
        Wait w = new Wait();
        w.uid = me.id;
        w.since = State.now();
        w.gender = q.integer("gender", -1);
        String ages = q.str("ageBracket");
        if (ages.matches("\\d+-\\d+")) {
            w.minAge = Integer.parseInt(ages.split("-")[0]);
            w.maxAge = Integer.parseInt(ages.split("-")[1]);
        }
        queue.remove(me.id);
        long expire = State.now() - (long) (s.seed.cfg("matchTimeoutCount") + 5) * 1000;
        queue.values().removeIf(x -> x.since < expire);
        Wait other = null;
        for (Wait x : queue.values()) {
            if (fits(w, x) && fits(x, w) && !s.eitherBlocks(me.id, x.uid)) {
                other = x;
                break;
            }
        }
        if (other == null) {
            queue.put(me.id, w);
        } else {
            queue.remove(other.uid);
            pair(me, s.users.get(other.uid));
        }
        return obj("timeoutCount", (int) s.seed.cfg("matchTimeoutCount"));
    }

    /** Whether the waiting user `b` passes `a`'s filter (gender 0/1 and age bracket; other values mean anyone). */
    private boolean fits(Wait a, Wait b) {
        if (a.uid == b.uid) return false;
        State.User u = s.users.get(b.uid);
        if ((a.gender == 0 || a.gender == 1) && u.gender != a.gender) return false;
        int age = State.age(u.birthday);
        return a.maxAge <= 0 || age == 0 || (age >= a.minAge && age <= a.maxAge);
    }

    private void pair(State.User a, State.User b) {
        Call c = new Call();
        c.channel = "match_" + a.id + "_" + b.id + "_" + s.nextId();
        c.a = a.id;
        c.b = b.id;
        c.start = State.now();
        calls.put(c.channel, c);
        for (State.User u : List.of(a, b)) {
            State.User other = u == a ? b : a;
            u.matchChances--;
            u.matchLimitToday++;
            s.taskStep(u, "match");
            s.relay.push(u.id, obj("messageType", "message_star_match", "code", 200, "msg", "matched", "channelNum", c.channel,
                    "data", obj("id", other.id, "name", other.name, "avatar", other.avatar,
                            "isFocus", s.follows(u.id, other.id) ? 1 : 0, "channelName", c.channel, "content", other.tags,
                            "gender", other.gender, "isFriends", s.friends(u.id, other.id) ? 1 : 0)));
            String code = Long.toString(s.nextId() * 31 + random.nextInt(1000), 36);
            giftBoxes.put(code, u.id);
            s.relay.push(u.id, obj("messageType", "message_match_random_gift", "messageData", obj("showBox", "1", "code", code)));
        }
    }

    private Object endCall(State.User me, String channel) {
        Call c = calls.get(channel);
        if (c == null || (c.a != me.id && c.b != me.id)) throw new Router.Fail(400, "No such call");
        if (c.end == 0) {
            c.end = State.now();
            c.endedBy = me.id;
            long seconds = (c.end - c.start) / 1000;
            if (seconds >= 180) {
                for (long id : List.of(c.a, c.b)) {
                    State.User u = s.users.get(id);
                    if (u.taskDone.putIfAbsent(State.today() + ":threeMinAward", 1) == null) {
                        double award = s.seed.cfg("threeMinuteAward");
                        u.coins += award;
                        s.relay.push(id, obj("messageType", "message_start_match_call_three_min",
                                "data", "You talked for 3 minutes and got " + (int) award + " coins today"));
                    }
                }
            }
        }
        return (c.end - c.start) / 1000 + " s";
    }

    /** Both sides asking (apply 1: the dialog's Yes, btn_yes) extends the call and makes them friends (418); anything else refuses (417). */
    private Object extend(State.User me, State.User peer, int apply) {
        Call c = null;
        for (Call x : calls.values()) {
            if (x.end == 0 && ((x.a == me.id && x.b == peer.id) || (x.b == me.id && x.a == peer.id))) c = x;
        }
        if (c == null) throw new Router.Fail(400, "No call with this user");
        if (apply != 1) {
            s.relay.push(peer.id, obj("messageType", "message_delayed_apply", "code", 417, "msg", "refused", "channelNum", c.channel));
            return "refused";
        }
        c.extend.add(me.id);
        if (!c.extend.contains(peer.id)) return "waiting for the other side";
        for (State.User[] pair : new State.User[][]{{me, peer}, {peer, me}}) {
            s.following.computeIfAbsent(pair[0].id, k -> new LinkedHashMap<>()).putIfAbsent(pair[1].id, State.now());
            s.relay.push(pair[0].id, obj("messageType", "message_delayed_apply", "code", 418, "msg", "extended", "channelNum", c.channel));
        }
        return "extended";
    }

    // ---- character test and soul match

    private Object soulMatch(Router.Req q) {
        State.User me = q.me();
        if (me.personality == null) throw new Router.Fail(E_NOT_TESTED, "Take the character test first");
        place(me, q);
        Wait w = new Wait();
        w.uid = me.id;
        w.since = State.now();
        w.gender = q.integer("gender", -1);
        soulQueue.remove(me.id);
        long expire = State.now() - (long) s.seed.cfg("soulMatchWaitSeconds") * 1000;
        soulQueue.values().removeIf(x -> x.since < expire);
        Wait best = null;
        int bestScore = -1;
        for (Wait x : soulQueue.values()) {
            State.User u = s.users.get(x.uid);
            if (!fits(w, x) || !fits(x, w) || s.eitherBlocks(me.id, u.id)) continue;
            int c = s.compat(me.personality, u.personality);
            if (c > bestScore) {
                best = x;
                bestScore = c;
            }
        }
        if (best == null) {
            soulQueue.put(me.id, w);
            Map<String, Object> waiting = matchInfo(me, null);
            return waiting;
        }
        soulQueue.remove(best.uid);
        State.User other = s.users.get(best.uid);
        s.relay.push(me.id, obj("messageType", "message_character_match_user", "state", 1, "messageData", matchInfo(me, other)));
        s.relay.push(other.id, obj("messageType", "message_character_match_user", "state", 1, "messageData", matchInfo(other, me)));
        return matchInfo(me, other);
    }

    private void place(State.User me, Router.Req q) {
        if (q.has("lat") && q.has("lon")) {
            me.lat = q.dbl("lat", 0);
            me.lon = q.dbl("lon", 0);
        }
        if (q.has("cityCodeReal")) me.cityCode = q.str("cityCodeReal");
    }

    private static double km(State.User a, State.User b) {
        if (a.lat == 0 || b.lat == 0) return Double.MAX_VALUE;
        return State.distanceKm(a.lat, a.lon, b.lat, b.lon);
    }

    /** CharacterMatchRt as `me` sees `other` (other null: only my side). */
    Map<String, Object> matchInfo(State.User me, State.User other) {
        JsonObject mine = s.personality(me.personality);
        Map<String, Object> m = obj("userId", me.id, "userName", me.name, "userAvatar", me.avatar,
                "personalColor", mine == null ? "" : mine.get("color").getAsString(),
                "personalColorUrl", mine == null ? "" : mine.get("colorUrl").getAsString());
        if (other == null) return m;
        JsonObject theirs = s.personality(other.personality);
        int intimacy = 0;
        for (State.Record g : s.gifts) {
            if ((g.from == me.id && g.to == other.id) || (g.from == other.id && g.to == me.id)) intimacy += g.num;
        }
        List<String> common = new ArrayList<>(me.tags);
        common.retainAll(other.tags);
        if (common.isEmpty() && theirs != null) for (JsonElement e : theirs.getAsJsonArray("contents")) common.add(e.getAsString());
        double km = km(me, other);
        m.putAll(obj("otherUserId", other.id, "otherUserName", other.name, "otherUserAvatar", other.avatar,
                "otherUserPersonalColor", theirs == null ? "" : theirs.get("color").getAsString(),
                "otherUserPersonalColorUrl", theirs == null ? "" : theirs.get("colorUrl").getAsString(),
                "isFocus", s.follows(me.id, other.id) ? 1 : 0, "chatIntimacyNum", intimacy,
                "matchValue", s.compat(me.personality, other.personality) + "%", "content", common,
                "distance", km == Double.MAX_VALUE ? "" : String.format(java.util.Locale.ROOT, "%.1fkm", km),
                "otherUserCityCodeReal", other.cityCode));
        return m;
    }

    private Object testResult(State.User me) {
        JsonObject p = s.personality(me.personality);
        Map<String, Object> r = obj("personalColor", p.get("color"), "personalColorRgb", p.get("rgb"),
                "personalcolorUrl", p.get("colorUrl"), "contents", p.get("contents"));
        JsonArray tags = p.getAsJsonArray("tags");
        for (int i = 0; i < tags.size(); i++) r.put("tag" + (i + 1), tags.get(i));
        r.put("fitsWellColors", colors(p.getAsJsonArray("fitsWell")));
        r.put("keepDistanceColors", colors(p.getAsJsonArray("keepDistance")));
        return obj("measultResult", r, "userBase", s.base(me));
    }

    private List<Object> colors(JsonArray types) {
        List<Object> out = new ArrayList<>();
        for (JsonElement t : types) {
            JsonObject p = s.personality(t.getAsString());
            out.add(obj("colorName", p.get("color"), "colorValue", p.get("rgb"), "colorUrl", p.get("colorUrl")));
        }
        return out;
    }

    // ---- turntable

    JsonArray options(long gameId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.obj("games").getAsJsonArray("options")) {
            if (e.getAsJsonObject().get("gameId").getAsLong() == gameId) out.add(e);
        }
        return out;
    }

    /** The first `defaultGameOptions` options of the game, as `game/option`'s defaultOption: the wheel's slots. */
    private String defaultIds(long gameId) {
        StringBuilder b = new StringBuilder();
        JsonArray options = options(gameId);
        int n = Math.min((int) s.seed.cfg("defaultGameOptions"), options.size());
        for (int i = 0; i < n; i++) b.append(i == 0 ? "" : ",").append(options.get(i).getAsJsonObject().get("id").getAsLong());
        return b.toString();
    }

    private JsonArray chosen(Game g) {
        Set<String> ids = new HashSet<>(List.of(g.options.split("[,;\\s]+")));
        JsonArray out = new JsonArray();
        for (JsonElement e : options(g.gameId)) if (ids.contains(e.getAsJsonObject().get("id").getAsString())) out.add(e);
        return out;
    }

    private Game game(long id, State.User me) {
        Game g = games.get(id);
        if (g == null || (g.inviter != me.id && g.invitee != me.id)) throw new Router.Fail(400, "No such game");
        return g;
    }

    private Map<String, Object> record(Game g) {
        return obj("byInviteUserId", g.invitee, "createTime", g.createTime, "gameId", g.gameId, "gameOptions", g.options,
                "gameState", g.state, "id", g.id, "inviteUserId", g.inviter);
    }

    /** Redeems a random gift box code given at match time: coins between the configured bounds. */
    Map<String, Object> openBox(State.User me, String code) {
        Long owner = giftBoxes.get(code);
        if (owner == null || owner != me.id) throw new Router.Fail(400, "This gift box is not yours or was opened");
        giftBoxes.remove(code);
        int min = (int) s.seed.cfg("randomGiftMin"), max = (int) s.seed.cfg("randomGiftMax");
        int reward = min + random.nextInt(max - min + 1);
        me.coins += reward;
        return obj("coinImg", s.seed.cfgStr("coinImg"), "reward", reward, "showGift", s.seed.cfgStr("randomGiftSvga"));
    }

    /** The match call a user is in on `channel`, if any. */
    Call call(String channel, State.User me) {
        Call c = calls.get(channel);
        return c != null && (c.a == me.id || c.b == me.id) ? c : null;
    }
}
