/*
 * Adapts the host SDK's ad interface to VivoAdSDK: the constructor schedules initSDK on the main
 * thread with the given activity, and each ad method forwards a type to ShowAds; only the first
 * extra slot maps to an ad.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.IAds;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.IExtraAds;

public class VivoAds implements IAds, IExtraAds {
    public VivoAds(final Activity context) {
        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
            public void run() {
                VivoAdSDK.getInstance().initSDK(context, WelretiaSDK.getInstance().getSDKParams());
            }
        });
    }

    @Override
    public void bannerAd() {
        VivoAdSDK.getInstance().ShowAds(ADType.BANNER);
    }
    @Override
    public void interstitialAd() {
        VivoAdSDK.getInstance().ShowAds(ADType.INTERSTITIAL);
    }

    @Override
    public void rewardedVideoAd(IAdsListener adsListener) {
        // The listener is stored on the singleton before ShowAds, whose posted runnable hands it
        // to VideoAd.show.
        VivoAdSDK.getInstance().adsListener = adsListener;
        VivoAdSDK.getInstance().ShowAds(ADType.VIDEO);
    }

    @Override
    public void extraAdsOne() {
        VivoAdSDK.getInstance().ShowAds(ADType.ICON);
    }

    @Override
    public void extraAdsTwo() {

    }

    @Override
    public void extraAdsThree() {

    }

    @Override
    public void extraAdsFour() {

    }

    @Override
    public void extraAdsFive() {

    }
}
