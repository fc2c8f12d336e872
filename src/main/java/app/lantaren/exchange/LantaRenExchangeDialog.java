/*
 * Shows a dialog for redeeming one room theme for points, fills its views from two asynchronous
 * view-model replies, and reports each redemption outcome to the caller. onViewCreated starts a
 * template lookup (onViewCreated$lambda$1) and a balance query (queryBalance), then wires the
 * exchange button and the recharge area. Both replies write the shared balance and canExchange
 * fields, so whichever arrives later decides whether the button is enabled. The click handler
 * reads canExchange, calls redeemRoomTemplate, deducts the price locally on success and dismisses
 * the dialog shortly afterwards. The view binding and view model are created lazily, on first use.
 */
package app.lantaren.exchange;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.RoomTemplate;
import com.melrinix.model.data.LantaRenTemplate;
import com.melrinix.voicecall.databinding.LantaRenExchangeRoomThemeDialogBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.list.BaseHideBarDialog;
import app.push2.ExtensionsKt;
import app.push2.HiddenBarType;
import ui.dialog2.RechargeDialog;
import app.res2.AppResources;
import app.media.ViewExtensionsKt;

@SourceDebugExtension("SMAP\nLantaRenExchangeRoomThemeDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenExchangeRoomThemeDialog.kt\ncom/melrinix/voicecall/ui/exchange/LantaRenExchangeRoomThemeDialog\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,129:1\n17#2:130\n*S KotlinDebug\n*F\n+ 1 LantaRenExchangeRoomThemeDialog.kt\ncom/melrinix/voicecall/ui/exchange/LantaRenExchangeRoomThemeDialog\n*L\n25#1:130\n*E\n")
public final class LantaRenExchangeDialog extends BaseHideBarDialog {
    /**
     * Point balance as last reported by queryBalance; it is 0 until that reply arrives and is
     * reduced locally after a successful redemption.
     */
    public long balance;
    /**
     * Gate read by the exchange click handler; written by both the template reply and the balance
     * reply.
     */
    public boolean canExchange;
    public final LantaRenTemplate item;
    /**
     * Called with TRUE or FALSE after every redemption attempt that reaches the server.
     */
    public final Function1<Boolean, Unit> onExchangeSuccess;
    public final Lazy bindingLazy;
    public final Lazy viewModelLazy;

    public LantaRenExchangeDialog(LantaRenTemplate lantaRenTemplate, Function1<? super Boolean, Unit> onExchangeSuccess) {
        Intrinsics.checkNotNullParameter(lantaRenTemplate, "item");
        Intrinsics.checkNotNullParameter(onExchangeSuccess, "onExchangeSuccess");
        this.item = lantaRenTemplate;
        this.onExchangeSuccess = (Function1<Boolean, Unit>) onExchangeSuccess;
        // Inflated on first getViewBinding call, which onCreateView makes, so later view access
        // reuses the same binding.
        this.bindingLazy = LazyKt.lazy(new ViewBindingInflater(this));
        this.viewModelLazy = LazyKt.lazy(() -> createRequester());
    }

    /**
     * Default-argument constructor: bit 2 of mask means the callback was omitted, and a no-op that
     * returns Unit is used instead.
     */
    public LantaRenExchangeDialog(LantaRenTemplate lantaRenTemplate, Function1 function1, int mask, DefaultConstructorMarker marker) {
        this(lantaRenTemplate, (mask & 2) != 0 ? (Function1<Boolean, Unit>) isSuccess -> onViewCreated$lambda$0(isSuccess) : function1);
    }

    public static final LantaRenExchangeViewModel createRequester() {
        return new LantaRenExchangeViewModel();
    }

    public static final Unit onViewCreated$lambda$0(boolean isSuccess) {
        return Unit.INSTANCE;
    }

