/*
 * Shows a small, centered loading dialog with a replaceable message and no dimming behind it. The
 * constructor inflates the layout, sets it as content and configures the window once, after which
 * setLoadingText can replace the message at any time.
 */
package ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import app.auth.AppResources;

import com.melrinix.ui.databinding.DialogRtcLoadingBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RtcLoadingDialog extends Dialog {
    @NotNull
    public DialogRtcLoadingBinding binding;

    public RtcLoadingDialog(@NotNull Context context) {
        super(context, AppResources.StyleRes.LoadingDialogStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with LayoutInflater.from on the constructor's context, not through the dialog's
        // own getLayoutInflater.
        final DialogRtcLoadingBinding inflate = DialogRtcLoadingBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        this.setContentView(inflate.getRoot());
        final Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        final Window window2 = this.getWindow();
        Intrinsics.checkNotNull(window2);
        // The window wraps its content, so the dialog's size follows the layout and the length of
        // the current message.
        window2.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final Window window3 = this.getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final Window window4 = this.getWindow();
        if (window4 != null) {
            // A dim amount of 0 leaves whatever is behind the dialog undimmed while the loading
            // dialog is shown.
            window4.setDimAmount(0.0f);
        }
    }

    public final void setLoadingText(@NotNull final String txt) {
        Intrinsics.checkNotNullParameter(txt, "txt");
        this.binding.messageText.setText(txt);
    }
}
