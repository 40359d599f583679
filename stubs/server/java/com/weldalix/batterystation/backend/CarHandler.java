package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT;
import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT_200;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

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
        car.get("car/mac", CarHandler::mac);
        car.post("car/bind", CarHandler::bind);
        car.get("car/heartbeat", CarHandler::heartBeat);
        car.post("car/unbind", CarHandler::unbind);
        car.post("car/nickName", CarHandler::nickName);
        car.post("car/moveAlarm", c -> set(c, "move_status"));
        car.post("car/outage", c -> set(c, "outage_status"));
        car.post("car/remoteAlarm", c -> command(c, "remoteAlarm"));
        car.post("car/awaken", c -> command(c, "awaken"));
        car.get("car/batteries", c -> Json.obj("bats", ownScooter(c).get("bats")));
        car.post("car/bleData", CarHandler::bleData);
        car.get("car/firmware", CarHandler::firmware);
        car.post("car/firmware/update", CarHandler::firmwareUpdated);
        car.get("car/firmware/{sID}", CarHandler::firmwareFile);
        // 车辆体检（api 服务）
        Routes.Host api = routes.host("api", HTTP_RESULT);
        api.get("power/vehicle/checkup", c -> {
            JsonArray mine = Json.filter(c.store.list("vehicleCheckups"), r -> Json.text(r, "userId").equals(Json.text(c.user(), "id")));
            return mine.size() == 0 ? null : mine.get(mine.size() - 1);
        });
        api.post("power/vehicle/checkup", CarHandler::checkup);
    }

    /** A scooter by its scanned code (its sID or its sn), or null. */
    static JsonObject scooterByCode(Call c, String code) {
        JsonObject scooter = c.store.find("scooters", "sID", code);
        return scooter != null ? scooter : c.store.find("scooters", "sn", code);
    }

    /** The Bluetooth address (sid) of a scooter, an own one or a rental. */
    private static Object mac(Call c) {
        c.user();
        JsonObject scooter = scooterByCode(c, c.param("sn"));
        if (scooter == null) {
            scooter = c.store.find("rentVehicles", "sn", c.param("sn"));
        }
        if (scooter == null || !scooter.has("macAddress")) {
            throw new Call.Fail(0, "车辆不存在");
        }
        return Json.obj("sid", scooter.get("macAddress"), "deviceModel", scooter.has("deviceModel") ? scooter.get("deviceModel") : "");
    }

    /** Binds a scanned scooter that nobody owns to the user, with the batteries read from it. */
    private static Object bind(Call c) {
        JsonObject user = c.user();
        JsonObject scooter = scooterByCode(c, c.param("sID"));
        if (scooter == null) {
            throw new Call.Fail(0, "车辆不存在，请核对二维码");
        }
        String owner = Json.text(scooter, "userId");
        if (!owner.isEmpty() && !owner.equals(Json.text(user, "id"))) {
            throw new Call.Fail(0, "该车辆已被其他用户绑定");
        }
        scooter.addProperty("userId", Json.text(user, "id"));
        JsonArray batteries = new JsonArray();
        if (c.body.has("batteries")) {
            for (JsonElement id : c.body.getAsJsonArray("batteries")) {
                if (!id.isJsonNull() && !id.getAsString().isEmpty()) {
                    batteries.add(id);
                }
            }
        }
        scooter.add("bindBatteries", batteries);
        JsonObject reply = scooter.deepCopy();
        reply.remove("bats");
        return reply;
    }

    /** One of the user's scooters by its sID; 600 when the user has none of that sID. */
    private static JsonObject ownScooter(Call c) {
        JsonObject user = c.user();
        JsonObject scooter = c.store.find("scooters", "sID", c.param("sID"));
        if (scooter == null || !Json.text(scooter, "userId").equals(Json.text(user, "id"))) {
            throw new Call.Fail(600, "车辆不存在");
        }
        return scooter;
    }

    /** The scooter's last state (position, charge, range, batteries), as its heartbeat list. */
    private static Object heartBeat(Call c) {
        JsonArray list = new JsonArray();
        list.add(ownScooter(c).deepCopy());
        return list;
    }

    /** Unbinds one of the user's scooters: it has no owner afterwards. */
    private static Object unbind(Call c) {
        ownScooter(c).addProperty("userId", "");
        return null;
    }

    private static Object nickName(Call c) {
        ownScooter(c).addProperty("nickName", c.param("nickName"));
        return null;
    }

    /** Sets a switch of the scooter (move alarm, power cut) to the status asked. */
    private static Object set(Call c, String field) {
        ownScooter(c).addProperty(field, Integer.parseInt(c.param("status")));
        return "设置成功";
    }

    /** A command for the scooter (horn, wake): the stand-in keeps the last one and its time. */
    private static Object command(Call c, String name) {
        JsonObject scooter = ownScooter(c);
        scooter.addProperty("lastCommand", name);
        scooter.addProperty("lastCommandTime", System.currentTimeMillis());
        return null;
    }

    /** The charge of the scooter's batteries as read over Bluetooth. */
    private static Object bleData(Call c) {
        JsonObject scooter = ownScooter(c);
        for (JsonElement read : c.body.getAsJsonArray("bleData")) {
            for (JsonElement b : scooter.getAsJsonArray("bats")) {
                if (Json.text(b.getAsJsonObject(), "sn").equals(Json.text(read.getAsJsonObject(), "bid"))) {
                    b.getAsJsonObject().add("soc", read.getAsJsonObject().get("soc"));
                    b.getAsJsonObject().addProperty("time", System.currentTimeMillis());
                }
            }
        }
        return null;
    }

    /**
     * The firmware on offer for the user's scooter: status 1 with the new version (its notes and its file's address here) when
     * the scooter has one other than the smart firmware it reports, else status 0.
     */
    private static Object firmware(Call c) {
        for (JsonElement element : scooters(c, c.user())) {
            JsonObject scooter = element.getAsJsonObject();
            if (scooter.has("newVersion") && !Json.text(scooter, "newVersion").equals(c.param("smart_fw"))) {
                JsonArray list = new JsonArray();
                list.add(Json.obj("type", 0, "version", scooter.get("newVersion"), "hw_version", Json.text(scooter, "hwVersion"),
                        "content", scooter.get("newVersionDesc"),
                        "url", System.getProperty(BackendServer.SETTING) + "car-api/car/firmware/" + Json.text(scooter, "sID")));
                JsonObject entry = Json.obj("status", 1);
                entry.add("list", list);
                return entry;
            }
        }
        return Json.obj("status", 0);
    }

    /** The file of the firmware on offer for a scooter (fetched without a token): 1 KB that starts with its new version. */
    private static Object firmwareFile(Call c) {
        JsonObject scooter = c.store.find("scooters", "sID", c.path("sID"));
        if (scooter == null || !scooter.has("newVersion")) {
            return new Routes.Raw(404, new byte[0], "application/octet-stream");
        }
        byte[] version = Json.text(scooter, "newVersion").getBytes(StandardCharsets.UTF_8);
        return new Routes.Raw(200, Arrays.copyOf(version, 1024), "application/octet-stream");
    }

    /** The scooter reports the firmware it now runs. */
    private static Object firmwareUpdated(Call c) {
        JsonObject scooter = ownScooter(c);
        scooter.addProperty("fwVersion", c.param("fw_version"));
        if (Json.text(scooter, "newVersion").equals(c.param("fw_version"))) {
            scooter.remove("newVersion");
        }
        return Json.obj();
    }

    /**
     * Keeps the report of a check-up the app ran over Bluetooth, as the user's last one, with the server's judgement:
     * the firmware out of date (1) when the scooter has a newer version on offer, else up to date (0); the move alarm
     * and the power cut as read (1 on, 2 not read).
     */
    private static Object checkup(Call c) {
        JsonObject user = c.user();
        JsonObject report = c.body.deepCopy();
        report.addProperty("userId", Json.text(user, "id"));
        report.addProperty("userName", Json.text(user, "name"));
        report.addProperty("phone", Json.text(user, "phone"));
        JsonObject scooter = c.store.find("scooters", "sID", Json.text(report, "sId"));
        boolean old = scooter != null && scooter.has("newVersion") && !Json.text(scooter, "newVersion").equals(Json.text(report, "smartVersion"));
        report.addProperty("scooterVersionStatus", old ? 1 : 0);
        report.addProperty("scooterVersionDes", old ? "可升级至" + Json.text(scooter, "newVersion") : "已是最新版本");
        // the switches read from the scooter: 1 on, 2 not read
        report.addProperty("alarmStatus", (int) Json.number(report, "alarm"));
        report.addProperty("alarmDes", "");
        report.addProperty("blackoutStatus", (int) Json.number(report, "blackout"));
        report.addProperty("blackoutDes", "");
        c.store.list("vehicleCheckups").add(report);
        return report;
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
