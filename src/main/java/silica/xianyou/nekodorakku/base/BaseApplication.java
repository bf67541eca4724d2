/*
 * Startup work for the whole process. onCreate stores the instance for the static getInstance and
 * then sets up OkGo networking. It also starts the Xiaomi standalone payment SDK, which logs
 * success or failure, and the Mimo ad SDK with debug logging on against the production setting.
 * Umeng analytics starts last on the Xiaomi channel. The payment and ad SDKs take their id and key
 * from Config.
 */
package silica.xianyou.nekodorakku.base;

import android.app.Application;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

import silica.xianyou.umeng.UmengUtil;
import silica.xianyou.xiaomi.Config;

public class BaseApplication extends Application {

    private static BaseApplication application;

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code running during the setup below can already reach the instance through
        // getInstance.
        application = this;

        //网络请求start
        OkGo.getInstance().init(this);
        //网络请求end

        //小米单机支付start
        HyDJ.init(this, Config.appId, Config.appKey, new InitCallback() {
            @Override
            public void onInitCompleted() {
                Log.e("NeneLog", "小米单机支付 SDK 初始化完成");
            }

            @Override
            public void onInitFail(String msg) {
                Log.e("NeneLog", "小米单机支付 SDK 初始化失败: " + msg);
            }
        });
        //小米单机支付end

        //小米广告start
        MimoSdk.init(this, Config.appId);
        MimoSdk.setDebugOn(true);// 打开debug后可在Logcat看到感兴趣的logs
        MimoSdk.setStagingOn(false);// 在测试环境下调试使用，true表示连接测试环境，false表示正式环境
        //小米广告end

        //友盟统计start
        UmengUtil.init(this, "YOUR_UMENG_APP_KEY", UmengUtil.channelXIAOMI);
        //友盟统计end
    }
}
