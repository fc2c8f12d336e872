/*
 * Fills one row of the sale list: bind loads the item's thumbnail into the icon view through the
 * loadImage extension and shows the sale name as the label text. The binding passed to the
 * constructor supplies both the root view for the holder and the child views that bind writes to.
 */
package app.dressing;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutMyUserNewDressingBinding;
import com.melrinix.model.data.AvatarSale;

import app.push2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DressingViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutMyUserNewDressingBinding binding;

    public DressingViewHolder(@NotNull LayoutMyUserNewDressingBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }

    public final void bind(@NotNull AvatarSale data) {
        Intrinsics.checkNotNullParameter(data, "data");

        ImageView iconView = binding.icon;
        Intrinsics.checkNotNullExpressionValue(iconView, "ivLayoutIcon");
        ExtensionsKt.loadImage(iconView, data.getThumbnail());

        TextView labelView = binding.label;
        String saleName = data.getSaleName();
        // A null sale name is shown as an empty label instead of being passed to setText.
        if (saleName == null) {
            saleName = "";
        }
        labelView.setText(saleName);
    }
}
