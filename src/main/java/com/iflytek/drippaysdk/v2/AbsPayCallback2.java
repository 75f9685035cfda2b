/*
 * Implements every IPayCallback2 method as a no-op, so a caller overrides only the callbacks it
 * needs.
 */
package com.iflytek.drippaysdk.v2;

import com.iflytek.drippaysdk.entities.Charge;

public abstract class AbsPayCallback2 implements IPayCallback2 {
    @Override
    public void onOrderEvent(boolean success, Charge charge, String event) {
    }

    @Override
    public void onSuccess(Charge charge) {
    }

    @Override
    public void onCancel(Charge charge) {
    }

    @Override
    public void onError(Charge charge, String error) {
    }

    @Override
    public void onError(int errorCode, String msg) {
    }
}
