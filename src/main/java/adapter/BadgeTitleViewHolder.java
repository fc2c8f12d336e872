/*
 * Draws one title row and switches its selected look. The text colour changes between two colour
 * resources, and the line view is shown only for the selected row.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutBadgeTitleBinding;

import app.push2.Resources2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nBadgeTitleAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BadgeTitleAdapter.kt\ncom/melrinix/map/adapter/BadgeTitleViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,44:1\n257#2,2:45\n*S KotlinDebug\n*F\n+ 1 BadgeTitleAdapter.kt\ncom/melrinix/map/adapter/BadgeTitleViewHolder\n*L\n42#1:45,2\n*E\n"})
public final class BadgeTitleViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutBadgeTitleBinding binding;

    public BadgeTitleViewHolder(@NotNull LayoutBadgeTitleBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    // The text is set first and the selection state after it, on every bind, so a recycled holder
    // never keeps the previous row's highlight.
    public final void bind(@NotNull String item, boolean selected) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.textView.setText(item);
        applySelectedState(selected);
    }

    public final void applySelectedState(boolean selected) {
        this.binding.textView.setTextColor(this.binding.getRoot().getContext().getColor(selected ? Resources2.Color2.colorSelected : Resources2.Color2.colorNormal));
        View tvLantaRenListLine = this.binding.view;
        Intrinsics.checkNotNullExpressionValue(tvLantaRenListLine, "tvLantaRenListLine");
        // GONE is used rather than INVISIBLE, so an unselected row leaves no space for the line.
        tvLantaRenListLine.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
