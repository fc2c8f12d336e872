/*
 * Shows third-party platforms in a RecyclerView, one inflated row per entry. Taps are reported to
 * a caller-supplied function as the entry's name and code. onCreateViewHolder attaches one click
 * listener per holder, and onBindViewHolder passes the entry at a position to the holder. The
 * listener looks up the tapped position again at click time.
 */
package app.login.thirdparty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.melrinix.login.databinding.ItemLoginThirdBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.push2.ThirdPartyPlatform;

import org.jetbrains.annotations.NotNull;

public final class ThirdPartyLoginAdapter extends RecyclerView.Adapter<ThirdPartyLoginViewHolder> {

    @NotNull
    public final List<ThirdPartyPlatform> items;

    @NotNull
    public final Function2<String, String, Unit> onItemClick;

    public ThirdPartyLoginAdapter(
            @NotNull List<? extends ThirdPartyPlatform> list,
            @NotNull Function2<? super String, ? super String, Unit> onClick
    ) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Stores the caller's list reference itself, so later changes to that list are seen by
        // getItemCount and bind. The adapter must be notified after such changes.
        this.items = (List<ThirdPartyPlatform>) list;
        this.onItemClick = (Function2<String, String, Unit>) onClick;
    }

    @NotNull
    @Override
    public ThirdPartyLoginViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemLoginThirdBinding binding = ItemLoginThirdBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        ThirdPartyLoginViewHolder viewHolder = new ThirdPartyLoginViewHolder(binding);
        // Set once per holder, not in bind, so a recycled holder still reports the row it
        // currently shows when tapped.
        viewHolder.itemView.setOnClickListener(
                view -> handleItemClick(viewHolder, this, view)
        );
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull ThirdPartyLoginViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final void handleItemClick(
            ThirdPartyLoginViewHolder viewHolder,
            ThirdPartyLoginAdapter adapter,
            View view
    ) {
        int position = viewHolder.getBindingAdapterPosition();
        // A holder that is being removed or is not yet laid out reports a negative position such
        // as -1. The tap is dropped instead of reading items.get(-1).
        if (position < 0) {
            return;
        }
        ThirdPartyPlatform data = adapter.items.get(position);
        Function2<String, String, Unit> function = adapter.onItemClick;
        function.invoke(data.getThirdPartName(), data.getThirdPartCode());
    }
}
