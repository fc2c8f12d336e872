/*
 * Binds one ScenicMarker into a row: its scenic name goes into the label text, and its image value
 * is handed to loadImage for the icon view.
 */
package app.home.dialog;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.push2.ExtensionsKt;

import com.melrinix.map.databinding.LayoutHomeStackListItemBinding;
import com.melrinix.model.data.ScenicMarker;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StackListViewHolder extends RecyclerView.ViewHolder {
    public final @NotNull LayoutHomeStackListItemBinding binding;

    public StackListViewHolder(@NotNull LayoutHomeStackListItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    public final void bind(@NotNull ScenicMarker data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The text is overwritten on every bind, and the icon receives each marker's own image
        // value, so a reused row shows the marker it is currently bound to.
        this.binding.labelText.setText(data.getScenicName());
        ImageView ivLayoutIcon = this.binding.iconImage;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon, "ivLayoutIcon");
        ExtensionsKt.loadImage(ivLayoutIcon, data.getImage());
    }
}
