/*
 * Lists share targets and reports a tapped row's ShareItem to itemClickListener. Diffing uses
 * FollowDiff's callback. The click listener is attached once per holder and reads the holder's
 * current position at tap time, so it stays correct after items move.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.ui.databinding.LayoutShareItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareAdapter extends ListAdapter<ShareItem, ShareViewHolder> {
    public final Function1<ShareItem, Unit> itemClickListener;

    public ShareAdapter(Function1<? super ShareItem, Unit> onClick) {
        super(FollowDiff.getDiffCallback());
        this.itemClickListener = (Function1<ShareItem, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        Object item = getItem(position);
        holder.bind((ShareItem) item);
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutShareItemBinding binding = LayoutShareItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final ShareViewHolder holder = new ShareViewHolder(binding);
        binding.getRoot().setOnClickListener((view) -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            // A negative position means the holder no longer maps to an adapter slot, for example
            // during removal, and getItem would fail on it.
            if (adapterPosition < 0) {
                return;
            }
            this.itemClickListener.invoke(getItem(adapterPosition));
        });
        return holder;
    }
}
