/*
 * Shows a centred, fixed-width dialog with one text field, whose prompt, prefilled text, length
 * limit and confirm callback come from public fields set before display. The constructor inflates
 * the binding by reflection and sets it as content; show() then displays the window and calls
 * bindViews(), which writes the fields into the views and sets the listeners. Confirm passes the
 * field's current text to onConfirm only when it is non-empty, and the close icon dismisses the
 * dialog. The category field picks extra styling, and only ADD_FRIEND with a non-null subtitle
 * changes anything.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import app.res2.AppResources;
import view.util.DimenUtils;
import app.media.InputFilters;
import app.media.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.melrinix.voicecall.bean.CommonInputCategory;
import com.melrinix.voicecall.databinding.LayoutLantaRenCommmonInputDialogBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLantaRenCommonInputDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenCommonInputDialog.kt\ncom/melrinix/voicecall/dialog/LantaRenCommonInputDialog\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,85:1\n21#2:86\n*S KotlinDebug\n*F\n+ 1 LantaRenCommonInputDialog.kt\ncom/melrinix/voicecall/dialog/LantaRenCommonInputDialog\n*L\n32#1:86\n*E\n"})
public final class LantaRenCommonInputDialog extends Dialog {
    @Nullable
    public String inputText;
    @Nullable
    public String title;
    // Both flags are read only in the ADD_FRIEND branch with a non-null subtitle; otherwise
    // submitText and closeIcon keep the visibility the layout gives them.
    public boolean subtitleVisible;
    public boolean clearButtonVisible;
    @NotNull
    public CommonInputCategory category = CommonInputCategory.NORMAL;
    // Passed to the length watcher at bind time, so a change after show() needs another bind to
    // take effect.
    public int maxLength = 10;
    // Default no-op; it still rejects a null argument with NullPointerException.
    @NotNull
    public Function1<? super String, Unit> onConfirm = (it) -> emptyConfirmAction(it);
    // Inflated on the first getBinding() call, which the constructor makes, and reused after that.
    @NotNull
    public final Lazy binding = LazyKt.lazy(new LantaRenInputBindingInflater(this));
    // A null subtitle skips the whole ADD_FRIEND branch, including the visibility flags and the
    // field's margins.
    @Nullable
    public String subtitle;

    // Inflates the dialog binding through its static inflate(LayoutInflater) method.
    public static final class LantaRenInputBindingInflater implements Function0<ViewBinding> {

        public final Dialog dialog;

        public LantaRenInputBindingInflater(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final ViewBinding invoke() {
            try {
                LayoutInflater layoutInflater = this.dialog.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // The static inflate is called by reflection with a null receiver; errors inside
                // it arrive wrapped in InvocationTargetException.
                Object inflated = LayoutLantaRenCommmonInputDialogBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, layoutInflater);
                if (!(inflated instanceof LayoutLantaRenCommmonInputDialogBinding)) {
                    throw new InflateException("Cant inflate ViewBinding " + LayoutLantaRenCommmonInputDialogBinding.class.getName());
                }
                return (LayoutLantaRenCommmonInputDialogBinding) inflated;
            } catch (ReflectiveOperationException e) {
                // The reflective exception leaves invoke unchanged; sneakyThrow never returns.
                throw sneakyThrow(e);
            }
        }

        // Rethrows a checked exception unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    // setContentView forces the lazy binding, so inflation happens during construction.
    public LantaRenCommonInputDialog(@NotNull Context context) {
        super(context, AppResources.StyleRes.dialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // The window setup matches LantaRenCommonDialog: centred, fixed width, wrap_content
        // height and a transparent background.
        window.setGravity(Gravity.CENTER);
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setLayout(DimenUtils.dp(293), ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window3 = getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static final Unit emptyConfirmAction(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final void onCancelClick(LantaRenCommonInputDialog lantaRenCommonInputDialog, View view) {
        // Closes the dialog without calling onConfirm.
        lantaRenCommonInputDialog.dismiss();
    }

    public static final void onConfirmClick(LantaRenCommonInputDialog lantaRenCommonInputDialog, View view) {
        // Example: an empty field returns silently, while "  " has length 2 and is passed on as
        // typed, untrimmed; the dialog stays open unless onConfirm closes it.
        if (lantaRenCommonInputDialog.getBinding().inputField.getText().toString().length() == 0) {
            return;
        }
        lantaRenCommonInputDialog.onConfirm.invoke(lantaRenCommonInputDialog.getBinding().inputField.getText().toString());
    }

    public final void bindViews() {
        getBinding().hintText.setText(this.title);
        // setFilters replaces the field's whole filter array, so any filters set in the layout are
        // dropped on each bind.
        getBinding().inputField.setFilters(new InputFilter[]{InputFilters.getNewlineFilter(), InputFilters.getTripleSpaceFilter()});
        String text = this.inputText;
        // A null inputText leaves the field's current text, so text typed before a second show()
        // is kept.
        if (text != null) {
            getBinding().inputField.setText(text);
        }
        switch (this.category) {
            case ADD_FRIEND:
                String subtitleText = this.subtitle;
                if (subtitleText != null) {
                    getBinding().submitText.setText(subtitleText);
                    // A float size is in sp, the TextView default unit.
                    getBinding().submitText.setTextSize(11.0f);
                    // titleText serves as the confirm button: it gets the fixed send label here
                    // and the confirm listener below.
                    getBinding().titleText.setText("发送");
                    getBinding().submitText.setVisibility(this.subtitleVisible ? View.VISIBLE : View.GONE);
                    getBinding().closeIcon.setVisibility(this.clearButtonVisible ? View.VISIBLE : View.GONE);
                    // These new params drop any margins the layout gave the field.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = DimenUtils.dp(23);
                    layoutParams.rightMargin = DimenUtils.dp(23);
                    layoutParams.topMargin = DimenUtils.dp(5);
                    getBinding().inputField.setLayoutParams(layoutParams);
                }
                break;
            default:
                break;
        }
        ViewExtensionsKt.addMaxLengthWatcher$default(getBinding().inputField, this.maxLength, null, null, 4, null);
        // Each bind replaces both listeners rather than adding more.
        getBinding().titleText.setOnClickListener((it) -> onConfirmClick(this, it));
        getBinding().closeIcon.setOnClickListener((it) -> onCancelClick(this, it));
    }

    @NotNull
    public final LayoutLantaRenCommmonInputDialogBinding getBinding() {
        return (LayoutLantaRenCommmonInputDialogBinding) this.binding.getValue();
    }

    @NotNull
    public final CommonInputCategory getCategory() {
        return this.category;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getInputText() {
        return this.inputText;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    @NotNull
    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getOnConfirm() {
        // The stored function accepts a supertype of String, so calling it through the narrower
        // type with a String works.
        return (Function1<String, Unit>) this.onConfirm;
    }

    @Nullable
    public final String getSubtitle() {
        return this.subtitle;
    }

    public final boolean isClearButtonVisible() {
        return this.clearButtonVisible;
    }

    public final boolean isSubtitleVisible() {
        return this.subtitleVisible;
    }

    public final void setCategory(@NotNull CommonInputCategory category) {
        // A null category is rejected with NullPointerException.
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setClearButtonVisible(boolean clearButtonVisible) {
        this.clearButtonVisible = clearButtonVisible;
    }

    public final void setInputText(@Nullable String inputText) {
        this.inputText = inputText;
    }

    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public final void setOnConfirm(@NotNull Function1<? super String, Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "<set-?>");
        this.onConfirm = onConfirm;
    }

    public final void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setSubtitleVisible(boolean subtitleVisible) {
        this.subtitleVisible = subtitleVisible;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Override
    public void show() {
        // bindViews runs only after the window is shown, so fields set before show() are the ones
        // displayed.
        super.show();
        bindViews();
    }
}
