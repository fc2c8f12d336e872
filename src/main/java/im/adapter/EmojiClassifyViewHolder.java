/*
 * Shows one emoji category in a selectable row. bind puts the category's drawable resource into
 * the icon and shows the divider view when the item is selected. setBackgroundVisible can also be
 * called on its own to change the selection mark without reloading the icon.
 */
package im.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.im.IMEmojiClassify;
import com.garvidor.netease_im_ui.databinding.LayoutImMoreEmojiClassifyItemBinding;

import org.jetbrains.annotations.NotNull;

@kotlin.jvm.internal.SourceDebugExtension({"SMAP\nMessageEmojiClassifyAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageEmojiClassifyAdapter.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageEmojiClassifyViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,59:1\n257#2,2:60\n*S KotlinDebug\n*F\n+ 1 MessageEmojiClassifyAdapter.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageEmojiClassifyViewHolder\n*L\n57#1:60,2\n*E\n"})
public final class EmojiClassifyViewHolder extends RecyclerView.ViewHolder {

    @org.jetbrains.annotations.NotNull
    public final LayoutImMoreEmojiClassifyItemBinding binding;

    public EmojiClassifyViewHolder(@org.jetbrains.annotations.NotNull LayoutImMoreEmojiClassifyItemBinding mBinding) {
        super(mBinding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    public final void bind(@NotNull IMEmojiClassify data, boolean selected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        this.binding.icon.setImageResource(data.getResId());
        this.setBackgroundVisible(selected);
    }

    // Uses GONE rather than INVISIBLE, so an unselected item's divider takes no layout space.
    // Callers can toggle selection here alone without going through bind again.
    public final void setBackgroundVisible(boolean show) {
        View divider = this.binding.divider;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(divider, "vLayoutBg");
        divider.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
