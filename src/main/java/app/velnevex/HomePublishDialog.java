/*
 * Shows a bottom sheet offering two publish choices and a close row, and passes each choice back
 * to its creator through the two callbacks given to the constructor. onCreate applies the
 * bottom-sheet theme. onCreateView inflates the layout and stores its binding. onViewCreated,
 * which runs after it, sets row texts and visibility and attaches the click listeners. Tapping the
 * title row runs onClickNote and tapping the content row runs onClickAigc, and each then dismisses
 * the sheet; the action row only dismisses it.
 */
package app.velnevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.auth.AppResources;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrinix.ui.databinding.DialogHomePublishBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nHomePublishDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomePublishDialog.kt\ncom/melrinix/map/ui/dialog/HomePublishDialog\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,58:1\n257#2,2:59\n257#2,2:61\n257#2,2:63\n*S KotlinDebug\n*F\n+ 1 HomePublishDialog.kt\ncom/melrinix/map/ui/dialog/HomePublishDialog\n*L\n37#1:59,2\n40#1:61,2\n43#1:63,2\n*E\n"})
public final class HomePublishDialog extends BottomSheetDialogFragment {
    @NotNull
    public final Function0<Unit> onClickAigc;
    @NotNull
    public final Function0<Unit> onClickNote;
    // Set in onCreateView. Every later read checks it and throws an uninitialized-property
    // exception if it is still null, so onViewCreated and the click handlers depend on
    // onCreateView having run first.
    public DialogHomePublishBinding binding;

    // Used when the system recreates the fragment. The callbacks are not restored, so the rows
    // only close the sheet.
    public HomePublishDialog() {
        this(noOpCallback(), noOpCallback());
    }

    // Builds a callback with no side effect that just returns Unit.
    private static Function0<Unit> noOpCallback() {
        return new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        };
    }

    // Null callbacks are rejected with an exception before they are stored; the fields are final,
    // so the callbacks can't be replaced after construction.
    public HomePublishDialog(@NotNull Function0<Unit> onClickAigc, @NotNull Function0<Unit> onClickNote) {
        super();
        Intrinsics.checkNotNullParameter(onClickAigc, "onClickAigc");
        Intrinsics.checkNotNullParameter(onClickNote, "onClickNote");
        this.onClickAigc = onClickAigc;
        this.onClickNote = onClickNote;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle has to come before super.onCreate so the theme is in place when the dialog is
        // created later; style 0 is the normal style, so only the theme resource changes the look.
        this.setStyle(0, AppResources.StyleRes.bottomSheetDialogTheme);
        super.onCreate(savedInstanceState);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root view is returned as is for the fragment to
        // attach.
        DialogHomePublishBinding dialogHomePublishBinding = DialogHomePublishBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(dialogHomePublishBinding, "inflate(...)");
        this.binding = dialogHomePublishBinding;
        // After a successful inflate this check can't fire; it is the same guard used everywhere
        // the binding is read.
        if (dialogHomePublishBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogHomePublishBinding = null;
        }
        LinearLayout linearLayout = dialogHomePublishBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        return linearLayout;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogHomePublishBinding dialogHomePublishBinding = this.binding;
        DialogHomePublishBinding dialogHomePublishBinding2 = null;
        if (dialogHomePublishBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogHomePublishBinding = null;
        }
        View tvLayoutReport = dialogHomePublishBinding.contentText;
        Intrinsics.checkNotNullExpressionValue(tvLayoutReport, "tvLayoutReport");
        // The three rows are made visible here whatever the layout declares.
        tvLayoutReport.setVisibility(View.VISIBLE);
        DialogHomePublishBinding dialogHomePublishBinding3 = this.binding;
        if (dialogHomePublishBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogHomePublishBinding3 = null;
        }
        // The content row's label is set here at run time and replaces whatever text the layout
        // gives it.
        dialogHomePublishBinding3.contentText.setText("AI\u968f\u62cd");
        DialogHomePublishBinding dialogHomePublishBinding4 = this.binding;
        if (dialogHomePublishBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogHomePublishBinding4 = null;
        }
        View tvLayoutTop = dialogHomePublishBinding4.titleText;
        Intrinsics.checkNotNullExpressionValue(tvLayoutTop, "tvLayoutTop");
        tvLayoutTop.setVisibility(View.VISIBLE);
        DialogHomePublishBinding dialogHomePublishBinding5 = this.binding;
        if (dialogHomePublishBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogHomePublishBinding5 = null;
        }
        // The title row's label is also set in code, over the layout's text.
        dialogHomePublishBinding5.titleText.setText("发布图文/语音");
        DialogHomePublishBinding dialogHomePublishBinding6 = this.binding;
        if (dialogHomePublishBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogHomePublishBinding6 = null;
        }
        View tvLayoutCancel = dialogHomePublishBinding6.actionText;
        Intrinsics.checkNotNullExpressionValue(tvLayoutCancel, "tvLayoutCancel");
        // Only the visibility of the action row changes; its text comes from the layout.
        tvLayoutCancel.setVisibility(View.VISIBLE);
        DialogHomePublishBinding dialogHomePublishBinding7 = this.binding;
        if (dialogHomePublishBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogHomePublishBinding7 = null;
        }
        // The note listener sits on titleText itself, while the AIGC listener below sits on
        // contentLayout, the container, not on contentText.
        dialogHomePublishBinding7.titleText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onNoteClick(HomePublishDialog.this, it);
            }
        });
        DialogHomePublishBinding dialogHomePublishBinding8 = this.binding;
        if (dialogHomePublishBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogHomePublishBinding8 = null;
        }
        dialogHomePublishBinding8.contentLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onAigcClick(HomePublishDialog.this, it);
            }
        });
        DialogHomePublishBinding dialogHomePublishBinding9 = this.binding;
        if (dialogHomePublishBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            dialogHomePublishBinding2 = dialogHomePublishBinding9;
        }
        // dialogHomePublishBinding2 starts as null and is assigned only in the else branch; if the
        // binding were null, the throw above would end the method before this line.
        dialogHomePublishBinding2.actionText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onCloseClick(HomePublishDialog.this, it);
            }
        });
    }

    // The callback runs first, then dismiss() closes the sheet; the clicked view is not used.
    public static final void onNoteClick(HomePublishDialog this$0, View view) {
        this$0.onClickNote.invoke();
        this$0.dismiss();
    }

    public static final void onAigcClick(HomePublishDialog this$0, View view) {
        this$0.onClickAigc.invoke();
        this$0.dismiss();
    }

    // Closes the sheet without running either callback.
    public static final void onCloseClick(HomePublishDialog this$0, View view) {
        this$0.dismiss();
    }
}
