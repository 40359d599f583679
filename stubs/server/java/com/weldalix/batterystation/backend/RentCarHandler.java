package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT;
import static com.weldalix.batterystation.backend.Routes.Envelope.RED_PACKET;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the two car-rental servers behind
 * http.rentcarhttp.RentCarService. RentCarHttpMethods sends each call to one of them: MyConfiguration.getRentCarBaseUrl()
 * (prefix "scooterweb") or getRentCarBaseUrl2() (prefix "scooteradmin"). Each method declares its reply: HttpResult
 * (code 600 is success) or RedPacketHttpResult (resultCode 1). Cities, stores, cars and rental orders come from the store.
 * Stores: "longRent" stores rent scooter models ("cars", prices in fen) for months; "shortRent" stores are the points
 * where the physical scooters of "rentVehicles" are picked up and returned; a store's opening hours (startTime,
 * endTime) are milliseconds since midnight. A short rental is an order of type 2:
 * riding (status 2) from its creation, waiting to be paid (5) once returned; payments stay unpaid here.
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
        // 门店与长租车型
        admin.get("store/map", c -> array(storesNear(c, "longRent")));
        admin.get("store/longRent/scan", RentCarHandler::longRentStores);
        admin.get("store/detail/{id}", RentCarHandler::storeDetail);
        admin.get("scooter/list/new", c -> Json.page(models(c, c.param("type"), c.param("minPrice"), c.param("maxPrice"),
                Comparator.comparingDouble((JsonObject m) -> -Json.number(m, "putAwayTime"))), c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10)));
        admin.get("scooter/list", c -> Json.page(models(c, c.param("type"), c.param("minPrice"), c.param("maxPrice"), sort(c.param("sort"))),
                c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10)));
        admin.get("recommend", c -> Json.page(Json.filter(models(c, null, null, null, null), m -> Json.flag(m, "recommend")),
                c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10)));
        admin.get("scooter/bystoreid", c -> Json.page(Json.filter(models(c, null, null, null, null), m -> Json.text(m, "storeId").equals(c.param("storeId"))),
                c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10)));
        admin.get("scooter/detail/{id}", RentCarHandler::modelDetail);
        // 优惠券、权益可用车型: a rent coupon (goodsType 3) or a rights plan serves every model
        admin.get("scooter/coupon/canUseGoodsList", c -> {
            JsonObject coupon = c.store.find("coupons", "id", c.param("couponId"));
            boolean rent = coupon != null && Json.number(coupon, "goodsType") == 3;
            return Json.page(rent ? models(c, null, null, null, null) : new JsonArray(), c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10));
        });
        admin.get("rightsPlan/app/canUseGoodsList", c -> Json.page(c.store.find("rightsPlans", "id", c.param("id")) == null ? new JsonArray()
                : models(c, null, null, null, null), c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10)));
        admin.get("scooter/pricerange", c -> c.store.config("rentPriceRange"));
        admin.get("scootertype/list", c -> c.store.config("scooterTypes"));
        // 轮播图: the store's banners not deleted, all of them (isAll 1) or the enabled ones; the banner's plan: the first enabled plan
        admin.get("banner/list/{isAll}", c -> Json.filter(c.store.list("rentBanners"), b -> !Json.flag(b, "deleted")
                && ("1".equals(c.path("isAll")) || Json.flag(b, "enable"))));
        admin.get("rightsPlan/app/bannerRightsPlan", c -> {
            JsonArray plans = Json.filter(c.store.list("rightsPlans"), p -> Json.flag(p, "enabled"));
            return plans.isEmpty() ? null : rightsPlanVo(plans.get(0).getAsJsonObject());
        });
        web.get("csh_app/rightsCard/checkHasBuy/{ver}", c -> {
            JsonObject card = Orders.myCard(c, c.user());
            return card == null ? null : Json.obj("cardId", card.get("cardId"), "rightsPlanId", card.get("rightsPlanId"));
        });
        // 扫码查车
        admin.get("realScooter/scooterId/{sn}", RentCarHandler::longRentVehicle);
        admin.get("realScooter/scooterDetail/{sn}", RentCarHandler::shortRentVehicle);
        // 分时租: 网点、车辆、下单、骑行、还车、故障
        admin.get("store/shortRent/near", RentCarHandler::shortRentPoints);
        admin.get("realScooter/listByStoreId", c -> Json.page(freeVehicles(c, c.param("deliveryPoint")),
                c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10)));
        // 围栏: the fences that hold the scooter (sns)
        admin.get("fence/app/queryBuSn/list", c -> {
            JsonArray fences = new JsonArray();
            for (JsonElement element : c.store.list("fences")) {
                JsonObject f = element.getAsJsonObject();
                for (JsonElement sn : f.getAsJsonArray("sns")) {
                    if (sn.getAsString().equals(c.param("sn"))) {
                        fences.add(Json.obj("id", f.get("id"), "name", f.get("name"), "role", f.get("role"), "areas", f.get("areas")));
                    }
                }
            }
            return fences;
        });
        web.post("csh_app/shortOrder/add/{ver}", RentCarHandler::addShortOrder);
        web.get("csh_app/shortOrder/useDetail/{ver}", RentCarHandler::shortOrderDetail);
        web.post("csh_app/lockCabin/{ver}", c -> {
            vehicleOfRider(c, c.param("sn"));
            return null;
        });
        web.post("csh_app/shortOrder/addSnReadBeacon/{ver}", c -> {
            vehicleOfRider(c, c.param("sn"));
            return null;
        });
        web.post("csh_app/shortOrder/applyReturn/{ver}", RentCarHandler::applyReturn);
        web.post("csh_app/shortOrder/applyFreeCharge/{ver}", RentCarHandler::applyFreeCharge);
        admin.post("fault/scooter", RentCarHandler::faultReport);
        // 还车点(信标)详情: a short-rent point as the riding map shows it
        admin.get("beacon/app/detail/{id}", c -> {
            JsonObject point = c.store.find("stores", "id", c.path("id"));
            if (point == null || !Json.flag(point, "shortRent")) {
                throw new Call.Fail(0, "还车点不存在");
            }
            return Json.obj("id", point.get("id"), "beaconId", point.get("id"), "beaconName", point.get("name"),
                    "addressName", point.get("name"), "addressExplain", point.get("address"), "explain", point.get("address"),
                    "latitude", point.get("latitude"), "longitude", point.get("longitude"), "imgUrls", point.get("imgUrls"));
        });
        // 上传图片: each file part is kept under its file name, its url answered
        admin.post("upload/img/multi", c -> {
            if (!c.body.has("files")) {
                throw new Call.Fail(0, "请选择图片");
            }
            JsonArray urls = new JsonArray();
            urls.add("https://img.example/upload/" + Json.text(c.body, "files"));
            return Json.obj("urls", urls);
        });
        Orders.register(web, admin);
    }

    // ---- 门店与车型

    /** The stores of a kind ("longRent" or "shortRent"), nearest to the query's point first, each with its distance in metres. */
    private static List<JsonObject> storesNear(Call c, String kind) {
        double lat = c.paramDouble("latitude", 0);
        double lng = c.paramDouble("longitude", 0);
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement element : Json.filter(c.store.list("stores"), s -> Json.flag(s, kind))) {
            JsonObject store = element.getAsJsonObject().deepCopy();
            store.addProperty("distance", Math.round(Json.distance(lat, lng, Json.number(store, "latitude"), Json.number(store, "longitude"))));
            stores.add(store);
        }
        stores.sort(Comparator.comparingDouble(s -> Json.number(s, "distance")));
        return stores;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** The long-rent stores nearest first, one page; fuzzyStr keeps those whose name or address holds it. */
    private static Object longRentStores(Call c) {
        String words = c.param("fuzzyStr");
        return Json.page(Json.filter(array(storesNear(c, "longRent")), s -> words == null || words.isEmpty()
                || Json.text(s, "name").contains(words) || Json.text(s, "address").contains(words)), c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10));
    }

    private static Object storeDetail(Call c) {
        for (JsonObject store : storesNear(c, "longRent")) {
            if (Json.text(store, "id").equals(c.path("id"))) {
                return store;
            }
        }
        for (JsonObject store : storesNear(c, "shortRent")) {
            if (Json.text(store, "id").equals(c.path("id"))) {
                return store;
            }
        }
        throw new Call.Fail(0, "门店不存在");
    }

    /** The order of scooter/list: "1" price low to high, "2" high to low, else newest first. */
    private static Comparator<JsonObject> sort(String sort) {
        if ("1".equals(sort)) {
            return Comparator.comparingDouble(m -> Json.number(m, "rentAmount"));
        }
        if ("2".equals(sort)) {
            return Comparator.comparingDouble(m -> -Json.number(m, "rentAmount"));
        }
        return Comparator.comparingDouble(m -> -Json.number(m, "putAwayTime"));
    }

    /** The rental models, of a type and within a monthly price range (fen) when given, in the given order. */
    private static JsonArray models(Call c, String type, String minPrice, String maxPrice, Comparator<JsonObject> order) {
        double min = minPrice == null || minPrice.isEmpty() ? 0 : Double.parseDouble(minPrice);
        double max = maxPrice == null || maxPrice.isEmpty() || Double.parseDouble(maxPrice) <= 0 ? Double.MAX_VALUE : Double.parseDouble(maxPrice);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : Json.filter(c.store.list("cars"), m -> (type == null || type.isEmpty() || Json.text(m, "type").equals(type))
                && Json.number(m, "rentAmount") >= min && Json.number(m, "rentAmount") <= max)) {
            JsonObject model = element.getAsJsonObject().deepCopy();
            model.add("rentalTypeDetailVO", model.getAsJsonArray("rentalTypeDetailVOS").get(0));
            list.add(model);
        }
        if (order != null) {
            list.sort(order);
        }
        return array(list);
    }

    /** A model with its store as the pick-up and return point. */
    private static Object modelDetail(Call c) {
        JsonObject model = c.store.find("cars", "id", c.path("id"));
        if (model == null) {
            throw new Call.Fail(0, "车型不存在");
        }
        JsonObject detail = model.deepCopy();
        JsonObject store = c.store.find("stores", "id", Json.text(model, "storeId"));
        JsonArray points = new JsonArray();
        if (store != null) {
            JsonObject point = Json.obj("id", store.get("id"), "name", store.get("name"), "address", store.get("address"),
                    "contactPhone", store.get("contactPhone"), "latitude", store.get("latitude"), "longitude", store.get("longitude"),
                    "startTime", store.get("startTime"), "endTime", store.get("endTime"), "distance", Math.round(Json.distance(
                            c.paramDouble("latitude", 0), c.paramDouble("longitude", 0), Json.number(store, "latitude"), Json.number(store, "longitude"))));
            points.add(point);
        }
        // 车辆分类: the model's type as an object of the type list
        for (JsonElement type : c.store.config("scooterTypes").getAsJsonArray()) {
            if (Json.text(type.getAsJsonObject(), "id").equals(Json.text(model, "type"))) {
                detail.add("type", type.deepCopy());
            }
        }
        // 权益计划: the model's rights plan, as the model's page reads it
        JsonObject plan = c.store.find("rightsPlans", "id", Json.text(model, "rightsPlanId"));
        if (plan != null) {
            detail.add("rightsPlanVo", rightsPlanVo(plan));
        }
        detail.add("deliveryPoints", points);
        detail.add("returnPoints", points.deepCopy());
        detail.addProperty("consistent", true);
        detail.addProperty("enabled", true);
        detail.addProperty("totalComment", 0);
        return detail;
    }

    /** A rights plan as the model's page and the rental home's banner read it. */
    private static JsonObject rightsPlanVo(JsonObject plan) {
        return Json.obj("id", plan.get("id"), "buyPrice", plan.get("buyPrice"), "couponFee", plan.get("couponFee"), "enabled", Json.flag(plan, "enabled"));
    }

    // ---- 车辆

    private static JsonObject vehicle(Call c, String sn) {
        JsonObject vehicle = c.store.find("rentVehicles", "sn", sn);
        if (vehicle == null) {
            throw new Call.Fail(0, "车辆不存在，请核对车辆编号");
        }
        return vehicle;
    }

    /** A scanned long-rent scooter: its model, for the model's rent page. */
    private static Object longRentVehicle(Call c) {
        JsonObject vehicle = vehicle(c, c.path("sn"));
        if (!"long".equals(Json.text(vehicle, "rentMode"))) {
            throw new Call.Fail(0, "该车辆不支持长租");
        }
        return Json.obj("id", vehicle.get("scooterId"), "scooterId", vehicle.get("scooterId"), "sn", vehicle.get("sn"));
    }

    /** A scanned short-rent scooter with its rates, if it is free to rent. */
    private static Object shortRentVehicle(Call c) {
        c.user();
        JsonObject vehicle = vehicle(c, c.path("sn"));
        if (!"short".equals(Json.text(vehicle, "rentMode"))) {
            throw new Call.Fail(0, "该车辆不支持分时租");
        }
        if (!"free".equals(Json.text(vehicle, "status"))) {
            throw new Call.Fail(0, "车辆使用中，请更换车辆");
        }
        return Json.obj("id", vehicle.get("scooterId"), "scooterId", vehicle.get("scooterId"), "sn", vehicle.get("sn"),
                "rentalTypeDetailVOS", vehicle.get("rentalTypeDetailVOS"), "supportCreditScore", false, "creditScore", 0,
                "lowPowerLimit", 20, "batteryIdList", vehicle.get("batteryIdList"), "fixedPoint", vehicle.get("fixedPoint"),
                "chargeMode", 1);
    }

    /** The free short-rent scooters of a point, each with its distance (metres) from the point. */
    private static JsonArray freeVehicles(Call c, String storeId) {
        JsonArray list = new JsonArray();
        JsonObject store = c.store.find("stores", "id", storeId);
        for (JsonElement element : Json.filter(c.store.list("rentVehicles"), v -> "short".equals(Json.text(v, "rentMode"))
                && "free".equals(Json.text(v, "status")) && Json.text(v, "storeId").equals(storeId))) {
            JsonObject v = element.getAsJsonObject();
            JsonObject first = v.getAsJsonArray("rentalTypeDetailVOS").get(0).getAsJsonObject();
            list.add(Json.obj("name", v.get("name"), "labels", v.get("labels"), "mainImgUrl", v.get("mainImgUrl"), "brand", v.get("brand"),
                    "rentAmount", first.get("amount"), "deposit", v.get("deposit"), "needDeposit", v.get("needDeposit"),
                    "scooterId", v.get("scooterId"), "sn", v.get("sn"), "soc", v.get("soc"), "viewType", 0,
                    "rentalTypeDetailVOS", v.get("rentalTypeDetailVOS"), "distance", Math.round(Json.distance(Json.number(store, "latitude"),
                            Json.number(store, "longitude"), Json.number(v, "latitude"), Json.number(v, "longitude")))));
        }
        return list;
    }

    /** The short-rent points within 20 km, nearest first, each with its count of free scooters. */
    private static Object shortRentPoints(Call c) {
        JsonArray points = new JsonArray();
        for (JsonObject store : storesNear(c, "shortRent")) {
            if (Json.number(store, "distance") <= 20_000) {
                store.addProperty("count", freeVehicles(c, Json.text(store, "id")).size());
                points.add(store);
            }
        }
        return points;
    }

    // ---- 分时租订单

    /** The signed-in user's short rental in progress (riding, returning or waiting to be paid), or null. */
    private static JsonObject openShortOrder(Call c) {
        for (JsonElement element : orders(c)) {
            JsonObject order = element.getAsJsonObject();
            if (Json.number(order, "orderType") == 2 && Arrays.asList("2", "5", "6").contains(Json.text(order, "orderStatus"))) {
                return order;
            }
        }
        return null;
    }

    private static Object addShortOrder(Call c) {
        JsonObject user = c.user();
        if (openShortOrder(c) != null) {
            throw new Call.Fail(0, "您有未完成的分时租订单");
        }
        JsonObject vehicle = vehicle(c, c.param("snCode"));
        if (!"short".equals(Json.text(vehicle, "rentMode")) || !"free".equals(Json.text(vehicle, "status"))) {
            throw new Call.Fail(0, "车辆使用中，请更换车辆");
        }
        int unit = c.paramInt("rentUnitCode", 0);
        int num = c.paramInt("rentUnitNum", 0);
        int fee = c.paramInt("rentUnitFee", 0);
        boolean offered = false;
        for (JsonElement rate : vehicle.getAsJsonArray("rentalTypeDetailVOS")) {
            JsonObject r = rate.getAsJsonObject();
            offered |= Json.number(r, "unit") == unit && Json.number(r, "cycle") == num && Json.number(r, "amount") == fee;
        }
        if (!offered) {
            throw new Call.Fail(0, "计费方式已变更，请重新扫码");
        }
        JsonObject store = c.store.find("stores", "id", Json.text(vehicle, "storeId"));
        double deposit = Json.flag(vehicle, "needDeposit") ? Json.number(vehicle, "deposit") : 0;
        String orderId = c.store.newId();
        JsonObject order = Json.obj("orderId", orderId, "orderNo", "SR" + orderId, "userId", Json.text(user, "id"),
                "orderType", 2, "orderStatus", deposit > 0 ? "0" : "2", "sn", vehicle.get("sn"), "scooterId", vehicle.get("scooterId"),
                "scooterInfo", Json.text(vehicle, "name"), "soc", vehicle.get("soc"), "scooterSource", Json.flag(vehicle, "fixedPoint") ? 2 : 1,
                "takeStoreId", vehicle.get("storeId"), "takeStoreName", store == null ? "" : Json.text(store, "name"),
                "userName", c.param("userName"), "userPhone", Json.text(user, "phone"),
                "agentPhone", store == null ? "" : Json.text(store, "contactPhone"),
                "rentUnitCode", unit, "rentUnitNum", num, "rentUnitFee", fee, "chargeMode", 1,
                "takeGoodsTime", String.valueOf(System.currentTimeMillis()), "createTime", String.valueOf(System.currentTimeMillis()),
                "freeChargeTime", c.store.config("shortRentFreeChargeMinutes"), "orderTotalFee", 0, "deposit", deposit);
        c.store.list("rentOrders").add(order);
        vehicle.addProperty("status", "rented");
        return Json.obj("orderId", orderId, "orderNo", Json.text(order, "orderNo"), "needPayFee", deposit, "needPayDepositFee", deposit,
                "userHasDepositFee", 0);
    }

    /** A short rental of the user by id, or (no id) the one in progress; null when none. */
    private static Object shortOrderDetail(Call c) {
        String id = c.param("orderId");
        JsonObject order = id == null || id.isEmpty() ? openShortOrder(c) : null;
        if (id != null && !id.isEmpty()) {
            for (JsonElement element : orders(c)) {
                if (Json.text(element.getAsJsonObject(), "orderId").equals(id)) {
                    order = element.getAsJsonObject();
                }
            }
        }
        if (order == null) {
            return null;
        }
        JsonObject detail = order.deepCopy();
        detail.addProperty("orderStatus", Integer.parseInt(Json.text(order, "orderStatus")));
        JsonObject vehicle = c.store.find("rentVehicles", "sn", Json.text(order, "sn"));
        if (vehicle != null) {
            detail.add("soc", vehicle.get("soc"));
        }
        detail.addProperty("rentUnitCount", units(order));
        detail.addProperty("rentFee", rentFee(order));
        detail.addProperty("backStoreInfo", returnPoints(c).toString());
        return detail;
    }

    private static JsonArray returnPoints(Call c) {
        JsonArray points = new JsonArray();
        for (JsonElement element : Json.filter(c.store.list("stores"), s -> Json.flag(s, "shortRent"))) {
            JsonObject s = element.getAsJsonObject();
            points.add(Json.obj("id", s.get("id"), "name", s.get("name"), "phone", s.get("contactPhone"), "address", s.get("address"),
                    "latitude", s.get("latitude"), "longitude", s.get("longitude"), "pointType", 1, "usableReturnCount",
                    Json.number(s, "returnCapacity") - Json.filter(c.store.list("rentVehicles"), v -> Json.text(v, "storeId").equals(Json.text(s, "id"))
                            && "free".equals(Json.text(v, "status"))).size()));
        }
        return points;
    }

    /** Minutes of one billing unit: 1 minute, 2 hour, 3 day. */
    private static long unitMinutes(JsonObject order) {
        int unit = (int) Json.number(order, "rentUnitCode");
        long minutes = unit == 2 ? 60 : unit == 3 ? 1440 : 1;
        return minutes * Math.max(1, (long) Json.number(order, "rentUnitNum"));
    }

    /** The billing units used from pick-up until the return (or now), at least one. */
    private static long units(JsonObject order) {
        long end = order.has("backGoodsTime") ? Long.parseLong(Json.text(order, "backGoodsTime")) : System.currentTimeMillis();
        long minutes = (long) Math.ceil((end - Long.parseLong(Json.text(order, "takeGoodsTime"))) / 60_000.0);
        return Math.max(1, (minutes + unitMinutes(order) - 1) / unitMinutes(order));
    }

    /** The rent in fen: nothing for a free-charge ride, else the units times the unit's fee, plus any dispatch fee. */
    private static double rentFee(JsonObject order) {
        if (Json.flag(order, "freeCharge")) {
            return 0;
        }
        return units(order) * Json.number(order, "rentUnitFee") + Json.number(order, "dispatchFee");
    }

    /** The vehicle the signed-in user is riding under this sn. */
    private static JsonObject vehicleOfRider(Call c, String sn) {
        JsonObject order = openShortOrder(c);
        if (order == null || !"2".equals(Json.text(order, "orderStatus")) || !Json.text(order, "sn").equals(sn)) {
            throw new Call.Fail(0, "没有使用中的车辆");
        }
        return vehicle(c, sn);
    }

    /**
     * Ends a ride where the rider stands: at a short-rent point (within the configured metres), or elsewhere with the
     * dispatch fee once agreed (724 asks for it first; a fixed-point scooter cannot be left elsewhere). A ride shorter
     * than the free-charge minutes asks why it ended (promptMsg), so a fault can be reported.
     */
    private static Object applyReturn(Call c) {
        JsonObject order = null;
        for (JsonElement element : orders(c)) {
            if (Json.text(element.getAsJsonObject(), "orderId").equals(c.param("orderId"))) {
                order = element.getAsJsonObject();
            }
        }
        if (order == null || !"2".equals(Json.text(order, "orderStatus"))) {
            throw new Call.Fail(0, "订单不在骑行中");
        }
        JsonObject vehicle = vehicle(c, Json.text(order, "sn"));
        double lat = c.paramDouble("latitude", 0);
        double lng = c.paramDouble("longitude", 0);
        JsonObject point = null;
        for (JsonObject store : storesNear(c, "shortRent")) {
            if (point == null && Json.number(store, "distance") <= c.store.config("shortRentReturnMetres").getAsDouble()) {
                point = store;
            }
        }
        double dispatchFee = 0;
        if (point == null) {
            if (Json.flag(vehicle, "fixedPoint")) {
                throw new Call.Fail(0, "请将车辆停放至还车点后再还车");
            }
            dispatchFee = c.store.config("shortRentDispatchFee").getAsDouble();
            if (c.paramInt("agreeDispatchFee", 0) != 1) {
                throw new Call.Fail(724, "当前位置不在还车点，还车将产生调度费", Json.obj("dispatchFee", dispatchFee));
            }
        }
        long now = System.currentTimeMillis();
        order.addProperty("backGoodsTime", String.valueOf(now));
        order.addProperty("orderStatus", "5");
        order.addProperty("dispatchFee", dispatchFee);
        long minutes = (now - Long.parseLong(Json.text(order, "takeGoodsTime"))) / 60_000;
        int freeMinutes = (int) Json.number(order, "freeChargeTime");
        String prompt = "";
        if (minutes < freeMinutes) {
            order.addProperty("freeCharge", true);
            prompt = "您当前骑行时长低于" + freeMinutes + "分钟，为了给您更好的骑行体验，请帮忙确认结束原因。";
        }
        order.addProperty("orderTotalFee", rentFee(order));
        vehicle.addProperty("status", "free");
        vehicle.addProperty("latitude", lat);
        vehicle.addProperty("longitude", lng);
        if (point != null) {
            vehicle.add("storeId", point.get("id"));
        }
        return Json.obj("orderId", order.get("orderId"), "sn", order.get("sn"), "takeGoodsTime", order.get("takeGoodsTime"),
                "backGoodsTime", order.get("backGoodsTime"), "promptMsg", prompt, "dispatchFee", dispatchFee);
    }

    /** A short ride ended by a reported fault costs nothing; the fault must be reported first. */
    private static Object applyFreeCharge(Call c) {
        JsonObject order = null;
        for (JsonElement element : orders(c)) {
            if (Json.text(element.getAsJsonObject(), "orderId").equals(c.param("orderId"))) {
                order = element.getAsJsonObject();
            }
        }
        if (order == null || !Json.flag(order, "freeCharge")) {
            throw new Call.Fail(0, "该订单不能免费结束");
        }
        if (!order.has("faultId")) {
            throw new Call.Fail(0, "请先提交车辆故障");
        }
        order.addProperty("orderTotalFee", 0);
        order.addProperty("orderStatus", "3");
        return null;
    }

    /** A fault report of the scooter of one of the user's rentals. */
    private static Object faultReport(Call c) {
        JsonObject user = c.user();
        JsonObject order = null;
        for (JsonElement element : orders(c)) {
            if (Json.text(element.getAsJsonObject(), "orderId").equals(c.param("orderId"))) {
                order = element.getAsJsonObject();
            }
        }
        if (order == null || !Json.text(order, "sn").equals(c.param("sn"))) {
            throw new Call.Fail(0, "订单与车辆不符");
        }
        String explain = c.param("faultExplain");
        if (explain == null || explain.trim().isEmpty()) {
            throw new Call.Fail(0, "请描述车辆故障");
        }
        String faultId = c.store.newId();
        JsonObject report = Json.obj("id", faultId, "userId", Json.text(user, "id"), "orderId", order.get("orderId"), "sn", order.get("sn"),
                "faultExplain", explain, "createTime", System.currentTimeMillis());
        report.add("urls", c.body.has("urls") ? c.body.get("urls") : new JsonArray());
        c.store.list("faultReports").add(report);
        order.addProperty("faultId", faultId);
        return null;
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

    /** The user's orders of a group (orderFlag "1": not finished; another value: that status) and type, one page at a time. */
    private static Object orderList(Call c) {
        String flag = c.param("orderFlag");
        String type = c.param("orderType");
        JsonArray list = Json.filter(orders(c), o -> (flag == null || flag.isEmpty()
                || (flag.equals("1") ? notFinished(o) : Json.text(o, "orderStatus").equals(flag)))
                && (type == null || type.isEmpty() || Json.text(o, "orderType").equals(type)));
        int limit = c.paramInt("limit", 10);
        int page = c.paramInt("page", 1);
        JsonObject one = Json.content(list, page, limit);
        JsonArray rows = new JsonArray();
        for (JsonElement element : one.getAsJsonArray("content")) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            row.add("takeStoreInfoBean", Orders.takeStore(c, row));
            rows.add(row);
        }
        return Json.obj("content", rows, "totalCount", list.size(), "limit", limit, "page", page,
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

    /**
     * The rental orders: long-rent orders and their payment, the rent deposit, comments, invoices and the
     * car-rental rights card. Payments by WeChat or Alipay stay unpaid until a test marks the order {@code "paid": true};
     * a paid order takes effect once, when the app asks for its result. Money is in fen, as the app shows it divided by 100
     * (a rent coupon's amount is in yuan).
     */
    static final class Orders {

        private Orders() {
        }

        static void register(Routes.Host web, Routes.Host admin) {
            // 评价: 标签、提交、订单的评价、车型或商品的评价列表与统计
            admin.get("commentLabel/list/{commentTypeLabel}", c -> Json.filter(c.store.list("commentLabels"),
                    l -> Json.text(l, "commentLabelType").equals(c.path("commentTypeLabel"))));
            admin.post("scooterComment", c -> submitComment(c, "scooter"));
            admin.post("goods/comment", c -> submitComment(c, "goods"));
            admin.get("scooterComment/detail/order", c -> commentOfOrder(c, "scooter"));
            admin.get("goods/comment/detail/order", c -> commentOfOrder(c, "goods"));
            admin.get("scooterComment/list", c -> Json.page(comments(c, "scooter", c.param("scooterId")),
                    c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10)));
            admin.get("goods/comment/list", c -> Json.page(comments(c, "goods", c.param("goodsId")),
                    c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10)));
            admin.get("scooterComment/summary", c -> commentSummary(c, "scooter", c.param("scooterId")));
            admin.get("goods/comment/summary", c -> commentSummary(c, "goods", c.param("goodsId")));
            // 长租订单: 下单、支付、结果、取消、详情、退款、续租
            web.post("csh_app/order/add/{ver}", Orders::addOrder);
            web.post("csh_app/pay/preOrder/{ver}", c -> payParams(c, payOrder(c), "needPayFee"));
            web.post("csh_app/pay/balancePay/{ver}", Orders::balancePay);
            web.get("csh_app/pay/getPayResult/{ver}", Orders::payResult);
            web.post("csh_app/order/cancel/{ver}", c -> {
                JsonObject order = orderOfUser(c, c.param("orderId"));
                if (!"0".equals(Json.text(order, "orderStatus"))) {
                    throw new Call.Fail(0, "订单已支付，不能取消");
                }
                order.addProperty("orderStatus", "-1");
                return null;
            });
            web.get("csh_app/order/detail/{ver}", Orders::orderDetail);
            web.post("csh_app/pay/refundOrder/{ver}", Orders::refundOrder);
            web.get("dictList", c -> {
                JsonObject reasons = new JsonObject();
                String[] texts = {"不想租了", "车型选错了", "门店太远", "其他原因"};
                for (int i = 0; i < texts.length; i++) {
                    reasons.addProperty(String.valueOf(i + 1), texts[i]);
                }
                return reasons;
            });
            web.get("csh_app/order/checkRenewOrder/{ver}", c -> {
                orderOfUser(c, c.param("orderId"));
                return null;
            });
            web.post("csh_app/order/renew/{ver}", Orders::renewOrder);
            // 分期: 下一期账单、为它下一笔待支付的订单(租车订单与商品订单)
            web.get("csh_app/order/applyInstallment/{ver}", c -> {
                JsonObject bill = nextBill(c, orderOfUser(c, c.param("orderId")));
                return Json.obj("installmentList", array(List.of(bill.deepCopy())), "needPayFee", bill.get("rentFee"),
                        "walletBalance", Json.number(c.user(), "amount") * 100, "signedProtocol", false);
            });
            web.post("csh_app/order/renewInstallment/{ver}", Orders::payInstallment);
            web.post("csh_app/buyGoodsOrder/renewInstallment/{ver}", Orders::payInstallment);
            web.get("csh_app/order/cancelRenew/{ver}", c -> {
                JsonObject renewal = orderOfUser(c, c.param("subOrderId"));
                if (!renewal.has("oldOrderId") || !"0".equals(Json.text(renewal, "orderStatus"))) {
                    throw new Call.Fail(0, "续租订单不能取消");
                }
                renewal.addProperty("orderStatus", "-1");
                return null;
            });
            web.post("csh_app/order/takeScooter/{ver}", Orders::takeScooter);
            // 取车照片(应用保存的照片列表，没有时为"[]")与退款用的银行卡
            web.get("csh_app/order/editImg/{ver}", c -> {
                orderOfUser(c, c.param("orderId")).addProperty("takeGoodsImg", c.param("takeGoodsImg"));
                return null;
            });
            web.post("csh_app/order/updateUserBankCard/{ver}", c -> {
                JsonObject order = orderOfUser(c, c.param("orderId"));
                String cardNo = c.param("bankCardNo");
                String realName = c.param("realName");
                if (cardNo == null || cardNo.isEmpty() || realName == null || realName.isEmpty()) {
                    throw new Call.Fail(0, "请填写银行卡号与持卡人姓名");
                }
                order.add("userBankCardVo", Json.obj("orderId", c.param("orderId"), "bankCardNo", cardNo, "realName", realName));
                return null;
            });
            web.get("csh_app/shortOrder/routeRecord/{ver}", c -> {
                JsonObject order = orderOfUser(c, c.param("orderId"));
                return Json.obj("id", order.get("orderId"), "sn", order.get("sn"), "routeTime", Json.text(order, "takeGoodsTime"),
                        "routeList", order.has("route") ? order.get("route") : new JsonArray());
            });
            // 支付宝代扣签约与资金授权(芝麻信用免押): 支付宝的服务在此不可得，签约与冻结都不会完成
            web.get("csh_alipay/userSigned/{ver}", c -> {
                if (!Json.flag(c.user(), "aliWithholdSigned")) {
                    throw new Call.Fail(0, "未开通支付宝代扣");
                }
                return null;
            });
            web.get("csh_alipay/agreement/getPageSign/{ver}", c -> "alipays://platformapi/startapp?appId=60000157&user=" + Json.text(c.user(), "id"));
            web.get("csh_alipay/fundAuth/queryDetail/{ver}", c -> {
                JsonObject order = null;
                for (JsonElement element : orders(c)) {
                    if (Json.text(element.getAsJsonObject(), "authNo").equals(c.param("authNo"))) {
                        order = element.getAsJsonObject();
                    }
                }
                if (order == null) {
                    throw new Call.Fail(0, "授权单不存在");
                }
                return Json.obj("status", Json.flag(order, "authFrozen") ? "SUCCESS" : "INIT");
            });
            // 租车押金: 查询、明细、退还
            web.get("csh_app/user/query_deposit/{ver}", Orders::deposit);
            web.get("csh_app/user/depositTradeLogList/{ver}", c -> content(Json.filter(c.store.list("rentDepositLogs"),
                    l -> Json.text(l, "userId").equals(Json.text(c.user(), "id")) && (c.param("actionType") == null
                            || Json.text(l, "actionType").equals(c.param("actionType")))), c));
            web.post("csh_app/user/refund_deposit/{ver}", Orders::refundDeposit);
            web.post("csh_app/user/wxAuthLogin/{ver}", Orders::wxAuthLogin);
            // 租车权益卡: 方案、下单、支付、结果、我的权益卡、明细、退款
            admin.get("rightsPlan/detail", c -> {
                JsonObject plan = c.store.find("rightsPlans", "id", c.param("id"));
                if (plan == null) {
                    throw new Call.Fail(0, "权益方案不存在");
                }
                return plan;
            });
            web.post("csh_app/rightsCard/addOrder/{ver}", Orders::addRightsOrder);
            web.post("csh_app/rightsOrder/preOrder/{ver}", c -> payParams(c, rightsOrder(c), "needPayFee"));
            web.get("csh_app/rightsOrder/getPayResult/{ver}", Orders::rightsPayResult);
            web.get("csh_app/rightsCard/myCard/{ver}", c -> myCard(c, c.user()));
            web.get("csh_app/rightsOrder/appDetailList/{ver}", c -> content(Json.filter(c.store.list("rightsLogs"),
                    l -> Json.text(l, "userId").equals(Json.text(c.user(), "id"))), c));
            web.post("csh_app/userWallet/refundRightsFee/{ver}", Orders::refundRightsFee);
            // 发票: 可开金额、申请、详情
            web.get("csh_app/orderInvoice/check/{ver}", c -> {
                JsonObject order = invoiceable(c);
                return Json.obj("orderId", order.get("orderId"), "invoiceAmount", invoiceAmount(order));
            });
            web.post("csh_app/orderInvoice/add/{ver}", Orders::addInvoice);
            web.get("csh_app/orderInvoice/detail/{ver}", c -> {
                JsonObject order = orderOfUser(c, c.param("orderId"));
                return c.store.find("invoices", "orderId", Json.text(order, "orderId"));
            });
        }

        private static String now() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        }

        private static boolean mine(Call c, JsonObject item) {
            return Json.text(item, "userId").equals(Json.text(c.user(), "id"));
        }

        /** One page of a list, newest first, in the form {content, totalCount, page, limit, totalPage} of the csh_app lists. */
        private static Object content(JsonArray all, Call c) {
            JsonArray newest = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                newest.add(all.get(i));
            }
            int limit = c.paramInt("limit", 10);
            int page = c.paramInt("page", 1);
            JsonObject one = Json.content(newest, page, limit);
            return Json.obj("content", one.get("content"), "totalCount", newest.size(), "limit", limit, "page", page,
                    "totalPage", one.get("pageCount"));
        }

        /**
         * The payment data of an unpaid order for the app to hand to WeChat (payType 1) or Alipay (2); the payment stays
         * unpaid here. The order's trade number is tradeNo, its amount (fen) the given field.
         */
        static Object payParams(Call c, JsonObject order, String amountField) {
            if (Json.flag(order, "paid")) {
                throw new Call.Fail(0, "订单已支付");
            }
            int payType = c.paramInt("payType", 0);
            String tradeNo = c.param("tradeNo");
            String amount = String.format(Locale.ROOT, "%.2f", Json.number(order, amountField) / 100);
            order.addProperty("payType", payType);
            if (payType == 1) {
                return Json.obj("out_trade_no", tradeNo, "partnerid", "wx-partner", "prepay_id", "wx" + tradeNo, "package", "Sign=WXPay",
                        "nonce_str", c.store.digits(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", c.store.digits(32));
            }
            if (payType == 2) {
                return Json.obj("orderStr", "app_id=stand-in&out_trade_no=" + tradeNo + "&total_amount=" + amount);
            }
            throw new Call.Fail(0, "不支持的支付方式");
        }

        // ---- 长租订单

        /** The usable coupons (records of "coupons" for goodsType 3, car rental) of the user, in yuan as the coupon list and the order page read them. */
        static Object rentCoupons(Call c) {
            JsonArray rows = new JsonArray();
            for (JsonObject[] held : RedPacketHandler.Wallet.held(c, c.user(), "coupons")) {
                if (RedPacketHandler.Wallet.valid(held) && Json.number(held[1], "goodsType") == 3) {
                    rows.add(Json.obj("id", Json.text(held[0], "recordId"), "name", held[1].get("name"), "desc", held[1].get("desc"),
                            "amount", held[1].get("amount"), "discountType", 1, "couponSource", 0, "pfIdentity", 0,
                            "startTime", Json.number(held[1], "startTime"), "endTime", Json.number(held[1], "expirationTime")));
                }
            }
            return rows;
        }

        /** The amount (fen) of a usable rent coupon of the user, by its record id; 0 for none. */
        private static double couponAmount(Call c, String recordId) {
            if (recordId == null || recordId.isEmpty()) {
                return 0;
            }
            for (JsonElement element : (JsonArray) rentCoupons(c)) {
                if (Json.text(element.getAsJsonObject(), "id").equals(recordId)) {
                    return Json.number(element.getAsJsonObject(), "amount") * 100;
                }
            }
            throw new Call.Fail(0, "优惠券不可用");
        }

        /** The rent of a model's offered rate (unit, cycle and fee as the app sends them) for some cycles, or a failure. */
        private static double rent(Call c, JsonObject model, int count) {
            for (JsonElement element : model.getAsJsonArray("rentalTypeDetailVOS")) {
                JsonObject rate = element.getAsJsonObject();
                if (Json.number(rate, "unit") == c.paramDouble("rentUnitCode", -1) && Json.number(rate, "amount") == c.paramDouble("rentUnitFee", -1)
                        && Json.number(rate, "cycle") == Math.max(1, c.paramInt("rentUnitNum", 1))) {
                    return Json.number(rate, "amount") * count;
                }
            }
            throw new Call.Fail(752, "租赁方案已变更，请重新选择");
        }

        /**
         * A long-rent order waiting for payment (status 0): the rent of the chosen rate for the months asked, the
         * model's deposit less the deposit the user has free, less a coupon. One open order at a time (752), and only
         * while the model is in stock.
         */
        private static Object addOrder(Call c) {
            JsonObject user = c.user();
            JsonObject model = c.store.find("cars", "id", c.param("scooterId"));
            if (model == null) {
                throw new Call.Fail(0, "车型不存在");
            }
            if (!Json.filter(orders(c), o -> Json.number(o, "orderType") == 1 && notFinished(o)).isEmpty()) {
                throw new Call.Fail(752, "您有未完成的租车订单，请先完成");
            }
            if (Json.number(model, "stock") <= 0) {
                throw new Call.Fail(752, "该车型暂无库存");
            }
            int count = Math.max(1, c.paramInt("rentUnitCount", 1));
            double rent = rent(c, model, count);
            JsonObject deposit = depositOf(c);
            double free = Json.number(deposit, "depositFee") - depositInUse(c);
            double depositDue = Json.flag(model, "needDeposit") ? Math.max(0, Json.number(model, "deposit") - free) : 0;
            double coupon = Math.min(couponAmount(c, c.param("couponId")), rent);
            JsonObject store = c.store.find("stores", "id", c.param("takeStoreId"));
            String orderId = c.store.newId();
            JsonObject order = Json.obj("orderId", orderId, "orderNo", "RO" + orderId, "payOrderNo", "PO" + orderId,
                    "userId", Json.text(user, "id"), "userName", c.param("userName"), "userPhone", Json.text(user, "phone"),
                    "orderType", 1, "orderStatus", "0", "scooterId", model.get("id"), "scooterInfo", Json.text(model, "name"),
                    "takeStoreId", c.param("takeStoreId"), "takeStoreName", store == null ? "" : Json.text(store, "name"),
                    "takeStorePhone", store == null ? "" : Json.text(store, "contactPhone"), "rentUnitCode", c.param("rentUnitCode"),
                    "rentUnitNum", Math.max(1, c.paramInt("rentUnitNum", 1)), "rentUnitFee", c.paramDouble("rentUnitFee", 0),
                    "rentUnitCount", count, "rentFee", rent, "depositFee", Json.number(model, "deposit"), "needPayDepositFee", depositDue,
                    "couponId", c.param("couponId"), "couponFee", coupon, "orderTotalFee", rent - coupon + depositDue,
                    "needPayFee", rent - coupon + depositDue, "createTime", now(), "paid", false);
            c.store.list("rentOrders").add(order);
            JsonObject reply = Json.obj("orderId", orderId, "orderNo", order.get("orderNo"), "payOrderNo", order.get("payOrderNo"),
                    "needPayFee", order.get("needPayFee"), "needPayDepositFee", depositDue, "userHasDepositFee", Math.max(0, free),
                    "walletBalance", Json.number(user, "amount") * 100);
            if (c.paramInt("aliAuth", 0) == 1 && depositDue > 0) {
                // 芝麻信用免押: the deposit is to be frozen through Alipay (authFrozen), which stays undone here
                order.addProperty("authNo", "AU" + orderId);
                reply.addProperty("authNo", "AU" + orderId);
                reply.addProperty("outOrderNo", "AO" + orderId);
                reply.addProperty("outRequestNo", "AR" + orderId);
                reply.addProperty("orderStr", "app_id=stand-in&biz=fund_auth_freeze&out_order_no=AO" + orderId + "&amount=" + depositDue / 100);
            }
            return reply;
        }

        /** The user's order that a trade number pays. */
        private static JsonObject payOrder(Call c) {
            for (JsonElement element : orders(c)) {
                JsonObject order = element.getAsJsonObject();
                if (Json.text(order, "payOrderNo").equals(c.param("tradeNo"))) {
                    if (!"0".equals(Json.text(order, "orderStatus"))) {
                        throw new Call.Fail(0, "订单状态已变更");
                    }
                    return order;
                }
            }
            throw new Call.Fail(0, "订单不存在");
        }

        /** Pays an order from the wallet balance (yuan) when it covers the whole amount. */
        private static Object balancePay(Call c) {
            JsonObject user = c.user();
            JsonObject order = payOrder(c);
            double due = Json.number(order, "needPayFee") / 100;
            if (Json.number(user, "amount") < due) {
                throw new Call.Fail(0, "余额不足");
            }
            user.addProperty("amount", Math.round((Json.number(user, "amount") - due) * 100) / 100.0);
            order.addProperty("paid", true);
            order.addProperty("payType", 3);
            return null;
        }

        /**
         * The payment result of an order by trade number (payStatus 1 once paid). The first answer after the payment
         * puts the order in force: waiting for pick-up (status 1) with its pick-up code, the deposit paid in, the coupon
         * used, one car of the model taken from stock; a renewal adds its months to the order it renews instead.
         */
        private static Object payResult(Call c) {
            JsonObject order = null;
            for (JsonElement element : orders(c)) {
                if (Json.text(element.getAsJsonObject(), "payOrderNo").equals(c.param("tradeNo"))) {
                    order = element.getAsJsonObject();
                }
            }
            if (order == null) {
                throw new Call.Fail(0, "订单不存在");
            }
            if (Json.flag(order, "paid") && "0".equals(Json.text(order, "orderStatus")) && order.has("installmentOf")) {
                for (JsonElement element : bills(orderOfUser(c, Json.text(order, "installmentOf")))) {
                    JsonObject bill = element.getAsJsonObject();
                    if (Json.text(bill, "itemId").equals(Json.text(order, "itemId"))) {
                        bill.addProperty("payStatus", 1);
                        bill.addProperty("payTime", now());
                        bill.addProperty("couponFee", Json.number(order, "couponFee"));
                        bill.addProperty("payTypeDesc", new String[]{"", "微信支付", "支付宝支付", "余额支付"}[(int) Json.number(order, "payType")]);
                    }
                }
                order.addProperty("orderStatus", "3");
                order.addProperty("payTime", now());
                JsonObject record = c.store.find("records", "recordId", Json.text(order, "couponId"));
                if (record != null) {
                    record.addProperty("used", true);
                }
            } else if (Json.flag(order, "paid") && "0".equals(Json.text(order, "orderStatus")) && order.has("oldOrderId")) {
                JsonObject old = orderOfUser(c, Json.text(order, "oldOrderId"));
                old.addProperty("rentUnitCount", Json.number(old, "rentUnitCount") + Json.number(order, "rentUnitCount"));
                old.addProperty("orderStatus", "2");
                old.addProperty("overDueDays", 0);
                order.addProperty("orderStatus", "3");
                order.addProperty("payTime", now());
            } else if (Json.flag(order, "paid") && "0".equals(Json.text(order, "orderStatus"))) {
                order.addProperty("orderStatus", "1");
                order.addProperty("payTime", now());
                order.addProperty("takeGoodsCode", c.store.digits(6));
                double depositPaid = Json.number(order, "needPayDepositFee");
                if (depositPaid > 0) {
                    JsonObject deposit = depositOf(c);
                    deposit.addProperty("depositFee", Json.number(deposit, "depositFee") + depositPaid);
                    deposit.addProperty("depositType", Json.number(order, "payType") == 2 ? 2 : 1);
                    c.store.list("rentDepositLogs").add(Json.obj("userId", order.get("userId"), "tradeOrderNo", order.get("payOrderNo"),
                            "actionType", 1, "accountType", Json.number(order, "payType") == 2 ? 2 : 1, "depositFee", depositPaid,
                            "goodsName", "租车押金", "mchName", order.get("takeStoreName"), "remark", "", "tradeStatus", 2, "createTime", String.valueOf(System.currentTimeMillis())));
                }
                JsonObject record = c.store.find("records", "recordId", Json.text(order, "couponId"));
                if (record != null) {
                    record.addProperty("used", true);
                }
                JsonObject model = c.store.find("cars", "id", Json.text(order, "scooterId"));
                model.addProperty("stock", Json.number(model, "stock") - 1);
            }
            return Json.obj("orderId", order.get("orderId"), "orderType", order.get("orderType"),
                    "orderStatus", Integer.parseInt(Json.text(order, "orderStatus")), "payStatus", Json.flag(order, "paid") ? 1 : 0,
                    "takeGoodsCode", Json.text(order, "takeGoodsCode"), "userId", order.get("userId"));
        }

        /** An order of the user as its detail page reads it, with the model and the store, and whether it may be invoiced. */
        private static Object orderDetail(Call c) {
            JsonObject order = orderOfUser(c, c.param("orderId"));
            bills(order);
            JsonObject detail = order.deepCopy();
            detail.remove("paid");
            detail.addProperty("payStatus", Json.flag(order, "paid") ? 1 : 0);
            detail.addProperty("haveDepositFee", Json.number(order, "depositFee") - Json.number(order, "needPayDepositFee"));
            detail.addProperty("actualPayTotalFee", Json.flag(order, "paid") ? Json.number(order, "needPayFee") : 0);
            JsonObject model = c.store.find("cars", "id", Json.text(order, "scooterId"));
            if (model != null) {
                detail.add("scooterInfoBean", Json.obj("scooterId", model.get("id"), "name", model.get("name"),
                        "mainImgUrl", model.get("mainImgUrl"), "brand", model.get("brand")));
            }
            detail.add("takeStoreInfoBean", takeStore(c, order));
            detail.addProperty("showInvoiceButton", Arrays.asList("2", "3").contains(Json.text(order, "orderStatus"))
                    && c.store.find("invoices", "orderId", Json.text(order, "orderId")) == null);
            return detail;
        }

        /** The pick-up store of an order as the order list and the detail read it, or null. */
        static JsonObject takeStore(Call c, JsonObject order) {
            JsonObject store = c.store.find("stores", "id", Json.text(order, "takeStoreId"));
            return store == null ? null : Json.obj("id", store.get("id"), "name", store.get("name"), "address", store.get("address"),
                    "phone", store.get("contactPhone"), "latitude", store.get("latitude"), "longitude", store.get("longitude"));
        }

        /**
         * Picks up the car of a paid order at the store: the scanned scooter (sn) must be a free long-rent scooter of
         * the order's model and the pick-up code the order's; the lease starts (status 2).
         */
        private static Object takeScooter(Call c) {
            JsonObject order = null;
            for (JsonElement element : orders(c)) {
                JsonObject o = element.getAsJsonObject();
                if ("1".equals(Json.text(o, "orderStatus")) && Json.text(o, "takeGoodsCode").equals(c.param("takeGoodsCode"))) {
                    order = o;
                }
            }
            if (order == null) {
                throw new Call.Fail(0, "取车码无效");
            }
            JsonObject vehicle = vehicle(c, c.param("sn"));
            if (!"long".equals(Json.text(vehicle, "rentMode")) || !"free".equals(Json.text(vehicle, "status"))
                    || !Json.text(vehicle, "scooterId").equals(Json.text(order, "scooterId"))) {
                throw new Call.Fail(0, "该车辆不能用于此订单");
            }
            vehicle.addProperty("status", "rented");
            order.addProperty("sn", Json.text(vehicle, "sn"));
            order.addProperty("orderStatus", "2");
            order.addProperty("takeGoodsTime", now());
            return null;
        }

        /** Pays back a paid order not picked up yet (status 1): it is refunded (4) and the car goes back in stock. */
        private static Object refundOrder(Call c) {
            JsonObject order = orderOfUser(c, c.param("orderId"));
            if (!"1".equals(Json.text(order, "orderStatus"))) {
                throw new Call.Fail(0, "已取车的订单不能退款");
            }
            order.addProperty("orderStatus", "4");
            order.addProperty("cancelReason", c.param("cancelReason"));
            order.addProperty("refundTime", now());
            JsonObject model = c.store.find("cars", "id", Json.text(order, "scooterId"));
            model.addProperty("stock", Json.number(model, "stock") + 1);
            return null;
        }

        /** A renewal of an order in the lease: a new order to pay for more months of the same rate, joined to the old one. */
        private static Object renewOrder(Call c) {
            JsonObject old = orderOfUser(c, c.param("orderId"));
            if (!"2".equals(Json.text(old, "orderStatus")) && !"9".equals(Json.text(old, "orderStatus"))) {
                throw new Call.Fail(0, "当前订单无法续租");
            }
            JsonObject model = c.store.find("cars", "id", Json.text(old, "scooterId"));
            int count = Math.max(1, c.paramInt("rentUnitCount", 1));
            double rent = rent(c, model, count);
            double coupon = Math.min(couponAmount(c, c.param("couponId")), rent);
            String orderId = c.store.newId();
            JsonObject order = old.deepCopy();
            for (String field : new String[]{"orderId", "orderNo", "payOrderNo"}) {
                order.addProperty(field, field.equals("orderId") ? orderId : (field.equals("orderNo") ? "RO" : "PO") + orderId);
            }
            order.addProperty("orderStatus", "0");
            order.addProperty("oldOrderId", Json.text(old, "orderId"));
            order.addProperty("rentUnitCount", count);
            order.addProperty("rentFee", rent);
            order.addProperty("needPayDepositFee", 0);
            order.addProperty("couponId", c.param("couponId"));
            order.addProperty("couponFee", coupon);
            order.addProperty("orderTotalFee", rent - coupon);
            order.addProperty("needPayFee", rent - coupon);
            order.addProperty("createTime", now());
            order.addProperty("paid", false);
            order.remove("takeGoodsCode");
            c.store.list("rentOrders").add(order);
            return Json.obj("orderId", orderId, "orderNo", order.get("orderNo"), "payOrderNo", order.get("payOrderNo"),
                    "subOrderId", orderId, "needPayFee", rent - coupon, "needPayDepositFee", 0, "walletBalance", Json.number(c.user(), "amount") * 100);
        }

        /**
         * The rent bills of an order paid by instalments (chargeMode 3): one for each cycle of its rate it runs
         * (rentUnitCount), a month apart from its creation, made the first time they are read; the first is paid with
         * the order.
         */
        private static JsonArray bills(JsonObject order) {
            if (!order.has("rentFeeInstallment") && Json.number(order, "chargeMode") == 3) {
                JsonArray bills = new JsonArray();
                for (int i = 1; i <= Json.number(order, "rentUnitCount"); i++) {
                    bills.add(Json.obj("itemId", i, "itemNum", i, "days", 30 * Math.max(1, (int) Json.number(order, "rentUnitNum")),
                            "billTime", LocalDate.parse(Json.text(order, "createTime").substring(0, 10)).plusMonths(i - 1).toString(),
                            "rentFee", Json.number(order, "rentUnitFee"), "payStatus", i == 1 ? 1 : 0,
                            "payTime", i == 1 ? Json.text(order, "payTime") : ""));
                }
                order.add("rentFeeInstallment", bills);
            }
            return order.has("rentFeeInstallment") ? order.getAsJsonArray("rentFeeInstallment") : new JsonArray();
        }

        /** The first unpaid bill of an order in the lease. */
        private static JsonObject nextBill(Call c, JsonObject order) {
            if (!"2".equals(Json.text(order, "orderStatus")) && !"9".equals(Json.text(order, "orderStatus"))) {
                throw new Call.Fail(0, "当前订单不在租期内");
            }
            for (JsonElement bill : bills(order)) {
                if (Json.number(bill.getAsJsonObject(), "payStatus") == 0) {
                    return bill.getAsJsonObject();
                }
            }
            throw new Call.Fail(0, "分期账单已全部支付");
        }

        /**
         * An order to pay the next bill of an order, less a coupon, joined to it (installmentOf, itemId); an earlier one
         * for the same bill left unpaid is dropped. The bill is paid when the app asks for its result.
         */
        private static Object payInstallment(Call c) {
            JsonObject order = orderOfUser(c, c.param("orderId"));
            JsonObject bill = nextBill(c, order);
            for (JsonElement element : orders(c)) {
                JsonObject o = element.getAsJsonObject();
                if (Json.text(o, "installmentOf").equals(Json.text(order, "orderId")) && "0".equals(Json.text(o, "orderStatus"))) {
                    o.addProperty("orderStatus", "-1");
                }
            }
            double rent = Json.number(bill, "rentFee");
            double coupon = Math.min(couponAmount(c, c.param("couponId")), rent);
            String orderId = c.store.newId();
            JsonObject pay = Json.obj("orderId", orderId, "orderNo", "RO" + orderId, "payOrderNo", "PO" + orderId,
                    "userId", order.get("userId"), "orderType", order.get("orderType"), "orderStatus", "0",
                    "installmentOf", order.get("orderId"), "itemId", bill.get("itemId"), "scooterId", order.get("scooterId"),
                    "scooterInfo", order.get("scooterInfo"), "takeStoreId", order.get("takeStoreId"), "takeStoreName", order.get("takeStoreName"),
                    "rentFee", rent, "couponId", c.param("couponId"), "couponFee", coupon, "orderTotalFee", rent - coupon,
                    "needPayFee", rent - coupon, "createTime", now(), "paid", false);
            c.store.list("rentOrders").add(pay);
            return Json.obj("payOrderNo", pay.get("payOrderNo"), "subOrderId", orderId, "needPayFee", rent - coupon,
                    "installmentList", array(List.of(bill.deepCopy())), "walletBalance", Json.number(c.user(), "amount") * 100);
        }

        // ---- 押金

        /** The user's rent deposit: what was paid in, and the part that a rental in the lease holds. */
        private static JsonObject depositOf(Call c) {
            JsonObject user = c.user();
            JsonObject deposit = c.store.find("rentDeposits", "userId", Json.text(user, "id"));
            if (deposit == null) {
                deposit = Json.obj("userId", Json.text(user, "id"), "depositFee", 0, "depositType", 0, "wxOpenId", "", "aliBuyerId", "");
                c.store.list("rentDeposits").add(deposit);
            }
            return deposit;
        }

        private static double depositInUse(Call c) {
            double held = 0;
            for (JsonElement element : orders(c)) {
                JsonObject order = element.getAsJsonObject();
                if (Arrays.asList("1", "2").contains(Json.text(order, "orderStatus"))) {
                    held += Json.number(order, "depositFee");
                }
            }
            return held;
        }

        private static Object deposit(Call c) {
            JsonObject deposit = depositOf(c).deepCopy();
            deposit.addProperty("inUseDepositFee", depositInUse(c));
            return deposit;
        }

        /**
         * Pays back up to the deposit not held by a rental, to the account it was paid from (accountType 1 WeChat,
         * 2 Alipay); 761 with the app and account kind to authorise when that account is not known yet.
         */
        private static Object refundDeposit(Call c) {
            JsonObject deposit = depositOf(c);
            double amount = c.paramDouble("depositFee", 0);
            if (amount <= 0 || amount > Json.number(deposit, "depositFee") - depositInUse(c)) {
                throw new Call.Fail(0, "可退押金不足");
            }
            int account = (int) Json.number(deposit, "depositType");
            if (Json.text(deposit, account == 1 ? "wxOpenId" : "aliBuyerId").isEmpty()) {
                throw new Call.Fail(761, "请先授权", Json.obj("appId", account == 1 ? "wx-app" : "ali-app", "paymentType", account == 1 ? 1 : 2));
            }
            deposit.addProperty("depositFee", Json.number(deposit, "depositFee") - amount);
            c.store.list("rentDepositLogs").add(Json.obj("userId", Json.text(deposit, "userId"), "tradeOrderNo", "DR" + c.store.newId(),
                    "actionType", 2, "accountType", account, "depositFee", amount, "goodsName", "租车押金", "mchName", "",
                    "remark", "", "tradeStatus", 2, "createTime", String.valueOf(System.currentTimeMillis())));
            return null;
        }

        /** Keeps the WeChat account that a refund goes to, from its authorisation code. */
        private static Object wxAuthLogin(Call c) {
            String code = c.param("authCode");
            if (code == null || code.isEmpty()) {
                throw new Call.Fail(0, "授权失败");
            }
            depositOf(c).addProperty("wxOpenId", "auth-" + code);
            return null;
        }

        // ---- 权益卡

        /** The user's card in force (cardStatus 1), or null. */
        static JsonObject myCard(Call c, JsonObject user) {
            for (JsonElement element : c.store.list("rightsCards")) {
                JsonObject card = element.getAsJsonObject();
                if (Json.text(card, "userId").equals(Json.text(user, "id")) && Json.number(card, "cardStatus") == 1) {
                    return card;
                }
            }
            return null;
        }

        /** An order for a plan of the city, unless the user holds a card in force. */
        private static Object addRightsOrder(Call c) {
            JsonObject user = c.user();
            JsonObject plan = c.store.find("rightsPlans", "id", c.param("rightsPlanId"));
            if (plan == null) {
                throw new Call.Fail(0, "权益方案不存在");
            }
            if (myCard(c, user) != null) {
                throw new Call.Fail(0, "您已购买权益卡");
            }
            String tradeNo = "RC" + c.store.newId();
            c.store.list("rightsOrders").add(Json.obj("payOrderNo", tradeNo, "userId", Json.text(user, "id"),
                    "rightsPlanId", plan.get("id"), "cityCode", c.param("cityCode"), "needPayFee", plan.get("buyPrice"), "paid", false));
            return Json.obj("payOrderNo", tradeNo, "needPayFee", plan.get("buyPrice"));
        }

        private static JsonObject rightsOrder(Call c) {
            JsonObject order = c.store.find("rightsOrders", "payOrderNo", c.param("tradeNo"));
            if (order == null || !mine(c, order)) {
                throw new Call.Fail(0, "订单不存在");
            }
            return order;
        }

        /** payStatus 1 once paid; the first answer after the payment issues the card for the plan's days. */
        private static Object rightsPayResult(Call c) {
            JsonObject order = rightsOrder(c);
            if (Json.flag(order, "paid") && !Json.flag(order, "done")) {
                order.addProperty("done", true);
                JsonObject plan = c.store.find("rightsPlans", "id", Json.text(order, "rightsPlanId"));
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                long now = System.currentTimeMillis();
                String cardId = c.store.newId();
                c.store.list("rightsCards").add(Json.obj("cardId", Long.parseLong(cardId), "userId", Json.text(order, "userId"),
                        "rightsPlanId", plan.get("id"), "cardName", plan.get("planName"), "buyPrice", plan.get("buyPrice"),
                        "balanceFee", plan.get("buyPrice"), "minPrice", plan.get("minPrice"), "rightsTotalNum", plan.get("rightsTotalNum"),
                        "rightsUsedNum", 0, "cardStatus", 1, "beginTime", day.format(new Date(now)),
                        "endTime", day.format(new Date(now + (long) Json.number(plan, "validDays") * 86_400_000L))));
                // a log's times are in ms as text, as the card's expense log reads them
                c.store.list("rightsLogs").add(Json.obj("userId", Json.text(order, "userId"), "cardId", cardId,
                        "rightsOrderNo", order.get("payOrderNo"), "rightsId", plan.get("id"), "actionType", 1, "actionTypeDesc", "购买权益卡",
                        "rightsFee", plan.get("buyPrice"), "payType", Json.number(order, "payType"), "payStatus", 2,
                        "createTime", String.valueOf(now), "payTime", String.valueOf(now), "remark", ""));
            }
            return Json.obj("orderId", order.get("payOrderNo"), "payStatus", Json.flag(order, "paid") ? 1 : 0, "userId", order.get("userId"));
        }

        /** Pays back the card's balance (rightsFee, fen, at most the balance) and ends the card. */
        private static Object refundRightsFee(Call c) {
            JsonObject card = myCard(c, c.user());
            if (card == null) {
                throw new Call.Fail(0, "没有可退款的权益卡");
            }
            double fee = c.paramDouble("rightsFee", 0);
            if (fee <= 0 || fee > Json.number(card, "balanceFee")) {
                throw new Call.Fail(0, "退款金额有误");
            }
            card.addProperty("balanceFee", Json.number(card, "balanceFee") - fee);
            card.addProperty("cardStatus", 3);
            String now = String.valueOf(System.currentTimeMillis());
            c.store.list("rightsLogs").add(Json.obj("userId", card.get("userId"), "cardId", Json.text(card, "cardId"),
                    "rightsOrderNo", "RR" + c.store.newId(), "rightsId", card.get("rightsPlanId"), "actionType", 2, "actionTypeDesc", "权益退款",
                    "rightsFee", fee, "payType", 0, "payStatus", 2, "refundType", 1, "createTime", now, "payTime", now, "remark", ""));
            return null;
        }

        // ---- 发票

        /** An order of the user that may be invoiced: paid (in the lease or finished) and not invoiced yet. */
        private static JsonObject invoiceable(Call c) {
            JsonObject order = orderOfUser(c, c.param("orderId"));
            if (!Arrays.asList("2", "3").contains(Json.text(order, "orderStatus"))) {
                throw new Call.Fail(0, "订单未支付，暂不能开票");
            }
            if (c.store.find("invoices", "orderId", Json.text(order, "orderId")) != null) {
                throw new Call.Fail(0, "该订单已申请开票");
            }
            return order;
        }

        /** What an order's invoice is made out for (fen): all that was paid but the deposit, which is paid back. */
        private static long invoiceAmount(JsonObject order) {
            return Math.round(Json.number(order, "orderTotalFee") - Json.number(order, "depositFee"));
        }

        /** An invoice request for the order's paid amount: a personal one (1) or a company's (2, with its taxpayer id). */
        private static Object addInvoice(Call c) {
            JsonObject order = invoiceable(c);
            int type = c.paramInt("invoiceType", 0);
            String title = c.param("invoiceTitle");
            String email = c.param("userEmail");
            if (title == null || title.isEmpty() || email == null || !email.contains("@") || (type != 1 && type != 2)
                    || (type == 2 && (c.param("taxpayerId") == null || c.param("taxpayerId").isEmpty()))) {
                throw new Call.Fail(0, "开票信息不完整");
            }
            JsonObject invoice = Json.obj("orderId", order.get("orderId"), "userId", Json.text(c.user(), "id"),
                    "invoiceAmount", invoiceAmount(order), "invoiceStatus", 1, "invoiceType", type,
                    "invoiceTitle", title, "taxpayerId", c.param("taxpayerId"), "userEmail", email, "userPhone", c.param("userPhone"),
                    "userAddress", c.param("userAddress"), "bankName", c.param("bankName"), "bankAccount", c.param("bankAccount"),
                    "frameNumber", c.param("frameNumber"), "motor", c.param("motor"), "createTime", now(), "updateTime", now());
            c.store.list("invoices").add(invoice);
            return null;
        }

        // ---- 评价

        /** One of the signed-in user's rental orders by id, or a failure. */
        static JsonObject orderOfUser(Call c, String orderId) {
            for (JsonElement element : orders(c)) {
                if (Json.text(element.getAsJsonObject(), "orderId").equals(orderId)) {
                    return element.getAsJsonObject();
                }
            }
            throw new Call.Fail(0, "订单不存在");
        }

        /**
         * A comment (kind "scooter": a finished rental, its model's ride and swap experience; "goods": a finished purchase,
         * orderType 3) from the user, once per order (100802 when it was rated already): a level of 1 to 5 and a text of 5
         * to 100 characters.
         */
        private static Object submitComment(Call c, String kind) {
            JsonObject user = c.user();
            JsonObject order = orderOfUser(c, c.param("orderId"));
            boolean goods = kind.equals("goods");
            if (!"3".equals(Json.text(order, "orderStatus")) || goods != (Json.number(order, "orderType") == 3)) {
                throw new Call.Fail(0, "订单未完成，暂不能评价");
            }
            if (!Json.filter(c.store.list("comments"), m -> Json.text(m, "orderId").equals(Json.text(order, "orderId"))).isEmpty()) {
                throw new Call.Fail(100802, "该订单已评价");
            }
            int level = c.paramInt(goods ? "commentLevel" : "cyclingCommentLevel", 0);
            String text = c.param(goods ? "commentContent" : "cyclingExperience");
            if (level < 1 || level > 5 || text == null || text.trim().length() < 5 || text.length() > 100) {
                throw new Call.Fail(0, "请评分并填写5-100字的评价");
            }
            JsonElement labels = c.body.get(goods ? "commentLabelIds" : "cyclingCommentLabelIds");
            JsonObject comment = Json.obj("id", c.store.newId(), "kind", kind, "orderId", order.get("orderId"),
                    "targetId", c.param(goods ? "goodsId" : "scooterId"), "userId", Json.text(user, "id"),
                    "userName", Json.text(user, "name"), "headImg", Json.text(user, "avatar"), "sex", user.get("sex"),
                    "userPhone", Json.text(user, "phone"), "level", level, "text", text,
                    "labelIds", labels == null || labels.isJsonNull() ? new JsonArray() : labels,
                    "chargingCommentType", c.paramInt("chargingCommentType", 1), "chargingExperience", c.param("chargingExperience"),
                    "createTime", System.currentTimeMillis());
            c.store.list("comments").add(comment);
            return null;
        }

        private static String labelName(Call c, String id) {
            JsonObject label = c.store.find("commentLabels", "id", id);
            return label == null ? "" : Json.text(label, "labelName");
        }

        /** The comment of one of the user's orders, with its labels by name; null when it has none. */
        private static Object commentOfOrder(Call c, String kind) {
            JsonObject order = orderOfUser(c, c.param("orderId"));
            for (JsonElement element : Json.filter(c.store.list("comments"), m -> Json.text(m, "kind").equals(kind)
                    && Json.text(m, "orderId").equals(Json.text(order, "orderId")))) {
                JsonObject m = element.getAsJsonObject();
                JsonArray names = new JsonArray();
                m.getAsJsonArray("labelIds").forEach(id -> names.add(labelName(c, id.getAsString())));
                if (kind.equals("goods")) {
                    return Json.obj("commentLevel", m.get("level"), "commentContent", m.get("text"), "commentLabels", names,
                            "goodsId", m.get("targetId"), "orderId", m.get("orderId"));
                }
                return Json.obj("cyclingCommentLevel", m.get("level"), "cyclingExperience", m.get("text"), "cyclingCommentLabel", names,
                        "chargingCommentType", m.get("chargingCommentType"), "chargingExperience", m.get("chargingExperience"));
            }
            return null;
        }

        /** The comments on a model (or goods), newest first, in the form of the list's rows. */
        private static JsonArray comments(Call c, String kind, String targetId) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : Json.filter(c.store.list("comments"), m -> Json.text(m, "kind").equals(kind)
                    && Json.text(m, "targetId").equals(targetId))) {
                JsonObject m = element.getAsJsonObject();
                JsonObject row = Json.obj("id", m.get("id"), "headImg", m.get("headImg"), "createTime", m.get("createTime"),
                        "userId", m.get("userId"), "userName", m.get("userName"), "sex", m.get("sex"), "userPhone", m.get("userPhone"));
                row.add(kind.equals("goods") ? "commentLevel" : "cyclingCommentLevel", m.get("level"));
                row.add(kind.equals("goods") ? "commentContent" : "cyclingExperience", m.get("text"));
                rows.add(row);
            }
            rows.sort(Comparator.comparingDouble(r -> -Json.number(r, "createTime")));
            return array(rows);
        }

        /** How many comments a model (or goods) has, their mean level to one decimal, and how often each label was picked. */
        private static Object commentSummary(Call c, String kind, String targetId) {
            JsonArray all = Json.filter(c.store.list("comments"), m -> Json.text(m, "kind").equals(kind) && Json.text(m, "targetId").equals(targetId));
            double sum = 0;
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonElement element : all) {
                JsonObject m = element.getAsJsonObject();
                sum += Json.number(m, "level");
                m.getAsJsonArray("labelIds").forEach(id -> counts.merge(id.getAsString(), 1, Integer::sum));
            }
            JsonArray labels = new JsonArray();
            counts.forEach((id, n) -> labels.add(Json.obj("id", id, "labelName", labelName(c, id), "totalComment", n)));
            return Json.obj("totalComment", all.size(), "avgLevel", all.size() == 0 ? 0 : Math.round(sum * 10 / all.size()) / 10.0,
                    "commentLabelSummaryVOS", labels);
        }
    }
}
