package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT_200;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the merchant-coupon server behind
 * http.promotional.PromotionalService (PromotionalServiceMethods, host https://promotion-api.example/, prefix
 * "promotion-api"). Replies are HttpResult with code 200 for success. The coupons a car's page offers to take are the
 * rent coupons (goodsType 3) of the store's "coupons"; one taken is a record of the user, as RedPacketHandler keeps them.
 */
final class PromotionalHandler {

    private PromotionalHandler() {
    }

    static void register(Routes routes) {
        Routes.Host host = routes.host("promotion-api", HTTP_RESULT_200);
        host.get("coupon/record/receive/list", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement coupon : c.store.list("coupons")) {
                if (Json.number(coupon.getAsJsonObject(), "goodsType") == 3) {
                    rows.add(offer(c, coupon.getAsJsonObject()));
                }
            }
            return rows;
        });
        host.post("coupon/record/receive", c -> {
            JsonObject coupon = c.store.find("coupons", "id", c.param("couponId"));
            if (coupon == null) {
                throw new Call.Fail(90030, "优惠券不存在");
            }
            RedPacketHandler.take(c, c.user(), "coupons", coupon);
            return offer(c, coupon);
        });
    }

    /** A coupon as the car's page shows it; status 0 can be taken, 2 taken by the user, 3 none left. */
    private static JsonObject offer(Call c, JsonObject coupon) {
        int status = RedPacketHandler.record(c, c.user(), "coupons", Json.text(coupon, "id")) != null ? 2
                : coupon.has("quantity") && Json.number(coupon, "quantity") <= 0 ? 3 : 0;
        return Json.obj("id", coupon.get("id"), "name", coupon.get("name"), "desc", coupon.get("desc"),
                "discount", Json.number(coupon, "amount") * 100, "discountType", coupon.get("discountType"),
                "goodsType", coupon.get("goodsType"), "quantity", coupon.get("quantity"), "moneyOff", 0,
                "endTime", coupon.get("expirationTime"), "status", status, "couponSource", 0, "pfIdentity", 0);
    }
}
