/*
 * Builds checkout outcomes from a code, with a fixed English message for each known code, and
 * checks an order's details before payment. checkOrder tests for a missing answer, then the order
 * number, then the time left, and returns the first failure or CODE_PAYABLE. isCheckSuccess reads
 * the code by its sign, and isPaySuccess compares it with CODE_PAID.
 */
package com.iflytek.drippaysdk.v2.orderpay;

import android.text.TextUtils;

import java.util.Locale;

/**
 * A checkout outcome. Codes of 0 and below passed the order check (0 payable, -1 paid,
 * -2 cancelled, -22 pay error); positive codes are failed checks (1 no order number, 5 expired,
 * 6 order request failed).
 */
public class OrderPayResult {
    public static final int CODE_PAYABLE = 0;
    public static final int CODE_PAID = -1;
    public static final int CODE_CANCELLED = -2;
    public static final int CODE_PAY_ERROR = -22;
    public static final int CODE_NO_ORDER_NO = 1;
    public static final int CODE_EXPIRED = 5;
    public static final int CODE_ORDER_REQUEST_FAILED = 6;

    private int code;
    private String msg;
    private String extraMsg;

    /**
     * Leaves code 0 and msg null, so the setters must fill it.
     */
    public OrderPayResult() {
    }

    public OrderPayResult(int code) {
        this.code = code;
        // msg follows from the code: 5 gives Order has expired.
        this.msg = messageOf(code);
    }

    public static OrderPayResult newResult(int code) {
        return new OrderPayResult(code);
    }

    private static String messageOf(int code) {
        switch (code) {
            case CODE_PAYABLE:
                return "Order is waiting for payment";
            case CODE_PAID:
                return "Payment succeeded";
            case CODE_CANCELLED:
                return "Payment cancelled";
            case CODE_PAY_ERROR:
                return "Payment failed";
            case CODE_NO_ORDER_NO:
                return "No order number";
            case CODE_EXPIRED:
                return "Order has expired";
            case CODE_ORDER_REQUEST_FAILED:
                return "Order request failed";
            default:
                // Unknown codes still get a message: 7 gives Payment result 7.
                return "Payment result " + code;
        }
    }

    public boolean isCheckSuccess() {
        // Zero and negative codes pass, so -22 counts as a passed check while isPaySuccess is
        // false.
        return code <= 0;
    }

    public boolean isPaySuccess() {
        return code == CODE_PAID;
    }

    /**
     * A missing answer is a failed request, then the order number and the time left are checked.
     */
    public static OrderPayResult checkOrder(OrderInfoResp orderInfo) {
        if (orderInfo == null) {
            return newResult(CODE_ORDER_REQUEST_FAILED);
        }
        if (TextUtils.isEmpty(orderInfo.getOrderNo())) {
            return newResult(CODE_NO_ORDER_NO);
        }
        // Order matters: an answer with no order number reports 1 even when its time has also run
        // out.
        if (!checkOrderTimeExpire(orderInfo)) {
            return newResult(CODE_EXPIRED);
        }
        return newResult(CODE_PAYABLE);
    }

    /**
     * True while the order still has time left to be paid.
     */
    public static boolean checkOrderTimeExpire(OrderInfoResp orderInfo) {
        // True only while duration is above 0; zero or negative, including an unset duration,
        // means expired, and a null answer gives false.
        return orderInfo != null && orderInfo.getDuration() > 0;
    }

    public static String formatMoney(double amount) {
        // Always two decimals with a dot, whatever the device locale: 12.5 gives 12.50.
        return String.format(Locale.US, "%.2f", amount);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        // Setting the code leaves msg unchanged.
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }
}
