/*
 * Shows conversations to share an item into and sends that item as a custom IM message to the one
 * that is tapped. createFragment sets mode, item, share type and the click callback on the
 * instance, and onCreate then passes mode to the view model's loadTab. While the view is started,
 * two coroutines collect the view model's flows. One fills the adapter and the stored full list,
 * and the other hands conversation updates to ConversationListUpdater. Search filters that stored
 * list. A tap serializes the item according to shareType, marks the target in the view model and
 * sends the message through IMHelper, and only success invokes the caller's callback.
 */
package app.share.friendlist

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.AppResources
import app.core.AppConfig
import app.media.JsonConfig
import app.media.MmkvManager
import app.push2.Result
import app.push2.dpToPx
import app.push2.showFragmentToast
import app.ui.adapter.ShareType
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.UserInfo
import com.melrinix.model.im.ConversionType
import com.melrinix.model.im.ElemType
import com.melrinix.model.im.IMConversion
import com.melrinix.model.im.IMMessageCustom
import com.melrinix.model.im.IMRoomData
import com.melrinix.model.im.IMWebData
import com.garvidor.netease_im.IMHelper
import com.garvidor.share.databinding.FragmentShareFriendListBinding
import kotlinx.coroutines.launch
import shareadapter.FriendListAdapter

class ShareFriendListFragment<T> : Fragment() {
    private lateinit var binding: FragmentShareFriendListBinding

    companion object {
        const val MODE_SINGLE = 1
        const val MODE_MULTI = 2
        const val MODE_ALL = 3

        /**
         * The values are assigned as plain fields and are not put in arguments. They must be set
         * before onCreate, which reads mode.
         */
        fun <R> createFragment(
            mode: Int,
            item: R?,
            shareType: ShareType,
            onClick: () -> Unit
        ): ShareFriendListFragment<R> {
            return ShareFriendListFragment<R>().also { fragment ->
                fragment.mode = mode
                fragment.item = item
                fragment.onShareClick = onClick
                fragment.shareType = shareType
            }
        }
    }

