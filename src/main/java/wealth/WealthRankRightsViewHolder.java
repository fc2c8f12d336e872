/*
 * Fills one right cell: it loads the icon, sets the name, and shows or hides a second badge image
 * based on the item's online flag.
 */
package wealth;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutWealthImageItemBinding;
import com.melrinix.model.data.WealthRankRights;

import app.push2.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nWealthImageItemAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WealthImageItemAdapter.kt\ncom/melrinix/map/ui/pay/wealth/WealthImageItemViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,37:1\n299#2,2:38\n*S KotlinDebug\n*F\n+ 1 WealthImageItemAdapter.kt\ncom/melrinix/map/ui/pay/wealth/WealthImageItemViewHolder\n*L\n35#1:38,2\n*E\n"})
public final class WealthRankRightsViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutWealthImageItemBinding binding;

    public WealthRankRightsViewHolder(@NotNull LayoutWealthImageItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(@NotNull WealthRankRights data) {
        Intrinsics.checkNotNullParameter(data, "data");

        ImageView imageView = binding.firstImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivWealthEquityBadge");
        ExtensionsKt.loadImage(imageView, data.getIcon());

        binding.textView.setText(data.getName());
        // Both the name and the badge are set on every bind, so a reused cell carries nothing over
        // from an earlier right.
        View online = binding.secondImageView;
        Intrinsics.checkNotNullExpressionValue(online, "ivWealthEquityBadgeOnline");
        Boolean onlineData = data.getOnline();
        // A null online flag counts as false. The second image is GONE when online is true and
        // VISIBLE when it is false or null, so online=true also frees the image's space in the
        // layout.
        online.setVisibility((onlineData != null ? onlineData : false) ? View.GONE : View.VISIBLE);
    }
}
