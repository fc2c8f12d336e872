/*
 * Supplies the rows of a feedback attachment list from a list of Uris: each non-null entry becomes
 * an image row and a null entry becomes an add tile. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout and wires its click listener, and
 * onBindViewHolder loads the image for image rows only. Clicks leave through the two callbacks.
 * The list reference is shared with whoever reads it through getUris or replaces it through
 * setUris.
 */
package app.feedback;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.melrinix.map.databinding.LayoutFeedbackAddBinding;
import com.melrinix.map.databinding.LayoutFeedbackItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.annotation.NonNull;

public final class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  @NonNull
  public final Function0<Unit> onClickAdd;

  /**
   * Receives the index into uris of the row whose status icon was tapped.
   */
  @NonNull
  public final Function1<Integer, Unit> onClickClose;

  @NonNull
  public List<Uri> uris;

  public FeedbackAdapter(@NonNull List<Uri> list, @NonNull Function1<? super Integer, Unit> onClickClose, @NonNull Function0<Unit> onClickAdd) {
    Intrinsics.checkNotNullParameter(list, "list");
    Intrinsics.checkNotNullParameter(onClickClose, "onClickClose");
    Intrinsics.checkNotNullParameter(onClickAdd, "onClickAdd");
    this.uris = list;
    this.onClickClose = (Function1<Integer, Unit>) onClickClose;
    this.onClickAdd = onClickAdd;
  }

  public static final void onAddClick(FeedbackAdapter feedbackAdapter, View view) {
    feedbackAdapter.onClickAdd.invoke();
  }

  /**
   * The position is read at click time, not captured when the holder is created, so a recycled or
   * shifted holder reports its current row. It is negative (RecyclerView.NO_POSITION) while the
   * holder is unbound or its removal is still pending, and such clicks are dropped.
   */
  public static final void onCloseClick(ItemViewHolder itemViewHolder, FeedbackAdapter feedbackAdapter, View view) {
    int bindingAdapterPosition = itemViewHolder.getBindingAdapterPosition();
    if (bindingAdapterPosition < 0) {
      return;
    }
    feedbackAdapter.onClickClose.invoke(Integer.valueOf(bindingAdapterPosition));
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public int getItemCount() {
    return this.uris.size();
  }

  // A null entry is shown as the add button.
  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public int getItemViewType(int position) {
    // Example: [a, b, null] gives types 0, 0, 12, so the last row is the add tile; the value 12
    // has to match the check in onCreateViewHolder.
    return this.uris.get(position) == null ? 12 : 0;
  }

  @NonNull
  public final List<Uri> getUris() {
    return this.uris;
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Add tiles have nothing to bind, so only image rows are loaded; the listeners set at creation
    // serve both kinds.
    if (holder instanceof ItemViewHolder) {
      ((ItemViewHolder) holder).loadImage(this.uris.get(position));
    }
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    if (viewType == 12) {
      LayoutFeedbackAddBinding addBinding = LayoutFeedbackAddBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(addBinding, "inflate(...)");
      final AddViewHolder addViewHolder = new AddViewHolder(addBinding);
      addBinding.feedbackImage.setOnClickListener(new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
          FeedbackAdapter.onAddClick(FeedbackAdapter.this, view);
        }
      });
      return addViewHolder;
    }
    LayoutFeedbackItemBinding itemBinding = LayoutFeedbackItemBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
    final ItemViewHolder itemViewHolder = new ItemViewHolder(itemBinding);
    itemBinding.statusImage.setOnClickListener(new View.OnClickListener() {
      @Override // android.view.View.OnClickListener
      public final void onClick(View view) {
        FeedbackAdapter.onCloseClick(itemViewHolder, FeedbackAdapter.this, view);
      }
    });
    return itemViewHolder;
  }

  /**
   * Only swaps the reference and makes no notify call, so the rows on screen stay as they were
   * until the caller notifies the adapter.
   */
  public final void setUris(@NonNull List<Uri> list) {
    Intrinsics.checkNotNullParameter(list, "<set-?>");
    this.uris = list;
  }
}
