/*
 * Supplies a one-row "load more" footer for a RecyclerView and turns taps on it into calls to a
 * callback. The adapter holds two flags, loading and hasMore. onBindViewHolder pushes them into a
 * LoadStateViewHolder, setting hasMore first because bindState reads it. The setters only change
 * fields and do not notify the RecyclerView, so after changing a flag the caller must request a
 * rebind of position 0 for the row to redraw.
 */
package qchat.viewmodel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.melrinix.command.databinding.LayoutBottomLoadStateBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * RecyclerView底部加载更多Adapter
 */
public final class LoadMoreAdapter extends RecyclerView.Adapter<LoadStateViewHolder> {

    /**
     * Called on every tap of the footer row, even while loading or when hasMore is false, so the
     * callback must guard against duplicate or useless loads.
     */
    @NotNull
    public final Function0<Unit> onClickLoadMore;

    public boolean loading;

    /**
     * Starts true so a fresh footer shows the load-more text until the caller says otherwise.
     */
    public boolean hasMore = true;

    public LoadMoreAdapter(@NotNull Function0<Unit> onClickLoadMore) {
        Intrinsics.checkNotNullParameter(onClickLoadMore, "onClickLoadMore");
        this.onClickLoadMore = onClickLoadMore;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row; when no more data exists the row stays and shows the no-more
        // text instead of disappearing.
        return 1;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    @Override
    public void onBindViewHolder(@NotNull LoadStateViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Must come before bindState, which reads the holder's hasMore to choose its text.
        holder.setHasMore(hasMore);
        holder.bindState(loading);
    }

    @NotNull
    @Override
    public LoadStateViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutBottomLoadStateBinding binding;
        // Inflates with attachToParent false, because RecyclerView attaches the item view itself.
        binding = LayoutBottomLoadStateBinding.inflateWithParent(
            LayoutInflater.from(parent.getContext()), parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        LoadStateViewHolder holder = new LoadStateViewHolder(binding);
        // The listener is on the whole root view, so a tap anywhere in the row fires the callback.
        binding.getRoot().setOnClickListener(view ->
            this.onClickLoadMore.invoke()
        );
        return holder;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }
}
