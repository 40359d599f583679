package com.weldalix.batterystation.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the table of requests it answers. A handler file takes one
 * {@link Host} (a path prefix standing for one of the app's server hosts) and adds its routes, e.g.
 * {@code api.get("power/station/list", c -> ...)}. Paths are those of the Retrofit interfaces, with {name} parts.
 */
final class Routes {

    /** The reply envelope that a Retrofit method declares, with its success code and its not-signed-in code. */
    enum Envelope {
        /** HttpResult read by apiHttpTransData / apiHttpTransData2: code 600 is success. */
        HTTP_RESULT(600, 616),
        /** HttpResult read by apiCarHttpTransData / apiPromotionalTransData: code 200 is success. */
        HTTP_RESULT_200(200, 401),
        /** RedPacketHttpResult: resultCode 1 is success. */
        RED_PACKET(1, 401);

        final int ok;
        final int notSignedIn;

        Envelope(int ok, int notSignedIn) {
            this.ok = ok;
            this.notSignedIn = notSignedIn;
        }

        JsonObject wrap(int code, String message, Object data) {
            JsonObject reply = new JsonObject();
            if (this == RED_PACKET) {
                reply.addProperty("resultCode", code);
                reply.addProperty("resultMsg", message);
                reply.add("data", BackendServer.toJson(data));
            } else {
                reply.addProperty("code", code);
                reply.addProperty("error", message);
                reply.add("result", BackendServer.toJson(data));
            }
            return reply;
        }
    }

    /** A reply that is not JSON, e.g. an image, sent as it is. */
    static final class Raw {
        final int status;
        final byte[] bytes;
        final String type;

        Raw(int status, byte[] bytes, String type) {
            this.status = status;
            this.bytes = bytes;
            this.type = type;
        }
    }

    interface Handler {
        /** Returns the reply's data (a JsonElement, or any object Gson writes), or throws {@link Call.Fail}. */
        Object handle(Call call);
    }

    static final class Route {
        final String method;
        final String[] segments;
        final Envelope envelope;
        final Handler handler;

        Route(String method, String path, Envelope envelope, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.envelope = envelope;
            this.handler = handler;
        }

        /** How well the path matches: -1 if not, else the number of fixed segments that match (the most wins). */
        int score(Call call) {
            if (!method.equals(call.method) || segments.length != call.segments.length) {
                return -1;
            }
            int fixed = 0;
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{")) {
                    continue;
                }
                if (!segments[i].equals(call.segments[i])) {
                    return -1;
                }
                fixed++;
            }
            return fixed;
        }

        /** The reply: a {@link Raw} as the handler made it, or the handler's data in the route's envelope. */
        Object reply(Call call) {
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{")) {
                    call.pathParams.put(segments[i].substring(1, segments[i].length() - 1), call.segments[i]);
                }
            }
            call.envelope = envelope;
            try {
                Object data = handler.handle(call);
                if (data instanceof Raw) {
                    return data;
                }
                return envelope.wrap(envelope.ok, envelope == Envelope.RED_PACKET ? "success" : null, data);
            } catch (Call.Fail fail) {
                int code = fail.code == Call.Fail.NOT_SIGNED_IN ? envelope.notSignedIn : fail.code;
                return envelope.wrap(code, fail.getMessage(), fail.data);
            }
        }
    }

    /** One of the app's server hosts, standing here as a path prefix (none for paths that start at the root). */
    final class Host {
        private final String prefix;
        private final Envelope envelope;

        Host(String prefix, Envelope envelope) {
            this.prefix = prefix.isEmpty() ? "" : prefix + "/";
            this.envelope = envelope;
        }

        void get(String path, Handler handler) {
            add("GET", path, envelope, handler);
        }

        void get(String path, Envelope envelope, Handler handler) {
            add("GET", path, envelope, handler);
        }

        void post(String path, Handler handler) {
            add("POST", path, envelope, handler);
        }

        void post(String path, Envelope envelope, Handler handler) {
            add("POST", path, envelope, handler);
        }

        void put(String path, Handler handler) {
            add("PUT", path, envelope, handler);
        }

        void delete(String path, Handler handler) {
            add("DELETE", path, envelope, handler);
        }

        private void add(String method, String path, Envelope envelope, Handler handler) {
            routes.add(new Route(method, prefix + path, envelope, handler));
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** @param prefix the first label of the host's name in the code (api for https://api.vendor.example/) */
    Host host(String prefix, Envelope envelope) {
        return new Host(prefix, envelope);
    }

    Route find(Call call) {
        Route best = null;
        int bestScore = -1;
        for (Route route : routes) {
            int score = route.score(call);
            if (score > bestScore) {
                best = route;
                bestScore = score;
            }
        }
        return best;
    }
}
