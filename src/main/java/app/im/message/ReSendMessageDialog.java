/*
 * Shows a centered confirmation dialog for resending one chat message, identified by its id. The
 * binding is created in onCreateView, then read by onViewCreated and by both click handlers, so
 * those handlers depend on the view already being inflated. Confirming hides the confirm control,
 * shows a progress bar and asks IMHelper for the messages that match the id. On success the list
 * goes to the caller's onResend callback; on failure a toast is shown. Either way the dialog then
 * dismisses itself, and cancelling dismisses it without any lookup.
 */
package app.im.message;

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

import app.push2.ExtensionsKt;
import resources.UiResources;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.garvidor.netease_im.IMHelper;
import com.garvidor.netease_im_ui.databinding.DialogResendMessageBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nReSendMessageDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReSendMessageDialog.kt\ncom/wallace/netease_im_ui/ui/im/message/ReSendMessageDialog\n+ 2 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,75:1\n28#2:76\n257#3,2:77\n257#3,2:79\n*S KotlinDebug\n*F\n+ 1 ReSendMessageDialog.kt\ncom/wallace/netease_im_ui/ui/im/message/ReSendMessageDialog\n*L\n64#1:76\n47#1:77,2\n48#1:79,2\n*E\n"})
public final class ReSendMessageDialog extends DialogFragment {
    // Assigned only in onCreateView; every later read checks for null and throws an
    // uninitialized-property exception, so nothing may touch it before the view is inflated.
    public DialogResendMessageBinding binding;
    @NotNull
    public final String messageId;
    @NotNull
    public final Function1<List<? extends V2NIMMessage>, Unit> onResend;

    public ReSendMessageDialog(@NotNull String messageId, @NotNull Function1<? super List<? extends V2NIMMessage>, Unit> onResend) {
        super();
        // A null argument fails here at construction rather than later, when a click triggers the
        // lookup.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(onResend, "onResend");
        this.messageId = messageId;
        this.onResend = (Function1<List<? extends V2NIMMessage>, Unit>) (Function1) onResend;
    }

    // Wired to titleView; dismissAllowingStateLoss lets the dismissal go through even after the
    // host has saved its state.
    public static final void onCancelClick(ReSendMessageDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }

    // Hides the confirm button, shows the progress bar and looks up the message to resend
    public static final void onConfirmClick(ReSendMessageDialog dialog, View view) {
        DialogResendMessageBinding binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        View tvLayoutConfirm = binding.tvLayoutConfirm;
        Intrinsics.checkNotNullExpressionValue(tvLayoutConfirm, "tvLayoutConfirm");
        // Hiding confirm stops a second lookup while one is pending.
        tvLayoutConfirm.setVisibility(View.GONE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        View pbLoading = binding.pbLoading;
        Intrinsics.checkNotNullExpressionValue(pbLoading, "pbLoading");
        pbLoading.setVisibility(View.VISIBLE);
        // On success the matched messages reach onResendMessagesFound; on failure the code, cast
        // to int, reaches onResendLookupFailed. Both paths close the dialog, so the hidden confirm
        // control is never restored.
        IMHelper.INSTANCE.queryMessageListByUuid(CollectionsKt.listOf(dialog.messageId), list -> onResendMessagesFound(dialog, list), code -> onResendLookupFailed(dialog, (int) code));
    }

    // Forwards the list unchanged, with no check for emptiness, and runs the callback before
    // dismissing, so the caller gets the messages while the dialog is still attached.
    public static final Unit onResendMessagesFound(ReSendMessageDialog dialog, List messages) {
        dialog.onResend.invoke(messages);
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    // The toast text is the same whatever the code is; the dialog closes right after showing it.
    public static final Unit onResendLookupFailed(ReSendMessageDialog dialog, int code) {
        ExtensionsKt.showFragmentToastRes(dialog, UiResources.StringRes.resendFailedToast);
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    // Must run after the dialog exists, which onViewCreated ensures. If getDialog returns null,
    // only setCancelable below takes effect.
    private final void initWindow() {
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // A transparent window background leaves the inflated CardView root as the only
            // visible surface.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // 70% of the screen width, centered
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            // Example: widthPixels 1080 gives 1080 × 0.7 = 756.0, so 756 px; 1081 gives 756.7,
            // which the int cast truncates to 756.
            attributes.width = (int)((double)displayMetrics.widthPixels * 0.7D);
        }

        attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER;
        }

        // The dialog then closes on the back key and on a touch outside it; neither path runs
        // onResend.
        this.setCancelable(true);
        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }

    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent container, so the CardView root takes its size from the window
        // attributes that initWindow sets.
        DialogResendMessageBinding inflated = DialogResendMessageBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflated = null;
        }

        CardView root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Called after super so the fragment's dialog and window are already available.
        this.initWindow();
        DialogResendMessageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        // cancelView receives the resend title text, while the cancel action itself is bound to
        // titleView below.
        binding.cancelView.setText(UiResources.StringRes.resendTitle);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        binding.retryView.setText("");
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        binding.titleView.setOnClickListener(v -> onCancelClick(this, v));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        // Only this control starts the lookup; onConfirmClick hides it, so a second tap cannot
        // start a second lookup.
        binding.tvLayoutConfirm.setOnClickListener(v -> onConfirmClick(this, v));
    }
}
