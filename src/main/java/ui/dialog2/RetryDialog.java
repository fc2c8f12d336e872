/*
 * Shows a centred box 293 dp wide with title, message, confirm and cancel texts, and no dimming
 * behind it. Callers set the four strings and two callbacks through the setters, then call show(),
 * which copies them into the views and wires the buttons. Each button runs its callback and then
 * dismisses. Text changes made after show() appear only on the next show() or bindContent() call.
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
import android.widget.TextView;

import app.auth.R;
import app.media.ViewExtensionsKt;
import com.melrinix.ui.databinding.DialogCommonRetryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import view.util.DimenUtils;

public final class RetryDialog extends Dialog {
    @NotNull
    public DialogCommonRetryBinding binding;
    /**
     * All four texts default to empty and both callbacks to doing nothing, so an unconfigured
     * dialog shows blank texts and buttons that only dismiss.
     */
    @NotNull
    public String title = "";
    @NotNull
    public String message = "";
    @NotNull
    public String confirmText = "";
    @NotNull
    public String cancelText = "";
    @NotNull
    public Function0<Unit> onConfirm = () -> Unit.INSTANCE;
    @NotNull
    public Function0<Unit> onCancel = () -> Unit.INSTANCE;

    public RetryDialog(@NotNull Context context) {
        super(context, R.style.RetryDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        DialogCommonRetryBinding viewBinding = DialogCommonRetryBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        this.binding = viewBinding;
        setContentView(viewBinding.getRoot());
        Window window = getWindow();
        // The window must exist here. checkNotNull throws if getWindow() returns null.
        Intrinsics.checkNotNull(window);
        // A fixed 293 dp wide box centred on screen, as tall as its content.
        window.setGravity(Gravity.CENTER);
        Window windowWindow = getWindow();
        Intrinsics.checkNotNull(windowWindow);
        windowWindow.setLayout(DimenUtils.dpToPx(293), ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window3 = getWindow();
        if (window3 != null) {
            // A dim amount of 0 leaves the screen behind the box fully undimmed.
            window3.setDimAmount(0.0f);
        }
    }

    /**
     * Copies the four fields into the views and registers both click listeners again on every
     * call. The listeners read onCancel and onConfirm at click time, so a callback replaced after
     * show() still takes effect without rebinding, while changed texts do not.
     */
    public final void bindContent() {
        this.binding.textView4.setText(this.title);
        this.binding.textView1.setText(this.message);
        this.binding.textView2.setText(this.confirmText);
        this.binding.textView3.setText(this.cancelText);
        ViewExtensionsKt.setOnSingleClickListener$default(this.binding.textView3, 0L, (Function1<TextView, Unit>) view -> {
            // On both buttons the callback runs before dismiss.
            this.onCancel.invoke();
            dismiss();
            return Unit.INSTANCE;
        }, 1, null);
        ViewExtensionsKt.setOnSingleClickListener$default(this.binding.textView2, 0L, (Function1<TextView, Unit>) view -> {
            this.onConfirm.invoke();
            dismiss();
            return Unit.INSTANCE;
        }, 1, null);
    }

    @NotNull
    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    public final void setOnConfirm(@NotNull Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "<set-?>");
        this.onConfirm = onConfirm;
    }

    @NotNull
    public final String getConfirmText() {
        return this.confirmText;
    }

    public final void setConfirmText(@NotNull String confirmText) {
        Intrinsics.checkNotNullParameter(confirmText, "<set-?>");
        this.confirmText = confirmText;
    }

    @NotNull
    public final Function0<Unit> getOnCancel() {
        return this.onCancel;
    }

    public final void setOnCancel(@NotNull Function0<Unit> onCancel) {
        Intrinsics.checkNotNullParameter(onCancel, "<set-?>");
        this.onCancel = onCancel;
    }

    @NotNull
    public final String getCancelText() {
        return this.cancelText;
    }

    public final void setCancelText(@NotNull String cancelText) {
        Intrinsics.checkNotNullParameter(cancelText, "<set-?>");
        this.cancelText = cancelText;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * Takes a String, so it adds an overload rather than overriding Dialog.setTitle(CharSequence).
     * It only stores the text for bindContent and leaves the window title untouched. A call with a
     * CharSequence that isn't a String goes to Dialog's own method instead.
     */
    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * Binding after super.show() means values set at any point before each show() are displayed
     * whenever the dialog opens.
     */
    @Override // android.app.Dialog
    public void show() {
        super.show();
        bindContent();
    }
}
