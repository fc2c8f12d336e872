/*
 * Supplies pages to a banner carousel from a list of SpaceRankBannerData. It creates one view
 * holder per page and passes each page's data to that holder's bind.
 */
package app.space;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrinix.model.data.SpaceRankBannerData;
import com.melrinix.ui.databinding.LayoutSpaceRankBannerItemBinding;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpaceRankBannerAdapter extends BannerAdapter<SpaceRankBannerData, SpaceRankBannerViewHolder> {
    @NotNull
    public final ArrayList<SpaceRankBannerData> banners;

    public SpaceRankBannerAdapter(@NotNull ArrayList<SpaceRankBannerData> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
        // Keeps the very list object the caller passed; getBanners returns that same reference,
        // not a copy.
        this.banners = list;
    }

    @NotNull
    public final ArrayList<SpaceRankBannerData> getBanners() {
        return this.banners;
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public void onBindView(@Nullable SpaceRankBannerViewHolder spaceRankBannerViewHolder, @Nullable SpaceRankBannerData spaceRankBannerData, int position, int size) {
        // A null holder is skipped. The data item is handed on even when null, so bind decides
        // what an empty page shows.
        if (spaceRankBannerViewHolder != null) {
            spaceRankBannerViewHolder.bind(spaceRankBannerData);
        }
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    @NotNull
    public SpaceRankBannerViewHolder onCreateHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against the banner's parent for layout parameters but not attached; the banner
        // attaches the page itself.
        LayoutSpaceRankBannerItemBinding inflate = LayoutSpaceRankBannerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new SpaceRankBannerViewHolder(inflate);
    }
}
