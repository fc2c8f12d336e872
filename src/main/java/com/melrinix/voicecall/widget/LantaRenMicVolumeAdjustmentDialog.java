/*
 * Shows a centred dialog with a seek bar that sets how loud one user's voice plays in the call.
 * The caller sets the uid before the dialog is first shown. onCreate then loads that user's saved
 * volume from LantaRenVolumeStore, or uses 100 if none is saved, and puts it on a 0–400 bar. Each
 * time a drag ends, the value is stored in progress and passed to
 * AgoraVoiceManager.adjustUserVolume. dismiss saves the uid and progress pair back to the store.
 */
package com.melrinix.voicecall.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import app.res2.AppResources;

import app.garratia.AgoraVoiceManager;
import app.garratia.LantaRenVolumeStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import com.melrinix.voicecall.bean.LantaRenUserInfoVolume;
import com.melrinix.voicecall.databinding.LayoutLantaRenMicVolumeAdjustmentBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.viewbinding.ViewBinding;

import view.util.DimenUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLantaRenMicVolumeAdjustmentDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenMicVolumeAdjustmentDialog.kt\ncom/melrinix/voicecall/widget/LantaRenMicVolumeAdjustmentDialog\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,56:1\n21#2:57\n*S KotlinDebug\n*F\n+ 1 LantaRenMicVolumeAdjustmentDialog.kt\ncom/melrinix/voicecall/widget/LantaRenMicVolumeAdjustmentDialog\n*L\n21#1:57\n*E\n"})
public final class LantaRenMicVolumeAdjustmentDialog extends Dialog {

    // Inflates the binding on first access by calling the binding class's static
    // inflate(LayoutInflater) through reflection. The constructor's setContentView makes that
    // first access. If the result is not the expected binding type, it throws InflateException;
    // any failure is rethrown unchanged.
    @NotNull
    private final Lazy bindingDelegate = LazyKt.lazy(new Function0<ViewBinding>() {
        @Override
        public final ViewBinding invoke() {
            try {
                Object invoke = LayoutLantaRenMicVolumeAdjustmentBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, LantaRenMicVolumeAdjustmentDialog.this.getLayoutInflater());
                if (!(invoke instanceof LayoutLantaRenMicVolumeAdjustmentBinding)) {
                    throw new InflateException("Cant inflate ViewBinding " + LayoutLantaRenMicVolumeAdjustmentBinding.class.getName());
                }
                return (ViewBinding) invoke;
            } catch (Throwable throwable) {
                // sneakyThrow never returns, so the throw keyword here never runs; it only shows
                // that the block always ends abruptly.
                throw sneakyThrow(throwable);
            }
        }
    });
    // Selects whose saved volume onCreate loads and under which uid dismiss saves. It must be set
    // before onCreate runs, or the default 0 is used.
    private int uid;
    // The last volume committed from the bar, in the range 0–400. It is 100 when nothing is saved
    // and is stored on dismiss.
    private int progress;

    public LantaRenMicVolumeAdjustmentDialog(@NotNull Context context) {
        super(context, AppResources.StyleRes.dialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        // This first getBinding call triggers the lazy reflective inflation.
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // The window is 293 dp wide.
        window.setGravity(Gravity.CENTER);
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        // Converts 293 dp to pixels for the width and lets the height wrap the content.
        window2.setLayout(DimenUtils.dpToPx(293), ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window3 = getWindow();
        Intrinsics.checkNotNull(window3);
        // A transparent window background means only the layout's own drawing shows, not the
        // theme's window background.
        window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @NotNull
    public final LayoutLantaRenMicVolumeAdjustmentBinding getBinding() {
        return (LayoutLantaRenMicVolumeAdjustmentBinding) this.bindingDelegate.getValue();
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final int getUid() {
        return this.uid;
    }

    public final void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Default volume used when the store has no entry for this uid, a quarter of the 400
        // maximum.
        int initialVolume = 100;
        getBinding().volumeSeekBar.setMax(400);
        getBinding().volumeSeekBar.setMin(0);
        LantaRenUserInfoVolume storedVolume = LantaRenVolumeStore.INSTANCE.findByUid(this.uid);
        // Example: a saved volume of 250 gives progress 250 and the bar at 250. No saved entry
        // gives 100 for both.
        this.progress = storedVolume != null ? storedVolume.getVolume() : 100;
        SeekBar adjustSeekBar = getBinding().volumeSeekBar;
        if (storedVolume != null) {
            initialVolume = storedVolume.getVolume();
        }
        adjustSeekBar.setProgress(initialVolume);
        // The listener is attached after the initial setProgress, so loading the saved value does
        // not count as a user change. Only onStopTrackingTouch acts, so the volume is applied once
        // per drag, when the finger lifts, not for each intermediate value.
        getBinding().volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                setProgress(seekBar.getProgress());
                AgoraVoiceManager.INSTANCE.adjustUserVolume(getUid(), getProgress());
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Saves even if the bar was never touched, which writes back the loaded value or the
        // default 100.
        LantaRenVolumeStore.INSTANCE.saveVolume(this.uid, this.progress);
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
