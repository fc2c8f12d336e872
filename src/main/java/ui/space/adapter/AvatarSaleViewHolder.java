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

    public final DressingViewModel viewModel;

    /**
     * The highlight view is forced to a 101dp square on every new holder, whatever size the layout
     * file gives it. The avatar image is scaled with FIT_CENTER.
     */
    public AvatarSaleViewHolder(LayoutDressingAvatarBinding mBinding, DressingViewModel viewModel) {
        super(mBinding.getRoot());
        this.binding = mBinding;
        this.viewModel = viewModel;
        ViewGroup.LayoutParams layoutParams = mBinding.highlightView.getLayoutParams();
        Context context = mBinding.getRoot().getContext();
        layoutParams.width = ExtensionsKt.dpToPx(101, context);
        Context context2 = mBinding.getRoot().getContext();
        layoutParams.height = ExtensionsKt.dpToPx(101, context2);
        mBinding.highlightView.setLayoutParams(layoutParams);
        mBinding.avatarImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Every call sets the thumbnail, the labels and the check state again, because recycled
     * holders keep the views and visibilities of the previous item.
     */
    public final void bind(AvatarSale data, boolean selected) {
        loadThumbnail(data);
        updatePriceLabels(data);
        setCheckVisibility(selected);
        // The colour marker is only shown for sales that have child variants
        View ivLayoutColor = this.binding.previewImage;
        List<AvatarSale> childSaleAssets = data.getChildSaleAssets();
        // The inner value is 1 when there are no child variants, and 1 maps to GONE (8). A null or
        // empty list hides the marker; a non-empty list makes it VISIBLE (0).
        ivLayoutColor.setVisibility((childSaleAssets != null && !childSaleAssets.isEmpty() ? 0 : 1) != 0 ? 8 : 0);
    }

    /**
     * Selected shows the check and the highlight. Unselected makes the check GONE (8) but the
     * highlight INVISIBLE (4), so the highlight still takes its 101dp space in the layout.
     */
    public final void setCheckVisibility(boolean selected) {
        View ivLayoutCheck = this.binding.selectedImage;
        ivLayoutCheck.setVisibility(selected ? 0 : 8);
        View ivLayoutLine = this.binding.highlightView;
        ivLayoutLine.setVisibility(!selected ? 4 : 0);
    }

    /**
     * Sales without children always use their own thumbnail. Sales with children use the origin
     * thumbnail of the child whose id is stored in getColorSales() under the parent's sale id.
     */
    public final void loadThumbnail(AvatarSale data) {
        String originThumbnail;
        List<AvatarSale> childSaleAssets = data.getChildSaleAssets();
        if (childSaleAssets == null || childSaleAssets.isEmpty()) {
            originThumbnail = data.getThumbnail();
        } else {
            // Prefer the thumbnail of the child variant currently chosen for this sale
            String str = this.viewModel.getColorSales().get(data.getSaleId());
            List<AvatarSale> childSaleAssets2 = data.getChildSaleAssets();
            AvatarSale avatarSale = null;
            if (childSaleAssets2 != null) {
                Iterator<AvatarSale> it = childSaleAssets2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AvatarSale next = it.next();
                    if (Objects.equals(next.getSaleId(), str)) {
                        avatarSale = next;
                        break;
                    }
                }
            }
            // Falls back to the parent thumbnail when no child matches the stored id, or when the
            // matching child has no origin thumbnail.
            if (avatarSale == null || (originThumbnail = avatarSale.getOriginThumbnail()) == null) {
                originThumbnail = data.getThumbnail();
            }
        }
        Glide.with(this.binding.getRoot().getContext()).load(originThumbnail).into(this.binding.avatarImage);
    }

    /**
     * Sets the visibility of the name, badge and description views, and sometimes their text, for
     * each kind of sale. Every branch sets all three views.
     */
    public final void updatePriceLabels(AvatarSale data) {
        if (data.getLocalType() == SaleType.BackgroundImage || data.getLocalType() == SaleType.MyCollect) {
            View tvLayoutOwner = this.binding.nameText;
            tvLayoutOwner.setVisibility(View.GONE);
            View ivLayoutPointIcon = this.binding.badgeImage;
            ivLayoutPointIcon.setVisibility(View.GONE);
            View tvLayoutPoint = this.binding.descriptionText;
            tvLayoutPoint.setVisibility(View.GONE);
            return;
        }
        List<AvatarSale> childSaleAssets2 = data.getChildSaleAssets();
        // A null child list counts as zero children, so the sale goes through the single-item
        // branches below.
        int size = childSaleAssets2 != null ? childSaleAssets2.size() : 0;
        if (size > 0) {
            List<AvatarSale> childSaleAssets3 = data.getChildSaleAssets();
            Iterable iterable = childSaleAssets3;
            Collection arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Collects only the owned child variants. The owned count is compared against the
                // total number of children further down.
                if (((AvatarSale) next).getOwn()) {
                    arrayList.add(next);
                }
            }
            List list = (List) arrayList;
            List<AvatarSale> childSaleAssets4 = data.getChildSaleAssets();
            int size2 = childSaleAssets4 != null ? childSaleAssets4.size() : 0;
            String str = this.viewModel.getColorSales().get(data.getSaleId());
            // This takes the price path unless some children are owned and no child has been
            // chosen yet, meaning the stored id is null or empty.
            if (size2 <= 0 || list.isEmpty() || !(str == null || str.length() == 0)) {
                String str2 = str;
                // containsKey is true even when the stored value is null or empty, so this path
                // can run without any child matching the id.
                if (this.viewModel.getColorSales().containsKey(data.getSaleId())) {
                    List<AvatarSale> childSaleAssets5 = data.getChildSaleAssets();
                    AvatarSale avatarSale = null;
                    if (childSaleAssets5 != null) {
                        Iterator<AvatarSale> it2 = childSaleAssets5.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                AvatarSale next2 = it2.next();
                                if (Objects.equals(next2.getSaleId(), str2)) {
                                    avatarSale = next2;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    Long saleAmount = avatarSale != null ? avatarSale.getSaleAmount() : null;
                    // A missing child or a null amount counts as 0, and 0 hides all three views.
                    // The description text below is still set in that case.
                    if ((saleAmount != null ? saleAmount.longValue() : 0L) > 0) {
                        View tvLayoutOwner2 = this.binding.nameText;
                        tvLayoutOwner2.setVisibility(View.GONE);
                        View tvLayoutPoint2 = this.binding.descriptionText;
                        tvLayoutPoint2.setVisibility(View.VISIBLE);
                        View ivLayoutPointIcon2 = this.binding.badgeImage;
                        ivLayoutPointIcon2.setVisibility(View.VISIBLE);
                    } else {
                        View tvLayoutOwner3 = this.binding.nameText;
                        tvLayoutOwner3.setVisibility(View.GONE);
                        View tvLayoutPoint3 = this.binding.descriptionText;
                        tvLayoutPoint3.setVisibility(View.GONE);
                        View ivLayoutPointIcon3 = this.binding.badgeImage;
                        ivLayoutPointIcon3.setVisibility(View.GONE);
                    }
                    if (avatarSale != null) {
                        TextView textView = this.binding.descriptionText;
                        String string;
                        // An owned child shows the owned label in place of its price.
                        if (avatarSale.getOwn()) {
                            string = this.binding.getRoot().getContext().getString(AppResources.StringRes.owned);
                        } else {
                            Long saleAmount2 = avatarSale.getSaleAmount();
                            string = saleAmount2 != null ? ExtensionsKt.formatLongCount(saleAmount2) : null;
                        }
                        textView.setText(string);
                    } else {
                        // No child matched the stored id, so the parent's own amount is shown.
                        TextView textView2 = this.binding.descriptionText;
                        Long saleAmount3 = data.getSaleAmount();
                        textView2.setText(saleAmount3 != null ? ExtensionsKt.formatLongCount(saleAmount3) : null);
                    }
                } else {
                    View tvLayoutOwner4 = this.binding.nameText;
                    tvLayoutOwner4.setVisibility(View.GONE);
                    View tvLayoutPoint4 = this.binding.descriptionText;
                    tvLayoutPoint4.setVisibility(View.VISIBLE);
                    View ivLayoutPointIcon4 = this.binding.badgeImage;
                    ivLayoutPointIcon4.setVisibility(View.VISIBLE);
                    // Lowest price among the child variants; missing prices count as Long.MAX_VALUE
                    List<AvatarSale> childSaleAssets6 = data.getChildSaleAssets();
                    long minAmount = Long.MAX_VALUE;
                    if (childSaleAssets6 != null) {
                        for (AvatarSale avatarSale2 : childSaleAssets6) {
                            Long saleAmount4 = avatarSale2.getSaleAmount();
                            // Example: child amounts 300, null and 120 give 120.
                            minAmount = Math.min(minAmount, saleAmount4 != null ? saleAmount4.longValue() : Long.MAX_VALUE);
                        }
                    }
                    // A child priced at 0 or less makes the minimum 0 or less, and then all three
                    // labels are hidden, as they are when no child has a price.
                    if (minAmount > 0 && minAmount != Long.MAX_VALUE) {
                        TextView textView3 = this.binding.descriptionText;
                        String strFormatLongCount = ExtensionsKt.formatLongCount(Long.valueOf(minAmount));
                        // The formatted minimum is followed by a fixed suffix.
                        textView3.setText(String.format("%s起", strFormatLongCount));
                    } else {
                        View tvLayoutOwner5 = this.binding.nameText;
                        tvLayoutOwner5.setVisibility(View.GONE);
                        View tvLayoutPoint5 = this.binding.descriptionText;
                        tvLayoutPoint5.setVisibility(View.GONE);
                        View ivLayoutPointIcon5 = this.binding.badgeImage;
                        ivLayoutPointIcon5.setVisibility(View.GONE);
                    }
                }
            } else {
                // Some variants are owned and none is chosen: show the owned count
                View tvLayoutOwner6 = this.binding.nameText;
                tvLayoutOwner6.setVisibility(View.VISIBLE);
                View tvLayoutPoint6 = this.binding.descriptionText;
                tvLayoutPoint6.setVisibility(View.GONE);
                View ivLayoutPointIcon6 = this.binding.badgeImage;
                ivLayoutPointIcon6.setVisibility(View.GONE);
                // The label is filled with the owned count, then the total. Example: 2 of 5
                // children owned gives the arguments 2 and 5.
                this.binding.nameText.setText(this.binding.getRoot().getContext().getString(AppResources.StringRes.ownedCount, Integer.valueOf(list.size()), Integer.valueOf(size2)));
            }
        } else if (data.getOwn()) {
            View tvLayoutOwner7 = this.binding.nameText;
            tvLayoutOwner7.setVisibility(View.VISIBLE);
            View ivLayoutPointIcon7 = this.binding.badgeImage;
            ivLayoutPointIcon7.setVisibility(View.GONE);
            View tvLayoutPoint7 = this.binding.descriptionText;
            tvLayoutPoint7.setVisibility(View.GONE);
            // This is a string resource id, so the TextView resolves the text.
            this.binding.nameText.setText(AppResources.StringRes.owned);
        } else {
            Long saleAmount5 = data.getSaleAmount();
            // A null amount counts as 0.
            if ((saleAmount5 != null ? saleAmount5.longValue() : 0L) > 0) {
                View tvLayoutOwner8 = this.binding.nameText;
                tvLayoutOwner8.setVisibility(View.GONE);
                View ivLayoutPointIcon8 = this.binding.badgeImage;
                ivLayoutPointIcon8.setVisibility(View.VISIBLE);
                View tvLayoutPoint8 = this.binding.descriptionText;
                tvLayoutPoint8.setVisibility(View.VISIBLE);
                TextView textView4 = this.binding.descriptionText;
                Long saleAmount6 = data.getSaleAmount();
                textView4.setText(saleAmount6 != null ? ExtensionsKt.formatLongCount(saleAmount6) : null);
            } else {
                View tvLayoutOwner9 = this.binding.nameText;
                tvLayoutOwner9.setVisibility(View.GONE);
                View ivLayoutPointIcon9 = this.binding.badgeImage;
                // The badge and description are made INVISIBLE rather than GONE, so they keep
                // their layout space when there is no price.
                ivLayoutPointIcon9.setVisibility(View.INVISIBLE);
                View tvLayoutPoint9 = this.binding.descriptionText;
                tvLayoutPoint9.setVisibility(View.INVISIBLE);
            }
        }
    }
}
