/*
 * Supplies exactly one footer row, to sit after the history list, which always shows the
 * end-of-list text. The retry function given to the constructor is handed on to each footer holder
 * this adapter creates.
 */
package social.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutSocialHistoryFootItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class SocialHistoryFootAdapter extends RecyclerView.Adapter<SocialHistoryFootViewHolder> {
    @NotNull
    public final Function0<Unit> retry;

    public SocialHistoryFootAdapter(@NotNull Function0<Unit> function0) {
        this.retry = function0;
    }

    @Override
    public int getItemCount() {
        // Fixed at 1, so the footer row is present no matter how many items the list above holds,
        // including none.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NotNull SocialHistoryFootViewHolder socialHistoryFootViewHolder, int i) {
        socialHistoryFootViewHolder.showEndOfList();
    }

    @Override
    @NotNull
    public SocialHistoryFootViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        LayoutSocialHistoryFootItemBinding layoutSocialHistoryFootItemBinding = LayoutSocialHistoryFootItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // The same retry function instance goes to every holder created here.
        return new SocialHistoryFootViewHolder(layoutSocialHistoryFootItemBinding, this.retry);
    }
}
