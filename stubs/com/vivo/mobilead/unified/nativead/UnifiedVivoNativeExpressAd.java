/* Stand-in for vivo's ad SDK (an ad service, on no registry): only what the channel calls. */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.AdPlaceholder;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Hands a view as wide as the requested width in dp. */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params,
                                      UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdPlaceholder.load(params.posId,
                () -> listener.onAdFailed(new VivoAdError(1, "position id is empty")), () -> {
                    VivoNativeExpressView view = new VivoNativeExpressView(activity, params.nativeExpressWidth);
                    view.listen(() -> listener.onAdShow(view), () -> listener.onAdClick(view),
                            () -> listener.onAdClose(view));
                    listener.onAdReady(view);
                });
    }
}
