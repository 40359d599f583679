package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the calls of http.BatteryStationServiceKt (HttpReq, the
 * coroutine service on MyConfiguration.getBaseUrl(), prefix "api"). Replies are HttpResult (code 600 is success). Its
 * requests (instalment bills) are answered with the wallet's, in BatteryStationHandler.Statements, in the same form.
 */
final class BatteryStationKtHandler {

    private BatteryStationKtHandler() {
    }

    static void register(Routes routes) {
        Routes.Host api = routes.host("api", HTTP_RESULT);
    }
}
