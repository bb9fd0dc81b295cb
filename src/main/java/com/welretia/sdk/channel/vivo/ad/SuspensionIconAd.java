/*
 * Wraps one vivo floating icon ad for a single position id. loadAd builds a fresh
 * UnifiedVivoFloatIconAd with this object as its listener and starts the load, and showAd hands
 * the current ad object the stored activity. All five listener callbacks only log under TAG, so
 * load and show failures reach no caller.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

/**
 * Floating icon ad for extra slot one. It is preloaded from initSDK and shown on the activity by
 * showAd.
 */
public class SuspensionIconAd implements UnifiedVivoFloatIconAdListener {
    private static final String TAG = "WelretiaSDKVivoAd";
    private Activity context;
    private String posId;
    private UnifiedVivoFloatIconAd mFloatIconAd;

    public SuspensionIconAd(Activity context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public void loadAd() {
        // VivoAdsTest checks that this line never appears when the icon id is empty, so callers
        // skip loadAd in that case.
        Log.d(TAG, "iconId:" + posId);
        AdParams.Builder builder = new AdParams.Builder(posId);
        // Each call replaces any earlier ad object, so showAd always uses the newest one.
        mFloatIconAd = new UnifiedVivoFloatIconAd(context, builder.build(), this);
        mFloatIconAd.loadAd();
    }

    /**
     * Without a prior loadAd() only an error is logged.
     */
    public void showAd() {
        Log.d(TAG, "IconAdShow");
        // Non-null only means loadAd ran, not that the load finished; an unfinished or failed load
        // is left to the ad object's own showAd.
        if (mFloatIconAd != null)
            mFloatIconAd.showAd(context);
        else
            Log.e(TAG, "本地没有广告");
    }

    @Override
    public void onAdReady() {
        Log.d(TAG, "icon onAdReady");
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.e(TAG, "icon error: " + vivoAdError.toString());
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "icon onAdShow");
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "icon onAdClick");
    }

    @Override
    public void onAdClose() {
        Log.d(TAG, "icon onAdClose");
    }
}
