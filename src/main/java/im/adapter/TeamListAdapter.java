/*
 * Shows IMTeam rows in a RecyclerView ListAdapter whose list changes are diffed with
 * TeamDiffUtil's callback. Each row is a TeamViewHolder built from an inflated
 * LayoutTeamItemBinding and bound with the team at its position. A row click looks up the holder's
 * adapter position at click time and passes that team to the function given to the constructor.
 */
package im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.melrinix.model.im.IMTeam;
import com.garvidor.netease_im_ui.databinding.LayoutTeamItemBinding;

public final class TeamListAdapter extends ListAdapter<IMTeam, TeamViewHolder> {

    public final Function1<IMTeam, Unit> onTeamClick;

    public TeamListAdapter(Function1<? super IMTeam, Unit> function1) {
        super(TeamDiffUtil.getDiffCallback());
        // The cast only narrows the wildcard type so invoke can take an IMTeam.
        this.onTeamClick = (Function1<IMTeam, Unit>) function1;
    }

    public static final void onItemClick(TeamViewHolder holder, TeamListAdapter adapter, View view) {
        // The position is read when clicked, not when the holder is created, so rows shifted by
        // list updates still map to their current team.
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        // The holder may already be detached from the adapter.
        if (bindingAdapterPosition < 0) {
            return;
        }

        IMTeam team = adapter.getItem(bindingAdapterPosition);
        // The Unit result of the callback is not used.
        adapter.onTeamClick.invoke(team);
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int i) {
        IMTeam team = this.getItem(i);
        holder.bind(team);
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row view itself.
        LayoutTeamItemBinding layoutTeamItemBinding = LayoutTeamItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        TeamViewHolder teamViewHolder = new TeamViewHolder(layoutTeamItemBinding);
        TeamListAdapter adapter = this;
        // The listener is set once per holder here rather than in onBindViewHolder, so rebinding a
        // recycled holder does not add listeners again.
        layoutTeamItemBinding.getRoot().setOnClickListener(view -> onItemClick(teamViewHolder, adapter, view));

        return teamViewHolder;
    }
}
