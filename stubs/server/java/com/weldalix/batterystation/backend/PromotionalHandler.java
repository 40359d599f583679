package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT_200;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the merchant-coupon server behind
 * http.promotional.PromotionalService (PromotionalServiceMethods, host https://promotion-api.example/, prefix
 * "promotion-api"). Replies are HttpResult with code 200 for success. Its requests belong to the wallet's jobs and are
 * added here in the same form.
 */
final class PromotionalHandler {

    private PromotionalHandler() {
    }

    static void register(Routes routes) {
        Routes.Host host = routes.host("promotion-api", HTTP_RESULT_200);
    }
}
