/*
 * Shows an update prompt with the update text from an AppUpdate and sends the user to the
 * app-store page for this package. The AppUpdate comes in through the constructor, is copied into
 * the fragment arguments and is read back in onCreate. onViewCreated sizes the window and fills in
 * the title and content. When getForceUpdate() is TRUE it also hides the cancel button and blocks
 * every way of dismissing. The update button calls openMarket and closes the dialog only for
 * optional updates, so a forced prompt stays on screen after the store opens.
 */
package ui.dialog2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.melrinix.model.data.AppUpdate;
import com.melrinix.ui.databinding.DialogAppUpdateBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nAppUpdateDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppUpdateDialog.kt\ncom/melrinix/ui/dialog/AppUpdateDialog\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,84:1\n257#2,2:85\n*S KotlinDebug\n*F\n+ 1 AppUpdateDialog.kt\ncom/melrinix/ui/dialog/AppUpdateDialog\n*L\n37#1:85,2\n*E\n")
public final class AppUpdateDialog extends DialogFragment {

    /**
     * Overwritten in onCreate from the arguments; its force flag drives both onViewCreated and
     * handleUpdate.
     */
    @org.jetbrains.annotations.NotNull
    public AppUpdate appUpdate;

    /**
     * Set in onCreateView; null before the view exists.
     */
    public DialogAppUpdateBinding mBinding;

    public AppUpdateDialog(@org.jetbrains.annotations.NotNull AppUpdate appUpdate) {
        Intrinsics.checkNotNullParameter(appUpdate, "appUpdate");
        this.appUpdate = appUpdate;
        // The update is kept in the arguments, where a dialog re-created by the fragment manager
        // finds it again (onCreate).
        Bundle arguments = new Bundle();
        arguments.putSerializable("appUpdate", appUpdate);
        setArguments(arguments);
    }

    /**
     * The fragment manager re-creates the dialog through this constructor after a restore; the
     * update comes back from the arguments in onCreate, so a forced update stays forced.
     */
    public AppUpdateDialog() {
        // All seven fields are null here, so getForceUpdate() is null and the prompt counts as
        // optional until onCreate puts the stored value back.
        this(new AppUpdate(null, null, null, null, null, null, null));
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one the constructor used; a missing key yields null here.
        this.appUpdate = (AppUpdate) requireArguments().getSerializable("appUpdate");
    }

    /**
     * Only the cancel button calls this, and that button is hidden for forced updates.
     */
    public static final void handleCancel(AppUpdateDialog dialog, View view) {
        dialog.dismiss();
    }

    public static final void handleUpdate(AppUpdateDialog dialog, View view) {
        dialog.openMarket();
        // Only an exact Boolean.TRUE counts as forced; null and FALSE both dismiss after the store
        // is opened.
        if (!Intrinsics.areEqual(dialog.appUpdate.getForceUpdate(), Boolean.TRUE)) {
            dialog.dismiss();
        }
    }

    /**
     * Uses the same window setup as the other dialogs, but at a narrower width.
     */
    private final void initWindow() {
        Window window = null;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // 70% of the display width, truncated: a 1080 px display gives 756.
                attributes.width = (int) (displayMetrics.widthPixels * 0.7d);
            }
        }
        if (window != null) {
            WindowManager.LayoutParams attributes2 = window.getAttributes();
            if (attributes2 != null) {
                attributes2.gravity = Gravity.CENTER;
            }
        }
        setCancelable(true);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(true);
        }
    }

    public final void openMarket() {
        String packageName = requireContext().getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("market://details?id=" + packageName));
        try {
            // startActivity needs FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            requireContext().startActivity(intent);
        } catch (Exception e) {
            // A SecurityException is dropped silently. Any other failure, such as no activity
            // being able to handle the link, shows a short toast saying that no Android app market
            // is installed.
            if (e instanceof SecurityException) {
                return;
            }
            Toast.makeText(getContext(), "您的手机没有安装安卓应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    @Override // androidx.fragment.app.Fragment
    @org.jetbrains.annotations.NotNull
    public View onCreateView(@org.jetbrains.annotations.NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogAppUpdateBinding dialogAppUpdateBindingInflate = DialogAppUpdateBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(dialogAppUpdateBindingInflate, "inflate(...)");
        this.mBinding = dialogAppUpdateBindingInflate;
        if (dialogAppUpdateBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogAppUpdateBindingInflate = null;
        }
        CardView root = dialogAppUpdateBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@org.jetbrains.annotations.NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initWindow();
        DialogAppUpdateBinding dialogAppUpdateBinding = this.mBinding;
        DialogAppUpdateBinding dialogAppUpdateBinding2 = null;
        if (dialogAppUpdateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogAppUpdateBinding = null;
        }
        // The title is a fixed string and does not come from the AppUpdate.
        dialogAppUpdateBinding.fourthTextView.setText("提示");
        DialogAppUpdateBinding dialogAppUpdateBinding3 = this.mBinding;
        if (dialogAppUpdateBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogAppUpdateBinding3 = null;
        }
        dialogAppUpdateBinding3.thirdTextView.setText(this.appUpdate.getUpdateContent());
        // This block runs after initWindow, so its settings replace the setCancelable(true) made
        // there; moving initWindow below this block would make forced updates dismissible again.
        if (Intrinsics.areEqual(this.appUpdate.getForceUpdate(), Boolean.TRUE)) {
            DialogAppUpdateBinding dialogAppUpdateBinding4 = this.mBinding;
            if (dialogAppUpdateBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                dialogAppUpdateBinding4 = null;
            }
            View cancelView = dialogAppUpdateBinding4.tvLayoutCancel;
            Intrinsics.checkNotNullExpressionValue(cancelView, "tvLayoutCancel");
            // GONE, so the cancel button also takes no layout space.
            cancelView.setVisibility(View.GONE);
            // With a back press and an outside touch both disabled, the update button is the only
            // remaining control.
            setCancelable(false);
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
            }
        }
        DialogAppUpdateBinding dialogAppUpdateBinding5 = this.mBinding;
        if (dialogAppUpdateBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogAppUpdateBinding5 = null;
        }
        // The listener is attached even when the view is hidden; a view set to GONE receives no
        // taps.
        dialogAppUpdateBinding5.tvLayoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(@Nullable View v) {
                handleCancel(AppUpdateDialog.this, v);
            }
        });
        DialogAppUpdateBinding dialogAppUpdateBinding6 = this.mBinding;
        if (dialogAppUpdateBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            dialogAppUpdateBinding2 = dialogAppUpdateBinding6;
        }
        // The second text view is the update button.
        dialogAppUpdateBinding2.secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(@Nullable View v) {
                handleUpdate(AppUpdateDialog.this, v);
            }
        });
    }
}
