/*
 * Loads vivo native express ads for both banner and interstitial slots and places each delivered
 * view in the activity's content frame. showAd sets the gravity and type, builds the request and
 * starts the load. onAdReady then attaches the view, onAdShow and onAdClick report analytics under
 * the type stored on the view, and onAdClose detaches it. One instance serves every load, so mType
 * and layoutParams hold the settings of the latest showAd call.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welretia.sdk.channel.utils.Utils;
import com.welretia.sdk.plugin.WelretiaAnalytics;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeExpressAd implements UnifiedVivoNativeExpressAdListener {
    private static final String TAG = "WelretiaSDKNativeAd";
    private Activity mContext;
    private ADType mType;

    /**
     * Holds only the most recently delivered view; views from earlier loads stay in the container
     * until their own close callback removes them.
     */
    private VivoNativeExpressView nativeExpressView;
    private UnifiedVivoNativeExpressAd nativeExpressAd;


    private ViewGroup mContainer;
    /**
     * One LayoutParams object is shared by all loads; showAd rewrites its gravity before each
     * request, and each delivered view is added with a copy of it.
     */
    private FrameLayout.LayoutParams layoutParams;

    public NativeExpressAd(Activity context) {
        mContext = context;
        mContainer = context.findViewById(android.R.id.content);
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Attached to each delivered view; its video callbacks only log.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.i(TAG, "onVideoError:" + error.getCode() + "  " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");

        }
    };

    /**
     * The type is stored first and onAdReady tags the delivered view with it, so that its onAdShow
     * and onAdClick report under the banner or interstitial event names. A banner sits
     * bottom-centre; any other type is centred.
     */
    public void showAd(String posId, ADType type) {
        this.mType = type;
        if (type == ADType.BANNER) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        } else {
            layoutParams.gravity = Gravity.CENTER;
        }
        AdParams.Builder builder = new AdParams.Builder(posId);
        builder.setVideoPolicy(1);
        // Width is the screen width from Utils.getPhoneW converted by Utils.px2dip, less 40; if
        // the conversion yields 360, the ad is 320 wide.
        builder.setNativeExpressWidth(Utils.px2dip(mContext, Utils.getPhoneW(mContext)) - 40);
        // A new loader is made per call with this object as its listener, so overlapping loads
        // share the callbacks below.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(mContext, builder.build(), this);
        nativeExpressAd.loadAd();
    }

    @Override
    public void onAdReady(VivoNativeExpressView adView) {
        Log.i(TAG, "加载成功................");
        if (adView != null) {
            nativeExpressView = adView;
            nativeExpressView.setMediaListener(mediaListener);
            // mType is read when the view arrives, not when it was requested: showAd(BANNER) then
            // showAd(INTERSTITIAL) before the first view is ready tags both views as interstitial.
            nativeExpressView.setTag(mType);

            // addView throws if the child already has a parent, so a view that is already attached
            // is removed first; this only detaches it when that parent is mContainer.
            if (nativeExpressView.getParent() != null) {
                mContainer.removeView(nativeExpressView);
            }

            // 一般开发者需要把返回的view添加到自身的容器里
            mContainer.addView(nativeExpressView, new FrameLayout.LayoutParams(layoutParams));

        }


    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.i(TAG, "onAdFailed.......广告加载失败：" + error.getMsg());
    }

    @Override
    public void onAdClick(VivoNativeExpressView adView) {
        Log.i(TAG, "onAdClick.........广告被点击");
        // The tag is compared with BANNER by identity; any other tag, including null, is reported
        // as an interstitial click.
        WelretiaAnalytics.getInstance().event(adView.getTag() == ADType.BANNER ? "横幅-点击" : "插屏-点击", VivoAdSDK.getInstance().eventMap);
    }

    @Override
    public void onAdShow(VivoNativeExpressView adView) {
        Log.i(TAG, "onAdShow...........广告曝光");
        WelretiaAnalytics.getInstance().event(adView.getTag() == ADType.BANNER ? "横幅-展示" : "插屏-展示", VivoAdSDK.getInstance().eventMap);
    }

    @Override
    public void onAdClose(VivoNativeExpressView adView) {
        Log.i(TAG, "onAdClose..........广告被关闭");

        // 关闭广告后从容器中移除
        if (adView.getParent() != null) {
            mContainer.removeView(adView);
        }
    }
}
