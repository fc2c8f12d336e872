/*
 * Fills one item of the "more" panel from a MessageMoreData: the label text, plus an icon taken
 * either from a local drawable resource or from a cover string loaded through the loadImage
 * extension.
 */
package im.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvidor.netease_im_ui.databinding.LayoutImMoreItemBinding;

import app.push2.ExtensionsKt;

public final class ImMoreItemViewHolder extends RecyclerView.ViewHolder {
    public final LayoutImMoreItemBinding binding;

    public ImMoreItemViewHolder(LayoutImMoreItemBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }

    // A local drawable wins over the cover url.
    public final void bind(MessageMoreData data) {
        this.binding.label.setText(data.getNameValue());
        if (data.getCoverIdOrNull() != null) {
            this.binding.vLayoutAdd.setImageResource(data.getCoverIdOrNull().intValue());
        } else {
            CharSequence coverAlias = data.getCoverAlias();
            // With no resource id and a null or empty cover string, the icon view is not touched
            // at all.
            if (coverAlias != null && coverAlias.length() != 0) {
                ImageView icon = this.binding.vLayoutAdd;
                ExtensionsKt.loadImage(icon, data.getCoverAlias());
            }
        }

    }
}
