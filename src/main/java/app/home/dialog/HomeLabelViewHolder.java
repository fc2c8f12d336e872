/*
 * Binds one label row by setting its text and toggling the selected background; setHighlighted can
 * also be called alone for highlight-only refreshes.
 */
package app.home.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.AppResources;

import com.melrinix.map.databinding.LayoutHomeLabelBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HomeLabelViewHolder extends RecyclerView.ViewHolder {
    public final @NotNull LayoutHomeLabelBinding binding;

    public HomeLabelViewHolder(@NotNull LayoutHomeLabelBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    public final void bind(@NotNull String data, boolean highlighted) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.binding.labelText.setText(data);
        setHighlighted(highlighted);
    }

    public final void setHighlighted(boolean highlighted) {
        // Resource id 0 clears the background, so a recycled row does not keep a highlight from
        // its previous position.
        this.binding.labelText.setBackgroundResource(highlighted ? AppResources.drawable.label_selected_bg : 0);
    }
}
