/*
 * Shows a centred, fixed-width confirmation dialog whose labels, icon, text colour and two click
 * actions come from public fields set before it is shown. The constructor forces the lazy binding,
 * so the layout is inflated by reflection and set as content while the object is built. The views
 * are not touched again until show(), which displays the window first and then calls bindViews()
 * to copy the current field values into them. Field changes made after show() reach the screen
 * only through another show() or bindViews() call.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res2.AppResources;
import view.util.DimenUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.melrinix.voicecall.databinding.LayoutLantaRenCommonDialogBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLantaRenCommonDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenCommonDialog.kt\ncom/melrinix/voicecall/dialog/LantaRenCommonDialog\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,83:1\n21#2:84\n*S KotlinDebug\n*F\n+ 1 LantaRenCommonDialog.kt\ncom/melrinix/voicecall/dialog/LantaRenCommonDialog\n*L\n31#1:84\n*E\n"})
public final class LantaRenCommonDialog extends Dialog {
    // cancelText, confirmText and title fall back to fixed default labels in bindViews when null;
    // message has no fallback, and a null message gives the view empty text.
    @Nullable
    public String cancelText;
    @Nullable
    public String confirmText;
    @Nullable
    public String message;

    @Nullable
    public String title;
    // cancelVisible switches the view bound as titleText, which carries the cancel label;
    // messageVisible switches okBtn, which carries the message, and also picks cancelBtn's top
    // margin.
    public boolean cancelVisible = true;
    public boolean messageVisible = true;
    // Both actions default to no-ops returning Unit and run from the listeners set in bindViews;
    // no handler in this class dismisses the dialog, so the dialog stays open unless the action
    // closes it.
    @NotNull
    public Function0<Unit> cancelAction = () -> emptyCancelAction();
    @NotNull
    public Function0<Unit> confirmAction = () -> emptyConfirmAction();
    // The first getBinding() call, made in the constructor, runs the inflater once; every later
    // call returns that same binding.
    @NotNull
    public final Lazy binding = LazyKt.lazy(new LantaRenBindingInflater(this));
    // A null iconRes becomes resource 0 in bindViews, which leaves the ImageView with no image; a
    // null textColorRes leaves okBtn with whatever colour it already has.
    @Nullable
    public Integer iconRes;
    @Nullable
    public Integer textColorRes;

    // Inflates the dialog binding through its static inflate(LayoutInflater) method.
    public static final class LantaRenBindingInflater implements Function0<ViewBinding> {

        /**
         * Its LayoutInflater, and so its themed context, is used to build the views.
         */
        public final Dialog dialog;

        public LantaRenBindingInflater(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final ViewBinding invoke() {
            try {
                LayoutInflater layoutInflater = this.dialog.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // The static inflate is found and called by reflection with a null receiver;
                // anything inflate throws arrives wrapped in InvocationTargetException, which the
                // catch below handles.
                Object inflated = LayoutLantaRenCommonDialogBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, layoutInflater);
                // Checks the type before the cast, so a wrong return type fails as an
                // InflateException rather than a ClassCastException.
                if (!(inflated instanceof LayoutLantaRenCommonDialogBinding)) {
                    throw new InflateException("Cant inflate ViewBinding " + LayoutLantaRenCommonDialogBinding.class.getName());
                }
                return (LayoutLantaRenCommonDialogBinding) inflated;
            } catch (ReflectiveOperationException e) {
                // The reflective exception leaves invoke unchanged and undeclared; the throw
                // keyword only satisfies the compiler, because sneakyThrow never returns.
                throw sneakyThrow(e);
            }
        }

        // Rethrows a checked exception unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    // The style passed to super themes the dialog.
    public LantaRenCommonDialog(@NotNull Context context) {
        super(context, AppResources.StyleRes.dialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        // getWindow() is asserted non-null, so construction throws if the dialog has no window.
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        // The height follows the content while the width stays fixed.
        window2.setLayout(DimenUtils.dp(293), ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window3 = getWindow();
        Intrinsics.checkNotNull(window3);
        // A transparent background lets only the layout's own background show.
        window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static final Unit emptyCancelAction() {
        return Unit.INSTANCE;
    }

    // The view argument is ignored; cancelAction is read at click time, so a later setCancelAction
    // takes effect without rebinding.
    public static final void onCancelClick(LantaRenCommonDialog lantaRenCommonDialog, View view) {
        lantaRenCommonDialog.cancelAction.invoke();
    }

    public static final Unit emptyConfirmAction() {
        return Unit.INSTANCE;
    }

    public static final void onConfirmClick(LantaRenCommonDialog lantaRenCommonDialog, View view) {
        lantaRenCommonDialog.confirmAction.invoke();
    }

    // Views are used in these roles: titleText holds the cancel label and cancel click,
    // contentText the confirm label and confirm click, cancelBtn the title, okBtn the message and
    // colour, and the ImageView named title the icon.
    public final void bindViews() {
        getBinding().titleText.setVisibility(this.cancelVisible ? View.VISIBLE : View.GONE);
        getBinding().okBtn.setVisibility(this.messageVisible ? View.VISIBLE : View.GONE);
        TextView cancelButton = getBinding().cancelBtn;
        String titleValue = this.title;
        // Only null selects the default; an empty title string is shown as empty.
        if (titleValue == null) {
            titleValue = "温馨提示";
        }
        cancelButton.setText(titleValue);
        ImageView imageView = getBinding().title;
        Integer icon = this.iconRes;
        imageView.setImageResource(icon != null ? icon.intValue() : 0);
        getBinding().okBtn.setText(this.message);
        TextView titleText = getBinding().titleText;
        String cancelValue = this.cancelText;
        if (cancelValue == null) {
            cancelValue = "取消";
        }
        titleText.setText(cancelValue);
        TextView messageText = getBinding().contentText;
        String confirmValue = this.confirmText;
        if (confirmValue == null) {
            confirmValue = "确定";
        }
        messageText.setText(confirmValue);
        // The colour is applied only when set, so clearing textColorRes after a bind does not
        // restore okBtn's earlier colour.
        if (this.textColorRes != null) {
            getBinding().okBtn.setTextColor(ContextCompat.getColor(getContext(), this.textColorRes.intValue()));
        }
        // setOnClickListener replaces the earlier listener, so repeated binds do not stack
        // handlers.
        getBinding().titleText.setOnClickListener((it) -> onCancelClick(this, it));
        getBinding().contentText.setOnClickListener((it) -> onConfirmClick(this, it));
        // Example: message shown gives cancelBtn a 20 dp top margin and hidden gives 40 dp; both
        // new params are wrap_content and replace any size or margins the layout set.
        if (this.messageVisible) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DimenUtils.dp(20);
            getBinding().cancelBtn.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DimenUtils.dp(40);
            getBinding().cancelBtn.setLayoutParams(layoutParams);
        }
    }

    @NotNull
    public final LayoutLantaRenCommonDialogBinding getBinding() {
        // The first call forces the lazy; the stored ViewBinding is then cast to the concrete
        // binding type.
        return (LayoutLantaRenCommonDialogBinding) this.binding.getValue();
    }

    @NotNull
    public final Function0<Unit> getCancelAction() {
        return this.cancelAction;
    }

    @Nullable
    public final String getCancelText() {
        return this.cancelText;
    }

    @NotNull
    public final Function0<Unit> getConfirmAction() {
        return this.confirmAction;
    }

    @Nullable
    public final String getConfirmText() {
        return this.confirmText;
    }

    @Nullable
    public final Integer getIconRes() {
        return this.iconRes;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final Integer getTextColorRes() {
        return this.textColorRes;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final boolean isCancelVisible() {
        return this.cancelVisible;
    }

    public final boolean isMessageVisible() {
        return this.messageVisible;
    }

    public final void setCancelAction(@NotNull Function0<Unit> cancelAction) {
        // A null action fails at once with NullPointerException instead of later at click time.
        Intrinsics.checkNotNullParameter(cancelAction, "<set-?>");
        this.cancelAction = cancelAction;
    }

    public final void setCancelText(@Nullable String cancelText) {
        this.cancelText = cancelText;
    }

    public final void setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
    }

    public final void setConfirmAction(@NotNull Function0<Unit> confirmAction) {
        Intrinsics.checkNotNullParameter(confirmAction, "<set-?>");
        this.confirmAction = confirmAction;
    }

    public final void setConfirmText(@Nullable String confirmText) {
        this.confirmText = confirmText;
    }

    public final void setIconRes(@Nullable Integer iconRes) {
        this.iconRes = iconRes;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public final void setMessageVisible(boolean messageVisible) {
        this.messageVisible = messageVisible;
    }

    public final void setTextColorRes(@Nullable Integer textColorRes) {
        this.textColorRes = textColorRes;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Override
    public void show() {
        // The window is shown before bindViews runs, so every show() rebinds the views from the
        // current field values.
        super.show();
        bindViews();
    }
}
