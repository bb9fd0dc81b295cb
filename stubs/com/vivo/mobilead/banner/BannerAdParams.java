/* Stand-in for vivo's ad SDK (an ad service, on no registry): only what the channel calls. */
package com.vivo.mobilead.banner;

public class BannerAdParams {
    public final String posId;
    public int refreshIntervalSeconds;

    private BannerAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final BannerAdParams params;

        public Builder(String posId) {
            params = new BannerAdParams(posId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public BannerAdParams build() {
            return params;
        }
    }
}
