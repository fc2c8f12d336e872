/*
 * Shows note images in a list, loading each item's image and marking the last position with a mask
 * view and a hint when there are at least two images.
 */
package app.lantaren.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.push2.ExtensionsKt;
import app.res2.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.NoteImageData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NoteImageAdapter extends BaseQuickAdapter<NoteImageData, BaseViewHolder> {
    public final int spanCount;

    public NoteImageAdapter() {
        super(R.layout.item_note_image, null);
        // Fixed at 4 for every instance.
        this.spanCount = 4;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull NoteImageData item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ShapeableImageView imageView = (ShapeableImageView) holder.getView(R.id.iv_note_image);
        View move_top = holder.getView(R.id.view_last_mask);
        ExtensionsKt.loadImage(imageView, item.getImage());
        // 多于一项时只在最后一项显示
        if (getData().size() > 1 && holder.getLayoutPosition() == getData().size()-1) {
            // With three images, only layout position 2 passes the test; with a single image the
            // size check fails, so that image gets no mask.
            move_top.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.last_item_hint, true);
        } else {
            // Hiding explicitly matters because holders are reused: a row that was last before
            // would otherwise keep its mask.
            move_top.setVisibility(View.GONE);
            holder.setVisible(R.id.last_item_hint, false);
        }
    }
}
