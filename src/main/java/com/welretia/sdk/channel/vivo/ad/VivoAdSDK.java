/*
 * A process-wide singleton that holds the vivo ad configuration and the ad objects, and routes
 * each show request to them. The expected order is applicationOnCreate first, which reads the ids
 * and the native flag and starts the vivo SDK with the media id. initSDK comes next and, on the
 * main thread, builds either the native express object or the banner and interstitial objects,
 * plus the icon and video ones when their ids are set. ShowAds comes last. eventMap is the channel
 * map every ad class sends with its analytics events.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.SDKParams;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.HashMap;
import java.util.Map;

public class VivoAdSDK {
    private static VivoAdSDK instance;
    private Activity context;
    private String mediaId;
    private String bannerId;
    private String videoId;
    private String interstitialId;
    private String iconId;

    public IAdsListener adsListener;
    private boolean isNative;
    private boolean isTop;

    /**
     * A raw map with one entry naming the ad channel; the ad classes read it directly for each
     * event.
     */
    public Map eventMap;
    private BannerAd bannerAd;
    private InterstitialAd interstitialAd;
    private VideoAd videoAd;
    private SuspensionIconAd iconAd;
    private NativeExpressAd nativeExpressAd;

    private static final String version = "5.2.2.0";
    private static final String TAG = "WelretiaSDKVivoAd";

    private VivoAdSDK() {
        Log.d(TAG, "Vivo ADSDK Version: " + version);
        eventMap = new HashMap();
        eventMap.put("广告渠道", "Vivo");
    }

    public static VivoAdSDK getInstance() {
        if (instance == null) {
            instance = new VivoAdSDK();
        }
        return instance;
    }

    public void applicationOnCreate() {
        parseSDKParams(WelretiaSDK.getInstance().getSDKParams());
        Log.d(TAG, "mediaId:" + mediaId);

        // Init runs against the Application rather than an activity; success and failure only log.
        VivoAdManager.getInstance().init(WelretiaSDK.getInstance().getApplication(), mediaId, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d(TAG, "vivoInit suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e(TAG, "vivoInit failed error=" + vivoAdError);
            }
        });
    }

    /**
     * Stores the activity that every ad object is built with; it must be set before the runnable
     * in initSDK() runs.
     */
    public void initSDK(Activity context, SDKParams params) {
        Log.d(TAG, "initSDK");
        this.context = context;
        initSDK();
    }

    public void initSDK() {
        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // ShowAds checks the same isNative flag, so after this runs BANNER and
                // INTERSTITIAL find the matching objects.
                if (isNative) {
                    nativeExpressAd = new NativeExpressAd(context);
                } else {
                    bannerAd = new BannerAd(context, bannerId, isTop);
                    interstitialAd = new InterstitialAd(context, interstitialId);
                }
                if (iconId != null && !TextUtils.isEmpty(iconId)) {
                    iconAd = new SuspensionIconAd(context, iconId);
                    iconAd.loadAd();
                }
                // isEmpty treats null as empty, so a missing video id leaves videoAd null and
                // ShowAds(VIDEO) does nothing.
                if (!TextUtils.isEmpty(videoId)) {
                    videoAd = new VideoAd(context, videoId);
                    videoAd.load();
                }
            }
        });
    }

    private void parseSDKParams(SDKParams sdkParams) {
        this.mediaId = sdkParams.getString("VIVO_MEDIA_ID");
        this.bannerId = sdkParams.getString("VIVO_BANNER_ID");
        this.interstitialId = sdkParams.getString("VIVO_INTERSTITIAL_ID");
        this.videoId = sdkParams.getString("VIVO_VIDEO_ID");
        this.iconId = sdkParams.getString("VIVO_ICON_ID");
        // isTop is fixed at false, so non-native banners are placed at the bottom.
        this.isNative = sdkParams.getBoolean("VIVO_Is_Native");
        this.isTop = false;
    }

    /**
     * Runs on the main thread after initSDK. The ICON and VIDEO cases do nothing when their ids
     * were not configured, as their objects exist only then.
     */
    public void ShowAds(final ADType adType) {
        Log.d(TAG, "ShowAds");
        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "广告类型:" + adType);
                switch (adType) {
                    case BANNER:
                        if (isNative) nativeExpressAd.showAd(bannerId, ADType.BANNER);
                        else bannerAd.show();
                        break;
                    case INTERSTITIAL:
                        if (isNative) nativeExpressAd.showAd(interstitialId, ADType.INTERSTITIAL);
                        else interstitialAd.loadWithShow();
                        break;
                    case VIDEO:
                        if (videoAd != null) videoAd.show(adsListener);
                        break;
                    case ICON:
                        if (iconAd != null) iconAd.showAd();
                        break;
                }
            }
        });
    }
}
