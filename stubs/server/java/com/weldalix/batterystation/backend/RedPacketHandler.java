package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.RED_PACKET;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the promotion server (http.redpackethttp.RedPacketService,
 * base URL MyConfiguration.getRedPacketBaseUrl(), prefix "promotion"; its two paths that start with "/" arrive at the
 * root). Replies are RedPacketHttpResult (resultCode 1 is success). Promotions, news, coupons, cash red packets, free
 * swap days, heart-beat pop-ups, adverts and service outlets come from the store; what a user receives is kept in its
 * "records" list.
 */
final class RedPacketHandler {

    private RedPacketHandler() {
    }

    static void register(Routes routes) {
        Routes.Host host = routes.host("promotion", RED_PACKET);
        Routes.Host root = routes.host("", RED_PACKET);
        root.get("draw618/sdk/popup", c -> c.store.config("draw618Popup"));
        host.get("check/{activityId}", RedPacketHandler::checkActivity);
        host.get("promotion", RedPacketHandler::promotions);
        host.get("promotion/findActivityList", RedPacketHandler::activityCentre);
        host.get("promotion/invitationurl", RedPacketHandler::invitationUrl);
        host.get("promotion/findPersonalCentreActivity", RedPacketHandler::personalCentre);
        host.get("invitation/app/info", RedPacketHandler::invitationInfo);
        host.get("heartbeat/list", RedPacketHandler::heartBeats);
        host.get("heartbeat/{bizType}/{id}", RedPacketHandler::receivedDetail);
        host.post("reward/receive/{bizType}/{id}", RedPacketHandler::receive);
        host.post("redPacket/record", RedPacketHandler::receiveRedPacket);
        host.get("news", RedPacketHandler::news);
        host.get("news/read/{id}", RedPacketHandler::readNews);
        host.get("app-position", RedPacketHandler::position);
        host.get("app-advertisement/useByBottom", c -> advert(c, "bottom"));
        host.get("app-advertisement/useByHome", c -> advert(c, "home"));
        host.get("service-station/map/findList", RedPacketHandler::serviceStores);
        host.get("user/point/pay/order", RedPacketHandler::orderPoints);
        Wallet.register(host, root);
        host.get("coupon/record/usable/scooterLife", RentCarHandler.Orders::rentCoupons);
    }

    /** The list of the store that holds each kind (bizType) of heart-beat item. */
    static String kindList(int bizType) {
        switch (bizType) {
            case 101: return "news";
            case 102: case 106: return "promotions";
            case 103: return "coupons";
            case 104: return "redPackets";
            case 105: return "freeDays";
            default: throw new Call.Fail(90000, "未知类型 " + bizType);
        }
    }

    static boolean running(JsonObject item) {
        long now = System.currentTimeMillis();
        long start = (long) Json.number(item, "startTime");
        long end = (long) Json.number(item, "endTime");
        return start <= now && (end == 0 || now < end);
    }

    static boolean expired(JsonObject item) {
        long end = (long) Json.number(item, "expirationTime");
        return end != 0 && end < System.currentTimeMillis();
    }

    /** False (not blocked) only for a published promotion that is running: the app then opens its page. */
    private static Object checkActivity(Call c) {
        c.user();
        JsonObject promotion = c.store.find("promotions", "id", c.path("activityId"));
        return promotion == null || Json.number(promotion, "publishStatus") != 1 || !running(promotion);
    }

