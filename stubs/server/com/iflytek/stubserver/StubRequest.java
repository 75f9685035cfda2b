// Stand-in for the app's backend: one request to the stub server (query, form fields, JSON body).
package com.iflytek.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubRequest {
    private final String body;
    private final Map<String, String> params = new HashMap<>();

    StubRequest(String query, String body, String contentType) {
        this.body = body;
        parse(query);
        if (contentType != null && contentType.contains("form-urlencoded")) parse(body);
    }

    private void parse(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Query parameter or form field, null when absent. */
    public String param(String name) { return params.get(name); }

    public int intParam(String name, int def) {
        try { return Integer.parseInt(params.get(name).trim()); } catch (Exception e) { return def; }
    }

    /** The body parsed as a JSON object (empty when it is not one). */
    public JsonObject json() {
        try {
            JsonElement e = new JsonParser().parse(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (Exception e) { return new JsonObject(); }
    }
}
