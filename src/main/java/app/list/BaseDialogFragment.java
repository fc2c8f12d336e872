/*
 * Owns at most one loading dialog, created on the first show and shown only while the fragment is
 * attached, not being removed and visible. onDestroy dismisses it and drops the reference, so a
 * later show builds a new one.
 */
package app.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dialogs.LoadingDialog;

import org.jetbrains.annotations.Nullable;

public class BaseDialogFragment extends Fragment {

    @Nullable
    public LoadingDialog dialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    public void dismissDialog() {
        LoadingDialog loadingDialog = this.dialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The field is cleared even when it was already null, so the next showDialog creates a
        // fresh dialog on the current activity.
        this.dialog = null;
    }

    /** The loading dialog under the names the Kotlin screens use: showLoading is showDialog, hideLoading dismissDialog. */
    public final void showLoading() {
        showDialog();
    }

    public final void hideLoading() {
        dismissDialog();
    }

    public final void dismissLoading() {
        dismissDialog();
    }

    public void showDialog() {
        // When the fragment is detached, being removed or not visible, the call does nothing; no
        // dialog is created or shown.
        if (!isDetached() && !isRemoving() && isVisible()) {
            if (this.dialog == null) {
                FragmentActivity requireActivity = requireActivity();
                this.dialog = new LoadingDialog(requireActivity, 0, 2, null);
            }
            LoadingDialog loadingDialog = this.dialog;
            // An early return here keeps a dialog that is already on screen from being shown a
            // second time.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }
            LoadingDialog loadingDialog2 = this.dialog;
            if (loadingDialog2 != null) {
                loadingDialog2.show();
            }
        }
    }
}
