/*
 * Holds the footer's binding and the retry function from its adapter; the constructor sets the
 * text view's click behaviour once, and showEndOfList writes the fixed end-of-list text on each
 * bind.
 */
package social.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutSocialHistoryFootItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class SocialHistoryFootViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutSocialHistoryFootItemBinding binding;
    @NotNull
    public final Function0<Unit> retry;

    public SocialHistoryFootViewHolder(@NotNull LayoutSocialHistoryFootItemBinding layoutSocialHistoryFootItemBinding, @NotNull Function0<Unit> function0) {
        super(layoutSocialHistoryFootItemBinding.getRoot());
        this.binding = layoutSocialHistoryFootItemBinding;
        this.retry = function0;
        // Tapping the footer text does nothing.
        layoutSocialHistoryFootItemBinding.textView.setOnClickListener(view -> {
        });
    }

    public final void showEndOfList() {
        // The text reads "reached the bottom" and is written on every bind, replacing whatever the
        // layout held.
        this.binding.textView.setText("到底了");
    }
}
