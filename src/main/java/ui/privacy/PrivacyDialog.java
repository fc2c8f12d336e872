/*
 * Shows a modal privacy consent dialog whose body text holds two tappable links to agreement
 * pages. It reports the user's choice through two callbacks given to the constructor. onCreateView
 * inflates the layout into binding. onViewCreated then configures the window, wires the two
 * buttons and builds the link text, and each of these steps needs binding to be set. Either button
 * runs its callback and then dismisses the dialog.
 */
package ui.privacy;

import androidx.core.content.res.ResourcesCompat;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.auth.AppResources;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.elvobex.space.R;
import com.elvobex.space.databinding.DialogPrivacyBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivacyDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    public DialogPrivacyBinding binding;
    @NotNull
    public final Function0<Unit> onCancelClick;
    @NotNull
    public final Function0<Unit> onConfirmClick;

    /**
     * Null callbacks are rejected here at once with an exception.
     */
    public PrivacyDialog(@NotNull Function0<Unit> onCancelClick, @NotNull Function0<Unit> onConfirmClick) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCancelClick, "onCancelClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        this.onCancelClick = onCancelClick;
        this.onConfirmClick = onConfirmClick;
    }

    /**
     * The callback runs before dismiss, so the caller's code executes while the dialog is still
     * attached.
     */
    public static final void handleCancelClick(PrivacyDialog privacyDialog, View view) {
        privacyDialog.onCancelClick.invoke();
        privacyDialog.dismiss();
    }

    /**
     * Same order as cancel: the confirm callback first, then dismiss.
     */
    public static final void handleConfirmClick(PrivacyDialog privacyDialog, View view) {
        privacyDialog.onConfirmClick.invoke();
        privacyDialog.dismiss();
    }

    /**
     * Each window step is skipped when getDialog() or its window is null. The transparent
     * background leaves only the layout's own drawing visible.
     */
    private final void initWindow() {
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Dialog takes 70% of the screen width
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = (int) (displayMetrics.widthPixels * 0.7d);
            }
        }
        if (window != null) {
            WindowManager.LayoutParams layoutParams2 = window.getAttributes();
            if (layoutParams2 != null) {
                layoutParams2.gravity = Gravity.CENTER;
            }
        }
        // With cancelable off and outside touches ignored, back and taps outside do not close the
        // dialog; only the two buttons do.
        setCancelable(false);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
    }

    public final void setupAgreementText() {
        DialogPrivacyBinding dialogPrivacyBinding = this.binding;
        if (dialogPrivacyBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogPrivacyBinding = null;
        }
        // LinkMovementMethod routes taps on the text to the ClickableSpans set below; without it
        // the links would not respond.
        dialogPrivacyBinding.textBody.setMovementMethod(new LinkMovementMethod());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("欢迎使用");
        sb2.append(getResources().getString(R.string.privacy_app_name));
        sb2.append("!我们将通过");
        SpannableStringBuilder span = new SpannableStringBuilder(sb2.toString());
        // The start offset is taken before appending, so the clickable span covers exactly the
        // link text. SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from growing into it.
        final int length = span.length();
        // Colored link opening the user agreement page
        span.append("《用户服务协议》", new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), AppResources.Colors.linkColor, null)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(View view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "widget");
                Intent intent = new Intent();
                // Targets the web activity by class name in the host activity's package and passes
                // the page address in the url extra. requireActivity throws if the fragment is no
                // longer attached.
                intent.setComponent(new ComponentName(PrivacyDialog.this.requireActivity(), "com.garvidor.web.WebViewActivity"));
                intent.putExtra("url", "https://docs.example/agreement/app/user_agreement.html");
                PrivacyDialog.this.startActivity(intent);
            }

            @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
            public void updateDrawState(TextPaint textPaint) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setUnderlineText(false);
            }
        }, length, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.append("和");
        // Same pattern as the first link, with its own start offset, so the two clickable ranges
        // don't overlap.
        final int length2 = span.length();
        // Colored link opening the privacy policy page
        span.append("《隐私政策》", new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), AppResources.Colors.linkColor, null)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(View view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "widget");
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(PrivacyDialog.this.requireActivity(), "com.garvidor.web.WebViewActivity"));
                intent.putExtra("url", "https://docs.example/agreement/app/privacy_agreement.html");
                PrivacyDialog.this.startActivity(intent);
            }

            @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
            public void updateDrawState(TextPaint textPaint) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setUnderlineText(false);
            }
        }, length2, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The closing text comes after both links and lies outside both spans.
        span.append(getResources().getString(R.string.privacy_notice_end));
        DialogPrivacyBinding dialogPrivacyBinding2 = this.binding;
        if (dialogPrivacyBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogPrivacyBinding2 = null;
        }
        dialogPrivacyBinding2.textBody.setText(span);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated against container without attaching, so the fragment attaches the returned root
        // itself.
        DialogPrivacyBinding inflate = DialogPrivacyBinding.inflate(inflater, container, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        LinearLayout root = inflate.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // This runs after onCreateView, so binding is set and the dialog's window exists when
        // initWindow configures it.
        super.onViewCreated(view, savedInstanceState);
        initWindow();
        DialogPrivacyBinding dialogPrivacyBinding = this.binding;
        DialogPrivacyBinding dialogPrivacyBinding2 = null;
        if (dialogPrivacyBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogPrivacyBinding = null;
        }
        // textAction triggers the cancel path and textTitle the confirm path.
        dialogPrivacyBinding.textAction.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                PrivacyDialog.handleCancelClick(PrivacyDialog.this, v);
            }
        });
        DialogPrivacyBinding dialogPrivacyBinding3 = this.binding;
        if (dialogPrivacyBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogPrivacyBinding2 = dialogPrivacyBinding3;
        }
        dialogPrivacyBinding2.textTitle.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                PrivacyDialog.handleConfirmClick(PrivacyDialog.this, v);
            }
        });
        // Built last, after the window and buttons are set up; it reads binding again, so it also
        // requires onCreateView to have run.
        setupAgreementText();
    }
}
