package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT;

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
    }
}
