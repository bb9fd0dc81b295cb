/* Stand-in for vivo's ad SDK (an ad service, on no registry): only what the channel calls. */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.AdPlaceholder;

/**
 * A loaded video plays once over the activity for PLAY_SECONDS, then earns its reward; closing it
 * earlier earns none.
 */
public class VivoVideoAd {
    /**
     * A plain coloured block stands in for the video for a fixed 15 seconds, unlike vivo's SDK,
     * which plays a fetched video for its own length.
     */
    public static final int PLAY_SECONDS = 15;
    private final Activity activity;
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private AdPlaceholder adView;
    private boolean completed;
    private boolean closed;
    private long startedAt;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdPlaceholder.load(params.posId, () -> listener.onAdFailed("position id is empty"), () -> {
            adView = new AdPlaceholder(activity, Color.rgb(183, 28, 28), 0, 0, true)
                    .listen(this::start, () -> { }, this::close);
            listener.onAdLoad();
            listener.onVideoCached();
        });
    }

    public void showAd(Activity activity) {
        if (adView == null) {
            listener.onVideoError("no ad loaded, or already shown");
            return;
        }
        adView.showOver(activity, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        adView = null;
    }

    private void start() {
        startedAt = SystemClock.uptimeMillis();
        listener.onVideoStart();
        AdPlaceholder.later(() -> {
            if (!closed) {
                completed = true;
                listener.onVideoCompletion();
                listener.onRewardVerify();
            }
        }, PLAY_SECONDS * 1000L);
    }

    private void close() {
        closed = true;
        if (completed) {
            listener.onVideoCloseAfterComplete();
        } else {
            listener.onVideoClose((int) ((SystemClock.uptimeMillis() - startedAt) / 1000));
        }
    }
}
