/*
 * Binds a chat message that carries a user card. The card shows the avatar, a name line, IP
 * location, signature, gender icon, wealth level and up to three badges. A click on the root goes
 * to the view model's empty-view handler. A click on the divider opens that user through
 * onClickAvatar, using the id recorded by the latest bind. bind first limits the name text's width
 * from the screen width and the badge count, then fills each section in turn. The time label is
 * always hidden.
 */
package im.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth.AppResources
import app.auth.LevelBadgeMapper
import app.push2.dpToPx
import app.push2.loadImage
import com.melrinix.model.im.IMFriend
import com.melrinix.model.im.IMMessage
import com.melrinix.model.im.IMMessageLocalUserCard
import com.garvidor.netease_im_ui.databinding.LayoutMessageUserCardBinding
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel

class MessageUserCardViewHolder(
    private val mBinding: LayoutMessageUserCardBinding,
    private val mViewModel: IMMessageViewModel
) :
    MessageViewHolder(mBinding, mViewModel) {

    /**
     * Each bind sets this, and the divider listener reads it. A recycled holder therefore acts on
     * the card it showed last.
     */
    private var currentUserId: String? = null

    init {
        mBinding.root.setOnClickListener {
            mViewModel.onClickEmptyView()
        }
        mBinding.divider.setOnClickListener {
            // Before the first bind the value is null, and an empty id is ignored, so no avatar
            // click goes out in those cases.
            currentUserId?.let {
                if (it.isNotEmpty()) {
                    mViewModel.onClickAvatar(it)
                }
            }
        }
    }

    override fun bind(data: IMMessage) {
        // A message that is not a user card returns early, which leaves the views and
        // currentUserId as the previous bind set them.
        val friend = (data.elem as? IMMessageLocalUserCard)?.component1() ?: return
        currentUserId = friend.userId

        // 动态计算信息的宽度
        val context = mBinding.root.context
        val paddingWidth = dpToPx(4, context)
        val iconWidth = dpToPx(23, context)
        val baseWidth = dpToPx(205, context)

        val screenWidth = context.resources.displayMetrics.widthPixels
        // For example, take a 1080 px screen where the three dp values come to 615, 12 and 69 px.
        // Two badges give a maximum of 1080-615-12-138 = 315 px, and no badges give 465 px.
        val percentWidth: Int = if (!friend.badges.isNullOrEmpty()) {
            screenWidth - baseWidth - paddingWidth - (friend.badges?.size ?: 0) * iconWidth
        } else {
            screenWidth - baseWidth
        }

        // The cast assumes signatureText sits in a ConstraintLayout. The maximum only takes effect
        // when the view's width is a match-constraint dimension.
        val params = mBinding.signatureText.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintMaxWidth = percentWidth
        mBinding.signatureText.layoutParams = params

        // 头像
        mBinding.ivLayoutAvatar.loadImage(friend.userAvatar)
        // 昵称
        val name: CharSequence? = if (friend.alias?.isNotEmpty() == true) {
            // append returns the builder itself, so this branch yields the spanned text. Alias
            // "Mo" with user name "mo_88" gives "Mo(mo_88)", with the bracketed part at 75% size.
            val b = SpannableStringBuilder(friend.alias)
            val second = "(${friend.userName})"
            b.append(second, RelativeSizeSpan(0.75f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            friend.userName
        }
        mBinding.signatureText.text = name

        // IP
        if (friend.ipLocation.isNullOrEmpty()) {
            // The text is set on both paths, so a recycled view never keeps an earlier card's IP
            // line.
            mBinding.accountText.text = ""
        } else {
            mBinding.accountText.text = String.format("IP: %s", friend.ipLocation)
        }
        mBinding.tvLayoutContent.visibility = View.VISIBLE
        // A null signature falls back to the string resource; an empty one is shown as it is.
        mBinding.tvLayoutContent.text = friend.signature ?: mBinding.root.context.getString(AppResources.string.noSignature)

        // 性别
        if (friend.gender == "FEMALE") {
            mBinding.ivLayoutGender.visibility = View.VISIBLE
            mBinding.ivLayoutGender.setImageResource(AppResources.drawable.femaleIcon)
        } else if (friend.gender == "MALE") {
            mBinding.ivLayoutGender.visibility = View.VISIBLE
            mBinding.ivLayoutGender.setImageResource(AppResources.drawable.maleIcon)
        } else {
            mBinding.ivLayoutGender.visibility = View.GONE
        }

        // 等级
        if (friend.wealthLevel > 0) {
            // The pair's first value is the drawable for levelIcon, and its second is a color
            // resource that tints bottomDivider.
            val resource = LevelBadgeMapper().getBadgeForLevel(friend.wealthLevel)
            mBinding.groupLayoutWealth.visibility = View.VISIBLE
            mBinding.locationText.text = "${friend.wealthLevel}"
            mBinding.levelIcon.setImageResource(resource.first)
            mBinding.bottomDivider.backgroundTintList =
                mBinding.root.resources.getColorStateList(resource.second, null)
        } else {
            mBinding.groupLayoutWealth.visibility = View.GONE
        }

        showBadges(friend)
    }

    override fun setTimeLabel(needShow: Boolean, time: String?) {
        // The arguments are ignored, so this card never shows a time.
        mBinding.tvLayoutTime.visibility = View.GONE
    }

    private fun showBadges(friend: IMFriend) {
        // A null list counts as zero badges. For four or more badges, the else branch shows only
        // the first three.
        when (friend.badges?.size ?: 0) {
            0 -> {
                mBinding.ivUserBadgeShow1.visibility = View.GONE
                mBinding.ivUserBadgeShow2.visibility = View.GONE
                mBinding.ivUserBadgeShow3.visibility = View.GONE
            }

            1 -> {
                mBinding.ivUserBadgeShow1.loadImage(friend.badges?.get(0)?.icon ?: "")
                mBinding.ivUserBadgeShow1.visibility = View.VISIBLE
                mBinding.ivUserBadgeShow2.visibility = View.GONE
                mBinding.ivUserBadgeShow3.visibility = View.GONE
            }

            2 -> {
                mBinding.ivUserBadgeShow1.loadImage(friend.badges?.get(0)?.icon ?: "")
                mBinding.ivUserBadgeShow2.loadImage(friend.badges?.get(1)?.icon ?: "")
                mBinding.ivUserBadgeShow1.visibility = View.VISIBLE
                mBinding.ivUserBadgeShow2.visibility = View.VISIBLE
                mBinding.ivUserBadgeShow3.visibility = View.GONE
            }

            else -> {
                mBinding.ivUserBadgeShow1.loadImage(friend.badges?.get(0)?.icon ?: "")
                mBinding.ivUserBadgeShow2.loadImage(friend.badges?.get(1)?.icon ?: "")
                mBinding.ivUserBadgeShow3.loadImage(friend.badges?.get(2)?.icon ?: "")
                mBinding.ivUserBadgeShow1.visibility = View.VISIBLE
                mBinding.ivUserBadgeShow2.visibility = View.VISIBLE
                mBinding.ivUserBadgeShow3.visibility = View.VISIBLE
            }
        }
    }
}
