/*
 * Makes a plain Activity whose entire content view is a Unity player created in onCreate. The
 * protected field gives subclasses that player once onCreate has run.
 */
package jp.co.ixronix.nekodorakku;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {

    /**
     * Null until onCreate runs; set once there and then used as the content view.
     */
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }
}