    internal val viewModel: ShareFriendListViewModel by viewModels()
    internal lateinit var adapter: FriendListAdapter
    private var mode: Int = MODE_MULTI
    private var shareType: ShareType = ShareType.UserInfoCard
    /**
     * This is only cast to a concrete type at send time, by shareType, so its type is not checked
     * when the fragment is created.
     */
    private var item: T? = null
    private var onShareClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadTab(mode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShareFriendListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MODE_SINGLE has no branch, so in that mode the title keeps whatever the layout gives it.
        when (mode) {
            MODE_MULTI -> {
                binding.tvTitle.setText(AppResources.StringRes.v0)
            }
            MODE_ALL -> {
                binding.tvTitle.setText(AppResources.StringRes.b1)
            }
        }
        // This is the screen width minus 210 dp in pixels. For example, on a 1080 px screen where
        // dpToPx returns 630, rows get a maximum width of 450.
        val maxWidth =
            resources.displayMetrics.widthPixels - dpToPx(210, requireActivity())
        adapter = FriendListAdapter(
            onConversationClick = { conversation ->
                onConversationClick(conversation)
            },
            onSearchTextChanged = { text ->
                onSearchTextChanged(text)
            }
        ).apply { setMaxWidth(maxWidth) }
        binding.rvLayoutFriend.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvLayoutFriend.adapter = adapter
        // Both collectors start when the view reaches STARTED, are cancelled when it drops below,
        // and restart from a fresh collect on the next start. Each runs in its own child coroutine
        // so that neither blocks the other.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.friendListFlow.collect { result ->
                        when (result) {
                            is Result.Loading -> {
                            }
                            is Result.Error -> {
                                binding.lyFriendListEmpty.visibility = View.VISIBLE
                                binding.rvLayoutFriend.visibility = View.GONE
                            }
                            is Result.Success -> {
                                val isEmpty = result.data.isNullOrEmpty()
                                binding.lyFriendListEmpty.visibility =
                                    if (isEmpty) View.VISIBLE else View.GONE
                                binding.rvLayoutFriend.visibility =
                                    if (isEmpty) View.GONE else View.VISIBLE
                                // The full list is stored before it is shown, because search
                                // filtering and ConversationListUpdater both read
                                // viewModel.conversions.
                                viewModel.setConversions(result.data)
                                adapter.submitList(result.data)
                            }
                        }
                    }
                }
                // Replaces changed conversations in the shown list
                launch {
                    viewModel.conversionUpdateFlow.collect(
                        ConversationListUpdater(this@ShareFriendListFragment)
                    )
                }
            }
        }
    }

    private fun onConversationClick(conversation: IMConversion) {
        // For C2C the receiver name comes from the value stored under app_user_name, not from the
        // conversation.
        val userName = when (conversation.conversionType) {
            ConversionType.C2C -> {
                MmkvManager.getString("app_user_name")
            }
            else -> {
                conversation.conversionName
            }
        }
        sendShareByType(conversation.conversionId, userName)
    }

    private fun onSearchTextChanged(text: Editable?) {
        // If no full list has been stored yet, typing changes nothing. Clearing the text restores
        // the full list.
        viewModel.conversions?.let { initConversions ->
            if (text.isNullOrEmpty()) {
                adapter.submitList(initConversions)
            } else {
                adapter.submitList(initConversions.filter {
                    // A row matches if its userId exactly equals the view model's searchKeyword,
                    // which is not the typed text. It also matches if its name or alias contains
                    // the text, ignoring case. For example, "an" matches a name "Dan" or an alias
                    // "ANNA".
                    it.userId == viewModel.searchKeyword ||
                            it.conversionName?.contains(text, ignoreCase = true) == true ||
                            it.friendAlias?.contains(text, ignoreCase = true) == true
                })
            }
        }
    }

    private fun sendShareByType(conversionId: String, userName: String?) {
        when (shareType) {
            ShareType.UserInfoCard -> {
                // In each branch, an item of the wrong type returns without sending and without
                // any toast. Share types that fall into else also send nothing.
                val userInfo = item as? UserInfo ?: return
                val payload = JsonConfig.json.encodeToString(
                    IMMessageCustom.serializer(UserInfo.serializer()),
                    IMMessageCustom(ElemType.USER_CARD.index, userInfo)
                )
                sendShareMessage(payload, conversionId, userName, getString(AppResources.StringRes.l2))
            }
            ShareType.NoteCard -> {
                val note = item as? NoteData ?: return
                val payload = JsonConfig.json.encodeToString(
                    IMMessageCustom.serializer(NoteData.serializer()),
                    IMMessageCustom(ElemType.NOTE_CARD.index, note)
                )
                sendShareMessage(payload, conversionId, userName, getString(AppResources.StringRes.e2))
            }
            ShareType.LantaRenCard -> {
                val room = item as? IMRoomData ?: return
                val payload = JsonConfig.json.encodeToString(
                    IMMessageCustom.serializer(IMRoomData.serializer()),
                    IMMessageCustom(ElemType.ROOM_CARD.index, room)
                )
                sendShareMessage(payload, conversionId, userName, getString(AppResources.StringRes.g2))
            }
            ShareType.WebCard -> {
                val web = item as? IMWebData ?: return
                val payload = JsonConfig.json.encodeToString(
                    IMMessageCustom.serializer(IMWebData.serializer()),
                    IMMessageCustom(ElemType.WEB_CARD.index, web)
                )
                sendShareMessage(payload, conversionId, userName, getString(AppResources.StringRes.g2))
            }
            else -> {}
        }
    }

    private fun sendShareMessage(
        payload: String,
        conversionId: String,
        userName: String?,
        previewText: String,
    ) {
        // A conversation id that yields no target id stops the send before the target is marked.
        val conversionTargetId =
            V2NIMConversationIdUtil.conversationTargetId(conversionId) ?: return
        // The target is marked before sending, so it stays marked even if the send fails.
        viewModel.markSendMessage(conversionTargetId)

        val customMessage = V2NIMMessageCreator.createCustomMessage(
            previewText,
            payload
        )
        IMHelper.sendMessage(
            v2Message = customMessage,
            conversionType = ConversionType.C2C,
            conversionId = conversionId,
            senderId = AppConfig.getCurrentUserId()!!,
            receiverId = conversionTargetId,
            receiverName = userName,
            onSuccess = { message ->
                onSendSuccess(message)
            },
            onFailure = { code ->
                onSendFailure(code)
            },
            onError = { code ->
                onSendError(code)
            },
        )
    }

    private fun onSendSuccess(message: V2NIMMessage) {
        // The sent message is not used here. Success only calls the callback that was passed to
        // createFragment.
        onShareClick?.invoke()
    }

    /**
     * Failure and error show the same toast text, and the code is not shown to the user.
     */
    private fun onSendFailure(code: Int) {
        showFragmentToast("发送失败")
    }

    private fun onSendError(code: Int) {
        showFragmentToast("发送失败")
    }
}
