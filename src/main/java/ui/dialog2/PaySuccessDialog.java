/*
 * Shows a full-width, centred dialog holding an image loaded from imageUrl and a line of message
 * text, and tapping the titleText view closes it. The constructor inflates the binding, sets it as
 * content and places the window. onCreate then attaches the close listener and fills in the image
 * and text.
 */
package ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import app.auth.R;
import app.push2.ExtensionsKt;
import com.melrinix.ui.databinding.DialogPaySuccessBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 支付成功 Dialog，可显示图片与自定义文案
public final class PaySuccessDialog extends Dialog {
    /**
     * Inflated in the constructor, so it is already set when onCreate and the click handler use
     * it.
     */
    @NotNull
    public DialogPaySuccessBinding binding;
    @Nullable
    public final String imageUrl;
    @Nullable
    public final String message;

    public PaySuccessDialog(@NotNull Context context, @Nullable String imageUrl, @Nullable String message) {
        super(context, R.style.PaySuccessDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        this.imageUrl = imageUrl;
        this.message = message;
        DialogPaySuccessBinding binding = DialogPaySuccessBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // Full width, height of the content. The window is null-checked here, unlike in
            // RetryDialog.
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Mask bit 4 replaces message with null, which leaves the text empty. No other bit is read, so
     * context and imageUrl always pass through as given.
     */
    public PaySuccessDialog(Context context, String imageUrl, String message, int mask, DefaultConstructorMarker marker) {
        this(context, imageUrl, (mask & 4) != 0 ? null : message);
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    /**
     * Closes the dialog. It is wired only to titleText in onCreate.
     */
    public static final void handleCloseClick(PaySuccessDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override // android.app.Dialog
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding.titleText.setOnClickListener(v -> PaySuccessDialog.handleCloseClick(this, v));
        AppCompatImageView appCompatImageView = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivLayoutContent");
        ExtensionsKt.loadImage(appCompatImageView, imageUrl);
        // A null message clears the text view.
        this.binding.messageText.setText(this.message);
    }
}
