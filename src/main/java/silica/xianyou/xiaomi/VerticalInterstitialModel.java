/*
 * Keeps an activity and a callback so that each showAd call opens a Mimo dialog for
 * Config.verticalInterstitialId. The same callback is passed to MimoAd.showDialog on every call.
 */
package silica.xianyou.xiaomi;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.MimoAd;

public class VerticalInterstitialModel {

    private final Activity activity;
    private final Runnable callback;

    public VerticalInterstitialModel(Activity activity, Runnable callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void showAd() {
        MimoAd.showDialog(activity, Config.verticalInterstitialId, callback);
    }
}
