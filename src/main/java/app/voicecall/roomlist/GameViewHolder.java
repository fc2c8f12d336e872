/*
 * Holds the views of one game row. bind loads the item's icon into ivLayoutCover and then calls
 * updateBackground, which GameListAdapter also calls alone for its payload-12 partial bind. The
 * background of iconImage takes the item's borderColor when the row is selected and white when it
 * is not.
 */
package app.voicecall.roomlist;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.HomeActivityData;
import com.melrinix.voicecall.databinding.LayoutVoiceListGameItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.push2.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nLantaRenListGameAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenListGameAdapter.kt\ncom/melrinix/voicecall/ui/room_list/LantaRenListGameViewHolder\n+ 2 Color.kt\nandroidx/core/graphics/ColorKt\n*L\n1#1,81:1\n439#2:82\n*S KotlinDebug\n*F\n+ 1 LantaRenListGameAdapter.kt\ncom/melrinix/voicecall/ui/room_list/LantaRenListGameViewHolder\n*L\n78#1:82\n*E\n"})
public final class GameViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutVoiceListGameItemBinding binding;

    public GameViewHolder(@NotNull LayoutVoiceListGameItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(@NotNull HomeActivityData item, boolean selected) {
        Intrinsics.checkNotNullParameter(item, "item");
        ShapeableImageView ivLayoutCover = this.binding.ivLayoutCover;
        Intrinsics.checkNotNullExpressionValue(ivLayoutCover, "ivLayoutCover");
        ExtensionsKt.loadImage(ivLayoutCover, item.getIcon());
        updateBackground(item, selected);
    }

    public final void updateBackground(@NotNull HomeActivityData item, boolean selected) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the background of iconImage changes; the loaded cover image is untouched, which
        // lets a selection change skip reloading the icon.
        if (selected) {
            this.binding.iconImage.setBackgroundColor(parseBorderColor(item));
        } else {
            this.binding.iconImage.setBackgroundColor(Color.WHITE);
        }
    }

    // A null borderColor yields -1, which is 0xFFFFFFFF, the same value as Color.WHITE, so a
    // selected item without a color looks unselected. A non-null string goes to Color.parseColor,
    // which accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on
    // a string it cannot parse.
    public final int parseBorderColor(HomeActivityData homeActivityData) {
        String borderColor = homeActivityData.getBorderColor();
        if (borderColor != null) {
            return Color.parseColor(borderColor);
        }
        return -1;
    }

    @NotNull
    public final LayoutVoiceListGameItemBinding getBinding() {
        return this.binding;
    }
}
