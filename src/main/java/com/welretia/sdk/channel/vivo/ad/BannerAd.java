/*
 * Places a vivo SDK banner in the activity's root content view and reports its display and click
 * events to analytics. The constructor fixes the container and the top-or-bottom layout once. show
 * then builds a fresh banner with a 30-second refresh and adds its view. The SDK calls back
 * through the IAdListener methods, and only onAdShow and onAdClick record events, each sent with
 * the channel map shared by VivoAdSDK.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welretia.sdk.plugin.WelretiaAnalytics;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class BannerAd implements IAdListener {
    private static final String TAG = "WelretiaSDKVivoAd";

    private String posId;
    private Activity context;
    private VivoBannerAd mVivoBanner;
    private ViewGroup mContainer;
    private FrameLayout.LayoutParams layoutParams;

    public BannerAd(Activity context, String posId, boolean top) {
        this.context = context;
        this.posId = posId;
        // android.R.id.content is the frame that holds the activity's layout, so the banner is
        // drawn on top of the app's own views.
        mContainer = context.findViewById(android.R.id.content);
        // Both branches give a wrap-content size and differ only in gravity; VivoAdSDK always
        // passes false here, so its banners sit at the bottom.
        if (top) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.TOP;
        } else {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
        }
    }

    public void show() {
        Log.d(TAG, "bannerId:" + posId);
        BannerAdParams.Builder builder = new BannerAdParams.Builder(posId);
        builder.setRefreshIntervalSeconds(30);
        mVivoBanner = new VivoBannerAd(context, builder.build(), this);
        // When getAdView returns null nothing is added, though the new banner object still
        // replaces mVivoBanner.
        View adView = mVivoBanner.getAdView();
        if (adView != null) {
            mContainer.addView(adView, layoutParams);
        }
    }

    private void closeAD() {
        mContainer.setVisibility(View.INVISIBLE);
        mContainer.removeAllViews();
        if (mVivoBanner != null) {
            mVivoBanner.destroy();
        }
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "onAdShow");
        WelretiaAnalytics.getInstance().event("横幅-展示", VivoAdSDK.getInstance().eventMap);
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.e(TAG, "error: " + vivoAdError.toString());
    }

    @Override
    public void onAdReady() {
        Log.d(TAG, "onAdReady");
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "onAdClick");
        WelretiaAnalytics.getInstance().event("横幅-点击", VivoAdSDK.getInstance().eventMap);
    }

    @Override
    public void onAdClosed() {
        Log.d(TAG, "onAdClosed");
    }
}
