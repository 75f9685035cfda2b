package com.iflytek.drippaysdk.v2.ui;

import com.iflytek.drippaysdk.v2.orderpay.OrderPayResult;

public interface ICheckoutTableContainer {
    String getOrderNo();

    /**
     * The order JSON the caller already holds, or null to fetch it from the order server.
     */
    String getOrderInfo();

    String getOrderUrl();

    OrderPayResult getOrderPayResult();

    void updatePayOrderResult(OrderPayResult result);

    void handlePayResultNextAction(OrderPayResult result);
}
