/*
 * Callbacks for a payment started from the method dialog: an order event, then success or cancel
 * for the charge.
 */
package com.iflytek.drippaysdk.listener;

import com.iflytek.drippaysdk.entities.Charge;

public interface IPayListener {
    void onOrderEvent(boolean isSuccess, Charge charge, String msg);

    void onSuccess(Charge charge);

    void onCancel(Charge charge);

    void onError(Charge charge, String msg);
}
