/*
 * Mutable holder of the order number that DripPayV2 posts as order_no.
 */
package com.iflytek.drippaysdk.v2.orderpay;

public class OrderInfo {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
