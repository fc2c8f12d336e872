/*
 * Draws one AvatarSale thumbnail tile. The sale's local type and load type decide the size of the
 * highlight frame and how Glide scales the image. The selection marks and the preview badge are
 * then set from the selected flag and from the sale's child assets. GuideAvatarSaleAdapter also
 * calls setSelectedState on its own for payload-only updates.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrinix.map.databinding.LayoutDressingAvatarBinding;
import com.melrinix.model.data.AvatarSale;
import com.melrinix.model.data.SaleType;

import app.push2.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import java.util.Collection;

@SourceDebugExtension({"SMAP\nGuideAvatarSaleAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GuideAvatarSaleAdapter.kt\ncom/melrinix/map/adapter/GuideAvatarSaleViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,109:1\n257#2,2:110\n257#2,2:112\n278#2,2:114\n*S KotlinDebug\n*F\n+ 1 GuideAvatarSaleAdapter.kt\ncom/melrinix/map/adapter/GuideAvatarSaleViewHolder\n*L\n92#1:110,2\n96#1:112,2\n97#1:114,2\n*E\n"})
public final class GuideAvatarSaleViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutDressingAvatarBinding binding;

    public GuideAvatarSaleViewHolder(@NotNull LayoutDressingAvatarBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    public final void bind(@NotNull AvatarSale data, boolean selected) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The highlight view's existing layout params are changed in place and then set back, so
        // the view picks up the new size.
        ViewGroup.LayoutParams layoutParams = this.binding.highlightView.getLayoutParams();
        // Background images are checked first, so a background sale is centre-cropped into the 99
        // by 158 frame even when its load type is CONFIG.
        if (data.getLocalType() == SaleType.BackgroundImage) {
            Context context = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            layoutParams.width = ExtensionsKt.dpToPx(99, context);
            Context context2 = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            layoutParams.height = ExtensionsKt.dpToPx(158, context2);
            this.binding.highlightView.setLayoutParams(layoutParams);
            this.binding.avatarImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this.binding.getRoot().getContext()).load(data.getThumbnail()).centerCrop().into(this.binding.avatarImage);
        } else if (Intrinsics.areEqual(data.getLoadType(), "CONFIG") || data.getLocalType() == SaleType.MyCollect) {
            Context context3 = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            layoutParams.width = ExtensionsKt.dpToPx(99, context3);
            Context context4 = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
            layoutParams.height = ExtensionsKt.dpToPx(158, context4);
            this.binding.highlightView.setLayoutParams(layoutParams);
            this.binding.avatarImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(this.binding.getRoot().getContext()).load(data.getThumbnail()).fitCenter().into(this.binding.avatarImage);
        } else {
            Context context5 = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
            layoutParams.width = ExtensionsKt.dpToPx(101, context5);
            Context context6 = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
            layoutParams.height = ExtensionsKt.dpToPx(101, context6);
            this.binding.highlightView.setLayoutParams(layoutParams);
            this.binding.avatarImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(this.binding.getRoot().getContext()).load(data.getThumbnail()).fitCenter().into(this.binding.avatarImage);
        }
        // Selection is set on every full bind, so a recycled holder never keeps the marks of the
        // item it showed before.
        setSelectedState(selected);
        View ivLayoutColor = this.binding.previewImage;
        Intrinsics.checkNotNullExpressionValue(ivLayoutColor, "ivLayoutColor");
        Collection<AvatarSale> childSaleAssets = data.getChildSaleAssets();
        // The preview badge is shown only when the child asset collection is non-empty. Both null
        // and empty hide it.
        ivLayoutColor.setVisibility((childSaleAssets == null || childSaleAssets.isEmpty()) ? View.GONE : View.VISIBLE);
    }

    // The check mark uses GONE, but the highlight uses INVISIBLE. The highlight keeps its sized
    // space when unselected, so switching selection does not change the tile's layout.
    public final void setSelectedState(boolean selected) {
        View ivLayoutCheck = this.binding.selectedImage;
        Intrinsics.checkNotNullExpressionValue(ivLayoutCheck, "ivLayoutCheck");
        ivLayoutCheck.setVisibility(selected ? View.VISIBLE : View.GONE);
        View ivLayoutLine = this.binding.highlightView;
        Intrinsics.checkNotNullExpressionValue(ivLayoutLine, "ivLayoutLine");
        ivLayoutLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
