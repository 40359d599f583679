package com.weldalix.batterystation.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's own servers (the hosts api., car-api., scooterweb., scooteradmin., promotion., smartcustomer., and the
 * promotion-api., monitor. and msgcenter-api. hosts that some services name directly). It runs the JDK's HttpServer on
 * a loopback port, in the same JVM as the tests or the start command, and answers from an in-memory {@link Store}
 * seeded from {@code backend-data.json}.
 * <p>
 * The setting: the system property {@value #SETTING} holds this server's base URL; when it is set,
 * {@code MyConfiguration.serverUrl} turns each host of the code into a path prefix here (https://api.vendor.example/ becomes
 * http://127.0.0.1:PORT/api/). {@link #start()} sets it. Each service's requests live in one handler file.
 */
public final class BackendServer {

    public static final String SETTING = "batterystation.server";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static HttpServer server;
    /** The first start picks a free port; later starts reuse it, as the app's services keep their base URL. */
    private static int port;
    private static volatile Store store;
    private static Routes routes;

    private BackendServer() {
    }

    /**
     * Starts the server if it is not running, seeds a fresh store from the data file, and points the setting at it.
     *
     * @return the base URL, e.g. http://127.0.0.1:41234/
     */
    public static synchronized String start() {
        store = Store.seed();
        if (server == null) {
            if (routes == null) {
                routes = new Routes();
                BatteryStationHandler.register(routes);
                RentCarHandler.register(routes);
                RedPacketHandler.register(routes);
                PromotionalHandler.register(routes);
                RuiQiHandler.register(routes);
                MsgCenterHandler.register(routes);
                IntelligentHandler.register(routes);
                CarHandler.register(routes);
                ShopHandler.register(routes);
            }
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
            }
            server.createContext("/", BackendServer::handle);
            // Started from a daemon thread, the server's own thread is a daemon too and does not keep the JVM alive.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            port = server.getAddress().getPort();
        }
        String url = "http://127.0.0.1:" + port + "/";
        System.setProperty(SETTING, url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The data the server answers from; a test may change it (e.g. mark an order paid) before acting. */
    public static Store store() {
        return store;
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    /** Requests are handled one at a time on the server's thread, each holding the store's lock. */
    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String json = null;
        Object reply = null;
        try {
            Call call = new Call(exchange, store);
            Routes.Route route = routes.find(call);
            if (route == null) {
                log("no route for " + call.method + " " + call.path);
                status = 404;
                json = "{\"code\":404,\"error\":\"not found\",\"resultCode\":404,\"resultMsg\":\"not found\"}";
            } else {
                synchronized (call.store) {
                    reply = route.reply(call);
                }
            }
        } catch (RuntimeException e) {
            log("failed on " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + ": " + e);
            e.printStackTrace(System.out);
            status = 500;
            json = "{\"code\":500,\"error\":\"server error\",\"resultCode\":500,\"resultMsg\":\"server error\"}";
        }
        byte[] bytes;
        if (reply instanceof Routes.Raw) {
            status = ((Routes.Raw) reply).status;
            bytes = ((Routes.Raw) reply).bytes;
            exchange.getResponseHeaders().set("Content-Type", ((Routes.Raw) reply).type);
        } else {
            bytes = (json != null ? json : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonElement toJson(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }
}
