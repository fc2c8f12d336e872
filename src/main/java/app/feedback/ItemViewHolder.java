/*
 * Holds one image row of the feedback list and shows a Uri as its thumbnail through Glide.
 */
package app.feedback;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrinix.map.databinding.LayoutFeedbackItemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

  @NonNull
  public final LayoutFeedbackItemBinding binding;

  public ItemViewHolder(@NonNull LayoutFeedbackItemBinding layoutFeedbackItemBinding) {
    super(layoutFeedbackItemBinding.getRoot());
    Intrinsics.checkNotNullParameter(layoutFeedbackItemBinding, "mBinding");
    this.binding = layoutFeedbackItemBinding;
  }

  public final void loadImage(@Nullable Uri uri) {
    // The request is tied to the context of the root view. Because holders are recycled, Glide
    // replaces any earlier request on the same ImageView with this one.
    Glide.with(this.binding.getRoot()).load(uri).into(this.binding.thumbnailImage);
  }
}
