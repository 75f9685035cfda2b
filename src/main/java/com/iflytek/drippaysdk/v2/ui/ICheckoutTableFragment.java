package com.iflytek.drippaysdk.v2.ui;

public interface ICheckoutTableFragment {
    void refreshOrderCheckout();
}
