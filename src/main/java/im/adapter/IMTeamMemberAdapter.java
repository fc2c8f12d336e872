/*
 * Shows a list of team members in a RecyclerView and reports taps through one callback.
 * onCreateViewHolder inflates an add tile for view type 1 and a member row for any other type, and
 * attaches the click listeners there. onBindViewHolder fills only member rows, reading teamMembers
 * by position. A tap on a member row passes that member to onTeamMemberClick, while a tap on the
 * add tile passes null, so the callback must treat null as the add action.
 */
package im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.im.IMTeamMember;
import com.garvidor.netease_im_ui.databinding.LayoutTeamMemberAddBinding;
import com.garvidor.netease_im_ui.databinding.LayoutTeamMemberItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IMTeamMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as given, not a copy; adapter positions index straight into it,
     * so item count and binding follow its current contents.
     */
    @NotNull
    public final List<IMTeamMember> teamMembers;

    @NotNull
    public final Function1<IMTeamMember, Unit> onTeamMemberClick;

    public IMTeamMemberAdapter(@NotNull List<IMTeamMember> list, @NotNull Function1<? super IMTeamMember, Unit> onTeamMemberClick) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onTeamMemberClick, "onTeamMemberClick");

        this.teamMembers = list;
        this.onTeamMemberClick = (Function1<IMTeamMember, Unit>) onTeamMemberClick;
    }

    public static final void onAddClick(IMTeamMemberAdapter teamMemberAdapter, View view) {
        teamMemberAdapter.onTeamMemberClick.invoke(null);
    }

    public static final void onMemberClick(IMTeamMemberViewHolder teamMemberViewHolder, IMTeamMemberAdapter teamMemberAdapter, View view) {
        // The position is read at tap time rather than captured at creation, because a recycled
        // holder shows different members over its life. A negative value means the holder has no
        // position, for example while its item is being removed; the tap is then dropped so get()
        // is never called with -1.
        int bindingAdapterPosition = teamMemberViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        teamMemberAdapter.onTeamMemberClick.invoke(teamMemberAdapter.teamMembers.get(bindingAdapterPosition));
    }

    @Override
    public int getItemCount() {
        return this.teamMembers.size();
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    @NotNull
    public final List<IMTeamMember> getTeamMembers() {
        return this.teamMembers;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The type check lets a holder that is not a member row, such as the add tile, pass
        // through unbound, since it has no member data to show.
        if (holder instanceof IMTeamMemberViewHolder) {
            ((IMTeamMemberViewHolder) holder).bindMember(this.teamMembers.get(i));
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 1) {
            LayoutTeamMemberAddBinding inflate = LayoutTeamMemberAddBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            TeamMemberAddViewHolder teamMemberAddViewHolder = new TeamMemberAddViewHolder(inflate);
            inflate.getRoot().setOnClickListener(view -> onAddClick(this, view));
            return teamMemberAddViewHolder;
        }

        LayoutTeamMemberItemBinding itemBinding = LayoutTeamMemberItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");

        IMTeamMemberViewHolder viewHolder = new IMTeamMemberViewHolder(itemBinding);
        itemBinding.getRoot().setOnClickListener(view -> onMemberClick(viewHolder, this, view));

        return viewHolder;
    }
}
