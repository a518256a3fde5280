// Stands in for the app's server, which can't be had: coins, gifts, store, redeem vouchers, daily sign,
// daily and weekly tasks, and the beauty sticker lists.
package net.mirinor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static net.mirinor.server.LocalServer.obj;

final class Rewards {

    static final int E_NO_COINS = 10002, E_SOLD_OUT = 10004, E_DONE = 10005;

    private Rewards() {
    }

    static void register(Router r, State s) {
        r.on("GET", "gift/pack", q -> obj("giftList", bag(s, q.me(), null)));
        r.on("POST", "gift/user/give", q -> give(s, q));
        r.on("GET", "gift/system/give", q -> {
            State.User me = q.me();
            Matching.Call c = s.matching.call(q.str("channelName"), me);
            if (c == null) throw new Router.Fail(400, "No such call");
            // The call's gifts, granted on the first request of the call, each time with the count left.
            Map<Integer, Integer> callGifts = new LinkedHashMap<>();
            boolean first = c.freeGifts.add(me.id);
            for (JsonElement e : s.seed.obj("config").getAsJsonArray("freeGifts")) {
                JsonObject f = e.getAsJsonObject();
                int id = f.get("giftId").getAsInt(), num = f.get("num").getAsInt();
                if (first) me.giftBag.merge(id, num, Integer::sum);
                callGifts.put(id, me.giftBag.getOrDefault(id, 0));
            }
            return obj("giftList", bag(s, me, callGifts));
        });
        r.on("GET", "gift/get_random_gift", q -> s.matching.openBox(q.me(), q.str("code")));
        r.on("GET", "gift/wall", q -> wall(s, q));
        r.on("GET", "gift/receive_record", q -> {
            State.User me = q.me();
            List<Object> sent = new ArrayList<>(), got = new ArrayList<>();
            for (int i = s.gifts.size() - 1; i >= 0; i--) {
                State.Record g = s.gifts.get(i);
                if (g.from == me.id) sent.add(giftLine(s, g, g.to));
                if (g.to == me.id) got.add(giftLine(s, g, g.from));
            }
            return obj("giftSendRecord", State.slice(sent, q.pageNum(), q.pageSize()),
                    "giftReceiveRecord", State.slice(got, q.pageNum(), q.pageSize()));
        });

        r.on("GET", "shop/store", q -> {
            State.User me = q.me();
            JsonObject store = s.seed.obj("store");
            for (JsonElement e : store.getAsJsonArray("fancyGiftList")) {
                JsonObject g = e.getAsJsonObject();
                g.addProperty("giftNum", me.giftBag.getOrDefault(g.get("id").getAsInt(), 0));
            }
            for (JsonElement e : store.getAsJsonArray("redeemCommodityKindList")) {
                JsonObject k = e.getAsJsonObject();
                k.addProperty("cardStock", stock(s, k));
            }
            store.addProperty("hipoCoin", me.coins);
            return store;
        });
        r.on("POST", "shop/buy", q -> {
            State.User me = q.me();
            int type = q.integer("buyType", 0), num = Math.max(1, q.integer("buyNum", 1));
            long id = q.need("goodsId");
            JsonObject store = s.seed.obj("store");
            JsonObject item = Seed.find(store.getAsJsonArray(type == 1 ? "matchOpportunitiesList" : "fancyGiftList"), "id", id);
            if (item == null) throw new Router.Fail(400, "Unknown item");
            double cost = item.get(type == 1 ? "hipoCoinCost" : "giftWorth").getAsDouble() * num;
            pay(me, cost);
            State.Record rec = record(s, me, item.get(type == 1 ? "name" : "giftName").getAsString(), item.get(type == 1 ? "img" : "giftImg").getAsString());
            rec.kind = type == 1 ? 2 : 0;
            if (type == 1) {
                me.matchChances += item.get("matchNum").getAsInt() * num;
                rec.num = item.get("matchNum").getAsInt() * num;
            } else {
                me.giftBag.merge((int) id, num, Integer::sum);
                rec.num = num;
            }
            return String.valueOf(me.coins);
        });
        r.on("POST", "redeem/do_redeem", q -> {
            State.User me = q.me();
            JsonObject kind = Seed.find(s.seed.obj("store").getAsJsonArray("redeemCommodityKindList"), "id", q.need("kindId"));
            if (kind == null || kind.get("state").getAsInt() == 1) throw new Router.Fail(400, "This item can't be redeemed");
            if (stock(s, kind) <= 0) throw new Router.Fail(E_SOLD_OUT, "Sold out");
            int mine = 0;
            for (State.Record x : s.redeems) if (x.from == me.id && x.kind == 1 && x.name.equals(kind.get("name").getAsString())) mine++;
            if (kind.get("redeemPersonLimit").getAsInt() > 0 && mine >= kind.get("redeemPersonLimit").getAsInt()) {
                throw new Router.Fail(E_SOLD_OUT, "You have redeemed this item " + mine + " times already");
            }
            pay(me, kind.get("price").getAsDouble());
            State.Record rec = record(s, me, kind.get("name").getAsString(), kind.get("img").getAsString());
            rec.kind = 1;
            rec.code = Long.toString(Math.abs((me.id * 1_000_003L) ^ (rec.id * 7_919L) ^ State.now()), 36).toUpperCase();
            rec.valid = State.now() + (long) s.seed.cfg("voucherValidDays") * 24 * 3600 * 1000;
            rec.num = kind.has("matchNum") ? kind.get("matchNum").getAsInt() : 0;
            me.matchChances += rec.num;
            return obj("code", rec.code, "message", "Redeemed " + rec.name + ", valid until " + java.time.Instant.ofEpochMilli(rec.valid).toString().substring(0, 10));
        });
        r.on("GET", "redeem/record", q -> {
            State.User me = q.me();
            List<Object> out = new ArrayList<>();
            for (int i = s.redeems.size() - 1; i >= 0; i--) {
                State.Record x = s.redeems.get(i);
                if (x.from != me.id) continue;
                out.add(obj("createTime", x.time, "detailedValid", x.valid, "id", x.id, "matchNum", x.num, "name", x.name,
                        "kindImg", x.img, "detailedCode", x.code, "state", x.valid == 0 || x.valid > State.now() ? 1 : 0, "type", x.kind));
            }
            return obj("shopRecordVos", out);
        });

        r.on("GET", "sign_board", q -> signBoard(s, q.me()));
        r.on("GET", "do_sign_board", q -> {
            State.User me = q.me();
            long today = State.today();
            if (me.lastSignDay == today) throw new Router.Fail(E_DONE, "You have already signed in today");
            me.signStreak = me.lastSignDay == today - 1 ? me.signStreak % 7 + 1 : 1;
            me.lastSignDay = today;
            JsonObject day = s.seed.arr("sign_board").get(me.signStreak - 1).getAsJsonObject();
            prize(me, day.getAsJsonObject("taskPrize"), day.get("prizeNumber").getAsInt());
            s.taskStep(me, "sign");
            return "Signed in " + me.signStreak + " days in a row: " + day.get("describe").getAsString();
        });
        r.on("GET", "daily_task", q -> {
            State.User me = q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : s.seed.arr("tasks")) {
                JsonObject t = e.getAsJsonObject();
                int max = t.get("taskTime").getAsInt(), done = Math.min(max, progress(me, t));
                boolean claimed = me.taskClaimed.containsKey(State.today() + ":" + t.get("id").getAsLong());
                t.addProperty("unaccalimed", done);
                t.addProperty("received", claimed ? 1 : 0);
                t.addProperty("status", claimed ? 2 : done >= max ? 1 : 0);
                t.remove("action");
                out.add(t);
            }
            return out;
        });
        r.on("GET", "task/*", q -> claim(s, q.me(), q.arg(0)));
        r.on("GET", "week_task", q -> {
            State.User me = q.me();
            int step = weekStep(me);
            JsonArray list = s.seed.arr("week_tasks");
            int total = 0;
            for (JsonElement e : list) {
                JsonObject t = e.getAsJsonObject();
                int need = t.get("stepTime").getAsInt();
                total = Math.max(total, need);
                boolean claimed = me.taskClaimed.containsKey(week() + ":" + t.get("id").getAsLong());
                t.addProperty("status", claimed ? 2 : step >= need ? 1 : 0);
                t.addProperty("stepStatus", step >= need ? 1 : 0);
            }
            return obj("list", list, "step", step, "total", total);
        });

