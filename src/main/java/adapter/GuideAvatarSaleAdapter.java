/*
 * Lists AvatarSale items as thumbnails and marks the items whose sale id equals selectedSaleId.
 * The selection is stored here but set from outside. Taps are only passed to onItemClick, and the
 * adapter never changes the selection itself. A full bind redraws the whole tile, while a bind
 * with payload 12 only updates the selection marks. Row matching for list updates comes from
 * AvatarSaleCallbacks.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import com.melrinix.map.databinding.LayoutDressingAvatarBinding;
import com.melrinix.model.data.AvatarSale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nGuideAvatarSaleAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GuideAvatarSaleAdapter.kt\ncom/melrinix/map/adapter/GuideAvatarSaleAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,109:1\n1869#2,2:110\n*S KotlinDebug\n*F\n+ 1 GuideAvatarSaleAdapter.kt\ncom/melrinix/map/adapter/GuideAvatarSaleAdapter\n*L\n48#1:110,2\n*E\n"})
public final class GuideAvatarSaleAdapter extends ListAdapter<AvatarSale, GuideAvatarSaleViewHolder> {
    @NotNull
    public final Function1<AvatarSale, Unit> onItemClick;
    // When this is null, only sales whose id is also null are marked, since areEqual treats two
    // nulls as equal.
    @Nullable
    public String selectedSaleId;

    public GuideAvatarSaleAdapter(@NotNull Function1<? super AvatarSale, Unit> onItemClick) {
        super(AvatarSaleCallbacks.getItemCallback());
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<AvatarSale, Unit>) onItemClick;
    }

    @Override
    @NotNull
    public GuideAvatarSaleViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutDressingAvatarBinding layoutDressingAvatarBindingInflateWithParent = LayoutDressingAvatarBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutDressingAvatarBindingInflateWithParent, "inflate(...)");
        GuideAvatarSaleViewHolder guideAvatarSaleViewHolder = new GuideAvatarSaleViewHolder(layoutDressingAvatarBindingInflateWithParent);
        // The listener is attached once per holder and only to the image. It looks up its position
        // when tapped, so it follows the holder as it moves between items.
        layoutDressingAvatarBindingInflateWithParent.avatarImage.setOnClickListener(view -> handleItemClick(guideAvatarSaleViewHolder, this, view));
        return guideAvatarSaleViewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull GuideAvatarSaleViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AvatarSale avatarSale = getItem(i);
        Intrinsics.checkNotNull(avatarSale);
        // A full bind works out the selected flag from the current selectedSaleId each time, so
        // redrawn rows always match the stored id.
        holder.bind(avatarSale, Intrinsics.areEqual(this.selectedSaleId, avatarSale.getSaleId()));
    }

    @Override
    public void onBindViewHolder(@NotNull GuideAvatarSaleViewHolder holder, int i, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Empty payloads mean a full rebind, and RecyclerView.Adapter's base method sends those to
        // the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads);
            return;
        }
        AvatarSale avatarSale = getItem(i);
        // Only a payload equal to 12 is acted on. Any other payload leaves the row as it is and
        // does not fall back to a full bind.
        for (Object payload : payloads) {
            if (Intrinsics.areEqual(payload, 12)) {
                holder.setSelectedState(Intrinsics.areEqual(this.selectedSaleId, avatarSale.getSaleId()));
            }
        }
    }

    @Nullable
    public final String getSelectedSaleId() {
        return this.selectedSaleId;
    }

    // This only stores the id. To show the change, the caller must notify the rows, for example
    // with payload 12, so that only the marks are redrawn.
    public final void setSelectedSaleId(@Nullable String selectedSaleId) {
        this.selectedSaleId = selectedSaleId;
    }

    // getBindingAdapterPosition returns a negative NO_POSITION when the holder has no valid
    // position, and such taps are dropped so getItem is never called with -1.
    public static final void handleItemClick(GuideAvatarSaleViewHolder viewHolder, GuideAvatarSaleAdapter adapter, View view) {
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        Function1<AvatarSale, Unit> onItemClick = adapter.onItemClick;
        AvatarSale avatarSale = adapter.getItem(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(avatarSale, "getItem(...)");
        onItemClick.invoke(avatarSale);
    }
}
