/*
 * A centered dialog that shows a headline, a body text and a tappable image that closes it. Its
 * binding is inflated and set as the content view while the constructor runs, and the window is
 * sized and given a transparent background there too. headline and content are plain fields. They
 * are copied into the views only in onCreate, which runs when the dialog is first created or
 * shown, so they must be set before that.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.res2.AppResources;

import com.melrinix.voicecall.databinding.LayoutLantaRenIxleTecDialogBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import view.util.DimenUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLantaRenIxleTecDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenIxleTecDialog.kt\ncom/melrinix/voicecall/dialog/LantaRenIxleTecDialog\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,39:1\n21#2:40\n*S KotlinDebug\n*F\n+ 1 LantaRenIxleTecDialog.kt\ncom/melrinix/voicecall/dialog/LantaRenIxleTecDialog\n*L\n19#1:40\n*E\n"})
public final class LantaRenIxleTecDialog extends Dialog {
    @NotNull
    public final Lazy binding$delegate;
    @Nullable
    public String content;
    @Nullable
    public String headline;

    public LantaRenIxleTecDialog(@NotNull Context context) {
        super(context, AppResources.StringRes.dialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        // This must be assigned before getBinding on the next line reads it. The initializer gets
        // this dialog, whose inflater is available once the Dialog constructor has run.
        this.binding$delegate = LazyKt.lazy(new ViewBindingInitializer(this));
        // Forces inflation now, so the views exist and are on screen content before onCreate reads
        // them.
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        // The width is fixed at 261 dp converted to pixels, and the height follows the content.
        window2.setLayout(DimenUtils.dp2px(261), ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window3 = getWindow();
        Intrinsics.checkNotNull(window3);
        // A transparent background lets only the layout's own background show.
        window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // Click handler body for the image: it closes the dialog.
    public static final void onCreate$lambda$0(LantaRenIxleTecDialog lantaRenIxleTecDialog, View view) {
        lantaRenIxleTecDialog.dismiss();
    }

    @NotNull
    public final LayoutLantaRenIxleTecDialogBinding getBinding() {
        // Each call returns the same instance the Lazy holds. The cast matches the type that
        // ViewBindingInitializer checks for.
        return (LayoutLantaRenIxleTecDialogBinding) this.binding$delegate.getValue();
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final String getHeadline() {
        return this.headline;
    }

    // Only stores the value. Calling this after onCreate has run does not change the visible text.
    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    // Only stores the value. The headline view is written once, in onCreate.
    public final void setHeadline(@Nullable String headline) {
        this.headline = headline;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        TextView textView = getBinding().nameText;
        String headline = this.headline;
        // A null headline falls back to a fixed default title, so the headline view is always
        // written.
        if (headline == null) {
            headline = "玩法说明";
        }
        textView.setText(headline);
        String content = this.content;
        // A null content leaves tv as the layout defines it.
        if (content != null) {
            getBinding().tv.setText(content);
        }
        getBinding().image.setOnClickListener(view -> onCreate$lambda$0(this, view));
    }
}
