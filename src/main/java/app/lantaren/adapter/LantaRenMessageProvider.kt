/*
 * Binds one chat-room message row in a multi-type list: avatar, nickname, text, badges, a wealth
 * level tag and a single- or multi-line layout. It also handles taps and long presses on that row.
 * convert fills views only for LantaRenOrdinaryMessage items. Whether the text wraps is read from
 * the item's isMultiline flag; when that flag is null, it is measured and written back through the
 * companion helpers, so later binds of the same item skip the measurement. A tap on the avatar
 * opens an account popup whose actions feed the constructor callbacks, and a long press either
 * passes the user to onAitUser or copies the text.
 */
package app.lantaren.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import common.CommonResources
import app.core.AppConfig
import app.push2.loadImage
import app.push2.runWhenMultilineOrElse
import app.push2.showToast
import res.AppResources
import app.garratia.ShapeHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.UserInfo
import com.melrinix.ui.views.MedalView
import com.melrinix.voicecall.bean.IItemType
import com.melrinix.voicecall.bean.LantaRenOrdinaryMessage
import com.melrinix.voicecall.widget.LantaRenAccountPopup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lxj.xpopup.XPopup
import view.util.DimenUtils

/**
 * Each id-taking callback is called with the message user's userId, or an empty string when the
 * user or id is missing. onFollowAndFans and onMbit are handed to the popup unchanged. The last
 * four callbacks default to no-ops, so only the first four must be supplied.
 */
