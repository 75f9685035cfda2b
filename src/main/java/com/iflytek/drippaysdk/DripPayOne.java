/*
 * Checks a pay config and stores it in DripPayImpl for later pay calls.
 */
package com.iflytek.drippaysdk;

import android.text.TextUtils;

import com.iflytek.drippaysdk.exception.DripPayException;

public class DripPayOne {

    /**
     * Keeps the config for the checkout and the pay dialogs; a config without an order server
     * address cannot be used.
     */
    public static void initialize(DripPayConfig config) throws DripPayException {
        if (config == null) {
            throw new DripPayException("drip pay config is null");
        }
        if (TextUtils.isEmpty(config.getOsspServerUrl())) {
            throw new DripPayException("drip pay config has no order server url");
        }
        // Reached only after both checks pass, so a rejected config leaves any earlier one in
        // place.
        DripPayImpl.setConfig(config);
    }
}
