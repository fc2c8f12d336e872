/*
 * Drives a RecyclerView list of AvatarSale items that shows three kinds of row: an "add" tile,
 * collect/config tiles and sale tiles. getItemViewType chooses the kind from each item's localType
 * and loadType, and onCreateViewHolder inflates the matching binding. It also wires click and
 * long-click listeners that pass the item at the holder's current position to the shared
 * DressingViewModel. Binding works out whether an item is selected by comparing its saleId with an
 * id the view model keeps, keyed either by "self_avatar_collect" or by the current category.
 * Partial rebinds driven by integer payloads refresh only the labels, the check state or the
 * picture, so a whole row need not be redrawn.
 */
package ui.space.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutDressingAvatarAddBinding;
import com.melrinix.map.databinding.LayoutDressingAvatarBinding;
import com.melrinix.model.data.AvatarSale;
import com.melrinix.model.data.SaleType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.List;

import dressing.DressingViewModel;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nAvatarSaleAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AvatarSaleAdapter.kt\ncom/melrinix/map/ui/space/adapter/AvatarSaleAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,427:1\n1869#2,2:428\n*S KotlinDebug\n*F\n+ 1 AvatarSaleAdapter.kt\ncom/melrinix/map/ui/space/adapter/AvatarSaleAdapter\n*L\n132#1:428,2\n*E\n"})
public final class AvatarSaleAdapter extends ListAdapter<AvatarSale, RecyclerView.ViewHolder> {
    // View-type codes returned by getItemViewType. onCreateViewHolder matches only TYPE_ADD and
    // TYPE_COLLECT, so TYPE_SALE and any other value fall through to its default branch.
    // getItemViewType never returns TYPE_UNKNOWN.
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_ADD = 290;
    public static final int TYPE_COLLECT = 291;
    public static final int TYPE_SALE = 292;
    // Payload codes for notifyItemChanged. They are compared with Intrinsics.areEqual against
    // boxed Integers, so a payload object that matches none of them is skipped and does not cause
    // a full rebind.
    public static final int PAYLOAD_INFO = 12;
    public static final int PAYLOAD_CHECKED = 14;
    public static final int PAYLOAD_PRICE = 15;
    // Shared with every holder built here: it supplies the selection and colour maps read during
    // binding and receives every click.
    @NotNull
    public final DressingViewModel viewModel;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public AvatarSaleAdapter(@NotNull DressingViewModel viewModel) {
        // ListAdapter uses this diff callback to work out which rows changed when a new list is
        // submitted, and getItem reads from that submitted list.
        super(AvatarSale.Companion.getDiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    // The position is read when the click happens rather than when the holder is created, because
    // holders are recycled across items. A negative value means the holder is no longer bound to
    // an item, for example while it is being removed, so the click is dropped. After forwarding
    // the item, position 0 is redrawn with no payload, which is a full rebind of that row.
    public static final void onAddClick$lambda$3(DressingAvatarAddViewHolder $holder, AvatarSaleAdapter this$0, View it) {
        int position = $holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        this$0.viewModel.onClickAvatar(this$0.getItem(position));
        this$0.notifyItemChanged(0);
    }

    // Forwards the tapped item to the view model and redraws nothing itself; any change in the
    // list has to come back through the adapter.
    public static final void onSaleClick$lambda$4(AvatarSaleViewHolder2 $holder, AvatarSaleAdapter this$0, View it) {
        int position = $holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        this$0.viewModel.onClickAvatar(this$0.getItem(position));
    }

    // Returns true so the long press is consumed and does not also fire the click listener. It
    // returns false when the holder has no position, which leaves the event to the view's default
    // handling.
    public static final boolean onSaleLongClick$lambda$5(AvatarSaleViewHolder2 $holder, AvatarSaleAdapter this$0, View it) {
        int position = $holder.getBindingAdapterPosition();
        if (position < 0) {
            return false;
        }
        this$0.viewModel.onLongClickAvatar(this$0.getItem(position));
        return true;
    }

    // Same behaviour as onSaleClick$lambda$4, but for the holder built in the default branch of
    // onCreateViewHolder.
    public static final void onCollectClick$lambda$6(AvatarSaleViewHolder $holder, AvatarSaleAdapter this$0, View it) {
        int position = $holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        this$0.viewModel.onClickAvatar(this$0.getItem(position));
    }

    // Long-press counterpart for the default-branch holder; its return value follows the same
    // consume rule as the sale version.
    public static final boolean onCollectLongClick$lambda$7(AvatarSaleViewHolder $holder, AvatarSaleAdapter this$0, View it) {
        int position = $holder.getBindingAdapterPosition();
        if (position < 0) {
            return false;
        }
        this$0.viewModel.onLongClickAvatar(this$0.getItem(position));
        return true;
    }

    // The order of the checks matters: MyCollectAdd is tested first, so an add item is never
    // treated as a collect item. For example, localType MyCollect gives 291, loadType "CONFIG"
    // with any other local type gives 291, and every remaining item gives 292.
    @Override
    public int getItemViewType(int position) {
        AvatarSale data = getItem(position);
        if (data.getLocalType() == SaleType.MyCollectAdd) {
            return TYPE_ADD;
        }
        if (data.getLocalType() == SaleType.MyCollect || data.getLocalType() == SaleType.BackgroundImage || Intrinsics.areEqual(data.getLoadType(), "CONFIG")) {
            return TYPE_COLLECT;
        }
        return TYPE_SALE;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The add tile listens on its root view. Both avatar layouts listen only on avatarImage,
        // so taps elsewhere in those rows do nothing.
        switch (viewType) {
            case TYPE_ADD:
                LayoutDressingAvatarAddBinding binding = LayoutDressingAvatarAddBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                final DressingAvatarAddViewHolder $holder = new DressingAvatarAddViewHolder(binding);
                binding.getRoot().setOnClickListener((v) -> {
                    onAddClick$lambda$3($holder, this, v);
                });
                return $holder;
            case TYPE_COLLECT:
                LayoutDressingAvatarBinding binding3 = LayoutDressingAvatarBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding3, "inflate(...)");
                // TYPE_COLLECT rows get an AvatarSaleViewHolder2, wired to the onSale… handlers.
                final AvatarSaleViewHolder2 $holder3 = new AvatarSaleViewHolder2(binding3, this.viewModel);
                binding3.avatarImage.setOnClickListener((v) -> {
                    onSaleClick$lambda$4($holder3, this, v);
                });
                binding3.avatarImage.setOnLongClickListener((v) -> {
                    return onSaleLongClick$lambda$5($holder3, this, v);
                });
                return $holder3;
            default:
                LayoutDressingAvatarBinding binding2 = LayoutDressingAvatarBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
                // Every other view type gets an AvatarSaleViewHolder, wired to the onCollect…
                // handlers.
                final AvatarSaleViewHolder $holder2 = new AvatarSaleViewHolder(binding2, this.viewModel);
                binding2.avatarImage.setOnClickListener((v) -> {
                    onCollectClick$lambda$6($holder2, this, v);
                });
                binding2.avatarImage.setOnLongClickListener((v) -> {
                    return onCollectLongClick$lambda$7($holder2, this, v);
                });
                return $holder2;
        }
    }

    // Full bind. Avatar holders receive their item together with a computed selection flag. The
    // add holder receives getItemCount() - 1, so a list of 5 items shows 4 because the tile itself
    // is not counted.
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Guard against a negative position, which has no item behind it.
        if (position < 0) {
            return;
        }
        AvatarSale data = getItem(position);
        boolean isSelected = false;
        // Selection source by loadType: "My_Collect" reads selectedAvatars["self_avatar_collect"],
        // "CONFIG" reads configSales[currentCategory], and anything else reads
        // selectedAvatars[currentCategory]. A missing key leaves the flag false. For example, if
        // the current category maps to "s1", only the item whose saleId is "s1" is drawn as
        // selected.
        if (holder instanceof AvatarSaleViewHolder || holder instanceof AvatarSaleViewHolder2) {
            if (Intrinsics.areEqual(data.getLoadType(), "My_Collect")) {
                String selectedId = this.viewModel.getSelectedAvatars().get("self_avatar_collect");
                if (selectedId != null) {
                    isSelected = selectedId.equals(data.getSaleId());
                }
            } else if (Intrinsics.areEqual(data.getLoadType(), "CONFIG")) {
                String selectedId = this.viewModel.getConfigSales().get(this.viewModel.getCurrentCategory());
                if (selectedId != null) {
                    isSelected = selectedId.equals(data.getSaleId());
                }
            } else {
                String selectedId = this.viewModel.getSelectedAvatars().get(this.viewModel.getCurrentCategory());
                if (selectedId != null) {
                    isSelected = selectedId.equals(data.getSaleId());
                }
            }
            // The concrete holder type decides which bind overload runs; both receive the same
            // data and flag.
            if (holder instanceof AvatarSaleViewHolder2) {
                ((AvatarSaleViewHolder2) holder).bind(data, isSelected);
            } else if (holder instanceof AvatarSaleViewHolder) {
                ((AvatarSaleViewHolder) holder).bind(data, isSelected);
            }
        } else if (holder instanceof DressingAvatarAddViewHolder) {
            ((DressingAvatarAddViewHolder) holder).setCount(getItemCount() - 1);
        }
    }

