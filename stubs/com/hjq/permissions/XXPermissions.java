// Stand-in for the XXPermissions library: asks the system through a headless Fragment.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class XXPermissions extends Fragment {

    private Activity activity;
    private String[] permissions;
    private OnPermission callback;

    public static XXPermissions with(Activity activity) {
        XXPermissions request = new XXPermissions();
        request.activity = activity;
        return request;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Always asks the system, even when all are already granted, which XXPermissions reports at
     * once through hasPermission.
     */
    public void request(OnPermission callback) {
        this.callback = callback;
        activity.getFragmentManager().beginTransaction().add(this, null).commitAllowingStateLoss();
    }

    /**
     * Unlike the library, does not count everything as granted below Android 6.
     */
    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void startPermissionActivity(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            (results[i] == PERMISSION_GRANTED ? granted : denied).add(names[i]);
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.noPermission(denied, !shouldShowRequestPermissionRationale(denied.get(0)));
        }
    }
}
