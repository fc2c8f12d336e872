/*
 * Shows one sale template row: a label, a thumbnail loaded through the loadImage extension, and a
 * selection state. The selection state is the image stroke color plus a visible or hidden icon.
 * Full binds and the adapter's payload path both end in setSelected, so the selected look is
 * defined in one place.
 */
package adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutSpaceTemplateItemBinding;
import com.melrinix.model.data.AvatarSale;

import app.push2.ExtensionsKt;
import app.push2.Resources2;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceTemplateViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final LayoutSpaceTemplateItemBinding binding;

    public SpaceTemplateViewHolder(@NonNull LayoutSpaceTemplateItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    /**
     * Full bind: sets the label, loads the thumbnail and applies the selection state passed in selected.
     */
    public final void bind(@NonNull AvatarSale data, boolean selected) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.binding.labelText.setText(data.getSaleName());
        ShapeableImageView thumbnailView = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(thumbnailView, "ivLayoutContent");
        ExtensionsKt.loadImage(thumbnailView, data.getThumbnail());
        setSelected(selected);
    }

    public final void setSelected(boolean selected) {
        // The stroke color is set on every call, so a recycled row never keeps the stroke from an
        // earlier selection.
        this.binding.imageView.setStrokeColorResource(selected ? Resources2.Color2.selectedStrokeColor : Resources2.Color2.strokeColor);
        // The icon takes no space when the row is not selected.
        this.binding.iconView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
