/*
 * Unity host activity that sets up the Xiaomi ad models and gives the game the methods it calls.
 * onCreate creates a banner, a vertical interstitial with an empty callback, and a reward video
 * whose callback sends ShowSkipAdCallBack to the Controllers object. Each show method runs its
 * model calls inside runOnUiThread.
 */
package silica.xianyou.nekodorakku.activity;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

import jp.co.ixronix.nekodorakku.UnityPlayerActivity;

import silica.xianyou.xiaomi.BannerModel;
import silica.xianyou.xiaomi.RewardVideoModel;
import silica.xianyou.xiaomi.VerticalInterstitialModel;

public class MainAc extends UnityPlayerActivity {

    private VerticalInterstitialModel interModel;
    private RewardVideoModel rewardModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No field keeps this banner model; only its constructor runs here.
        new BannerModel(this, mUnityPlayer);

        interModel = new VerticalInterstitialModel(this, () -> {
        });

        rewardModel = new RewardVideoModel(this, () ->
                UnityPlayer.UnitySendMessage(
                        "Controllers",
                        "ShowSkipAdCallBack",
                        ""
                ));
    }

    /**
     * 是否计时
     */
    public int isEnableTimer() {
        // Always 1, returned as an int flag.
        return 1;
    }

    /**
     * 是否跳过
     */
    public int isSkip() {
        // Always 0, so skipping stays off.
        return 0;
    }

    public void showPrivacy() {
        startActivity(new Intent(this, PrivacyAc.class));
    }

    public void showContinueAd() {
        runOnUiThread(() -> rewardModel.showAd());
    }

    public void showSkipAd() {
        runOnUiThread(() -> {
            // The skip and replay paths request the interstitial first, then the reward video, in
            // one UI-thread task.
            interModel.showAd();
            rewardModel.showAd();
        });
    }

    public void showReplayAd() {
        runOnUiThread(() -> {
            interModel.showAd();
            rewardModel.showAd();
        });
    }

    public void showWinAd() {
        runOnUiThread(() -> interModel.showAd());
    }
}
