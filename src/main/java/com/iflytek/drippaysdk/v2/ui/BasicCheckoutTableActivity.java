package com.iflytek.drippaysdk.v2.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.iflytek.drippaysdk.DripPayImpl;
import com.iflytek.drippaysdk.v2.CheckTableOptions;
import com.iflytek.drippaysdk.v2.orderpay.OrderPayResult;

/**
 * A checkout screen: its options come in the intent; it keeps the latest pay result and, as the
 * next action, finishes with that result (RESULT_OK when paid; extras EXTRA_RESULT_CODE and
 * EXTRA_RESULT_MSG).
 */
public abstract class BasicCheckoutTableActivity extends AppCompatActivity implements ICheckoutTableContainer {
    public static final String EXTRA_OPTIONS = "drippay_check_table_options";
    public static final String EXTRA_RESULT_CODE = "drippay_result_code";
    public static final String EXTRA_RESULT_MSG = "drippay_result_msg";

    private OrderPayResult orderPayResult;

    /**
     * Opens the H5 checkout when the options carry its address, the native checkout otherwise.
     */
    public static Intent newIntent(Context context, CheckTableOptions options) {
        final boolean h5 = options != null && !TextUtils.isEmpty(options.getH5CheckoutTableUrl());
        return new Intent(context, h5 ? H5CheckoutTableActivity.class : CheckoutTableActivity.class)
                .putExtra(EXTRA_OPTIONS, options);
    }

    public CheckTableOptions getCheckTableOptions() {
        return (CheckTableOptions) getIntent().getSerializableExtra(EXTRA_OPTIONS);
    }

    /**
     * The options' order server address, else the configured one.
     */
    public String getOrderServerUrl(CheckTableOptions options) {
        if (options != null && !TextUtils.isEmpty(options.getOrderServerUrl())) {
            return options.getOrderServerUrl();
        }
        return DripPayImpl.getConfig() == null ? null : DripPayImpl.getConfig().getOsspServerUrl();
    }

    @Override
    public String getOrderNo() {
        final CheckTableOptions options = getCheckTableOptions();
        return options == null ? null : options.getOrderNo();
    }

    @Override
    public String getOrderInfo() {
        final CheckTableOptions options = getCheckTableOptions();
        return options == null ? null : options.getOrderInfo();
    }

    @Override
    public String getOrderUrl() {
        return getOrderServerUrl(getCheckTableOptions());
    }

    @Override
    public OrderPayResult getOrderPayResult() {
        return orderPayResult;
    }

    @Override
    public void updatePayOrderResult(OrderPayResult result) {
        this.orderPayResult = result;
    }

    @Override
    public void handlePayResultNextAction(OrderPayResult result) {
        final Intent data = new Intent();
        if (result != null) {
            data.putExtra(EXTRA_RESULT_CODE, result.getCode()).putExtra(EXTRA_RESULT_MSG, result.getMsg());
        }
        setResult(result != null && result.isPaySuccess() ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleNewIntent(intent);
    }

    protected void handleNewIntent(Intent intent) {
    }

    /**
     * The checkout page needs JavaScript and DOM storage.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void setupWebView(WebView webView) {
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
