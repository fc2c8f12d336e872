/*
 * Shows a fixed-size, centered download dialog whose title, message and two button labels live in
 * fields and are copied into the layout each time show() runs. The binding is created lazily by
 * BindingInflater, but the constructor forces that creation at once by passing the root to
 * setContentView. Callers set the texts and the onConfirm and onCancel callbacks, then call
 * show(), which runs bindViews after super.show() to fill the views and attach debounced click
 * listeners. Those listeners read the callback fields at tap time. Between shows, updateProgress
 * writes directly into the message view.
 */
package ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.media.ViewExtensionsKt;
import app.push2.Resources2;

import com.melrinix.ui.databinding.DialogDownloadingBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import view.util.DimenUtils;

@SourceDebugExtension({"SMAP\nDownLoadingDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DownLoadingDialog.kt\ncom/melrinix/ui/dialog/DownLoadingDialog\n+ 2 ViewBindingHelper.kt\ncom/melrinix/ui/helper/ViewBindingHelperKt\n*L\n1#1,53:1\n21#2:54\n*S KotlinDebug\n*F\n+ 1 DownLoadingDialog.kt\ncom/melrinix/ui/dialog/DownLoadingDialog\n*L\n22#1:54\n*E\n"})
public final class DownLoadingDialog extends Dialog {
    // Runs on a confirm tap. It starts as defaultOnConfirm, which does nothing and returns Unit,
    // so a tap before setOnConfirm has no effect.
    @NotNull
    public Function0<Unit> onConfirm;
    @Nullable
    public String confirmText;
    // Cancel counterpart of onConfirm, with the same do-nothing default, defaultOnCancel.
    @NotNull
    public Function0<Unit> onCancel;
    @Nullable
    public String cancelText;
    // Text for textView3 on each show(). updateProgress writes the same view without touching this
    // field, so the next show() replaces any progress text with this value.
    @Nullable
    public String message;
    @Nullable
    public String title;
    // Holds the binding. The first getValue call runs BindingInflater, and Kotlin's default lazy
    // mode synchronizes that first call, so the layout is inflated once and every later getBinding
    // returns the same views.
    @NotNull
    public final Lazy binding$delegate;

    public DownLoadingDialog(@NotNull Context context) {
        super(context, Resources2.XmlRes.DownloadingTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onConfirm = () -> defaultOnConfirm();
        this.onCancel = () -> defaultOnCancel();
        this.binding$delegate = LazyKt.lazy(new BindingInflater(this));
        // Calling getBinding here triggers the lazy inflation inside the constructor, so the views
        // already exist before bindViews or updateProgress can run.
        this.setContentView(this.getBinding().getRoot());
        final Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        // The window background is fully transparent, so only the content layout is drawn.
        window.setGravity(Gravity.CENTER);
        final Window window2 = this.getWindow();
        Intrinsics.checkNotNull(window2);
        // The window is DimenUtils.dp(290) wide by DimenUtils.dp(380) tall. The size is set once
        // here, and neither show() nor bindViews changes it.
        window2.setLayout(DimenUtils.dp(290), DimenUtils.dp(380));
        final Window window3 = this.getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @NotNull
    public final DialogDownloadingBinding getBinding() {
        return (DialogDownloadingBinding) this.binding$delegate.getValue();
    }

    @NotNull
    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    @Nullable
    public final String getConfirmText() {
        return this.confirmText;
    }

    @NotNull
    public final Function0<Unit> getOnCancel() {
        return this.onCancel;
    }

    @Nullable
    public final String getCancelText() {
        return this.cancelText;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    // Copies the four text fields into their views, passing null fields to setText unchanged.
    // Because show() calls this after super.show(), setters used while the dialog is already
    // showing take effect only at the next show().
    public final void bindViews() {
        this.getBinding().textView4.setText(this.title);
        this.getBinding().textView3.setText(this.message);
        this.getBinding().textView1.setText(this.confirmText);
        this.getBinding().textView2.setText(this.cancelText);
        // The lambdas call the static helpers, which read onConfirm and onCancel only when tapped.
        // A later setOnConfirm or setOnCancel therefore takes effect without rebinding.
        ViewExtensionsKt.setDebouncedClick$default(this.getBinding().textView1, 0L, (Function1<TextView, Unit>) clicked -> onConfirmClick(this, clicked), 1, null);
        ViewExtensionsKt.setDebouncedClick$default(this.getBinding().textView2, 0L, (Function1<TextView, Unit>) clicked -> onCancelClick(this, clicked), 1, null);
    }

    public final void setOnConfirm(@NotNull final Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "<set-?>");
        this.onConfirm = onConfirm;
    }

    public final void setConfirmText(@Nullable final String confirmText) {
        this.confirmText = confirmText;
    }

    public final void setOnCancel(@NotNull final Function0<Unit> onCancel) {
        Intrinsics.checkNotNullParameter(onCancel, "<set-?>");
        this.onCancel = onCancel;
    }

    @Override
    public void show() {
        // bindViews runs after super.show() on every call, so the texts shown always reflect the
        // fields at the moment of this show().
        super.show();
        this.bindViews();
    }

    public final void setCancelText(@Nullable final String cancelText) {
        this.cancelText = cancelText;
    }

    public final void setMessage(@Nullable final String message) {
        this.message = message;
    }

    public final void setTitle(@Nullable final String title) {
        this.title = title;
    }

    // Writes into textView3, the view that bindViews fills from message. The message field is left
    // unchanged, so a later show() puts the message text back.
    public final void updateProgress(@NotNull final String progress) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.getBinding().textView3.setText(progress);
    }

    public static final Unit defaultOnConfirm() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOnCancel() {
        return Unit.INSTANCE;
    }

    // Static helper behind the confirm listener. It invokes the callback current at tap time and
    // does not dismiss the dialog, so closing is left to the callback or the caller.
    public static final Unit onConfirmClick(final DownLoadingDialog dialog, final TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        dialog.onConfirm.invoke();
        return Unit.INSTANCE;
    }

    // Same pattern for the cancel listener. The dialog also stays open here unless onCancel closes
    // it.
    public static final Unit onCancelClick(final DownLoadingDialog dialog, final TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        dialog.onCancel.invoke();
        return Unit.INSTANCE;
    }

    /** Inflates the binding reflectively through its static inflate(LayoutInflater) method. */
    public static final class BindingInflater implements Function0 {
        public final Dialog dialog;

        public BindingInflater(Dialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Looks up the static inflate(LayoutInflater) on DialogDownloadingBinding and invokes it
         * with a null receiver because the method is static. The dialog's own LayoutInflater is
         * passed in.
         */
        @Override
        public final ViewBinding invoke() {
            try {
                final LayoutInflater inflater = dialog.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                final Object inflated = DialogDownloadingBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                // A result of any other type aborts with InflateException, which the catch below
                // passes on unchanged.
                if (!(inflated instanceof DialogDownloadingBinding)) {
                    throw new InflateException("Cant inflate ViewBinding " + DialogDownloadingBinding.class.getName());
                }
                return (ViewBinding) inflated;
            } catch (Throwable thrown) {
                // Any failure leaves invoke unwrapped through rethrow, including
                // NoSuchMethodException, InvocationTargetException or the InflateException above.
                // Writing throw in front satisfies the compiler that no return value is needed on
                // this path.
                throw rethrow(thrown);
            }
        }

        // Rethrows checked reflection exceptions without wrapping them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, and the cast is not checked at
            // run time. The original throwable, checked or not, is therefore thrown as it is and
            // the method never returns normally.
            throw (T) thrown;
        }
    }
}
