/*
 * Shows a centred card with an optional title and message, a single text field limited to
 * maxLength characters, and cancel and confirm buttons, then passes the entered text to the
 * caller's confirm callback. All settings come in through the constructor and are applied in
 * onViewCreated, after onCreateView has inflated the binding that every other method reads. In
 * keep-open mode, confirm leaves the card up, blanks the confirm label and shows a progress bar
 * until the caller runs resetButtonState. With hideCancel, the cancel button, back press and
 * outside taps are all disabled, and closing the card is left to the caller.
 */
package ui.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.melrinix.ui.databinding.DialogCustomTipInputBinding;

import app.push2.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nCustomInputDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomInputDialog.kt\ncom/melrinix/ui/dialog/CustomInputDialog\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,101:1\n257#2,2:102\n257#2,2:105\n257#2,2:107\n257#2,2:109\n257#2,2:112\n1#3:104\n28#4:111\n*S KotlinDebug\n*F\n+ 1 CustomInputDialog.kt\ncom/melrinix/ui/dialog/CustomInputDialog\n*L\n44#1:102,2\n62#1:105,2\n67#1:107,2\n83#1:109,2\n77#1:112,2\n90#1:111\n*E\n")
public final class CustomTipInputDialog extends DialogFragment {
    /**
     * Set in onCreateView. Any access before that goes through
     * throwUninitializedPropertyAccessException, which throws.
     */
    public DialogCustomTipInputBinding binding;
    /**
     * When true, the cancel button is hidden, back press and outside taps no longer close the
     * card, and confirm doesn't dismiss it.
     */
    public final boolean hideCancel;
    /**
     * When true, confirm keeps the card open and switches the confirm button to a busy state
     * instead of dismissing.
     */
    public final boolean keepOpenOnConfirm;
    /**
     * An empty cancelText or confirmText falls back to the R.string.cancel or R.string.confirm
     * resource when the buttons are labelled.
     */
    @NotNull
    public final String cancelText;
    @NotNull
    public final String confirmText;
    @Nullable
    public final String hint;
    @Nullable
    public final String initialText;
    @Nullable
    public final String message;
    /**
     * Given to a LengthFilter on the input, so 0 lets no characters be typed.
     */
    public final int maxLength;
    @NotNull
    public final Function0<Unit> onCancelClick;
    /**
     * Receives the field's text as it is when confirm is tapped, which may be empty. It is called
     * before any dismiss.
     */
    @NotNull
    public final Function1<String, Unit> onConfirmClick;
    @Nullable
    public final String title;

    /**
     * Only the two labels and two callbacks are checked for null. Title, message, hint and
     * initialText may be null, and a null or empty value is treated as absent.
     */
    public CustomTipInputDialog(@Nullable String title, @Nullable String message, @Nullable String hint, @Nullable String initialText, @NotNull String cancel, @NotNull String confirm, int maxLength, @NotNull Function1<? super String, Unit> onConfirmClick, @NotNull Function0<Unit> onCancelClick, boolean hideCancel, boolean keepOpenOnConfirm) {
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        Intrinsics.checkNotNullParameter(onCancelClick, "onCancelClick");
        this.title = title;
        this.message = message;
        this.hint = hint;
        this.initialText = initialText;
        this.cancelText = cancel;
        this.confirmText = confirm;
        this.maxLength = maxLength;
        this.onConfirmClick = (Function1<String, Unit>) onConfirmClick;
        this.onCancelClick = onCancelClick;
        this.hideCancel = hideCancel;
        this.keepOpenOnConfirm = keepOpenOnConfirm;
    }

    /**
     * Each set mask bit replaces one argument with its default: 4 makes hint null, 8 makes
     * initialText null, 16 and 32 make the labels empty so the resource labels are used, 64 sets
     * maxLength to 20, and 512 and 1024 set hideCancel and keepOpenOnConfirm to false. For
     * example, mask 576 (64 plus 512) gives a 20-character limit and a visible cancel button,
     * whatever maxLength and hideCancel were passed.
     */
    public CustomTipInputDialog(String title, String message, String hint, String initialText, String cancel, String confirm, int maxLength, Function1 onConfirmClick, Function0 onCancelClick, boolean hideCancel, boolean keepOpenOnConfirm, int mask, DefaultConstructorMarker marker) {
        this(title, message, (mask & 4) != 0 ? null : hint, (mask & 8) != 0 ? null : initialText, (mask & 16) != 0 ? "" : cancel, (mask & 32) != 0 ? "" : confirm, (mask & 64) != 0 ? 20 : maxLength, onConfirmClick, onCancelClick, (mask & 512) != 0 ? false : hideCancel, (mask & 1024) != 0 ? false : keepOpenOnConfirm);
    }

    /**
     * The cancel callback runs first and the card is dismissed after it. In hideCancel mode the
     * button that leads here is GONE.
     */
    public static final void handleCancelClick(CustomTipInputDialog dialog, View view) {
        dialog.onCancelClick.invoke();
        dialog.dismiss();
    }

