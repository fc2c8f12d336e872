/*
 * Wraps the inflated add-tile layout so the feedback list can hold it as a row; the root of the
 * binding becomes the item view of this holder.
 */
package app.feedback;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutFeedbackAddBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

public final class AddViewHolder extends RecyclerView.ViewHolder {

  @NonNull
  public final LayoutFeedbackAddBinding binding;

  public AddViewHolder(@NonNull LayoutFeedbackAddBinding layoutFeedbackAddBinding) {
    super(layoutFeedbackAddBinding.getRoot());
    Intrinsics.checkNotNullParameter(layoutFeedbackAddBinding, "mBinding");
    this.binding = layoutFeedbackAddBinding;
  }
}
