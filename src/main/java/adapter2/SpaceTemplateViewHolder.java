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
     * Full bind: sets the label, loads the thumbnail and applies the selection state passed in z.
     */
    public final void bind(@NonNull AvatarSale data, boolean z) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.binding.labelText.setText(data.getSaleName());
        ShapeableImageView shapeableImageView = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivLayoutContent");
        ExtensionsKt.loadImage(shapeableImageView, data.getThumbnail());
        setSelected(z);
    }

    /**
     * Also called alone for payload 12. It touches only the stroke and the check icon, so the
     * image is not loaded again.
     */
    public final void setSelected(boolean z) {
        this.binding.imageView.setStrokeColorResource(z ? Resources2.Color2.selectedStrokeColor : Resources2.Color2.strokeColor);
        // 0 is View.VISIBLE and 8 is View.GONE, so the icon takes no space when the row is not
        // selected.
        this.binding.iconView.setVisibility(z ? View.VISIBLE : View.GONE);
    }
}
