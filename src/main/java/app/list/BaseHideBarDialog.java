/*
 * Sets up dialog fragments that draw edge to edge, hide chosen system bars and size their window
 * from a single float. onCreateDialog gives the window a white background, turns off decor fitting
 * and hides the bars named by hiedBar(). onViewCreated then installs applyWindowInsets as the
 * insets listener on the binding root and calls applyWindowLayout with fragmentStyle(). Subclasses
 * supply binding() and may override fragmentStyle() and hiedBar(). The same fragmentStyle() value
 * picks both the window shape and whether the root gets top padding.
 */
package app.list;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.core.graphics.Insets;

import kotlin.NoWhenBranchMatchedException;

import androidx.viewbinding.ViewBinding;

import app.push2.HiddenBarType;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nBaseHideBarDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseHideBarDialog.kt\ncom/melrinix/command/base/BaseHideBarDialog\n+ 2 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,106:1\n28#2:107\n28#2:108\n28#2:109\n28#2:110\n*S KotlinDebug\n*F\n+ 1 BaseHideBarDialog.kt\ncom/melrinix/command/base/BaseHideBarDialog\n*L\n39#1:107\n72#1:108\n77#1:109\n84#1:110\n*E\n")
public abstract class BaseHideBarDialog extends DialogFragment {
    // Pads the view by the system bar insets; a full-screen dialog also pads the binding root.
    protected WindowInsetsCompat applyWindowInsets(@NotNull final View view, @NotNull final WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        // Only system bar insets are used; cutout and keyboard insets are not applied. Padding is
        // needed because onCreateDialog turns off decor fitting, so content would otherwise sit
        // under the bars.
        Insets insets2 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
        // Top padding stays 0 here. The listener is attached to the binding root, so in
        // full-screen mode the setPadding below replaces this one, leaving left and right at 0.
        view.setPadding(insets2.left, 0, insets2.right, insets2.bottom);
        // The float comparison is exact, so only a style of exactly 1.0f gets top padding; the
        // default 0.53f does not.
        if (fragmentStyle() == 1.0f) {
            if (insets2.bottom > 0) {
                binding().getRoot().setPadding(0, insets2.top, 0, insets2.bottom);
            } else {
                binding().getRoot().setPadding(0, insets2.top, 0, 0);
            }
        }
        // Returns the insets unconsumed, so child views can still react to them.
        return insets;
    }

    // 1.0 shows a full-screen dialog, -1.0 a full-width bottom dialog, anything else a bottom dialog
    // whose height is the fragmentStyle() share of the screen.
    public final void applyWindowLayout(float fragmentStyle) {
        // If the dialog or its window does not exist yet, no layout is applied at all.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full screen: the window fills both dimensions and keeps an opaque white
                // background.
                if (fragmentStyle == 1.0f) {
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    Drawable drawable = new ColorDrawable(Color.WHITE);
                    window.setBackgroundDrawable(drawable);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        attributes.gravity = Gravity.CENTER;
                    }
                    // Every branch makes the dialog cancelable both by back and by a touch outside
                    // the window.
                    setCancelable(true);
                    Dialog dialog2 = getDialog();
                    if (dialog2 != null) {
                        dialog2.setCanceledOnTouchOutside(true);
                    }
                } else if (fragmentStyle == -1.0f) {
                    Drawable drawable2 = new ColorDrawable(Color.TRANSPARENT);
                    window.setBackgroundDrawable(drawable2);
                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                    WindowManager.LayoutParams attributes2 = window.getAttributes();
                    if (attributes2 != null) {
                        attributes2.width = displayMetrics.widthPixels;
                    }
                    WindowManager.LayoutParams attributes3 = window.getAttributes();
                    if (attributes3 != null) {
                        attributes3.gravity = Gravity.BOTTOM;
                    }
                    setCancelable(true);
                    Dialog dialog3 = getDialog();
                    if (dialog3 != null) {
                        dialog3.setCanceledOnTouchOutside(true);
                    }
                } else {
                    Drawable drawable3 = new ColorDrawable(Color.TRANSPARENT);
                    window.setBackgroundDrawable(drawable3);
                    DisplayMetrics displayMetrics2 = getResources().getDisplayMetrics();
                    WindowManager.LayoutParams attributes4 = window.getAttributes();
                    if (attributes4 != null) {
                        attributes4.width = displayMetrics2.widthPixels;
                    }
                    WindowManager.LayoutParams attributes5 = window.getAttributes();
                    if (attributes5 != null) {
                        // The height comes from fragmentStyle(), not from the parameter;
                        // onViewCreated passes fragmentStyle(), so both match there. Example: the
                        // default 0.53f on a screen 2000 px tall gives (int) (2000 * 0.53) = 1060
                        // px.
                        attributes5.height = (int) (displayMetrics2.heightPixels * fragmentStyle());
                    }
                    WindowManager.LayoutParams attributes6 = window.getAttributes();
                    if (attributes6 != null) {
                        attributes6.gravity = Gravity.BOTTOM;
                    }
                    setCancelable(true);
                    Dialog dialog4 = getDialog();
                    if (dialog4 != null) {
                        dialog4.setCanceledOnTouchOutside(true);
                    }
                }
            }
        }
    }

    /**
     * Must be ready by onViewCreated, because its root receives the insets listener and, in
     * full-screen mode, the top padding.
     */
    @NotNull
    public abstract ViewBinding binding();

    /**
     * The default gives a bottom dialog about 53 percent of the screen height.
     */
    public float fragmentStyle() {
        return 0.53f;
    }

    /**
     * NORMAL keeps every system bar visible; an override picks which bars onCreateDialog hides.
     */
    @NotNull
    public HiddenBarType hiedBar() {
        return HiddenBarType.NORMAL;
    }

    @Override // androidx.fragment.app.DialogFragment
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "onCreateDialog(...)");
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // This is the starting background; applyWindowLayout keeps white for full screen and
            // swaps in transparent for both bottom styles.
            Drawable drawable = new ColorDrawable(Color.WHITE);
            window.setBackgroundDrawable(drawable);
            // Lets content draw behind the system bars, which is why applyWindowInsets pads the
            // views back in.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            Intrinsics.checkNotNullExpressionValue(insetsController, "getInsetsController(...)");
            HiddenBarType hiedBar = hiedBar();
            // hiedBar() is read once, when the dialog is created, so a later change in its result
            // does not affect this dialog.
            switch (hiedBar) {
                case All:
                    insetsController.hide(WindowInsetsCompat.Type.systemBars());
                    break;
                case STATUS_BARS:
                    insetsController.hide(WindowInsetsCompat.Type.statusBars());
                    break;
                case NAVIGATION:
                    insetsController.hide(WindowInsetsCompat.Type.navigationBars());
                    break;
                case CAPTION_BAR:
                    insetsController.hide(WindowInsetsCompat.Type.captionBar());
                    break;
                case NORMAL:
                    break;
                // Reached only for a HiddenBarType constant not listed above.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return onCreateDialog;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewCompat.setOnApplyWindowInsetsListener(binding().getRoot(), (view2, insets) -> applyWindowInsets(view2, insets));
        applyWindowLayout(fragmentStyle());
    }
}
