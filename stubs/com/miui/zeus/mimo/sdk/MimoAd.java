// Stand-in for the ads of Xiaomi's ad SDK: no server; an ad is a placeholder, tracked as a VIEW.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.server.api.c;
import com.miui.zeus.mimo.sdk.tracker.BaseAdInfoTracker;
import com.miui.zeus.mimo.sdk.utils.analytics.a_2;

public class MimoAd {

    public static void showBanner(Activity activity, ViewGroup container, String positionId) {
        TextView banner = new TextView(activity);
        banner.setText("AD");
        banner.setBackgroundColor(Color.YELLOW);
        container.addView(banner);
        track(activity, positionId);
    }

    public static void showDialog(Activity activity, String positionId, Runnable onClosed) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(positionId)
                .setPositiveButton(android.R.string.ok, null).create();
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        track(activity, positionId);
    }

    private static void track(Activity activity, String positionId) {
        new BaseAdInfoTracker<c>(activity, "MimoAd").a(a_2.VIEW, new c(positionId, null, null));
    }
}
