/* Stand-in for vivo's ad SDK (an ad service, on no registry): only what the channel calls. */
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.AdPlaceholder;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    /** Succeeds for a non-empty media id. */
    public void init(Application application, String mediaId, VInitCallback callback) {
        AdPlaceholder.load(mediaId, () -> callback.failed(new VivoAdError(1, "media id is empty")),
                callback::suceess);
    }
}
