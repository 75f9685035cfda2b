// Stand-in for the app's backend: the mock-test (MockTestApiService), vocabulary (ServerApis) and avatar paths.
package com.iflytek.stubserver;

import static com.iflytek.stubserver.StubServer.data;
import static com.iflytek.stubserver.StubServer.fail;
import static com.iflytek.stubserver.StubServer.ok;
import static com.iflytek.stubserver.StubServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Records are kept in the data file in the key style their decoder reads: answers of MockTestRepository's
 * `service` in snake_case, those of `serviceNoUnderscore` and the vocabulary ServerApis with field names as written.
 */
final class MockRoutes {
    private MockRoutes() {}

    static void register() {
        // --- levels
        route("GET", "v1/examination/levelList", r -> ok(arr("levels")));
        route("GET", "levelDetail", r -> byLevel(r.intParam("level_id", -1), "level_details"));
        route("GET", "v1/levelDetail", r -> byLevel(r.intParam("level_id", -1), "level_details_new"));
        route("GET", "v1/examination/levelResource", r -> byLevel(r.intParam("level_id", -1), "level_resources"));
        route("POST", "v1/examination/paperList", r -> {
            int id = r.intParam("level_id", -1);
            if (level(id) == null) return fail("unknown level: " + id);
            JsonObject perType = obj("papers").getAsJsonObject(String.valueOf(id));
            JsonElement e = perType == null ? null : perType.get(String.valueOf(r.intParam("mock_type", 1)));
            if (e == null) return ok(emptyList("paperList"));
            // credit_enough follows the user's credit against each paper's, as checkCredit's enough does
            JsonObject list = e.getAsJsonObject().deepCopy();
            for (JsonElement p : list.getAsJsonArray("paperList"))
                p.getAsJsonObject().addProperty("credit_enough", intOf(user(), 0, "credit") >= intOf(p.getAsJsonObject(), 0, "credit"));
            return ok(list);
        });
        route("POST", "v1/examination/assignmentList", r -> {
            int id = r.intParam("level_id", -1);
            if (level(id) == null) return fail("unknown level: " + id);
            JsonElement e = obj("assignments").get(String.valueOf(id));
            return ok(e != null ? e : emptyList("paperList"));
        });
        route("POST", "v1/examination/practisePrePare", r -> byLevel(r.intParam("level_id", -1), "practise_prepare"));
        route("POST", "v1/examination/saveDefaultLevel", r -> {
            JsonObject b = r.json();
            String p = r.param("level_id");
            int id = p != null ? r.intParam("level_id", -1) : intOf(b, -1, "level_id", "levelId");
            JsonObject level = level(id);
            if (level == null) return fail("unknown level: " + id);
            JsonObject saved = new JsonObject();
            saved.addProperty("level_id", id);
            data().add("default_level", saved);
            return ok(true);
        });
        route("GET", "v1/examination/defaultLevel", r -> {
            JsonElement e = data().get("default_level");
            return e == null ? fail("no default level") : ok(e);
        });
        // --- papers and practice
        route("GET", "v1/examination/checkCredit", r -> {
            String a = r.param("assignment_id");
            boolean byAssignment = a != null && !a.isEmpty();
            JsonObject p = byAssignment ? find(data().get("assignments"), "assignment_id", a) : find(data().get("papers"), "paperId", r.param("paper_id"));
            if (p == null) return fail(byAssignment ? "unknown assignment: " + a : "unknown paper: " + r.param("paper_id"));
            int credit = intOf(user(), 0, "credit"), need = intOf(p, 0, "credit"), product = intOf(p, 0, "product_id");
            JsonObject prod = find(data().get("products"), "product_id", String.valueOf(product));
            JsonObject out = new JsonObject();
            out.addProperty("enough", credit >= need);
            out.addProperty("credit", credit);
            out.addProperty("paper_credit", need);
            out.addProperty("apple_product_id", prod == null ? "" : str(prod, "apple_product_id"));
            out.addProperty("product_id", product);
            return ok(out);
        });
        route("POST", "v1/examination/initPartPractise", r -> {
            JsonObject b = r.json();
            String key = str(b, "level") + "/" + str(b, "segment") + "/" + str(b, "part");
            JsonElement e = obj("init_part").get(key);
            return e == null ? fail("unknown part: " + key) : ok(e);
        });
        route("GET", "v1/examination/getPartPractiseRecord", r -> {
            JsonElement e = obj("practice_records").get(r.param("level") + "/" + r.param("segment") + "/" + r.param("part"));
            return ok(e != null ? e : new JsonArray());
        });
        route("GET", "public-url", r -> ok(data().get("public_url")));
        route("GET", "upgrade/get-version-by-app-name", r -> {
            JsonObject v = obj("upgrade").getAsJsonObject(String.valueOf(r.param("name")));
            if (v == null) return unwrappedFail("unknown app: " + r.param("name"));
            JsonObject out = new JsonObject();
            out.addProperty("code", 200);
            out.addProperty("msg", "success");
            JsonObject d = v.deepCopy();
            d.addProperty("opt_status", d.get("build").getAsInt() > r.intParam("build", 0) ? 1 : 0);
            out.add("data", d);
            return out;
        });
        // --- user
        route("GET", "userInfo", r -> ok(user()));
        route("GET", "avatar.png", r -> png(0x4F86C6));
        route("GET", "v1/examination/userFree", r -> ok(data().get("user_free")));
        route("GET", "assignment/unReadAssignment", r -> ok(data().get("unread_assignment")));
        route("GET", "person/getBulletinBoardNew", r -> {
            JsonObject n = obj("notification");
            boolean hidden = n.has("hidden") && n.get("hidden").getAsBoolean();
            JsonObject out = new JsonObject();
            if (!hidden) { out.add("subject", n.get("subject")); out.add("note", n.get("note")); }
            return ok(out);
        });
        route("POST", "person/hideBulletinBoard", r -> {
            obj("notification").addProperty("hidden", true);
            return ok(true);
        });
        route("GET", "v1/partner/detail", r -> ok(arr("partners")));
        // --- codes
        route("POST", "v1/examination/use_code", r -> {
            JsonObject b = r.json();
            JsonObject c = obj("codes").getAsJsonObject(str(b, "code"));
            if (c == null) return fail("unknown code");
            if (c.get("is_used").getAsBoolean()) return fail("code already used");
            int paper = intOf(b, -1, "paper_id", "paperId");
            if (c.has("paper_id") && c.get("paper_id").getAsInt() != paper) return fail("code not valid for paper " + paper);
            c.addProperty("is_used", true);
            int credit = intOf(c, 1, "credit");
            user().addProperty("credit", intOf(user(), 0, "credit") + credit);
            JsonObject out = new JsonObject();
            out.addProperty("credit", credit);
            out.addProperty("paper_id", paper);
            return ok(out);
        });
        route("GET", "v1/examination/code_recommend_list", r -> {
            int id = r.intParam("level_id", 0);
            JsonArray codes = new JsonArray();
            for (Map.Entry<String, JsonElement> e : obj("codes").entrySet()) {
                JsonObject c = e.getValue().getAsJsonObject();
                if (!c.get("is_used").getAsBoolean() && (id == 0 || c.has("level_id") && c.get("level_id").getAsInt() == id))
                    codes.add(e.getKey());
            }
            JsonObject out = new JsonObject();
            out.add("codes", codes);
            return ok(out);
        });
        route("GET", "person/pay/get_order_codes", r -> {
            String id = r.param("order_id");
            if (order(id) == null) return fail("unknown order: " + id);
            JsonArray codes = new JsonArray();
            for (Map.Entry<String, JsonElement> e : obj("codes").entrySet()) {
                JsonObject c = e.getValue().getAsJsonObject();
                if (c.has("order_id") && c.get("order_id").getAsString().equals(id)) {
                    JsonObject dc = new JsonObject();
                    dc.addProperty("code", e.getKey());
                    dc.add("is_used", c.get("is_used"));
                    codes.add(dc);
                }
            }
            JsonObject out = new JsonObject();
            out.add("codes", codes);
            return ok(out);
        });
        // --- products and orders
        route("GET", "person/currency", r -> ok(data().get("currency")));
        route("GET", "person/pay/product_list", r -> {
            JsonElement e = obj("products").get(String.valueOf(r.param("currency")));
            return e == null ? fail("unknown currency: " + r.param("currency")) : ok(e);
        });
        route("GET", "person/pay/level_product_list", r -> byLevel(r.intParam("level_id", -1), "discounts"));
        route("POST", "person/pay/drip_app_create_order", r -> createOrder(r.json(), "drip_app"));
        route("POST", "person/pay/drip_create_order", r -> createOrder(r.json(), "drip"));
        route("POST", "person/pay/stripe_create_order", r -> createOrder(r.json(), "stripe"));
        route("GET", "person/pay/drip_order_status", r -> orderStatus(r.param("order_id")));
        route("GET", "person/pay/stripe_order_status", r -> orderStatus(r.param("order_id")));
        // --- vocabulary (field names as written)
        route("POST", "word/searchWords", MockRoutes::searchWords);
        route("GET", "word/wordDetail", r -> {
            JsonObject w = word(r.param("id"));
            return w == null ? fail("unknown word: " + r.param("id")) : ok(w);
        });
        route("GET", "word/charDetail", r -> charDetail(r.param("id"), "meaning", "speaking"));
        route("GET", "word/charDetailMeaning", r -> charDetail(r.param("id"), "writting", "speaking"));
        route("GET", "word/charDetailSpeaking", r -> charDetail(r.param("id"), "writting", "meaning"));
        route("POST", "word/peg", r -> {
            JsonObject b = r.json();
            if (word(str(b, "id")) == null) return fail("unknown word: " + str(b, "id"));
            word(str(b, "id")).addProperty("peg", b.has("peg") && b.get("peg").getAsBoolean());
            return ok(true);
        });
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject obj(String key) {
        JsonElement e = data().get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray arr(String key) {
        JsonElement e = data().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject user() {
        if (!data().has("user")) data().add("user", new JsonObject());
        return data().getAsJsonObject("user");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int intOf(JsonObject o, int def, String... keys) {
        for (String k : keys)
            if (o.has(k) && !o.get(k).isJsonNull()) try { return o.get(k).getAsInt(); } catch (RuntimeException ignored) { }
        return def;
    }

    /** The level (in the level list's groups) whose id is the level_id a request carries, or null. */
    static JsonObject level(int id) {
        for (JsonElement g : arr("levels"))
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("levels"))
                if (intOf(e.getAsJsonObject(), -2, "id") == id) return e.getAsJsonObject();
        return null;
    }

    /** The record of a known level in a per-level collection; an unknown level fails. */
    private static Object byLevel(int id, String coll) {
        if (level(id) == null) return fail("unknown level: " + id);
        JsonElement e = obj(coll).get(String.valueOf(id));
        return e == null ? fail("no " + coll + " for level " + id) : ok(e);
    }

    private static JsonObject emptyList(String key) {
        JsonObject o = new JsonObject();
        o.add(key, new JsonArray());
        return o;
    }

    private static JsonObject unwrappedFail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 404);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject order(String orderId) {
        JsonObject orders = obj("orders");
        return orderId == null || !orders.has(orderId) ? null : orders.getAsJsonObject(orderId);
    }

    /** The first object under e (at any depth) whose key holds this value, or null. */
    private static JsonObject find(JsonElement e, String key, String value) {
        if (e == null || value == null) return null;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) { JsonObject f = find(x, key, value); if (f != null) return f; }
        if (!e.isJsonObject()) return null;
        JsonElement v = e.getAsJsonObject().get(key);
        if (v != null && v.isJsonPrimitive() && v.getAsString().equals(value)) return e.getAsJsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) { JsonObject f = find(x.getValue(), key, value); if (f != null) return f; }
        return null;
    }

