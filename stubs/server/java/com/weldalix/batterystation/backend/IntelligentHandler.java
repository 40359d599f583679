package com.weldalix.batterystation.backend;

import static com.weldalix.batterystation.backend.Routes.Envelope.HTTP_RESULT;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the customer-service chat server (the BatteryStationService
 * calls made through HttpMethods.getIntelligentService(), base URL MyConfiguration.getIntelligentServiceUrl(), prefix
 * "smartcustomer"). Replies are HttpResult. There is no language service here: a question is answered from the
 * store's "customerService" table, by the first answer one of whose keywords the question contains, else by its
 * fallback; a conversation keeps the id given with its first answer. A voice question is read by the text the app
 * recognized and sends with it (no speech is recognized from the audio here).
 */
final class IntelligentHandler {

    private IntelligentHandler() {
    }

    static void register(Routes routes) {
        Routes.Host host = routes.host("smartcustomer", HTTP_RESULT);
        host.get("intelligent/questions", c -> table(c).getAsJsonArray("questions"));
        host.post("intelligent/answer", IntelligentHandler::answer);
    }

    private static JsonObject table(Call c) {
        return c.store.data().getAsJsonObject("customerService");
    }

    /** The question is the multipart's text part, {"text": ..., "conversationId": ...}. */
    private static Object answer(Call c) {
        String part = c.param("question");
        JsonObject question = part == null || part.isEmpty() ? new JsonObject() : JsonParser.parseString(part).getAsJsonObject();
        String text = Json.text(question, "text");
        String conversation = Json.text(question, "conversationId");
        if (conversation.isEmpty()) {
            conversation = "C" + c.store.newId();
        }
        JsonObject table = table(c);
        String reply = Json.text(table, "fallback");
        for (JsonElement element : table.getAsJsonArray("answers")) {
            JsonObject answer = element.getAsJsonObject();
            if (contains(text, answer.getAsJsonArray("keywords"))) {
                reply = Json.text(answer, "answer");
                break;
            }
        }
        JsonArray replies = new JsonArray();
        replies.add(Json.obj("senderId", conversation, "message", reply, "text", reply, "textVoice", "", "duration", 0));
        return replies;
    }

    private static boolean contains(String text, JsonArray keywords) {
        for (JsonElement keyword : keywords) {
            if (text.contains(keyword.getAsString())) {
                return true;
            }
        }
        return false;
    }
}
