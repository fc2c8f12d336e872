/*
 * Shows a confirmation dialog with two actions: one runs the onConfirm callback and then
 * dismisses, the other only dismisses. The binding is inflated lazily through TipEndBindingFactory
 * when the constructor first calls getBinding, and the window is then sized and given a
 * transparent background. Each show displays the dialog first and then calls bindViews to attach
 * both click listeners.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.melrinix.voicecall.databinding.LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding;

import app.res2.AppResources;

import view.util.DimenUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nLantaRenZendaRixTipEndDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenZendaRixTipEndDialog.kt\ncom/melrinix/voicecall/ui/script/sea_turtle_soup/dialog/LantaRenZendaRixTipEndDialog\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n+ 3 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,42:1\n21#2:43\n28#3:44\n*S KotlinDebug\n*F\n+ 1 LantaRenZendaRixTipEndDialog.kt\ncom/melrinix/voicecall/ui/script/sea_turtle_soup/dialog/LantaRenZendaRixTipEndDialog\n*L\n17#1:43\n23#1:44\n*E\n"})
public
final class TipEndDialog extends Dialog {

    @NotNull
    public final Lazy binding$delegate = LazyKt.lazy(new TipEndBindingFactory(this));

    // Invoked before dismissal when thirdText is tapped. The default does nothing, and
    // setOnConfirm replaces it.
    @NotNull
    public Function0<Unit> onConfirm = () -> defaultOnConfirm();

    public TipEndDialog(@NotNull Context context) {
        super(context, AppResources.style.Theme_VoiceCall_Common_Dialog);
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs after the field initialisers, so binding$delegate already exists; this call
        // performs the inflation.
        setContentView(getBinding().getRoot());
        Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        // A centred, 293dp-wide dialog sized to its content.
        window.setGravity(Gravity.CENTER);
        Window layoutWindow = this.getWindow();
        Intrinsics.checkNotNull(layoutWindow);
        layoutWindow.setLayout(DimenUtils.dpToPx(293), ViewGroup.LayoutParams.WRAP_CONTENT);
        Window backgroundWindow = this.getWindow();
        Intrinsics.checkNotNull(backgroundWindow);
        // With a transparent window background, only the inflated layout draws the dialog's
        // visible area.
        backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static final void onConfirmClick(TipEndDialog dialog, View it) {
        // onConfirm runs while the dialog is still showing; if it throws, dismiss is not reached.
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }

    public static final void onCloseClick(TipEndDialog dialog, View it) {
        dialog.dismiss();
    }

    public static final Unit defaultOnConfirm() {
        return Unit.INSTANCE;
    }

    @NotNull
    public final LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding getBinding() {
        return (LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding)this.binding$delegate.getValue();
    }

    @NotNull
    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    public final void bindViews() {
        // thirdText confirms and secondText cancels. setOnClickListener replaces earlier
        // listeners, so calling this on every show leaves one handler per view.
        getBinding().thirdText.setOnClickListener((view -> onConfirmClick(this, view)));
        getBinding().secondText.setOnClickListener((view -> onCloseClick(this, view)));
    }

    public final void setOnConfirm(@NotNull Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "<set-?>");
        this.onConfirm = onConfirm;
    }

    @Override
    public void show() {
        // The click handlers read onConfirm only when tapped, so a setOnConfirm call made after
        // show still takes effect.
        super.show();
        bindViews();
    }
}
