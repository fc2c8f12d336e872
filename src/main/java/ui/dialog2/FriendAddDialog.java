/*
 * Shows a dialog for adding a friend and passes the typed text and a friend id to a callback
 * supplied by the creator. onCreateView inflates the layout into mBinding. onViewCreated sizes the
 * window, sets the heading text, hides the id input when a non-empty id was given, and wires the
 * confirm view to handleAddFriend. handleAddFriend reads the edit text at click time, calls
 * onAddFriend with (text, friendId) and dismisses. It does nothing when friendId is null.
 */
package ui.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.melrinix.ui.databinding.DialogFriendAddBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.auth.AppResources;

import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nFriendAddDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FriendAddDialog.kt\ncom/melrinix/ui/dialog/FriendAddDialog\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,77:1\n257#2,2:78\n28#3:80\n*S KotlinDebug\n*F\n+ 1 FriendAddDialog.kt\ncom/melrinix/ui/dialog/FriendAddDialog\n*L\n38#1:78,2\n66#1:80\n*E\n")
public final class FriendAddDialog extends DialogFragment {

    /**
     * Set in onCreateView; it is read both in onViewCreated and when the confirm view is clicked.
     */
    public DialogFriendAddBinding mBinding;

    @Nullable
    public final String friendId;

    @org.jetbrains.annotations.NotNull
    public final Function2<String, String, Unit> onAddFriend;

    public FriendAddDialog(@Nullable String friendId, @org.jetbrains.annotations.NotNull Function2<? super String, ? super String, Unit> addFriend) {
        Intrinsics.checkNotNullParameter(addFriend, "addFriend");
        this.friendId = friendId;
        // The callback is accepted with wildcard parameter types and stored cast to the exact
        // Function2 type; only the callback is null-checked.
        this.onAddFriend = (Function2<String, String, Unit>) addFriend;
    }

    public static final void handleAddFriend(FriendAddDialog dialog, View view) {
        final String friendId = dialog.friendId;
        // With a null id the click is ignored and the dialog stays open.
        if (friendId != null) {
            final Function2<String, String, Unit> onAddFriend = dialog.onAddFriend;
            DialogFriendAddBinding dialogFriendAddBinding = dialog.mBinding;
            if (dialogFriendAddBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                dialogFriendAddBinding = null;
            }
            // The text is read at click time, so typing "hello" with id "42" calls
            // onAddFriend("hello", "42").
            onAddFriend.invoke(dialogFriendAddBinding.editText1.getText().toString(), friendId);
            // Dismissal comes after the callback, so the callback runs while the dialog is still
            // shown.
            dialog.dismiss();
        }
    }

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
                // 70% of the display width: a 1440 px display gives 1008.
                attributes.width = (int) (displayMetrics.widthPixels * 0.7d);
            }
        }
        if (window != null) {
            WindowManager.LayoutParams attributes2 = window.getAttributes();
            if (attributes2 != null) {
                attributes2.gravity = Gravity.CENTER;
            }
        }
        // A back press or an outside touch closes the dialog without calling onAddFriend.
        setCancelable(true);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(true);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @org.jetbrains.annotations.NotNull
    public View onCreateView(@org.jetbrains.annotations.NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogFriendAddBinding dialogFriendAddBindingInflate = DialogFriendAddBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(dialogFriendAddBindingInflate, "inflate(...)");
        this.mBinding = dialogFriendAddBindingInflate;
        if (dialogFriendAddBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogFriendAddBindingInflate = null;
        }
        CardView root = dialogFriendAddBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@org.jetbrains.annotations.NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initWindow();
        DialogFriendAddBinding dialogFriendAddBinding = this.mBinding;
        if (dialogFriendAddBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogFriendAddBinding = null;
        }
        dialogFriendAddBinding.textView2.setText(AppResources.StringRes.addFriendText);
        String friendId = this.friendId;
        // The id input is hidden when the friend id is already known
        if (friendId != null && friendId.length() != 0) {
            DialogFriendAddBinding dialogFriendAddBinding2 = this.mBinding;
            if (dialogFriendAddBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                dialogFriendAddBinding2 = null;
            }
            View idInputView = dialogFriendAddBinding2.etLayoutId;
            Intrinsics.checkNotNullExpressionValue(idInputView, "etLayoutId");
            idInputView.setVisibility(View.GONE);
        }
        DialogFriendAddBinding dialogFriendAddBinding3 = this.mBinding;
        if (dialogFriendAddBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogFriendAddBinding3 = null;
        }
        // textView1 acts as the confirm button.
        dialogFriendAddBinding3.textView1.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(@Nullable View v) {
                handleAddFriend(FriendAddDialog.this, v);
            }
        });
    }
}
