// Stand-in for the login service's paths on the stub server: the signed-in account's email verification state, the resend and the verify link.
package com.iflytek.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/** Sign-in stand-in and email verification, on the accounts under data key "login". */
public final class LoginRoutes {
    private static JsonObject login() {
        return StubServer.data().getAsJsonObject("login");
    }

    private static JsonObject account(String key, String value) {
        if (value == null) return null;
        for (JsonElement e : login().getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (value.equalsIgnoreCase(a.get(key).getAsString())) return a;
        }
        return null;
    }

    private static String missingPart(JsonObject a) {
        JsonElement m = a.get("missing_part");
        return m == null || m.isJsonNull() ? null : m.getAsString();
    }

    private static int timeLeft() {
        return login().get("time_left").getAsInt();
    }

    public static void register() {
        StubServer.route("POST", "login/sign_in", req -> {
            JsonObject a = account("email", req.param("email"));
            if (a == null || !a.get("password").getAsString().equals(req.param("password"))) {
                return StubServer.fail("Wrong email or password");
            }
            Map<String, Object> r = new HashMap<>();
            r.put("token", a.get("token").getAsString());
            r.put("email", a.get("email").getAsString());
            r.put("missing_part", missingPart(a));
            r.put("time_left", missingPart(a) == null ? 0 : timeLeft());
            return StubServer.ok(r);
        });
        StubServer.route("GET", "login/verify_status", req -> {
            JsonObject a = account("token", req.param("token"));
            if (a == null) return StubServer.fail("Not signed in");
            Map<String, Object> r = new HashMap<>();
            r.put("missing_part", missingPart(a));
            return StubServer.ok(r);
        });
        // Records a send (its time) and answers the seconds before another; within that wait nothing is sent.
        StubServer.route("POST", "login/resend_email", req -> {
            JsonObject a = account("token", req.param("token"));
            if (a == null) return StubServer.fail("Not signed in");
            long now = System.currentTimeMillis(), left = (a.has("last_sent") ? a.get("last_sent").getAsLong() : 0) + timeLeft() * 1000L - now;
            if (left <= 0) {
                a.addProperty("last_sent", now);
                left = timeLeft() * 1000L;
            }
            Map<String, Object> r = new HashMap<>();
            r.put("time_left", (int) ((left + 999) / 1000));
            return StubServer.ok(r);
        });
        // The address the verification email links to: marks the account verified.
        StubServer.route("GET", "login/verify", req -> {
            JsonObject a = account("email", req.param("email"));
            if (a == null) return StubServer.fail("Unknown email");
            a.remove("missing_part");
            return StubServer.ok(true);
        });
    }
}
