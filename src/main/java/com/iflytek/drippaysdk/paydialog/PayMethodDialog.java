/*
 * Shows an AlertDialog listing a charge's channels, each row with its label and an icon from the
 * shared DialogConfig. Choosing a row reports an order event and starts PayClient with the
 * charge's raw text, and the client's paid flag then becomes success or cancel. The config is
 * static and shared by every dialog, and setPayMethodDialogConfig replaces it only with a non-null
 * value.
 */
package com.iflytek.drippaysdk.paydialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.iflytek.drippaysdk.R;
import com.iflytek.drippaysdk.constant.PayWay;
import com.iflytek.drippaysdk.entities.Charge;
import com.iflytek.drippaysdk.exception.DripPayException;
import com.iflytek.drippaysdk.listener.IPayListener;

import java.util.List;

import payclient.PayClient;

public class PayMethodDialog {
    /**
     * Starts with icon ids of 0, which show no icons, until a config is set.
     */
    private static DialogConfig config = new DialogConfig.Builder().build();

    public static void setPayMethodDialogConfig(DialogConfig dialogConfig) {
        // A null config is ignored, so the current one stays.
        if (dialogConfig != null) {
            config = dialogConfig;
        }
    }

    /**
     * Shows the charge's channels; the chosen one goes to the pay client and its answer reaches the
     * listener. Closing the dialog without a choice is a cancel.
     */
    public static void handleCharge(final Activity activity, final Charge charge, final IPayListener listener) throws DripPayException {
        if (activity == null || charge == null || listener == null) {
            throw new DripPayException("activity, charge and listener are required");
        }
        final List<PayWay> ways = charge.getChannels();
        final ArrayAdapter<PayWay> adapter = new ArrayAdapter<PayWay>(activity, android.R.layout.simple_list_item_1, ways) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final TextView view = (TextView) super.getView(position, convertView, parent);
                // Any way other than alipay gets the wxpay label and icon.
                final boolean ali = getItem(position) == PayWay.alipay;
                view.setText(ali ? R.string.drip_pay_alipay : R.string.drip_pay_wxpay);
                view.setCompoundDrawablesWithIntrinsicBounds(ali ? config.getAliPayIcon() : config.getWxPayIcon(), 0, 0, 0);
                // Gap between icon and label, in raw pixels.
                view.setCompoundDrawablePadding(24);
                return view;
            }
        };
        // which indexes the same list the adapter shows, so a position maps straight to its way.
        // Back press or touching outside counts as a cancel, while choosing a row dismisses the
        // dialog without reaching the cancel listener.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.drip_pay_choose)
                .setAdapter(adapter, (dialog, which) -> pay(activity, charge, ways.get(which), listener))
                .setOnCancelListener(dialog -> listener.onCancel(charge))
                .show();
    }

    private static void pay(Activity activity, final Charge charge, PayWay way, final IPayListener listener) {
        // The order event is always reported as successful, before the pay client starts.
        listener.onOrderEvent(true, charge, way.name());
        // onError is never called on this path; a false paid flag is reported as cancel.
        PayClient.pay(activity, way.name(), charge.getRaw(), paid -> {
            if (paid) {
                listener.onSuccess(charge);
            } else {
                listener.onCancel(charge);
            }
        });
    }
}