    public static final void handleConfirmClick(CustomTipInputDialog dialog, View view) {
        DialogCustomTipInputBinding dialogCustomTipInputBinding = dialog.binding;
        if (dialogCustomTipInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogCustomTipInputBinding = null;
        }
        // The text is read before the callback runs, so an empty field is passed as an empty
        // string.
        String strObj = dialogCustomTipInputBinding.tipInput.getText().toString();
        dialog.onConfirmClick.invoke(strObj);
        // Traced by case: cancel shown with keep-open off dismisses here; keep-open on skips this
        // and takes the branch below; hideCancel on with keep-open off does nothing after the
        // callback, so the card stays up.
        if (!dialog.hideCancel && !dialog.keepOpenOnConfirm) {
            dialog.dismiss();
        }
        // The busy state blanks the confirm button's label and shows the progress bar.
        // resetButtonState undoes both once the caller's work ends.
        if (dialog.keepOpenOnConfirm) {
            DialogCustomTipInputBinding dialogCustomTipInputBinding2 = dialog.binding;
            if (dialogCustomTipInputBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                dialogCustomTipInputBinding2 = null;
            }
            dialogCustomTipInputBinding2.textView2.setText("");
            DialogCustomTipInputBinding dialogCustomTipInputBinding3 = dialog.binding;
            if (dialogCustomTipInputBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                dialogCustomTipInputBinding3 = null;
            }
            View pbLoading = dialogCustomTipInputBinding3.progressBar;
            Intrinsics.checkNotNullExpressionValue(pbLoading, "pbLoading");
            pbLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Styles the dialog window: a transparent background so only the rounded card shows, a width
     * of 78% of the screen, centre gravity, and cancelling by back press or outside tap. Each step
     * is skipped when there is no dialog or no window yet.
     */
    private final void initWindow() {
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // The cast truncates. A 1080-pixel-wide screen gives 1080 × 0.78 = 842.4, stored
                // as 842.
                attributes.width = (int) (displayMetrics.widthPixels * 0.78d);
            }
        }
        if (window != null) {
            WindowManager.LayoutParams attributes2 = window.getAttributes();
            if (attributes2 != null) {
                attributes2.gravity = Gravity.CENTER;
            }
        }
        // These cancellable defaults are set before onViewCreated reads hideCancel, which may then
        // switch both to false. Calling initWindow after that point would undo the switch.
        setCancelable(true);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Restores the confirm label, using the same empty-text fallback as onViewCreated(), and hides
     * the progress bar (GONE). For keep-open mode, after the caller's confirm work ends.
     */
    public final void resetButtonState() {
        // Throws if called before onCreateView has set the binding, that is, before the card's
        // view exists.
        DialogCustomTipInputBinding dialogCustomTipInputBinding = this.binding;
        DialogCustomTipInputBinding dialogCustomTipInputBinding2 = null;
        if (dialogCustomTipInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogCustomTipInputBinding = null;
        }
        TextView confirmButton = dialogCustomTipInputBinding.textView2;
        CharSequence confirmLabel = this.confirmText;
        if (confirmLabel.length() == 0) {
            confirmLabel = getString(R.string.confirm);
            Intrinsics.checkNotNullExpressionValue(confirmLabel, "getString(...)");
        }
        confirmButton.setText(confirmLabel);
        DialogCustomTipInputBinding dialogCustomTipInputBinding3 = this.binding;
        if (dialogCustomTipInputBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            dialogCustomTipInputBinding2 = dialogCustomTipInputBinding3;
        }
        View pbLoading = dialogCustomTipInputBinding2.progressBar;
        Intrinsics.checkNotNullExpressionValue(pbLoading, "pbLoading");
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent. The binding is stored so that onViewCreated, the click handlers
        // and resetButtonState can all reach the views.
        DialogCustomTipInputBinding viewBinding = DialogCustomTipInputBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        this.binding = viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        CardView root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Window styling comes first so that the hideCancel branch below can override its
        // cancellable settings.
        initWindow();
        DialogCustomTipInputBinding dialogCustomTipInputBinding = this.binding;
        DialogCustomTipInputBinding dialogCustomTipInputBinding2 = null;
        if (dialogCustomTipInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogCustomTipInputBinding = null;
        }
        dialogCustomTipInputBinding.textView4.setText(this.title);
        DialogCustomTipInputBinding dialogCustomTipInputBinding3 = this.binding;
        if (dialogCustomTipInputBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogCustomTipInputBinding3 = null;
        }
        View nsLayoutContent = dialogCustomTipInputBinding3.scrollView;
        Intrinsics.checkNotNullExpressionValue(nsLayoutContent, "nsLayoutContent");
        CharSequence message = this.message;
        // A null or zero-length message hides the whole scroll area rather than showing an empty
        // block.
        nsLayoutContent.setVisibility((message == null || message.length() == 0) ? View.GONE : View.VISIBLE);
        DialogCustomTipInputBinding dialogCustomTipInputBinding4 = this.binding;
        if (dialogCustomTipInputBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogCustomTipInputBinding4 = null;
        }
        // The text is set even when the area is hidden, and a null message clears the view.
        dialogCustomTipInputBinding4.textView3.setText(this.message);
        CharSequence hint = this.hint;
        // Hint and initial text are applied only when non-empty. Otherwise the values declared in
        // the layout stay.
        if (hint != null && hint.length() != 0) {
            DialogCustomTipInputBinding dialogCustomTipInputBinding5 = this.binding;
            if (dialogCustomTipInputBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                dialogCustomTipInputBinding5 = null;
            }
            dialogCustomTipInputBinding5.tipInput.setHint(this.hint);
        }
        CharSequence initialText = this.initialText;
        if (initialText != null && initialText.length() != 0) {
            DialogCustomTipInputBinding dialogCustomTipInputBinding6 = this.binding;
            if (dialogCustomTipInputBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                dialogCustomTipInputBinding6 = null;
            }
            dialogCustomTipInputBinding6.tipInput.setText(this.initialText);
        }
        DialogCustomTipInputBinding dialogCustomTipInputBinding7 = this.binding;
        if (dialogCustomTipInputBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogCustomTipInputBinding7 = null;
        }
        // The filter is installed after the initial text because TextView runs its filters inside
        // setText. In this order, an initialText longer than maxLength is not cut, while later
        // typing and pasting are capped. setFilters also replaces any filters the layout declared.
        dialogCustomTipInputBinding7.tipInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
        DialogCustomTipInputBinding dialogCustomTipInputBinding8 = this.binding;
        if (dialogCustomTipInputBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogCustomTipInputBinding8 = null;
        }
        TextView cancelButton = dialogCustomTipInputBinding8.textView1;
        CharSequence cancelLabel = this.cancelText;
        // An empty label falls back to the string resource. resetButtonState repeats this rule for
        // the confirm button, so the two must stay in step.
        if (cancelLabel.length() == 0) {
            cancelLabel = getString(R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(cancelLabel, "getString(...)");
        }
        cancelButton.setText(cancelLabel);
        DialogCustomTipInputBinding dialogCustomTipInputBinding9 = this.binding;
        if (dialogCustomTipInputBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogCustomTipInputBinding9 = null;
        }
        TextView confirmButton = dialogCustomTipInputBinding9.textView2;
        CharSequence confirmLabel = this.confirmText;
        if (confirmLabel.length() == 0) {
            confirmLabel = getString(R.string.confirm);
            Intrinsics.checkNotNullExpressionValue(confirmLabel, "getString(...)");
        }
        confirmButton.setText(confirmLabel);
        DialogCustomTipInputBinding dialogCustomTipInputBinding10 = this.binding;
        if (dialogCustomTipInputBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogCustomTipInputBinding10 = null;
        }
        // The cancel listener is attached in both modes. In hideCancel mode the view is GONE and
        // cannot be tapped.
        dialogCustomTipInputBinding10.textView1.setOnClickListener(v -> CustomTipInputDialog.handleCancelClick(this, v));
        // hideCancel overrides the defaults set by initWindow, so back press and outside taps no
        // longer close the card.
        if (this.hideCancel) {
            DialogCustomTipInputBinding dialogCustomTipInputBinding11 = this.binding;
            if (dialogCustomTipInputBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                dialogCustomTipInputBinding11 = null;
            }
            TextView tvLayoutCancel = dialogCustomTipInputBinding11.textView1;
            Intrinsics.checkNotNullExpressionValue(tvLayoutCancel, "tvLayoutCancel");
            tvLayoutCancel.setVisibility(View.GONE);
            setCancelable(false);
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
            }
        } else {
            DialogCustomTipInputBinding dialogCustomTipInputBinding12 = this.binding;
            if (dialogCustomTipInputBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                dialogCustomTipInputBinding12 = null;
            }
            TextView tvLayoutCancel2 = dialogCustomTipInputBinding12.textView1;
            Intrinsics.checkNotNullExpressionValue(tvLayoutCancel2, "tvLayoutCancel");
            tvLayoutCancel2.setVisibility(View.VISIBLE);
        }
        DialogCustomTipInputBinding dialogCustomTipInputBinding13 = this.binding;
        if (dialogCustomTipInputBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            dialogCustomTipInputBinding2 = dialogCustomTipInputBinding13;
        }
        // Each confirm tap reads the field afresh through handleConfirmClick.
        dialogCustomTipInputBinding2.textView2.setOnClickListener(v -> CustomTipInputDialog.handleConfirmClick(this, v));
    }
}
