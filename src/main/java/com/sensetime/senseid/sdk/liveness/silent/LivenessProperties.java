/*
 * Process-wide singleton, built lazily by the JVM through the nested holder class. Its one Java
 * method wraps a string-keyed map as a JSON object under an "extraMsg" key.
 */
package com.sensetime.senseid.sdk.liveness.silent;

import androidx.annotation.Keep;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Global properties for the current SDK
 */
@Keep
@SuppressWarnings("unused")
final class LivenessProperties {

    private LivenessProperties() {
    }

    @Keep
    public native static LivenessProperties getInstance();

    /**
     * Converts input map to json object
     */
    public final JSONObject generateExtraJsonObject(Map extraMsg) {
        // Stays null for a null or empty map, so callers get null rather than an empty wrapper.
        JSONObject rtnContentObject = null;
        JSONObject jMsgObject = new JSONObject();
        if (extraMsg != null && !extraMsg.isEmpty()) {
            Set keySet = extraMsg.keySet();
            Iterator keyIterator = keySet.iterator();
            try {
                while (keyIterator.hasNext()) {
                    // A non-String key throws ClassCastException, which the catch below does not
                    // handle.
                    String key = (String) keyIterator.next();
                    Object value = extraMsg.get(key);
                    jMsgObject.put(key, value);
                }
                rtnContentObject = new JSONObject();
                rtnContentObject.put("extraMsg", jMsgObject);
            } catch (JSONException e) {
                // Any JSON failure, such as a non-finite number value, discards the partial output
                // and yields null.
                rtnContentObject = null;
            }
        }

        // For {"a": 1} the result is {"extraMsg": {"a": 1}}.
        return rtnContentObject;
    }

    /**
     * The sdk inner helper instance holder
     */
    public static class InstanceHolder {

        public static final LivenessProperties INSTANCE = new LivenessProperties();
    }
}
