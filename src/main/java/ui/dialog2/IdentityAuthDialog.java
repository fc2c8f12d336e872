/*
 * Shows a dialog sized to the display with three tap targets: one dismisses, one runs the optional
 * confirm callback and then dismisses, and one swallows taps. onCreateView inflates and stores the
 * binding, and onViewCreated then sizes the window and attaches the listeners, so the binding has
 * to exist before onViewCreated reads it. The callback lives only in a field. A dialog rebuilt
 * through the no-argument constructor, as the fragment system does on re-creation, therefore has
 * no callback, and confirm only dismisses it.
 */
package ui.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.auth.AppResources;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.melrinix.ui.databinding.DialogIdentityAuthOkBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IdentityAuthDialog extends DialogFragment {
    public DialogIdentityAuthOkBinding binding;
    @Nullable
    public final Function0<Unit> onConfirm;

    public IdentityAuthDialog() {
        // Mask 1 tells the delegate constructor to ignore its first argument, so onConfirm ends up
        // null.
        this(null, 1, null);
    }

    public IdentityAuthDialog(@Nullable Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    public IdentityAuthDialog(Function0 onConfirm, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 of mask is checked: set means null, clear means the given callback is kept.
        this((mask & 1) != 0 ? null : onConfirm);
    }

    public static final void onCancelClick$lambda$0(IdentityAuthDialog identityAuthDialog, View view) {
        identityAuthDialog.dismiss();
    }

    // Consumes the click without any action.
    private static final void onNoOpClick(View view) {
    }

    public static final void onConfirmClick$lambda$1(IdentityAuthDialog identityAuthDialog, View view) {
        // The callback runs before dismiss is called; with no callback, the tap only dismisses.
        Function0<Unit> function0 = identityAuthDialog.onConfirm;
        if (function0 != null) {
            function0.invoke();
        }
        identityAuthDialog.dismiss();
    }

    private final void initWindow() {
        // getDialog returns null if no dialog exists. Then window stays null and every size and
        // gravity step is skipped, but cancelable is still set.
        Dialog dialog = getDialog();
        WindowManager.LayoutParams layoutParams = null;
        Window window = dialog != null ? dialog.getWindow() : null;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        if (window != null && (layoutParams = window.getAttributes()) != null) {
            // Width and height take the full display size in pixels (for example 1080 by 2340 on
            // such a screen), and the content is centred.
            layoutParams.width = displayMetrics.widthPixels;
        }
        if (window != null && (layoutParams = window.getAttributes()) != null) {
            layoutParams.height = displayMetrics.heightPixels;
        }
        if (window != null && (layoutParams = window.getAttributes()) != null) {
            layoutParams.gravity = Gravity.CENTER;
        }
        // Back presses and taps outside the window both cancel the dialog.
        setCancelable(true);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public int getTheme() {
        // DialogFragment reads this style when it builds the dialog.
        return AppResources.StyleRes.DialogTheme;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogIdentityAuthOkBinding inflate = DialogIdentityAuthOkBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // initWindow runs before the listeners are attached. It relies on getDialog, which the
        // fragment has already created by the time its view exists.
        initWindow();
        DialogIdentityAuthOkBinding dialogIdentityAuthOkBinding = this.binding;
        DialogIdentityAuthOkBinding dialogIdentityAuthOkBinding2 = null;
        // binding is assigned in onCreateView, which runs before this method, so these guards
        // throw only if the binding was never set.
        if (dialogIdentityAuthOkBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogIdentityAuthOkBinding = null;
        }
        dialogIdentityAuthOkBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View clicked) {
                IdentityAuthDialog.onCancelClick$lambda$0(IdentityAuthDialog.this, clicked);
            }
        });
        DialogIdentityAuthOkBinding dialogIdentityAuthOkBinding3 = this.binding;
        if (dialogIdentityAuthOkBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogIdentityAuthOkBinding3 = null;
        }
        // Setting a listener makes the view clickable, so taps on it are consumed here instead of
        // passing to any view underneath.
        dialogIdentityAuthOkBinding3.divider.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View clicked) {
                IdentityAuthDialog.onNoOpClick(clicked);
            }
        });
        DialogIdentityAuthOkBinding dialogIdentityAuthOkBinding4 = this.binding;
        if (dialogIdentityAuthOkBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            dialogIdentityAuthOkBinding2 = dialogIdentityAuthOkBinding4;
        }
        dialogIdentityAuthOkBinding2.titleText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View clicked) {
                IdentityAuthDialog.onConfirmClick$lambda$1(IdentityAuthDialog.this, clicked);
            }
        });
    }
}
