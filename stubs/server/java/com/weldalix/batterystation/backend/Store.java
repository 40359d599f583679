package com.weldalix.batterystation.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the servers' data, held in memory. It is seeded from
 * {@code backend-data.json} (a list per kind of thing: cities, stations with their cabinets and batteries, packages,
 * coupons, red packets, news, promotions, messages, cars, stores, scooters, users) and changed by the requests.
 * It also keeps the sign-in state: the SMS codes and captchas sent, and the tokens issued.
 */
public final class Store {

    private static final String DATA_FILE = "backend-data.json";

    private final JsonObject data;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsSentAt = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store seed() {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(DATA_FILE);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
    }

    /** The whole data, as the data file names it; a test may change it before acting. */
    public JsonObject data() {
        return data;
    }

    /** One list of the data file, e.g. "stations"; an absent list is created empty. */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first object of a list whose field has this value (compared as text), or null. */
    public JsonObject find(String list, String field, Object value) {
        for (JsonElement element : list(list)) {
            JsonObject item = element.getAsJsonObject();
            JsonElement have = item.get(field);
            if (have != null && !have.isJsonNull() && have.getAsString().equals(String.valueOf(value))) {
                return item;
            }
        }
        return null;
    }

    /** A setting of the data file's "config" object. */
    public JsonElement config(String name) {
        return data.getAsJsonObject("config").get(name);
    }

    /** A new id, unique in this store. */
    String newId() {
        return String.valueOf(++nextId);
    }

    /** A number of this many random digits, as text. */
    String digits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(random.nextInt(10));
        }
        return text.toString();
    }

    // ---- sign-in

    /** Seconds until a new SMS code may be sent to a phone number (one a minute), or 0. */
    long secondsToWait(String phone) {
        long since = System.currentTimeMillis() - smsSentAt.getOrDefault(phone, 0L);
        return since < 60_000 ? (60_000 - since + 999) / 1000 : 0;
    }

    /** Sends (here: logs) a new SMS code to a phone number. */
    String sendSmsCode(String phone) {
        String code = digits(6);
        smsCodes.put(phone, code);
        smsSentAt.put(phone, System.currentTimeMillis());
        BackendServer.log("SMS code for " + phone + ": " + code);
        return code;
    }

    /** The code last sent to a phone number (what the user reads on the phone), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks a code against the one sent; a right code is used up. */
    boolean takeSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** Makes a new image captcha for a key (the phone number, or the captcha's id) and logs its text. */
    String newCaptcha(String key) {
        String text = digits(4);
        captchas.put(key, text);
        BackendServer.log("captcha for " + key + ": " + text);
        return text;
    }

    /** The text of the captcha last made for a key (what the user reads on the image), or null. */
    public synchronized String captcha(String key) {
        return captchas.get(key);
    }

    /** Checks a captcha's text; each captcha is good for one try. */
    boolean takeCaptcha(String key, String text) {
        String want = captchas.remove(key);
        return want != null && want.equalsIgnoreCase(text);
    }

    /** The account of a phone number, made on its first sign-in. */
    JsonObject userByPhone(String phone, boolean create) {
        JsonObject user = find("users", "phone", phone);
        if (user == null && create) {
            user = data.getAsJsonObject("newUser").deepCopy();
            user.addProperty("id", Integer.parseInt(newId()));
            user.addProperty("phone", phone);
            user.addProperty("createTime", System.currentTimeMillis());
            list("users").add(user);
        }
        return user;
    }

    /** Issues a token for the account of a phone number (making the account if new). */
    public synchronized String signIn(String phone) {
        JsonObject user = userByPhone(phone, true);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("phone").getAsString());
        return token;
    }

    void signOut(String token) {
        tokens.remove(token);
    }

    JsonObject userByToken(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : userByPhone(phone, false);
    }
}
