/*
 * Immutable pair of drawable resource ids for the alipay and wxpay rows of the pay method dialog,
 * built through Builder. An id left unset stays 0, which shows no icon.
 */
package com.iflytek.drippaysdk.paydialog;

public class DialogConfig {
    private final int aliPayIcon;
    private final int wxPayIcon;

    private DialogConfig(Builder builder) {
        this.aliPayIcon = builder.aliPayIcon;
        this.wxPayIcon = builder.wxPayIcon;
    }

    public int getAliPayIcon() {
        return aliPayIcon;
    }

    public int getWxPayIcon() {
        return wxPayIcon;
    }

    public static class Builder {
        private int aliPayIcon;
        private int wxPayIcon;

        public Builder setAliPayIcon(int aliPayIcon) {
            this.aliPayIcon = aliPayIcon;
            return this;
        }

        public Builder setWxPayIcon(int wxPayIcon) {
            this.wxPayIcon = wxPayIcon;
            return this;
        }

        public DialogConfig build() {
            return new DialogConfig(this);
        }
    }
}
