/*
 * Bottom action bar of a voice room: it inflates its layout binding into itself, forwards each
 * button's debounced click to a replaceable callback, and offers methods that set badges, button
 * visibility and the voice icon. Every callback starts as a no-op until a setter replaces it. The
 * voice button keeps a local open/closed flag in isVoiceOpen. A non-owner click flips that flag
 * and reports it at once. An owner click only calls onShowPermission, and
 * checkOwnerPermission(true) is the method that then flips the flag, redraws the icon and reports
 * the new state.
 */
package com.melrinix.voicecall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.media.ViewExtensionsKt;

import app.res2.AppResources;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.melrinix.model.data.LantaRenApplyAdd;
import com.melrinix.voicecall.databinding.LayoutLantaRenBottomBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: LantaRenBottomVIew.kt */
@SourceDebugExtension({"SMAP\nLantaRenBottomVIew.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenBottomVIew.kt\ncom/melrinix/voicecall/widget/LantaRenBottomVIew\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,142:1\n46#2,31:143\n257#3,2:174\n257#3,2:176\n257#3,2:178\n257#3,2:180\n*S KotlinDebug\n*F\n+ 1 LantaRenBottomVIew.kt\ncom/melrinix/voicecall/widget/LantaRenBottomVIew\n*L\n16#1:143,31\n99#1:174,2\n122#1:176,2\n124#1:178,2\n130#1:180,2\n*E\n"})
public final class LantaRenBottomVIew extends RelativeLayout {
    @NotNull
    private final LayoutLantaRenBottomBinding binding;
    // Chooses what a voice-button click does: true routes it to onShowPermission, false toggles
    // and reports the state directly.
    private boolean isHomeOwner;
    private boolean isProhibit;
    // Local record of whether voice is open; it picks the voiceOpen or voiceClosed image and is
    // the value handed to voiceOpenClick.
    private boolean isVoiceOpen;
    // Receives the new voice state each time the flag is flipped by a click or by
    // checkOwnerPermission.
    @NotNull
    private Function1<? super Boolean, Unit> voiceOpenClick;
    @NotNull
    private Function0<Unit> showInput;
    @NotNull
    private Function0<Unit> onApplyMic;
    @NotNull
    private Function0<Unit> onReward;
    @NotNull
    private Function0<Unit> onApplyOpenMic;
    @NotNull
    private Function0<Unit> onShowPermission;
    @NotNull
    private Function0<Unit> onControl;
    @NotNull
    private Function0<Unit> onOwnerApplyMic;
    @NotNull
    private Function0<Unit> onVoiceImMsg;

