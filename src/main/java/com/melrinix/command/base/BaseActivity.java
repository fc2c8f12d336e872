/*
 * Base activity that registers two permission-request launchers in onCreate, routes their results
 * to overridable no-op hooks, and manages one lazily created loading dialog. The launch methods
 * use launchers that exist only after onCreate has run, and onDestroy dismisses the dialog and
 * unregisters both launchers.
 */
package com.melrinix.command.base;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import dialogs.LoadingDialog;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: Activity 基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and null before it, so launcherSinglePermission and
     * launcherMultiplePermission must only be called after onCreate.
     */
    private ActivityResultLauncher<String> singlePermissionActivityResult;
    private ActivityResultLauncher<String[]> multiplePermissionActivityResult;
    /**
     * Created on the first showLoading and cleared by dismissLoading, so a show after a dismiss
     * builds a new dialog.
     */
    private @Nullable LoadingDialog loadingDialog;



    /**
     * Used as the launcher callback, so subclasses only override onSinglePermissionResult to
     * receive whether the permission was granted.
     */
    private void dispatchSinglePermissionResult(boolean result) {
        onSinglePermissionResult(result);
    }

    /**
     * Passes the permission-to-granted map from the launcher to onMultiplePermissionResult.
     */
    private void dispatchMultiplePermissionResult(Map<String, Boolean> result) {
        onMultiplePermissionResult(result);
    }

    /**
     * 隐藏
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Cleared even when no dialog existed, so a second call does nothing.
        loadingDialog = null;
    }

    /**
     * 请求多个权限
     */
    public void launcherMultiplePermission(@NotNull String[] permissions) {
        this.multiplePermissionActivityResult.launch(permissions);
    }

    /**
     * 请求单个权限
     */
    public void launcherSinglePermission(@NotNull String permission) {
        this.singlePermissionActivityResult.launch(permission);
    }

    /**
     * Called when the multiple-permission request result is returned.
     */
    public void onMultiplePermissionResult(@Nullable Map<String, Boolean> map) {
    }

    /**
     * Called when the single-permission request result is returned.
     */
    public void onSinglePermissionResult(@Nullable Boolean isGranted) {
    }

    /**
     * 展示
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Returns early when the dialog is already visible, so repeated calls do not call show
        // again.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration sits in onCreate because AndroidX requires registerForActivityResult to be
        // called before the activity is started.
        singlePermissionActivityResult = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::dispatchSinglePermissionResult
        );

        multiplePermissionActivityResult = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::dispatchMultiplePermissionResult
        );
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog first so it does not stay attached to the destroyed activity.
        dismissLoading();

        singlePermissionActivityResult.unregister();
        multiplePermissionActivityResult.unregister();
    }
}
