package com.welretia.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * The SDK core that the channel plug-ins reach: the game's Application and the channel settings,
 * handed over by init from Application.onCreate, and the main thread.
 */
public class WelretiaSDK {
    private static WelretiaSDK instance;
    private Application application;
    private SDKParams sdkParams;

    public static WelretiaSDK getInstance() {
        if (instance == null) {
            instance = new WelretiaSDK();
        }
        return instance;
    }

    /**
     * Called from the game's Application.onCreate, before the channels' applicationOnCreate.
     */
    public void init(Application application, SDKParams sdkParams) {
        this.application = application;
        this.sdkParams = sdkParams;
    }

    public Application getApplication() {
        return application;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    /**
     * Runs the task at once when called on the main thread; otherwise posts it to the main looper.
     */
    public void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
