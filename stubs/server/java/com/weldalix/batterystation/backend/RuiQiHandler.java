package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the company-fleet (RuiQi) server behind
 * http.ruiqihttp.RuiQiService (QuiQiHttpMethods, host https://monitor.example/, prefix "monitor"). Replies are HttpResult
 * (code 600 is success).
 */
final class RuiQiHandler {

    private RuiQiHandler() {
    }

    static void register(Routes routes) {
        Routes.Host monitor = routes.host("monitor", HTTP_RESULT);
        // 1 when the phone number belongs to a company fleet user
        monitor.get("open/companyUser/phoneTag", c -> c.store.find("companyUsers", "phone", c.param("phone")) != null ? 1 : 0);
        monitor.post("open/helmet/bind", RuiQiHandler::bindHelmet);
    }

    /** Pairs a helmet with one of the user's scooters (found by its sn or Bluetooth address). */
    private static Object bindHelmet(Call c) {
        String helmet = c.param("helmetMac");
        if (helmet == null || helmet.isEmpty()) {
            throw new Call.Fail(0, "头盔信息为空");
        }
        for (JsonElement element : c.store.list("scooters")) {
            JsonObject scooter = element.getAsJsonObject();
            if (Json.text(scooter, "userId").equals(c.param("userId")) && (Json.text(scooter, "sn").equals(c.param("vehicleSn"))
                    || Json.text(scooter, "macAddress").equalsIgnoreCase(String.valueOf(c.param("vehicleMac"))))) {
                scooter.addProperty("helmetMac", helmet);
                return null;
            }
        }
        throw new Call.Fail(0, "未找到您的车辆");
    }
}
