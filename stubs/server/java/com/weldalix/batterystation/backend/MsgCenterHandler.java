package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the message-centre server (MsgCenterHttpMethods: the
 * BatteryStationService calls made on host https://msgcenter-api.example/, prefix "msgcenter-api"). Replies are HttpResult;
 * the app takes code 600 or 200 as success. Messages come from the store's "messages" list, each of a parentMsgType
 * (1 news, 2 transaction reminders, 3 activities, 4 orders), newest first.
 */
final class MsgCenterHandler {

    private MsgCenterHandler() {
    }

    static void register(Routes routes) {
        Routes.Host host = routes.host("msgcenter-api", HTTP_RESULT);
        host.get("msg/unread/count", MsgCenterHandler::unread);
        host.get("msg/total", MsgCenterHandler::total);
        host.get("msg/transaction/list", c -> Json.page(shown(kind(c, c.paramInt("reqLinkWay", 0))),
                c.paramInt("pageNo", 1), c.paramInt("pageSize", 10)));
        host.post("msg/readAll", c -> {
            for (JsonElement m : kind(c, c.paramInt("parentMsgType", 0))) {
                m.getAsJsonObject().addProperty("read", true);
            }
            return "";
        });
        host.post("msg/read", c -> {
            JsonObject message = c.store.find("messages", "id", c.param("msgId"));
            if (message == null || !Json.forUser(message, c.user())) {
                throw new Call.Fail(605, "消息不存在");
            }
            message.addProperty("read", true);
            return "";
        });
    }

    /** The signed-in user's messages that are not read. */
    private static Object unread(Call c) {
        JsonObject user = c.user();
        return Json.filter(c.store.list("messages"), m -> Json.forUser(m, user) && !Json.flag(m, "read")).size();
    }

    /** For each kind that has messages: its newest message and how many are not read; and all that are not read. */
    private static Object total(Call c) {
        JsonArray list = new JsonArray();
        int total = 0;
        for (int type = 1; type <= 4; type++) {
            JsonArray messages = kind(c, type);
            if (messages.isEmpty()) {
                continue;
            }
            int unread = Json.filter(messages, m -> !Json.flag(m, "read")).size();
            total += unread;
            list.add(Json.obj("type", type, "typeTotal", unread, "messageBody", shown(messages).get(0)));
        }
        return Json.obj("list", list, "total", total);
    }

    /** The user's messages of one kind, newest first. */
    private static JsonArray kind(Call c, int type) {
        JsonObject user = c.user();
        JsonArray sorted = new JsonArray();
        Json.filter(c.store.list("messages"), m -> Json.forUser(m, user) && Json.number(m, "parentMsgType") == type).asList().stream()
                .sorted(Comparator.comparingDouble((JsonElement m) -> Json.number(m.getAsJsonObject(), "createTime")).reversed())
                .forEach(sorted::add);
        return sorted;
    }

    /** Messages as the app reads them: their kind as type, and isRead 0 or 1. */
    private static JsonArray shown(JsonArray messages) {
        JsonArray shown = new JsonArray();
        for (JsonElement m : messages) {
            JsonObject message = m.getAsJsonObject().deepCopy();
            message.addProperty("type", (int) Json.number(message, "parentMsgType"));
            message.addProperty("isRead", Json.flag(message, "read") ? 1 : 0);
            shown.add(message);
        }
        return shown;
    }
}
