package qchat.viewmodel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam
import com.melrinix.model.data.SpaceInfo
import com.garvidor.netease_im.model.SpaceCardCustomMessageAttachment
import com.garvidor.netease_im_ui.databinding.DialogContactAtSelectorBinding

/**
 * Bottom sheet at 70% of screen height with a transparent window background; built send parameters
 * go to onSendMessage.
 */
class SpaceCardSelectorDialog(
    private val channelId: Long,
    private val messageId: Long,
    private val onSendMessage: (QChatSendMessageParam) -> Unit
) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it before that throws.
     */
    private lateinit var binding: DialogContactAtSelectorBinding
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: LoadMoreAdapter
    private var selectedIndex = 0
    private var keyword: String? = null

    private var showCombinedNick = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the root returned here becomes the fragment's view.
        binding = DialogContactAtSelectorBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 构造一个用于发送`空间卡片消息`的消息对象。
     */
    private fun sendSpaceCard(spaceInfo: SpaceInfo) {
        // 构建原始的消息对象
        val param =
            QChatSendMessageParam(messageId, channelId, MsgTypeEnum.custom)
        param.setMentionedAll(false)
        param.setHistoryEnable(true)
        param.pushContent = "[空间卡片]"
        param.setPushEnable(true)
        param.setNeedPushNick(true)
        param.body = "[空间卡片]"

        // 创建空间卡片对象.并传入原始的空间信息.
        val attachment = SpaceCardCustomMessageAttachment();
        // 传入原始的空间信息.
        attachment.setSpaceInfo(spaceInfo)
        // 传入自定义消息附件.
        param.attachment = attachment
        // 发送消息出去.
        onSendMessage(param)
        // 发送后关闭对话框
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // 设置对话框高度为屏幕高度的70%
        val displayMetrics = resources.displayMetrics
        // 70% of screen height, truncated toward zero: a 2400 px screen gives 1680.
        val height = (displayMetrics.heightPixels * 0.7).toInt()
        // This unchecked cast throws unless the dialog exists and is a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.t1(height)

        bottomSheetDialog.behavior.p1(false)

        // 初始化RecyclerView
        layoutManager = LinearLayoutManager(context)
        binding.contactList.layoutManager = layoutManager

    }

}
