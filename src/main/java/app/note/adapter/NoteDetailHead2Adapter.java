/*
 * Adapter with exactly one header row that shows a count. setCount stores the value in state and
 * rebinds the whole adapter, and onBindViewHolder passes state to the holder's bindCount.
 */
package app.note.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutNoteDetailHead2Binding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NoteDetailHead2Adapter extends RecyclerView.Adapter<NoteDetailHeadHolder> {
    /**
     * Last count passed to setCount. It is 0 until setCount is first called.
     */
    public int state;

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NotNull NoteDetailHeadHolder noteDetailHeadHolder, int position) {
        Intrinsics.checkNotNullParameter(noteDetailHeadHolder, "holder");
        noteDetailHeadHolder.bindCount(this.state);
    }

    @Override
    @NotNull
    public NoteDetailHeadHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutNoteDetailHead2Binding inflateWithParent = LayoutNoteDetailHead2Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateWithParent, "inflate(...)");
        return new NoteDetailHeadHolder(inflateWithParent);
    }

    public final void setCount(int count) {
        this.state = count;
        notifyDataSetChanged();
    }
}
