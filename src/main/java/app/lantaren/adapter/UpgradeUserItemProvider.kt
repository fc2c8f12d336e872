/*
 * Renders upgrade messages of view type 10004 with the avatar, nickname, target level text, medal
 * badges, and a wealth-level badge styled in bands of ten levels. Clicking the avatar opens an
 * account popup on the adapter's activity and forwards the popup's actions to the callbacks passed
 * into the constructor. Long-pressing the avatar maps the upgraded user to a UserInfo for
 * onAitUser. The child view ids registered at construction are what make the adapter deliver these
 * clicks here at all.
 */
package app.lantaren.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import app.core.AppConfig
import app.model.convert.RoomMemberMapper
import app.push2.loadImage
import app.res2.AppResources
import app.garratia.ShapeHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.LantaRenAccountUserInfo
import com.melrinix.ui.views.MedalView
import com.melrinix.voicecall.bean.IItemType
import com.melrinix.voicecall.bean.LantaRenUpgradeUserMessage
import com.melrinix.voicecall.widget.LantaRenAccountPopup
import com.lxj.xpopup.XPopup.Builder as PopupBuilder
import com.chad.library.adapter.base.provider.BaseItemProvider as DressingAdapter
import view.util.DimenUtils

/**
 * **Description:** 升级用户消息(类型 10004)
 *
 * 点击头像打开 [LantaRenAccountPopup]，长按头像通过 [onAitUser] @用户；
 * 需要外部处理的回调通过构造参数注入。
 */