        r.open("GET", "shoot/types", q -> s.seed.obj("shoot").get("types"));
        r.open("GET", "shoot/urls", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed.obj("shoot").getAsJsonArray("bundles")) {
                if (!q.has("type") || e.getAsJsonObject().get("bundleType").getAsString().equals(q.str("type"))) out.add(e);
            }
            return obj("downLoadBundles", out);
        });
    }

    private static Object give(State s, Router.Req q) {
        State.User me = q.me();
        State.User to = s.user(q.need("receiveUserId"));
        if (to.id == me.id) throw new Router.Fail(2021, "You can't send a gift to yourself");
        if (s.eitherBlocks(me.id, to.id)) throw new Router.Fail(2002, "You can't send a gift to this user");
        int num = Math.max(1, q.integer("giveNum", 1));
        JsonObject gift = Seed.find(s.seed.arr("gifts"), "id", q.need("giftId"));
        if (gift == null) throw new Router.Fail(400, "Unknown gift");
        int id = gift.get("id").getAsInt();
        double worth = gift.get("giftWorth").getAsDouble() * num;
        int owned = me.giftBag.getOrDefault(id, 0);
        if (owned >= num) {
            me.giftBag.put(id, owned - num);
        } else {
            pay(me, worth);
        }
        to.coins += worth * s.seed.cfg("giftReceiveShare");
        State.Record rec = new State.Record();
        rec.id = s.nextId();
        rec.from = me.id;
        rec.to = to.id;
        rec.kind = id;
        rec.num = num;
        rec.name = gift.get("giftName").getAsString();
        rec.img = gift.get("giftImg").getAsString();
        rec.channel = q.str("channelName");
        rec.time = State.now();
        s.gifts.add(rec);
        s.taskStep(me, "gift");
        s.relay.push(to.id, obj("messageType", "message_gift_receive", "giftMessageData", obj(
                "channel", rec.channel, "createTime", rec.time, "giftAnimation", gift.get("giftAnimation").getAsString(),
                "giftGiveReceiveUserId", me.id, "giftGiveReceiveUserName", me.name, "giftId", id,
                "giftType", gift.get("giftType").getAsInt(), "giftName", rec.name, "gitNum", num, "recordType", 1,
                "hipoCoins", to.coins, "userId", to.id)));
        return obj("giftList", bag(s, me, null));
    }

    /** GiftListRt.giftList: the catalogue with the counts owned (or only `only`'s gifts with those counts). */
    private static List<Object> bag(State s, State.User me, Map<Integer, Integer> only) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : s.seed.arr("gifts")) {
            JsonObject g = e.getAsJsonObject();
            int id = g.get("id").getAsInt();
            if (only != null && !only.containsKey(id)) continue;
            g.addProperty("giftNum", only != null ? only.get(id) : me.giftBag.getOrDefault(id, 0));
            out.add(g);
        }
        return out;
    }

    private static Object wall(State s, Router.Req q) {
        State.User me = q.me();
        State.User owner = q.has("userId") ? s.user(q.num("userId", 0)) : me;
        long only = q.num("giftId", 0);
        List<Object> wall = new ArrayList<>();
        int lit = 0, kinds = 0;
        Map<Long, Integer> givers = new LinkedHashMap<>();
        for (JsonElement e : s.seed.arr("gifts")) {
            JsonObject g = e.getAsJsonObject();
            int id = g.get("id").getAsInt();
            kinds++;
            int count = 0;
            Map<Long, Integer> by = new LinkedHashMap<>();
            for (State.Record r : s.gifts) {
                if (r.to != owner.id || r.kind != id) continue;
                count += r.num;
                by.merge(r.from, r.num, Integer::sum);
                if (only == 0 || only == id) givers.merge(r.from, r.num, Integer::sum);
            }
            long top = by.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0L);
            if (count > 0) lit++;
            wall.add(obj("giftId", id, "giftImg", g.get("giftImg").getAsString(), "giftName", g.get("giftName").getAsString(),
                    "giftNum", String.valueOf(count), "giveUserAvatar", top == 0 ? "" : s.users.get(top).avatar,
                    "giveUserId", top, "isReceive", count > 0 ? 1 : 0));
        }
        List<Object> rank = new ArrayList<>();
        givers.entrySet().stream().sorted(Map.Entry.<Long, Integer>comparingByValue().reversed()).forEach(e -> {
            State.User u = s.users.get(e.getKey());
            rank.add(obj("giftGiveNum", String.valueOf(e.getValue()), "giveUserAvatar", u.avatar, "userName", u.name));
        });
        return obj("giftLight", lit + "/" + kinds, "giftWall", wall, "giftGiveRank", rank);
    }

    private static Object giftLine(State s, State.Record g, long otherId) {
        State.User other = s.users.get(otherId);
        return obj("createTime", g.time, "userName", other.name, "userAvatar", other.avatar, "giftImg", g.img);
    }

    private static void pay(State.User me, double cost) {
        if (me.coins < cost) throw new Router.Fail(E_NO_COINS, "Not enough coins");
        me.coins -= cost;
    }

    private static State.Record record(State s, State.User me, String name, String img) {
        State.Record rec = new State.Record();
        rec.id = s.nextId();
        rec.from = me.id;
        rec.name = name;
        rec.img = img;
        rec.time = State.now();
        s.redeems.add(rec);
        return rec;
    }

    private static int stock(State s, JsonObject kind) {
        int used = 0;
        for (State.Record x : s.redeems) if (x.kind == 1 && x.name.equals(kind.get("name").getAsString())) used++;
        return kind.get("cardStock").getAsInt() - used;
    }

    /** taskPrize type 1 coins, 2 match chances, 3 gift `businessId`. */
    private static void prize(State.User me, JsonObject prize, int number) {
        switch (prize.get("type").getAsInt()) {
            case 2 -> me.matchChances += number;
            case 3 -> me.giftBag.merge(prize.get("businessId").getAsInt(), number, Integer::sum);
            default -> me.coins += number;
        }
    }

    private static Object signBoard(State s, State.User me) {
        long today = State.today();
        boolean signedToday = me.lastSignDay == today;
        int streak = signedToday || me.lastSignDay == today - 1 ? me.signStreak : 0;
        if (!signedToday && streak == 7) streak = 0;
        int position = signedToday ? streak - 1 : streak;
        JsonArray list = s.seed.arr("sign_board");
        for (int i = 0; i < list.size(); i++) {
            JsonObject d = list.get(i).getAsJsonObject();
            boolean done = i < streak;
            d.addProperty("status", done ? 1 : 0);
            d.addProperty("received", done ? 1 : 0);
            d.addProperty("unaccalimed", !done && i == position ? 1 : 0);
            d.addProperty("taskTime", (today - position + i) * 24L * 3600 * 1000);
        }
        return obj("list", list, "position", position);
    }

    private static int progress(State.User me, JsonObject task) {
        return me.taskDone.getOrDefault(State.today() + ":" + task.get("action").getAsString(), 0);
    }

    private static String week() {
        LocalDate d = LocalDate.now(ZoneOffset.UTC);
        return "w" + d.get(IsoFields.WEEK_BASED_YEAR) + "-" + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    /** Days of this week on which a daily task was claimed. */
    private static int weekStep(State.User me) {
        long monday = LocalDate.now(ZoneOffset.UTC).with(java.time.DayOfWeek.MONDAY).toEpochDay();
        Set<String> days = new HashSet<>();
        for (String k : me.taskClaimed.keySet()) {
            if (k.startsWith("w")) continue;
            long day = Long.parseLong(k.substring(0, k.indexOf(':')));
            if (day >= monday) days.add(String.valueOf(day));
        }
        return days.size();
    }

    private static Object claim(State s, State.User me, String idText) {
        long id;
        try {
            id = Long.parseLong(idText.trim());
        } catch (NumberFormatException e) {
            throw new Router.Fail(400, "Unknown task");
        }
        JsonObject daily = Seed.find(s.seed.arr("tasks"), "id", id);
        if (daily != null) {
            String key = State.today() + ":" + id;
            if (me.taskClaimed.containsKey(key)) throw new Router.Fail(E_DONE, "Already claimed today");
            if (progress(me, daily) < daily.get("taskTime").getAsInt()) throw new Router.Fail(E_DONE, "Finish the task first");
            me.taskClaimed.put(key, 1);
            prize(me, daily.getAsJsonObject("taskPrize"), daily.get("prizeNumber").getAsInt());
            return "+" + daily.get("prizeNumber").getAsInt();
        }
        JsonObject weekly = Seed.find(s.seed.arr("week_tasks"), "id", id);
        if (weekly == null) throw new Router.Fail(400, "Unknown task");
        String key = week() + ":" + id;
        if (me.taskClaimed.containsKey(key)) throw new Router.Fail(E_DONE, "Already claimed this week");
        if (weekStep(me) < weekly.get("stepTime").getAsInt()) throw new Router.Fail(E_DONE, "Finish the task first");
        me.taskClaimed.put(key, 1);
        prize(me, weekly.getAsJsonObject("taskPrize"), weekly.get("prizeNumber").getAsInt());
        return "+" + weekly.get("prizeNumber").getAsInt();
    }
}
