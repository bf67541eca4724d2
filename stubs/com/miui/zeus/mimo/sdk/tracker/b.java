// Stand-in for the ad SDK's tracker base: with no analytics server, actions are logged.
package com.miui.zeus.mimo.sdk.tracker;

import android.content.Context;
import android.util.Log;

import com.miui.zeus.mimo.sdk.utils.analytics.a_2;
import com.xiaomi.analytics.AdAction;

public class b {

    protected final Context d;

    public b(Context context, String str) {
        d = context;
    }

    public AdAction a(Context context, a_2 event, d extra, String detail) {
        return new AdAction(event + " " + detail + (extra == null ? "" : " " + extra));
    }

    public void a(AdAction action) {
        Log.i("AdTracker", action.toString());
    }
}
