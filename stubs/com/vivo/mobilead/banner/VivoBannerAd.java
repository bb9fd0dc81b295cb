/* Stand-in for vivo's ad SDK (an ad service, on no registry): only what the channel calls. */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.vivo.mobilead.AdPlaceholder;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/** Loads when constructed; its view is there at once, onAdReady follows on the main looper. */
public class VivoBannerAd {
    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        if (!TextUtils.isEmpty(params.posId)) {
            adView = new AdPlaceholder(activity, Color.rgb(21, 101, 192), 320, 50, true)
                    .listen(listener::onAdShow, listener::onAdClick, listener::onAdClosed);
        }
        AdPlaceholder.load(params.posId,
                () -> listener.onAdFailed(new VivoAdError(1, "position id is empty")), listener::onAdReady);
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        adView = null;
    }
}
