/*
 * Offers a save-to-local row and a cancel row in a bottom sheet and reports the tapped choice
 * through the callback given to the constructor. onCreate applies the bottom-sheet style and
 * onCreateView inflates and stores the binding. onViewCreated, which the fragment lifecycle runs
 * after onCreateView, attaches the two row listeners to that stored binding.
 */
package ui.dialog2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.auth.AppResources;
import dialog.SaveStatus;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrinix.ui.databinding.DialogImageUtilBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bottom sheet with two rows. Each tap reports one SaveStatus value to onClickStatus and then
 * closes the sheet. Closing the sheet without tapping a row reports nothing.
 */
public final class ImageUtilDialog extends BottomSheetDialogFragment {
    @NotNull
    public final Function1<SaveStatus, Unit> onClickStatus;
    /**
     * Null until onCreateView assigns it. onViewCreated depends on the lifecycle calling
     * onCreateView first.
     */
    public DialogImageUtilBinding binding;

    public ImageUtilDialog(@NotNull final Function1<? super SaveStatus, Unit> onClickStatus) {
        super();
        Intrinsics.checkNotNullParameter(onClickStatus, "onClickStatus");
        this.onClickStatus = (Function1<SaveStatus, Unit>) onClickStatus;
    }

    /**
     * The callback runs before dismiss(), so it sees the sheet still showing. The tapped view is
     * not read.
     */
    public static final void onSaveLocalClick(final ImageUtilDialog dialog, final View view) {
        dialog.onClickStatus.invoke(SaveStatus.SAVE_LOCAL);
        dialog.dismiss();
    }

    public static final void onCancelClick(final ImageUtilDialog dialog, final View view) {
        dialog.onClickStatus.invoke(SaveStatus.CANCEL);
        dialog.dismiss();
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL. setStyle has to run here, before the fragment
        // creates its dialog, for the bottom-sheet theme to apply.
        this.setStyle(0, AppResources.StyleRes.BottomSheetStyle);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent view group, and the returned root becomes the sheet's content.
        DialogImageUtilBinding inflate = DialogImageUtilBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        final LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull final View view, @Nullable final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DialogImageUtilBinding saveBinding = this.binding;
        // If no binding has been stored yet, the Kotlin helper throws
        // UninitializedPropertyAccessException naming mBinding, and the listeners are never
        // attached.
        if (saveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            saveBinding = null;
        }
        // The save action is bound to messageText and the cancel action to titleText. Each tap
        // reports exactly one SaveStatus to this instance's callback.
        saveBinding.messageText.setOnClickListener(clicked -> onSaveLocalClick(this, clicked));
        DialogImageUtilBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cancelBinding = null;
        }
        cancelBinding.titleText.setOnClickListener(clicked -> onCancelClick(this, clicked));
    }
}
