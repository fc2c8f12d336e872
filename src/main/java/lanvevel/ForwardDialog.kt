/*
 * A confirmation dialog that forwards chosen messages to chosen friends. Its inputs live only in
 * the fragment arguments, and the getters read them back on every access. Tapping send disables
 * the button, looks the messages up by id, then sends every message to every friend as a
 * one-to-one forward. A countdown over all those sends calls finish exactly once, which toasts the
 * result and dismisses.
 */
package lanvevel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AppConfig
import app.push2.loadImageDefault
import app.push2.showFragmentToast
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.DialogLanveVelBinding
import com.melrinix.model.im.ConversionType
import com.melrinix.model.im.IMFriend
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import im.adapter.MessageListAdapter

/**
 * 确认转发弹窗 (LanveVelFragment): shows the picked friends and the first forwarded message; on
 * send, each message of [messageIds] goes to each friend as a forward, with [conversionName] as
 * the name the forward carries.
 */
class ForwardDialog(
    friends: List<IMFriend>,
    messageIds: List<String>,
    messageFirstContext: String,
    conversionName: String?,
) : DialogFragment() {
    // The fragment manager re-creates the dialog through the no-argument constructor; the friends
    // and messages are kept in the arguments, where the re-created dialog finds them again.
    constructor() : this(emptyList(), emptyList(), "", null)
    init {
        // Friends go in as a parcelable list and message ids as a string list; the getters below
        // read these same keys back.
        arguments = bundleOf("messageFirstContext" to messageFirstContext, "conversionName" to conversionName)
            .apply { putParcelableArrayList("friends", ArrayList(friends)); putStringArrayList("messageIds", ArrayList(messageIds)) }
    }
    /**
     * A missing key reads as an empty list. Each access rebuilds the list from the bundle.
     */
    private val friends: List<IMFriend> get() = requireArguments().getParcelableArrayList<IMFriend>("friends").orEmpty()
    private val messageIds: List<String> get() = requireArguments().getStringArrayList("messageIds").orEmpty()
    private val messageFirstContext: String get() = requireArguments().getString("messageFirstContext", "")
    private val conversionName: String? get() = requireArguments().getString("conversionName")

    private lateinit var binding: DialogLanveVelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLanveVelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loading.isVisible = false
        // One friend shows their avatar, several show the row of the picked friends' avatars.
        binding.shapeableImageView2.isVisible = friends.size == 1
        binding.recyclerView2.isVisible = friends.size > 1
        // With no friends, both views stay hidden, but the else branch still fills the hidden row.
        if (friends.size == 1) {
            binding.shapeableImageView2.loadImageDefault(friends[0].userAvatar)
        } else {
            binding.recyclerView2.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView2.adapter = MessageListAdapter().apply { submitList(friends.map { it.userAvatar.orEmpty() }) }
        }
        binding.textView19.text = "发送给："
        // The alias is used unless it is null or empty, in which case the user name is used; names
        // are joined with "、".
        binding.textView20.text = friends.joinToString("、") { it.alias.takeUnless { a -> a.isNullOrEmpty() } ?: it.userName.orEmpty() }
        binding.textView21.text = messageFirstContext
        binding.textView22.text = "取消"
        binding.textView22.setOnClickListener { dismissAllowingStateLoss() }
        binding.textView23.text = "发送"
        binding.textView23.setOnClickListener { forward() }
    }

    private fun forward() {
        // Disabling the button stops a second tap from starting a second round of sends. It is
        // never re-enabled, because finish dismisses the dialog.
        binding.textView23.isEnabled = false
        binding.loading.isVisible = true
        // If the lookup fails, the dialog finishes as failed without sending anything.
        IMHelper.queryMessageListByUuid(messageIds, { send(it) }, { finish(false) })
    }

    private fun send(messages: List<V2NIMMessage>) {
        val sender = AppConfig.currentUserId
        // One answer is expected per message per friend: for example, 2 messages to 3 friends
        // makes left = 6.
        var left = messages.size * friends.size
        // With no signed-in user, or nothing to send, the dialog fails at once, because the
        // countdown would never reach zero.
        if (sender == null || left == 0) {
            finish(false)
            return
        }
        var failed = false
        // Once any send fails, failed stays true. With 6 sends and one failure, the failure toast
        // appears only after the sixth answer.
        val done = { ok: Boolean ->
            failed = failed || !ok
            if (--left == 0) finish(!failed)
        }
        // Progress callbacks are ignored; only success or failure counts down.
        friends.forEach { friend ->
            messages.forEach { message ->
                IMHelper.sendForwardMessage(
                    nimMessage = message,
                    forwardType = ConversionType.C2C,
                    sendAccount = sender,
                    extraNickname = conversionName,
                    targetAccount = friend.userId,
                    targetTeamId = null,
                    onSuccess = { done(true) },
                    onProgress = {},
                    onFailed = { done(false) })
            }
        }
    }

    private fun finish(ok: Boolean) {
        // Answers can arrive after the dialog has left its host; in that case it returns without a
        // toast or a dismiss.
        if (!isAdded) return
        showFragmentToast(if (ok) "已转发" else "转发失败")
        dismissAllowingStateLoss()
    }
}
