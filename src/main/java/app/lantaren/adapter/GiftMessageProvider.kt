/*
 * Renders a gift row in a chat list: sender avatar, nickname and badges, a styled sentence naming
 * the receiver with an inline gift thumbnail and "name*count", plus a wealth-level tag that also
 * tints the content text. convert loads the thumbnail with Glide as a 55x55 bitmap and builds the
 * sentence only when the bitmap arrives, using the content TextView's tag to drop results meant
 * for a row that has since been rebound. On the first layout the text's line count picks multiline
 * or single-line styling, and the choice is cached on the item's isMultiline so later binds skip
 * the measuring. Avatar taps and row long presses open the same account popup, whose actions are
 * forwarded to the constructor callbacks, while an avatar long press hands the sender's user info
 * to onAitUser.
 */
package app.lantaren.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.auth.AppResources
import app.core.AppConfig
import app.media.TypefaceSpanUtils
import app.push2.Resources2
import app.push2.loadImage
import app.push2.runWhenMultilineOrElse
import app.garratia.ShapeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.LantaRenAccountUserInfo
import com.melrinix.ui.views.MedalView
import com.melrinix.voicecall.R as VRR
import com.melrinix.voicecall.bean.IItemType
import com.melrinix.voicecall.bean.LantaRenGiftMerge
import com.melrinix.voicecall.widget.LantaRenAccountPopup
import com.bumptech.glide.request.target.CustomTarget as BaseCustomTarget
import com.lxj.xpopup.XPopup.Builder as PopupBuilder
import com.chad.library.adapter.base.provider.BaseItemProvider as DressingAdapter
import view.util.DimenUtils

/**
 * Row provider for LantaRenGiftMerge items in the room chat list. The callbacks receive the
 * sender's userId, with "" when the sender has no userInfo.
 */
