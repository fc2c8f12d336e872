/*
 * Fills one reward row with a thumbnail, the gift name and a count string whose prefix depends on
 * whether the reward is the "point" gift.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.data.ExchangeReward;
import com.melrinix.ui.databinding.LayoutGiftResultItemBinding;

import app.push2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;

public final class GiftResultViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutGiftResultItemBinding binding;

    public GiftResultViewHolder(@NotNull LayoutGiftResultItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        binding = mBinding;
    }

    public final void bind(@NotNull ExchangeReward data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The thumbnail URL goes straight to loadImage.
        ImageView iconView = binding.ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(iconView, "ivLayoutIcon");
        ExtensionsKt.loadImage(iconView, data.getThumbnail());
        // The gift name is written into countView, and the formatted count below goes into
        // nameView.
        binding.countView.setText(data.getGiftName());
        String prefix;
        // Only the gift id "point" gets "+"; every other id gets "x". A count of 5 shows as "+5"
        // for points and "x5" for any other gift.
        if (Intrinsics.areEqual(data.getGiftId(), "point")) {
            prefix = "+";
        } else {
            prefix = "x";
        }

        // The prefix is joined into the format pattern; neither prefix contains '%', so the
        // pattern holds exactly one %s, which receives the count.
        String countText = String.format(prefix + "%s", Arrays.copyOf(new Object[]{data.getCount()}, 1));
        Intrinsics.checkNotNullExpressionValue(countText, "format(...)");
        TextView nameView = binding.nameView;
        nameView.setText(countText);
    }
}
