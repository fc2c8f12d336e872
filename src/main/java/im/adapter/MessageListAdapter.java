/*
 * Shows a list of strings as friend avatar rows, one FriendAvatarViewHolder per string, and relies
 * on ListAdapter to diff each newly submitted list against the old one.
 */
package im.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.garvidor.netease_im_ui.databinding.LayoutFriendAvatarItemBinding;

import org.jetbrains.annotations.NotNull;

public final class MessageListAdapter extends ListAdapter<String, FriendAvatarViewHolder> {
    public MessageListAdapter() {
        // The diff callback decides which strings count as the same item, and so which rows are
        // moved, changed or rebound when a new list is submitted.
        super(MessageDiffCallbacks.getDiffCallback());
    }

    @Override
    public void onBindViewHolder(@NotNull FriendAvatarViewHolder holder, int position) {
        String item = getItem(position);
        holder.bind(item);
    }

    @Override
    @NotNull
    public FriendAvatarViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view to itself later.
        LayoutFriendAvatarItemBinding binding = LayoutFriendAvatarItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new FriendAvatarViewHolder(binding);
    }
}
