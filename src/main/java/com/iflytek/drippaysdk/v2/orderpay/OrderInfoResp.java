/*
 * Mutable order details from the order server, read and written through getters and setters. Two
 * getters guard against missing values: the amount falls back to zero and the channel list to an
 * empty list. OrderPayResult.checkOrder reads the order number and duration to decide whether the
 * order can be paid.
 */
package com.iflytek.drippaysdk.v2.orderpay;

import java.math.BigDecimal;
import java.util.List;

/**
 * The order server's order details: rows to show, amount, pay channels (alipay_app, weixin_app)
 * and the milliseconds left to pay.
 */
public class OrderInfoResp {
    private String orderNo;
    /**
     * Starts at zero, and setAmount turns null into zero, so getAmount never returns null.
     */
    private BigDecimal amount = BigDecimal.ZERO;
    private List<Keyword> keywords;
    private List<String> payChannels;
    /**
     * Time left to pay; OrderPayResult treats 0 or less, including an unset value, as expired.
     */
    private long duration;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount == null ? BigDecimal.ZERO : amount;
    }

    public List<Keyword> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<Keyword> keywords) {
        // Unlike payChannels, keywords is returned as stored and may be null.
        this.keywords = keywords;
    }

    public List<String> getPayChannels() {
        // An unset list reads as empty, but that empty list is immutable, so callers must not add
        // to it.
        return payChannels == null ? java.util.Collections.emptyList() : payChannels;
    }

    public void setPayChannels(List<String> payChannels) {
        this.payChannels = payChannels;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * One label-and-value row for the order; the no-argument constructor allows building one empty
     * and filling it through setters.
     */
    public static class Keyword {
        private String key;
        private String value;

        public Keyword() {
        }

        public Keyword(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
