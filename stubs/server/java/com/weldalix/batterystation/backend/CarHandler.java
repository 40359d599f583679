package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT_200;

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
    }
}
