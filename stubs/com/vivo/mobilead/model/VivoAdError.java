/* Stand-in for vivo's ad SDK (an ad service, on no registry): only what the channel calls. */
package com.vivo.mobilead.model;

/** The classic ads' error; it reads as the unified one does. */
public class VivoAdError extends com.vivo.mobilead.unified.base.VivoAdError {
    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
