/*
 * Shows a native checkout screen inside a host activity that must implement
 * ICheckoutTableContainer. Order data comes either as JSON held by the container or from a network
 * request. It is parsed into OrderInfoResp and rendered as detail rows, an amount and the payment
 * channels it supports. Once OrderPayResult.checkOrder accepts the order, the pay button is
 * enabled and a countdown runs; the countdown is stopped on pause and started again on resume.
 * Tapping pay starts payment through DripPayV2 with the selected channel. Success, cancel and
 * error callbacks, fetch failures and parse failures all go through handlePayResult, which updates
 * the button and status text on the UI thread and reports to the container.
 */
package com.iflytek.drippaysdk.v2.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.bytedance.applog.tracker.Tracker;
import com.iflytek.drippaysdk.DripPayImpl;
import com.iflytek.drippaysdk.DripPayV2;
import com.iflytek.drippaysdk.R;
import com.iflytek.drippaysdk.constant.PayWay;
import com.iflytek.drippaysdk.entities.Charge;
import com.iflytek.drippaysdk.network.OsspRequest;
import com.iflytek.drippaysdk.network.ResponseListener;
import com.iflytek.drippaysdk.v2.AbsPayCallback2;
import com.iflytek.drippaysdk.v2.IPayCallback2;
import com.iflytek.drippaysdk.v2.orderpay.OrderInfo;
import com.iflytek.drippaysdk.v2.orderpay.OrderInfoResp;
import com.iflytek.drippaysdk.v2.orderpay.OrderPayResult;
import com.iflytek.drippaysdk.v2.utils.LogUtils;
import com.iflytek.drippaysdk.v2.utils.TimeFormat;

import java.util.ArrayList;
import java.util.List;

public class CheckoutTableFragment extends Fragment implements ICheckoutTableFragment {

    private View payButton;
    private ViewGroup orderInfoContainer;
    private TextView amountText;
    private ICheckoutTableContainer container;
    private TextView statusText;
    private CountDownTimer countDownTimer;
    private DripPayV2 payApi;
    private String orderInfoJson = null;
    private OrderInfoResp orderInfoResp;
    /**
     * Mirrors the pay button's state and is written only by setPayEnabled. startCountDown checks
     * it, so resuming a disabled checkout never starts a new timer.
     */
    private volatile boolean payDisabled = false;
    /**
     * Restored from saved state in onViewCreated and passed to setPayChannels. There it overrides
     * the default choice of the first supported channel.
     */
    private PayWay selectedPayWay;
    private final PayChannelUiHelper payChannelHelper = new PayChannelUiHelper();
    /**
     * Turns SDK payment callbacks into OrderPayResult codes for handlePayResult. onOrderEvent only
     * logs and changes no state.
     */
    private final IPayCallback2 payCallback = new AbsPayCallback2() {
        @Override
        public void onCancel(Charge charge) {
            LogUtils.v(LOG_TAG, "onCancel:" + getOrderNoOrUnknown());
            handlePayResult(new OrderPayResult(OrderPayResult.CODE_CANCELLED));
        }

        @Override
        public void onError(int errorCode, String msg) {
            LogUtils.e(LOG_TAG, "onError :" + getOrderNoOrUnknown() + errorCode + msg);
            handlePayResult(OrderPayResult.newResult(errorCode));
        }

        @Override
        public void onOrderEvent(boolean success, Charge charge, String event) {
            LogUtils.d(LOG_TAG, "onOrderEvent:" + getOrderNoOrUnknown());
        }

        @Override
        public void onSuccess(Charge charge) {
            LogUtils.d(LOG_TAG, "onSuccess:" + getOrderNoOrUnknown());
            handlePayResult(new OrderPayResult(OrderPayResult.CODE_PAID));
        }

        @Override
        public void onError(Charge charge, String error) {
            LogUtils.e(LOG_TAG, "onError:" + getOrderNoOrUnknown() + error);
            handlePayResult(OrderPayResult.newResult(OrderPayResult.CODE_PAY_ERROR));
        }
    };


    /**
     * The container's URL wins when it is non-null. Otherwise the global config's OSSP server URL
     * is used, and an empty string is used when no config exists.
     */
    private String resolveOrderUrl() {
        String orderServerBaseUrl = container != null ? container.getOrderUrl() : null;

        if (orderServerBaseUrl == null) {
            orderServerBaseUrl = DripPayImpl.getConfig() == null ? "" : DripPayImpl.getConfig().getOsspServerUrl();
        }

        return orderServerBaseUrl;
    }

