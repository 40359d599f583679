package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT_200;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the own-scooter server (http.carhttp.CarHttpMethods, base
 * URL MyConfiguration.getCarBaseUrl(), prefix "car-api"). Replies are HttpResult with code 200 for success. The user's
 * scooters come from the store's "scooters" list.
 */
final class CarHandler {

    private CarHandler() {
    }

    static void register(Routes routes) {
        Routes.Host car = routes.host("car-api", HTTP_RESULT_200);
        car.get("car/list", c -> scooters(c, c.user()));
        car.get("car/version", CarHandler::versionNews);
    }

    static JsonArray scooters(Call c, JsonObject user) {
        return Json.filter(c.store.list("scooters"), s -> Json.text(s, "userId").equals(Json.text(user, "id")));
    }

    /** The news of a firmware update for one of the user's scooters; 706 when all are up to date. */
    private static Object versionNews(Call c) {
        for (JsonElement element : scooters(c, c.user())) {
            JsonObject scooter = element.getAsJsonObject();
            if (scooter.has("newVersion")) {
                JsonObject news = Json.obj("sID", scooter.get("sID"), "sn", scooter.get("sn"), "nickName", scooter.get("nickName"),
                        "macAddress", scooter.get("macAddress"));
                news.add("version", scooter.get("newVersion"));
                news.add("desc", scooter.get("newVersionDesc"));
                return news;
            }
        }
        throw new Call.Fail(706, "已是最新版本");
    }
}
