/*
 * Mutable static strings for the Xiaomi app id and key, read at startup, and the ad unit ids for
 * splash, reward video, vertical interstitial and banner.
 */
package silica.xianyou.xiaomi;

public class Config {

    public static String appId = "YOUR_XIAOMI_APP_ID";
    public static String appKey = "YOUR_XIAOMI_APP_KEY";


    public static String splashId = "YOUR_SPLASH_AD_ID";
    public static String RewardVideoId = "YOUR_REWARD_VIDEO_AD_ID";
    public static String verticalInterstitialId = "YOUR_VERTICAL_INTERSTITIAL_AD_ID";
    public static String bannerId = "YOUR_BANNER_AD_ID";

}
