// Stand-in for Xiaomi's payment SDK (a billing service): init only.
package com.xiaomi.hy.dj;

import android.content.Context;
import android.text.TextUtils;

public class HyDJ {

    public static void init(Context context, String appId, String appKey, InitCallback callback) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            callback.onInitFail("empty appId or appKey");
        } else {
            callback.onInitCompleted();
        }
    }
}
