/*
 * Supplies exactly one row built from the home bottom layout. The row has no data, so binding does
 * nothing.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.ui.databinding.LayoutHomeBottomBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HomeBottomAdapter extends RecyclerView.Adapter<HomeBottomViewHolder> {
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NotNull HomeBottomViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    @NotNull
    public HomeBottomViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so that the XML root's layout params are applied.
        LayoutHomeBottomBinding binding = LayoutHomeBottomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new HomeBottomViewHolder(binding);
    }
}
