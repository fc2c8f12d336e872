/*
 * Shows a modal dialog with a title, an optional message, a code text field mirrored into four
 * digit boxes, and cancel and confirm buttons that pass the field's current text to callbacks
 * supplied by the caller. onCreateView inflates the layout and stores the binding in mBinding.
 * onViewCreated then sizes the window, fills in the texts, wires both buttons, and attaches a
 * TextWatcher that routes every edit through onCodeTextChanged into updateDigits. Every method
 * that reads mBinding depends on onCreateView having run first. The required flag hides the cancel
 * button, blocks back and outside-touch dismissal, and keeps the dialog open after confirm.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.melrinix.ui.databinding.DialogCustomPasswordInputBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds all configuration in final fields set by the constructor, so a dialog instance is built
 * once per use and its texts and callbacks cannot change afterwards.
 */
@SourceDebugExtension("SMAP\nCustomPasswordInputDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomPasswordInputDialog.kt\ncom/melrinix/ui/dialog/CustomPasswordInputDialog\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 TextView.kt\nandroidx/core/widget/TextViewKt\n+ 5 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,140:1\n257#2,2:141\n257#2,2:144\n257#2,2:146\n1#3:143\n55#4,12:148\n84#4,3:160\n28#5:163\n*S KotlinDebug\n*F\n+ 1 CustomPasswordInputDialog.kt\ncom/melrinix/ui/dialog/CustomPasswordInputDialog\n*L\n42#1:141,2\n53#1:144,2\n58#1:146,2\n67#1:148,12\n67#1:160,3\n79#1:163\n*E\n")
public final class CustomPasswordInputDialog extends DialogFragment {
    /**
     * Assigned only in onCreateView; each reader checks it and throws an uninitialized-property
     * exception if it is still null, so no view access works before the view is created.
     */
    public DialogCustomPasswordInputBinding mBinding;
    @Nullable
    public final String title;
    @Nullable
    public final String message;
    @NotNull
    public final String cancelText;
    @NotNull
    public final String confirmText;
    @NotNull
    public final Function1<String, Unit> confirmCallback;
    @NotNull
    public final Function1<String, Unit> cancelCallback;
    /**
     * When true, confirm does not dismiss the dialog, so the confirm callback or its caller must
     * dismiss it, for example after checking the code.
     */
    public final boolean required;
    @Nullable
    public final String initialText;

    /**
     * The cancel and confirm labels may be empty strings but not null; an empty label is replaced
     * by a string resource in onViewCreated.
     */
    public CustomPasswordInputDialog(@Nullable String title, @Nullable String message, @NotNull String cancel,
            @NotNull String confirm, @NotNull Function1<? super String, Unit> onConfirmClick,
            @NotNull Function1<? super String, Unit> onCancelClick, boolean required, @Nullable String initialText) {
        super();
        // These checks throw immediately on a null argument, so a misconfigured dialog fails at
        // construction rather than on first click.
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        Intrinsics.checkNotNullParameter(onCancelClick, "onCancelClick");
        this.title = title;
        this.message = message;
        this.cancelText = cancel;
        this.confirmText = confirm;
        this.confirmCallback = (Function1<String, Unit>) onConfirmClick;
        this.cancelCallback = (Function1<String, Unit>) onCancelClick;
        this.required = required;
        this.initialText = initialText;
    }

    // Kotlin default-arguments constructor: bits in the mask select the default value for a parameter.
    public CustomPasswordInputDialog(String title, String message, String cancel, String confirm,
            Function1 onConfirmClick, Function1 onCancelClick, boolean required, String initialText, int mask,
            DefaultConstructorMarker marker) {
        // Only bits 4, 8, 64 and 128 are read, covering cancel, confirm, required and initialText;
        // title, message and both callbacks have no default. For example, mask 12 makes both
        // labels empty, and required and initialText are still taken from the arguments.
        this(title, message, (mask & 4) != 0 ? "" : cancel, (mask & 8) != 0 ? "" : confirm, onConfirmClick,
                onCancelClick, (mask & 64) != 0 ? false : required, (mask & 128) != 0 ? null : initialText);
    }

    /**
     * Static bridge called from the TextWatcher's afterTextChanged, so every edit to the code
     * field, including the initial setText, refreshes the digit boxes.
     */
    public static final void onCodeTextChanged(CustomPasswordInputDialog dialog, Editable editable) {
        dialog.updateDigits(editable);
    }

    // Disables all four digit boxes.
    private final void resetDigitIndicators() {
        DialogCustomPasswordInputBinding binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        // Every branch of updateDigits calls this first and then enables exactly one box, so at
        // most one box is enabled after each update.
        binding.tvCode1.setEnabled(false);
        binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        binding.tvCode2.setEnabled(false);
        binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        binding.tvCode3.setEnabled(false);
        binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        binding.tvCode4.setEnabled(false);
    }

