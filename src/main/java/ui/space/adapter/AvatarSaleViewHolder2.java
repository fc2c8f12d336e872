/*
 * Shows one avatar tile: a thumbnail, an owner or price line, a check mark, a highlight frame and
 * a preview marker. The constructor fixes the highlight frame at 95×148 dp and sets the thumbnail
 * to centre-crop. bind runs loadThumbnail, updateOwnerAndPoints and updateSelection, then shows
 * previewImage only when the item has child assets. The adapter's payload path also calls those
 * three update methods on their own. Both the picture and the price line depend on
 * viewModel.getColorSales(), which maps a parent saleId to the saleId of its chosen child.
 */
package ui.space.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrinix.map.databinding.LayoutDressingAvatarBinding;
import com.melrinix.model.data.AvatarSale;
import com.melrinix.model.data.SaleType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import dressing.DressingViewModel;

import app.auth.AppResources;

import app.push2.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nAvatarSaleAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AvatarSaleAdapter.kt\ncom/melrinix/map/ui/space/adapter/AvatarSaleViewHolder2\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,427:1\n257#2,2:428\n257#2,2:431\n278#2,2:433\n257#2,2:435\n257#2,2:437\n257#2,2:439\n257#2,2:444\n257#2,2:446\n257#2,2:448\n257#2,2:450\n257#2,2:452\n257#2,2:454\n257#2,2:456\n257#2,2:458\n257#2,2:460\n257#2,2:462\n257#2,2:464\n257#2,2:466\n257#2,2:470\n257#2,2:472\n257#2,2:474\n257#2,2:476\n257#2,2:478\n257#2,2:480\n257#2,2:482\n257#2,2:484\n257#2,2:486\n257#2,2:488\n278#2,2:490\n278#2,2:492\n1#3:430\n774#4:441\n865#4,2:442\n1869#4,2:468\n*S KotlinDebug\n*F\n+ 1 AvatarSaleAdapter.kt\ncom/melrinix/map/ui/space/adapter/AvatarSaleViewHolder2\n*L\n333#1:428,2\n350#1:431,2\n351#1:433,2\n356#1:435,2\n357#1:437,2\n358#1:439,2\n367#1:444,2\n368#1:446,2\n369#1:448,2\n375#1:450,2\n376#1:452,2\n377#1:454,2\n379#1:456,2\n380#1:458,2\n381#1:460,2\n389#1:462,2\n390#1:464,2\n391#1:466,2\n397#1:470,2\n398#1:472,2\n399#1:474,2\n408#1:476,2\n409#1:478,2\n410#1:480,2\n414#1:482,2\n415#1:484,2\n416#1:486,2\n420#1:488,2\n421#1:490,2\n422#1:492,2\n362#1:441\n362#1:442,2\n393#1:468,2\n*E\n"})
public final class AvatarSaleViewHolder2 extends RecyclerView.ViewHolder {
    // The inflated row; its root view is the itemView passed to the superclass.
    @NotNull
    public final LayoutDressingAvatarBinding binding;
    // Read for its colour map each time the labels or the thumbnail are redrawn.
    @NotNull
    public final DressingViewModel viewModel;

    public AvatarSaleViewHolder2(@NotNull LayoutDressingAvatarBinding mBinding, @NotNull DressingViewModel viewModel) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.binding = mBinding;
        this.viewModel = viewModel;
        // Changes the existing layout params in place and then sets them again, because the view
        // only applies the new size when setLayoutParams is called. dpToPx turns the dp values
        // into pixels for the row's own context.
        ViewGroup.LayoutParams lp = this.binding.highlightView.getLayoutParams();
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        lp.width = ExtensionsKt.dpToPx(95, context);
        Context context2 = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        lp.height = ExtensionsKt.dpToPx(148, context2);
        this.binding.highlightView.setLayoutParams(lp);
        this.binding.avatarImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    // The three updates run first; previewImage is then GONE when the child list is null or empty
    // and VISIBLE otherwise.
    public final void bind(@NotNull AvatarSale data, boolean isChecked) {
        Intrinsics.checkNotNullParameter(data, "data");
        loadThumbnail(data);
        updateOwnerAndPoints(data);
        updateSelection(isChecked);
        View colorView = this.binding.previewImage;
        Intrinsics.checkNotNullExpressionValue(colorView, "ivLayoutColor");
        Collection<AvatarSale> collection = data.getChildSaleAssets();
        boolean noChildren = false;
        if (collection == null || collection.isEmpty()) {
            noChildren = true;
        }
        colorView.setVisibility(noChildren ? View.GONE : View.VISIBLE);
    }

