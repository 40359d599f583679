package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT;
import static com.weldalix.batterystation.backend.Routes.Envelope.RED_PACKET;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the scooter shop (sellCar), on the car-rental servers
 * (RentCarService: "scooteradmin" for the goods, "scooterweb" for the order). Goods, their specifications (prices in
 * fen) and installment plans come from the store's "goods" and "goodsInstallments". A purchase is an order of type 3
 * in "rentOrders", waiting to be paid (status 0); the rental servers' pre-order and pay-result calls serve it, and it
 * stays unpaid here.
 */
final class ShopHandler {

    private ShopHandler() {
    }

    static void register(Routes routes) {
        Routes.Host web = routes.host("scooterweb", HTTP_RESULT);
        Routes.Host admin = routes.host("scooteradmin", RED_PACKET);
        admin.get("goods/list", c -> Json.page(goods(c), c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10)));
        admin.get("goods/recommend/list", c -> rows(Json.filter(c.store.list("goods"), g -> Json.flag(g, "recommend"))));
        admin.get("goods/list/byStore", c -> Json.page(rows(Json.filter(c.store.list("goods"),
                g -> Json.text(g, "storeId").equals(c.param("storeId")))), c.paramInt("pageIndex", 1), c.paramInt("pageSize", 10)));
        admin.get("goods/detail/{id}", c -> goodsById(c, c.path("id")));
        admin.get("price/installment/detail/app/{id}", c -> {
            JsonObject plan = c.store.find("goodsInstallments", "id", c.path("id"));
            if (plan == null) {
                throw new Call.Fail(0, "分期方案不存在");
            }
            return plan;
        });
        web.post("csh_app/buyGoodsOrder/add/{ver}", ShopHandler::addOrder);
    }

    private static JsonObject goodsById(Call c, String id) {
        JsonObject goods = c.store.find("goods", "id", id);
        if (goods == null) {
            throw new Call.Fail(0, "商品不存在");
        }
        return goods;
    }

    /** The list rows of goods: what a product card shows. */
    private static JsonArray rows(JsonArray goods) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : goods) {
            JsonObject g = element.getAsJsonObject();
            rows.add(Json.obj("id", g.get("id"), "name", g.get("name"), "mainImgUrl", g.get("mainImgUrl"), "minAmount", g.get("minAmount"),
                    "maxAmount", g.get("maxAmount"), "orders", g.get("orders"), "overStatus", g.get("overStatus"),
                    "scooterSource", g.get("scooterSource"), "labels", g.get("labels")));
        }
        return rows;
    }

    /**
     * Goods filtered by price (fen, the lowest price within minPrice..maxPrice), kind (scooterSource) and a text in
     * the name, sorted as asked: 1 as listed, 2/3 most/least sold, 4/5 dearest/cheapest.
     */
    private static JsonArray goods(Call c) {
        double min = c.paramDouble("minPrice", 0);
        double max = c.paramDouble("maxPrice", Double.MAX_VALUE);
        String source = c.param("scooterSource");
        String text = c.param("fuzzyStr");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : Json.filter(c.store.list("goods"), g -> Json.number(g, "minAmount") >= min && Json.number(g, "minAmount") <= max
                && (source == null || source.isEmpty() || Json.text(g, "scooterSource").equals(source))
                && (text == null || Json.text(g, "name").contains(text)))) {
            found.add(element.getAsJsonObject());
        }
        String sort = c.param("sort");
        if ("2".equals(sort) || "3".equals(sort)) {
            found.sort(Comparator.comparingDouble(g -> Json.number(g, "orders")));
        } else if ("4".equals(sort) || "5".equals(sort)) {
            found.sort(Comparator.comparingDouble(g -> Json.number(g, "minAmount")));
        }
        if ("2".equals(sort) || "4".equals(sort)) {
            java.util.Collections.reverse(found);
        }
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return rows(list);
    }

    /** Orders the chosen specification of a product: count × unit price, plus the delivery fee when delivered home. */
    private static Object addOrder(Call c) {
        JsonObject user = c.user();
        JsonObject goods = goodsById(c, c.param("scooterId"));
        if (Json.flag(goods, "overStatus")) {
            throw new Call.Fail(0, "商品已售罄");
        }
        int count = Math.max(1, c.paramInt("rentUnitCount", 1));
        boolean home = "true".equals(c.param("homeDelivery"));
        double fee = c.paramDouble("rentUnitFee", 0) * count + (home ? Json.number(goods, "logisticsFees") : 0);
        String orderId = c.store.newId();
        JsonObject order = Json.obj("orderId", orderId, "orderNo", "GO" + orderId, "payOrderNo", "PG" + orderId,
                "userId", Json.text(user, "id"), "userPhone", Json.text(user, "phone"), "orderType", 3, "orderStatus", "0",
                "scooterId", goods.get("id"), "scooterInfo", Json.text(goods, "name"), "specificationName", c.param("specificationName"),
                "installmentPlanId", c.param("installmentPlanId"), "rentUnitCount", count, "rentUnitFee", c.paramDouble("rentUnitFee", 0),
                "homeDelivery", home, "takeStoreId", c.param("takeStoreId"), "receiverName", c.param("receiverName"),
                "receiverPhone", c.param("receiverPhone"), "receiverAddr", c.param("receiverAddr"), "orderTotalFee", fee,
                "needPayFee", fee, "paid", false);
        c.store.list("rentOrders").add(order);
        return Json.obj("orderId", orderId, "orderNo", order.get("orderNo"), "payOrderNo", order.get("payOrderNo"), "needPayFee", fee,
                "walletBalance", Json.number(user, "amount") * 100);
    }
}
