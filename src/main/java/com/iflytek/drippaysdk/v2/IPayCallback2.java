/*
 * Callbacks of a DripPayV2 checkout; onError(int, String) is the one startPay uses when fetching
 * pay parameters fails.
 */
package com.iflytek.drippaysdk.v2;

import com.iflytek.drippaysdk.entities.Charge;

public interface IPayCallback2 {
    void onOrderEvent(boolean success, Charge charge, String event);

    void onSuccess(Charge charge);

    void onCancel(Charge charge);

    void onError(Charge charge, String error);

    /**
     * A failure before the pay client was reached, with an OrderPayResult code.
     */
    void onError(int errorCode, String msg);
}
