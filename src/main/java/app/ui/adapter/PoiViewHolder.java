/*
 * Shows one POI as a single line of text: its name, or a fixed label for the "no-location" entry.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.melrinix.ui.databinding.LayoutSimpleTextBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PoiViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutSimpleTextBinding binding;

    public PoiViewHolder(@NotNull LayoutSimpleTextBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        binding = mBinding;
    }

    public final void bind(@NotNull PoiInfo data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // An entry tagged "no-location" shows the fixed text "不显示地址" instead of its name; every
        // other entry shows data.name.
        String text = Intrinsics.areEqual(data.tag, "no-location") ? "不显示地址" : data.name;
        binding.textView.setText(text);
    }

}
