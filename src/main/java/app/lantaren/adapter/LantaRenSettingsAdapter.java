package app.lantaren.adapter;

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
}