internal class UpgradeUserItemProvider(
    val sendMessage: (String) -> Unit,
    val onMine: (String) -> Unit,
    val onClickNote: (String) -> Unit,
    val onAitUser: (UserInfo?) -> Unit,
    val onHiedKeyboardAndInput: () -> Unit = {},
    val onFollowAndFans: (String) -> Unit = {},
    val onMbit: (String) -> Unit = {}
) : DressingAdapter<IItemType>() {

    // Only ids registered here are routed to onChildClick and onChildLongClick; tv_upgrade_level
    // is registered for clicks, but onChildClick only acts on the avatar.
    init {
        addChildClickViewIds(
            AppResources.DrawableRes.iv_avatar,
            AppResources.DrawableRes.tv_upgrade_level
        )
        addChildLongClickViewIds(
            AppResources.DrawableRes.iv_avatar
        )
    }

    override val itemViewType: Int get() {
        return 10004
    }

    override val layoutId: Int get() {
        return AppResources.LayoutRes.item_upgrade_user_message
    }

    override fun convert(holder: BaseViewHolder, item: IItemType) {
        if (item is LantaRenUpgradeUserMessage) {
            val tvWealthLevel = holder.getView<TextView>(AppResources.DrawableRes.tv_upgrade_level)
            val ivAvatar = holder.getView<ImageView>(AppResources.DrawableRes.iv_avatar)
            //用户头像
            ivAvatar.loadImage(item.upgradeUser?.avatar)
            //用户昵称
            holder.setText(AppResources.DrawableRes.tv_nickname, item.upgradeUser?.nickname)
            //财富等级
            tvWealthLevel.text = "升级至${item.upgradeUser?.wealthLevel.toString()}级"
            // Badges come from item.userInfo, while the avatar, nickname and level come from
            // item.upgradeUser, so the two objects may differ.
            val medalView = holder.getView<MedalView>(AppResources.DrawableRes.medal_view)
            medalView.setBadges(item.userInfo?.badges)
            // Styling runs after the level text is set, because it recolours that same
            // tvWealthLevel view.
            updateWealthLevelStyle(holder, item, tvWealthLevel)
        }
    }

    // Makes two passes over the same integer level: the first sets visibility, the badge text, the
    // icon, the background and the text colour, and the second sizes the badge. Level 15 shows
    // ic_wealth_level_2 at 24x11dp, and level 7 shows ic_wealth_level_1 at 18x11dp. Level 0 hides
    // both views and matches no band, and a null level skips both passes, leaving the views as
    // they were.
    fun updateWealthLevelStyle(
        holder: BaseViewHolder,
        item: LantaRenUpgradeUserMessage,
        tvWealthLevel: TextView
    ) {
        // Despite its name, this is the TextView that holds the level number and carries the
        // rounded background.
        val llRoomWealthLevel = holder.getView<TextView>(AppResources.DrawableRes.tv_wealth_level)
        // 居中显示
        llRoomWealthLevel.gravity = Gravity.CENTER
        // 根据等级设置布局样式
        item.upgradeUser?.wealthLevel?.toInt()?.let { wealthLevel ->
            if (wealthLevel > 0) {
                // The badge text and its icon are shown or hidden together, based only on the
                // level being positive.
                llRoomWealthLevel.visibility = View.VISIBLE
                holder.getView<ImageView>(AppResources.DrawableRes.iv_wealth_level).visibility = View.VISIBLE
            } else {
                llRoomWealthLevel.visibility = View.GONE
                holder.getView<ImageView>(AppResources.DrawableRes.iv_wealth_level).visibility = View.GONE
            }
            // 设置文本
            holder.setText(AppResources.DrawableRes.tv_wealth_level, item.upgradeUser?.wealthLevel.toString())
            // Each band sets the icon, a rounded background with radius 24, and the colour of the
            // upgrade text tvWealthLevel rather than of the badge itself; levels above 50 match no
            // band.
            when {
                wealthLevel in 1..10 -> {
                    holder.setImageResource(
                        AppResources.DrawableRes.iv_wealth_level, app.auth.AppResources.DrawableRes.ic_wealth_level_1
                    )
                    llRoomWealthLevel.background = ShapeHelper.instance.createRoundedDrawable(
                        "#FFE9DE", 24f
                    )
                    tvWealthLevel.setTextColor("#FFC379".toColorInt())
                }

                wealthLevel in 11..20 -> {
                    holder.setImageResource(
                        AppResources.DrawableRes.iv_wealth_level, app.auth.AppResources.DrawableRes.ic_wealth_level_2
                    )
                    llRoomWealthLevel.background = ShapeHelper.instance.createRoundedDrawable(
                        "#D8FFCD", 24f
                    )
                    tvWealthLevel.setTextColor("#6BE198".toColorInt())
                }

                wealthLevel in 21..30 -> {
                    holder.setImageResource(
                        AppResources.DrawableRes.iv_wealth_level, app.auth.AppResources.DrawableRes.ic_wealth_level_3
                    )
                    llRoomWealthLevel.background = ShapeHelper.instance.createRoundedDrawable(
                        "#F2ECFF", 24f
                    )
                    tvWealthLevel.setTextColor("#C0A2FF".toColorInt())
                }

                wealthLevel in 31..40 -> {
                    holder.setImageResource(
                        AppResources.DrawableRes.iv_wealth_level, app.auth.AppResources.DrawableRes.ic_wealth_level_4
                    )
                    llRoomWealthLevel.background = ShapeHelper.instance.createRoundedDrawable(
                        "#FAEEFF", 24f
                    )
                    tvWealthLevel.setTextColor("#FF9AD5".toColorInt())
                }

                wealthLevel in 41..50 -> {
                    holder.setImageResource(
                        AppResources.DrawableRes.iv_wealth_level, app.auth.AppResources.DrawableRes.ic_wealth_level_5
                    )
                    llRoomWealthLevel.background = ShapeHelper.instance.createRoundedDrawable(
                        "#FFF5CB", 24f
                    )
                    tvWealthLevel.setTextColor("#FF8069".toColorInt())
                }
            }
        }

        // New params replace any earlier ones on each bind; -1 is RelativeLayout.TRUE for the two
        // rules. Only levels 1..10 get the narrower 18dp width, while 11..50 share 24dp.
        item.upgradeUser?.wealthLevel?.toInt()?.let { wealthLevel ->
            when {
                wealthLevel in 1..10 -> {
                    val params = RelativeLayout.LayoutParams(
                        DimenUtils.dp2px(18), DimenUtils.dp2px(11)
                    )
                    params.addRule(RelativeLayout.ALIGN_PARENT_START, -1)
                    params.addRule(RelativeLayout.CENTER_VERTICAL, -1)
                    params.topMargin = DimenUtils.dp2px(5)
                    params.leftMargin = DimenUtils.dp2px(7)
                    llRoomWealthLevel.layoutParams = params
                }

                wealthLevel in 11..50 -> {
                    val params = RelativeLayout.LayoutParams(
                        DimenUtils.dp2px(24), DimenUtils.dp2px(11)
                    )
                    params.addRule(RelativeLayout.ALIGN_PARENT_START, -1)
                    params.addRule(RelativeLayout.CENTER_VERTICAL, -1)
                    params.topMargin = DimenUtils.dp2px(5)
                    params.leftMargin = DimenUtils.dp2px(7)
                    llRoomWealthLevel.layoutParams = params
                }
            }
        }
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: IItemType,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        if (data is LantaRenUpgradeUserMessage) {
            // The adapter must be a MessageActionAdapter with a non-null activity, or the cast or
            // the !! throws. Missing ids fall back to an empty string and a missing charm value to
            // 0. The mode is 1005 when the message's userInfo is the current user, otherwise 1001.
            if (view.id == AppResources.DrawableRes.iv_avatar) {
                //点击头像
                PopupBuilder((getAdapter() as MessageActionAdapter).activity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .enableDrag(true)
                    .asCustom(
                        LantaRenAccountPopup(
                            (getAdapter() as MessageActionAdapter).activity!!,
                            "common",
                            data.roomId ?: "",
                            LantaRenAccountUserInfo(
                                data.upgradeUser?.userId ?: ""/*userId*/,
                                data.upgradeUser?.uid ?: ""/*uid*/,
                                data.upgradeUser?.nickname ?: ""/*昵称*/,
                                charmValue = data.upgradeUser?.charmValue ?: 0L/*魅力值*/,
                            ),
                            if (data.userInfo?.userId == AppConfig.currentUserId) 1005
                            else 1001,
                            {
                                // The popup reports a Boolean, and sendMessage is called with the
                                // upgraded user's id only when it is false.
                                if (!it) sendMessage(data.upgradeUser?.userId ?: "")
                            },
                            { onMine(data.upgradeUser?.userId ?: "") },
                            { onClickNote(data.upgradeUser?.userId ?: "") },
                            onFollowAndFans,
                            onMbit
                        )
                    )
                    .show()
                // Runs right after the popup is shown, so the keyboard and input are dismissed
                // while it is open.
                onHiedKeyboardAndInput()
            }
        }
    }

    // Returns true for every long press, consuming it even when the view or data does not match; a
    // null upgradeUser passes null to onAitUser.
    override fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: IItemType,
        position: Int
    ): Boolean {
        if (data is LantaRenUpgradeUserMessage) {
            if (view.id == AppResources.DrawableRes.iv_avatar) {
                //长按头像 @用户
                onAitUser(data.upgradeUser?.let { RoomMemberMapper.toUserInfo(it) })
            }
        }
        return true
    }

}
