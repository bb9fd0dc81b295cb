/* Stand-in for vivo's ad SDK (an ad service, on no registry): only what the channel calls. */
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vivo.mobilead.AdPlaceholder;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/** A loaded ad shows once, centred over the activity. */
public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;
    private AdPlaceholder adView;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Loading asks no server here and fails only for an empty position id, unlike vivo's SDK,
     * which fetches the ad over the network.
     */
    public void load() {
        AdPlaceholder.load(params.posId,
                () -> listener.onAdFailed(new VivoAdError(1, "position id is empty")), () -> {
                    adView = new AdPlaceholder(activity, Color.rgb(46, 125, 50), 300, 250, true)
                            .listen(listener::onAdShow, listener::onAdClick, listener::onAdClosed);
                    listener.onAdReady();
                });
    }

    public void showAd() {
        if (adView == null) {
            listener.onAdFailed(new VivoAdError(2, "no ad loaded"));
            return;
        }
        adView.showOver(activity, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        adView = null;
    }
}
