/*
 * A bottom sheet dialog base that opens the sheet fully expanded and hides the system bars that
 * hiedBar chooses while it is up. onCreateDialog turns off decor fitting, hides the chosen bars
 * and sets a show listener that expands the sheet and keeps its vertical padding at zero. For
 * NORMAL it records whether the navigation bar was visible and hides it only then, and dismiss
 * shows it again only in that case. Subclasses supply the content through binding(), whose root
 * onCreateView returns.
 */
package app.list;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import app.push2.HiddenBarType;

import bg.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.NoWhenBranchMatchedException;

import androidx.viewbinding.ViewBinding;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseHideBarBottomSheetDialog extends BottomSheetDialogFragment {

    /** Whether the navigation bar was visible, and so hidden, when the dialog was created. */
    public boolean navigationBarVisible;

    /**
     * Finds the Material bottom sheet container. State 3 is BottomSheetBehavior.STATE_EXPANDED,
     * and skipping the collapsed state means a downward drag hides the sheet instead of stopping
     * at the peek height.
     */
    public static final void expandOnShow(Dialog dialog, DialogInterface dialogInterface) {
        View findViewById = dialog.findViewById(R.id.design_bottom_sheet);
        if (findViewById != null) {
            BottomSheetBehavior from = BottomSheetBehavior.from(findViewById);
            from.setState(3);
            from.setSkipCollapsed(true);
            findViewById.setPadding(0, 0, 0, 0);
            // Top and bottom padding are reset to zero on every insets pass, because decor fitting
            // is off and the sheet should not be pushed in by the bars; left and right padding are
            // kept.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById, (view, windowInsetsCompat) -> clearVerticalPadding(view, windowInsetsCompat));
        }
    }

    public static final WindowInsetsCompat clearVerticalPadding(View view, WindowInsetsCompat windowInsetsCompat) {
        view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }

    @NotNull
    public abstract ViewBinding binding();

    public final boolean isNavigationBarVisible(FragmentActivity activity) {
        // Reads the root insets of the activity's decor view. With no insets available it returns
        // false, and then NORMAL neither hides nor later restores the navigation bar.
        WindowInsetsCompat windowInsetsCompat = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        if (windowInsetsCompat != null) {
            return windowInsetsCompat.isVisible(WindowInsetsCompat.Type.navigationBars());
        }
        return false;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        HiddenBarType hiddenBarType = hiedBar();
        // Only NORMAL restores a bar here; for every other type dismiss shows nothing again.
        switch (hiddenBarType) {
            case NORMAL: {
                Dialog dialog = getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    // The flag limits restoring to the case where onCreateDialog actually hid a
                    // visible navigation bar.
                    if (window != null && this.navigationBarVisible) {
                        WindowCompat.getInsetsController(window, window.getDecorView()).show(WindowInsetsCompat.Type.navigationBars());
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Subclasses override this to pick which bars to hide; the default NORMAL hides only the
     * navigation bar, and only if it was visible.
     */
    @NotNull
    public HiddenBarType hiedBar() {
        return HiddenBarType.NORMAL;
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        final Dialog onCreateDialog = super.onCreateDialog(bundle);
        // The dialog is captured so the listener can look up the sheet container once the dialog
        // is shown.
        onCreateDialog.setOnShowListener(dialogInterface -> expandOnShow(onCreateDialog, dialogInterface));
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // With decor fitting off, the window's content lays out behind the system bars instead
            // of being inset by them.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            HiddenBarType hiddenBarType = hiedBar();
            switch (hiddenBarType) {
                case All:
                    insetsController.hide(WindowInsetsCompat.Type.systemBars());
                    break;
                case CAPTION_BAR:
                    insetsController.hide(WindowInsetsCompat.Type.captionBar());
                    break;
                case STATUS_BARS:
                    insetsController.hide(WindowInsetsCompat.Type.statusBars());
                    break;
                case NAVIGATION:
                    insetsController.hide(WindowInsetsCompat.Type.navigationBars());
                    break;
                case NORMAL: {
                    FragmentActivity requireActivity = requireActivity();
                    boolean visible = isNavigationBarVisible(requireActivity);
                    this.navigationBarVisible = visible;
                    if (visible) {
                        insetsController.hide(WindowInsetsCompat.Type.navigationBars());
                    }
                    break;
                }
                default:
                    // Any HiddenBarType value that is not listed above throws here.
                    throw new NoWhenBranchMatchedException();
            }
        }
        return onCreateDialog;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // binding() is asked for its root each time a view is created, so it must already hold an
        // inflated binding.
        View root = binding().getRoot();
        return root;
    }
}
