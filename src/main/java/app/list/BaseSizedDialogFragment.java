/*
 * A dialog fragment base whose window gets a fixed gravity and a width given in dp in onStart,
 * while its height wraps the content. It can be cancelled by an outside touch or by back, and a
 * back key release dismisses it, with a 300 ms guard against repeats. dismiss(), which onCancel
 * also calls, runs dismissCallback, and the callback is cleared when the view is destroyed. After
 * the view is created, subclasses are called through onInitView and then onInitData.
 */
package app.list;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.push2.ExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseSizedDialogFragment extends DialogFragment {

    public final int width;

    public final int height;

    public final int gravity;

    @Nullable
    public Function0<Unit> dismissCallback;

    /**
     * Time in ms of the last back release that onBackKey accepted. It starts at 0, so the first
     * release always passes the check.
     */
    public long lastBackPressTime;

    public BaseSizedDialogFragment() {
        // Mask 7 sets all three bits, so the defaults apply: width 280, height 220, gravity 17
        // (Gravity.CENTER).
        this(0, 0, 0, 7, (DefaultConstructorMarker) null);
    }

    public BaseSizedDialogFragment(int width, int height, int gravity) {
        this.width = width;
        this.height = height;
        this.gravity = gravity;
    }

    /** Dismisses on a released back key, ignoring repeats within 300 ms. */
    public static final boolean onBackKey(BaseSizedDialogFragment fragment, DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only ACTION_UP counts, so one press cannot dismiss twice on down and up. A release 200
        // ms after the last accepted one fails the check and returns false, which leaves the event
        // to the dialog's own key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP && System.currentTimeMillis() - fragment.lastBackPressTime > 300) {
            fragment.lastBackPressTime = System.currentTimeMillis();
            fragment.dismiss();
            return true;
        }
        return false;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final int getHeight() {
        return this.height;
    }

    @Nullable
    public final Function0<Unit> getDismissCallback() {
        return this.dismissCallback;
    }

    public final int getWidth() {
        return this.width;
    }

    public void onInitView() {
    }

    public boolean shouldApplyDialogSize() {
        return true;
    }

    public void onInitData() {
    }

    public final void setDismissCallback(@Nullable Function0<Unit> dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The callback runs after super.dismiss, so it sees the dialog already dismissed.
        Function0<Unit> dismissCallback = this.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // Routing cancel through dismiss means that outside touches and back cancels also run
        // dismissCallback.
        dismiss();
    }

    @Override
    @SuppressLint("DialogFragmentCallbacksDetector")
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        setCancelable(true);
        onCreateDialog.setCanceledOnTouchOutside(true);
        BaseSizedDialogFragment fragment = this;
        // The key listener replaces the dialog's default handling for any key where onBackKey
        // returns true.
        onCreateDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> onBackKey(fragment, dialogInterface, keyCode, keyEvent));
        return onCreateDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the callback here keeps the fragment from holding on to it after the view is
        // gone; a later dismiss then runs nothing.
        this.dismissCallback = null;
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        // A subclass that returns false keeps whatever layout the window already has.
        if (shouldApplyDialogSize()) {
            Dialog dialog = getDialog();
            if (dialog != null && (window = dialog.getWindow()) != null) {
                window.setGravity(this.gravity);
                int widthDp = this.width;
                FragmentActivity requireActivity = requireActivity();
                // The width is converted from dp to px with dpToPx, and -2 is WRAP_CONTENT, so the
                // height follows the content. For example, the default width of 280 becomes 280
                // dp.
                window.setLayout(ExtensionsKt.dpToPx(widthDp, requireActivity), -2);
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        onInitView();
        onInitData();
    }

    public BaseSizedDialogFragment(int width, int height, int gravity, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A Kotlin default-arguments bridge: each mask bit picks a default in place of the passed
        // value. For example, mask 1 with (0, 300, 80) gives width 280, height 300 and gravity 80.
        this((mask & 1) != 0 ? 280 : width, (mask & 2) != 0 ? 220 : height, (mask & 4) != 0 ? 17 : gravity);
    }
}
