package com.iflytek.drippaysdk;

public class DripPayConfig {
    private final String wxPartnerId;
    private final String wxAppId;
    private final String osspServerUrl;

    private DripPayConfig(Builder builder) {
        this.wxPartnerId = builder.wxPartnerId;
        this.wxAppId = builder.wxAppId;
        this.osspServerUrl = builder.osspServerUrl;
    }

    public String getWxPartnerId() {
        return wxPartnerId;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getOsspServerUrl() {
        return osspServerUrl;
    }

    public static class Builder {
        private String wxPartnerId;
        private String wxAppId;
        private String osspServerUrl;

        public Builder setWxPartnerId(String wxPartnerId) {
            this.wxPartnerId = wxPartnerId;
            return this;
        }

        public Builder setWxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public Builder setOsspServerUrl(String osspServerUrl) {
            this.osspServerUrl = osspServerUrl;
            return this;
        }

        public DripPayConfig build() {
            return new DripPayConfig(this);
        }
    }
}
