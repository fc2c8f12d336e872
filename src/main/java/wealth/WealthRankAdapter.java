/*
 * Feeds WealthRank items into cards built from LayoutWealthImageBinding and passes a player level
 * to each WealthRankViewHolder. The level lives in a field and is copied into a holder only when
 * onCreateViewHolder makes it. Call setLevel before the rows are first created, because holders
 * that already exist keep the level they were given.
 */
package wealth;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.map.databinding.LayoutWealthImageBinding;
import com.melrinix.model.data.WealthRank;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WealthRankAdapter extends ListAdapter<WealthRank, WealthRankViewHolder> {
    /**
     * Player level read by each WealthRankViewHolder to pick which level its card title shows.
     */
    public int level;

    public WealthRankAdapter() {
        super(WealthRank.Companion.getDiffCallback());
    }

    public final int getLevel() {
        return level;
    }

    @Override
    public void onBindViewHolder(@NotNull WealthRankViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        WealthRank data = getItem(position);
        Intrinsics.checkNotNullExpressionValue(data, "getItem(...)");

        holder.bind(data);
    }

    @NotNull
    @Override
    public WealthRankViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutWealthImageBinding binding = LayoutWealthImageBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        WealthRankViewHolder holder = new WealthRankViewHolder(binding);
        // The level is copied once here, not in onBindViewHolder. A holder reused for another
        // position therefore still carries the level it had when it was created.
        holder.setLevel(level);
        return holder;
    }

    public final void setLevel(int level) {
        this.level = level;
    }
}
