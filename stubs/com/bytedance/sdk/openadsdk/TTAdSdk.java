// Plain stand-in for the ad SDK's entry point, which is not rebuilt here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {}

    public static void init(Context context, TTAdConfig config) {
        Log.d("TTAdSdk", "init " + config.appId);
    }

    public static TTAdManager getAdManager() { return MANAGER; }
}
