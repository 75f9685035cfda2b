package com.iflytek.drippaysdk.v2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.iflytek.drippaysdk.R;

/**
 * The native checkout: hosts CheckoutTableFragment.
 */
public class CheckoutTableActivity extends BasicCheckoutTableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameLayout root = new FrameLayout(this);
        root.setId(R.id.drip_checkout_container);
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.drip_checkout_container, new CheckoutTableFragment())
                    .commit();
        }
    }

    @Override
    protected void handleNewIntent(Intent intent) {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.drip_checkout_container);
        if (fragment instanceof ICheckoutTableFragment) {
            ((ICheckoutTableFragment) fragment).refreshOrderCheckout();
        }
    }
}
