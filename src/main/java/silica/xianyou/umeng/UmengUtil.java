/*
 * Starts Umeng with the caller's app key and channel, the phone device type and a null push
 * secret. channelXIAOMI gives callers a fixed channel name.
 */
package silica.xianyou.umeng;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class UmengUtil {

    public static final String channelXIAOMI = "xiaomi";

    public static void init(Context context, String appKey, String channel) {
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
