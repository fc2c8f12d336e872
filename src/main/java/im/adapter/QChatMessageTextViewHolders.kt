package im.adapter

import android.view.View
import app.push2.loadImageDefault
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfTextBinding
import com.melrinix.model.im.IMMessageText
import com.melrinix.model.im.IMQChatMessage
import com.melrinix.model.im.MessageStatus
import qchat.viewmodel.QChatMessageViewModel

/** The text of a QChat message: its text element, or the plain content it carries. */
private fun IMQChatMessage.textOrContent(): String? = (elem as? IMMessageText)?.text ?: content

/**
 * A text message the user sent in a space channel: the text, the sending spinner and the failed
 * mark (tapping it resends), the user's avatar and the time label.
 */
class QChatMessageSelfTextViewHolder(
    val mBinding: LayoutMessageSelfTextBinding,
    mViewModel: QChatMessageViewModel,
) : QChatMessageViewHolder(mBinding, mViewModel) {

    init {
        mBinding.root.setOnClickListener { viewModel.onClickEmptyView() }
        mBinding.ivLayoutIcon.setOnClickListener { viewModel.onClickAvatar(message?.sendUserId) }
        mBinding.ivLayoutError.setOnClickListener { viewModel.onClickResend(message) }
        mBinding.messageText.setOnLongClickListener { view ->
            message?.let { viewModel.onLongClickView(view, it) }
            true
        }
    }

    override fun getBinding(): LayoutMessageSelfTextBinding = mBinding

    override fun bind(data: IMQChatMessage) {
        message = data
        mBinding.messageText.text = data.textOrContent()
        mBinding.tvLayoutName.text = data.sendName
        mBinding.ivLayoutIcon.loadImageDefault(data.sendFaceUrl)
        showStatus(data.sendStatus)
    }

    override fun updateMessage(data: IMQChatMessage) {
        super.updateMessage(data)
        showStatus(data.sendStatus)
    }

    private fun showStatus(status: MessageStatus?) {
        mBinding.pbLoading.visibility = if (status == MessageStatus.SENDING) View.VISIBLE else View.GONE
        mBinding.ivLayoutError.visibility = if (status == MessageStatus.FAIL) View.VISIBLE else View.GONE
    }

    override fun setTimeLabel(visible: Boolean, time: String?) {
        mBinding.tvLayoutTime.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) mBinding.tvLayoutTime.text = time
    }
}
