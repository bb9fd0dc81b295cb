/* Stand-in for vivo's ad SDK (an ad service, on no registry): only what the channel calls. */
package com.vivo.ad.video;

/** The video player's hooks into its activity's lifecycle. */
public interface ActivityBridge {
    void onResume();

    void onPause();

    /** True when the player used the back press. */
    boolean onBackPressed();
}
