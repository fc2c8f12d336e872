/*
 * Shows a small, fixed-size modal loading box. The constructors only store the context and theme.
 * onCreate inflates the view, centres the window, sizes the content to 120 by 120 dp and blocks
 * dismissal by back press or outside touch, so code must dismiss the dialog itself.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.StyleRes;

import com.melrinix.command.databinding.LayoutLoadingDialogBinding;

import app.push2.ExtensionsKt;
import core.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadingDialog extends Dialog {
    @NotNull
    public final Context context;
    /**
     * This field is assigned only in onCreate and stays unset until the dialog has been created.
     */
    public LayoutLoadingDialogBinding binding;

    public LoadingDialog(@NotNull Context context,
                          @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /** With the default theme. */
    public LoadingDialog(@NotNull Context context) {
        this(context, R.style.LoadingDialogStyle);
    }

    // Default-arguments constructor: bit 2 of flag selects the default theme.
    public LoadingDialog(Context context, int resId, int flag, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: flag 2 uses LoadingDialogStyle whatever resId holds, while flag 0 keeps resId.
        this(context, (flag & 2) != 0 ? R.style.LoadingDialogStyle : resId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutLoadingDialogBinding _binding = LayoutLoadingDialogBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(_binding, "inflate(...)");
        this.binding = _binding;

        Window window = getWindow();
        if (window != null) window.setGravity(Gravity.CENTER);

        // dpToPx converts 120 dp into pixels for the current display density, so the pixel size of
        // the box grows with density.
        setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ExtensionsKt.dpToPx(120, context), ExtensionsKt.dpToPx(120, context)));

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
