/*
 * Robolectric tests of the vivo channel. start repeats the game's startup with every id set,
 * applies any overrides, builds a fresh activity and VivoAds, and drains the main looper. Each
 * test then requests ads and reads the outcome in three ways: views appended to the content frame
 * and their gravity, ShadowLog lines, and the heard list filled by the listener or the activity
 * bridge. The content frame always starts with the game's FrameLayout, so the first ad becomes its
 * second child.
 */
package com.welretia.sdk.channel.vivo.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.mobilead.video.VivoVideoAd;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.WelretiaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class VivoAdsTest {
    /**
     * Order of listener and bridge calls, compared whole with assertEquals.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity activity;
    private ViewGroup frame;

    /** Does the game's part with every id set, then the given settings (null drops one). */
    private VivoAds start(String... settings) {
        Properties ids = new Properties();
        // E.g. BANNER gives VIVO_BANNER_ID=banner, so every id is non-empty unless an override
        // changes it.
        for (String key : new String[] {"MEDIA", "BANNER", "INTERSTITIAL", "VIDEO", "ICON"}) {
            ids.setProperty("VIVO_" + key + "_ID", key.toLowerCase());
        }
        // Settings come as key, value pairs; an odd count reads past the end at settings[i + 1].
        for (int i = 0; i < settings.length; i += 2) {
            // A null value removes the key, so getString returns null, unlike an empty string,
            // which stays set; noIconOrVideoAdWithoutTheirIds covers both.
            if (settings[i + 1] == null) ids.remove(settings[i]);
            else ids.setProperty(settings[i], settings[i + 1]);
        }
        // The SDK singleton is initialised again on each call, so a second start in the same test
        // replaces the first one's ids.
        WelretiaSDK.getInstance().init(RuntimeEnvironment.getApplication(), new SDKParams(ids));
        VivoAdSDK.getInstance().applicationOnCreate();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gives the content frame exactly one child, which the child-count assertions count from.
        activity.setContentView(new FrameLayout(activity));
        frame = activity.findViewById(android.R.id.content);
        VivoAds ads = new VivoAds(activity);
        // Lets the init and preload answers posted to the main looper arrive before the test
        // requests any ad.
        idle();
        return ads;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private View last() {
        // The newest ad view; with no ad added this is the game's FrameLayout.
        return frame.getChildAt(frame.getChildCount() - 1);
    }

    private static int gravity(View view) {
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    /**
     * Child 0 of an ad view is taken to be its close button.
     */
    private static void tapClose(View ad) {
        ((ViewGroup) ad).getChildAt(0).performClick();
    }

    private static boolean logged(String start) {
        // Prefix match against every message captured so far, from any tag.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith(start));
    }

    private final IAdsListener listener = new IAdsListener() {
        @Override
        public void onAdsLoaded() {
            heard.add("loaded");
        }

        @Override
        public void onAdsComplete() {
            heard.add("complete");
        }
    };

    @Test
    public void startUpInitsVivoAndPreloadsIconAndVideo() {
        start();
        assertTrue(logged("vivoInit suceess"));
        assertTrue(logged("icon onAdReady"));
        assertTrue(logged("广告请求成功"));

        // Clears the first start's lines, so the failed-init check cannot pass on them.
        ShadowLog.reset();
        // An empty media id makes init report failure.
        start("VIVO_MEDIA_ID", "");
        assertTrue(logged("vivoInit failed"));
    }

    @Test
    public void bannerSitsAtTheBottomAndReportsItsClicks() {
        start().bannerAd();
        View banner = last();
        // A classic banner sits at plain BOTTOM; the native case adds CENTER_HORIZONTAL.
        assertEquals(Gravity.BOTTOM, gravity(banner));
        banner.performClick();
        // The click arrives as an analytics event whose attributes map prints as {广告渠道=Vivo}.
        assertTrue(logged("横幅-点击 {广告渠道=Vivo}"));
    }

    @Test
    public void bannerWithoutAViewAddsNothing() {
        start("VIVO_BANNER_ID", "").bannerAd();
        // An empty banner id yields no ad view, so only the game's frame remains.
        assertEquals(1, frame.getChildCount());
    }

    @Test
    public void adsAskedOffTheMainThreadWaitForIt() throws InterruptedException {
        VivoAds ads = start();
        Thread game = new Thread(ads::bannerAd);
        game.start();
        game.join();
        // After join, the banner is still queued on the main looper and not yet added.
        assertEquals(1, frame.getChildCount());
        idle();
        assertEquals(2, frame.getChildCount());
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        start().interstitialAd();
        // The interstitial waits for its load answer on the main looper, so nothing shows before
        // idle.
        assertEquals(1, frame.getChildCount());
        idle();
        assertEquals(Gravity.CENTER, gravity(last()));
        assertTrue(logged("插屏-展示 {广告渠道=Vivo}"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void nativeAdsArePlacedByTypeAndLeaveWhenClosed() {
        VivoAds ads = start("VIVO_Is_Native", "true");
        ads.bannerAd();
        idle();
        View banner = last();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(banner));
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Screen width in dp minus 40; e.g. a screen 360 dp wide gives 320 dp, which is 640 px at
        // density 2.
        int widthDp = Math.round(metrics.widthPixels / metrics.density) - 40;
        // The ad view's minimum width is that dp value times the density, rounded, which this
        // recomputes.
        assertEquals(Math.round(widthDp * metrics.density), banner.getMinimumWidth());
        assertTrue(logged("横幅-展示"));

        ads.interstitialAd();
        idle();
        View interstitial = last();
        assertEquals(Gravity.CENTER, gravity(interstitial));
        assertTrue(logged("插屏-展示"));
        // Showing the interstitial leaves the banner where it was.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(banner));
        tapClose(banner);
        // Native views do not leave on their own close, so a null parent shows the channel removed
        // the banner.
        assertNull(banner.getParent());
        // Removing the banner leaves the interstitial as the last child.
        assertEquals(interstitial, last());
        tapClose(interstitial);
        assertNull(interstitial.getParent());
    }

    @Test
    public void rewardComesOnlyAfterAFullPlayAndEachCloseReloads() {
        VivoAds ads = start();
        ads.rewardedVideoAd(listener);
        // Nothing is heard until the video has run.
        assertTrue(heard.isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(VivoVideoAd.PLAY_SECONDS));
        // Completion is reported first; the reload that follows the close then reports loaded.
        assertEquals(Arrays.asList("complete", "loaded"), heard);
        assertTrue(logged("激励-完整播放 {广告渠道=Vivo}"));

        ads.rewardedVideoAd(listener);
        // Closing before the video ends still reloads, so only a second loaded is added, with no
        // complete.
        tapClose(last());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(VivoVideoAd.PLAY_SECONDS));
        assertEquals(Arrays.asList("complete", "loaded", "loaded"), heard);
    }

    @Test
    public void extraSlotOneShowsTheIcon() {
        start().extraAdsOne();
        assertTrue(logged("icon onAdShow"));
        // The icon shows at the right edge, centred vertically.
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, gravity(last()));
    }

    @Test
    public void noIconOrVideoAdWithoutTheirIds() {
        // An empty icon id and an absent video id: neither load is attempted, so neither id log
        // line appears.
        VivoAds ads = start("VIVO_ICON_ID", "", "VIVO_VIDEO_ID", null);
        ads.extraAdsOne();
        ads.rewardedVideoAd(listener);
        assertFalse(logged("iconId:"));
        assertFalse(logged("videoId:"));
    }

    @Test
    public void videoLifecycleReachesTheBridgeOnceSet() {
        // Built directly on its own activity, with no startup needed.
        VideoAd video = new VideoAd(Robolectric.buildActivity(Activity.class).setup().get(), "video");
        // Before a bridge is set, these three calls must add nothing and not throw.
        video.onBackPressed();
        video.onResume();
        video.onPause();
        video.setActivityBridge(new ActivityBridge() {
            @Override
            public void onResume() {
                heard.add("resume");
            }

            @Override
            public void onPause() {
                heard.add("pause");
            }

            @Override
            public boolean onBackPressed() {
                heard.add("back");
                return true;
            }
        });
        video.onBackPressed();
        video.onResume();
        video.onPause();
        // Each call reaches the bridge once, in order; the calls made before it was set added
        // nothing.
        assertEquals(Arrays.asList("back", "resume", "pause"), heard);
    }
}