    /** A product of the product lists or the discount lists. */
    private static JsonObject product(int id) {
        JsonObject p = find(data().get("products"), "product_id", String.valueOf(id));
        return p != null ? p : find(data().get("discounts"), "product_id", String.valueOf(id));
    }

    /** A newly paid order adds its product's item_count to the user's credit. */
    static void creditPaidOrder(JsonObject order) {
        JsonObject prod = product(intOf(order, 0, "product_id"));
        if (prod != null) user().addProperty("credit", intOf(user(), 0, "credit") + intOf(prod, 0, "item_count"));
    }

    /** Creates an unpaid order with a new id; the answer carries the order id and what the channel needs. */
    private static Object createOrder(JsonObject body, String kind) {
        int product = intOf(body, 0, "product_id", "productId");
        JsonObject prod = product(product);
        if (product <= 0 || prod == null) return fail("unknown product: " + product);
        int seq = intOf(data(), 1000, "next_order_seq");
        data().addProperty("next_order_seq", seq + 1);
        String id = "ORD" + seq;
        JsonObject o = new JsonObject();
        o.addProperty("order_id", id);
        o.addProperty("product_id", product);
        o.addProperty("kind", kind);
        for (String k : new String[]{"channel", "channel_type", "pay_way"}) if (body.has(k)) o.add(k, body.get(k));
        o.addProperty("paid", false);
        JsonObject orders = obj("orders");
        orders.add(id, o);
        data().add("orders", orders);
        o.addProperty("order_no", id);
        o.addProperty("amount", Math.round(prod.get("price").getAsFloat() * 100));
        JsonObject out = new JsonObject();
        out.addProperty("order_id", id);
        out.addProperty("order_no", id);
        if (kind.equals("drip_app")) {
            out.add("amount", o.get("amount"));
            JsonArray channels = new JsonArray();
            channels.add(str(body, "channel"));
            out.add("pay_channels", channels);
        }
        return ok(out);
    }

