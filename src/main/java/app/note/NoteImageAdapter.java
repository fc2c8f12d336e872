/*
 * Shows NoteImageData items as image tiles in a RecyclerView through a ListAdapter, with rows
 * diffed by NoteImageData's callback. onCreateViewHolder builds a NoteImageViewHolder and attaches
 * a click listener to the row's rootAlias view. When clicked, the listener reads the holder's
 * position and passes the matching item to onClickItem. onBindViewHolder hands each item to
 * bindData, which loads its image.
 */
package app.note;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import com.melrinix.map.databinding.LayoutMyNote2ItemBinding;
import com.melrinix.model.data.NoteImageData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

public final class NoteImageAdapter extends ListAdapter<NoteImageData, NoteImageViewHolder> {

    @NotNull
    public final Function1<NoteImageData, Unit> onClickItem;

    public NoteImageAdapter(@NotNull Function1<? super NoteImageData, Unit> onClickItem) {
        super(NoteImageData.Companion.getDiffCallback());
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.onClickItem = (Function1<NoteImageData, Unit>) onClickItem;
    }

    /**
     * Reads the position at click time, so a recycled holder reports the row it shows now. A
     * negative value means the holder is not bound to a row and getItem would throw, so the click
     * is ignored.
     */
    public static final void onItemClick(NoteImageViewHolder noteImageViewHolder, NoteImageAdapter noteImageAdapter, View view) {
        int bindingAdapterPosition = noteImageViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        Function1 onClickItem = noteImageAdapter.onClickItem;
        Object item = noteImageAdapter.getItem(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        onClickItem.invoke(item);
    }

    @Override
    public void onBindViewHolder(@NotNull NoteImageViewHolder noteImageViewHolder, int position) {
        Intrinsics.checkNotNullParameter(noteImageViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // The cast matches the adapter's item type, since getItem only returns submitted
        // NoteImageData entries.
        noteImageViewHolder.bindData((NoteImageData) item);
    }

    @Override
    @NotNull
    public NoteImageViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutMyNote2ItemBinding layoutMyNote2ItemBindingInflate = LayoutMyNote2ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(layoutMyNote2ItemBindingInflate, "inflate(...)");
        NoteImageViewHolder noteImageViewHolder = new NoteImageViewHolder(layoutMyNote2ItemBindingInflate);
        // Attached once per created holder rather than on every bind, because the handler looks up
        // its item when it fires.
        layoutMyNote2ItemBindingInflate.rootAlias.setOnClickListener(view -> onItemClick(noteImageViewHolder, this, view));
        return noteImageViewHolder;
    }
}
