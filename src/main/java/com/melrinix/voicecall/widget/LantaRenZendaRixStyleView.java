/*
 * Shows a clue card made of a subtitle with clickable links, an answer line and a title. The
 * title's text, colour and background depend on whether the viewer has room admin permission. The
 * three-argument constructor inflates the layout through reflection and adds it as a child; the
 * other constructors delegate to it. Clicking contentLayout runs a replaceable callback that does
 * nothing by default. The permission flag is read only inside setClueTxt, so
 * setHaveRoomAdminPermission must be called first, and a later change has no effect until
 * setClueTxt runs again.
 */
package com.melrinix.voicecall.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.res2.AppResources;

import app.push2.Resources2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.melrinix.voicecall.databinding.LayoutLantaRenZendaRixStyleViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.lang.reflect.InvocationTargetException;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLantaRenZendaRixStyleView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenZendaRixStyleView.kt\ncom/melrinix/voicecall/widget/LantaRenZendaRixStyleView\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,42:1\n46#2,31:43\n*S KotlinDebug\n*F\n+ 1 LantaRenZendaRixStyleView.kt\ncom/melrinix/voicecall/widget/LantaRenZendaRixStyleView\n*L\n14#1:43,31\n*E\n"})
public final class LantaRenZendaRixStyleView extends RelativeLayout {
    @NotNull
    private final LayoutLantaRenZendaRixStyleViewBinding binding;
    // Runs on each contentLayout click and starts as a no-op, so it is never null.
    @NotNull
    private Function0<Unit> onClickSeaTurtleSoupsClueFull;
    // Chooses the admin or member styling, but only when setClueTxt runs.
    private boolean isHaveRoomAdminPermission;

    public LantaRenZendaRixStyleView(@NotNull Context context)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Delegates with no attributes, and from there with a defStyleAttr of 0.
        this(context, (AttributeSet) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LantaRenZendaRixStyleView(@NotNull Context context, @Nullable AttributeSet attributeSet)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A defStyleAttr of 0 means no default style attribute is applied.
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final boolean isHaveRoomAdminPermission() {
        return this.isHaveRoomAdminPermission;
    }

    public final void setHaveRoomAdminPermission(boolean isHaveRoomAdminPermission) {
        this.isHaveRoomAdminPermission = isHaveRoomAdminPermission;
    }

    @NotNull
    public final LayoutLantaRenZendaRixStyleViewBinding getBinding() {
        return this.binding;
    }

    @NotNull
    public final Function0<Unit> getOnClickSeaTurtleSoupsClueFull() {
        return this.onClickSeaTurtleSoupsClueFull;
    }

    public final void setOnClickSeaTurtleSoupsClueFull(@NotNull Function0<Unit> onClickSeaTurtleSoupsClueFull) {
        Intrinsics.checkNotNullParameter(onClickSeaTurtleSoupsClueFull, "<set-?>");
        this.onClickSeaTurtleSoupsClueFull = onClickSeaTurtleSoupsClueFull;
    }

    public LantaRenZendaRixStyleView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) through
        // reflection with attachToParent false. This view is passed as the parent, which supplies
        // the child's layout params. Reflection failures propagate as the declared checked
        // exceptions.
        ViewBinding viewBinding = (ViewBinding) LayoutLantaRenZendaRixStyleViewBinding.class.getMethod("inflate", LayoutInflater.class, ViewGroup.class, Boolean.TYPE).invoke(null, LayoutInflater.from(getContext()), this, Boolean.FALSE);
        if (!(viewBinding instanceof LayoutLantaRenZendaRixStyleViewBinding)) {
            throw new InflateException("Cant inflate ViewBinding " + LayoutLantaRenZendaRixStyleViewBinding.class.getName());
        }
        // Because inflate did not attach the root, it is added here explicitly.
        addView(viewBinding.getRoot());
        this.binding = (LayoutLantaRenZendaRixStyleViewBinding) viewBinding;
        this.onClickSeaTurtleSoupsClueFull = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                return Unit.INSTANCE;
            }
        };
        // LinkMovementMethod makes link spans in the subtitle text respond to taps.
        this.binding.subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reads the field at click time, so a callback set after construction is the one
                // used.
                LantaRenZendaRixStyleView.this.onClickSeaTurtleSoupsClueFull.invoke();
            }
        });
    }

    public final void setClueTxt(@NotNull String title, @NotNull String txt) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(txt, "txt");
        // txt goes to subtitleView and title goes to answerView, while titleView gets fixed text
        // chosen by the permission flag.
        this.binding.subtitleView.setText(txt);
        this.binding.answerView.setText(title);
        // Example: with the permission flag true, the title uses clueAdminText, clueAdminTextColor
        // and clueAdminBackground. With it false, it uses the three member resources.
        this.binding.titleView.setText(this.isHaveRoomAdminPermission ? getResources().getText(AppResources.StringRes.clueAdminText) : getResources().getText(AppResources.StringRes.clueMemberText));
        binding.titleView.setTextColor(ContextCompat.getColor(getContext(), this.isHaveRoomAdminPermission ? Resources2.ColorRes.clueAdminTextColor : Resources2.ColorRes.clueMemberTextColor));
        this.binding.titleView.setBackgroundResource(this.isHaveRoomAdminPermission ? AppResources.DrawableRes.clueAdminBackground : AppResources.DrawableRes.clueMemberBackground);
    }
}
