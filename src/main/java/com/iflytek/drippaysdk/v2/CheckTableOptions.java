/*
 * Mutable holder of checkout settings whose setters return this, so calls can be chained. As a
 * Serializable it can travel in an Intent or Bundle extra. Every field starts as null, and no
 * setter checks its value.
 */
package com.iflytek.drippaysdk.v2;

import java.io.Serializable;

/**
 * What a checkout needs: the order number, the order JSON when the caller already holds it, the
 * order server address, and the H5 checkout address when the H5 checkout is wanted.
 */
public class CheckTableOptions implements Serializable {
    private String orderNo;
    private String orderInfo;
    private String orderServerUrl;
    private String h5CheckoutTableUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public CheckTableOptions setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public CheckTableOptions setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
        return this;
    }

    public String getOrderServerUrl() {
        return orderServerUrl;
    }

    public CheckTableOptions setOrderServerUrl(String orderServerUrl) {
        this.orderServerUrl = orderServerUrl;
        return this;
    }

    public String getH5CheckoutTableUrl() {
        return h5CheckoutTableUrl;
    }

    public CheckTableOptions setH5CheckoutTableUrl(String h5CheckoutTableUrl) {
        this.h5CheckoutTableUrl = h5CheckoutTableUrl;
        return this;
    }
}
