package game.input

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AppConfig
import app.lantaren.adapter.MessageActionAdapter
import app.push2.showFragmentToast
import com.garvidor.netease_im.IMHelper
import com.melrinix.model.data.AtUser
import com.melrinix.model.data.CustomAitContent
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.voicecall.bean.IItemType
import com.melrinix.voicecall.bean.LantaRenAitUser
import com.melrinix.voicecall.bean.LantaRenOrdinaryMessage
import com.melrinix.voicecall.databinding.FragmentGameInputMessageBinding
import com.melrinix.voicecall.helper.CloudIMHelper

/**
 * The room's chat sheet in listener mode (LantaRenFragment.showGameSendDialog): the room's
 * messages, a text field that sends to the room's chatroom, with an @mention of [atUserInfo] when
 * the sheet was opened from a user. Sent messages are handed back so the room's lists show them.
 */
class GameInputMessageFragment(
    private val roomId: String,
    private val roomInfo: LantaRenInfo?,
    private val atUserInfo: UserInfo?,
    private val messages: List<IItemType>?,
    onTip: (String) -> Unit,
    private val onSendMessage: (LantaRenOrdinaryMessage) -> Unit,
    private val onSendAit: (LantaRenAitUser) -> Unit,
    onMine: (String) -> Unit,
    private val onShown: () -> Unit,
    private val onClosed: () -> Unit,
    onSendEmoji: (String?) -> Unit,
    onFollowAndFans: (String) -> Unit,
    onMbti: (String) -> Unit,
) : DialogFragment() {
    // The fragment manager re-creates the sheet through the no-argument constructor after a
    // restore. The room's callbacks and messages can't be kept, so the re-created sheet closes
    // (onCreate); the user opens it again from the room.
    constructor() : this("", null, null, null, {}, {}, {}, {}, {}, {}, {}, {}, {})

    lateinit var binding: FragmentGameInputMessageBinding

    private val adapter = MessageActionAdapter(onTip, onMine, {}, { user: UserInfo? -> mention(user) }, { dismiss() }, onFollowAndFans, onMbti)

    private var mentioned: UserInfo? = atUserInfo

    /** A message the room received while the sheet is open. */
    fun addItem(item: IItemType) {
        adapter.addData(item)
        if (::binding.isInitialized) binding.messageList.scrollToPosition(adapter.data.size - 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGameInputMessageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setActivity(requireActivity())
        binding.messageList.layoutManager = LinearLayoutManager(requireContext())
        binding.messageList.adapter = adapter
        adapter.setList(messages?.toMutableList() ?: mutableListOf())
        binding.messageList.scrollToPosition(adapter.data.size - 1)
        binding.actionText.text = roomInfo?.title ?: ""
        mention(atUserInfo)
        binding.sendText.setOnClickListener { send() }
        binding.sendIcon.setOnClickListener { send() }
        onShown()
    }

    private fun mention(user: UserInfo?) {
        mentioned = user
        if (user != null) binding.inputField.setText("@${user.nickname ?: ""} ")
    }

    private fun send() {
        val text = binding.inputField.text.toString().trim()
        if (text.isEmpty()) return
        val target = mentioned
        val failed: (Int) -> Unit = { code -> showFragmentToast(if (code == 102421) "您被禁言了！" else "暂时无法使用聊天功能！") }
        if (target?.userId != null && text.startsWith("@${target.nickname ?: ""}")) {
            val atUsers = listOf(AtUser(target.userId!!, target.nickname ?: ""))
            CloudIMHelper.sendAtMessage(1008, text, atUsers, {
                CloudIMHelper.queryUserInfo(AppConfig.currentUserId ?: "") { me ->
                    val sent = LantaRenAitUser().apply {
                        customAitContent = CustomAitContent(text, atUsers)
                        userInfo = IMHelper.toMyUser(me)
                        roomId = this@GameInputMessageFragment.roomId
                    }
                    sent(sent)
                    onSendAit(sent)
                }
            }, failed)
        } else {
            CloudIMHelper.sendTextMessage(text, { message ->
                CloudIMHelper.queryUserInfo(AppConfig.currentUserId ?: "") { me ->
                    val sent = LantaRenOrdinaryMessage().apply {
                        v2NIMChatroomMessage = message
                        userInfo = IMHelper.toMyUser(me)
                        roomId = this@GameInputMessageFragment.roomId
                    }
                    sent(sent)
                    onSendMessage(sent)
                }
            }, failed)
        }
    }

    private fun sent(item: IItemType) {
        addItem(item)
        mentioned = null
        binding.inputField.setText("")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed()
    }
}
