/*
 * Records ad events for an ad object of type T without blocking the caller. The two-argument a
 * passes a null extra to the three-argument a, which posts a Runnable through g.a.execute. That
 * task builds an AdAction from the inherited d, the event, the extra and adInfo.d(). It then lets
 * the overridable hook attach monitor lists and hands the action to the inherited a(AdAction).
 */
package com.miui.zeus.mimo.sdk.tracker;

import android.content.Context;
import android.support.annotation.Nullable;

import com.miui.zeus.mimo.sdk.server.api.c;
import com.miui.zeus.mimo.sdk.utils.analytics.a_2;
import com.miui.zeus.mimo.sdk.utils.g;
import com.xiaomi.analytics.AdAction;

import java.util.List;

public class BaseAdInfoTracker<T extends c> extends b {
    private static final String TAG = "BaseAdInfoTracker";

    public BaseAdInfoTracker(Context context, String str) {
        super(context, str);
    }

    public void a(final a_2 event, @Nullable final T adInfo) {
        a(event, adInfo, null);
    }

    public void a(final a_2 event, @Nullable final T adInfo, @Nullable final d extra) {
        g.a.execute(new Runnable() {

            @Override
            public void run() {
                // A null adInfo gives a null detail here, so the event is still recorded.
                String detail = adInfo == null ? null : adInfo.d();
                AdAction adAction = a(d, event, extra, detail);
                a(adAction, event, adInfo, extra);
                a(adAction);
            }
        });
    }

    protected void a(AdAction adAction, a_2 event, @Nullable T adInfo, d extra) {
        List<String> list;
        if (adInfo != null) {
            // Only CLICK and VIEW carry monitor lists: CLICK reads adInfo.B() and VIEW reads
            // adInfo.A(); every other event gets none.
            if (event == a_2.CLICK) {
                list = adInfo.B();
            } else {
                list = event == a_2.VIEW ? adInfo.A() : null;
            }
            // Null or empty lists are skipped, so the action gets no monitor entry for them.
            if (list != null && list.size() > 0) {
                adAction.addAdMonitor(list);
            }
        }
    }
}
