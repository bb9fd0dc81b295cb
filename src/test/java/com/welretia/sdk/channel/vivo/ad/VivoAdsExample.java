/*
 * Runs the game's side once and prints what happened instead of asserting. It sets sample ids,
 * inits WelretiaSDK before the vivo channel's applicationOnCreate, builds an activity and VivoAds,
 * then requests a banner, an interstitial, a rewarded video and extra slot one. Advancing the main
 * looper lets the posted callbacks fire, and the content frame's children are listed last.
 */
package com.welretia.sdk.channel.vivo.ad;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.video.VivoVideoAd;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.WelretiaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Properties;

/**
 * The game's part, no more: run it with mvn test -Dtest=VivoAdsExample (surefire's default run
 * skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class VivoAdsExample {
    @Test
    public void run() {
        // Sends android.util.Log output to stdout, so the ads' log lines appear beside the printed
        // ones.
        ShadowLog.stream = System.out;
        // The game's Application.onCreate.
        Properties ids = new Properties();
        ids.setProperty("VIVO_MEDIA_ID", "example-media");
        ids.setProperty("VIVO_BANNER_ID", "example-banner");
        ids.setProperty("VIVO_INTERSTITIAL_ID", "example-interstitial");
        ids.setProperty("VIVO_VIDEO_ID", "example-video");
        ids.setProperty("VIVO_ICON_ID", "example-icon");
        // False selects the classic banner and interstitial; VivoAdsTest sets it true to get
        // native ones.
        ids.setProperty("VIVO_Is_Native", "false");
        WelretiaSDK.getInstance().init(RuntimeEnvironment.getApplication(), new SDKParams(ids));
        VivoAdSDK.getInstance().applicationOnCreate();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The content frame starts with this single FrameLayout, so every later child is an ad
        // view.
        activity.setContentView(new FrameLayout(activity));
        VivoAds ads = new VivoAds(activity);
        // Runs the callbacks posted to the main looper during setup, such as the init result and
        // the preloads, before any ad is requested.
        shadowOf(getMainLooper()).idle();

        ads.bannerAd();
        ads.interstitialAd();
        ads.rewardedVideoAd(new IAdsListener() {
            @Override
            public void onAdsLoaded() {
                System.out.println("game: onAdsLoaded");
            }

            @Override
            public void onAdsComplete() {
                System.out.println("game: onAdsComplete");
            }
        });
        ads.extraAdsOne();
        // Advancing by the video's play length also runs the shorter pending callbacks, so the
        // interstitial shows and both listener lines print.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(VivoVideoAd.PLAY_SECONDS));

        // android.R.id.content is the frame that both setContentView and addContentView fill.
        ViewGroup frame = activity.findViewById(android.R.id.content);
        System.out.println("content frame holds:");
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            System.out.println("  " + child.getClass().getSimpleName() + " " + child.getWidth() + "x"
                    + child.getHeight() + " gravity=" + ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity);
        }
    }
}
