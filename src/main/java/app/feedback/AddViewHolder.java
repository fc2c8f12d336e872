package app.feedback;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutFeedbackAddBinding;

import internal.Intrinsics;

import annotations.NonNull2;

public final class AddViewHolder extends RecyclerView.ViewHolder {

  @NonNull2
  public final LayoutFeedbackAddBinding binding;

  /**
   * Holds the add-tile binding; its click listener is set by the adapter, not here.
   */
  public AddViewHolder(@NonNull2 LayoutFeedbackAddBinding layoutFeedbackAddBinding) {
    super(layoutFeedbackAddBinding.getRoot());
    Intrinsics.checkNotNullParameter(layoutFeedbackAddBinding, "mBinding");
    this.binding = layoutFeedbackAddBinding;
  }
}