    /**
     * Cancel always dismisses after the callback, even though the field may hold a partial code;
     * the callback receives that text unchanged.
     */
    public static final void handleCancelClick(CustomPasswordInputDialog dialog, View view) {
        DialogCustomPasswordInputBinding binding = dialog.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        // The text is read before dismiss, while the binding is still valid.
        String code = binding.etLoginCode.getText().toString();
        dialog.cancelCallback.invoke(code);
        dialog.dismiss();
    }

    /**
     * Confirm hands over whatever is in the field, with no length check here; a code shorter than
     * four characters reaches the callback as is.
     */
    public static final void handleConfirmClick(CustomPasswordInputDialog dialog, View view) {
        DialogCustomPasswordInputBinding binding = dialog.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        String code = binding.etLoginCode.getText().toString();
        dialog.confirmCallback.invoke(code);
        // In required mode the dialog stays on screen, letting the callback reject the code
        // without reopening the dialog.
        if (!dialog.required) {
            dialog.dismiss();
        }
    }

    /**
     * Called from onViewCreated before the required-mode settings, so the cancelable values set
     * here act as defaults that required mode then overrides.
     */
    private final void initWindow() {
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // A transparent window background lets the layout's own card shape show without the
            // default dialog frame behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // The width is 78% of the screen width, truncated to an int: on a 1080-pixel-wide
                // display it becomes 842 (842.4 truncated).
                attributes.width = (int) (metrics.widthPixels * 0.78);
            }
        }

        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.gravity = Gravity.CENTER;
            }
        }

        // Non-required dialogs can be dismissed with back or by touching outside; onViewCreated
        // reverses both when required is set.
        this.setCancelable(true);
        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }

    }

    // Mirrors the entered code into the four digit boxes and enables the box of the next digit.
    public final void updateDigits(Editable editable) {
        // A null editable gives a null length, which enters the first branch but matches none of
        // the cases, so the boxes are left unchanged.
        Integer length = editable != null ? editable.length() : null;
        DialogCustomPasswordInputBinding binding;
        // Length 0 takes the else branch at the end, which clears all four boxes and enables the
        // first one.
        if (length == null || length != 0) {
            // Each case copies the first length characters into boxes 1 to length, clears the
            // remaining boxes, and enables the box after the last filled one. For example, "57"
            // puts "5" and "7" in boxes 1 and 2, clears boxes 3 and 4, and enables box 3.
            if (length != null && length == 1) {
                this.resetDigitIndicators();
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                binding.tvCode2.setEnabled(true);
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                TextView first = binding.tvCode1;
                // The substring bounds are safe here because the branch has already confirmed the
                // text is at least this long.
                String digit = editable.toString().substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(digit, "substring(...)");
                first.setText(digit);
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                binding.tvCode2.setText("");
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                binding.tvCode3.setText("");
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                binding.tvCode4.setText("");
            } else if (length != null && length == 2) {
                this.resetDigitIndicators();
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                binding.tvCode3.setEnabled(true);
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                TextView first = binding.tvCode1;
                String digit = editable.toString().substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(digit, "substring(...)");
                first.setText(digit);
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                TextView second = binding.tvCode2;
                digit = editable.toString().substring(1, 2);
                Intrinsics.checkNotNullExpressionValue(digit, "substring(...)");
                second.setText(digit);
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                binding.tvCode3.setText("");
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                binding.tvCode4.setText("");
            } else if (length != null && length == 3) {
                // With three characters, box 4 is enabled as the next position and is cleared in
                // case a fourth character was just deleted.
                this.resetDigitIndicators();
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                binding.tvCode4.setEnabled(true);
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                TextView first = binding.tvCode1;
                String digit = editable.toString().substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(digit, "substring(...)");
                first.setText(digit);
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                TextView second = binding.tvCode2;
                digit = editable.toString().substring(1, 2);
                Intrinsics.checkNotNullExpressionValue(digit, "substring(...)");
                second.setText(digit);
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                TextView third = binding.tvCode3;
                digit = editable.toString().substring(2, 3);
                Intrinsics.checkNotNullExpressionValue(digit, "substring(...)");
                third.setText(digit);
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                binding.tvCode4.setText("");
            } else if (length != null && length == 4) {
                // Box 4 stays enabled once full because there is no fifth box to move to. Lengths
                // above four match no case and leave the boxes as they were after the fourth
                // character.
                this.resetDigitIndicators();
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                binding.tvCode4.setEnabled(true);
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                TextView first = binding.tvCode1;
                String digit = editable.toString().substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(digit, "substring(...)");
                first.setText(digit);
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                TextView second = binding.tvCode2;
                digit = editable.toString().substring(1, 2);
                Intrinsics.checkNotNullExpressionValue(digit, "substring(...)");
                second.setText(digit);
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                TextView third = binding.tvCode3;
                digit = editable.toString().substring(2, 3);
                Intrinsics.checkNotNullExpressionValue(digit, "substring(...)");
                third.setText(digit);
                binding = this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                TextView fourth = binding.tvCode4;
                digit = editable.toString().substring(3, 4);
                Intrinsics.checkNotNullExpressionValue(digit, "substring(...)");
                fourth.setText(digit);
            }
        } else {
            // Empty text happens on first show without initialText or after deleting the last
            // character; all boxes are blanked and box 1 is marked as the next position.
            this.resetDigitIndicators();
            binding = this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }

            binding.tvCode1.setEnabled(true);
            binding = this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }

            binding.tvCode1.setText("");
            binding = this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }

            binding.tvCode2.setText("");
            binding = this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }

            binding.tvCode3.setText("");
            binding = this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }

            binding.tvCode4.setText("");
        }

    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without the container, and its root card is returned as the
        // fragment's view.
        DialogCustomPasswordInputBinding binding = DialogCustomPasswordInputBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The binding is stored before any other lifecycle step so that onViewCreated and the
        // listeners can read it.
        this.mBinding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        CardView root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Window setup runs first because the required branch below must override its cancelable
        // settings, not the other way around.
        this.initWindow();
        DialogCustomPasswordInputBinding binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        // The title is set even when null, which leaves the title view empty rather than hidden.
        binding.tvLayoutTitle.setText(this.title);
        binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        View content = binding.nsLayoutContent;
        Intrinsics.checkNotNullExpressionValue(content, "nsLayoutContent");
        CharSequence message = this.message;
        // A null or empty message removes the message
        // area from the layout.
        content.setVisibility(message != null && message.length() != 0 ? View.VISIBLE : View.GONE);
        binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        // The text is set even when the message area is hidden, so the view never keeps text from
        // its layout.
        binding.tvLayoutMessage.setText(this.message);
        binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        TextView cancelView = binding.tvLayoutCancel;
        CharSequence cancel = this.cancelText;
        // An empty cancel label, which is also the default from the mask constructor, falls back
        // to the cancel string resource; the confirm label below follows the same rule.
        if (cancel.length() == 0) {
            cancel = this.getString(res.R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
        }

        cancelView.setText(cancel);
        binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        TextView confirmView = binding.tvLayoutConfirm;
        CharSequence confirm = this.confirmText;
        if (confirm.length() == 0) {
            confirm = this.getString(res.R.string.confirm);
            Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
        }

        confirmView.setText(confirm);
        binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        // The listener is attached in both modes; in required mode the button is hidden, so it
        // cannot be clicked.
        binding.tvLayoutCancel.setOnClickListener(v -> handleCancelClick(this, v));
        if (this.required) {
            binding = this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }

            View cancelButton = binding.tvLayoutCancel;
            Intrinsics.checkNotNullExpressionValue(cancelButton, "tvLayoutCancel");
            cancelButton.setVisibility(View.GONE);
            // Disabling cancelable also blocks the back key, so confirm is the only way out in
            // this mode unless the callback dismisses the dialog.
            this.setCancelable(false);
            Dialog dialog = this.getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
            }
        } else {
            binding = this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }

            View cancelButton = binding.tvLayoutCancel;
            Intrinsics.checkNotNullExpressionValue(cancelButton, "tvLayoutCancel");
            cancelButton.setVisibility(View.VISIBLE);
        }

        binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        // Confirm is wired after the cancel logic and in both modes, and its dismissal depends on
        // required inside handleConfirmClick.
        binding.tvLayoutConfirm.setOnClickListener(v -> handleConfirmClick(this, v));
        binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        TextView codeInput = binding.etLoginCode;
        Intrinsics.checkNotNullExpressionValue(codeInput, "etLoginCode");
        // Only afterTextChanged does work; the two empty overrides are required by the TextWatcher
        // interface.
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                CustomPasswordInputDialog.onCodeTextChanged(CustomPasswordInputDialog.this, s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The watcher is attached before this text is set, so the initial code immediately fills
        // the digit boxes through updateDigits. If initialText is null, the boxes stay in their
        // layout state until the first edit.
        String initialText = this.initialText;
        if (initialText != null) {
            binding = this.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }

            binding.etLoginCode.setText(initialText);
        }

    }
}