    // An empty payload list is handed to super, which falls back to the two-argument full bind.
    // Otherwise every payload in the list is applied in turn, so several coalesced change
    // notifications all take effect.
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        if (position < 0) {
            return;
        }
        // If the position is valid, one item lookup serves every payload in the list.
        AvatarSale data = getItem(position);
        for (Object payload : payloads) {
            // PAYLOAD_INFO refreshes only the text and badge labels; the picture and the check
            // state stay as they were.
            if (Intrinsics.areEqual(payload, PAYLOAD_INFO)) {
                if (holder instanceof AvatarSaleViewHolder) {
                    ((AvatarSaleViewHolder) holder).updatePriceLabels(data);
                } else if (holder instanceof AvatarSaleViewHolder2) {
                    ((AvatarSaleViewHolder2) holder).updateOwnerAndPoints(data);
                }
            } else if (Intrinsics.areEqual(payload, PAYLOAD_CHECKED)) {
                // Recomputes selection as the full bind does, except that the collect key is
                // chosen when localType is MyCollect, where the full bind tests loadType
                // "My_Collect". After that the labels are refreshed and the check and highlight
                // views are toggled.
                if (holder instanceof AvatarSaleViewHolder || holder instanceof AvatarSaleViewHolder2) {
                    boolean selected = false;
                    if (data.getLocalType() == SaleType.MyCollect) {
                        String selectedId = this.viewModel.getSelectedAvatars().get("self_avatar_collect");
                        if (selectedId != null) {
                            selected = selectedId.equals(data.getSaleId());
                        }
                    } else if (Intrinsics.areEqual(data.getLoadType(), "CONFIG")) {
                        String selectedId = this.viewModel.getConfigSales().get(this.viewModel.getCurrentCategory());
                        if (selectedId != null) {
                            selected = selectedId.equals(data.getSaleId());
                        }
                    } else {
                        String selectedId = this.viewModel.getSelectedAvatars().get(this.viewModel.getCurrentCategory());
                        if (selectedId != null) {
                            selected = selectedId.equals(data.getSaleId());
                        }
                    }
                    boolean isSelected = selected;
                    if (holder instanceof AvatarSaleViewHolder) {
                        ((AvatarSaleViewHolder) holder).updatePriceLabels(data);
                        ((AvatarSaleViewHolder) holder).setCheckVisibility(isSelected);
                    } else if (holder instanceof AvatarSaleViewHolder2) {
                        ((AvatarSaleViewHolder2) holder).updateOwnerAndPoints(data);
                        ((AvatarSaleViewHolder2) holder).updateSelection(isSelected);
                    }
                }
            } else if (Intrinsics.areEqual(payload, PAYLOAD_PRICE) && (holder instanceof AvatarSaleViewHolder || holder instanceof AvatarSaleViewHolder2)) {
                boolean selected2 = false;
                if (holder instanceof AvatarSaleViewHolder) {
                    ((AvatarSaleViewHolder) holder).loadThumbnail(data);
                    ((AvatarSaleViewHolder) holder).updatePriceLabels(data);
                } else if (holder instanceof AvatarSaleViewHolder2) {
                    ((AvatarSaleViewHolder2) holder).loadThumbnail(data);
                    ((AvatarSaleViewHolder2) holder).updateOwnerAndPoints(data);
                }
                // Same three-way selection lookup as the PAYLOAD_CHECKED branch; the result is
                // applied after the labels have been redrawn.
                if (data.getLocalType() == SaleType.MyCollect) {
                    String selectedId = this.viewModel.getSelectedAvatars().get("self_avatar_collect");
                    if (selectedId != null) {
                        selected2 = selectedId.equals(data.getSaleId());
                    }
                } else if (Intrinsics.areEqual(data.getLoadType(), "CONFIG")) {
                    String selectedId = this.viewModel.getConfigSales().get(this.viewModel.getCurrentCategory());
                    if (selectedId != null) {
                        selected2 = selectedId.equals(data.getSaleId());
                    }
                } else {
                    String selectedId = this.viewModel.getSelectedAvatars().get(this.viewModel.getCurrentCategory());
                    if (selectedId != null) {
                        selected2 = selectedId.equals(data.getSaleId());
                    }
                }
                boolean isSelected2 = selected2;
                if (holder instanceof AvatarSaleViewHolder) {
                    ((AvatarSaleViewHolder) holder).setCheckVisibility(isSelected2);
                } else if (holder instanceof AvatarSaleViewHolder2) {
                    ((AvatarSaleViewHolder2) holder).updateSelection(isSelected2);
                }
            }
        }
    }

    // Holds no members; the constructor that takes a marker only delegates to the no-argument one.
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

}
