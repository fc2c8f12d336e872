/*
 * Renders one AvatarSale as a RecyclerView cell: the thumbnail, the price or ownership labels, the
 * selection highlight and a marker for sales that have child variants. bind runs the three public
 * update steps and then sets the marker, but each step can also be called alone. loadThumbnail and
 * updatePriceLabels both read the view model's colour-sale map, which is keyed by a parent sale id
 * and holds the sale id of its chosen child, so one choice drives both the picture and the label.
 */
package ui.space.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrinix.map.databinding.LayoutDressingAvatarBinding;
import com.melrinix.model.data.AvatarSale;
import com.melrinix.model.data.SaleType;

import app.auth.AppResources;
import dressing.DressingViewModel;
import app.push2.ExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AvatarSaleViewHolder extends RecyclerView.ViewHolder {

    public final LayoutDressingAvatarBinding binding;

    /**
     * Only its colour-sale map is read here, to find which child variant is chosen for a sale.
     */
    public final DressingViewModel viewModel;

    public AvatarSaleViewHolder(LayoutDressingAvatarBinding mBinding, DressingViewModel viewModel) {
        super(mBinding.getRoot());
        this.binding = mBinding;
        this.viewModel = viewModel;
        // The highlight is resized once per holder to a 101 dp square, converted to pixels with
        // the root's context so it follows screen density; setting the params back is what makes
        // the view apply the new size.
        ViewGroup.LayoutParams layoutParams = mBinding.highlightView.getLayoutParams();
        layoutParams.width = ExtensionsKt.dpToPx(101, mBinding.getRoot().getContext());
        layoutParams.height = ExtensionsKt.dpToPx(101, mBinding.getRoot().getContext());
        mBinding.highlightView.setLayoutParams(layoutParams);
        // FIT_CENTER scales the whole image into the view and keeps its aspect ratio, so
        // thumbnails are not cropped.
        mBinding.avatarImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Refreshes every part of the cell for one sale; selected affects only the check mark and the
     * highlight.
     */
    public final void bind(AvatarSale data, boolean selected) {
        loadThumbnail(data);
        updatePriceLabels(data);
        setCheckVisibility(selected);
        // The colour marker is only shown for sales that have child variants
        View colorMarkerView = this.binding.previewImage;
        List<AvatarSale> childSaleAssets = data.getChildSaleAssets();
        // A null or empty list hides the marker; a non-empty list makes it VISIBLE.
        colorMarkerView.setVisibility((childSaleAssets == null || childSaleAssets.isEmpty()) ? View.GONE : View.VISIBLE);
    }

    /**
     * When unselected, the check mark is removed from layout (GONE) but the highlight becomes
     * INVISIBLE, so its space stays reserved.
     */
    public final void setCheckVisibility(boolean selected) {
        this.binding.selectedImage.setVisibility(selected ? View.VISIBLE : View.GONE);
        this.binding.highlightView.setVisibility(!selected ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * A sale without children uses its own thumbnail. Otherwise the child whose sale id equals the
     * chosen id supplies its origin thumbnail, and the parent's thumbnail is used if no child
     * matches or the match has none. Example: with chosen id "b" and children "a" and "b", b's
     * origin thumbnail loads; with chosen id "z", the parent's thumbnail loads.
     */
    public final void loadThumbnail(AvatarSale data) {
        String originThumbnail;
        List<AvatarSale> childSaleAssets = data.getChildSaleAssets();
        if (childSaleAssets == null || childSaleAssets.isEmpty()) {
            originThumbnail = data.getThumbnail();
        } else {
            // Prefer the thumbnail of the child variant currently chosen for this sale
            String chosenSaleId = this.viewModel.getColorSales().get(data.getSaleId());
            List<AvatarSale> childSaleAssets2 = data.getChildSaleAssets();
            AvatarSale avatarSale = null;
            if (childSaleAssets2 != null) {
                // The first matching child wins, so duplicate ids resolve to the earliest one.
                Iterator<AvatarSale> it = childSaleAssets2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AvatarSale next = it.next();
                    if (Objects.equals(next.getSaleId(), chosenSaleId)) {
                        avatarSale = next;
                        break;
                    }
                }
            }
            if (avatarSale == null || (originThumbnail = avatarSale.getOriginThumbnail()) == null) {
                originThumbnail = data.getThumbnail();
            }
        }
        // Loading into the same ImageView replaces Glide's earlier request for it, which matters
        // when the holder is recycled.
        Glide.with(this.binding.getRoot().getContext()).load(originThumbnail).into(this.binding.avatarImage);
    }

    /**
     * Every path sets the visibility of all three labels, so a recycled cell never keeps labels
     * from its previous sale. Background images and collection entries show none. Sales with
     * children go to the owned-count, chosen-variant or lowest-price case. Sales without children
     * show the owned text, their own price, or nothing.
     */
    public final void updatePriceLabels(AvatarSale data) {
        if (data.getLocalType() == SaleType.BackgroundImage || data.getLocalType() == SaleType.MyCollect) {
            this.binding.nameText.setVisibility(View.GONE);
            this.binding.badgeImage.setVisibility(View.GONE);
            this.binding.descriptionText.setVisibility(View.GONE);
            return;
        }
        List<AvatarSale> childSaleAssets2 = data.getChildSaleAssets();
        int size = childSaleAssets2 != null ? childSaleAssets2.size() : 0;
        if (size > 0) {
            List<AvatarSale> childSaleAssets3 = data.getChildSaleAssets();
            Iterable iterable = childSaleAssets3;
            // Keeps the children whose own flag is true; their count feeds the owned-count label.
            Collection arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((AvatarSale) next).getOwn()) {
                    arrayList.add(next);
                }
            }
            List ownedChildren = (List) arrayList;
            List<AvatarSale> childSaleAssets4 = data.getChildSaleAssets();
            int childCount = childSaleAssets4 != null ? childSaleAssets4.size() : 0;
            String chosenSaleId = this.viewModel.getColorSales().get(data.getSaleId());
            // The owned-count case is taken only when at least one child is owned and the chosen
            // id is null or empty. Example: 3 children, 2 owned and no choice format ownedCount
            // with 2 and 3; the same sale with a chosen id goes to the variant cases instead.
            if (childCount <= 0 || ownedChildren.isEmpty() || !(chosenSaleId == null || chosenSaleId.length() == 0)) {
                // A key in the map means a variant choice exists for this sale; without a key, the
                // lowest price among all children is shown.
                if (this.viewModel.getColorSales().containsKey(data.getSaleId())) {
                    List<AvatarSale> childSaleAssets5 = data.getChildSaleAssets();
                    AvatarSale avatarSale = null;
                    if (childSaleAssets5 != null) {
                        Iterator<AvatarSale> it2 = childSaleAssets5.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                AvatarSale next2 = it2.next();
                                if (Objects.equals(next2.getSaleId(), chosenSaleId)) {
                                    avatarSale = next2;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // A chosen child priced above 0 shows the description and the badge. No match,
                    // a null price, or a price of 0 or less hides all three labels.
                    Long saleAmount = avatarSale != null ? avatarSale.getSaleAmount() : null;
                    if ((saleAmount != null ? saleAmount.longValue() : 0L) > 0) {
                        this.binding.nameText.setVisibility(View.GONE);
                        this.binding.descriptionText.setVisibility(View.VISIBLE);
                        this.binding.badgeImage.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.nameText.setVisibility(View.GONE);
                        this.binding.descriptionText.setVisibility(View.GONE);
                        this.binding.badgeImage.setVisibility(View.GONE);
                    }
                    // The text is set even when the labels were just hidden. A chosen owned child
                    // shows the owned string instead of its price, and an unmatched choice falls
                    // back to the parent's own price.
                    if (avatarSale != null) {
                        TextView textView = this.binding.descriptionText;
                        String string;
                        if (avatarSale.getOwn()) {
                            string = this.binding.getRoot().getContext().getString(AppResources.StringRes.owned);
                        } else {
                            Long saleAmount2 = avatarSale.getSaleAmount();
                            string = saleAmount2 != null ? ExtensionsKt.formatLongCount(saleAmount2) : null;
                        }
                        textView.setText(string);
                    } else {
                        TextView textView2 = this.binding.descriptionText;
                        Long saleAmount3 = data.getSaleAmount();
                        textView2.setText(saleAmount3 != null ? ExtensionsKt.formatLongCount(saleAmount3) : null);
                    }
                } else {
                    this.binding.nameText.setVisibility(View.GONE);
                    this.binding.descriptionText.setVisibility(View.VISIBLE);
                    this.binding.badgeImage.setVisibility(View.VISIBLE);
                    // Lowest price among the child variants; missing prices count as Long.MAX_VALUE
                    List<AvatarSale> childSaleAssets6 = data.getChildSaleAssets();
                    long minAmount = Long.MAX_VALUE;
                    if (childSaleAssets6 != null) {
                        for (AvatarSale avatarSale2 : childSaleAssets6) {
                            Long saleAmount4 = avatarSale2.getSaleAmount();
                            // Example: children priced 300, unpriced and 120 give a minimum of
                            // 120.
                            minAmount = Math.min(minAmount, saleAmount4 != null ? saleAmount4.longValue() : Long.MAX_VALUE);
                        }
                    }
                    // A child priced at 0 or less makes the minimum 0 or less, and then all three
                    // labels are hidden, as they are when no child has a price.
                    if (minAmount > 0 && minAmount != Long.MAX_VALUE) {
                        TextView textView3 = this.binding.descriptionText;
                        String strFormatLongCount = ExtensionsKt.formatLongCount(Long.valueOf(minAmount));
                        // The formatted minimum is placed before a fixed suffix character.
                        textView3.setText(String.format("%s起", strFormatLongCount));
                    } else {
                        this.binding.nameText.setVisibility(View.GONE);
                        this.binding.descriptionText.setVisibility(View.GONE);
                        this.binding.badgeImage.setVisibility(View.GONE);
                    }
                }
            } else {
                // Some variants are owned and none is chosen: show the owned count
                this.binding.nameText.setVisibility(View.VISIBLE);
                this.binding.descriptionText.setVisibility(View.GONE);
                this.binding.badgeImage.setVisibility(View.GONE);
                // The owned children fill the first format argument and the total number of
                // children fills the second.
                this.binding.nameText.setText(this.binding.getRoot().getContext().getString(AppResources.StringRes.ownedCount, Integer.valueOf(ownedChildren.size()), Integer.valueOf(childCount)));
            }
        } else if (data.getOwn()) {
            this.binding.nameText.setVisibility(View.VISIBLE);
            this.binding.badgeImage.setVisibility(View.GONE);
            this.binding.descriptionText.setVisibility(View.GONE);
            this.binding.nameText.setText(AppResources.StringRes.owned);
        } else {
            Long saleAmount5 = data.getSaleAmount();
            // A null price counts as 0, so only a positive price is shown with its badge.
            if ((saleAmount5 != null ? saleAmount5.longValue() : 0L) > 0) {
                this.binding.nameText.setVisibility(View.GONE);
                this.binding.badgeImage.setVisibility(View.VISIBLE);
                this.binding.descriptionText.setVisibility(View.VISIBLE);
                TextView textView4 = this.binding.descriptionText;
                Long saleAmount6 = data.getSaleAmount();
                textView4.setText(saleAmount6 != null ? ExtensionsKt.formatLongCount(saleAmount6) : null);
            } else {
                this.binding.nameText.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the space of the badge and description reserved
                // for a sale that is neither priced nor owned.
                this.binding.badgeImage.setVisibility(View.INVISIBLE);
                this.binding.descriptionText.setVisibility(View.INVISIBLE);
            }
        }
    }
}
