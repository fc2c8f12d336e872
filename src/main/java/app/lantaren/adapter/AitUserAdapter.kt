/*
 * Binds chat-room items of type LantaRenAitUser, meaning messages that mention users, into a row
 * with avatar, nickname, medals, wealth badge and mention text, and turns taps into user popups
 * and callbacks. convert fills the row, then picks a top-aligned or centred layout from a
 * multiline flag cached on the item, then styles the wealth badge. Tapping the avatar, or a
 * mention inside the text, opens a LantaRenAccountPopup; its buttons call back through the
 * constructor lambdas. Long-pressing the avatar passes that user to onAitUser. Both popup paths
 * need the provider to be attached to a MessageActionAdapter with a live activity.
 */
package app.lantaren.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.app.auth.AppResources as R
import app.core.AppConfig
import app.gift.display.Logger
import app.push2.loadImage
import app.push2.runWhenMultilineOrElse
import app.res2.AppResources
import app.garratia.AitHelper
import app.garratia.ShapeHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.LantaRenAccountUserInfo
import com.melrinix.ui.views.MedalView
import com.melrinix.voicecall.bean.IItemType
import com.melrinix.voicecall.bean.LantaRenAitUser
import com.melrinix.voicecall.widget.LantaRenAccountPopup
import com.chad.library.adapter.base.provider.BaseItemProvider as DressingAdapter
import com.lxj.xpopup.XPopup
import view.util.DimenUtils