    private static Object promotions(Call c) {
        int status = c.paramInt("publishStatus", 1);
        JsonArray list = Json.filter(c.store.list("promotions"),
                p -> Json.number(p, "publishStatus") == status && running(p));
        return Json.page(list, c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10));
    }

    /** The activity centre's list: the published promotions that have begun, each with its status (1 running, 2 ended). */
    private static Object activityCentre(Call c) {
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (JsonElement element : Json.filter(c.store.list("promotions"),
                p -> Json.number(p, "publishStatus") == 1 && (long) Json.number(p, "startTime") <= now)) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("status", running(item) ? 1 : 2);
            list.add(item);
        }
        return Json.page(list, c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10));
    }

    /** The Mine tab's banner: the published, running promotions that carry a carousel picture, each shown stayTime seconds. */
    private static Object personalCentre(Call c) {
        c.user();
        JsonObject reply = new JsonObject();
        reply.add("stayTime", c.store.config("personalCentreStayTime"));
        reply.add("activityList", Json.filter(c.store.list("promotions"),
                p -> !Json.text(p, "carouselUrl").isEmpty() && Json.number(p, "publishStatus") == 1 && running(p)));
        return reply;
    }

    /** The link a user shares for a promotion: its page naming the inviter, with the promotion's title and text. */
    private static Object invitationUrl(Call c) {
        JsonObject user = c.user();
        JsonObject promotion = item(c, "promotions", c.param("invActId"));
        JsonObject reply = new JsonObject();
        String page = Json.text(promotion, "h5url");
        reply.addProperty("invitationUrl", page + (page.contains("?") ? "&" : "?") + "inviter=" + Json.text(user, "id"));
        reply.addProperty("shareTitle", Json.text(promotion, "title"));
        reply.addProperty("shareDesc", Json.text(promotion, "desc"));
        return reply;
    }

    /** The invite-a-friend promotion of the Mine tab's entry: the published one the store marks as the invitation, while it runs (none, no entry). */
    private static Object invitationInfo(Call c) {
        c.user();
        for (JsonElement element : Json.filter(c.store.list("promotions"),
                p -> Json.flag(p, "invitation") && Json.number(p, "publishStatus") == 1 && running(p))) {
            JsonObject promotion = element.getAsJsonObject();
            return Json.obj("id", Json.text(promotion, "id"), "title", Json.text(promotion, "title"),
                    "desc", Json.text(promotion, "desc"), "h5url", Json.text(promotion, "h5url"));
        }
        return null;
    }

    /** The user's pop-ups not yet read; a received one shows as such. */
    private static Object heartBeats(Call c) {
        JsonObject user = c.user();
        return Json.filter(c.store.list("heartBeats"), h -> Json.forUser(h, user) && !Json.flag(h, "read"));
    }

    static JsonObject record(Call c, JsonObject user, String kind, String id) {
        for (JsonElement element : c.store.list("records")) {
            JsonObject record = element.getAsJsonObject();
            if (Json.forUser(record, user) && Json.text(record, "kind").equals(kind) && Json.text(record, "itemId").equals(id)) {
                return record;
            }
        }
        return null;
    }

    /** Takes one of an item for the user: a record, and one fewer left. */
    static JsonObject take(Call c, JsonObject user, String kind, JsonObject item) {
        String id = Json.text(item, "id");
        if (record(c, user, kind, id) != null) {
            throw new Call.Fail(90010, "您已领取过");
        }
        if (item.has("quantity")) {
            if (Json.number(item, "quantity") <= 0) {
                throw new Call.Fail(90020, "已领完");
            }
            item.addProperty("quantity", (int) Json.number(item, "quantity") - 1);
        }
        JsonObject record = Json.obj("recordId", c.store.newId(), "userId", Json.text(user, "id"), "kind", kind,
                "itemId", id, "time", System.currentTimeMillis(), "used", false);
        c.store.list("records").add(record);
        return record;
    }

    private static JsonObject item(Call c, String list, String id) {
        JsonObject item = c.store.find(list, "id", id);
        if (item == null) {
            throw new Call.Fail(90030, "不存在");
        }
        return item;
    }

    private static Object receive(Call c) {
        JsonObject user = c.user();
        String kind = kindList(Integer.parseInt(c.path("bizType")));
        JsonObject item = item(c, kind, c.path("id"));
        if (expired(item)) {
            throw new Call.Fail(90040, "已过期");
        }
        return Json.obj("recordId", Json.text(take(c, user, kind, item), "recordId"));
    }

    /** The detail of a heart-beat item, by its id or by the id of the user's record of it. */
    private static Object receivedDetail(Call c) {
        JsonObject user = c.user();
        String kind = kindList(Integer.parseInt(c.path("bizType")));
        String id = c.path("id");
        JsonObject item = c.store.find(kind, "id", id);
        JsonObject record = c.store.find("records", "recordId", id);
        if (item == null && record != null) {
            item = c.store.find(kind, "id", Json.text(record, "itemId"));
        }
        if (item == null) {
            throw new Call.Fail(90030, "不存在");
        }
        JsonObject detail = item.deepCopy();
        detail.addProperty("expired", expired(item));
        record = record != null ? record : record(c, user, kind, Json.text(item, "id"));
        if (record != null) {
            detail.addProperty(kind.equals("freeDays") ? "freeRecordId" : "cashRecordId", Json.text(record, "recordId"));
        }
        return detail;
    }

    /** Receives the red packet of an activity (a promotion whose content names it). */
    private static Object receiveRedPacket(Call c) {
        JsonObject user = c.user();
        JsonObject promotion = item(c, "promotions", c.param("activityId"));
        if (!running(promotion)) {
            throw new Call.Fail(90040, "活动已结束");
        }
        take(c, user, "promotions", promotion);
        return Json.obj();
    }

    /** The news bulletins in force, the last kept first, each marked read once the user opened it (news/read). */
    private static Object news(Call c) {
        JsonObject user = c.user();
        JsonArray rows = new JsonArray();
        JsonArray all = c.store.list("news");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject row = all.get(i).getAsJsonObject().deepCopy();
            if (Json.number(row, "status") == 1 && !expired(row)) {
                String id = Json.text(row, "id");
                row.addProperty("read", Json.filter(c.store.list("newsRead"), r -> Json.forUser(r, user) && Json.text(r, "id").equals(id)).size() > 0);
                rows.add(row);
            }
        }
        return Json.page(rows, c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10));
    }

    private static Object readNews(Call c) {
        JsonObject user = c.user();
        item(c, "news", c.path("id"));
        JsonObject read = Json.obj("id", c.path("id"));
        read.add("userId", user.get("id"));
        c.store.list("newsRead").add(read);
        for (JsonElement element : c.store.list("heartBeats")) {
            JsonObject beat = element.getAsJsonObject();
            if (Json.forUser(beat, user) && Json.text(beat, "id").equals(c.path("id"))) {
                beat.addProperty("read", true);
            }
        }
        return null;
    }

    /** The whole-network notice shown on the map: the news or promotion that the store pins, while it runs. */
    private static Object position(Call c) {
        JsonElement pinned = c.store.data().get("position");
        if (pinned == null || pinned.isJsonNull()) {
            return null;
        }
        JsonObject position = pinned.getAsJsonObject().deepCopy();
        position.addProperty("expired", expired(position));
        return position;
    }

    private static Object advert(Call c, String place) {
        for (JsonElement element : c.store.list("adverts")) {
            JsonObject advert = element.getAsJsonObject();
            if (Json.text(advert, "place").equals(place) && running(advert)) {
                return advert;
            }
        }
        return null;
    }

    /** Service outlets of a city within a radius (metres) of a point, nearest first, of a type (0: any), matching a text. */
    private static Object serviceStores(Call c) {
        double lat = c.paramDouble("latitude", 0);
        double lng = c.paramDouble("longitude", 0);
        int radius = c.paramInt("radius", 0);
        int type = c.paramInt("stationType", 0);
        String city = c.param("cityCode");
        String text = c.param("fuzzyQuery");
        JsonArray found = new JsonArray();
        for (JsonElement element : c.store.list("serviceStores")) {
            JsonObject store = element.getAsJsonObject().deepCopy();
            double metres = Json.distance(lat, lng, Json.number(store, "latitude"), Json.number(store, "longitude"));
            boolean typeFits = type == 0 || store.getAsJsonArray("stationType").contains(new JsonPrimitive(type));
            boolean textFits = text == null || text.isEmpty() || Json.text(store, "name").contains(text) || Json.text(store, "address").contains(text);
            if ((city == null || city.isEmpty() || Json.text(store, "cityCode").equals(city)) && typeFits && textFits
                    && (radius <= 0 || metres <= radius)) {
                store.addProperty("distance", String.valueOf(Math.round(metres)));
                found.add(store);
            }
        }
        found.asList().sort(Comparator.comparingDouble(e -> Json.number(e.getAsJsonObject(), "distance")));
        return found;
    }

    /** The points a paid package order earns (its result page): pointsPerYuan of the store's wallet a whole yuan paid. */
    private static Object orderPoints(Call c) {
        if (c.store.find("packages", "id", c.param("packageId")) == null) {
            throw new Call.Fail(90030, "套餐不存在");
        }
        double perYuan = c.store.data().getAsJsonObject("wallet").get("pointsPerYuan").getAsDouble();
        return Json.obj("orderPoint", (long) Math.floor(c.paramDouble("orderAmount", 0) * perYuan));
    }

    // ---------------------------------------------------------------- the wallet's coupons and red packets

    /**
     * The wallet's requests: the user's coupons and red packets (its records of the "coupons" and
     * "redPackets" lists), those that can pay an order, the red packets still to receive, and coupon codes to
     * exchange. A coupon or red packet is named in an order by the id of its record, and is valid while not used
     * and not expired.
     */
    static final class Wallet {

        private Wallet() {
        }

        static void register(Routes.Host host, Routes.Host root) {
            host.get("coupon/record/my-list", c -> {
                JsonObject user = c.user();
                boolean valid = c.paramInt("status", 0) == 0;
                JsonArray rows = new JsonArray();
                for (JsonObject[] held : held(c, user, "coupons")) {
                    if (valid(held) == valid) {
                        rows.add(Json.obj("coupon", coupon(held[1])));
                    }
                }
                return Json.page(rows, c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10));
            });
            host.get("redPacket/record/myList", Wallet::redPackets);
            host.get("coupon/usable/{goodsType}", c -> usable(c, "coupons"));
            host.get("coupon/usableByCash/{goodsType}", c -> usable(c, "redPackets"));
            root.get("coupon/redeem/receive/coupon/{redeemCode}", c -> {
                JsonObject user = c.user();
                JsonObject code = c.store.find("redeemCodes", "code", c.path("redeemCode"));
                if (code == null || Json.flag(code, "used")) {
                    throw new Call.Fail(90050, "兑换码无效");
                }
                take(c, user, "coupons", item(c, "coupons", Json.text(code, "couponId")));
                code.addProperty("used", true);
                return null;
            });
        }

        /** The user's records of a list with their items: {record, item}. */
        static java.util.List<JsonObject[]> held(Call c, JsonObject user, String kind) {
            java.util.List<JsonObject[]> out = new java.util.ArrayList<>();
            for (JsonElement element : c.store.list("records")) {
                JsonObject record = element.getAsJsonObject();
                if (Json.forUser(record, user) && Json.text(record, "kind").equals(kind)) {
                    JsonObject item = c.store.find(kind, "id", Json.text(record, "itemId"));
                    if (item != null) {
                        out.add(new JsonObject[]{record, item});
                    }
                }
            }
            return out;
        }

        static boolean valid(JsonObject[] held) {
            return !Json.flag(held[0], "used") && !expired(held[1]);
        }

        static JsonObject coupon(JsonObject item) {
            return Json.obj("name", Json.text(item, "name"), "desc", Json.text(item, "desc"), "discountsChannel", 1,
                    "agentType", 0, "discountType", Json.number(item, "discountType"), "amount", Json.number(item, "amount"),
                    "discount", Json.number(item, "discount"), "moneyOff", Json.number(item, "moneyOff"),
                    "startTime", Json.number(item, "startTime"), "endTime", Json.number(item, "expirationTime"),
                    "limitCitys", new JsonArray());
        }

        /** A coupon or red packet that can pay, named by its record (CouponCanUseToPayEntry, RedCashPacketEntry). */
        static JsonObject payWith(JsonObject[] held) {
            JsonObject row = coupon(held[1]);
            row.addProperty("id", Json.text(held[0], "recordId"));
            // a red packet (no discountType of its own) is cash: type 3, as RedCashPacketCanUseToPayAdapter shows it
            row.addProperty("discountType", held[1].has("discountType") ? (int) Json.number(held[1], "discountType") : 3);
            row.remove("limitCitys");
            return row;
        }

        /** The valid coupons (or red packets) of the user for a kind of goods (1 packages, 2 electricity). */
        static Object usable(Call c, String kind) {
            JsonObject user = c.user();
            int goods = Integer.parseInt(c.path("goodsType"));
            JsonArray rows = new JsonArray();
            for (JsonObject[] held : held(c, user, kind)) {
                if (valid(held) && (!held[1].has("goodsType") || (int) Json.number(held[1], "goodsType") == goods)) {
                    rows.add(payWith(held));
                }
            }
            return rows;
        }

        /**
         * Red packets: received ones (received=true) by state, status 0 valid, else used or expired; or those of
         * running promotions the user may still receive (received=false).
         */
        static Object redPackets(Call c) {
            JsonObject user = c.user();
            JsonArray rows = new JsonArray();
            if (Boolean.parseBoolean(c.param("received"))) {
                boolean valid = c.paramInt("status", 0) == 0;
                for (JsonObject[] held : held(c, user, "redPackets")) {
                    if (valid(held) == valid) {
                        rows.add(Json.obj("id", Json.text(held[0], "recordId"), "redPacketId", Json.text(held[1], "id"),
                                "userId", Json.text(user, "id"), "redPacket", held[1]));
                    }
                }
            } else {
                // the red packets of running promotions, received through redPacket/record by the activity's id
                for (JsonElement element : c.store.list("promotions")) {
                    JsonObject promotion = element.getAsJsonObject();
                    if ("redPacket".equals(Json.text(promotion, "rewardsType")) && Json.number(promotion, "publishStatus") == 1
                            && running(promotion) && record(c, user, "promotions", Json.text(promotion, "id")) == null) {
                        JsonObject packet = promotion.getAsJsonObject("content").getAsJsonObject("rewards").deepCopy();
                        packet.addProperty("id", Json.text(promotion.getAsJsonObject("content"), "contentId"));
                        rows.add(Json.obj("id", Json.text(promotion, "id"), "activityId", Json.text(promotion, "id"),
                                "redPacketId", Json.text(packet, "id"), "redPacket", packet));
                    }
                }
            }
            return Json.page(rows, c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10));
        }
    }
}
