package im.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.push2.loadImage
import com.garvidor.netease_im_ui.databinding.LayoutTeamMemberListItemBinding
import com.melrinix.model.im.IMTeamMember
import com.melrinix.model.im.TeamMemberType

/**
 * One member of a group's member list: avatar, nickname, account and role, with a check box shown
 * while the owner picks members to remove.
 */
class TeamMemberListViewHolder(private val binding: LayoutTeamMemberListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(member: IMTeamMember, checkable: Boolean, checked: Boolean) {
        binding.avatarImage.loadImage(member.userAvatar)
        binding.nameText.text = member.nickName ?: member.userId
        binding.accountText.text = member.userId
        binding.roleText.text = when (member.teamType) {
            TeamMemberType.Owner -> "群主"
            TeamMemberType.Manager -> "管理员"
            else -> ""
        }
        binding.roleText.visibility = if (binding.roleText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        setCheckVisible(checkable)
        setCheckIcon(checked)
    }

    /** The check box shows only while members are being picked, and never for the owner. */
    fun setCheckVisible(checkable: Boolean) {
        binding.selectIcon.visibility = if (checkable) View.VISIBLE else View.GONE
    }

    fun setCheckIcon(checked: Boolean) {
        binding.selectIcon.isSelected = checked
        binding.selectIcon.setImageResource(if (checked) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
    }
}
