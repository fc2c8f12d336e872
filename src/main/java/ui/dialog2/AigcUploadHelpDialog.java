/*
 * Shows a centered dialog that displays three quota counts from an AigcAvatarRefQuotaData and
 * closes on a single button. The quota is passed to the constructor and also stored in the
 * fragment arguments, and onCreate reads it back from there. onCreateView inflates the layout into
 * mBinding. onViewCreated sizes the window, writes the total, exchange and free counts into three
 * text views, and wires the close button. quotaData therefore has to be set by onCreate before
 * onViewCreated runs.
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

import com.melrinix.model.data.AigcAvatarRefQuotaData;
import com.melrinix.ui.databinding.DialogAigcUploadHelpBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.media.ViewExtensionsKt;

import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nAigcUploadHelpDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AigcUploadHelpDialog.kt\ncom/melrinix/ui/dialog/AigcUploadHelpDialog\n+ 2 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,57:1\n28#2:58\n*S KotlinDebug\n*F\n+ 1 AigcUploadHelpDialog.kt\ncom/melrinix/ui/dialog/AigcUploadHelpDialog\n*L\n46#1:58\n*E\n")
public final class AigcUploadHelpDialog extends DialogFragment {

    /**
     * Assigned in onCreateView; null until the view is inflated.
     */
    public DialogAigcUploadHelpBinding mBinding;

    @org.jetbrains.annotations.NotNull
    public AigcAvatarRefQuotaData quotaData;

    public AigcUploadHelpDialog(@org.jetbrains.annotations.NotNull AigcAvatarRefQuotaData aigcAvatarRefQuotaData) {
        Intrinsics.checkNotNullParameter(aigcAvatarRefQuotaData, "data");
        this.quotaData = aigcAvatarRefQuotaData;
        // The quota is kept in the arguments, where a dialog re-created by the fragment manager
        // finds it again (onCreate).
        Bundle arguments = new Bundle();
        arguments.putSerializable("quotaData", aigcAvatarRefQuotaData);
        setArguments(arguments);
    }

    /**
     * The fragment manager re-creates the dialog through this constructor after a restore; the
     * quota comes back from the arguments in onCreate, so the same numbers show again.
     */
    public AigcUploadHelpDialog() {
        // All four fields are null here, so if no other arguments replaced these, each count would
        // show as "0" in onViewCreated.
        this(new AigcAvatarRefQuotaData(null, null, null, null));
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the object stored under the same "quotaData" key the constructor used;
        // getSerializable returns null when that key is absent.
        this.quotaData = (AigcAvatarRefQuotaData) requireArguments().getSerializable("quotaData");
    }

    /**
     * Closes the dialog without any callback; the clicked view is only null-checked.
     */
    public static final Unit handleClose(AigcUploadHelpDialog dialog, TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Gives the dialog a transparent background, centers it and lets a back press or an outside
     * touch cancel it; each window step is skipped while getDialog() or its window is null.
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
                // 78% of the display width, truncated: a 720 px display gives 561.6, set as 561.
                attributes.width = (int) (displayMetrics.widthPixels * 0.78d);
            }
        }
        if (window != null) {
            WindowManager.LayoutParams attributes2 = window.getAttributes();
            if (attributes2 != null) {
                attributes2.gravity = Gravity.CENTER;
            }
        }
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
        // The binding is kept so that onViewCreated can fill in the count fields.
        DialogAigcUploadHelpBinding dialogAigcUploadHelpBindingInflate = DialogAigcUploadHelpBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(dialogAigcUploadHelpBindingInflate, "inflate(...)");
        this.mBinding = dialogAigcUploadHelpBindingInflate;
        if (dialogAigcUploadHelpBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogAigcUploadHelpBindingInflate = null;
        }
        ConstraintLayout root = dialogAigcUploadHelpBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@org.jetbrains.annotations.NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initWindow();
        DialogAigcUploadHelpBinding dialogAigcUploadHelpBinding = this.mBinding;
        if (dialogAigcUploadHelpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogAigcUploadHelpBinding = null;
        }
        Integer numTotal = this.quotaData.getTotal();
        // A null total shows as "0"; otherwise the int is printed in decimal, so 12 becomes "12".
        dialogAigcUploadHelpBinding.thirdTextView.setText(numTotal != null ? String.valueOf(numTotal.intValue()) : "0");
        DialogAigcUploadHelpBinding dialogAigcUploadHelpBinding2 = this.mBinding;
        if (dialogAigcUploadHelpBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogAigcUploadHelpBinding2 = null;
        }
        Integer numExchangeQuota = this.quotaData.getExchangeQuota();
        // The exchange quota follows the same rule of showing "0" for null.
        dialogAigcUploadHelpBinding2.fifthTextView.setText(numExchangeQuota != null ? String.valueOf(numExchangeQuota.intValue()) : "0");
        DialogAigcUploadHelpBinding dialogAigcUploadHelpBinding3 = this.mBinding;
        if (dialogAigcUploadHelpBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogAigcUploadHelpBinding3 = null;
        }
        Integer numFreeQuota = this.quotaData.getFreeQuota();
        // The free quota uses the same rule; nothing here checks how the three numbers relate to
        // one another.
        dialogAigcUploadHelpBinding3.seventhTextView.setText(numFreeQuota != null ? String.valueOf(numFreeQuota.intValue()) : "0");
        DialogAigcUploadHelpBinding dialogAigcUploadHelpBinding4 = this.mBinding;
        if (dialogAigcUploadHelpBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogAigcUploadHelpBinding4 = null;
        }
        TextView textView = dialogAigcUploadHelpBinding4.secondTextView;
        // The second text view is the close button; the lambda passes this dialog to handleClose.
        ViewExtensionsKt.setDebouncedClick$default(textView, 0L, (kotlin.jvm.functions.Function1<TextView, Unit>) it -> handleClose(this, it), 1, null);
    }
}
