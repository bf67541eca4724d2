/*
 * Keeps an activity and a callback so that each showAd call opens a Mimo dialog for
 * Config.RewardVideoId. The same callback is handed to MimoAd.showDialog every time.
 */
package silica.xianyou.xiaomi;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.MimoAd;

public class RewardVideoModel {

    private final Activity activity;
    private final Runnable callback;

    public RewardVideoModel(Activity activity, Runnable callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void showAd() {
        MimoAd.showDialog(activity, Config.RewardVideoId, callback);
    }
}
