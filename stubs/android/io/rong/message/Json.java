// Stand-in part for the RongCloud message stand-ins: JSON bytes of a message body.
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

final class Json {
    private Json() {
    }

    static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    static JSONObject parse(byte[] data) {
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    static Object opt(Object value) {
        return value == null ? JSONObject.NULL : value.toString();
    }
}
