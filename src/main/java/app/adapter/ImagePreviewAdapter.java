/*
 * Shows a list of image URL strings in a RecyclerView, one zoomable PhotoView per row, and reports
 * gestures back through two callbacks given at construction. onCreateViewHolder inflates each row
 * and wires a tap listener and a long-press listener. Both listeners read the holder's position
 * when they fire, so a recycled holder reports the row it shows now. A tap sends that position to
 * onClickClose, and a long press looks up the URL in images and sends it to onLongClick. The
 * images list is read both when binding and when handling a long press.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.melrinix.command.databinding.LayoutImageItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ImagePreviewAdapter extends RecyclerView.Adapter<ImagePreviewViewHolder> {

    @NotNull
    public final Function1<Integer, Unit> onClickClose;

    @NotNull
    public final Function1<String, Unit> onLongClick;

    @NotNull
    public ArrayList<String> images;

    public ImagePreviewAdapter(@NotNull ArrayList<String> list, @NotNull Function1<? super Integer, Unit> onClickClose, @NotNull Function1<? super String, Unit> onLongClick) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onClickClose, "onClickClose");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        this.onClickClose = (Function1<Integer, Unit>) onClickClose;
        this.onLongClick = (Function1<String, Unit>) onLongClick;
        this.images = list;
    }

    /**
     * Forwards the holder's position as it stands at tap time. No -1 check is made here, so a
     * holder that is not bound to a row passes -1 to onClickClose.
     */
    public static final void onViewTap(ImagePreviewAdapter imagePreviewAdapter, ImagePreviewViewHolder imagePreviewViewHolder, View view, float x, float y) {
        imagePreviewAdapter.onClickClose.invoke(Integer.valueOf(imagePreviewViewHolder.getBindingAdapterPosition()));
    }

    public static final boolean onImageLongClick(ImagePreviewViewHolder imagePreviewViewHolder, ImagePreviewAdapter imagePreviewAdapter, View view) {
        int bindingAdapterPosition = imagePreviewViewHolder.getBindingAdapterPosition();
        // -1 is RecyclerView's no-position value, seen while a row is being removed or is not yet
        // laid out. Indexing images with it would throw, so the callback is skipped.
        if (bindingAdapterPosition != -1) {
            String image = imagePreviewAdapter.images.get(bindingAdapterPosition);
            Intrinsics.checkNotNullExpressionValue(image, "get(...)");
            imagePreviewAdapter.onLongClick.invoke(image);
        }
        // Returning true consumes the long press, even when no callback ran.
        return true;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @NotNull
    public final ArrayList<String> getImages() {
        return this.images;
    }

    @Override
    public void onBindViewHolder(@NotNull ImagePreviewViewHolder imagePreviewViewHolder, int position) {
        Intrinsics.checkNotNullParameter(imagePreviewViewHolder, "holder");
        // The position comes from RecyclerView and indexes the same images list that getItemCount
        // reports, so the two must stay in step.
        imagePreviewViewHolder.bindImage(this.images.get(position));
    }

    @Override
    @NotNull
    public ImagePreviewViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutImageItemBinding binding = LayoutImageItemBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        ImagePreviewViewHolder holder = new ImagePreviewViewHolder(binding);
        binding.photoView.setOnViewTapListener((view, x, y) -> onViewTap(this, holder, view, x, y));
        binding.photoView.setOnLongClickListener(view -> onImageLongClick(holder, this, view));
        return holder;
    }

    /**
     * Only swaps the list reference. Nothing here notifies the adapter, so the rows on screen
     * change only after the caller triggers a refresh.
     */
    public final void setImages(@NotNull ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.images = arrayList;
    }
}
