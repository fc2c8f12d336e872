/*
 * Feeds SocialContent items to list rows built from LayoutSocialListItemBinding, using
 * SocialContentDiff to work out updates. Each view holder gets its click listeners once, at
 * creation. The listeners look up the current item by adapter position and forward it to the
 * SocialListViewModel. Partial payloads let the like and space icons be refreshed with animation
 * without a full rebind.
 */
package social.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.map.databinding.LayoutSocialListItemBinding;
import com.melrinix.model.data.SocialContent;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.social.events.SocialListViewModel;

public final class SocialListAdapter extends ListAdapter<SocialContent, SocialListViewHolder> {

    public final SocialListViewModel viewModel;

    public SocialListAdapter(SocialListViewModel viewModel) {
        super(SocialContentDiff.getDiffCallback());
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(SocialListViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onBindViewHolder(
            SocialListViewHolder holder,
            int position,
            List<Object> payloads
    ) {
        // With no payload, the super call runs the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Payload 12 plays the like animation path and payload 18 plays the space
                // animation path; any other payload is ignored, and the row keeps its current
                // state.
                if (Intrinsics.areEqual(payload, 12)) {
                    SocialContent socialContent = getItem(position);
                    holder.bindLikeStatus(socialContent, 0);
                } else if (Intrinsics.areEqual(payload, 18)) {
                    SocialContent socialContent2 = getItem(position);
                    holder.bindSpaceIcon(socialContent2, 0);
                }
            }
        }
    }

    @Override
    public SocialListViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        LayoutSocialListItemBinding binding = LayoutSocialListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        SocialListViewHolder holder = new SocialListViewHolder(binding);

        binding.getRoot().setOnClickListener(v -> {
            // The position is looked up at click time, not captured, because rows move. A negative
            // value means the holder is no longer bound to an item, so getItem would be out of
            // range.
            int position = holder.getBindingAdapterPosition();
            if (position < 0) return;
            viewModel.onClickItem(getItem(position), position);
        });

        binding.secondaryIconView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position < 0) return;

            SocialListViewModel viewModel = this.viewModel;

            ImageView moreView = binding.secondaryIconView;

            ImageView imageView = moreView;

            SocialContent socialContent = getItem(position);

            // The icon view is passed along so the view model can anchor a popup or similar UI to
            // it.
            viewModel.onClickMore(imageView, socialContent);
        });

        binding.leadingIconView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();

            if (position < 0) return;
            viewModel.onClickAvatar(getItem(position));
        });

        binding.avatarView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();

            if (position < 0) return;

            SocialListViewModel viewModel = this.viewModel;
            ImageView avatarView = binding.avatarView;
            viewModel.onClickImage(
                    avatarView,
                    getItem(position)
            );
        });

        binding.badgeIconView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();

            if (position < 0) return;
            // Both the static like icon and the like animation view report the same like click.
            viewModel.onClickLiked(getItem(position), position);
        });

        binding.loadingAnimationView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position < 0) return;
            viewModel.onClickLiked(getItem(position), position);
        });

        binding.detailView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();

            if (position < 0) {
                return;
            }
            // detailView and actionIconView both trigger onClickAddSpace with the same item.
            viewModel.onClickAddSpace(getItem(position));
        });

        binding.actionIconView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position < 0) return;
            viewModel.onClickAddSpace(getItem(position));
        });

        return holder;
    }

    public final SocialListViewModel getViewModel() {
        return this.viewModel;
    }
}
