package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT;
import static com.weldalix.batterystation.backend.Routes.Envelope.RED_PACKET;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the two car-rental servers behind
 * http.rentcarhttp.RentCarService. RentCarHttpMethods sends each call to one of them: MyConfiguration.getRentCarBaseUrl()
 * (prefix "scooterweb") or getRentCarBaseUrl2() (prefix "scooteradmin"). Each method declares its reply: HttpResult
 * (code 600 is success) or RedPacketHttpResult (resultCode 1). Cities, stores, cars and rental orders come from the store.
 */
final class RentCarHandler {

    private RentCarHandler() {
    }

    static void register(Routes routes) {
        Routes.Host web = routes.host("scooterweb", HTTP_RESULT);
        Routes.Host admin = routes.host("scooteradmin", RED_PACKET);
        admin.get("cityConfig/openCity/list", RentCarHandler::openCities);
        admin.get("cityConfig/hideRentalHome/{areaCode}", RentCarHandler::hideRentalHome);
        admin.get("cityConfig/hideRentalHome", RentCarHandler::hideRentalHome);
        web.get("csh_app/freezeCard/orderMsg/{ver}", RentCarHandler::orderFreezeCard);
        web.get("csh_app/user/notFinishOrder/{ver}", c -> !Json.filter(orders(c), RentCarHandler::notFinished).isEmpty());
        web.get("csh_app/order/list/{ver}", RentCarHandler::orderList);
        web.get("csh_app/order/indexMsg/{ver}", RentCarHandler::overdueNotice);
    }

    /** The codes of the cities where car rental is open. */
    private static Object openCities(Call c) {
        JsonArray codes = new JsonArray();
        for (JsonElement city : Json.filter(c.store.list("cities"), city -> Json.flag(city, "rentCar"))) {
            codes.add(Json.text(city.getAsJsonObject(), "code"));
        }
        return codes;
    }

    /** True (the rental home is hidden, only the scan home shows) where the city of the area has no car rental. */
    private static Object hideRentalHome(Call c) {
        String area = c.path("areaCode") == null ? "" : c.path("areaCode");
        return Json.filter(c.store.list("cities"), city -> Json.flag(city, "rentCar") && area.length() >= 4
                && Json.text(city, "code").startsWith(area.substring(0, 4))).isEmpty();
    }

    /** The signed-in user's rental orders. */
    static JsonArray orders(Call c) {
        JsonObject user = c.user();
        return Json.filter(c.store.list("rentOrders"), order -> Json.text(order, "userId").equals(Json.text(user, "id")));
    }

    /** Waiting for pay, for pick-up, in the lease, or with the cabinet. */
    static boolean notFinished(JsonObject order) {
        return Arrays.asList("0", "1", "2", "5", "6").contains(Json.text(order, "orderStatus"));
    }

    /** The order in the lease that has freeze-card days, if any. */
    private static Object orderFreezeCard(Call c) {
        for (JsonElement element : orders(c)) {
            JsonObject order = element.getAsJsonObject();
            if (Json.text(order, "orderStatus").equals("2") && Json.number(order, "freezeDays") > 0) {
                return Json.obj("orderId", Json.text(order, "orderId"), "dayCount", (int) Json.number(order, "freezeDays"));
            }
        }
        return null;
    }

    /** The user's orders of a group (orderFlag "1": not finished; another value: that status), one page at a time. */
    private static Object orderList(Call c) {
        String flag = c.param("orderFlag");
        JsonArray list = Json.filter(orders(c), o -> flag == null || flag.isEmpty()
                || (flag.equals("1") ? notFinished(o) : Json.text(o, "orderStatus").equals(flag)));
        int limit = c.paramInt("limit", 10);
        int page = c.paramInt("page", 1);
        JsonObject one = Json.content(list, page, limit);
        return Json.obj("content", one.get("content"), "totalCount", list.size(), "limit", limit, "page", page,
                "totalPage", one.get("pageCount"));
    }

    /** The notice of the user's first overdue rental in the lease, for the map's banner; nothing when none. */
    private static Object overdueNotice(Call c) {
        for (JsonElement element : orders(c)) {
            JsonObject order = element.getAsJsonObject();
            if (Json.text(order, "orderStatus").equals("2") && Json.number(order, "overDueDays") > 0) {
                return Json.obj("orderId", Json.number(order, "orderId"), "aliAuthExpired", "",
                        "indexMsg", "您的租车订单已逾期" + (int) Json.number(order, "overDueDays") + "天，请尽快续租或还车");
            }
        }
        return null;
    }
}
