/* Stand-in for vivo's ad SDK (an ad service, on no registry): only what the channel calls. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;

import com.vivo.mobilead.AdPlaceholder;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** The app removes this view itself when the ad closes. */
public class VivoNativeExpressView extends AdPlaceholder {
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, int widthDp) {
        super(context, Color.rgb(106, 27, 154), widthDp, widthDp / 3, false);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }
}
