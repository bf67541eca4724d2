/*
 * Puts a Mimo banner along the bottom of the Unity player, and all the work happens in the
 * constructor. It adds a full-width, content-high FrameLayout with bottom gravity to the player,
 * then has MimoAd fill it for Config.bannerId. Each new instance adds one more container.
 */
package silica.xianyou.xiaomi;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.MimoAd;
import com.unity3d.player.UnityPlayer;

public class BannerModel {

    public BannerModel(Activity activity, UnityPlayer unityPlayer) {
        FrameLayout container = new FrameLayout(activity);
        unityPlayer.addView(container, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        MimoAd.showBanner(activity, container, Config.bannerId);
    }
}
