/*
 * Immutable charge holding an order number, the allowed pay channels and the raw text it came
 * from, which PayMethodDialog hands to the pay client. The constructor copies the given channels
 * into an unmodifiable list. from parses JSON text and fills in the channels when none is known.
 */
package com.iflytek.drippaysdk.entities;

import android.text.TextUtils;

import com.iflytek.drippaysdk.constant.PayWay;
import com.iflytek.drippaysdk.exception.DripPayException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Charge {
    private final String orderNo;
    private final List<PayWay> channels;
    private final String raw;

    public Charge(String orderNo, List<PayWay> channels, String raw) {
        this.orderNo = orderNo;
        this.channels = Collections.unmodifiableList(new ArrayList<>(channels));
        this.raw = raw;
    }

    /**
     * A charge is a JSON object with an order number ("order_id" or "order_no"); its channels come
     * from "pay_channels" or "channel" (known PayWay names), every way when it names none.
     */
    public static Charge from(String json) throws DripPayException {
        final JSONObject obj;
        try {
            obj = new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            throw new DripPayException("charge is not valid json");
        }
        // order_id wins over order_no, and a missing key gives empty text, which is rejected
        // below; {"order_no":"A1"} yields A1.
        String orderNo = obj.optString("order_id", obj.optString("order_no"));
        if (TextUtils.isEmpty(orderNo)) {
            throw new DripPayException("charge has no order number");
        }
        List<PayWay> channels = new ArrayList<>();
        JSONArray array = obj.optJSONArray("pay_channels");
        if (array == null) {
            // Without a pay_channels array, the single channel value is wrapped in a one-element
            // array; a missing channel gives empty text, which matches no way.
            array = new JSONArray().put(obj.optString("channel"));
        }
        for (int i = 0; i < array.length(); i++) {
            PayWay way = PayWay.parser(array.optString(i));
            // Unknown names are skipped and repeats kept once, in first-seen order:
            // ["alipay","card","alipay"] gives [alipay].
            if (way != null && !channels.contains(way)) {
                channels.add(way);
            }
        }
        if (channels.isEmpty()) {
            // No known channel means every way, in enum order: wxpay, then alipay.
            channels.addAll(Arrays.asList(PayWay.values()));
        }
        // The text is kept as given, so the pay client receives the charge exactly as parsed.
        return new Charge(orderNo, channels, json);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<PayWay> getChannels() {
        return channels;
    }

    public String getRaw() {
        return raw;
    }

    @Override
    public String toString() {
        return "Charge{orderNo=" + orderNo + ", channels=" + channels + "}";
    }
}