    // Passes a null attribute set down to the three-argument constructor, which does all the
    // inflation and wiring.
    public LantaRenBottomVIew(@NotNull Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LantaRenBottomVIew(@NotNull Context context, @Nullable AttributeSet set) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(context, set, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LantaRenBottomVIew(@NotNull Context context, @Nullable AttributeSet set, int defStyleAttr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, set, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // Inflate the binding through its static inflate method without attaching, then add its root here
        Object inflated = LayoutLantaRenBottomBinding.class.getMethod("inflateInternal", new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}).invoke(null, new Object[]{inflater, this, Boolean.FALSE});
        // A missing method or a failed call already throws from invoke above; this check also
        // rejects any result that is not a LayoutLantaRenBottomBinding.
        if (inflated instanceof LayoutLantaRenBottomBinding) {
            addView(((ViewBinding) inflated).getRoot());
            this.binding = (LayoutLantaRenBottomBinding) inflated;
            // Each callback starts as a static no-op, so a click that arrives before its setter
            // has run does nothing instead of failing.
            this.voiceOpenClick = LantaRenBottomVIew::ignoreVoiceOpenClick;
            this.showInput = LantaRenBottomVIew::ignoreShowInput;
            this.onApplyMic = LantaRenBottomVIew::ignoreApplyMic;
            this.onReward = LantaRenBottomVIew::ignoreReward;
            this.onApplyOpenMic = LantaRenBottomVIew::ignoreApplyOpenMic;
            this.onShowPermission = LantaRenBottomVIew::ignoreShowPermission;
            this.onControl = LantaRenBottomVIew::ignoreControl;
            this.onOwnerApplyMic = LantaRenBottomVIew::ignoreOwnerApplyMic;
            this.onVoiceImMsg = LantaRenBottomVIew::ignoreVoiceImMsg;
            // The 0L argument is ignored because mask bit 1 is set, so the helper's default
            // debounce interval applies to every button wired here.
            ViewExtensionsKt.setDebouncedClick$default(this.binding.emojiIcon, 0L, (Function1) (v -> {
                Intrinsics.checkNotNullParameter(v, "it");
                // The owner is asked for permission instead of toggling the voice directly
                if (this.isHomeOwner) {
                    this.onShowPermission.invoke();
                } else {
                    // The icon image is left as is here; only resetVoiceStatus and
                    // checkOwnerPermission redraw it.
                    this.isVoiceOpen = !this.isVoiceOpen;
                    this.voiceOpenClick.invoke(Boolean.valueOf(this.isVoiceOpen));
                }
                return Unit.INSTANCE;
                }), 1, null);
            // Each remaining button forwards to exactly one callback, and these pairings are not
            // the ones the view names suggest: rankLabel goes to showInput, micIcon to onApplyMic,
            // chatIcon to onReward, giftIcon to onControl, voiceOwnerApplyMic to onOwnerApplyMic
            // and shareIcon to onVoiceImMsg.
            ViewExtensionsKt.setDebouncedClick$default(this.binding.rankLabel, 0L, (Function1) (v -> {
                Intrinsics.checkNotNullParameter(v, "it");
                this.showInput.invoke();
                return Unit.INSTANCE;
                }), 1, null);
            ViewExtensionsKt.setDebouncedClick$default(this.binding.micIcon, 0L, (Function1) (v -> {
                Intrinsics.checkNotNullParameter(v, "it");
                this.onApplyMic.invoke();
                return Unit.INSTANCE;
                }), 1, null);
            ViewExtensionsKt.setDebouncedClick$default(this.binding.chatIcon, 0L, (Function1) (v -> {
                Intrinsics.checkNotNullParameter(v, "it");
                this.onReward.invoke();
                return Unit.INSTANCE;
                }), 1, null);
            ViewExtensionsKt.setDebouncedClick$default(this.binding.giftIcon, 0L, (Function1) (v -> {
                Intrinsics.checkNotNullParameter(v, "it");
                this.onControl.invoke();
                return Unit.INSTANCE;
                }), 1, null);
            ViewExtensionsKt.setDebouncedClick$default(this.binding.voiceOwnerApplyMic, 0L, (Function1) (v -> {
                Intrinsics.checkNotNullParameter(v, "it");
                this.onOwnerApplyMic.invoke();
                return Unit.INSTANCE;
                }), 1, null);
            ViewExtensionsKt.setDebouncedClick$default(this.binding.shareIcon, 0L, (Function1) (v -> {
                Intrinsics.checkNotNullParameter(v, "it");
                this.onVoiceImMsg.invoke();
                return Unit.INSTANCE;
                }), 1, null);
            return;
        }
        // Reached only when the reflective call returns something other than the expected binding
        // type.
        throw new InflateException("Cant inflate ViewBinding " + LayoutLantaRenBottomBinding.class.getName());
    }

    // A no-op default: it ignores the reported state and returns Unit.
    private static final Unit ignoreVoiceOpenClick(boolean it) {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreShowInput() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreApplyMic() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreReward() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreApplyOpenMic() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreShowPermission() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreControl() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreOwnerApplyMic() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreVoiceImMsg() {
        return Unit.INSTANCE;
    }

    // Counts above 99 are shown as "99+"
    private final String formatNumber(int count) {
        // Zero and negative counts both give "0". For example, 7 gives "7", 99 gives "99", and 150
        // gives "99+".
        return count <= 0 ? "0" : count > 99 ? "99+" : String.valueOf(count);
    }

    // The argument is a go-ahead flag, not the new state. With true, the stored state is inverted,
    // so an open voice becomes closed; the icon is then redrawn from the new value and
    // voiceOpenClick receives it. With false, nothing changes and no callback runs.
    public final void checkOwnerPermission(boolean isVoiceOpen) {
        if (isVoiceOpen) {
            this.isVoiceOpen = !this.isVoiceOpen;
            this.binding.emojiIcon.setImageResource(this.isVoiceOpen ? AppResources.MipmapRes.voiceOpen : AppResources.MipmapRes.voiceClosed);
            this.voiceOpenClick.invoke(Boolean.valueOf(this.isVoiceOpen));
        }
    }

    @NotNull
    public final LayoutLantaRenBottomBinding getBinding() {
        return this.binding;
    }

    @NotNull
    public final Function0<Unit> getOnApplyMic() {
        return this.onApplyMic;
    }

    @NotNull
    public final Function0<Unit> getOnApplyOpenMic() {
        return this.onApplyOpenMic;
    }

    @NotNull
    public final Function0<Unit> getOnControl() {
        return this.onControl;
    }

    @NotNull
    public final Function0<Unit> getOnOwnerApplyMic() {
        return this.onOwnerApplyMic;
    }

    @NotNull
    public final Function0<Unit> getOnReward() {
        return this.onReward;
    }

    @NotNull
    public final Function0<Unit> getOnShowPermission() {
        return this.onShowPermission;
    }

    @NotNull
    public final Function0<Unit> getOnVoiceImMsg() {
        return this.onVoiceImMsg;
    }

    @NotNull
    public final Function0<Unit> getShowInput() {
        return this.showInput;
    }

    @NotNull
    public final Function1<Boolean, Unit> getVoiceOpenClick() {
        return (Function1<Boolean, Unit>) this.voiceOpenClick;
    }

    // Sets the unread badge. A count of 0 or less hides it, 5 shows "5", and 120 shows "99+".
    public final void imTotalUnreadCount(int totalUnreadCount) {
        View imMsgCount = this.binding.imMsgCount;
        Intrinsics.checkNotNullExpressionValue(imMsgCount, "imMsgCount");
        // The badge text is updated even while the badge is hidden.
        imMsgCount.setVisibility(totalUnreadCount > 0 ? View.VISIBLE : View.GONE);
        this.binding.imMsgCount.setText(formatNumber(totalUnreadCount));
    }

    public final boolean isHomeOwner() {
        return this.isHomeOwner;
    }

    public final boolean isProhibit() {
        return this.isProhibit;
    }

    public final boolean isVoiceOpen() {
        return this.isVoiceOpen;
    }

    // The count badge shows the list size through formatNumber. The owner apply-mic button is made
    // visible in both branches, so only the count badge depends on whether the list is empty. An
    // empty list sets the text to "0" and hides the badge.
    public final void ownerApplyMic(@NotNull List<LantaRenApplyAdd> applyMics) {
        Intrinsics.checkNotNullParameter(applyMics, "applyMics");
        this.binding.applyMicCount.setText(formatNumber(applyMics.size()));
        if (applyMics.size() > 0) {
            this.binding.voiceOwnerApplyMic.setVisibility(View.VISIBLE);
            this.binding.applyMicCount.setVisibility(View.VISIBLE);
        } else {
            this.binding.voiceOwnerApplyMic.setVisibility(View.VISIBLE);
            this.binding.applyMicCount.setVisibility(View.GONE);
        }
    }

    // Shows or hides only the count badge; the owner apply-mic button keeps its current
    // visibility.
    public final void ownerApplyMicCountVisibility(boolean isVisible) {
        View applyMicCount = this.binding.applyMicCount;
        Intrinsics.checkNotNullExpressionValue(applyMicCount, "applyMicCount");
        applyMicCount.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    // isProhibit overrides isVisible: when it is true, the button is hidden whatever isVisible
    // says. The flag is only read here and is not copied into the isProhibit field.
    public final void ownerApplyMicVisibility( boolean isVisible,  boolean isProhibit) {
        if (isProhibit) {
            View voiceOwnerApplyMic = this.binding.voiceOwnerApplyMic;
            Intrinsics.checkNotNullExpressionValue(voiceOwnerApplyMic, "voiceOwnerApplyMic");
            voiceOwnerApplyMic.setVisibility(View.GONE);
            return;
        }
        View voiceOwnerApplyMic = this.binding.voiceOwnerApplyMic;
        Intrinsics.checkNotNullExpressionValue(voiceOwnerApplyMic, "voiceOwnerApplyMic");
        voiceOwnerApplyMic.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    // Shows or hides the mic button that triggers onApplyMic.
    public final void resetApplyMic(boolean isShow) {
        this.binding.micIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    // Syncs the flag and the icon from outside without calling voiceOpenClick, so it does not echo
    // the change back to the listener.
    public final void resetVoiceStatus(boolean isVoiceOpen) {
        this.isVoiceOpen = isVoiceOpen;
        this.binding.emojiIcon.setImageResource(this.isVoiceOpen ? AppResources.MipmapRes.voiceOpen : AppResources.MipmapRes.voiceClosed);
    }

    // Only changes how later clicks on the voice button are routed; nothing is redrawn.
    public final void setHomeOwner(boolean isHomeOwner) {
        this.isHomeOwner = isHomeOwner;
    }

    public final void setOnApplyMic(@NotNull Function0<Unit> onApplyMic) {
        Intrinsics.checkNotNullParameter(onApplyMic, "<set-?>");
        this.onApplyMic = onApplyMic;
    }

    public final void setOnApplyOpenMic(@NotNull Function0<Unit> onApplyOpenMic) {
        Intrinsics.checkNotNullParameter(onApplyOpenMic, "<set-?>");
        this.onApplyOpenMic = onApplyOpenMic;
    }

    public final void setOnControl(@NotNull Function0<Unit> onControl) {
        Intrinsics.checkNotNullParameter(onControl, "<set-?>");
        this.onControl = onControl;
    }

    public final void setOnOwnerApplyMic(@NotNull Function0<Unit> onOwnerApplyMic) {
        Intrinsics.checkNotNullParameter(onOwnerApplyMic, "<set-?>");
        this.onOwnerApplyMic = onOwnerApplyMic;
    }

    public final void setOnReward(@NotNull Function0<Unit> onReward) {
        Intrinsics.checkNotNullParameter(onReward, "<set-?>");
        this.onReward = onReward;
    }

    public final void setOnShowPermission(@NotNull Function0<Unit> onShowPermission) {
        Intrinsics.checkNotNullParameter(onShowPermission, "<set-?>");
        this.onShowPermission = onShowPermission;
    }

    public final void setOnVoiceImMsg(@NotNull Function0<Unit> onVoiceImMsg) {
        Intrinsics.checkNotNullParameter(onVoiceImMsg, "<set-?>");
        this.onVoiceImMsg = onVoiceImMsg;
    }

    public final void setProhibit(boolean isProhibit) {
        this.isProhibit = isProhibit;
    }

    public final void setShowInput(@NotNull Function0<Unit> showInput) {
        Intrinsics.checkNotNullParameter(showInput, "<set-?>");
        this.showInput = showInput;
    }

    // Unlike resetVoiceStatus, this changes only the flag: the icon keeps its image until the next
    // redraw and no callback runs.
    public final void setVoiceOpen(boolean isVoiceOpen) {
        this.isVoiceOpen = isVoiceOpen;
    }

    public final void setVoiceOpenClick(@NotNull Function1<? super Boolean, Unit> voiceOpenClick) {
        Intrinsics.checkNotNullParameter(voiceOpenClick, "<set-?>");
        this.voiceOpenClick = voiceOpenClick;
    }

    // Toggles chatLabel, the label beside the button that triggers onReward.
    public final void showNewGiftPack(boolean isVisible) {
        this.binding.chatLabel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    // Hiding the voice button also stops its click path, because a GONE view receives no clicks.
    public final void voiceOpenVisibility(boolean isVisible) {
        this.binding.emojiIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