class GiftMessageProvider(
    val sendMessage: (user: String) -> Unit,
    val onMine: (user: String) -> Unit,
    val onClickNote: (user: String) -> Unit,
    val onAitUser: (user: UserInfo?) -> Unit,
    val onHiedKeyboardAndInput: () -> Unit = {},
    val onFollowAndFans: (user: String) -> Unit = {},
    val onMbit: (String) -> Unit = { _ -> },
) : DressingAdapter<IItemType>(){

    // The avatar and the name both raise child clicks, but onChildClick only acts on the avatar
    // id, so a name tap reaches only the superclass handler.
    init {
        addChildClickViewIds(VRR.id.iv_avatar, VRR.id.tv_name)
        addChildLongClickViewIds(VRR.id.iv_avatar)
    }

    // Multiline styling: the icon is pinned to the top, lines get 2px extra plus a 1.2x
    // multiplier, and the multi-line gradient goes on ll_content. bindSingleLineLayout sets the
    // same three properties, so a recycled row never keeps the other mode's values.
    private fun ShapeableImageView.bindMultilineLayout(tvContent: TextView, helper: BaseViewHolder) {
        val imgSize = DimenUtils.dp(35) // 保持正方形

        // 设置图标的LayoutParams
        val imgParams = LinearLayout.LayoutParams(imgSize, imgSize)
        imgParams.gravity = Gravity.TOP // 图标顶部对齐
        // The new params replace the ones from the layout file, so any margins declared there are
        // dropped, and the avatar is assumed to sit in a LinearLayout.
        layoutParams = imgParams

        // 设置行间距
        tvContent.setLineSpacing(2f, 1.2f)

        helper.getView<LinearLayout>(VRR.id.ll_content)
            .setBackgroundResource(VRR.drawable.p_shape_gradient_content)
    }

    // Single-line counterpart: the icon is centered vertically, spacing goes back to the default
    // (0 extra, 1.0 multiplier), and the single-line gradient is applied.
    private fun ShapeableImageView.bindSingleLineLayout(tvContent: TextView, helper: BaseViewHolder) {
        val imgSize = DimenUtils.dp(35) // 保持正方形

        // 设置图标的LayoutParams
        val imgParams = LinearLayout.LayoutParams(imgSize, imgSize)
        imgParams.gravity = Gravity.CENTER // 图标居中对齐
        layoutParams = imgParams

        // 设置行间距
        tvContent.setLineSpacing(0f, 1.0f)

        helper.getView<LinearLayout>(VRR.id.ll_content)
            .setBackgroundResource(VRR.drawable.p_shape_gradient_single_content)
    }

    override val layoutId get() = VRR.layout.v_gift_message_item

    // The multi-type adapter routes items to providers by this value, so it has to differ from the
    // values of the other providers on the same adapter.
    override val itemViewType get() = 10007

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: IItemType) {
        // Rows whose item is not a LantaRenGiftMerge are left as they are.
        if (item is LantaRenGiftMerge) {
            val tvContent = helper.getView<TextView>(VRR.id.tv_content)
            val ivHead = helper.getView<ShapeableImageView>(VRR.id.iv_avatar)
            ivHead.loadImage(item.userInfo?.avatar)
            helper.setText(VRR.id.tv_name, item.userInfo?.nickname)
            val medalView = helper.getView<MedalView>(VRR.id.medal_view)
            medalView.setBadges(item.userInfo?.badges)

            // Marks which item this row shows right now. The Glide callback compares by identity
            // and returns early if the holder was rebound while the thumbnail loaded, so a late
            // bitmap cannot overwrite a newer message.
            tvContent.tag = item
            // A CustomTarget is not tied to a view, so Glide does not cancel the earlier request
            // when the row is recycled. The tag check above is what guards against stale results.
            Glide.with(context)
                .asBitmap()
                .load(item.giftMerge?.gift?.thumbnail?: "")
                .centerCrop()
                .into(object : BaseCustomTarget<Bitmap>(55, 55) {
                    override fun onResourceReady(
                        resource: Bitmap ,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Everything below runs only for the item still bound to this row.
                        if (tvContent.tag !== item) return
                        val typefaceUtils = TypefaceSpanUtils
                        // Builds "送给 " + receiver nickname + the thumbnail as an image span + gift
                        // name, "*" and count in yellow. For example, receiver Ann with gift Rose
                        // and count 3 gives "送给 Ann[image]Rose*3".
                        val sendText = typefaceUtils.createTypefaceText(
                            "送给 ",
                            typefaceUtils.getRegularTypeface(),
                            13f,
                            ContextCompat.getColor(context, Resources2.color.white_ffffff)
                        )

                        // 创建其他文本
                        sendText.append(
                            typefaceUtils.createTypefaceText(
                                item.giftMerge?.receiver?.nickname,
                                typefaceUtils.getRegularTypeface(),
                                13f,
                                ContextCompat.getColor(context, Resources2.color.white_ffffff)
                            )
                        ).append(
                            typefaceUtils.createBitmapText(
                                context, resource
                            )
                        ).append(
                            typefaceUtils.createTypefaceText(
                                item.giftMerge?.gift?.giftName + "*" + item.giftMerge?.gift?.count,
                                typefaceUtils.getRegularTypeface(),
                                13f,
                                ContextCompat.getColor(context, Resources2.color.yellow_ffe94c)
                            )
                        )
                        val message = sendText
                        // The text must be set before measuring, because runWhenMultilineOrElse
                        // decides from the text now in the view.
                        tvContent.text = message

                        // isMultiline has three states: true or false once measured, and null
                        // before the first measurement, which is the only case that measures.
                        if (item.isMultiline == true) {
                            ivHead.bindMultilineLayout(tvContent,  helper)
                        } else if (item.isMultiline == false) {
                            ivHead.bindSingleLineLayout(tvContent, helper)
                        } else {
                            // 首次绑定时按实际行数选择布局，并记录结果
                            tvContent.runWhenMultilineOrElse(
                                onMultiline = {
                                    item.isMultiline = true
                                    ivHead.bindMultilineLayout(tvContent, helper)
                                },
                                onSingleLine = {
                                    item.isMultiline = false
                                    ivHead.bindSingleLineLayout(tvContent, helper)
                                }
                            )
                        }
                    }

                    // A failed load falls back to a blank, fully transparent 55x55 bitmap, so the
                    // sentence still appears, just without a visible gift image.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onResourceReady(Bitmap.createBitmap(55, 55, Bitmap.Config.ARGB_8888), null)
                    }

                    // Nothing is reset when Glide clears the target, so the text stays as it was
                    // set.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                })

            // Runs on every bind right away, before the thumbnail callback fires, so the level tag
            // and the text color are set even while the image loads.
            bindWealthLevel(helper, item, tvContent)
        }
    }

    // An avatar tap opens the account popup for the sender. category is 1005 when the sender is
    // the signed-in user (AppConfig.currentUserId) and 1001 otherwise.
    override fun onChildClick(helper: BaseViewHolder, view: View, data: IItemType, position: Int) {
        super.onChildClick(helper, view, data, position)
        if (data is LantaRenGiftMerge) {
            when(view.id) {
                VRR.id.iv_avatar -> {
                    // Requires the owning adapter to be a MessageActionAdapter with a non-null
                    // activity: the cast or the !! throws otherwise.
                    PopupBuilder((getAdapter() as MessageActionAdapter).activity!!)
                        .hasShadowBg(true)
                        .autoOpenSoftInput(false).isDestroyOnDismiss(true).isViewMode(false)
                        .asCustom(
                            LantaRenAccountPopup(
                                context = (getAdapter() as MessageActionAdapter).activity!!,
                                "common",
                                roomId = data.roomId ?: "",
                                info = LantaRenAccountUserInfo(
                                    userId = data.userInfo?.userId ?: "",
                                    uid = data.userInfo?.uid ?: "",
                                    userName = data.userInfo?.nickname ?: "",
                                    charmValue = data.userInfo?.charmValue ?: 0,
                                ),
                                category = if (data.userInfo?.userId == AppConfig.currentUserId) 1005 else 1001,
                                onSendMessageAndAddFriend = {
                                    if (!it) sendMessage(data.userInfo?.userId?: "")
                                },
                                onMine = { onMine(data.userInfo?.userId?: "") },
                                onClickNote = { onClickNote(data.userInfo?.userId?: "") },
                                onFollowAndFans = { onFollowAndFans(it) },
                                onMbit = { onMbit(it) },
                            )
                        )
                        .show()
                    // Called after show() so the keyboard and input close as the popup opens.
                    onHiedKeyboardAndInput()
                }
            }
        }
    }

    // An avatar long press passes the sender's possibly null userInfo to onAitUser. Returning true
    // for any view marks the long press as handled.
    override fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: IItemType,
        position: Int
    ): Boolean {
        if (data is LantaRenGiftMerge) {
            when (view.id) {
                VRR.id.iv_avatar -> onAitUser(data.userInfo)
            }
        }
        return true
    }

    // A long press on the whole row opens the same popup as an avatar tap, with isViewMode(true)
    // where the tap uses false. The builder gets the activity without !!, but the popup's context
    // still uses !!.
    override fun onLongClick(helper: BaseViewHolder, view: View, data: IItemType, position: Int): Boolean {
        super.onLongClick(helper, view, data, position)
        if (data is LantaRenGiftMerge) {
            PopupBuilder((getAdapter() as MessageActionAdapter).activity)
                .hasShadowBg(true)
                .autoOpenSoftInput(false).isDestroyOnDismiss(true).isViewMode(true)
                .asCustom(
                    LantaRenAccountPopup(
                        context = (getAdapter() as MessageActionAdapter).activity!!,
                        "common",
                        roomId = data.roomId ?: "",
                        info = LantaRenAccountUserInfo(
                            userId = data.userInfo?.userId ?: "",
                            uid = data.userInfo?.uid ?: "",
                            userName = data.userInfo?.nickname ?: "",
                            charmValue = data.userInfo?.charmValue ?: 0,
                        ),
                        category = if (data.userInfo?.userId == AppConfig.currentUserId) 1005 else 1001,
                        onSendMessageAndAddFriend = {
                            if (!it) sendMessage(data.userInfo?.userId?: "")
                        },
                        onMine = { onMine(data.userInfo?.userId?: "") },
                        onClickNote = { onClickNote(data.userInfo?.userId?: "") },
                        onFollowAndFans = { onFollowAndFans(it) },
                        onMbit = { onMbit(it) },
                    )
                )
                .show()
            onHiedKeyboardAndInput()
        }
        return true
    }

    // Maps the sender's wealth level to the tag's visibility, icon, tag background, content text
    // color and tag size. For example, level 15 gives the silver icon, a #D8FFCD tag, #6BE198
    // content text and a 24x11dp tag. A level of 0, null or above 50 matches no when branch, so
    // the icon, tag background, text color and tag size stay as the recycled row last set them.
    fun bindWealthLevel(helper: BaseViewHolder, item: LantaRenGiftMerge, tvContent: TextView) {
        helper.getView<TextView>(VRR.id.tv_level).run {
            gravity = Gravity.CENTER
            // A null level hides the badge like a level of 0. The when blocks below match nothing
            // for null.
            val wealthLevel = item.userInfo?.wealthLevel ?: 0
            // Only the visibility of the tag and the icon depends on this check; both are shown or
            // hidden together.
            if (wealthLevel > 0) {
                visibility = View.VISIBLE
                helper.getView<ImageView>(VRR.id.iv_level).visibility = View.VISIBLE
            } else {
                visibility = View.GONE
                helper.getView<ImageView>(VRR.id.iv_level).visibility = View.GONE
            }
            // Uses the raw nullable value, so a null level sets the text "null", but the tag is
            // already GONE in that case.
            helper.setText(VRR.id.tv_level, item.userInfo?.wealthLevel.toString())
        }
        // 按财富等级区间设置等级图标、标签背景和内容文字颜色
        when(item.userInfo?.wealthLevel) {
            in 1..10 -> {
                helper.setImageResource(VRR.id.iv_level, AppResources.drawable.p_ic_bronze_wealth)
                helper.getView<TextView>(VRR.id.tv_level).apply {
                    background = ShapeHelper.createRoundedDrawable("#FFE9DE", 24f)
                    tvContent.setTextColor(Color.parseColor("#FFC379"))
                }
            }
            in 11..20 -> {
                helper.setImageResource(VRR.id.iv_level, AppResources.drawable.p_ic_sliver_wealth)
                helper.getView<TextView>(VRR.id.tv_level).apply {
                    background = ShapeHelper.createRoundedDrawable("#D8FFCD", 24f)
                    tvContent.setTextColor(Color.parseColor("#6BE198"))
                }
            }
            in 21..30 -> {
                helper.setImageResource(VRR.id.iv_level, AppResources.drawable.p_ic_gold_wealth)
                helper.getView<TextView>(VRR.id.tv_level).apply {
                    background = ShapeHelper.createRoundedDrawable("#F2ECFF", 24f)
                    tvContent.setTextColor(Color.parseColor("#C0A2FF"))
                }
            }
            in 31..40 -> {
                helper.setImageResource(VRR.id.iv_level, AppResources.drawable.p_ic_crystal_wealth)
                helper.getView<TextView>(VRR.id.tv_level).apply {
                    background = ShapeHelper.createRoundedDrawable("#FAEEFF", 24f)
                    tvContent.setTextColor(Color.parseColor("#FF9AD5"))
                }
            }
            in 41..50 -> {
                helper.setImageResource(VRR.id.iv_level, AppResources.drawable.p_ic_dignity_wealth)
                helper.getView<TextView>(VRR.id.tv_level).apply {
                    background = ShapeHelper.createRoundedDrawable("#FFF5CB", 24f)
                    tvContent.setTextColor(Color.parseColor("#FF8069"))
                }
            }
        }
        // 按等级区间调整等级标签的宽度
        when(item.userInfo?.wealthLevel) {
            in 1..10 -> {
                // Levels 1–10 get an 18dp-wide tag. Level 10, for instance, lands here, while
                // level 11 falls to the 24dp branch below.
                val layoutParams = RelativeLayout.LayoutParams(
                    DimenUtils.dp(18),
                    DimenUtils.dp(11)
                )
                // Fresh RelativeLayout params replace the layout file's, so the alignment rules
                // and the 5dp top and 7dp left margins are restated here. The tag is assumed to
                // sit in a RelativeLayout.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                layoutParams.topMargin = DimenUtils.dp(5)
                layoutParams.leftMargin = DimenUtils.dp(7)
                helper.getView<TextView>(VRR.id.tv_level).layoutParams = layoutParams
            }
            in 11..50 -> {
                // Levels 11–50 share one 24dp width, even though the icon and colors above change
                // every ten levels. Both branches keep the height at 11dp.
                val layoutParams = RelativeLayout.LayoutParams(
                    DimenUtils.dp(24),
                    DimenUtils.dp(11)
                )
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                layoutParams.topMargin = DimenUtils.dp(5)
                layoutParams.leftMargin = DimenUtils.dp(7)
                helper.getView<TextView>(VRR.id.tv_level).layoutParams = layoutParams
            }
        }
    }
}
