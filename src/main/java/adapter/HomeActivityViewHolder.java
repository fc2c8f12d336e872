/*
 * Holds one home activity row's binding. bind loads the item's icon into iconImage through the
 * shared loadImage extension, which Java calls as a static method on ExtensionsKt.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.push2.ExtensionsKt;
import com.melrinix.map.databinding.LayoutHomeActivityItemBinding;
import com.melrinix.model.data.HomeActivityData;

/** A row of HomeActivityAdapter (layout_home_activity_item): the activity's icon. */
public final class HomeActivityViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final LayoutHomeActivityItemBinding binding;

    public HomeActivityViewHolder(@NonNull LayoutHomeActivityItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(@NonNull HomeActivityData item) {
        ExtensionsKt.loadImage(binding.iconImage, item.getIcon());
    }
}
