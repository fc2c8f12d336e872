/*
 * Fills one recharge row from a RechargeProduct: the cover image, a label from AppResources, the
 * reward coin count and the price, then the selection divider. bind sets everything, while
 * bindSelection only toggles the divider, so bindSelection can be called alone when just the
 * selected state changes.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.data.RechargeProduct;
import com.melrinix.ui.databinding.LayoutRechargeItemBinding;

import app.auth.AppResources;
import app.push2.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nRechargeAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RechargeAdapter.kt\ncom/melrinix/ui/adapter/RechargeViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,69:1\n278#2,2:70\n*S KotlinDebug\n*F\n+ 1 RechargeAdapter.kt\ncom/melrinix/ui/adapter/RechargeViewHolder\n*L\n67#1:70,2\n*E\n"})
public final class RechargeViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutRechargeItemBinding binding;

    public RechargeViewHolder(@NotNull LayoutRechargeItemBinding layoutRechargeItemBinding) {
        super(layoutRechargeItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(layoutRechargeItemBinding, "mBinding");
        this.binding = layoutRechargeItemBinding;
    }

    public final void bind(@NotNull RechargeProduct rechargeProduct, boolean isSelected) {
        Intrinsics.checkNotNullParameter(rechargeProduct, "data");
        ImageView imageView = this.binding.icon1;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivLayoutCover");
        ExtensionsKt.loadImage(imageView, rechargeProduct.getThumbnail());
        this.binding.text3.setText(AppResources.StringRes.recharge_item_label);
        TextView rewardView = this.binding.text4;
        Long rewardCoinCount = rechargeProduct.getRewardCoinCount();
        // A null reward count shows as "0"; %s prints the number's toString, so 50 shows as "50"
        // with no grouping.
        String rewardText = String.format("%s", Arrays.copyOf(new Object[]{Long.valueOf(rewardCoinCount != null ? rewardCoinCount.longValue() : 0L)}, 1));
        Intrinsics.checkNotNullExpressionValue(rewardText, "format(...)");
        rewardView.setText(rewardText);
        TextView priceView = this.binding.text1;
        Number rechargeAmount = rechargeProduct.getRechargeAmount();
        // A null amount falls back to 0 and shows "￥0"; otherwise the number's own toString
        // follows the sign, so an integer 6 shows "￥6" and a double 6.0 shows "￥6.0".
        String priceText = String.format("￥%s", Arrays.copyOf(new Object[]{rechargeAmount == null ? 0 : rechargeAmount}, 1));
        Intrinsics.checkNotNullExpressionValue(priceText, "format(...)");
        priceView.setText(priceText);
        // The divider is drawn by the same method callers can use alone, so both paths show
        // selection the same way.
        bindSelection(rechargeProduct, isSelected);
    }

    public final void bindSelection(@NotNull RechargeProduct rechargeProduct, boolean isSelected) {
        Intrinsics.checkNotNullParameter(rechargeProduct, "data");
        View divider = this.binding.divider;
        Intrinsics.checkNotNullExpressionValue(divider, "ivLayoutLine");
        // INVISIBLE rather than GONE keeps the divider's space, so selecting a row does not change
        // its height.
        divider.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    @NotNull
    public final LayoutRechargeItemBinding getBinding() {
        return this.binding;
    }
}
