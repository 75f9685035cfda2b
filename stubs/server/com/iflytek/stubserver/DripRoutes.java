// Stand-in for the drip pay order server: an order's checkout details and its pay parameters, for the orders the stub server stores.
package com.iflytek.stubserver;

import static com.iflytek.stubserver.StubServer.data;
import static com.iflytek.stubserver.StubServer.fail;
import static com.iflytek.stubserver.StubServer.ok;
import static com.iflytek.stubserver.StubServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.Map;

class DripRoutes {
    static void register() {
        route("POST", "drip/order/info", r -> info(r.param("order_no")));
        route("POST", "drip/order/pay_params", r -> payParams(r.param("order_no"), r.param("pay_way")));
    }

    private static JsonObject drip() {
        JsonObject d = data().getAsJsonObject("drip");
        return d == null ? new JsonObject() : d;
    }

    private static JsonObject find(String orderNo) {
        JsonObject orders = data().getAsJsonObject("orders");
        if (orders == null || orderNo == null) return null;
        for (Map.Entry<String, JsonElement> e : orders.entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            if (orderNo.equals(e.getKey()) || o.has("order_no") && orderNo.equals(o.get("order_no").getAsString())) return o;
        }
        return null;
    }

    private static boolean paid(JsonObject o) {
        return o.has("paid") && o.get("paid").getAsBoolean();
    }

    /** The order's rows, amount (yuan), the channels from the data and the milliseconds left; the clock starts at the first ask. */
    private static Object info(String orderNo) {
        JsonObject o = find(orderNo);
        if (o == null) return fail("unknown order: " + orderNo);
        long now = System.currentTimeMillis();
        if (!o.has("drip_deadline")) o.addProperty("drip_deadline", now + (drip().has("duration_ms") ? drip().get("duration_ms").getAsLong() : 900000L));
        BigDecimal amount = BigDecimal.valueOf(o.has("amount") ? o.get("amount").getAsLong() : 0).movePointLeft(2);
        JsonObject out = new JsonObject();
        out.addProperty("orderNo", orderNo);
        out.addProperty("amount", amount);
        JsonArray rows = new JsonArray();
        rows.add(row("Order No", orderNo));
        rows.add(row("Product", o.has("product_id") ? "#" + o.get("product_id").getAsString() : ""));
        rows.add(row("Status", paid(o) ? "paid" : "unpaid"));
        out.add("keywords", rows);
        out.add("payChannels", drip().has("pay_channels") ? drip().get("pay_channels") : new JsonArray());
        out.addProperty("duration", Math.max(0, o.get("drip_deadline").getAsLong() - now));
        return ok(out);
    }

    private static JsonObject row(String key, String value) {
        JsonObject r = new JsonObject();
        r.addProperty("key", key);
        r.addProperty("value", value);
        return r;
    }

    /** Parameters for the pay client; an unknown order or way, or a paid order, is refused. */
    private static Object payParams(String orderNo, String payWay) {
        JsonObject o = find(orderNo);
        if (o == null) return fail("unknown order: " + orderNo);
        if (!"alipay".equals(payWay) && !"wxpay".equals(payWay)) return fail("unknown pay way: " + payWay);
        if (paid(o)) return fail("order already paid: " + orderNo);
        JsonObject out = new JsonObject();
        out.addProperty("order_no", orderNo);
        out.addProperty("pay_way", payWay);
        out.addProperty("sign", "stub-" + orderNo + "-" + payWay);
        return ok(out);
    }
}
