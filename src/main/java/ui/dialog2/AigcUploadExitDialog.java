/*
 * Shows a centered confirmation dialog with a transparent window background and two text buttons,
 * and forwards each tap to a callback supplied by the creator. The creator passes a confirm
 * callback and a cancel callback. onCreateView inflates the layout and keeps the binding in
 * mBinding. onViewCreated then sizes the window and wires the first text view to handleCancel and
 * the second to handleConfirm. Each handler runs its callback and then dismisses, so mBinding must
 * be set by onCreateView before any click can arrive.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.melrinix.ui.databinding.DialogAigcExitTipDialogBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.media.ViewExtensionsKt;

import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nAigcUploadExitDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AigcUploadExitDialog.kt\ncom/melrinix/ui/dialog/AigcUploadExitDialog\n+ 2 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,61:1\n28#2:62\n*S KotlinDebug\n*F\n+ 1 AigcUploadExitDialog.kt\ncom/melrinix/ui/dialog/AigcUploadExitDialog\n*L\n50#1:62\n*E\n")
public final class AigcUploadExitDialog extends DialogFragment {

    /**
     * Set in onCreateView and read in onViewCreated; it is null until the view is inflated, and
     * reading it earlier ends in the uninitialized-property exception used below.
     */
    public DialogAigcExitTipDialogBinding mBinding;

    @org.jetbrains.annotations.NotNull
    public final Function0<Unit> onCancelClick;

    @org.jetbrains.annotations.NotNull
    public final Function0<Unit> onConfirmClick;

    /**
     * Confirm comes first in the argument order; a null callback fails here at construction rather
     * than later on a click.
     */
    public AigcUploadExitDialog(@org.jetbrains.annotations.NotNull Function0<Unit> onConfirmClick, @org.jetbrains.annotations.NotNull Function0<Unit> onCancelClick) {
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        Intrinsics.checkNotNullParameter(onCancelClick, "onCancelClick");
        this.onConfirmClick = onConfirmClick;
        this.onCancelClick = onCancelClick;
    }

    /**
     * Builds an instance whose callbacks do nothing, so a tap on either button only dismisses the
     * dialog.
     */
    public AigcUploadExitDialog() {
        this(() -> Unit.INSTANCE, () -> Unit.INSTANCE);
    }

    /**
     * The callback runs before dismiss(), so it executes while the dialog is still shown; if it
     * throws, the dismiss call is skipped.
     */
    public static final Unit handleCancel(AigcUploadExitDialog dialog, TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        dialog.onCancelClick.invoke();
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Same order as handleCancel: the confirm callback first, then dismissal.
     */
    public static final Unit handleConfirm(AigcUploadExitDialog dialog, TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        dialog.onConfirmClick.invoke();
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Only acts once getDialog() returns a dialog; each window setting is skipped when the dialog
     * or its window is null.
     */
    private final void initWindow() {
        Window window = null;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // Width is 78% of the display width, truncated to whole pixels: a 1080 px wide
                // display gives 842.4, stored as 842.
                attributes.width = (int) (displayMetrics.widthPixels * 0.78d);
            }
        }
        if (window != null) {
            WindowManager.LayoutParams attributes2 = window.getAttributes();
            if (attributes2 != null) {
                attributes2.gravity = Gravity.CENTER;
            }
        }
        // A back press or a touch outside the window both close the dialog without running either
        // callback.
        setCancelable(true);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(true);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @org.jetbrains.annotations.NotNull
    public View onCreateView(@org.jetbrains.annotations.NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is kept so that onViewCreated can reach the two text views.
        DialogAigcExitTipDialogBinding dialogAigcExitTipDialogBindingInflate = DialogAigcExitTipDialogBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(dialogAigcExitTipDialogBindingInflate, "inflate(...)");
        this.mBinding = dialogAigcExitTipDialogBindingInflate;
        if (dialogAigcExitTipDialogBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogAigcExitTipDialogBindingInflate = null;
        }
        ConstraintLayout root = dialogAigcExitTipDialogBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@org.jetbrains.annotations.NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initWindow();
        DialogAigcExitTipDialogBinding dialogAigcExitTipDialogBinding = this.mBinding;
        if (dialogAigcExitTipDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogAigcExitTipDialogBinding = null;
        }
        TextView textView = dialogAigcExitTipDialogBinding.firstTextView;
        // The first text view acts as the cancel button; the lambda captures this dialog and
        // passes the clicked view on to handleCancel.
        ViewExtensionsKt.setDebouncedClick$default(textView, 0L, (kotlin.jvm.functions.Function1<TextView, Unit>) it -> handleCancel(this, it), 1, null);
        DialogAigcExitTipDialogBinding dialogAigcExitTipDialogBinding2 = this.mBinding;
        if (dialogAigcExitTipDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogAigcExitTipDialogBinding2 = null;
        }
        TextView textView2 = dialogAigcExitTipDialogBinding2.secondTextView;
        // The second text view acts as the confirm button.
        ViewExtensionsKt.setDebouncedClick$default(textView2, 0L, (kotlin.jvm.functions.Function1<TextView, Unit>) it -> handleConfirm(this, it), 1, null);
    }
}
