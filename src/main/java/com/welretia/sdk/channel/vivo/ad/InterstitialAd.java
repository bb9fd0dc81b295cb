/*
 * Loads a vivo SDK interstitial and shows it as soon as the SDK reports it ready, recording
 * display and click events with VivoAdSDK's shared channel map. loadWithShow creates the ad and
 * starts the load, and the onAdReady callback then calls showAd.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;
import android.util.Log;

import com.welretia.sdk.plugin.WelretiaAnalytics;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class InterstitialAd implements IAdListener {
    private static final String TAG = "WelretiaSDKVivoAd";
    private Activity context;
    private VivoInterstitialAd mVivoInterstitialAd;
    private String posId;

    public InterstitialAd(Activity context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public void loadWithShow() {
        Log.d(TAG, "interstitialId:" + posId);
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(posId);
        // Each call replaces the previous ad object, so onAdReady shows whichever one was created
        // last.
        mVivoInterstitialAd = new VivoInterstitialAd(context, builder.build(), this);
        mVivoInterstitialAd.load();
    }

    @Override
    public void onAdReady() {
        Log.d(TAG, "onAdReady");
        // The null check covers a callback arriving before any loadWithShow; failures only log, so
        // no ad is shown and nothing is retried.
        if (mVivoInterstitialAd != null) {
            mVivoInterstitialAd.showAd();
        }
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "onAdShow");
        WelretiaAnalytics.getInstance().event("插屏-展示", VivoAdSDK.getInstance().eventMap);
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.e(TAG, "error: " + vivoAdError.toString());
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "onAdClick");
        WelretiaAnalytics.getInstance().event("插屏-点击", VivoAdSDK.getInstance().eventMap);
    }

    @Override
    public void onAdClosed() {
        Log.d(TAG, "onAdClosed");
    }
}
