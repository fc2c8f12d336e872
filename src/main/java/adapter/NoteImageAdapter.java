/*
 * Shows a list of integers as image rows, passing each one to NoteImageViewHolder.bind, which uses
 * it as an image resource id. The adapter keeps the caller's list object itself. Changes to that
 * list show only after the caller notifies the adapter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutNoteImageItemBinding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class NoteImageAdapter extends RecyclerView.Adapter<NoteImageViewHolder> {

    @NotNull
    public final List<Integer> list;

    public NoteImageAdapter(@NotNull List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    /**
     * This returns the same list object the adapter reads from, so changing it changes what the
     * adapter shows on its next bind.
     */
    @NotNull
    public final List<Integer> getList() {
        return this.list;
    }

    @Override
    @NotNull
    public NoteImageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        LayoutNoteImageItemBinding layoutNoteImageItemBindingInflateWithParent = LayoutNoteImageItemBinding.inflate(layoutInflaterFrom, parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutNoteImageItemBindingInflateWithParent, "inflate(...)");
        return new NoteImageViewHolder(layoutNoteImageItemBindingInflateWithParent);
    }

    @Override
    public void onBindViewHolder(@NotNull NoteImageViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position indexes straight into the list, so the item count and the list must stay in
        // step between notifications.
        holder.bind(this.list.get(i));
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, and an empty list shows no rows.
        return this.list.size();
    }
}
