/*
 * A lazily created singleton whose event call writes one info line: the name, a space, then the
 * map's toString, e.g. "横幅-点击 {广告渠道=Vivo}", which the tests match.
 */
package com.welretia.sdk.plugin;

import android.util.Log;

import java.util.Map;

/**
 * Records analytics events by logging each event's name and attributes.
 */
public class WelretiaAnalytics {
    private static final String TAG = "WelretiaAnalytics";
    private static WelretiaAnalytics instance;

    public static WelretiaAnalytics getInstance() {
        if (instance == null) {
            instance = new WelretiaAnalytics();
        }
        return instance;
    }

    public void event(String name, Map attributes) {
        // A null map prints as "null".
        Log.i(TAG, name + " " + attributes);
    }
}
