package app.space;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrinix.model.data.SpaceRankBannerData;
import com.melrinix.ui.databinding.LayoutSpaceRankBannerItemBinding;
import com.youth.banner.adapter.BannerAdapter;

import d20.m0_2;

import java.util.ArrayList;

import z80.l_2;
import z80.m_2;

/**
 * Banner adapter over the list passed in. getBanners returns that same list object, not a copy.
 */
public final class SpaceRankBannerAdapter extends BannerAdapter<SpaceRankBannerData, SpaceRankBannerViewHolder> {
    @l_2
    public final ArrayList<SpaceRankBannerData> banners;

    public SpaceRankBannerAdapter(@l_2 ArrayList<SpaceRankBannerData> list) {
        super(list);
        m0_2.p(list, "list");
        this.banners = list;
    }

    @l_2
    public final ArrayList<SpaceRankBannerData> getBanners() {
        return this.banners;
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public void onBindView(@m_2 SpaceRankBannerViewHolder spaceRankBannerViewHolder, @m_2 SpaceRankBannerData spaceRankBannerData, int i11, int i12) {
        // A null holder is skipped. A null data item is still passed on to bind.
        if (spaceRankBannerViewHolder != null) {
            spaceRankBannerViewHolder.bind(spaceRankBannerData);
        }
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    @l_2
    public SpaceRankBannerViewHolder onCreateHolder(@l_2 ViewGroup parent, int i11) {
        m0_2.p(parent, "parent");
        LayoutSpaceRankBannerItemBinding inflate = LayoutSpaceRankBannerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        m0_2.o(inflate, "inflate(...)");
        return new SpaceRankBannerViewHolder(inflate);
    }
}
