// Stand-in for Xiaomi's ad SDK (an ad service): keeps its settings.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {

    public static String appId;
    public static boolean debugOn;
    public static boolean stagingOn;

    public static void init(Context context, String id) {
        appId = id;
    }

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static void setStagingOn(boolean on) {
        stagingOn = on;
    }
}
