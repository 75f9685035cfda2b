/*
 * Immutable pay configuration built through Builder. Only the order server address is kept; the wx
 * partner and app id setters accept values but store nothing.
 */
package com.iflytek.drippaysdk;

public class DripPayConfig {
    private final String osspServerUrl;

    private DripPayConfig(Builder builder) {
        this.osspServerUrl = builder.osspServerUrl;
    }

    public String getOsspServerUrl() {
        return osspServerUrl;
    }

    /** The WeChat ids are for the real WeChat client; its stand-in (payclient) needs none, so they are not kept. */
    public static class Builder {
        private String osspServerUrl;

        public Builder setWxPartnerId(String wxPartnerId) {
            return this;
        }

        public Builder setWxAppId(String wxAppId) {
            return this;
        }

        public Builder setOsspServerUrl(String osspServerUrl) {
            this.osspServerUrl = osspServerUrl;
            return this;
        }

        /**
         * build does not check the address; DripPayOne.initialize rejects a config whose address
         * is null or empty.
         */
        public DripPayConfig build() {
            return new DripPayConfig(this);
        }
    }
}
