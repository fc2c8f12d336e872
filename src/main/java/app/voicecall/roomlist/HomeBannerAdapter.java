/*
 * Feeds an ArrayList of HomeActivityData into the banner library's BannerAdapter, which drives the
 * paging. For each page it inflates a LayoutSpaceRankBannerItemBinding into a new
 * HomeBannerViewHolder, and binding a page just loads that item's icon. The same list is both
 * handed to the superclass and kept in items.
 */
package app.voicecall.roomlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrinix.model.data.HomeActivityData;
import com.melrinix.ui.databinding.LayoutSpaceRankBannerItemBinding;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeBannerAdapter extends BannerAdapter<HomeActivityData, HomeBannerViewHolder> {

    /**
     * The same reference passed to super, so changes made through it are also visible to the base
     * adapter.
     */
    @NotNull
    public final ArrayList<HomeActivityData> items;

    public HomeBannerAdapter(@NotNull ArrayList<HomeActivityData> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    @NotNull
    public final ArrayList<HomeActivityData> getItems() {
        return this.items;
    }

    @Override
    public void onBindView(@Nullable HomeBannerViewHolder homeBannerViewHolder, @Nullable HomeActivityData data, int position, int size) {
        // The base signature allows a null holder; in that case nothing is bound. A null item is
        // still passed on to bind.
        if (homeBannerViewHolder != null) {
            homeBannerViewHolder.bind(data);
        }
    }

    @Override
    @NotNull
    public HomeBannerViewHolder onCreateHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false so that the banner's own RecyclerView attaches the
        // page view itself.
        LayoutSpaceRankBannerItemBinding layoutSpaceRankBannerItemBinding = LayoutSpaceRankBannerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutSpaceRankBannerItemBinding, "inflate(...)");
        return new HomeBannerViewHolder(layoutSpaceRankBannerItemBinding);
    }
}
