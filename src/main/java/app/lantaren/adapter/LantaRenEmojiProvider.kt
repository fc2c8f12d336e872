/*
 * Binds chat-room rows of item type 10008 from a LantaRenEmojiStyle10008 item: avatar, nickname,
 * medals, the emoji drawn in two image views, and a wealth-level badge whose icon, background and
 * width depend on the level's range. convert runs on every bind and calls bindWealthLevelBadge
 * last. The item's isShowAnimator flag is written back during binding, so the fade plays once per
 * message and not on every rebind. Tapping the avatar opens a LantaRenAccountPopup whose actions
 * go to the constructor callbacks, and onHiedKeyboardAndInput is invoked right after the popup is
 * shown.
 */
package app.lantaren.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.auth.AppResources as AuthResources
import app.auth.EmojiRegistry
import app.core.AppConfig
import com.lxj.xpopup.XPopup
import com.chad.library.adapter.base.provider.BaseItemProvider as DressingAdapter
import app.push2.loadImage
import app.res2.AppResources
import app.garratia.ShapeHelper
import app.garratia.SlideAnimUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.LantaRenAccountUserInfo
import com.melrinix.ui.views.MedalView
import com.melrinix.voicecall.bean.IItemType
import com.melrinix.voicecall.bean.LantaRenEmojiStyle10008
import com.melrinix.voicecall.widget.LantaRenAccountPopup
import view.util.dpToPx

/**
 * 语音房表情消息 Provider（类型 10008）
 */
