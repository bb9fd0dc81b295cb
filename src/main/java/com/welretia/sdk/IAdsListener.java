package com.welretia.sdk;

/**
 * Implemented by the game to hear about its rewarded video.
 */
public interface IAdsListener {
    void onAdsLoaded();

    void onAdsComplete();
}
