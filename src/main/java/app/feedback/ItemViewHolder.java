package app.feedback;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrinix.map.databinding.LayoutFeedbackItemBinding;

import internal.Intrinsics;

import annotations.NonNull2;
import annotations.Nullable2;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

  @NonNull2
  public final LayoutFeedbackItemBinding binding;

  public ItemViewHolder(@NonNull2 LayoutFeedbackItemBinding layoutFeedbackItemBinding) {
    super(layoutFeedbackItemBinding.getRoot());
    Intrinsics.checkNotNullParameter(layoutFeedbackItemBinding, "mBinding");
    this.binding = layoutFeedbackItemBinding;
  }

  /**
   * The adapter calls this only for non-null entries. Glide ties the request to the root view's
   * lifecycle, and a new load replaces the previous one on reuse.
   */
  public final void loadImage(@Nullable2 Uri uri) {
    Glide.with(this.binding.getRoot()).load(uri).into(this.binding.thumbnailImage);
  }
}