class LantaRenMessageProvider(
    val sendMessage: (String) -> Unit,
    val onMine: (String) -> Unit,
    val onClickNote: (String) -> Unit,
    val onAitUser: (UserInfo?)->Unit,
    val onHiedKeyboardAndInput: () -> Unit = {},
    val onFollowAndFans: (String) -> Unit = {},
    val onMbit: (String) -> Unit = {},
) :
    BaseItemProvider<IItemType>() {

    // These ids must match views in itemLantaRenMessage, because m() and n() dispatch on view.id.
    init {
        // 头像和消息可长按
        addChildLongClickViewIds(
            AppResources.IdRes.ivUserHead,
            AppResources.IdRes.tvContent
        )
        // 头像可点击
        addChildClickViewIds(AppResources.IdRes.ivUserHead)
    }

    // The multi-type adapter sends items whose type equals this value to this provider, so no
    // other provider in the same adapter may return the same value.
    override val itemViewType: Int get() {
        return 10002
    }

    override val layoutId: Int get() {
        return AppResources.LayoutRes.itemLantaRenMessage
    }

    override fun convert(
        helper: BaseViewHolder,
        item: IItemType
    ) {

        // Items of any other type bind nothing here.
        if (item is LantaRenOrdinaryMessage) {

            val tv = helper.getView<TextView>(AppResources.IdRes.tvContent)
            val userHead = helper.getView<ShapeableImageView>(AppResources.IdRes.ivUserHead)
            // The same avatar view is fetched twice: once as ShapeableImageView for the layout
            // helpers, and once as ImageView for loadImage.
            val userIcon = (helper.getView<ImageView>(AppResources.IdRes.ivUserHead))
            loadImage(userIcon, item.userInfo?.avatar)
            helper.setText(AppResources.IdRes.tvNickname, item.userInfo?.nickname)
            tv.text = item.v2NIMChatroomMessage?.text
            val medalView = helper.getView<MedalView>(AppResources.IdRes.medalView)

            medalView.setBadges(item.userInfo?.badges)

            // isMultiline has three states. true and false apply a known layout directly; null
            // means the line count has not been decided yet.
            if (item.isMultiline == true){
                //多行文本
                setLayoutMultilineTrue(userHead, tv, helper)
            }else if (item.isMultiline == false) {
                //单行文本
                setLayoutMultilineFalse(userHead, tv, helper)
            }else {
                // tv already holds this message's text at this point. Whichever callback runs also
                // stores its answer on the item, so this branch is taken at most once per item.
                runWhenMultilineOrElse(tv, onMultiline = {
                    setMultilineTrue(
                        item,
                        this@LantaRenMessageProvider,
                        userHead,
                        tv,
                        helper
                    )
                }, onSingleLine = {
                    setMultilineFalse(
                        item,
                        this@LantaRenMessageProvider,
                        userHead,
                        tv,
                        helper
                    )
                })
            }

            // Runs after every layout branch, so the wealth tag is refreshed on each bind.
            applyWealthBadge(
                helper,
                item
            )

        }

    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: IItemType,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)

        // Only the avatar is registered for clicks in init, so other child clicks reach here but
        // do nothing after the super call.
        if (data is LantaRenOrdinaryMessage && view.id == AppResources.IdRes.ivUserHead) {
            // Requires the provider's adapter to be a MessageActionAdapter with a non-null
            // activity; otherwise the cast or the !! throws. The popup shows a shadow background,
            // stays put when the keyboard opens, is destroyed on dismiss and cannot be dragged.
            XPopup.Builder(
                (getAdapter() as MessageActionAdapter).getActivity()
            ).hasShadowBg(true).moveUpToKeyboard(false).isDestroyOnDismiss(true).enableDrag(false).asCustom(
                LantaRenAccountPopup(
                    (getAdapter() as MessageActionAdapter).getActivity()!!,
                    "common",data.roomId?:"",
                    com.melrinix.model.data.LantaRenAccountUserInfo(
                        data.userInfo?.userId?:"",
                        data.userInfo?.uid?:"",
                        data.userInfo?.nickname?:"",
                        charmValue = data.userInfo?.charmValue?:0
                    ),
                    // 1005: 自己, 1001: 其他用户
                    if(data.userInfo?.userId == AppConfig.currentUserId)
                        1005
                    else
                        1001,
                    onSendMessageAndAddFriend = {
                        if (!it) {
                            // Runs only when the popup reports false to this callback.
                            this@LantaRenMessageProvider.sendMessage(data.userInfo?.userId?:"")
                        }
                    },
                    onMine = {
                        this@LantaRenMessageProvider.onMine(data.userInfo?.userId?:"")
                    },
                    onClickNote = {
                        this@LantaRenMessageProvider.onClickNote(data.userInfo?.userId?:"")
                    },
                    onFollowAndFans,
                    onMbit,
                )
            ).show()
            // Called on every avatar tap, after the popup has been shown.
            onHiedKeyboardAndInput()
        }
    }

    override fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: IItemType,
        position: Int
    ): Boolean {
        // Rows that are not messages still consume the long press.
        if (data !is LantaRenOrdinaryMessage) {
            return true
        }

        // Ids other than the two registered in init fall through without action.
        when(view.id){
            AppResources.IdRes.ivUserHead->{
                onAitUser.invoke(data.userInfo)
            }
            AppResources.IdRes.tvContent->{
                //复制
                val cmb = BaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE)
                        // The safe cast yields null if the service is not a ClipboardManager. The
                        // ?. call then copies nothing, but the toast below is still shown.
                        as? ClipboardManager
                val clip = ClipData.newPlainText(
                    "simple text",
                    data.v2NIMChatroomMessage?.text)
                cmb?.setPrimaryClip(clip)
                showToast(BaseApplication.instance, "复制成功")
            }
        }


        // Every path returns true, including rows that are not messages.
        return true
    }

    companion object {
        /**
         * Casts without checking, so callers must pass a LantaRenOrdinaryMessage; the only
         * callers sit inside the type check in c().
         */
        private fun setMultilineTrue(
            type: IItemType,
            messageProvider: LantaRenMessageProvider,
            userHead: ShapeableImageView,
            tv: TextView,
            helper: BaseViewHolder
        ) {
            (type as LantaRenOrdinaryMessage).isMultiline = true
            // After caching, this calls the same routine as the cached true branch in convert, so
            // measured and cached rows look identical.
            messageProvider.setLayoutMultilineTrue(userHead, tv, helper)
        }

        private fun setMultilineFalse(
            type: IItemType,
            messageProvider: LantaRenMessageProvider,
            userHead: ShapeableImageView,
            tv: TextView,
            helper: BaseViewHolder
        ) {
            (type as LantaRenOrdinaryMessage).isMultiline = false
            messageProvider.setLayoutMultilineFalse(userHead, tv, helper)
        }
    }

    private fun setLayoutMultilineTrue(
        userHead: ShapeableImageView,
        tv: TextView,
        helper: BaseViewHolder
    ) {
        // Both layout helpers set the same three things: avatar size and gravity, line spacing,
        // and background. A recycled row therefore keeps nothing from its previous message. The
        // avatar is always 35 dp square.
        val layoutParams = LinearLayout.LayoutParams(
            DimenUtils.dp(35),
            DimenUtils.dp(35)
        )
        layoutParams.gravity = Gravity.TOP
        userHead.layoutParams = layoutParams
        // Adds 2 px of extra spacing and multiplies line height by 1.2. The single-line helper
        // resets this to 0 and 1.0.
        tv.setLineSpacing(2f, 1.2f)
        helper.getView<LinearLayout>(AppResources.IdRes.llMessage)
            .setBackgroundResource(AppResources.DrawableRes.bgMessageMultiline)
    }

    private fun setLayoutMultilineFalse(
        userHead: ShapeableImageView,
        tv: TextView,
        helper: BaseViewHolder
    ) {
        val layoutParams = LinearLayout.LayoutParams(
            DimenUtils.dp(35),
            DimenUtils.dp(35)
        )
        // Single-line rows center the avatar vertically, while multi-line rows pin it to the top.
        layoutParams.gravity = Gravity.CENTER
        userHead.layoutParams = layoutParams
        tv.setLineSpacing(0f, 1.0f)
        helper.getView<LinearLayout>(AppResources.IdRes.llMessage)
            .setBackgroundResource(AppResources.DrawableRes.bgMessageSingleLine)
    }

    /**
     * 群聊 财富标识
     */
    private fun applyWealthBadge(
        helper: BaseViewHolder,
        item: LantaRenOrdinaryMessage
    ) {
        val tvWealthLevel =
            helper.getView<TextView>(AppResources.IdRes.tvWealthLevel)
        // Gravity is set again on every bind, before any visibility or background change.
        tvWealthLevel.gravity = Gravity.CENTER


        // When the user or level is null, the else branch hides both the level text and the icon.
        val wealthLevel = item.userInfo?.wealthLevel?.toInt()
        if (wealthLevel != null) {
            // Example: level 0 or a negative level hides both views. The text at the next step is
            // still set, for instance to "0".
            if (wealthLevel > 0) {
                helper.getView<TextView>(AppResources.IdRes.tvWealthLevel).visibility = View.VISIBLE
                helper.getView<ImageView>(AppResources.IdRes.ivWealthLevel).visibility = View.VISIBLE
            } else {
                helper.getView<TextView>(AppResources.IdRes.tvWealthLevel).visibility = View.GONE
                helper.getView<ImageView>(AppResources.IdRes.ivWealthLevel).visibility = View.GONE
            }

            // Shows the unconverted wealthLevel value's own toString, not the converted Int.
            helper.setText(AppResources.IdRes.tvWealthLevel, item.userInfo?.wealthLevel.toString())

            // Example: level 15 falls in 11..20, so the row gets icWealthLevel2 and the second
            // rounded background with radius 24. Levels above 50 match no branch.
            when (wealthLevel) {
                in 1..10 -> {
                    helper.setImageResource(
                        AppResources.IdRes.ivWealthLevel,
                        CommonResources.DrawableRes.icWealthLevel1
                    )
                    tvWealthLevel.background =
                        ShapeHelper.createRoundedDrawable("#FFE9DE", 24f)
                }
                in 11..20 -> {
                    helper.setImageResource(
                        AppResources.IdRes.ivWealthLevel,
                        CommonResources.DrawableRes.icWealthLevel2
                    )
                    tvWealthLevel.background =
                        ShapeHelper.createRoundedDrawable("#D8FFCD", 24f)
                }
                in 21..30 -> {
                    helper.setImageResource(
                        AppResources.IdRes.ivWealthLevel,
                        CommonResources.DrawableRes.icWealthLevel3
                    )
                    tvWealthLevel.background =
                        ShapeHelper.createRoundedDrawable("#F2ECFF", 24f)
                }
                in 31..40 -> {
                    helper.setImageResource(
                        AppResources.IdRes.ivWealthLevel,
                        CommonResources.DrawableRes.icWealthLevel4
                    )
                    tvWealthLevel.background =
                        ShapeHelper.createRoundedDrawable("#FAEEFF", 24f)
                }
                in 41..50 -> {
                    helper.setImageResource(
                        AppResources.IdRes.ivWealthLevel,
                        CommonResources.DrawableRes.icWealthLevel5
                    )
                    tvWealthLevel.background =
                        ShapeHelper.createRoundedDrawable("#FFF5CB", 24f)
                }
            }
        } else {
            helper.getView<TextView>(AppResources.IdRes.tvWealthLevel).visibility = View.GONE
            helper.getView<ImageView>(AppResources.IdRes.ivWealthLevel).visibility = View.GONE
        }


        // The level is read and converted again. A null level makes both range checks false, so
        // the layout params are left unchanged. Example: level 7 gives an 18x11 dp tag and level
        // 42 gives 24x11 dp. Both tags are start-aligned, vertically centered, with 5 dp top and 7
        // dp left margins.
        if (item.userInfo?.wealthLevel?.toInt() in 1..10) {
            val layoutParams1 = RelativeLayout.LayoutParams(
                DimenUtils.dp(18),
                DimenUtils.dp(11)
            )
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
            layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            layoutParams1.topMargin = DimenUtils.dp(5)
            layoutParams1.leftMargin = DimenUtils.dp(7)
            tvWealthLevel.layoutParams = layoutParams1
        } else if (item.userInfo?.wealthLevel?.toInt() in 11..50) {
            val layoutParams1 = RelativeLayout.LayoutParams(
                DimenUtils.dp(24),
                DimenUtils.dp(11)
            )
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
            layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            layoutParams1.topMargin = DimenUtils.dp(5)
            layoutParams1.leftMargin = DimenUtils.dp(7)
            tvWealthLevel.layoutParams = layoutParams1
        }

    }

}
