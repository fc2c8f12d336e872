/*
 * Renders the "entered the room" row of item type 10005 from a LantaRenEnterExit item: a styled
 * line made of the nickname followed by a fixed bold suffix, plus the avatar. Tapping the avatar
 * opens the same account popup the emoji row uses, wired to the constructor callbacks.
 * Long-pressing the avatar hands the user to onAitUser.
 */
package app.lantaren.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.media.TypefaceSpanUtils
import com.lxj.xpopup.XPopup
import com.chad.library.adapter.base.provider.BaseItemProvider as DressingAdapter
import app.push2.Resources2
import app.push2.loadImage
import app.res2.AppResources
import app.core.AppConfig
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.LantaRenAccountUserInfo
import com.melrinix.voicecall.bean.IItemType
import com.melrinix.voicecall.bean.LantaRenEnterExit
import com.melrinix.voicecall.widget.LantaRenAccountPopup

/**
 * 语音房进入房间消息 Provider（类型 10005）
 */
class LantaRenEnterExitProvider (
    val sendMessage: (String?) -> Unit,
    val onMine: (String?) -> Unit,
    val onClickNote: (String?) -> Unit,
    val onAitUser: (UserInfo?) -> Unit,
    val onHiedKeyboardAndInput: () -> Unit = {}
) : DressingAdapter<IItemType>() {

    init {
        // The avatar and nickname are registered for taps and the avatar for long press, but
        // onChildClick below acts only on the avatar id.
        addChildClickViewIds(AppResources.DrawableRes.avatar, AppResources.DrawableRes.nickname)

        addChildLongClickViewIds(AppResources.DrawableRes.avatar)
    }

    // This must match the item type that ChatRoomMessageAdapter assigns to LantaRenEnterExit.
    override val itemViewType: Int get() {
        return 10005
    }

    override val layoutId: Int get() {
        return AppResources.LayoutRes.itemEnterExit
    }

    override fun convert(helper: BaseViewHolder, item: IItemType) {
        if (item is LantaRenEnterExit) {
            // 渲染系统消息文本区域（昵称进入固定消息）
            val content = TypefaceSpanUtils.createTypefaceText(
                item.userInfo?.nickname,
                typeface = TypefaceSpanUtils.getRegularTypeface(),
                size = 13f,
                // 消息头部颜色
                color = ContextCompat.getColor(context, Resources2.Color2.nicknameText)
            ).append(
                TypefaceSpanUtils.createTypefaceText(
                    " 进入房间",
                    typeface = TypefaceSpanUtils.getBoldTypeface(),
                    size = 13f,
                    // 系统消息颜色
                    color = ContextCompat.getColor(context, Resources2.Color2.systemMessageText)
                )
            )
            helper.setText(AppResources.DrawableRes.content,content)
            // 加载头像
            item.userInfo?.let {
                val iv = helper.getView<ImageView>(AppResources.DrawableRes.avatar)
                iv.loadImage(it.avatar)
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
        if (data is LantaRenEnterExit) {

            when (view.id) {
                AppResources.DrawableRes.avatar -> {
                    // The popup is set up the same way as in the emoji row. The adapter must be a
                    // MessageActionAdapter with an activity, or the cast and getActivity()!!
                    // throw.
                    val adapter = getAdapter() as MessageActionAdapter
                    val builder = XPopup.Builder(adapter.getActivity())
                        .dismissOnTouchOutside(true)
                        .isViewMode(false)
                        .moveUpToKeyboard(true)
                        .enableDrag(false)
                    // This popup gets no follow/fans or mbit callbacks. The mode is 1005 for the
                    // current user and 1001 for others, and null user fields become empty strings
                    // or 0.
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
                                    // This is called only when the popup's callback reports that
                                    // the action was not cancelled.
                                    sendMessage(data.userInfo?.userId ?: "")
                                }
                            },
                            { onMine(data.userInfo?.userId ?: "") },
                            { onClickNote(data.userInfo?.userId ?: "") }
                        )
                    ).show()
                    // This fires right after show(), whatever the user does in the popup.
                    onHiedKeyboardAndInput()
                }
            }
        }
    }
    // Always returns true, so every registered long press is reported as consumed, even when no
    // branch acts.
    override fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: IItemType,
        position: Int
    ): Boolean {
        when (data) {
            is LantaRenEnterExit -> {
                when (view.id) {
                    AppResources.DrawableRes.avatar -> {
                        // userInfo may be null here, and it is passed on as it is.
                        onAitUser(data.userInfo)
                    }
                }
            }
        }
        return true
    }
}
