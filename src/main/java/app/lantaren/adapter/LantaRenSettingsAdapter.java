package app.lantaren.adapter;

import android.widget.ImageView;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrinix.voicecall.bean.IItemType;

import java.util.List;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

/**
 * Settings list built from two providers. Each row's type comes from the item itself.
 */
public final class LantaRenSettingsAdapter extends BaseProviderMultiAdapter<IItemType> {

    public LantaRenSettingsAdapter(@Nullable String title) {
        this.title = title;
        addItemProvider(new RoomSettingsStyleProvider());
        addItemProvider(new LantaRenSettingsItemProvider());
    }

    /**
     * With no title given, title stays null until setTitle is called.
     */
    public LantaRenSettingsAdapter() {
            this((String) null);
    }

    public @Nullable String title;

    @Override
    public int getItemType(@NonNull List<? extends IItemType> data, int position) {
        return data.get(position).getItemType();
    }

    public @Nullable String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    /**
     * A row's tap reaches both the page's item listener (the switch rows) and the row's provider (the
     * text rows open their edit dialog): each is written to handle the tap, while the library calls the
     * provider only when the adapter has no item listener.
     */
    @Override
    protected void bindClick(@NonNull BaseViewHolder viewHolder) {
        super.bindClick(viewHolder);
        if (getOnItemClickListener() == null) return;
        viewHolder.itemView.setOnClickListener(view -> {
            int position = viewHolder.getBindingAdapterPosition() - getHeaderLayoutCount();
            if (position < 0) return;
            setOnItemClick(view, position);
            BaseItemProvider<IItemType> provider = getItemProvider(viewHolder.getItemViewType());
            if (provider != null) provider.onClick(viewHolder, view, getData().get(position), position);
        });
    }

    /** Shows the image as the list's empty view; called once the adapter is on its RecyclerView. */
    public void setEmptyImage(int imageRes) {
        ImageView image = new ImageView(getRecyclerView().getContext());
        image.setImageResource(imageRes);
        setEmptyView(image);
    }
}
