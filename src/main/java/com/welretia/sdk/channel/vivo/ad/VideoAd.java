/*
 * Wraps a vivo rewarded video: load fetches an ad, show plays it and stores the caller's listener,
 * and the SDK callbacks drive the rest. onVideoStart and onRewardVerify record analytics, and
 * onRewardVerify also tells the listener the reward was earned. Completion or a user close starts
 * the next load through runOnMainThread, so an ad is ready for the following show. The activity
 * bridge, when set, receives resume, pause and back-press calls.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;
import android.util.Log;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.plugin.WelretiaAnalytics;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class VideoAd implements VideoAdListener {
    private static final String TAG = "WelretiaSDKVivoAd";

    private String posId;
    private Activity context;
    private VivoVideoAd mVivoVideoAd;
    private ActivityBridge mActivityBridge;

    public VideoAd(Activity context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public void load() {
        Log.d(TAG, "videoId:" + posId);
        VideoAdParams.Builder builder = new VideoAdParams.Builder(posId);
        // The ad object is replaced on every load, and show checks only that one exists, not that
        // its load succeeded.
        mVivoVideoAd = new VivoVideoAd(context, builder.build(), this);
        mVivoVideoAd.loadAd();
    }

    private IAdsListener adsListener;

    public void show(IAdsListener adsListener) {
        Log.d(TAG, "VideoAdShow");
        // The listener is kept for later callbacks: onAdLoad after a reload and onRewardVerify
        // both use the last one passed here.
        this.adsListener = adsListener;
        if (mVivoVideoAd != null)
            mVivoVideoAd.showAd(context);
        else
            Log.e(TAG, "本地没有广告");
    }

    public void setActivityBridge(ActivityBridge bridge) {
        this.mActivityBridge = bridge;
    }

    @Override
    public void onAdLoad() {
        Log.d(TAG, "广告请求成功");
        // The first load runs from VivoAdSDK.initSDK before any show, so that load reports to no
        // listener; only later reloads reach it.
        if (adsListener != null) {
            adsListener.onAdsLoaded();
        }
    }

    @Override
    public void onAdFailed(String reason) {
        Log.e(TAG, "广告请求失败：" + reason);
    }

    protected void onResume() {
        if (mActivityBridge != null) {
            mActivityBridge.onResume();
        }
    }

    protected void onPause() {
        if (mActivityBridge != null) {
            mActivityBridge.onPause();
        }
    }

    @Override
    public void onVideoStart() {
        WelretiaAnalytics.getInstance().event("激励-展示", VivoAdSDK.getInstance().eventMap);
    }

    @Override
    public void onVideoCompletion() {
        Log.d(TAG, "视频播放完成");
        // Reloads so the next show has an ad ready; onVideoClose does the same when the user stops
        // playback early.
        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                load();
            }
        });
    }

    @Override
    public void onVideoClose(int playTime) {
        Log.d(TAG, "视频播放被用户中断");
        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                load();
            }
        });
    }

    @Override
    public void onVideoCloseAfterComplete() {
        Log.d(TAG, "视频播放完成，回到游戏界面");
    }

    @Override
    public void onVideoError(String reason) {
        Log.e(TAG, "视频播放错误：" + reason);
    }

    @Override
    public void onFrequency() {
        Log.e(TAG, "广告请求过于频繁");
    }

    @Override
    public void onNetError(String reason) {
        Log.e(TAG, reason);
    }

    @Override
    public void onRequestLimit() {
        Log.e(TAG, "限制视频请求");
    }

    @Override
    public void onVideoCached() {
        Log.d(TAG, "视频缓存好了");
    }

    @Override
    public void onRewardVerify() {
        Log.d(TAG, "奖励发放完成");
        WelretiaAnalytics.getInstance().event("激励-完整播放", VivoAdSDK.getInstance().eventMap);
        if (adsListener != null) {
            adsListener.onAdsComplete();
        }
    }

    public void onBackPressed() {
        if (mActivityBridge != null && mActivityBridge.onBackPressed()) {
            return;
        }
    }
}
