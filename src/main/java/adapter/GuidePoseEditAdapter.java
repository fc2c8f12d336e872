/*
 * Lists pose AvatarSales, with the selected pose held by GuidePoseViewModel rather than by the
 * adapter. A tap on a row asks the view model to select that pose and then sends payload 12 to
 * every row. The payload bind reads the selected id again and shows or hides each row's line
 * without a full rebind. Full binds use the same selection test when calling
 * PoseEditViewHolder.bind. List diffing uses AvatarSale's own DIFF_CALLBACK, not
 * AvatarSaleCallbacks.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.data.AvatarSale;
import com.melrinix.ui.databinding.LayoutPoseEditItemBinding;

import app.avatar.pose.GuidePoseViewModel;
import app.ui.adapter.PoseEditViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import java.util.List;

@SourceDebugExtension({"SMAP\nGuidePoseEditAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GuidePoseEditAdapter.kt\ncom/melrinix/map/adapter/GuidePoseEditAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,44:1\n1869#2,2:45\n*S KotlinDebug\n*F\n+ 1 GuidePoseEditAdapter.kt\ncom/melrinix/map/adapter/GuidePoseEditAdapter\n*L\n37#1:45,2\n*E\n"})
public final class GuidePoseEditAdapter extends ListAdapter<AvatarSale, PoseEditViewHolder> {

    // This holds the current selection. The adapter reads getSelectedPoseId on each bind and
    // changes the selection only through selectPose.
    @NotNull
    public final GuidePoseViewModel viewModel;

    public GuidePoseEditAdapter(@NotNull GuidePoseViewModel viewModel) {
        super(AvatarSale.Companion.getDIFF_CALLBACK());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    @NotNull
    public PoseEditViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutPoseEditItemBinding layoutPoseEditItemBindingInflateWithParent = LayoutPoseEditItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutPoseEditItemBindingInflateWithParent, "inflate(...)");
        PoseEditViewHolder poseEditViewHolder = new PoseEditViewHolder(layoutPoseEditItemBindingInflateWithParent);
        // The whole row is clickable. The listener is set once per holder, and the position is
        // looked up when the row is tapped.
        layoutPoseEditItemBindingInflateWithParent.getRoot().setOnClickListener(view -> handleItemClick(this, poseEditViewHolder, view));
        return poseEditViewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull PoseEditViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AvatarSale avatarSale = getItem(i);
        Intrinsics.checkNotNull(avatarSale);
        String selectedPoseId = this.viewModel.getSelectedPoseId();
        // A null selected id selects nothing. Otherwise the id is compared with equals against
        // each sale id, so a sale with a null id is never selected.
        holder.bind(avatarSale, selectedPoseId != null ? selectedPoseId.equals(avatarSale.getSaleId()) : false);
    }

    @Override
    public void onBindViewHolder(@NotNull PoseEditViewHolder holder, int i, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // With no payloads, the base method falls through to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads);
            return;
        }
        AvatarSale avatarSale = getItem(i);
        for (Object payload : payloads) {
            // Only a payload equal to 12 is handled. Other payloads leave the row as it is.
            if (Intrinsics.areEqual(payload, 12)) {
                String selectedPoseId = this.viewModel.getSelectedPoseId();
                holder.setLineVisible(selectedPoseId != null ? selectedPoseId.equals(avatarSale.getSaleId()) : false);
            }
        }
    }

    public static final void handleItemClick(GuidePoseEditAdapter adapter, PoseEditViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION means the holder has no valid position right now, so the tap is dropped
        // before getItem could be called with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.viewModel.selectPose(adapter.getItem(position));
        // Every row is notified because the adapter does not keep the previously selected index.
        // With 8 items, rows 0 to 7 each get payload 12, and only their lines are updated.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), Integer.valueOf(12));
    }
}