class LantaRenEmojiProvider(
    val sendMessage: (String?) -> Unit,
    val onMine: (String?) -> Unit,
    val onClickNote: (String?) -> Unit,
    val onAitUser: (UserInfo?) -> Unit,
    val onHiedKeyboardAndInput: () -> Unit = {},
    val onFollowAndFans: (String) -> Unit = {},
    val onMbit: (String) -> Unit = {}
) : DressingAdapter<IItemType>() {

    // The adapter library only routes taps on registered child views to onChildClick, so the
    // avatar is registered here for both tap and long press.
    init {
        addChildClickViewIds(AppResources.DrawableRes.avatar)
        addChildLongClickViewIds(AppResources.DrawableRes.avatar)
    }

    // This must match the item type that ChatRoomMessageAdapter assigns to
    // LantaRenEmojiStyle10008, or the row is never bound here.
    override val itemViewType: Int get() {
        return 10008
    }

    // Every row of this type inflates the itemEmoji layout, and convert and bindWealthLevelBadge
    // look up their view ids in it.
    override val layoutId: Int get() {
        return AppResources.LayoutRes.itemEmoji
    }

    // 头像顶部对齐、文本加行距的气泡样式
    private fun applyTopAlignedStyle(avatarView: ShapeableImageView, contentView: TextView, helper: BaseViewHolder) {
        val params = LinearLayout.LayoutParams(dpToPx(35), dpToPx(35))
        params.gravity = Gravity.TOP
        avatarView.layoutParams = params
        contentView.setLineSpacing(2f, 1.2f)
        helper.getView<LinearLayout>(AppResources.DrawableRes.bubble)
            .setBackgroundResource(AppResources.BackgroundRes.bubbleTop)
    }

    // 头像居中、文本无额外行距的气泡样式
    private fun applyCenterAlignedStyle(avatarView: ShapeableImageView, contentView: TextView, helper: BaseViewHolder) {
        val params = LinearLayout.LayoutParams(dpToPx(35), dpToPx(35))
        params.gravity = Gravity.CENTER
        avatarView.layoutParams = params
        contentView.setLineSpacing(0f, 1f)
        helper.getView<LinearLayout>(AppResources.DrawableRes.bubble)
            .setBackgroundResource(AppResources.BackgroundRes.bubbleCenter)
    }

    override fun convert(helper: BaseViewHolder, item: IItemType) {
        // Only LantaRenEmojiStyle10008 is bound, and any other IItemType passes through with no
        // view changes.
        if (item is LantaRenEmojiStyle10008) {
            // 加载用户头像
            val logoView = helper.getView<ImageView>(AppResources.DrawableRes.avatar)
            logoView.loadImage(item.userInfo?.avatar)
            // 名字展示为userinfo的nickname
            helper.setText(AppResources.DrawableRes.nickname, item.userInfo?.nickname)
            val emojiIv = helper.getView<ImageView>(AppResources.DrawableRes.emoji)
            // The static view here and the animated view below both get the drawable that
            // EmojiRegistry maps from the same emojiId, so they always show the same emoji.
            emojiIv.setImageResource(EmojiRegistry.INSTANCE.getEmojiResId(item.emojiData?.emojiId))
            // 展示用户徽章区域
            val userbadgeView = helper.getView<MedalView>(AppResources.DrawableRes.medal)
            userbadgeView.setBadges(item.userInfo?.badges)
            // 加载emoji
            val cpEmojiIv = helper.getView<ImageView>(AppResources.DrawableRes.emojiAnimated)
            cpEmojiIv.setImageResource(EmojiRegistry.INSTANCE.getEmojiResId(item.emojiData?.emojiId))

            // The animation runs only while the flag is false. The flag is set to true before the
            // fade starts, so rebinding the same message after scrolling shows the emoji without
            // replaying the animation.
            if (item.isShowAnimator == false) {
                item.isShowAnimator = true
                SlideAnimUtils.fadeTo(helper.getView<View>(AppResources.DrawableRes.emojiAnimated))
            }
            bindWealthLevelBadge(helper, item)
        }
    }

    // This is reached only for ids registered in init, and the avatar is the only id handled here.
    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: IItemType,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)

        if (data is LantaRenEmojiStyle10008) {
            when (view.id) {
                AppResources.DrawableRes.avatar -> {
                    // The owning adapter must be a MessageActionAdapter that holds an activity, or
                    // the cast and the later getActivity()!! throw.
                    val adapter = getAdapter() as MessageActionAdapter
                    // The popup closes on an outside touch, moves up with the keyboard and cannot
                    // be dragged.
                    val builder = XPopup.Builder(adapter.getActivity())
                        .dismissOnTouchOutside(true)
                        .isViewMode(false)
                        .moveUpToKeyboard(true)
                        .enableDrag(false)
                    // Missing user fields become empty strings and a charm value of 0, so the
                    // popup always gets non-null values. The mode argument is 1005 when the tapped
                    // user id equals the current user id and 1001 otherwise.
                    builder.asCustom(
                        LantaRenAccountPopup(
                            (getAdapter() as MessageActionAdapter).getActivity()!!,
                            "common",
                            data.roomId ?: "",
                            LantaRenAccountUserInfo(
                                data.userInfo?.userId ?: "",
                                data.userInfo?.uid ?: "",
                                data.userInfo?.nickname ?: "",
                                charmValue = data.userInfo?.charmValue ?: 0L
                            ),
                            if (data.userInfo?.userId == AppConfig.getCurrentUserId()) 1005 else 1001,
                            { isCancel ->
                                if (!isCancel) {
                                    // The popup hands this callback a cancel flag, and sendMessage
                                    // gets the user id only when the action was not cancelled.
                                    sendMessage(data.userInfo?.userId ?: "")
                                }
                            },
                            { onMine(data.userInfo?.userId ?: "") },
                            { onClickNote(data.userInfo?.userId ?: "") },
                            onFollowAndFans,
                            onMbit
                        )
                    ).show()
                    // This runs right after show(), so the host callback, which is a no-op by
                    // default, fires whatever the user then does in the popup.
                    onHiedKeyboardAndInput()
                }
            }
        }
    }

    /**
     * 渲染财富等级徽章
     */
    fun bindWealthLevelBadge(helper: BaseViewHolder, item: LantaRenEmojiStyle10008) {
        // The level picks a tier: levels 1 to 10 use the tier1 icon, 11 to 20 tier2, 21 to 30
        // tier3, 31 to 40 tier4 and 41 to 50 tier5. Each tier has its own rounded background with
        // radius 24.
        val badge = helper.getView<TextView>(AppResources.DrawableRes.wealthLevel)
        badge.gravity = Gravity.CENTER
        // With no wealth level, both the badge and its icon are hidden, and the text, icon and
        // size are left as they were.
        if (item.userInfo?.wealthLevel != null){
            // A level of 0 or below hides the badge and icon, but the level text below is still
            // set.
            if (item.userInfo?.wealthLevel!! > 0){
                badge.visibility = View.VISIBLE
                helper.getView<ImageView>(AppResources.DrawableRes.wealthLevelIcon).visibility =
                    View.VISIBLE
            }else{
                badge.visibility = View.GONE
                helper.getView<ImageView>(AppResources.DrawableRes.wealthLevelIcon).visibility =
                    View.GONE
            }
            // For example, level 15 is made visible, shows "15", takes the 11 to 20 branch for the
            // tier2 icon and later gets the 24 dp width.
            helper.setText(AppResources.DrawableRes.wealthLevel, item.userInfo?.wealthLevel.toString())
            if (1 <= item.userInfo?.wealthLevel!!  && item.userInfo?.wealthLevel!!  < 11) {
                helper.setImageResource(AppResources.DrawableRes.wealthLevelIcon, AuthResources.DrawableRes.wealthLevelTier1)
                badge.background = ShapeHelper.createRoundedDrawable("#FFE9DE", 24f)
            } else if (11 <= item.userInfo?.wealthLevel!! && item.userInfo?.wealthLevel!! < 21) {
                helper.setImageResource(AppResources.DrawableRes.wealthLevelIcon, AuthResources.DrawableRes.wealthLevelTier2)
                badge.background = ShapeHelper.createRoundedDrawable("#D8FFCD", 24f)
            } else if (21 <= item.userInfo?.wealthLevel!!  && item.userInfo?.wealthLevel!!  < 31) {
                helper.setImageResource(AppResources.DrawableRes.wealthLevelIcon, AuthResources.DrawableRes.wealthLevelTier3)
                badge.background = ShapeHelper.createRoundedDrawable("#F2ECFF", 24f)
            } else if (31 <= item.userInfo?.wealthLevel!! && item.userInfo?.wealthLevel!! < 41) {
                helper.setImageResource(AppResources.DrawableRes.wealthLevelIcon, AuthResources.DrawableRes.wealthLevelTier4)
                badge.background = ShapeHelper.createRoundedDrawable("#FAEEFF", 24f)
            } else if (41 <= item.userInfo?.wealthLevel!! && item.userInfo?.wealthLevel!! < 51) {
                helper.setImageResource(AppResources.DrawableRes.wealthLevelIcon, AuthResources.DrawableRes.wealthLevelTier5)
                badge.background = ShapeHelper.createRoundedDrawable("#FFF5CB", 24f)
            }
        } else {
            badge.visibility = View.GONE
            helper.getView<ImageView>(AppResources.DrawableRes.wealthLevelIcon).visibility =
                View.GONE
        }
        // The height is 11 dp in both cases. Levels 1 to 10 get an 18 dp wide badge and levels 11
        // to 50 a 24 dp one.
        val w = 18
        val h = 11
        val level = item.userInfo?.wealthLevel
        if (level != null) {
            if (1 <= level && level < 11) {
                val lp = RelativeLayout.LayoutParams(dpToPx(w), dpToPx(h)).apply {
                    // -1 is RelativeLayout.TRUE, so the badge is pinned to the parent's start edge
                    // and centred vertically, then offset by a 5 dp top margin and a 7 dp left
                    // margin.
                    addRule(RelativeLayout.ALIGN_PARENT_START, -1)
                    addRule(RelativeLayout.CENTER_VERTICAL, -1)
                    topMargin = dpToPx(5)
                    leftMargin = dpToPx(7)
                }
                badge.layoutParams = lp
            } else if (11 <= level && level < 51) {
                val lp = RelativeLayout.LayoutParams(dpToPx(24), dpToPx(h)).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_START, -1)
                    addRule(RelativeLayout.CENTER_VERTICAL, -1)
                    topMargin = dpToPx(5)
                    leftMargin = dpToPx(7)
                }
                badge.layoutParams = lp
            }
        }
    }
}
