/*
 * Object exposed to page script; its one script-callable method closes the dialog it was built
 * with, or does nothing when that dialog is null.
 */
package com.melrinix.voicecall.ui.web;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class JSLantaRenCustomObjects {
    @Nullable
    private final DialogFragment dialog;

    public JSLantaRenCustomObjects(@Nullable DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Nullable
    public final DialogFragment getDialog() {
        return this.dialog;
    }

    @JavascriptInterface
    public final void popBackStack(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        DialogFragment dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