    // The check mark collapses with GONE when the tile is not selected. The highlight frame uses
    // INVISIBLE instead, so it keeps its space and the tile's layout does not shift when selection
    // changes.
    public final void updateSelection(boolean isSelected) {
        View checkView = this.binding.selectedImage;
        Intrinsics.checkNotNullExpressionValue(checkView, "ivLayoutCheck");
        int visibility = View.VISIBLE;
        checkView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        View lineView = this.binding.highlightView;
        Intrinsics.checkNotNullExpressionValue(lineView, "ivLayoutLine");
        if (!isSelected) {
            visibility = View.INVISIBLE;
        }
        lineView.setVisibility(visibility);
    }

    // Decides which of nameText, descriptionText and badgeImage are shown and what they say.
    // BackgroundImage and MyCollect items hide all three. Items with children show an owned count,
    // the chosen child's price or a minimum price. Items without children show an owned label,
    // their own price, or nothing.
    public final void updateOwnerAndPoints(@NotNull AvatarSale data) {
        String pointLabel;
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.getLocalType() != SaleType.BackgroundImage && data.getLocalType() != SaleType.MyCollect) {
            List<AvatarSale> childSaleAssets = data.getChildSaleAssets();
            int totalOwnNum = childSaleAssets != null ? childSaleAssets.size() : 0;
            if (totalOwnNum > 0) {
                List<AvatarSale> childSaleAssets2 = data.getChildSaleAssets();
                Intrinsics.checkNotNull(childSaleAssets2);
                // Collects the children that are owned; its size is the numerator of the owned
                // count.
                List<AvatarSale> list = new ArrayList<>();
                for (AvatarSale element : childSaleAssets2) {
                    if (element.getOwn()) {
                        list.add(element);
                    }
                }
                List<AvatarSale> childSaleAssets3 = data.getChildSaleAssets();
                if (childSaleAssets3 != null) {
                    totalOwnNum = childSaleAssets3.size();
                } else {
                    totalOwnNum = 0;
                }
                // The chosen child's id for this parent, or null when no colour has been picked.
                String colorSale = this.viewModel.getColorSales().get(data.getSaleId());
                // Owned-count case: at least one child is owned and no colour is chosen, or the
                // chosen id is empty. For example, 3 children with 1 owned show the
                // ownedCountFormat string filled with 1 and 3.
                if (totalOwnNum > 0 && !list.isEmpty() && (colorSale == null || colorSale.length() == 0)) {
                    View pointIconView = this.binding.badgeImage;
                    Intrinsics.checkNotNullExpressionValue(pointIconView, "ivLayoutPointIcon");
                    pointIconView.setVisibility(View.GONE);
                    View ownerView = this.binding.nameText;
                    Intrinsics.checkNotNullExpressionValue(ownerView, "tvLayoutOwner");
                    ownerView.setVisibility(View.VISIBLE);
                    View pointView = this.binding.descriptionText;
                    Intrinsics.checkNotNullExpressionValue(pointView, "tvLayoutPoint");
                    pointView.setVisibility(View.GONE);
                    this.binding.nameText.setText(this.binding.getRoot().getContext().getString(AppResources.StringRes.ownedCountFormat, Integer.valueOf(list.size()), Integer.valueOf(totalOwnNum)));
                } else {
                    // A colour entry exists, even if its value is empty. The chosen child is the
                    // first child whose saleId equals that value, and it stays null when none
                    // matches.
                    if (this.viewModel.getColorSales().containsKey(data.getSaleId())) {
                        List<AvatarSale> childSaleAssets4 = data.getChildSaleAssets();
                        AvatarSale currentSale = null;
                        if (childSaleAssets4 != null) {
                            for (AvatarSale child : childSaleAssets4) {
                                if (Intrinsics.areEqual(child.getSaleId(), colorSale)) {
                                    currentSale = child;
                                    break;
                                }
                            }
                        }
                        Long currentAmount;
                        long totalPrice;
                        // A missing chosen child or a null amount counts as 0. Only a positive
                        // price makes the price text and badge visible; otherwise all three views
                        // are hidden, although the text below is still set.
                        if (currentSale != null && (currentAmount = currentSale.getSaleAmount()) != null) {
                            totalPrice = currentAmount;
                        } else {
                            totalPrice = 0L;
                        }
                        if (totalPrice > 0) {
                            View ownerView = this.binding.nameText;
                            Intrinsics.checkNotNullExpressionValue(ownerView, "tvLayoutOwner");
                            ownerView.setVisibility(View.GONE);
                            View pointView = this.binding.descriptionText;
                            Intrinsics.checkNotNullExpressionValue(pointView, "tvLayoutPoint");
                            pointView.setVisibility(View.VISIBLE);
                            View pointIconView = this.binding.badgeImage;
                            Intrinsics.checkNotNullExpressionValue(pointIconView, "ivLayoutPointIcon");
                            pointIconView.setVisibility(View.VISIBLE);
                        } else {
                            View ownerView = this.binding.nameText;
                            Intrinsics.checkNotNullExpressionValue(ownerView, "tvLayoutOwner");
                            ownerView.setVisibility(View.GONE);
                            View pointView = this.binding.descriptionText;
                            Intrinsics.checkNotNullExpressionValue(pointView, "tvLayoutPoint");
                            pointView.setVisibility(View.GONE);
                            View pointIconView = this.binding.badgeImage;
                            Intrinsics.checkNotNullExpressionValue(pointIconView, "ivLayoutPointIcon");
                            pointIconView.setVisibility(View.GONE);
                        }
                        // The text is the owned label when the chosen child is owned, otherwise
                        // that child's formatted amount. With no matching child it falls back to
                        // the parent's own amount, and a null amount sets null text.
                        TextView pointText = this.binding.descriptionText;
                        if (currentSale != null) {
                            if (currentSale.getOwn()) {
                                pointLabel = this.binding.getRoot().getContext().getString(AppResources.StringRes.ownedLabel);
                            } else {
                                Long saleAmount = currentSale.getSaleAmount();
                                pointLabel = saleAmount != null ? ExtensionsKt.formatLongCount(saleAmount) : null;
                            }
                        } else {
                            Long saleAmount2 = data.getSaleAmount();
                            pointLabel = saleAmount2 != null ? ExtensionsKt.formatLongCount(saleAmount2) : null;
                        }
                        pointText.setText(pointLabel);
                    } else {
                        // Reached when no colour entry exists and no child is owned. The price
                        // views are shown before the minimum is known and hidden again below if no
                        // valid minimum is found. For example, children priced 300, null and 120
                        // give 120.
                        View ownerView = this.binding.nameText;
                        Intrinsics.checkNotNullExpressionValue(ownerView, "tvLayoutOwner");
                        ownerView.setVisibility(View.GONE);
                        View pointView = this.binding.descriptionText;
                        Intrinsics.checkNotNullExpressionValue(pointView, "tvLayoutPoint");
                        pointView.setVisibility(View.VISIBLE);
                        View pointIconView = this.binding.badgeImage;
                        Intrinsics.checkNotNullExpressionValue(pointIconView, "ivLayoutPointIcon");
                        pointIconView.setVisibility(View.VISIBLE);
                        long minPrice = Long.MAX_VALUE;
                        List<AvatarSale> childSaleAssets5 = data.getChildSaleAssets();
                        if (childSaleAssets5 != null) {
                            // Cheapest child price; children without a price count as Long.MAX_VALUE
                            for (AvatarSale child : childSaleAssets5) {
                                Long childAmount = child.getSaleAmount();
                                minPrice = Math.min(minPrice, childAmount != null ? childAmount.longValue() : Long.MAX_VALUE);
                            }
                        }
                        // A lowest price of zero or less, or no priced child, hides all three views again.
                        if (minPrice > 0 && minPrice != Long.MAX_VALUE) {
                            TextView pointText = this.binding.descriptionText;
                            // Puts the formatted minimum into the "%s起" pattern; String.format
                            // uses the default locale.
                            String format = String.format("%s起", Arrays.copyOf(new Object[]{ExtensionsKt.formatLongCount(Long.valueOf(minPrice))}, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            pointText.setText(format);
                        } else {
                            ownerView.setVisibility(View.GONE);
                            pointView.setVisibility(View.GONE);
                            pointIconView.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (data.getOwn()) {
                // Childless owned item: only nameText is shown. setText with a resource id makes
                // the TextView look up the string itself.
                View ownerView = this.binding.nameText;
                Intrinsics.checkNotNullExpressionValue(ownerView, "tvLayoutOwner");
                ownerView.setVisibility(View.VISIBLE);
                View pointIconView = this.binding.badgeImage;
                Intrinsics.checkNotNullExpressionValue(pointIconView, "ivLayoutPointIcon");
                pointIconView.setVisibility(View.GONE);
                View pointView = this.binding.descriptionText;
                Intrinsics.checkNotNullExpressionValue(pointView, "tvLayoutPoint");
                pointView.setVisibility(View.GONE);
                this.binding.nameText.setText(AppResources.StringRes.ownedLabel);
            } else {
                // A null amount counts as 0. INVISIBLE rather than GONE keeps the row's height the
                // same as that of priced tiles.
                Long saleAmount5 = data.getSaleAmount();
                if ((saleAmount5 != null ? saleAmount5.longValue() : 0L) > 0L) {
                    View ownerView = this.binding.nameText;
                    Intrinsics.checkNotNullExpressionValue(ownerView, "tvLayoutOwner");
                    ownerView.setVisibility(View.GONE);
                    View pointIconView = this.binding.badgeImage;
                    Intrinsics.checkNotNullExpressionValue(pointIconView, "ivLayoutPointIcon");
                    pointIconView.setVisibility(View.VISIBLE);
                    View pointView = this.binding.descriptionText;
                    Intrinsics.checkNotNullExpressionValue(pointView, "tvLayoutPoint");
                    pointView.setVisibility(View.VISIBLE);
                    Long saleAmount6 = data.getSaleAmount();
                    this.binding.descriptionText.setText(saleAmount6 != null ? ExtensionsKt.formatLongCount(saleAmount6) : null);
                } else {
                    View ownerView = this.binding.nameText;
                    Intrinsics.checkNotNullExpressionValue(ownerView, "tvLayoutOwner");
                    ownerView.setVisibility(View.GONE);
                    View pointIconView = this.binding.badgeImage;
                    Intrinsics.checkNotNullExpressionValue(pointIconView, "ivLayoutPointIcon");
                    pointIconView.setVisibility(View.INVISIBLE);
                    View pointView = this.binding.descriptionText;
                    Intrinsics.checkNotNullExpressionValue(pointView, "tvLayoutPoint");
                    pointView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // BackgroundImage and MyCollect items never show the owner or price views.
            View ownerView = this.binding.nameText;
            Intrinsics.checkNotNullExpressionValue(ownerView, "tvLayoutOwner");
            ownerView.setVisibility(View.GONE);
            View pointIconView = this.binding.badgeImage;
            Intrinsics.checkNotNullExpressionValue(pointIconView, "ivLayoutPointIcon");
            pointIconView.setVisibility(View.GONE);
            View pointView = this.binding.descriptionText;
            Intrinsics.checkNotNullExpressionValue(pointView, "tvLayoutPoint");
            pointView.setVisibility(View.GONE);
        }
    }

    // Uses the chosen child's originThumbnail when a child matches the colour entry. It falls back
    // to the parent's thumbnail when there are no children, when no child matches, or when that
    // child has no originThumbnail. Glide's into() replaces any earlier request for this
    // ImageView, so a recycled holder does not show the previous item's image.
    public final void loadThumbnail(@NotNull AvatarSale data) {
        String thumbnail;
        Intrinsics.checkNotNullParameter(data, "data");
        Collection<AvatarSale> collection = data.getChildSaleAssets();
        if (!(collection == null || collection.isEmpty())) {
            String colorSale = this.viewModel.getColorSales().get(data.getSaleId());
            AvatarSale resource = null;
            List<AvatarSale> childSaleAssets = data.getChildSaleAssets();
            if (childSaleAssets != null) {
                for (AvatarSale element : childSaleAssets) {
                    if (Intrinsics.areEqual(element.getSaleId(), colorSale)) {
                        resource = element;
                        break;
                    }
                }
            }
            if (resource != null) {
                String originThumbnail = resource.getOriginThumbnail();
                if (originThumbnail == null) {
                    originThumbnail = data.getThumbnail();
                }
                thumbnail = originThumbnail;
            } else {
                thumbnail = data.getThumbnail();
            }
        } else {
            thumbnail = data.getThumbnail();
        }
        Glide.with(this.binding.getRoot().getContext())
            .load(thumbnail)
            .into(this.binding.avatarImage);
    }
}
