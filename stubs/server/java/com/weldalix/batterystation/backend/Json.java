package com.weldalix.batterystation.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

/**
 * Part of the backend stand-in (see {@link BackendServer}): small helpers the handlers share to build replies.
 */
final class Json {

    private Json() {
    }

    /** An object from name, value pairs; a whole number held as a double is written as a whole number. */
    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Double && (Double) value == Math.rint((Double) value) && !((Double) value).isInfinite()) {
                value = ((Double) value).longValue();
            }
            object.add((String) pairs[i], BackendServer.toJson(value));
        }
        return object;
    }

    /** The items of a list that pass a test. */
    static JsonArray filter(JsonArray list, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement element : list) {
            if (test.test(element.getAsJsonObject())) {
                out.add(element);
            }
        }
        return out;
    }

    /** A field as text, or "" if absent. */
    static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static boolean flag(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    static double number(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    /** Whether an object belongs to a user: its userId is the user's id, or it has none (meant for all). */
    static boolean forUser(JsonObject item, JsonObject user) {
        return !item.has("userId") || user != null && text(item, "userId").equals(text(user, "id"));
    }

    /** One page (numbered from 1) of a list, in the page form {pageData, pageIndex, pageSize, pageCount, start, total}. */
    static JsonObject page(JsonArray all, int pageIndex, int pageSize) {
        int index = Math.max(pageIndex, 1);
        int size = pageSize > 0 ? pageSize : 10;
        int start = (index - 1) * size;
        JsonArray items = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + size); i++) {
            items.add(all.get(i));
        }
        return obj("pageData", items, "pageIndex", index, "pageSize", size,
                "pageCount", (all.size() + size - 1) / size, "start", start, "total", all.size());
    }

    /** One page of a list in the content form {content, total, ...} that RentCarPageListResult and PageListData read. */
    static JsonObject content(JsonArray all, int pageIndex, int pageSize) {
        JsonObject page = page(all, pageIndex, pageSize);
        page.add("content", page.remove("pageData"));
        return page;
    }

    /** Straight-line distance in metres between two points given as latitude, longitude. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
