package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT;

import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the message-centre server (MsgCenterHttpMethods: the
 * BatteryStationService calls made on host https://msgcenter-api.example/, prefix "msgcenter-api"). Replies are HttpResult;
 * the app takes code 600 or 200 as success. Messages come from the store's "messages" list.
 */
final class MsgCenterHandler {

    private MsgCenterHandler() {
    }

    static void register(Routes routes) {
        Routes.Host host = routes.host("msgcenter-api", HTTP_RESULT);
        host.get("msg/unread/count", MsgCenterHandler::unread);
    }

    /** The signed-in user's messages that are not read. */
    private static Object unread(Call c) {
        JsonObject user = c.user();
        return Json.filter(c.store.list("messages"), m -> Json.forUser(m, user) && !Json.flag(m, "read")).size();
    }
}
