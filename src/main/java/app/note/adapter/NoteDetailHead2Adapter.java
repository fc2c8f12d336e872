package app.note.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutNoteDetailHead2Binding;

import d20.m0_2;

import z80.l_2;

/**
 * Header adapter with exactly one row that shows the current state value.
 */
public final class NoteDetailHead2Adapter extends RecyclerView.Adapter<NoteDetailHeadHolder> {
    public int state;

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@l_2 NoteDetailHeadHolder noteDetailHeadHolder, int i) {
        m0_2.p(noteDetailHeadHolder, "holder");
        noteDetailHeadHolder.bindCount(this.state);
    }

    @Override
    @l_2
    public NoteDetailHeadHolder onCreateViewHolder(@l_2 ViewGroup viewGroup, int i) {
        m0_2.p(viewGroup, "parent");
        LayoutNoteDetailHead2Binding inflateWithParent = LayoutNoteDetailHead2Binding.inflateWithParent(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        m0_2.o(inflateWithParent, "inflate(...)");
        return new NoteDetailHeadHolder(inflateWithParent);
    }

    /**
     * Every call rebinds the row, even when the value has not changed.
     */
    public final void setState(int i) {
        this.state = i;
        notifyDataSetChanged();
    }
}
