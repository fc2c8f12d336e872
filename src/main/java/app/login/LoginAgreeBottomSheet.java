/*
 * Shows a login agreement bottom sheet with two agreement links, a reject control and a confirm
 * control. onCreate sets the dialog style. onCreateView inflates the binding, and onViewCreated
 * then uses it to attach all four click listeners, so the binding must exist before any listener
 * is wired. The reject and confirm handlers set closedByTap before calling dismiss, and onDismiss
 * reads that flag to decide whether to send the rejection event itself, so one close sends the
 * rejection event at most once. The confirm handler runs the caller's callback before the sheet
 * starts closing.
 */
package app.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AppResources;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrinix.login.databinding.DialogLoginAgreeBottomBinding;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.Analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Agreement bottom sheet. The confirm callback runs only from a tap on titleText. Every way the
 * user closes the sheet ends in onDismiss; a re-created sheet closing itself (onCreate) does not.
 */
public final class LoginAgreeBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and read by onViewCreated to attach the listeners, so it stays null
     * until the view has been inflated.
     */
    public DialogLoginAgreeBottomBinding binding;
    /**
     * Called once for each confirm tap that gets past the saved-state guard, always before
     * dismiss. The no-argument constructor supplies one that does nothing and returns Unit.
     */
    @NotNull
    public final Function0<Unit> confirmClick;
    /**
     * Starts false. Only the reject and confirm handlers set it, each just before dismiss. It is
     * not written to the bundle, which matters little because a restored sheet closes itself in
     * onCreate.
     */
    private boolean closedByTap;

    public LoginAgreeBottomSheet(@NotNull Function0<Unit> onConfirmClick) {
        // The Kotlin null-check throws at once on a null callback, so confirmClick is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        this.confirmClick = onConfirmClick;
    }

    /**
     * The fragment manager re-creates the sheet through this constructor after a restore. The login
     * page's confirm callback can't be kept, so the re-created sheet closes (onCreate); the user
     * opens it again from the same login button.
     */
    public LoginAgreeBottomSheet() {
        this(() -> Unit.INSTANCE);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            dismiss();
        }
        // setStyle has to run in onCreate, before the dialog is built, or it has no effect. It
        // still runs after the restore-time dismiss. Style 0 is DialogFragment.STYLE_NORMAL.
        setStyle(0, AppResources.StyleRes.DialogStyle);
    }

    @Override // androidx.fragment.app.Fragment
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the binding's ConstraintLayout root becomes the sheet's
        // content view.
        DialogLoginAgreeBottomBinding inflate = DialogLoginAgreeBottomBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        ConstraintLayout constraintLayout = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Dismissals not caused by the reject or confirm controls are reported as a rejection;
        // failures of the report are ignored
        if (!this.closedByTap) {
            try {
                // requireContext sits inside the try, so a fragment that is already detached
                // throws IllegalStateException there and the catch drops it instead of crashing
                // the dismissal.
                Analytics.INSTANCE.track(requireContext(), LoginEvents.REJECT_CLICK_EVENT, null, "register");
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
        }
        // Always reached because tracking errors are caught, so the DialogFragment's own dismiss
        // handling is never skipped.
        super.onDismiss(dialog);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DialogLoginAgreeBottomBinding dialogLoginAgreeBottomBinding = this.binding;
        DialogLoginAgreeBottomBinding dialogLoginAgreeBottomBinding2 = null;
        if (dialogLoginAgreeBottomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogLoginAgreeBottomBinding = null;
        }
        // The subtitleText and cancelText handlers only open pages and leave the sheet open.
        // privacyText rejects and titleText confirms; both of those close it.
        dialogLoginAgreeBottomBinding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                LoginAgreeBottomSheet.onViewCreated$lambda$1(LoginAgreeBottomSheet.this, view2);
            }
        });
        DialogLoginAgreeBottomBinding dialogLoginAgreeBottomBinding3 = this.binding;
        if (dialogLoginAgreeBottomBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogLoginAgreeBottomBinding3 = null;
        }
        dialogLoginAgreeBottomBinding3.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                LoginAgreeBottomSheet.onViewCreated$lambda$2(LoginAgreeBottomSheet.this, view2);
            }
        });
        DialogLoginAgreeBottomBinding dialogLoginAgreeBottomBinding4 = this.binding;
        if (dialogLoginAgreeBottomBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogLoginAgreeBottomBinding4 = null;
        }
        dialogLoginAgreeBottomBinding4.privacyText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                LoginAgreeBottomSheet.onViewCreated$lambda$3(LoginAgreeBottomSheet.this, view2);
            }
        });
        DialogLoginAgreeBottomBinding dialogLoginAgreeBottomBinding5 = this.binding;
        if (dialogLoginAgreeBottomBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            dialogLoginAgreeBottomBinding2 = dialogLoginAgreeBottomBinding5;
        }
        dialogLoginAgreeBottomBinding2.titleText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                LoginAgreeBottomSheet.onViewCreated$lambda$4(LoginAgreeBottomSheet.this, view2);
            }
        });
    }

    /**
     * Fires the custom web action, restricted by setPackage to this app's own package so only an
     * activity inside the app can receive it. The page address goes in the url extra.
     * startActivity throws ActivityNotFoundException if nothing in the package handles the action.
     */
    public static final void onViewCreated$lambda$1(LoginAgreeBottomSheet loginAgreeBottomSheet, View view) {
        Intent intent = new Intent("com.melrinix.calnozo.web");
        intent.setPackage(loginAgreeBottomSheet.requireActivity().getPackageName());
        intent.putExtra("url", "https://service.company.example/agreement/app/privacy_agreement.html");
        loginAgreeBottomSheet.startActivity(intent);
    }

    /**
     * Same as the subtitleText handler but with the other agreement page. It is wired to
     * cancelText, yet it does not close the sheet.
     */
    public static final void onViewCreated$lambda$2(LoginAgreeBottomSheet loginAgreeBottomSheet, View view) {
        Intent intent = new Intent("com.melrinix.calnozo.web");
        intent.setPackage(loginAgreeBottomSheet.requireActivity().getPackageName());
        intent.putExtra("url", "https://service.company.example/agreement/app/user_agreement.html");
        loginAgreeBottomSheet.startActivity(intent);
    }

    public static final void onViewCreated$lambda$3(LoginAgreeBottomSheet loginAgreeBottomSheet, View view) {
        // Reject handler. After onSaveInstanceState, dismiss would commit a fragment transaction
        // and throw IllegalStateException, so the tap is ignored: nothing is tracked and the sheet
        // stays.
        if (loginAgreeBottomSheet.isStateSaved()) {
            return;
        }
        try {
            // The event is sent here rather than left to onDismiss. Any failure is swallowed so
            // the sheet still closes.
            Analytics.INSTANCE.track(loginAgreeBottomSheet.requireContext(), LoginEvents.REJECT_CLICK_EVENT, null, "register");
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        // dismiss() leads into onDismiss, which skips tracking because the event was sent here.
        loginAgreeBottomSheet.closedByTap = true;
        loginAgreeBottomSheet.dismiss();
    }

    public static final void onViewCreated$lambda$4(LoginAgreeBottomSheet loginAgreeBottomSheet, View view) {
        // Same saved-state guard as the reject handler. When it returns, the callback is skipped
        // too, so the callback never runs without the sheet closing.
        if (loginAgreeBottomSheet.isStateSaved()) {
            return;
        }
        // The callback runs before dismiss, while the sheet is still attached. onDismiss then
        // skips the rejection event.
        loginAgreeBottomSheet.confirmClick.invoke();
        loginAgreeBottomSheet.closedByTap = true;
        loginAgreeBottomSheet.dismiss();
    }
}
