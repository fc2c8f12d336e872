/*
 * Shows a fixed dialog from a view binding, with a transparent window that is centered and sized
 * to most of the screen width. Back presses and outside touches are both disabled, so tapping the
 * title text is the way the user closes it.
 */
package app.pay;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.melrinix.map.databinding.DialogPayoutRulesBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayoutRulesDialog extends DialogFragment {
    /**
     * Assigned in onCreateView and read in onViewCreated, so it is non-null only after the view
     * has been inflated.
     */
    public DialogPayoutRulesBinding mBinding;

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        mBinding = DialogPayoutRulesBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        initWindow();
        mBinding.titleText.setOnClickListener(v -> onCloseClicked());
    }

    private void initWindow() {
        // Each window step is null-guarded, so with no dialog or window the sizing and coloring
        // are skipped silently while setCancelable still applies.
        Window window = null;
        Dialog dialog = getDialog();
        if(dialog != null) {
            window = dialog.getWindow();
        }
        if(window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        if(window != null) {
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            if(params != null) {
                // Width is 90% of the display width, truncated: a 1080 px wide screen gives 972
                // px.
                params.width = (int) (dm.widthPixels * 0.9);
            }
        }
        if(window != null) {
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            if(params != null) {
                params.gravity = Gravity.CENTER;
            }
        }
        // Blocks back-press dismissal; the next call also blocks dismissal by touching outside.
        setCancelable(false);
        Dialog dialog2 = getDialog();
        if(dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
    }

    private void onCloseClicked() {
        dismiss();
    }
}
