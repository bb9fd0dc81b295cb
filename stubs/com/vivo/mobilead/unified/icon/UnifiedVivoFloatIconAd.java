/* Stand-in for vivo's ad SDK (an ad service, on no registry): only what the channel calls. */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vivo.mobilead.AdPlaceholder;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** A loaded icon shows once, small, at the activity's right edge. */
public class UnifiedVivoFloatIconAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private AdPlaceholder adView;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * No ad is fetched in this stub: only an empty position id fails, unlike vivo's SDK, which
     * requests the icon over the network.
     */
    public void loadAd() {
        AdPlaceholder.load(params.posId,
                () -> listener.onAdFailed(new VivoAdError(1, "position id is empty")), () -> {
                    adView = new AdPlaceholder(activity, Color.rgb(239, 108, 0), 64, 64, true)
                            .listen(listener::onAdShow, listener::onAdClick, listener::onAdClose);
                    listener.onAdReady();
                });
    }

    public void showAd(Activity activity) {
        if (adView == null) {
            listener.onAdFailed(new VivoAdError(2, "no ad loaded"));
            return;
        }
        adView.showOver(activity, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        adView = null;
    }
}
