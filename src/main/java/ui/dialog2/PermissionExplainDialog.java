/*
 * Shows a card pinned to the top of the screen, 90% of the screen width, with two text views
 * filled from string resource ids given to the constructor. onCreateView inflates the binding, and
 * onViewCreated styles the window and then sets both texts. Back press and outside taps close the
 * card.
 */
package ui.dialog2;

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
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.melrinix.ui.databinding.DialogPermissionTopExplainBinding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionExplainDialog extends DialogFragment {
    public DialogPermissionTopExplainBinding binding;
    /**
     * Both ids must name string resources. TextView.setText(int) on an id that doesn't exist
     * throws Resources.NotFoundException.
     */
    public final int contentResId;
    public final int titleResId;

    public PermissionExplainDialog(int titleResId, int contentResId) {
        this.titleResId = titleResId;
        this.contentResId = contentResId;
    }

    /**
     * Styles the dialog window: a transparent background so only the card shows, 90% of the screen
     * width, top gravity, and cancelling by back press or outside tap. Each step is skipped when
     * there is no dialog or no window.
     */
    private final void initWindow() {
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // The cast truncates. A 1080-pixel-wide screen gives 1080 × 0.9 = 972 pixels, and
                // a 1081-pixel-wide one gives 972.9, stored as 972.
                attributes.width = (int) (metrics.widthPixels * 0.9d);
            }
        }
        if (window != null) {
            WindowManager.LayoutParams attributes2 = window.getAttributes();
            if (attributes2 != null) {
                // The card sits at the top of the screen instead of the centre.
                attributes2.gravity = Gravity.TOP;
            }
        }
        setCancelable(true);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Inflates the card with no parent and keeps the binding that onViewCreated reads. The root
     * returned is a CardView.
     */
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogPermissionTopExplainBinding viewBinding = DialogPermissionTopExplainBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        this.binding = viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        CardView root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs from onViewCreated, after onCreateView has stored the binding that the two setText
        // calls below depend on.
        initWindow();
        DialogPermissionTopExplainBinding dialogPermissionTopExplainBinding = this.binding;
        DialogPermissionTopExplainBinding dialogPermissionTopExplainBinding2 = null;
        if (dialogPermissionTopExplainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogPermissionTopExplainBinding = null;
        }
        dialogPermissionTopExplainBinding.messageText.setText(this.titleResId);
        DialogPermissionTopExplainBinding dialogPermissionTopExplainBinding3 = this.binding;
        if (dialogPermissionTopExplainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            dialogPermissionTopExplainBinding2 = dialogPermissionTopExplainBinding3;
        }
        dialogPermissionTopExplainBinding2.titleText.setText(this.contentResId);
    }
}
