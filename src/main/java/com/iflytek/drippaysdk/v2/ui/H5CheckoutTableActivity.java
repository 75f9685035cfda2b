/*
 * Hosts an H5 checkout page in a WebView and gives it a JavaScript bridge named "DripPay". Through
 * the bridge the page can start a native third-party payment client, report a pay result to the
 * activity, or ask for the next navigation step. Native payment outcomes go back to the page as a
 * call to window.onPayClientPayResultCallback with the order number, a code/msg object and an
 * optional serial. On each onResume the activity dispatches a "resume" DOM event, and waits until
 * loading finishes if the page is still loading. The page URL comes from CheckTableOptions, and a
 * missing URL closes the activity.
 */
package com.iflytek.drippaysdk.v2.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.iflytek.drippaysdk.DripPayV2;
import com.iflytek.drippaysdk.R;
import com.iflytek.drippaysdk.constant.PayWay;
import com.iflytek.drippaysdk.entities.Charge;
import com.iflytek.drippaysdk.v2.AbsPayCallback2;
import com.iflytek.drippaysdk.v2.CheckTableOptions;
import com.iflytek.drippaysdk.v2.orderpay.OrderInfo;
import com.iflytek.drippaysdk.v2.orderpay.OrderPayResult;
import com.iflytek.drippaysdk.v2.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class H5CheckoutTableActivity extends BasicCheckoutTableActivity {

    private DripPayV2 payApi;
    private WebView webView;

    /**
     * The two flags work together. onResume sets resumePending while the page is loading, and
     * onPageFinished then fires the deferred event.
     */
    private boolean resumePending = false;
    private boolean pageLoaded = false;

    /**
     * Carries the order number and serial of one payment start, so its result can be sent back
     * with the same identifiers.
     */
    private static class PayCallbackWrapper extends AbsPayCallback2 {
        private String orderNo;
        private String sn;

        public String getOrderNo() {
            return orderNo;
        }

        public String getSn() {
            return sn;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }

    /**
     * Gives the bridge access to the activity and WebView. JavascriptInterface methods run off the
     * UI thread, so the actions here post their work to the UI thread or to the WebView.
     */
    private static class DripPayApiContainer {

        private final WebView webView;
        private final H5CheckoutTableActivity activity;

        public DripPayApiContainer(H5CheckoutTableActivity activity, WebView webView) {
            this.activity = activity;
            this.webView = webView;
        }

        public Activity getActivity() {
            return activity;
        }

        public WebView getWebView() {
            return webView;
        }

        public void navigateToNextPage() {
            if (activity != null) {
                // The result is read when the call is made, before the action is posted.
                final OrderPayResult orderPayResult = activity.getOrderPayResult();
                activity.runOnUiThread(() -> activity.handlePayResultNextAction(orderPayResult));
            } else {
                LogUtils.e(LOG_TAG, "activity is null, navigateToNextPage Failed!");
            }
        }

        /**
         * Returns true as soon as the script is posted, not when it has run. The order number is
         * quoted as a JS string, and the result object is inlined as an object literal.
         */
        public boolean notifyJsPayResult(final String sn, String orderNo, final JSONObject payResultRaw) {

            if (webView == null) {
                return false;
            }

            webView.post(() -> {
                final String js = new StringBuilder()
                        .append("window.").append("onPayClientPayResultCallback(")
                        .append(JSONObject.quote(orderNo))
                        .append(",")
                        .append(payResultRaw.toString())
                        .append(",")
                        .append(toJsSnArgument(sn))
                        .append(");").toString();

                LogUtils.d(LOG_TAG, "script:" + js);

                webView.evaluateJavascript(js, null);
            });



            return true;
        }

        /**
         * Digits-only serials become numeric literals: "12345" gives 12345, and "007" gives 7.
         * Other serials are quoted, so "ab-1" gives "ab-1" with quotes. An empty serial leaves the
         * third argument empty.
         */
        private static String toJsSnArgument(String sn) {
            if (TextUtils.isEmpty(sn)) {
                return "";
            }
            try {
                return String.valueOf(Long.parseLong(sn));
            } catch (NumberFormatException e) {
                return JSONObject.quote(sn);
            }
        }

        public void updatePayResult(final OrderPayResult payResult) {
            if (activity != null) {
                activity.updatePayOrderResult(payResult);
            } else {
                LogUtils.e(LOG_TAG, "activity is null, updatePayResult Failed!");
            }
        }
    }

    /**
     * The object exposed to the page. callbackWrappers holds wrappers whose payments have not
     * reported yet. A repeated start for the same serial or order reuses the pending wrapper, and
     * each wrapper removes itself once it delivers a result.
     */
    private static class DripPayApi {

        private final DripPayApiContainer container;
        private final DripPayV2 payApi;

        private final List<PayCallbackWrapper> callbackWrappers = new ArrayList<>();

        public DripPayApi(DripPayApiContainer container, DripPayV2 payApi) {
            this.container = container;
            this.payApi = payApi;
        }

        @JavascriptInterface
        public boolean navigateToNextPage() {
            if (container != null) {
                container.navigateToNextPage();
                return true;
            }

            return false;
        }

        @JavascriptInterface
        public boolean startPayClient(String orderNo, String payWay, String payParams) {
            return startPayClient(orderNo, payWay, payParams, null);
        }

        /**
         * Expects JSON such as {"code":0,"msg":"ok"}. An integer "code" is required. optString
         * turns a missing "msg" or "extraMsg" into an empty string. Returns false for empty or
         * invalid JSON, a missing code or a null container.
         */
        @JavascriptInterface
        public boolean updatePayResult(String payResultRaw) {
            if (TextUtils.isEmpty(payResultRaw)) {
                LogUtils.e(LOG_TAG, "updatePayResult call failed, payResult params is null!");
                return false;
            }

            final JSONObject payResultJsonObj;

            try {
                payResultJsonObj = new JSONObject(payResultRaw);
            } catch (JSONException e) {
                LogUtils.e(LOG_TAG, "updatePayResult call failed, payResult params is not valid!");
                return false;
            }

            if (container != null) {

                final int code;
                final String msg;
                final String extraMsg;


                try {
                    code = payResultJsonObj.getInt("code");
                } catch (JSONException e) {
                    LogUtils.e(LOG_TAG, "updatePayResult call failed, payResult params code is null!");
                    return false;
                }

                msg = payResultJsonObj.optString("msg");

                extraMsg = payResultJsonObj.optString("extraMsg");

                final OrderPayResult payResult = new OrderPayResult();
                payResult.setCode(code);
                payResult.setMsg(msg);
                payResult.setExtraMsg(extraMsg);

                container.updatePayResult(payResult);
                return true;
            }

            return false;
        }

        /**
         * Searches all wrappers by serial first, then by order number, and creates a wrapper only
         * when neither matches. For example, if a pending wrapper has serial "s2" and order "A", a
         * call with serial "s1" and order "A" returns that wrapper. Its result then carries serial
         * "s2".
         */
        private PayCallbackWrapper findOrCreateWrapper(String sn, String orderNo) {
            for (int i = 0; i < callbackWrappers.size(); i++) {
                final PayCallbackWrapper exist = callbackWrappers.get(i);

                if (!TextUtils.isEmpty(sn) && sn.equals(exist.getSn())) {
                    return exist;
                }
            }

            for (int i = 0; i < callbackWrappers.size(); i++) {
                final PayCallbackWrapper exist = callbackWrappers.get(i);

                if (orderNo != null && orderNo.equals(exist.getOrderNo())) {
                    return exist;
                }
            }

            final PayCallbackWrapper result = new PayCallbackWrapper() {

                private void notifyResult(OrderPayResult payResult) {
                    if (container != null) {
                        container.notifyJsPayResult(getSn(), getOrderNo(), toJsonObject(payResult));
                    } else {
                        LogUtils.w(LOG_TAG, "notifyResult | apiContainer is null!");
                    }

                    // Removing the wrapper after notifying means the next start for the same order
                    // gets a fresh wrapper.
                    callbackWrappers.remove(this);
                }


                // Only code and msg are sent to the page. extraMsg is not included.
                private JSONObject toJsonObject(OrderPayResult payResult) {
                    final JSONObject result = new JSONObject();

                    try {
                        result.put("code", payResult.getCode());
                        result.put("msg", payResult.getMsg());
                    } catch (JSONException e) {
                        LogUtils.d(LOG_TAG, "toJsonObject Failed!!!");
                    }

                    return result;
                }

                @Override
                public void onCancel(Charge charge) {
                    super.onCancel(charge);
                    LogUtils.w(LOG_TAG, "onCancel !!!");

                    notifyResult(OrderPayResult.newResult(OrderPayResult.CODE_CANCELLED));


                }

                @Override
                public void onError(int errorCode, String msg) {
                    super.onError(errorCode, msg);

                    // The code picks the default result, and the SDK's own message then replaces
                    // its text.
                    final OrderPayResult payResult = OrderPayResult.newResult(errorCode);
                    payResult.setMsg(msg);

                    notifyResult(payResult);
                }

                @Override
                public void onSuccess(Charge charge) {
                    super.onSuccess(charge);

                    LogUtils.v(LOG_TAG, "onSuccess !!!");

                    notifyResult(OrderPayResult.newResult(OrderPayResult.CODE_PAID));

                }

                @Override
                public void onError(Charge charge, String error) {
                    super.onError(charge, error);

                    LogUtils.w(LOG_TAG,"onError !!!");

                    notifyResult(OrderPayResult.newResult(OrderPayResult.CODE_PAY_ERROR));
                }
            };

            result.setSn(sn);
            result.setOrderNo(orderNo);

            callbackWrappers.add(result);

            return result;
        }

        /**
         * Rejects an empty order number, an unparsable pay way or null payParams; an empty
         * payParams string is accepted. Returns true once the client is launched. The outcome
         * reaches the page later through the wrapper's callback.
         */
        @JavascriptInterface
        public boolean startPayClient(String orderNo, String payWay, String payParams, String sn) {

            if (TextUtils.isEmpty(orderNo)) {
                LogUtils.i(LOG_TAG, "orderNo is null");
                return false;
            }

            PayWay way = PayWay.parser(payWay);
            if (way == null) {
                LogUtils.i(LOG_TAG, "PayWay is null");
                return false;
            }

            if (payParams == null) {
                LogUtils.i(LOG_TAG, "payParams is null");
                return false;
            }

            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setOrderNo(orderNo);

            PayCallbackWrapper callback = findOrCreateWrapper(sn, orderNo);

            payApi.callThirdPayClient(way, orderInfo,
                    payParams, container.getActivity(), callback);
            return true;
        }
    }

    /**
     * Clears the pending flag, so one resume produces at most one event.
     */
    private void fireOnResumeWebEvent() {
        LogUtils.i(LOG_TAG, "fireOnResumeWebEvent");

        if (webView != null) {
            webView.evaluateJavascript("window.dispatchEvent(new Event(\"resume\"))", null);
        }

        resumePending = false;
    }

    /**
     * A null options object gives a null URL, which onCreate treats as fatal and closes the
     * activity.
     */
    private String resolveH5Url() {
        final CheckTableOptions checkTableOptions = getCheckTableOptions();

        if (checkTableOptions == null) {
            return null;
        }

        return checkTableOptions.getH5CheckoutTableUrl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_h5_checkout_table);

        webView = findViewById(R.id.webView);

        final String h5Url = resolveH5Url();

        if (TextUtils.isEmpty(h5Url)) {
            Toast.makeText(this, "收银台地址错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        payApi = new DripPayV2(getOrderServerUrl(getCheckTableOptions()));

        if (webView != null) {
            setupWebView(webView);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // A resume that came while the page was loading is delivered here, once the
                    // DOM can receive the event.
                    pageLoaded = true;

                    LogUtils.d(LOG_TAG, "onPageFinished");

                    if (resumePending) {
                        fireOnResumeWebEvent();
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Each new navigation marks the page as not loaded again, so resume events
                    // wait for it to finish.
                    pageLoaded = false;
                    LogUtils.d(LOG_TAG, "onPageStarted");
                }
            });

            final DripPayApiContainer container = new DripPayApiContainer(this, webView);

            final DripPayApi dripPayApi = new DripPayApi(container, payApi);

            // Registered before the URL is loaded, so window.DripPay exists on the first page
            // load.
            webView.addJavascriptInterface(dripPayApi, "DripPay");

            pageLoaded = false;

            Tracker.loadUrl(webView, h5Url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (webView != null) {
            LogUtils.d(LOG_TAG, "onResume");

            if (pageLoaded) {
                fireOnResumeWebEvent();
            } else {
                resumePending = true;
            }
        }
    }

    /**
     * Reloads the page from the current options. An empty URL keeps the page that is already
     * shown.
     */
    @Override
    protected void handleNewIntent(Intent intent) {
        if (webView != null) {

            final String h5Url = resolveH5Url();

            if (!TextUtils.isEmpty(h5Url)) {
                Tracker.loadUrl(webView, h5Url);
            }
        }
    }

    private static final String LOG_TAG = "CheckoutTableActivity";
}
