/*
 * Shows a detail popup whose texts, count and tag row are set through setters before show is
 * called. The layout binding is inflated lazily through DetailBindingFactory on its first use in
 * the constructor, and the tag adapter is created lazily once and then reused. Each show first
 * displays the dialog, then bindViews copies the current field values into the views and
 * reinstalls two click handlers: one only dismisses, the other runs onRevealAnswer and then
 * dismisses.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import zendarix.adapter.CategoryTagAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.melrinix.voicecall.databinding.LayoutZendaRixDetailDialogBinding;

import app.res2.AppResources;

import view.util.DimenUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLantaRenZendaRixDetailDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenZendaRixDetailDialog.kt\ncom/melrinix/voicecall/ui/script/sea_turtle_soup/dialog/LantaRenZendaRixDetailDialog\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n+ 3 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,64:1\n21#2:65\n28#3:66\n*S KotlinDebug\n*F\n+ 1 LantaRenZendaRixDetailDialog.kt\ncom/melrinix/voicecall/ui/script/sea_turtle_soup/dialog/LantaRenZendaRixDetailDialog\n*L\n26#1:65\n34#1:66\n*E\n"})
public
final class DetailDialog extends Dialog {

    @Nullable
    public String questionTitle;

    @Nullable
    public String content;

    @Nullable
    public String hint;

    @Nullable
    public Integer count;

    // Holds whatever list setTags passes, not a copy; bindViews hands it to the adapter on each
    // show.
    @NotNull
    public List<String> tags = new ArrayList<>();

    // The reveal click reads this field at click time, so a setOnRevealAnswer call after show
    // still takes effect. The default does nothing.
    @NotNull
    public Function0<Unit> onRevealAnswer = () -> defaultOnRevealAnswer();

    // Field initialisers run after super() and before the rest of the constructor, so this
    // delegate exists when the constructor calls getBinding.
    @NotNull
    public final Lazy binding$delegate = LazyKt.lazy(new DetailBindingFactory(this));

    @NotNull
    public final Lazy adapter$delegate = LazyKt.lazy(() -> createAdapter());

    public DetailDialog(@NotNull Context context) {
        super(context, AppResources.style.Theme_VoiceCall_Common_Dialog);
        Intrinsics.checkNotNullParameter(context, "context");
        // This first getBinding call triggers the reflective inflation, using the layout inflater
        // of the dialog that super() set up.
        setContentView(getBinding().getRoot());
        Window window = this.getWindow();
        // Intrinsics.checkNotNull throws a NullPointerException if the dialog has no window.
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        Window layoutWindow = this.getWindow();
        Intrinsics.checkNotNull(layoutWindow);
        // This dialog is wider than the others, at 319dp.
        layoutWindow.setLayout(DimenUtils.dpToPx(319), ViewGroup.LayoutParams.WRAP_CONTENT);
        Window backgroundWindow = this.getWindow();
        Intrinsics.checkNotNull(backgroundWindow);
        // Replaces the theme's window background with a transparent one, so only the inflated
        // layout paints the dialog area.
        backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static final CategoryTagAdapter createAdapter() {
        return new CategoryTagAdapter();
    }

    public static final void onCloseClick(DetailDialog dialog, View it) {
        dialog.dismiss();
    }

    public static final void onRevealClick(DetailDialog dialog, View it) {
        // The callback runs while the dialog is still showing; an exception from it skips the
        // dismiss.
        dialog.onRevealAnswer.invoke();
        dialog.dismiss();
    }

    public static final Unit defaultOnRevealAnswer() {
        return Unit.INSTANCE;
    }

    @NotNull
    public final CategoryTagAdapter getAdapter() {
        return (CategoryTagAdapter)this.adapter$delegate.getValue();
    }

    @NotNull
    public final LayoutZendaRixDetailDialogBinding getBinding() {
        return (LayoutZendaRixDetailDialogBinding)this.binding$delegate.getValue();
    }

    @Nullable
    public final Integer getCount() {
        return this.count;
    }

    @NotNull
    public final Function0<Unit> getOnRevealAnswer() {
        return this.onRevealAnswer;
    }

    @NotNull
    public final List<String> getTags() {
        return this.tags;
    }

    @Nullable
    public final String getQuestionTitle() {
        return this.questionTitle;
    }

    @Nullable
    public final String getHint() {
        return this.hint;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    // Copies the fields into the views: questionTitle to actionText, content to timerText, hint to
    // tipText and count to hintText. Changes made while the dialog is open only appear on the next
    // show.
    public final void bindViews() {
        getBinding().actionText.setText(this.questionTitle);
        getBinding().timerText.setText(this.content);
        getBinding().tipText.setText(this.hint);
        TextView hintText = getBinding().hintText;
        Object displayedCount = this.count;
        // A null count is shown as "0", and a count of 3 as "3".
        if (displayedCount == null) {
            displayedCount = 0;
        }

        hintText.setText(String.valueOf(displayedCount));
        // LinkMovementMethod makes link spans in these two texts respond to taps.
        getBinding().timerText.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().tipText.setMovementMethod(LinkMovementMethod.getInstance());
        // false keeps normal order, giving a single scrolling row of tags. A
        // new layout manager is created on every show.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        // Passes the current tags to the same lazily created adapter on each show.
        this.getAdapter().setList(this.tags);
        getBinding().recyclerView.setAdapter(getAdapter());
        // setOnClickListener replaces any earlier listener, so rebinding on every show does not
        // stack handlers.
        getBinding().titleText.setOnClickListener((view -> onCloseClick(this, view)));
        getBinding().contentText.setOnClickListener((view -> onRevealClick(this, view)));
    }

    public final void setCount(@Nullable Integer count) {
        this.count = count;
    }

    public final void setOnRevealAnswer(@NotNull Function0<Unit> onRevealAnswer) {
        Intrinsics.checkNotNullParameter(onRevealAnswer, "<set-?>");
        this.onRevealAnswer = onRevealAnswer;
    }

    @Override
    public void show() {
        // super.show() runs first, so the window is displayed before the views receive their
        // values.
        super.show();
        bindViews();
    }

    public final void setTags(@NotNull List<String> tags) {
        Intrinsics.checkNotNullParameter(tags, "<set-?>");
        this.tags = tags;
    }

    public final void setQuestionTitle(@Nullable String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public final void setHint(@Nullable String hint) {
        this.hint = hint;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }
}
