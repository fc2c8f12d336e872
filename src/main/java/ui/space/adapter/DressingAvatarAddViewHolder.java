/*
 * Holds the binding of the add cell and writes the given count into its title as a fraction of 10.
 */
package ui.space.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutDressingAvatarAddBinding;

import java.util.Arrays;

public final class DressingAvatarAddViewHolder extends RecyclerView.ViewHolder {
    public final LayoutDressingAvatarAddBinding binding;

    public DressingAvatarAddViewHolder(LayoutDressingAvatarAddBinding layoutDressingAvatarAddBinding) {
        super(layoutDressingAvatarAddBinding.getRoot());
        this.binding = layoutDressingAvatarAddBinding;
    }

    public final void setCount(int count) {
        TextView textView = this.binding.titleText;
        // The one-element argument array fills the single %s, so a count of 3 gives "3/10"; the 10
        // is fixed in the format and not checked against the count.
        String format = String.format("%s/10", Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
        textView.setText(format);
    }
}
