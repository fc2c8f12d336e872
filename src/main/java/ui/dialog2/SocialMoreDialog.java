/*
 * Presents a bottom sheet of actions for a social item, with the visible rows chosen by a
 * SocialMoreType and each tap forwarded as a SocialAction. The constructor stores the type, the
 * isOwner flag and the callback. onCreate sets the sheet style and onCreateView inflates and
 * stores the binding. onViewCreated then sets row visibility for the type, picks the top row's
 * text from isOwner and attaches the listeners. The top, report, delete and share taps call
 * onAction and then dismiss, while the cancel row only dismisses.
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
import android.widget.LinearLayout;

import app.auth.AppResources;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrinix.ui.databinding.DialogSocialDetailMoreBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.SocialAction;
import social.SocialMoreType;

@SourceDebugExtension({"SMAP\nSocialMoreDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SocialMoreDialog.kt\ncom/melrinix/ui/dialog/SocialMoreDialog\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,117:1\n257#2,2:118\n257#2,2:120\n257#2,2:122\n257#2,2:124\n257#2,2:126\n257#2,2:128\n257#2,2:130\n257#2,2:132\n257#2,2:134\n257#2,2:136\n257#2,2:138\n257#2,2:140\n257#2,2:142\n257#2,2:144\n257#2,2:146\n257#2,2:148\n257#2,2:150\n257#2,2:152\n257#2,2:154\n257#2,2:156\n257#2,2:158\n257#2,2:160\n28#3:162\n*S KotlinDebug\n*F\n+ 1 SocialMoreDialog.kt\ncom/melrinix/ui/dialog/SocialMoreDialog\n*L\n39#1:118,2\n40#1:120,2\n41#1:122,2\n44#1:124,2\n45#1:126,2\n46#1:128,2\n49#1:130,2\n50#1:132,2\n53#1:134,2\n54#1:136,2\n55#1:138,2\n56#1:140,2\n59#1:142,2\n60#1:144,2\n61#1:146,2\n62#1:148,2\n66#1:150,2\n67#1:152,2\n68#1:154,2\n72#1:156,2\n73#1:158,2\n74#1:160,2\n107#1:162\n*E\n"})
public final class SocialMoreDialog extends BottomSheetDialogFragment {
    @NotNull
    public final SocialMoreType status;
    @NotNull
    public final Function1<SocialAction, Unit> onAction;
    // Picks the top row's string: OwnerText when true, OtherText when false. It has no effect on
    // which rows are visible.
    public final boolean isOwner;
    // Assigned in onCreateView and read throughout onViewCreated. It is null before onCreateView
    // runs.
    public DialogSocialDetailMoreBinding binding;

    // Both status and onClick are checked for null on entry, which is why onViewCreated can switch
    // on status without a null case.
    public SocialMoreDialog(@NotNull SocialMoreType status, boolean isOwner, @NotNull Function1<? super SocialAction, Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.status = status;
        this.isOwner = isOwner;
        this.onAction = (Function1<SocialAction, Unit>) onClick;
    }

    /** Kotlin callers leave out isOwner, which defaults to false. */
    public SocialMoreDialog(@NotNull SocialMoreType status, @NotNull Function1<? super SocialAction, Unit> onClick) {
        // Passes false for isOwner, so the top row shows OtherText.
        this(status, false, onClick);
    }

    public SocialMoreDialog(final SocialMoreType status, boolean isOwner, final Function1 onClick, final int mask, final DefaultConstructorMarker marker) {
        // When bit 0x2 of mask is set, the passed isOwner is ignored and false is used. For
        // example, mask 2 with isOwner true still yields false, while mask 0 keeps the passed
        // value.
        this(status, (mask & 0x2) != 0x0 ? false : isOwner, onClick);
    }

    // Each reporting handler calls onAction first and then dismisses, so the callback runs while
    // the sheet is still showing.
    public static final void onTopClick(final SocialMoreDialog dialog, final View view) {
        dialog.onAction.invoke(SocialAction.TOP);
        dialog.dismiss();
    }

    // Dismisses without calling onAction, so the caller receives no event when the user cancels.
    public static final void onCancelClick(final SocialMoreDialog dialog, final View view) {
        dialog.dismiss();
    }

    public static final void onReportClick(final SocialMoreDialog dialog, final View view) {
        dialog.onAction.invoke(SocialAction.REPORT);
        dialog.dismiss();
    }

    public static final void onDeleteClick(final SocialMoreDialog dialog, final View view) {
        dialog.onAction.invoke(SocialAction.DELETE);
        dialog.dismiss();
    }

    public static final void onShareClick(final SocialMoreDialog dialog, final View view) {
        dialog.onAction.invoke(SocialAction.SHARE);
        dialog.dismiss();
    }

    // Makes the host window transparent, as wide as the display and aligned to the bottom. For a
    // display 1080 px wide, attributes.width becomes 1080. Each window step is skipped when
    // getDialog() or its window is null.
    private final void initWindow() {
        final Dialog hostDialog = this.getDialog();
        final Window window;
        if (hostDialog != null) {
            window = hostDialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        if (window != null) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.width = displayMetrics.widthPixels;
            }
        }
        if (window != null) {
            final WindowManager.LayoutParams attributes2 = window.getAttributes();
            if (attributes2 != null) {
                attributes2.gravity = Gravity.BOTTOM;
            }
        }
        // setCancelable applies to the fragment's dialog as a whole. setCanceledOnTouchOutside
        // additionally lets a tap outside the sheet close it, and is skipped when there is no
        // dialog yet.
        this.setCancelable(true);
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL. It has to be set here, before the dialog is
        // created, for BottomSheetStyle to take effect.
        this.setStyle(0, AppResources.StyleRes.BottomSheetStyle);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent view group. The stored binding is what every step of
        // onViewCreated reads.
        DialogSocialDetailMoreBinding inflate = DialogSocialDetailMoreBinding.inflate(inflater);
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
        // Each case sets only some rows. Any row a case does not name keeps the visibility the
        // layout file gives it, and the listeners further down are attached the same way for every
        // type.
        final SocialMoreType status = this.status;
        switch (status) {
            // MyComment shows the top row, the delete divider and the delete row, and leaves
            // report and share untouched.
            case MyComment: {
                DialogSocialDetailMoreBinding topBinding = this.binding;
                // If onCreateView has not stored a binding, the Kotlin helper throws
                // UninitializedPropertyAccessException naming mBinding, and the same check guards
                // every binding read below.
                if (topBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    topBinding = null;
                }
                View layoutTop = topBinding.tvLayoutTop;
                Intrinsics.checkNotNullExpressionValue(layoutTop, "tvLayoutTop");
                layoutTop.setVisibility(View.VISIBLE);
                DialogSocialDetailMoreBinding dividerBinding = this.binding;
                if (dividerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    dividerBinding = null;
                }
                View deleteDivider = dividerBinding.vLayoutDelete;
                Intrinsics.checkNotNullExpressionValue(deleteDivider, "vLayoutDelete");
                deleteDivider.setVisibility(View.VISIBLE);
                DialogSocialDetailMoreBinding deleteBinding = this.binding;
                if (deleteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    deleteBinding = null;
                }
                View layoutDelete = deleteBinding.tvLayoutDelete;
                Intrinsics.checkNotNullExpressionValue(layoutDelete, "tvLayoutDelete");
                layoutDelete.setVisibility(View.VISIBLE);
            } break;
            // Comment is like MyComment except that the top row is hidden.
            case Comment: {
                DialogSocialDetailMoreBinding topBinding = this.binding;
                if (topBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    topBinding = null;
                }
                View layoutTop = topBinding.tvLayoutTop;
                Intrinsics.checkNotNullExpressionValue(layoutTop, "tvLayoutTop");
                layoutTop.setVisibility(View.GONE);
                DialogSocialDetailMoreBinding dividerBinding = this.binding;
                if (dividerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    dividerBinding = null;
                }
                View deleteDivider = dividerBinding.vLayoutDelete;
                Intrinsics.checkNotNullExpressionValue(deleteDivider, "vLayoutDelete");
                deleteDivider.setVisibility(View.VISIBLE);
                DialogSocialDetailMoreBinding deleteBinding = this.binding;
                if (deleteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    deleteBinding = null;
                }
                View layoutDelete = deleteBinding.tvLayoutDelete;
                Intrinsics.checkNotNullExpressionValue(layoutDelete, "tvLayoutDelete");
                layoutDelete.setVisibility(View.VISIBLE);
            } break;
            // MyMessage shows only the delete divider and the delete row, and leaves top, report
            // and share untouched.
            case MyMessage: {
                DialogSocialDetailMoreBinding dividerBinding = this.binding;
                if (dividerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    dividerBinding = null;
                }
                View deleteDivider = dividerBinding.vLayoutDelete;
                Intrinsics.checkNotNullExpressionValue(deleteDivider, "vLayoutDelete");
                deleteDivider.setVisibility(View.VISIBLE);
                DialogSocialDetailMoreBinding deleteBinding = this.binding;
                if (deleteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    deleteBinding = null;
                }
                View layoutDelete = deleteBinding.tvLayoutDelete;
                Intrinsics.checkNotNullExpressionValue(layoutDelete, "tvLayoutDelete");
                layoutDelete.setVisibility(View.VISIBLE);
            } break;
            // OnlyDelete hides the top row, the report row and the delete divider, shows the
            // delete row and leaves share untouched. The result is a delete row with no divider
            // above it.
            case OnlyDelete: {
                DialogSocialDetailMoreBinding topBinding = this.binding;
                if (topBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    topBinding = null;
                }
                View layoutTop = topBinding.tvLayoutTop;
                Intrinsics.checkNotNullExpressionValue(layoutTop, "tvLayoutTop");
                layoutTop.setVisibility(View.GONE);
                DialogSocialDetailMoreBinding reportBinding = this.binding;
                if (reportBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    reportBinding = null;
                }
                View layoutReport = reportBinding.tvLayoutReport;
                Intrinsics.checkNotNullExpressionValue(layoutReport, "tvLayoutReport");
                layoutReport.setVisibility(View.GONE);
                DialogSocialDetailMoreBinding dividerBinding = this.binding;
                if (dividerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    dividerBinding = null;
                }
                View deleteDivider = dividerBinding.vLayoutDelete;
                Intrinsics.checkNotNullExpressionValue(deleteDivider, "vLayoutDelete");
                deleteDivider.setVisibility(View.GONE);
                DialogSocialDetailMoreBinding deleteBinding = this.binding;
                if (deleteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    deleteBinding = null;
                }
                View layoutDelete = deleteBinding.tvLayoutDelete;
                Intrinsics.checkNotNullExpressionValue(layoutDelete, "tvLayoutDelete");
                layoutDelete.setVisibility(View.VISIBLE);
            } break;
            // SpaceOwner hides the top row, shows report, the delete divider and delete, and
            // leaves share untouched.
            case SpaceOwner: {
                DialogSocialDetailMoreBinding topBinding = this.binding;
                if (topBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    topBinding = null;
                }
                View layoutTop = topBinding.tvLayoutTop;
                Intrinsics.checkNotNullExpressionValue(layoutTop, "tvLayoutTop");
                layoutTop.setVisibility(View.GONE);
                DialogSocialDetailMoreBinding reportBinding = this.binding;
                if (reportBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    reportBinding = null;
                }
                View layoutReport = reportBinding.tvLayoutReport;
                Intrinsics.checkNotNullExpressionValue(layoutReport, "tvLayoutReport");
                layoutReport.setVisibility(View.VISIBLE);
                DialogSocialDetailMoreBinding dividerBinding = this.binding;
                if (dividerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    dividerBinding = null;
                }
                View deleteDivider = dividerBinding.vLayoutDelete;
                Intrinsics.checkNotNullExpressionValue(deleteDivider, "vLayoutDelete");
                deleteDivider.setVisibility(View.VISIBLE);
                DialogSocialDetailMoreBinding deleteBinding = this.binding;
                if (deleteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    deleteBinding = null;
                }
                View layoutDelete = deleteBinding.tvLayoutDelete;
                Intrinsics.checkNotNullExpressionValue(layoutDelete, "tvLayoutDelete");
                layoutDelete.setVisibility(View.VISIBLE);
            } break;
            // MyNote shows the delete divider, the delete row and share, and leaves top and report
            // untouched.
            case MyNote: {
                DialogSocialDetailMoreBinding dividerBinding = this.binding;
                if (dividerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    dividerBinding = null;
                }
                View deleteDivider = dividerBinding.vLayoutDelete;
                Intrinsics.checkNotNullExpressionValue(deleteDivider, "vLayoutDelete");
                deleteDivider.setVisibility(View.VISIBLE);
                DialogSocialDetailMoreBinding deleteBinding = this.binding;
                if (deleteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    deleteBinding = null;
                }
                View layoutDelete = deleteBinding.tvLayoutDelete;
                Intrinsics.checkNotNullExpressionValue(layoutDelete, "tvLayoutDelete");
                layoutDelete.setVisibility(View.VISIBLE);
                DialogSocialDetailMoreBinding shareBinding = this.binding;
                if (shareBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    shareBinding = null;
                }
                View layoutShare = shareBinding.tvLayoutShare;
                Intrinsics.checkNotNullExpressionValue(layoutShare, "tvLayoutShare");
                layoutShare.setVisibility(View.VISIBLE);
            } break;
            // Note shows share and hides both the delete divider and the delete row, so no delete
            // action can be tapped. Top and report are left untouched.
            case Note: {
                DialogSocialDetailMoreBinding shareBinding = this.binding;
                if (shareBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    shareBinding = null;
                }
                View layoutShare = shareBinding.tvLayoutShare;
                Intrinsics.checkNotNullExpressionValue(layoutShare, "tvLayoutShare");
                layoutShare.setVisibility(View.VISIBLE);
                DialogSocialDetailMoreBinding dividerBinding = this.binding;
                if (dividerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    dividerBinding = null;
                }
                View deleteDivider = dividerBinding.vLayoutDelete;
                Intrinsics.checkNotNullExpressionValue(deleteDivider, "vLayoutDelete");
                deleteDivider.setVisibility(View.GONE);
                DialogSocialDetailMoreBinding deleteBinding = this.binding;
                if (deleteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    deleteBinding = null;
                }
                View layoutDelete = deleteBinding.tvLayoutDelete;
                Intrinsics.checkNotNullExpressionValue(layoutDelete, "tvLayoutDelete");
                layoutDelete.setVisibility(View.GONE);
            } break;
            // Any other type changes no visibility, so every row appears as the layout declares
            // it.
            default:
                break;
        }
        DialogSocialDetailMoreBinding textBinding = this.binding;
        if (textBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            textBinding = null;
        }
        // The text is set whether or not the top row is visible: isOwner true selects OwnerText
        // and false selects OtherText.
        textBinding.tvLayoutTop.setText(this.isOwner ? AppResources.StringRes.OwnerText : AppResources.StringRes.OtherText);
        DialogSocialDetailMoreBinding topBinding = this.binding;
        if (topBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            topBinding = null;
        }
        // Listeners are attached to every row regardless of visibility. A row set to GONE receives
        // no taps, so its action is never reported.
        topBinding.tvLayoutTop.setOnClickListener(clicked -> onTopClick(this, clicked));
        DialogSocialDetailMoreBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cancelBinding = null;
        }
        // firstText is the cancel row. It dismisses the sheet without reporting any action.
        cancelBinding.firstText.setOnClickListener(clicked -> onCancelClick(this, clicked));
        DialogSocialDetailMoreBinding reportBinding = this.binding;
        if (reportBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            reportBinding = null;
        }
        reportBinding.tvLayoutReport.setOnClickListener(clicked -> onReportClick(this, clicked));
        DialogSocialDetailMoreBinding deleteBinding = this.binding;
        if (deleteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            deleteBinding = null;
        }
        deleteBinding.tvLayoutDelete.setOnClickListener(clicked -> onDeleteClick(this, clicked));
        DialogSocialDetailMoreBinding shareBinding = this.binding;
        if (shareBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            shareBinding = null;
        }
        shareBinding.tvLayoutShare.setOnClickListener(clicked -> onShareClick(this, clicked));
    }
}