    private static Object orderStatus(String id) {
        JsonObject o = order(id);
        if (o == null) return fail("unknown order: " + id);
        JsonObject out = new JsonObject();
        out.add("status", o.get("paid"));
        return ok(out);
    }

    private static JsonObject word(String id) {
        for (JsonElement e : arr("words"))
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static Object charDetail(String id, String... omit) {
        JsonElement c = obj("chars").get(String.valueOf(id));
        if (c == null) return fail("unknown character: " + id);
        JsonObject out = c.getAsJsonObject().deepCopy();
        for (String k : omit) out.remove(k);
        return ok(out);
    }

    /** Words of the body's level whose word, pinyin or translation holds the keyword, one page of them. */
    private static Object searchWords(StubRequest r) {
        JsonObject b = r.json();
        String level = "";
        for (String k : new String[]{"level", "level_id", "levelId"}) if (b.has(k)) { level = str(b, k); break; }
        String kw = "";
        for (String k : new String[]{"keyword", "key_word", "word", "search"}) if (b.has(k)) { kw = str(b, k).toLowerCase(); break; }
        int page = Math.max(1, intOf(b, 1, "page", "page_num", "pageNum"));
        int size = Math.max(1, intOf(b, 20, "page_size", "pageSize", "size"));
        JsonArray hits = new JsonArray();
        int levelCount = 0;
        for (JsonElement e : arr("words")) {
            JsonObject w = e.getAsJsonObject();
            if (!level.isEmpty() && !str(w, "level").equals(level)) continue;
            levelCount++;
            if (!kw.isEmpty() && !(str(w, "word") + "|" + str(w, "pinyin") + "|" + str(w, "pinyin_num") + "|"
                    + str(w, "translation")).toLowerCase().contains(kw)) continue;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"id", "word", "pinyin", "pinyin_num", "translation", "level"}) item.add(k, w.get(k));
            hits.add(item);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) list.add(hits.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("display_count", list.size());
        out.addProperty("level_count", levelCount);
        out.add("list", list);
        out.addProperty("page_count", (hits.size() + size - 1) / size);
        out.addProperty("total_count", hits.size());
        return ok(out);
    }

    /** A 48x48 solid-colour PNG. */
    private static byte[] png(int rgb) throws Exception {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
