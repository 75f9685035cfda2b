/*
 * Drives checkout against an order server. requestOrderInfo posts the order number to order/info,
 * and startPay posts it with the channel name to order/pay_params, then passes the returned
 * parameters to PayClient. Server answers arrive off the main thread, and startPay posts them to
 * the main looper before any callback runs. callThirdPayClient reports an order event, then
 * success or cancel according to the pay client's paid flag.
 */
package com.iflytek.drippaysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.drippaysdk.constant.PayWay;
import com.iflytek.drippaysdk.entities.Charge;
import com.iflytek.drippaysdk.network.OsspRequest;
import com.iflytek.drippaysdk.network.ResponseListener;
import com.iflytek.drippaysdk.v2.IPayCallback2;
import com.iflytek.drippaysdk.v2.orderpay.OrderInfo;
import com.iflytek.drippaysdk.v2.orderpay.OrderPayResult;

import java.util.Collections;

import payclient.PayClient;

/**
 * Talks to the order server at orderServerUrl (order/info, order/pay_params) and to the pay client.
 */
public class DripPayV2 {
    private final String orderServerUrl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DripPayV2(String orderServerUrl) {
        final String url = orderServerUrl == null ? "" : orderServerUrl;
        // Makes paths appendable: null becomes empty, and a missing trailing slash is added, so a
        // base ending in /v1 becomes /v1/ and order/info lands under it.
        this.orderServerUrl = url.isEmpty() || url.endsWith("/") ? url : url + "/";
    }

    /**
     * The listener is called as OsspRequest calls it, off the main thread, unlike the callbacks of
     * startPay.
     */
    public void requestOrderInfo(OrderInfo orderInfo, ResponseListener listener) {
        new OsspRequest(orderServerUrl + "order/info")
                .param("order_no", orderInfo.getOrderNo())
                .send(listener);
    }

    /**
     * Fetches the pay parameters for the order and channel, then hands them to the pay client; a
     * failed fetch answers onError(-22, message). Callbacks arrive on the main thread.
     */
    public void startPay(final Activity activity, final OrderInfo orderInfo, final PayWay payWay, final IPayCallback2 callback) {
        new OsspRequest(orderServerUrl + "order/pay_params")
                .param("order_no", orderInfo.getOrderNo())
                .param("pay_way", payWay.name())
                .send(new ResponseListener() {
                    @Override
                    public void onErrorResponse(OsspRequest request, String error) {
                        mainHandler.post(() -> callback.onError(OrderPayResult.CODE_PAY_ERROR, error));
                    }

                    @Override
                    public void onResponse(OsspRequest request, String response) {
                        // The pay client is started on the main thread, since OkHttp delivers
                        // responses on its worker threads.
                        mainHandler.post(() -> callThirdPayClient(payWay, orderInfo, response, activity, callback));
                    }
                });
    }

    public void callThirdPayClient(PayWay payWay, OrderInfo orderInfo, String payParams, Activity activity, final IPayCallback2 callback) {
        // The charge lists only the chosen channel, and its raw text is the pay parameters the
        // server returned.
        final Charge charge = new Charge(orderInfo.getOrderNo(), Collections.singletonList(payWay), payParams);
        // The order event is always reported as successful, before the pay client starts.
        callback.onOrderEvent(true, charge, payWay.name());
        // A false paid flag is reported as cancel; onError(Charge, String) is never called on this
        // path.
        PayClient.pay(activity, payWay.name(), payParams, paid -> {
            if (paid) {
                callback.onSuccess(charge);
            } else {
                callback.onCancel(charge);
            }
        });
    }
}
