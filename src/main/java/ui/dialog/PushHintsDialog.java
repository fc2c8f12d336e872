/*
 * Shows a dialog with a single text input whose content is handed to the onSubmit callback. The
 * binding is inflated lazily through PushHintsBindingFactory during construction. The first show
 * installs input filters, a length watcher that switches the submit view between confirm and
 * cancel backgrounds, and a debounced submit click. Submitting empty input shows a toast instead
 * of calling onSubmit, and submitting does not dismiss the dialog here.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.melrinix.command.base.BaseApplication;
import com.melrinix.voicecall.databinding.LayoutLantaRenPushilHintsDialogBinding;

import app.res2.AppResources;

import app.media.InputFilters;
import app.media.ViewExtensionsKt;

import app.push2.ExtensionsKt;

import view.util.DimenUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nLantaRenPushHintsDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenPushHintsDialog.kt\ncom/melrinix/voicecall/ui/script/sea_turtle_soup/dialog/LantaRenPushHintsDialog\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,57:1\n21#2:58\n*S KotlinDebug\n*F\n+ 1 LantaRenPushHintsDialog.kt\ncom/melrinix/voicecall/ui/script/sea_turtle_soup/dialog/LantaRenPushHintsDialog\n*L\n23#1:58\n*E\n"})
public
final class PushHintsDialog extends Dialog {

    @NotNull
    public final Lazy binding$delegate = LazyKt.lazy(new PushHintsBindingFactory(this));

    // Receives the input text when submit is pressed with non-empty input; the default ignores it.
    @NotNull
    public Function1<? super String, Unit> onSubmit = s -> ignore(s);

    // Set on the first show so that bindViews runs only once per dialog instance.
    private boolean viewsBound;

    public PushHintsDialog(@NotNull Context context) {
        super(context, AppResources.style.Theme_VoiceCall_Common_Dialog);
        Intrinsics.checkNotNullParameter(context, "context");
        setContentView(getBinding().getRoot());
        Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        // The dialog is centred, 293dp wide and as tall as its content.
        window.setGravity(Gravity.CENTER);
        Window layoutWindow = this.getWindow();
        Intrinsics.checkNotNull(layoutWindow);
        layoutWindow.setLayout(DimenUtils.dpToPx(293), ViewGroup.LayoutParams.WRAP_CONTENT);
        Window backgroundWindow = this.getWindow();
        Intrinsics.checkNotNull(backgroundWindow);
        backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static final Unit updateSubmitBackground(PushHintsDialog dialog, Editable i) {
        Intrinsics.checkNotNullParameter(i, "it");
        // Any non-empty text gives the submit view the confirm background; clearing it back to
        // empty restores the cancel background.
        if (i.length() > 0) {
            dialog.getBinding().titleText.setBackgroundResource(AppResources.drawable.bg_dialog_confirm_button);
        } else {
            dialog.getBinding().titleText.setBackgroundResource(AppResources.drawable.bg_dialog_cancel_button);
        }
        return Unit.INSTANCE;
    }

    public static final Unit onSubmitClicked(PushHintsDialog dialog, TextView i) {
        Intrinsics.checkNotNullParameter(i, "it");
        // Only a length of zero is rejected. The text is read from the field again when it is
        // passed to onSubmit.
        if (dialog.getBinding().inputField.getText().toString().length() == 0) {
            BaseApplication.Companion companion = BaseApplication.companion;
            // The toast uses the application instance as its context, not this dialog.
            ExtensionsKt.showToast(companion.getInstance(), "您还没有填写线索哦~");
        } else {
            dialog.onSubmit.invoke(dialog.getBinding().inputField.getText().toString());
        }
        return Unit.INSTANCE;
    }

    public static final Unit ignore(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    @NotNull
    public final LayoutLantaRenPushilHintsDialogBinding getBinding() {
        return (LayoutLantaRenPushilHintsDialogBinding)this.binding$delegate.getValue();
    }

    @NotNull
    public final Function1<String, Unit> getOnSubmit() {
        // The cast is unchecked, but a function that accepts any supertype of String also accepts
        // String, so callers can invoke the result with the input text.
        return (Function1<String, Unit>) this.onSubmit;
    }

    public final void bindViews() {
        // Applies the two filters from InputFilters in this order, replacing any filters the
        // layout set on the field.
        getBinding().inputField.setFilters(new InputFilter[]{InputFilters.getWhitespaceFilter(), InputFilters.getTripleSpaceFilter()});
        // The watcher is given the limit 30, the cancel button, and updateSubmitBackground as its
        // callback.
        ViewExtensionsKt.addMaxLengthWatcher(getBinding().inputField, 30, getBinding().cancelButton, editable -> updateSubmitBackground(this, editable));
        // Submit is bound to titleText, the same view whose background updateSubmitBackground
        // switches.
        ViewExtensionsKt.setDebouncedClick$default(getBinding().titleText, 0L, (Function1<TextView, Unit>) view -> onSubmitClicked(this, view), 1, null);
    }

    public final void setOnSubmit(@NotNull Function1<? super String, Unit> onSubmit) {
        Intrinsics.checkNotNullParameter(onSubmit, "<set-?>");
        this.onSubmit = onSubmit;
    }

    // Views are bound after super.show() on the first call only. A dialog shown repeatedly
    // keeps the filters, watcher and click handler from that first binding.
    @Override
    public void show() {
        super.show();
        if (!viewsBound) {
            viewsBound = true;
            bindViews();
        }
    }
}
