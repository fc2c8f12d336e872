/*
 * Feeds a list of activity items to the banner library: the library asks onCreateHolder for a view
 * holder per page and then calls onBindView with that page's item, which this adapter hands to
 * ActivityBannerViewHolder.bind to load the icon.
 */
package app.lantaren.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.melrinix.model.data.HomeActivityData;
import com.melrinix.ui.databinding.LayoutLantaRenActivityBannerItemBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

/**
 * Banner适配器
 */
public final class HomeActivityBannerAdapter extends BannerAdapter<HomeActivityData, ActivityBannerViewHolder> {

    /**
     * The same list instance that was passed to the base class constructor.
     */
    public final @NonNull ArrayList<HomeActivityData> list;

    public HomeActivityBannerAdapter(@NonNull ArrayList<HomeActivityData> list) {
        super(list);
        this.list = list;
    }

    public @NonNull ArrayList<HomeActivityData> getList() {
        return list;
    }

    @NonNull
    @Override
    public ActivityBannerViewHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the banner's RecyclerView adds the view itself.
        LayoutLantaRenActivityBannerItemBinding binding =
                LayoutLantaRenActivityBannerItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
        return new ActivityBannerViewHolder(binding);
    }

    @Override
    public void onBindView(ActivityBannerViewHolder holder, HomeActivityData data, int position, int size) {
        if (holder != null) {
            holder.bind(data);
        }
    }
}