    /**
     * Relies on container being set, which onAttach guarantees. The raw response goes to
     * parseOrderInfo. A failure shows the server's error text and reports
     * CODE_ORDER_REQUEST_FAILED.
     */
    private void fetchOrderInfo() {
        final String orderNo = container.getOrderNo();

        final OrderInfo orderInfo = new OrderInfo();
        orderInfo.setOrderNo(orderNo);

        payApi.requestOrderInfo(orderInfo, new ResponseListener() {
            @Override
            public void onErrorResponse(OsspRequest request, String error) {
                // The toast is posted to the UI thread because the listener may be called on
                // another thread. handlePayResult does its own posting.
                runOnUi(() -> Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show());

                handlePayResult(OrderPayResult.newResult(OrderPayResult.CODE_ORDER_REQUEST_FAILED));
            }

            @Override
            public void onResponse(OsspRequest request, String response) {
                parseOrderInfo(response);
            }
        });
    }

    /**
     * Does nothing when no channel is selected, for example when the server listed no supported
     * channel. The OrderInfo sent carries only the order number.
     */
    private void startPay() {
        if (container == null) {
            return;
        }

        final PayChannelWidget payChannelWidget = payChannelHelper.getCurrentSelectWidget();

        if (payChannelWidget == null) {
            LogUtils.e(LOG_TAG, "Current No Pay Channel");
            return;
        }

        final String orderNo = container.getOrderNo();
        final OrderInfo orderInfo = new OrderInfo();
        orderInfo.setOrderNo(orderNo);

        payApi.startPay(getActivity(), orderInfo, payChannelWidget.way, payCallback);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here means container is non-null for the whole time the fragment is attached.
        // Later code dereferences it without a check.
        if (context instanceof ICheckoutTableContainer) {
            this.container = (ICheckoutTableContainer) context;
        } else {
            throw new RuntimeException("Activity which contains " +
                    getClass().getSimpleName() + " must implements ICheckoutTableContainer");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_checkout_table, container, false);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
        // The timer is cancelled and nulled, so onResume can create a fresh one.
        stopCountDown();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
        // Does nothing until the order has been parsed or while pay is disabled. The first timer
        // is therefore started by renderOrderInfo, not by this call.
        startCountDown(orderInfoResp);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (payChannelHelper.getCurrentSelectWidget() != null) {
            // Stores the enum name, which PayWay.parser reads back in onViewCreated.
            outState.putString("drippay_current_select_payway", payChannelHelper.getCurrentSelectWidget().way.name());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.containsKey("drippay_current_select_payway")) {
            selectedPayWay = PayWay.parser(savedInstanceState.getString("drippay_current_select_payway", null));
        }

        // Must run before refreshOrderCheckout, because rendering and setPayEnabled use the views
        // bound here.
        bindViews(view);
        refreshOrderCheckout();

        // A result the container already holds is applied again, so the button and status text
        // match it after the view is recreated.
        if (container != null && container.getOrderPayResult() != null) {
            handlePayResult(container.getOrderPayResult());
        }
    }

    @Override
    public void refreshOrderCheckout() {
        // Builds a new DripPayV2 on each refresh, so a changed order URL takes effect. JSON
        // supplied by the container is preferred over a network fetch.
        payApi = new DripPayV2(resolveOrderUrl());

        orderInfoJson = container.getOrderInfo();
        if (orderInfoJson != null) {
            parseOrderInfo(orderInfoJson);
        } else {
            fetchOrderInfo();
        }
    }

    private String getOrderNoOrUnknown() {
        return container != null ? container.getOrderNo() : "unknown";
    }

    /**
     * Posted to the UI thread because network responses may arrive on another thread. A parse
     * failure reports result code 6, like a failed order request; nothing is rendered while
     * orderInfoResp is still null.
     */
    private void parseOrderInfo(final String response) {
        runOnUi(() -> {

            orderInfoJson = response;

            try {
                orderInfoResp = JSON.parseObject(response, OrderInfoResp.class);
            } catch (JSONException e) {
                LogUtils.e(LOG_TAG, "解析订单信息失败:" + e.getMessage());
                handlePayResult(OrderPayResult.newResult(OrderPayResult.CODE_ORDER_REQUEST_FAILED));
                return;
            }

            renderOrderInfo(orderInfoResp);
        });
    }

    /**
     * "Unconfirmed" means the order passed its check but is not paid, such as after a cancel or a
     * payment error. In that case the button stays enabled, the status text is kept and a toast is
     * shown. Any other result disables the button, shows its message and asks the container for
     * the next action. Both paths report the result to the container. Both also stop the
     * countdown, because setPayEnabled always stops it. Nothing runs when the fragment is
     * detached.
     */
    protected void handlePayResult(final OrderPayResult result) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                LogUtils.e(LOG_TAG, result.getMsg() + result.getCode());

                final boolean isUnConfirmed = isPayUnconfirmed(result);

                setPayEnabled(isUnConfirmed);

