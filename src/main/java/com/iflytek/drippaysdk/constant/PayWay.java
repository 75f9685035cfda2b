/*
 * The two pay channels; parser matches a name exactly and case-sensitively, so WXPAY gives null.
 */
package com.iflytek.drippaysdk.constant;

public enum PayWay {
    wxpay, alipay;

    /**
     * The way of that name, or null for a null or unknown name.
     */
    public static PayWay parser(String name) {
        if (name == null) {
            return null;
        }
        for (PayWay way : values()) {
            if (way.name().equals(name)) {
                return way;
            }
        }
        return null;
    }
}
