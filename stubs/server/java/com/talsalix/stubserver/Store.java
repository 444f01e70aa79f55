// Stand-in for the app's backend (stubs/server): the in-memory data that the endpoints answer from and change.
package com.talsalix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Every stubs/server/data/*.json file, loaded at start (in file-name order) into one JSON object: top-level keys
 * are merged (two arrays under one key are joined, two objects merge their members). "${self}" in any string
 * becomes the server's base URL. Changes stay in memory for the life of the server. All methods lock the store;
 * the server also runs each handler under that lock, so a handler may read and change the returned objects freely.
 */
public final class Store {
    private final JsonObject root = new JsonObject();
    private final String self;

    Store(String self) {
        this.self = self;
    }

    /** The data directory: system property stub.data, else stubs/server/data under the working dir or a parent. */
    static File dataDir() {
        String prop = System.getProperty("stub.data");
        if (prop != null) return new File(prop);
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/data");
            if (f.isDirectory()) return f;
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstub.data=<dir>");
    }

    synchronized void loadDir(File dir) throws IOException {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IOException("not a directory: " + dir);
        Arrays.sort(files);
        for (File f : files) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            JsonObject data;
            try {
                data = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new IOException("bad JSON in " + f + ": " + e.getMessage(), e);
            }
            merge((JsonObject) substitute(data));
        }
    }

    private void merge(JsonObject data) {
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            JsonElement old = root.get(e.getKey());
            JsonElement add = e.getValue();
            if (old != null && old.isJsonArray() && add.isJsonArray()) {
                old.getAsJsonArray().addAll(add.getAsJsonArray());
            } else if (old != null && old.isJsonObject() && add.isJsonObject()) {
                for (Map.Entry<String, JsonElement> m : add.getAsJsonObject().entrySet()) {
                    old.getAsJsonObject().add(m.getKey(), m.getValue());
                }
            } else {
                root.add(e.getKey(), add);
            }
        }
    }

    private JsonElement substitute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            return s.contains("${self}") ? new JsonPrimitive(s.replace("${self}", self)) : e;
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, substitute(a.get(i)));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(substitute(m.getValue()));
        }
        return e;
    }

    /** The value under a top-level key, or null. */
    public synchronized JsonElement get(String key) {
        return root.get(key);
    }

    /** The array under a top-level key (an empty one is created when absent). */
    public synchronized JsonArray array(String key) {
        JsonElement e = root.get(key);
        if (e == null) {
            e = new JsonArray();
            root.add(key, e);
        }
        return e.getAsJsonArray();
    }

    /** The object under a top-level key (an empty one is created when absent). */
    public synchronized JsonObject object(String key) {
        JsonElement e = root.get(key);
        if (e == null) {
            e = new JsonObject();
            root.add(key, e);
        }
        return e.getAsJsonObject();
    }

    /** The objects of array {@code key} whose {@code field} (as text) equals {@code value}. */
    public synchronized List<JsonObject> find(String key, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(key)) {
            if (e.isJsonObject() && value != null && value.equals(str(e.getAsJsonObject(), field))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The first object of array {@code key} whose {@code field} equals {@code value}, or null. */
    public synchronized JsonObject first(String key, String field, String value) {
        List<JsonObject> found = find(key, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Append an element to array {@code key}. */
    public synchronized void add(String key, JsonElement element) {
        array(key).add(element);
    }

    /** Next number of counter {@code name} (kept under top-level key "_ids"; starts after a seeded value, else 1). */
    public synchronized long nextId(String name) {
        JsonObject ids = object("_ids");
        long next = ids.has(name) ? ids.get(name).getAsLong() + 1 : 1;
        ids.addProperty(name, next);
        return next;
    }

    /** A field of an object as text: "" when absent or null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
