package com.weldalix.batterystation.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link BackendServer}): one request as the handlers read it. Its values come from
 * the path, the query, and the body (JSON, form fields, or the text parts of a multipart body), and
 * {@link #user()} is the account whose token the request carries.
 */
final class Call {

    /** Ends a request with an error reply in the route's envelope. */
    static final class Fail extends RuntimeException {
        /** Stands for the envelope's own "sign in first" code. */
        static final int NOT_SIGNED_IN = -1;

        final int code;
        final Object data;

        Fail(int code, String message) {
            this(code, message, null);
        }

        Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    final String method;
    final String path;
    final String[] segments;
    final Map<String, String> pathParams = new HashMap<>();
    final Map<String, String> query = new HashMap<>();
    final JsonObject body;
    final Store store;
    private final HttpExchange exchange;
    Routes.Envelope envelope;

    Call(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        method = exchange.getRequestMethod();
        String raw = exchange.getRequestURI().getRawPath();
        segments = raw.replaceAll("^/+|/+$", "").split("/");
        for (int i = 0; i < segments.length; i++) {
            segments[i] = decode(segments[i].replace("+", "%2B"));
        }
        path = String.join("/", segments);
        parseForm(exchange.getRequestURI().getRawQuery(), query);
        body = parseBody(exchange);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String path(String name) {
        return pathParams.get(name);
    }

    String query(String name) {
        return query.get(name);
    }

    /** A value by name from the query, the body's fields or the path, in that order; null if none. */
    String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        JsonElement value = body.get(name);
        if (value != null && !value.isJsonNull()) {
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
        return pathParams.get(name);
    }

    int paramInt(String name, int otherwise) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? otherwise : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    double paramDouble(String name, double otherwise) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? otherwise : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The token of the Authorization header ("bearer TOKEN", or the bare token), else of a "token" value; or null. */
    String token() {
        String value = header("Authorization");
        if (value == null || value.trim().equalsIgnoreCase("bearer null")) {
            value = param("token");
        }
        if (value == null) {
            return null;
        }
        value = value.trim();
        if (value.regionMatches(true, 0, "bearer ", 0, 7)) {
            value = value.substring(7).trim();
        }
        return value.isEmpty() || value.equals("null") ? null : value;
    }

    /** The signed-in account, or null. */
    JsonObject userOrNull() {
        return store.userByToken(token());
    }

    /** The signed-in account; a request without a valid token ends with the envelope's sign-in code. */
    JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new Fail(Fail.NOT_SIGNED_IN, "登录已失效，请重新登录");
        }
        return user;
    }

    private static JsonObject parseBody(HttpExchange exchange) throws IOException {
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        JsonObject body = new JsonObject();
        if (bytes.length == 0) {
            return body;
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(bytes, type.substring(type.indexOf("boundary=") + 9), body);
            return body;
        }
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (type.contains("x-www-form-urlencoded")) {
            Map<String, String> fields = new HashMap<>();
            parseForm(text, fields);
            fields.forEach(body::addProperty);
            return body;
        }
        JsonElement json = JsonParser.parseString(text);
        if (json.isJsonObject()) {
            return json.getAsJsonObject();
        }
        body.add("body", json);
        return body;
    }

    /** Text parts become fields; a file part becomes its file name. */
    private static void parseMultipart(byte[] bytes, String boundary, JsonObject body) {
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            String headers = part.substring(0, split);
            String key = headers.substring(name + 6, headers.indexOf('"', name + 6));
            int file = headers.indexOf("filename=\"");
            String value = file >= 0 ? headers.substring(file + 10, headers.indexOf('"', file + 10))
                    : new String(part.substring(split + 4).replaceAll("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            body.addProperty(key, value);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }
}
