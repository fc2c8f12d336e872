/*
 * Shows a mutable list of space members in a RecyclerView and reports each tap through the
 * constructor's callback. The click listener is set once, when a holder is created. It looks up
 * the member at tap time from the holder's current position, so it stays correct after the holder
 * is rebound to another row.
 */
package im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvidor.netease_im_ui.databinding.LayoutTeamMemberItemBinding
import com.melrinix.model.data.SpaceMember

/** A space's members in a grid, each tapped for their home page. */
class TeamMemberAdapter(
    val members: MutableList<SpaceMember>,
    private val onMemberClick: (SpaceMember?) -> Unit,
) : RecyclerView.Adapter<TeamMemberViewHolder>() {

    override fun getItemCount(): Int = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamMemberViewHolder {
        val holder = TeamMemberViewHolder(LayoutTeamMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.itemView.setOnClickListener {
            // While the holder is not bound to this adapter, its position is NO_POSITION (-1);
            // getOrNull then hands the callback null instead of throwing.
            onMemberClick(members.getOrNull(holder.bindingAdapterPosition))
        }
        return holder
    }

    override fun onBindViewHolder(holder: TeamMemberViewHolder, position: Int) = holder.bind(members[position])
}
