/*
 * Opens MainAc only after the phone-state and external storage permissions are held. On API 23 and
 * above it checks them with XXPermissions and either moves on or calls requestPermissions. Below
 * 23 it moves on at once, since runtime grants do not apply there. Each path to MainAc calls
 * finish, so the splash leaves the back stack. A denial shows a dialog that cannot be cancelled,
 * whose buttons open the settings page or retry the request, and retries can repeat until all are
 * granted.
 */
package silica.xianyou.nekodorakku.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import silica.xianyou.nekodorakku.R;
import silica.xianyou.nekodorakku.base.BaseActivity;

public class SplashAc extends BaseActivity {

    /**
     * Holds the latest denial dialog so retry can cancel it before asking again; it is replaced
     * each time noPermission runs.
     */
    private AlertDialog tempAlertDialog;

    /**
     * Before enabling the game module, necessary permission application
     * 在启用游戏模块之前，需要必要的权限申请
     */
    private String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_splash);

        if (Build.VERSION.SDK_INT >= 23) {
            if (XXPermissions.hasPermission(this, permissions)) {
                startActivity(new Intent(this, MainAc.class));
                finish();
            } else {
                requestPermissions();
            }
        } else {
            startActivity(new Intent(this, MainAc.class));
            finish();
        }

    }

    private void requestPermissions() {
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // A partial grant sends the user to the permission settings page instead
                        // of MainAc, and this activity stays open.
                        if (isAll) {
                            startActivity(new Intent(SplashAc.this, MainAc.class));
                            finish();
                        } else {
                            XXPermissions.startPermissionActivity(SplashAc.this);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(SplashAc.this);
                        builder.setTitle("必要权限申请");
                        builder.setMessage("请允许必要的权限申请，以便游戏模块能够正常运行。");
                        builder.setPositiveButton("跳转到设置", (dialog, which) -> XXPermissions.startPermissionActivity(SplashAc.this)).setNegativeButton("重试", (dialog, which) -> {
                            if (tempAlertDialog != null) {
                                tempAlertDialog.cancel();
                            }
                            requestPermissions();
                        })
                                .setCancelable(false);
                        tempAlertDialog = builder.create();
                        tempAlertDialog.show();
                        // Setting listeners on the shown buttons replaces the builder's handlers,
                        // so a tap no longer dismisses the dialog on its own. Opening settings
                        // therefore leaves the dialog in place.
                        tempAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> XXPermissions.startPermissionActivity(SplashAc.this));

                        // Retry cancels the current dialog before asking again, so a new denial
                        // does not stack a second dialog on top.
                        tempAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
                            if (tempAlertDialog != null) {
                                tempAlertDialog.cancel();
                            }
                            requestPermissions();
                        });

                    }
                });
    }
}
