// Stands in for the app's server, which can't be had: reads the catalogue files under seed/.
package net.mirinor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Catalogues only (store, gifts, labels, questions, banners, tasks ...), `{base}` in them read as the server's base URL; all other state lives in {@link State}. */
final class Seed {

    static final String[] FILES = {"config", "gifts", "store", "status_labels", "report_reasons", "questions",
            "personalities", "banners", "topics", "tasks", "week_tasks", "sign_board", "chat_tips", "games",
            "shoot", "version"};

    private final Map<String, JsonElement> files = new HashMap<>();

    static Seed load(String base) {
        Seed s = new Seed();
        for (String f : FILES) {
            try (InputStream in = Seed.class.getResourceAsStream("/seed/" + f + ".json")) {
                if (in == null) throw new IllegalStateException("missing seed/" + f + ".json");
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
                s.files.put(f, JsonParser.parseString(text));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return s;
    }

    /** One of the server's own files (resources under files/: the announcement page, the app's package), or null. */
    static Relay.Blob file(String key) {
        try (InputStream in = Seed.class.getResourceAsStream("/files/" + key)) {
            if (in == null) return null;
            String type = key.endsWith(".html") ? "text/html;charset=UTF-8"
                    : key.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
            return new Relay.Blob(type, in.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A fresh copy, so a response can be changed without touching the catalogue. */
    JsonArray arr(String file) {
        return files.get(file).getAsJsonArray().deepCopy();
    }

    JsonObject obj(String file) {
        return files.get(file).getAsJsonObject().deepCopy();
    }

    /** A number of config.json. */
    double cfg(String key) {
        return files.get("config").getAsJsonObject().get(key).getAsDouble();
    }

    String cfgStr(String key) {
        return files.get("config").getAsJsonObject().get(key).getAsString();
    }

    /** The element of an array file (or of an array member of an object file) whose `key` equals `id`. */
    static JsonObject find(JsonArray list, String key, long id) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsLong() == id) return o;
        }
        return null;
    }
}
