/*
 * Shows one selected image in a note-publishing list, loading its Uri with Glide into the shaped
 * image view and showing or hiding the close icon over it.
 */
package adapter;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrinix.map.databinding.LayoutNotePublishImageItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nNotePublishImageAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NotePublishImageAdapter.kt\ncom/melrinix/map/adapter/NotePublishImageViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,80:1\n257#2,2:81\n*S KotlinDebug\n*F\n+ 1 NotePublishImageAdapter.kt\ncom/melrinix/map/adapter/NotePublishImageViewHolder\n*L\n67#1:81,2\n*E\n")
public final class NotePublishImageViewHolder extends RecyclerView.ViewHolder {

    /**
     * View binding for the image row; bindImage sets both of its views on every call.
     */
    @org.jetbrains.annotations.NotNull
    public final LayoutNotePublishImageItemBinding binding;

    public NotePublishImageViewHolder(@org.jetbrains.annotations.NotNull LayoutNotePublishImageItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    /**
     * Default-argument bridge: bit 2 of mask means hideClose was omitted, so the close icon is
     * shown.
     */
    public static void bindImage$default(NotePublishImageViewHolder holder, Uri uri, boolean hideClose, int mask, Object obj) {
        if ((mask & 2) != 0) {
            hideClose = false;
        }
        holder.bindImage(uri, hideClose);
    }

    public final void bindImage(@Nullable Uri path, boolean hideClose) {
        // Glide.with on the view ties the request to that view's lifecycle, and loading into the
        // same view cancels any earlier request, so a recycled row does not show the previous
        // image.
        Glide.with(this.binding.shapeImageView).load(path).into(this.binding.shapeImageView);
        View ivLayoutClose = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(ivLayoutClose, "ivLayoutClose");
        // GONE removes the close icon from layout entirely rather than just hiding it.
        ivLayoutClose.setVisibility(hideClose ? View.GONE : View.VISIBLE);
    }
}
