/*
 * Shows a bottom popup describing the current user's own pending request to join a mic: nickname,
 * avatar, uid and the requested mic position as two digits. It also shows a badge filled once the
 * user's data arrives from the cloud IM lookup. Tapping titleText asks the view model to cancel
 * the request. The result goes to onCancelApplyMic, a failure message is shown as a toast, and the
 * popup dismisses in both cases. The binding exists only after onCreate, so getBinding fails
 * before then.
 */
package com.melrinix.voicecall.widget;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import app.push2.ExtensionsKt;

import app.media.ViewExtensionsKt;

import app.res2.AppResources;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.google.android.material.imageview.ShapeableImageView;
import com.lxj.xpopup.core.BottomPopupView;
import com.melrinix.command.base.BaseApplication;
import com.melrinix.model.data.LantaRenApplyAdd;
import com.melrinix.voicecall.databinding.LayoutLantaRenMineApplyMicPopupBinding;
import com.melrinix.voicecall.helper.CloudIMHelper;
import com.garvidor.netease_im.IMHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lantaren.LantaRenViewModel;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class LantaRenMineApplyMicPopup extends BottomPopupView {

    /**
     * Room sent to cancelApplyMic together with the request's id.
     */
    @NotNull
    private final String roomId;
    @NotNull
    private final LantaRenApplyAdd applyMic;
    /**
     * Receives the cancel request's success flag. It is called before dismiss for both success and
     * failure.
     */
    @NotNull
    private final Function1<Boolean, Unit> onCancelApplyMic;

    /**
     * Creates the view model lazily on the first getViewmodel call.
     */
    @NotNull
    private final Lazy viewmodelDelegate;
    /**
     * Set only in onCreate; until then getBinding throws.
     */
    public LayoutLantaRenMineApplyMicPopupBinding binding;

    public LantaRenMineApplyMicPopup(@NotNull Context context, @NotNull String roomId, @NotNull LantaRenApplyAdd applyMic, @NotNull Function1<? super Boolean, Unit> onCancelApplyMic) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(applyMic, "applyMic");
        Intrinsics.checkNotNullParameter(onCancelApplyMic, "onCancelApplyMic");
        this.roomId = roomId;
        this.applyMic = applyMic;
        this.onCancelApplyMic = (Function1<Boolean, Unit>) onCancelApplyMic;
        // Each popup creates its own LantaRenViewModel on first use.
        this.viewmodelDelegate = LazyKt.lazy(() -> new LantaRenViewModel());
    }

    @NotNull
    public final Function1<Boolean, Unit> getOnCancelApplyMic() {
        return this.onCancelApplyMic;
    }

    @Override
    public int getImplLayoutId() {
        // onCreate binds LayoutLantaRenMineApplyMicPopupBinding to the view inflated from this
        // layout, so the layout must contain that binding's views.
        return AppResources.LayoutRes.layout_voice_room_mine_apply_mic_popup;
    }

    @NotNull
    public final LantaRenViewModel getViewmodel() {
        return (LantaRenViewModel) this.viewmodelDelegate.getValue();
    }

    @NotNull
    public final LayoutLantaRenMineApplyMicPopupBinding getBinding() {
        LayoutLantaRenMineApplyMicPopupBinding layoutLantaRenMineApplyMicPopupBinding = this.binding;
        if (layoutLantaRenMineApplyMicPopupBinding != null) {
            return layoutLantaRenMineApplyMicPopupBinding;
        }
        // This call always throws, so the following return null never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(@NotNull LayoutLantaRenMineApplyMicPopupBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getPopupImplView is the view the popup inflated from getImplLayoutId.
        LayoutLantaRenMineApplyMicPopupBinding popupBinding = LayoutLantaRenMineApplyMicPopupBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(popupBinding, "bind(...)");
        setBinding(popupBinding);
        getBinding().nameText.setText(this.applyMic.getNickname());
        ShapeableImageView userAvatar = getBinding().userAvatar;
        Intrinsics.checkNotNullExpressionValue(userAvatar, "userAvatar");
        ExtensionsKt.loadImage(userAvatar, this.applyMic.getAvatar());
        // Example: a uid of 123 shows as "ID:123".
        getBinding().actionText.setText("ID:" + this.applyMic.getUid());
        TextView subtitleText = getBinding().subtitleText;
        Integer micPosition = this.applyMic.getMicPosition();
        // A missing mic position is shown as "01"; a position of 3 is shown as "03".
        subtitleText.setText(formatNumber(micPosition != null ? micPosition.intValue() : 1));
        CloudIMHelper cloudIMHelper = CloudIMHelper.INSTANCE;
        String userId = this.applyMic.getUserId();
        // A null user id is looked up as an empty string instead.
        if (userId == null) {
            userId = "";
        }
        // The lookup returns through the callback, which converts the NIM user and fills the badge
        // when it arrives.
        cloudIMHelper.getUserFromCloud(userId, v2NIMUser -> {
            this.getBinding().badge.setData(IMHelper.INSTANCE.toMyUser(v2NIMUser));
            return Unit.INSTANCE;
        });
        // The mask 1 tells the helper to use its own default for the first optional argument, so
        // the 0L interval is ignored and repeated taps are debounced.
        ViewExtensionsKt.setDebouncedClick$default(getBinding().titleText, 0L, (Function1<TextView, Unit>) view -> {
            // A null apply-mic id is sent as an empty string.
            this.getViewmodel().cancelApplyMic(this.roomId, this.applyMic.getApplyMicId() != null ? this.applyMic.getApplyMicId() : "", (success, msg) -> {
                this.onCancelApplyMic.invoke(success);
                if (!success) {
                    // Uses the application context so the toast can still show after the popup is
                    // dismissed.
                    Toast.makeText(BaseApplication.companion.getInstance(), msg, Toast.LENGTH_SHORT).show();
                }
                this.dismiss();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, 1, null);
    }

    @NotNull
    public final LantaRenApplyAdd getApplyMic() {
        return this.applyMic;
    }

    @NotNull
    public final String getRoomId() {
        return this.roomId;
    }

    /**
     * Constructor for Kotlin default arguments: when bit 8 of the mask is set, the fourth
     * parameter onCancelApplyMic is replaced by a no-op.
     */
    public LantaRenMineApplyMicPopup(Context context, String roomId, LantaRenApplyAdd lantaRenApplyAdd, Function1 onCancelApplyMic, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, roomId, lantaRenApplyAdd, (mask & 8) != 0 ? new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ignoreCancelApplyMic(((Boolean) obj).booleanValue());
            }
        } : onCancelApplyMic);
    }

    /**
     * Default cancel callback; it ignores the success flag.
     */
    private static Unit ignoreCancelApplyMic(boolean success) {
        return Unit.INSTANCE;
    }

    @NotNull
    public final String formatNumber(int number) {
        // Formats the number with %02d, which pads to at least two digits: 7 gives "07", 12 gives
        // "12" and 123 gives "123". Arrays.copyOf only builds the varargs array.
        String formatted = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
}