                if (!isUnConfirmed) {
                    setStatusText(result.getMsg());
                }

                if (container != null) {
                    container.updatePayOrderResult(result);
                }

                if (isUnConfirmed) {
                    Toast.makeText(getActivity(), result.getMsg(), Toast.LENGTH_SHORT).show();
                } else if (container != null) {
                    container.handlePayResultNextAction(result);
                }

            });
        }
    }

    private void setStatusText(String text) {
        if (statusText != null)
            statusText.setText(text);
    }

    private void bindViews(final View view) {
        payButton = view.findViewById(R.id.btnStartPay);
        orderInfoContainer = view.findViewById(R.id.containerForOrderInfo);
        amountText = view.findViewById(R.id.tvAmountValue);
        statusText = view.findViewById(R.id.tvOrderPayStatus);

        payChannelHelper.bindViews(view, true);

        // An empty order number is reported as CODE_NO_ORDER_NO right away. The caller still goes
        // on to refreshOrderCheckout afterwards.
        if (TextUtils.isEmpty(container.getOrderNo())) {
            handlePayResult(new OrderPayResult(OrderPayResult.CODE_NO_ORDER_NO));
        }
    }

    private boolean isPayUnconfirmed(OrderPayResult result) {
        return result.isCheckSuccess() && !result.isPaySuccess();
    }

    /**
     * A false result from checkOrderTimeExpire is treated as an expired order. A timer is created
     * only when none exists, so repeated calls never stack timers. It ticks once per 1000 ms over
     * orderInfoResp.getDuration(). When it finishes, it disables pay.
     */
    private void startCountDown(final OrderInfoResp orderInfoResp) {

        if (orderInfoResp == null) {
            return;
        }

        if (payDisabled) {
            return;
        }

        if (!OrderPayResult.checkOrderTimeExpire(orderInfoResp)) {
            handlePayResult(new OrderPayResult(OrderPayResult.CODE_EXPIRED));
            return;
        }

        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(orderInfoResp.getDuration(), 1000) {
                public void onTick(long millisUntilFinished) {
                    // A tick can arrive after the activity is gone, so the status update is
                    // skipped in that case.
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        String simpleFormat = TimeFormat.getTimeCounterStr(millisUntilFinished);
                        setStatusText(getResources().getString(R.string.please_pay_within_xx, simpleFormat));
                        LogUtils.v(LOG_TAG, "------" + simpleFormat);
                    }
                }

                public void onFinish() {
                    LogUtils.e(LOG_TAG, "----finished--");
                    setStatusText(getResources().getString(R.string.order_pay_timeout));
                    setPayEnabled(false);
                }
            }.start();
        }
    }

    /**
     * setPayEnabled(true) must come before startCountDown. It clears payDisabled and cancels any
     * running timer, so the new countdown starts clean. In the other order, the timer would be
     * cancelled as soon as it started.
     */
    private void renderOrderInfo(OrderInfoResp orderInfo) {
        if (orderInfo == null) return;

        showOrderDetails(orderInfo.getKeywords());

        setAmount(orderInfo.getAmount().doubleValue());

        setPayChannels(orderInfo.getPayChannels(), selectedPayWay);

        final OrderPayResult result = OrderPayResult.checkOrder(orderInfo);

        if (!result.isCheckSuccess()) {
            handlePayResult(result);
        } else {
            setPayEnabled(true);
            startCountDown(orderInfo);
        }
    }

    /**
     * Enabling installs a click listener that starts payment. Disabling removes it, so taps on a
     * disabled button do nothing. Either way, any running countdown is cancelled.
     */
    private void setPayEnabled(boolean enabled) {
        payDisabled = !enabled;
        payButton.setEnabled(enabled);

        if (enabled) {
            payButton.setOnClickListener(v -> {
                Tracker.onClick(v);
                startPay();
            });
        } else {
            payButton.setOnClickListener(null);
        }

        stopCountDown();
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * When the fragment is detached, the runnable is dropped without running.
     */
    private void runOnUi(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Keeps one widget for the WeChat view and one for the Alipay view. A channel counts as
     * selected when its root view's selected flag is set. selectWay and selectById set every
     * widget, so at most one stays selected.
     */
    private static class PayChannelUiHelper implements View.OnClickListener {
        private final List<PayChannelWidget> widgets = new ArrayList<>();

        void bindViews(View contentView, boolean initStatus) {
            View viewForWx = contentView.findViewById(R.id.payWayWxPayLayout);
            View viewForAlipay = contentView.findViewById(R.id.payWayAliPayLayout);

            widgets.add(new PayChannelWidget(viewForWx, PayWay.wxpay));
            widgets.add(new PayChannelWidget(viewForAlipay, PayWay.alipay));

            // Both channels start hidden until updateChannels shows the ones the order supports.
            if (initStatus) {
                viewForWx.setVisibility(View.GONE);
                viewForAlipay.setVisibility(View.GONE);
            }

            viewForWx.setOnClickListener(this);
            viewForAlipay.setOnClickListener(this);
        }

        /**
         * Returns the first selected widget in list order, or null if none is selected.
         */
        public PayChannelWidget getCurrentSelectWidget() {
            PayChannelWidget result = null;

            for (int i = 0; i < this.widgets.size(); i++) {
                final PayChannelWidget widget = this.widgets.get(i);

                if (widget.view.isSelected()) {
                    result = widget;
                    break;
                }

            }

            return result;
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            // Matches the clicked view's id against each widget's root view id.
            selectById(v.getId());
        }

        /**
         * A null list leaves visibility unchanged. For example, ["weixin_app", "alipay_app"] maps
         * to [wxpay, alipay], so both are shown and wxpay is selected. An empty list hides both
         * channels and selects nothing, so startPay returns early.
         */
        void updateChannels(List<PayWay> payWays) {
            if (payWays == null) return;

            for (PayChannelWidget widget : this.widgets) {
                widget.setVisible(payWays.contains(widget.way));
            }

            if (payWays.size() > 0) {
                selectWay(payWays.get(0));
            }
        }

        void selectWay(PayWay payWay) {
            for (PayChannelWidget widget : this.widgets) {
                widget.setSelectedState(widget.way.equals(payWay));
            }
        }

        void selectById(int id) {
            for (PayChannelWidget widget : this.widgets) {
                widget.setSelectedState(widget.view.getId() == id);
            }
        }
    }

    /**
     * Pairs one channel's root view with its PayWay and keeps its checkbox in step with the view's
     * selected flag.
     */
    private static class PayChannelWidget {
        private final View view;
        private final PayWay way;
        private boolean visible;

        public PayChannelWidget(View rootView, PayWay way) {
            this.view = rootView;
            this.way = way;

            // Give each channel's checkbox its own id so it can be looked up per widget
            View cbView = rootView.findViewById(R.id.cb);
            cbView.setId(R.id.cb + way.ordinal());
        }

        void setVisible(boolean visible) {
            this.visible = visible;
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        private void setSelectedState(boolean selected) {
            this.view.setSelected(selected);

            // Must use the same id expression as the constructor, or the checkbox is not found and
            // its check state is left unchanged.
            CheckBox cbView = view.findViewById(R.id.cb + way.ordinal());
            if (cbView != null) cbView.setChecked(selected);
        }
    }

    /**
     * The container is cleared first, so a refresh replaces the rows instead of appending them
     * again. Entries with an empty key are skipped, and a null value shows as an empty string.
     */
    private void showOrderDetails(List<OrderInfoResp.Keyword> orderDetails) {
        // Rows are cleared first, so calling this again replaces them instead of appending
        // duplicates.
        orderInfoContainer.removeAllViews();
        if (orderDetails == null || orderDetails.isEmpty()) {
            return;
        }

        for (OrderInfoResp.Keyword keyword : orderDetails) {
            if (TextUtils.isEmpty(keyword.getKey())) continue;

            View contentView = getLayoutInflater().inflate(
                    R.layout.item_order_info_filed,
                    orderInfoContainer, false);

            TextView label = contentView.findViewById(R.id.label);
            TextView value = contentView.findViewById(R.id.value);

            label.setText(keyword.getKey());
            value.setText(keyword.getValue() == null ? "" : keyword.getValue());

            orderInfoContainer.addView(contentView);
        }
    }

    private void setAmount(double amount) {
        if (amountText != null) {
            amountText.setText(OrderPayResult.formatMoney(amount));
        }
    }

    /**
     * Only "alipay_app" and "weixin_app" are mapped; any other channel string is logged and
     * skipped. The last selected way is applied after updateChannels, so it overrides the default
     * first-channel selection.
     */
    private void setPayChannels(List<String> payChannels, PayWay lastSelectPayWay) {
        List<PayWay> supportPayWay = new ArrayList<>();

        for (String channel : payChannels) {
            PayWay payWay;

            if ("alipay_app".equals(channel)) {
                payWay = PayWay.alipay;
            } else if ("weixin_app".equals(channel)) {
                payWay = PayWay.wxpay;
            } else {
                LogUtils.w(LOG_TAG, "unsupport pay channel:" + channel);
                continue;
            }

            supportPayWay.add(payWay);
        }

        payChannelHelper.updateChannels(supportPayWay);

        if (lastSelectPayWay != null) {
            payChannelHelper.selectWay(lastSelectPayWay);
        }

    }

    private static final String LOG_TAG = "CheckoutTableFragment";
}