    /**
     * Handles the template lookup reply: a null template or missing fields fall back to an empty
     * name and a "0" amount, so the views always get text.
     */
    public static final Unit onViewCreated$lambda$1(LantaRenExchangeDialog lantaRenExchangeDialog, Boolean success, String message, RoomTemplate roomTemplate) {
        ShapeableImageView shapeableImageView = lantaRenExchangeDialog.getViewBinding().avatarImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "exchangeThemeIcon");
        ExtensionsKt.loadImage(shapeableImageView, roomTemplate != null ? roomTemplate.getThumbnail() : null);
        TextView textView = lantaRenExchangeDialog.getViewBinding().statusLabel;
        String saleName;
        if (roomTemplate == null || (saleName = roomTemplate.getSaleName()) == null) {
            saleName = "";
        }
        textView.setText(saleName);
        TextView priceLabel = lantaRenExchangeDialog.getViewBinding().thirdLabel;
        String saleAmount;
        if (roomTemplate == null || (saleAmount = roomTemplate.getSaleAmount()) == null) {
            saleAmount = "0";
        }
        priceLabel.setText(String.valueOf(saleAmount));
        TextView countLabel = lantaRenExchangeDialog.getViewBinding().countLabel;
        String saleAmount2;
        if (roomTemplate == null || (saleAmount2 = roomTemplate.getSaleAmount()) == null) {
            saleAmount2 = "0";
        }
        countLabel.setText(String.valueOf(saleAmount2));
        String saleAmount3;
        if (roomTemplate == null || (saleAmount3 = roomTemplate.getSaleAmount()) == null) {
            saleAmount3 = "0";
        }
        // The amount is a string here and is parsed; for example, balance 500 and amount "300"
        // enable the button, while balance 200 disables it. If the balance reply has not arrived
        // yet, balance is still 0 and any positive amount disables the button until queryBalance
        // updates it.
        if (lantaRenExchangeDialog.balance >= Long.parseLong(saleAmount3)) {
            lantaRenExchangeDialog.canExchange = true;
            lantaRenExchangeDialog.getViewBinding().firstLabel.setBackgroundResource(AppResources.IdRes.exchangeEnabledBg);
        } else {
            lantaRenExchangeDialog.canExchange = false;
            lantaRenExchangeDialog.getViewBinding().firstLabel.setBackgroundResource(AppResources.IdRes.exchangeDisabledBg);
        }
        return Unit.INSTANCE;
    }

    /**
     * Exchange click: with too few points it only shows a toast; a null template id makes the
     * click do nothing at all.
     */
    public static final Unit onViewCreated$lambda$5(final LantaRenExchangeDialog lantaRenExchangeDialog, final TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "view");
        if (!lantaRenExchangeDialog.canExchange) {
            ExtensionsKt.showFragmentToast(lantaRenExchangeDialog, "森币不足，无法兑换！");
            return Unit.INSTANCE;
        }
        String templateId = lantaRenExchangeDialog.item.getTemplateId();
        if (templateId != null) {
            lantaRenExchangeDialog.getViewModel().redeemRoomTemplate(templateId, (success, message) -> onViewCreated$lambda$5$lambda$4(lantaRenExchangeDialog, textView, success, message));
        }
        return Unit.INSTANCE;
    }

    /**
     * Redemption reply: success shows a fixed toast, failure shows the server message.
     */
    public static final Unit onViewCreated$lambda$5$lambda$4(final LantaRenExchangeDialog lantaRenExchangeDialog, TextView textView, Boolean success, String message) {
        ExtensionsKt.showFragmentToast(lantaRenExchangeDialog, Intrinsics.areEqual(success, Boolean.TRUE) ? "兑换成功！" : message);
        if (Intrinsics.areEqual(success, Boolean.TRUE)) {
            long balance = lantaRenExchangeDialog.balance;
            // The price deducted is the item's numeric saleAmount, with null counted as 0; for
            // example, 500 minus 300 leaves 200.
            Number saleAmount = lantaRenExchangeDialog.item.getSaleAmount();
            if (saleAmount == null) {
                saleAmount = 0L;
            }
            lantaRenExchangeDialog.balance = balance - saleAmount.longValue();
            lantaRenExchangeDialog.onExchangeSuccess.invoke(Boolean.TRUE);
            // Dismissal is posted 200 ms later on the button's message queue, after the callback
            // has already run.
            textView.postDelayed(() -> onViewCreated$lambda$5$lambda$4$lambda$3$lambda$2(lantaRenExchangeDialog), 200L);
        } else {
            lantaRenExchangeDialog.onExchangeSuccess.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public static final void onViewCreated$lambda$5$lambda$4$lambda$3$lambda$2(LantaRenExchangeDialog lantaRenExchangeDialog) {
        lantaRenExchangeDialog.dismiss();
    }

    /**
     * Opens the recharge dialog as a child of this one; its completion callback re-queries the
     * balance so the button state reflects the new points.
     */
    public static final void onViewCreated$lambda$6(LantaRenExchangeDialog lantaRenExchangeDialog, View view) {
        RechargeDialog rechargeDialog = new RechargeDialog(() -> onViewCreated$lambda$6$lambda$5(lantaRenExchangeDialog));
        rechargeDialog.show(lantaRenExchangeDialog.getChildFragmentManager(), "RechargeDialog");
    }

    public static final Unit onViewCreated$lambda$6$lambda$5(LantaRenExchangeDialog lantaRenExchangeDialog) {
        lantaRenExchangeDialog.queryBalance();
        return Unit.INSTANCE;
    }

    private final void queryBalance() {
        // Asks for the backpack entry keyed "POINT"; the reply updates the footer label and the
        // button state.
        getViewModel().queryUserBackpack("POINT", (success, balance, msg) -> queryBalance$lambda$0(this, success, balance, msg));
    }

    public static final Unit queryBalance$lambda$0(LantaRenExchangeDialog lantaRenExchangeDialog, boolean success, long balance, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (success) {
            // A reply arriving after the dialog has dropped below STARTED is ignored, so no views
            // are touched after the dialog has stopped.
            if (!lantaRenExchangeDialog.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return Unit.INSTANCE;
            }
            lantaRenExchangeDialog.balance = balance;
            lantaRenExchangeDialog.getViewBinding().footerLabel.setText(String.valueOf(lantaRenExchangeDialog.balance));
            long currentBalance = lantaRenExchangeDialog.balance;
            Number saleAmount = lantaRenExchangeDialog.item.getSaleAmount();
            // This check uses the item's numeric price, truncated to int, not the template's
            // string amount parsed in onViewCreated$lambda$1.
            if (currentBalance >= (saleAmount != null ? saleAmount.intValue() : 0)) {
                lantaRenExchangeDialog.canExchange = true;
                lantaRenExchangeDialog.getViewBinding().firstLabel.setBackgroundResource(AppResources.IdRes.exchangeEnabledBg);
            } else {
                lantaRenExchangeDialog.canExchange = false;
                lantaRenExchangeDialog.getViewBinding().firstLabel.setBackgroundResource(AppResources.IdRes.exchangeDisabledBg);
            }
        } else {
            // On failure only the message is shown; balance and canExchange keep their earlier
            // values.
            ExtensionsKt.showFragmentToast(lantaRenExchangeDialog, msg);
        }
        return Unit.INSTANCE;
    }

    public final LantaRenExchangeRoomThemeDialogBinding getViewBinding() {
        return (LantaRenExchangeRoomThemeDialogBinding) this.bindingLazy.getValue();
    }

    public final LantaRenTemplate getItem() {
        return this.item;
    }

    public final Function1<Boolean, Unit> getOnExchangeSuccess() {
        return this.onExchangeSuccess;
    }

    public final LantaRenExchangeViewModel getViewModel() {
        return (LantaRenExchangeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public ViewBinding binding() {
        return getViewBinding();
    }

    @Override
    public float fragmentStyle() {
        return -1.0f;
    }

    @Override
    public HiddenBarType hiedBar() {
        return HiddenBarType.NORMAL;
    }

    /**
     * The container and saved state are ignored; the root comes from the lazily inflated binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return getViewBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The template lookup runs only when the item has an id; otherwise the image and labels
        // stay as inflated.
        String templateId = this.item.getTemplateId();
        if (templateId != null) {
            getViewModel().checkHasRoomTemplate(templateId, (success, message, roomTemplate) -> onViewCreated$lambda$1(this, success, message, roomTemplate));
        }
        // Debounced click on the exchange button, using the helper's default interval
        ViewExtensionsKt.clickWithDebounce$default(getViewBinding().firstLabel, 0L, (Function1<TextView, Unit>) textView -> onViewCreated$lambda$5(this, textView), 1, null);

        // Tapping the content area opens recharging rather than redeeming.
        getViewBinding().contentLayout.setOnClickListener(clicked -> onViewCreated$lambda$6(this, clicked));
        // Runs last, so the balance request is sent after the template request and the click
        // handlers are set.
        queryBalance();
    }
}
