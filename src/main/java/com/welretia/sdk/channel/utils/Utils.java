package com.welretia.sdk.channel.utils;

import android.content.Context;

public class Utils {
    /**
     * The screen width in px.
     */
    public static int getPhoneW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Converts px to dp, rounded.
     */
    public static int px2dip(Context context, float pxValue) {
        return Math.round(pxValue / context.getResources().getDisplayMetrics().density);
    }
}
