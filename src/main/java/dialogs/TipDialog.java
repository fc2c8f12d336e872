/*
 * Builds a confirm/cancel prompt as a DialogFragment. The constructor stores the title, message,
 * button texts, two click callbacks and the persistent flag. onCreateView inflates the layout;
 * onViewCreated then sizes the window, fills in the texts and wires up debounced clicks. A
 * non-persistent dialog shows both buttons and closes on either one. A persistent dialog hides
 * cancel, blocks back-press and outside-touch dismissal, and stays open after confirm.
 */
package dialogs;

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

import androidx.fragment.app.DialogFragment;

import com.melrinix.command.databinding.DialogTipBinding;

import core.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.media.ViewExtensionsKt;

@SourceDebugExtension({"SMAP\nTipDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TipDialog.kt\ncom/melrinix/command/dialog/TipDialog\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,81:1\n257#2,2:82\n257#2,2:85\n257#2,2:87\n1#3:84\n*S KotlinDebug\n*F\n+ 1 TipDialog.kt\ncom/melrinix/command/dialog/TipDialog\n*L\n39#1:82,2\n50#1:85,2\n55#1:87,2\n*E\n"})
public final class TipDialog extends DialogFragment {
    // Assigned in onCreateView and read by onViewCreated, so it is null until the view has been
    // created.
    public DialogTipBinding mBinding;
    @Nullable
    public final String title;
    @Nullable
    public final String message;
    @NotNull
    public final String cancelText;
    @NotNull
    public final String confirmText;
    @NotNull
    public final Function0<Unit> onConfirmClick;
    @NotNull
    public final Function0<Unit> onCancelClick;
    // When true, the dialog can only be closed from code, because cancel is hidden and confirm
    // does not dismiss it.
    public final boolean persistent;

    public TipDialog(@Nullable String title, @Nullable String message,
                     @NotNull String cancelText, @NotNull String confirmText,
                     @NotNull Function0<Unit> onConfirmClick,
                     @NotNull Function0<Unit> onCancelClick,
                     boolean persistent) {
        Intrinsics.checkNotNullParameter(cancelText, "cancel");
        Intrinsics.checkNotNullParameter(confirmText, "confirm");
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        Intrinsics.checkNotNullParameter(onCancelClick, "onCancelClick");

        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.onConfirmClick = onConfirmClick;
        this.onCancelClick = onCancelClick;
        this.persistent = persistent;
    }

    // Default-arguments constructor: bits 4, 8 and 64 of flags select the defaults.
    public TipDialog(String title, String message,
                     String cancelText, String confirmText,
                     Function0<Unit> onConfirmClick,
                     Function0<Unit> onCancelClick,
                     boolean persistent, int flags, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: flags 4|8 = 12 gives empty cancel and confirm texts, which onViewCreated
        // replaces with the string-resource defaults; bit 64 forces persistent to false.
        this(title, message,
                (flags & 4) != 0 ? "" : cancelText,
                (flags & 8) != 0 ? "" : confirmText,
                onConfirmClick, onCancelClick,
                (flags & 64) == 0 && persistent);
    }

    // This needs the dialog to exist already; every window access is null-guarded, so a missing
    // dialog or window skips the sizing instead of failing.
    private final void initWindow() {
        Dialog objectDialog = getDialog();
        Window window = objectDialog != null ? objectDialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();

        WindowManager.LayoutParams lp;
        if (window != null) {
            lp = window.getAttributes();
            // The width is 78% of the screen width: on a display 1080 pixels wide, (int)(1080 *
            // 0.78) = 842 pixels.
            if (lp != null) lp.width = (int) (dm.widthPixels * 0.78);
        }

        if (window != null) {
            lp = window.getAttributes();
            if (lp != null) lp.gravity = Gravity.CENTER;
        }

        // The dialog starts out cancelable by back press and outside touch; onViewCreated calls
        // this method first and then tightens these settings for persistent dialogs.
        setCancelable(true);
        objectDialog = getDialog();
        if (objectDialog != null) {
            objectDialog.setCanceledOnTouchOutside(true);
        }
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogTipBinding binding = DialogTipBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.mBinding = binding;
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view,
                              @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // initWindow runs before the persistent branch below, so that branch's
        // setCancelable(false) overrides the defaults set here.
        initWindow();

        mBinding.tvTitle.setText(title);

        View contentView = mBinding.tvMessage;
        Intrinsics.checkNotNullExpressionValue(contentView, "tvLayoutContent");
        {
            CharSequence cs = message;
            // The message view is hidden when message is null or empty and shown otherwise.
            contentView.setVisibility(cs == null || cs.length() == 0 ? View.GONE : View.VISIBLE);
        }
        mBinding.tvMessage.setText(message);
        // An empty button text, such as the default-arguments constructor produces, falls back to
        // the string resources.
        mBinding.tvClose.setText(cancelText.length() == 0 ? getString(R.string.cancel) : cancelText);
        mBinding.tvOk.setText(confirmText.length() == 0 ? getString(R.string.confirm) : confirmText);

        // Cancel runs its callback before dismissing; dismissAllowingStateLoss lets the dismissal
        // go ahead even after the fragment state has been saved.
        ViewExtensionsKt.setDebouncedClick(mBinding.tvClose, 0L, (Function1<TextView, Unit>) clickedView -> {
            Intrinsics.checkNotNullParameter(clickedView, "it");
            onCancelClick.invoke();
            dismissAllowingStateLoss();
            return Unit.INSTANCE;
        }, 1, null);

        if (persistent) {
            View cancelView = mBinding.tvClose;
            Intrinsics.checkNotNullExpressionValue(cancelView, "tvLayoutCancel");
            cancelView.setVisibility(View.GONE);
            // Back press and outside touch are disabled as well, so confirm is the only action
            // left to the user.
            setCancelable(false);
            Dialog objectDialog = getDialog();
            if (objectDialog != null) objectDialog.setCanceledOnTouchOutside(false);
        } else {
            View cancelView = mBinding.tvClose;
            Intrinsics.checkNotNullExpressionValue(cancelView, "tvLayoutCancel");
            cancelView.setVisibility(View.VISIBLE);
        }

        ViewExtensionsKt.setDebouncedClick(mBinding.tvOk, 0L, (Function1<TextView, Unit>) clickedView -> {
            Intrinsics.checkNotNullParameter(clickedView, "it");
            onConfirmClick.invoke();
            // A persistent dialog stays open after confirm, so closing it has to happen elsewhere
            // in code.
            if (!persistent) {
                dismissAllowingStateLoss();
            }
            return Unit.INSTANCE;
        }, 1, null);
    }
}
