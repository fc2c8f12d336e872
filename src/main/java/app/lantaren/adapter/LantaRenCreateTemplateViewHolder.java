/*
 * Holds one template row built from a view binding: bind loads the cover image, sets the title and
 * applies the selection marker. updateSelectState changes only the marker, so selection can move
 * without reloading images.
 */
package app.lantaren.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.push2.ExtensionsKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.LantaRenTemplate;
import com.melrinix.voicecall.databinding.LayoutLantaRenTemplateBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nLantaRenCreateTemplateAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenCreateTemplateAdapter.kt\ncom/melrinix/voicecall/adapter/LantaRenCreateTemplateViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,76:1\n257#2,2:77\n278#2,2:79\n*S KotlinDebug\n*F\n+ 1 LantaRenCreateTemplateAdapter.kt\ncom/melrinix/voicecall/adapter/LantaRenCreateTemplateViewHolder\n*L\n67#1:77,2\n71#1:79,2\n*E\n"})
public final class LantaRenCreateTemplateViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutLantaRenTemplateBinding binding;

    public LantaRenCreateTemplateViewHolder(@NotNull LayoutLantaRenTemplateBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    public final void bind(@NotNull LantaRenTemplate data, boolean isSelect) {
        Intrinsics.checkNotNullParameter(data, "data");
        ShapeableImageView shapeableImageView = binding.ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivLayoutIcon");
        ExtensionsKt.loadImage(shapeableImageView, data.getUrl());
        binding.labelView.setText(data.getTitle());
        // Applied last on every bind so that a recycled holder never keeps the highlight of the
        // item it showed before.
        updateSelectState(isSelect);
    }

    // Touches only the select background, so it can be called on its own when just the selection
    // changes.
    public final void updateSelectState(boolean isSelected) {
        if (isSelected) {
            View view = binding.ivLayoutSelectBg;
            Intrinsics.checkNotNullExpressionValue(view, "ivLayoutSelectBg");
            view.setVisibility(View.VISIBLE);
        } else {
            View view = binding.ivLayoutSelectBg;
            Intrinsics.checkNotNullExpressionValue(view, "ivLayoutSelectBg");
            // INVISIBLE rather than GONE keeps the background's space in the layout, so the row
            // does not shift when selection toggles.
            view.setVisibility(View.INVISIBLE);
        }
    }
}