class AitUserAdapter(
    val sendMessage: (userId: String) -> Unit,
    val onMine: (userId: String) -> Unit,
    val onClickNote: (userId: String) -> Unit,
    val onAitUser: (userInfo: UserInfo?) -> Unit,
    val onHiedKeyboardAndInput: () -> Unit = {},
    val onFollowAndFans: (userId: String) -> Unit = {},
    val onMbit: (userId: String) -> Unit = {}
) : DressingAdapter<IItemType>(){
    // The multi-type host adapter sends items reporting this view type to this provider, so no
    // other provider in the same adapter may use the value.
    override val itemViewType: Int get() = 10006
    override val layoutId: Int get() = R.layout.message_item_chat_room_notice_layout

    // Child click and long-click callbacks fire only for the ids registered here. The message text
    // is registered for clicks but gets no handling beyond the base call.
    init {
        addChildClickViewIds(R.id.ivAvatar, R.id.tvMessage)
        addChildLongClickViewIds(R.id.ivAvatar)
    }

    // Items that are not LantaRenAitUser are skipped, leaving whatever the recycled holder last
    // showed.
    override fun convert(helper: BaseViewHolder, item: IItemType) {
        if (item is LantaRenAitUser) {
            val tvMessage = helper.getView<TextView>(R.id.tvMessage)
            val ivAvatar = helper.getView<ShapeableImageView>(R.id.ivAvatar)
            val ivAvatarIv = helper.getView<ImageView>(R.id.ivAvatar)
            ivAvatarIv.loadImage(item.userInfo?.avatar)
            helper.setText(R.id.userName,item.userInfo?.nickname)
            val medalView = helper.getView<MedalView>(R.id.medal_list)
            medalView.setBadges(item.userInfo?.badges)
            item.customAitContent?.let {
                // The mention tap opens the popup for the tapped uid, not the message sender, and
                // uses an empty room id when the item has none. showAccountPopup already hides the
                // keyboard, so this path hides it a second time.
                AitHelper.bindMentionText(tvMessage, it) { uid, nickname ->
                    Logger.debug("AITHelper","${uid}==${AppConfig.currentUserId}==${nickname}")
                    showAccountPopup(uid, nickname, item.roomId?:"")
                    onHiedKeyboardAndInput.invoke()
                }
            }


            // 判断是否是多行文本或单行文本（已判断过的直接复用结果）
            when (item.isMultiline) {
                // isMultiline is three-valued: true or false reuse an earlier measurement, and
                // null measures the TextView and writes the result back, so the next bind of the
                // same item skips the measurement.
                true -> applyTopLayout(ivAvatar,tvMessage,helper)
                false -> applyCenterLayout(ivAvatar,tvMessage,helper)
                else -> tvMessage.runWhenMultilineOrElse(
                    onMultiline =  {
                        // 多行：头像顶部对齐、加大行间距
                        item.isMultiline = true
                        applyTopLayout(ivAvatar,tvMessage,helper)
                    },
                    onSingleLine = {
                        // 单行：头像居中、正常间距
                        item.isMultiline = false
                        applyCenterLayout(ivAvatar,tvMessage,helper) }
                )
            }
            // Runs after the layout choice on every bind, whatever the text measured.
            bindWealthLevel(helper, item)
        }

    }
    // Both layout helpers set all three properties (avatar params, line spacing, content
    // background) on every call, so a recycled holder never keeps the other mode's styling. The
    // avatar is a fresh 35dp square each time, and only its gravity differs.
    fun applyTopLayout(ivAvatar: ShapeableImageView,tvMessage:TextView,helper: BaseViewHolder) {

        val params = LinearLayout.LayoutParams(
            DimenUtils.dpToPx(35),
            DimenUtils.dpToPx(35)
        )
        params.gravity = Gravity.TOP

        ivAvatar.layoutParams = params

        tvMessage.setLineSpacing(2f, 1.2f) // 线间距 2px，行高 1.2
        helper.getView<LinearLayout>(R.id.mLayoutContent).setBackgroundResource(R.drawable.flow)
    }

    fun applyCenterLayout(ivAvatar: ShapeableImageView,tvMessage:TextView,helper: BaseViewHolder) {

        val params = LinearLayout.LayoutParams(
            DimenUtils.dpToPx(35),
            DimenUtils.dpToPx(35)
        )
        params.gravity = Gravity.CENTER

        ivAvatar.layoutParams = params

        tvMessage.setLineSpacing(0f, 1.0f) // 线间距 0px，行高 1
        helper.getView<LinearLayout>(R.id.mLayoutContent).setBackgroundResource(R.drawable.feeds)
    }


    // The base handler runs first. Only avatar taps on a LantaRenAitUser open the user info popup.
    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: IItemType,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        if (data is LantaRenAitUser && view.id == R.id.ivAvatar) {
            showUserInfoPopup(helper,data)
        }
    }

    // Always returns true, which consumes the long press for every registered view even when
    // nothing is invoked. onAitUser may receive null when the item has no userInfo.
    override fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: IItemType,
        position: Int
    ): Boolean {
        if ((data is LantaRenAitUser) && view.id == R.id.ivAvatar) {
            onAitUser.invoke(data.userInfo)
        }
        return true
    }

    // Works in two passes. The first sets visibility, text, icon and background. The second sizes
    // the label by digit count. For example, level 7 gets the lv1 icon and an 18dp-wide label,
    // while level 15 gets lv2 and a 24dp-wide label.
    fun bindWealthLevel(helper: BaseViewHolder, item: LantaRenAitUser) {

        val wealthLevelTv = helper.getView<TextView>(R.id.userWealthLevel)

        // 初始化基础属性
        wealthLevelTv.gravity = Gravity.CENTER


        // When wealthLevel is null, the label and icon are hidden; text, icon and background are
        // left as this recycled holder last had them.
        val wealthLevel = item.userInfo?.wealthLevel?.toInt()
        // Level 0 or negative hides both views but still writes the text. It matches no icon
        // branch, so the icon and background stay as before.
        if (wealthLevel != null) {
            if (wealthLevel > 0) {
                wealthLevelTv.visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.img_wealth_level).visibility = View.VISIBLE
            } else {
                wealthLevelTv.visibility = View.GONE
                helper.getView<ImageView>(R.id.img_wealth_level).visibility = View.GONE
            }

            // The text comes from the raw wealthLevel field, not from the converted Int.
            helper.setText(R.id.userWealthLevel, "${item.userInfo?.wealthLevel}")
            // Levels above 50 are shown but match no branch, so icon and background keep the
            // recycled holder's values.
            when (wealthLevel) {
                in 1..10 -> {
                    helper.setImageResource(R.id.img_wealth_level,AppResources.drawable.home_rank_icon_lv1)
                    //#FFE9DE
                    wealthLevelTv.background = ShapeHelper.createRoundedDrawable("#FFE9DE", 24f)
                }
                in 11..20 -> {
                    helper.setImageResource(R.id.img_wealth_level,AppResources.drawable.home_rank_icon_lv2)
                    //#D8FFCD
                    wealthLevelTv.background = ShapeHelper.createRoundedDrawable("#D8FFCD", 24f)
                }
                in 21..30 -> {
                    helper.setImageResource(R.id.img_wealth_level,AppResources.drawable.home_rank_icon_lv3)
                    //#F2ECFF
                    wealthLevelTv.background = ShapeHelper.createRoundedDrawable("#F2ECFF", 24f)
                }
                in 31..40 -> {
                    helper.setImageResource(R.id.img_wealth_level,AppResources.drawable.home_rank_icon_lv4)
                    //#FAEEFF
                    wealthLevelTv.background = ShapeHelper.createRoundedDrawable("#FAEEFF", 24f)
                }
                in 41..50 -> {
                    helper.setImageResource(R.id.img_wealth_level,AppResources.drawable.home_rank_icon_lv5)
                    //#FFF5CB
                    wealthLevelTv.background = ShapeHelper.createRoundedDrawable("#FFF5CB", 24f)
                }
            }
        } else {
            wealthLevelTv.visibility = View.GONE
            helper.getView<ImageView>(R.id.img_wealth_level).visibility = View.GONE
        }
        // A null level becomes 0 here, and neither branch matches, so the label keeps its previous
        // layout params. This also holds for levels above 50.
        when (item.userInfo?.wealthLevel?.toInt() ?: 0) {
            in 1..10 -> {
                // 居中
                val layoutParams = RelativeLayout.LayoutParams(
                    DimenUtils.dpToPx(18),
                    DimenUtils.dpToPx(11)
                )

                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)

                // The top margin is applied together with CENTER_VERTICAL, which shifts the label
                // below true centre.
                layoutParams.topMargin = DimenUtils.dpToPx(5)
                layoutParams.leftMargin = DimenUtils.dpToPx(7)

                wealthLevelTv.layoutParams = layoutParams
            }
            in 11..50 -> {
                // 两位数等级使用更宽的标签
                val layoutParams = RelativeLayout.LayoutParams(
                    DimenUtils.dpToPx(24),
                    DimenUtils.dpToPx(11)
                )
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)

                layoutParams.topMargin = DimenUtils.dpToPx(5)
                layoutParams.leftMargin = DimenUtils.dpToPx(7)

                wealthLevelTv.layoutParams = layoutParams
            }
        }

    }
    // Throws if the host adapter is not a MessageActionAdapter, or if its activity is null at the
    // !! on the next step. The popup is destroyed on dismiss, so each tap builds a new one.
    fun showAccountPopup(userId: String, nickname: String, roomId: String) {

        val builder = XPopup.Builder((getAdapter() as MessageActionAdapter).activity)
            .hasShadowBg(true)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
        val context = (getAdapter() as MessageActionAdapter).activity!!

        // A mention carries only an id and a nickname, so the account info gets an empty uid.
        // Category compares the mentioned id with the current user.
        val popup = LantaRenAccountPopup(
            context = context,
            identity = "common",
            roomId = roomId,
            info = LantaRenAccountUserInfo(userId,"",nickname),
            // 1005：自己，1001：他人
            category = if(userId==AppConfig.currentUserId) 1005 else 1001,
            onSendMessageAndAddFriend = { close ->
                if (!close) sendMessage(userId)
            },
            onMine = {
                onMine(userId)
            },
            onClickNote = {onClickNote(userId)},
            onFollowAndFans = onFollowAndFans,
            onMbit = onMbit
        )
        // The keyboard is hidden after the popup is shown, so the popup appears before the input
        // closes.
        builder.asCustom(popup)
            .show()
        onHiedKeyboardAndInput.invoke()

    }

    // Mirrors showAccountPopup but takes every field from item.userInfo. A missing user gives
    // empty strings and a charm value of 0, and every callback then receives an empty user id.
    fun showUserInfoPopup(helper: BaseViewHolder,item: LantaRenAitUser) {

        val builder = XPopup.Builder((getAdapter() as MessageActionAdapter).activity)
            .hasShadowBg(true)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
        val context = (getAdapter() as MessageActionAdapter).activity!!

        // sendMessage runs only when the popup reports close as false. onFollowAndFans and onMbit
        // are passed straight through, so their defaults do nothing.
        val popup = LantaRenAccountPopup(
            context = context,
            identity = "common",
            roomId = item.roomId?:"",
            info = LantaRenAccountUserInfo(userId = item.userInfo?.userId?:"", uid = item.userInfo?.uid?:"", userName = item.userInfo?.nickname?:"", charmValue = item.userInfo?.charmValue?:0L),
            // 1005：自己，1001：他人
            category = if(item.userInfo?.userId==AppConfig.currentUserId) 1005 else 1001,
            onSendMessageAndAddFriend = { close ->
                if (!close) sendMessage(item.userInfo?.userId ?: "")
            },
            onMine = {
                onMine(item.userInfo?.userId ?: "")
            },
            onClickNote = {onClickNote(item.userInfo?.userId ?: "")},
            onFollowAndFans = onFollowAndFans,
            onMbit = onMbit
        )
        builder.asCustom(popup)
            .show()
        onHiedKeyboardAndInput.invoke()

    }

}
