/*
 * Shows incoming friend applications in a RecyclerView and lets the user accept or reject each
 * one. Click listeners are attached once per holder in onCreateViewHolder, and they look up the
 * row's position only at tap time before calling IMHelper.ackAddFriendRequest. On success the
 * item's status in the shared list is updated and the row is refreshed with the
 * PAYLOAD_REFRESH_STATE payload, so the partial onBindViewHolder rebinds only the status. On
 * failure a toast is shown instead. Accepting an application also sends a fixed text message into
 * the one-to-one conversation with the applicant.
 */
package im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import app.push2.showToastRes
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.model.im.ConversionType
import com.melrinix.model.im.IMFriendApplication
import com.melrinix.model.im.IMFriendApplicationStatus
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.LayoutFriendApplicationItemBinding
import com.garvidor.netease_im_ui.ui.im.friend.FriendApplyViewModel

/**
 * The list is held by reference and changed in place when a status changes, so callers reading
 * list or applications see the updated statuses.
 */
class FriendApplicationAdapter(
    private val viewModel: FriendApplyViewModel,
    val list: ArrayList<IMFriendApplication>,
    private val itemClick: (IMFriendApplication) -> Unit
) : RecyclerView.Adapter<FriendApplicationViewHolder>() {

    /**
     * Payload values passed to notifyItemChanged; each one selects which part of a row the partial
     * bind refreshes.
     */
    companion object {
        const val PAYLOAD_REFRESH_STATE = 0
        const val PAYLOAD_REFRESH_ACTION = 1
    }

    /** The applications shown, as the screen names them. */
    val applications: ArrayList<IMFriendApplication> get() = list

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FriendApplicationViewHolder {
        val binding = LayoutFriendApplicationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        val h = FriendApplicationViewHolder(binding)
        h.itemView.setOnClickListener {

            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no
            // adapter position, so the tap is ignored instead of indexing the list with -1.
            val pos = h.bindingAdapterPosition
            if (pos < 0) return@setOnClickListener
            val app = list[pos]

            itemClick(app)
        }

        // Tapping the avatar accepts the application.
        binding.avatarView.setOnClickListener {
            val pos = h.bindingAdapterPosition
            if (pos < 0) return@setOnClickListener
            val app = list[pos]
            IMHelper.ackAddFriendRequest(
                agree = true,
                msg = null,
                application = app.data as V2NIMFriendAddApplication,
                onSuccess = {
                    try {
                        list[pos].status = IMFriendApplicationStatus.AGREED
                        notifyItemChanged(pos, PAYLOAD_REFRESH_STATE)
                        viewModel.reportUserGuide()
                        // After accepting, a fixed text message is built and sent to the P2P
                        // conversation whose id is derived from the applicant's user id.
                        val sendMessage = IMHelper.createTextIMMessage(
                            "我们已经是好友了~，快来聊天吧!"
                        )
                        val conversationId =
                            V2NIMConversationIdUtil.conversationId(
                                app.applicationUserId,
                                V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
                            )
                        // the send callbacks are ignored
                        IMHelper.sendMessage(
                            sendMessage,
                            ConversionType.C2C,
                            conversationId!!,
                            app.recipientUserId,
                            app.applicationUserId,
                            app.recipientUserName,
                            { },
                            { },
                            { }
                        )
                    } catch (_: Throwable) {
                    }
                },
                { code ->
                    val context = parent.context
                    // The error code is not used, so every failure shows the same toast.
                    context.showToastRes(AppResources.StringRes.ACTION_FAILED)
                }
            )
        }

        // Tapping the status icon rejects the application; on success only the status is changed
        // and refreshed, and no message is sent.
        binding.statusIcon.setOnClickListener {
            val pos = h.bindingAdapterPosition
            if (pos < 0) return@setOnClickListener
            val app = list[pos]
            IMHelper.ackAddFriendRequest(
                agree = false,
                msg = null,
                application = app.data as V2NIMFriendAddApplication,
                onSuccess = {
                    list[pos].status = IMFriendApplicationStatus.REJECTED
                    notifyItemChanged(pos, PAYLOAD_REFRESH_STATE)
                },
                {
                    val context = parent.context
                    context.showToastRes(AppResources.StringRes.ACTION_FAILED)
                }
            )
        }

        return h
    }

    override fun onBindViewHolder(holder: FriendApplicationViewHolder, position: Int) {
        // Full bind, reached when there are no payloads.
        holder.bind(list[position])
    }

    override fun onBindViewHolder(
        holder: FriendApplicationViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // With no payloads, the base implementation falls through to the two-argument
        // onBindViewHolder and rebinds the whole row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // RecyclerView may merge several notifyItemChanged calls into one bind, so every
            // payload is applied and non-Int or unknown values are skipped; payloads [0, 1], for
            // example, rebind the status and then the applicant.
            payloads.forEach { payload ->
                if (payload is Int) {
                    when (payload) {
                        PAYLOAD_REFRESH_ACTION -> {
                            holder.bindApplicant(list[position])
                        }
                        PAYLOAD_REFRESH_STATE -> {
                            holder.bindStatus(list[position])
                        }
                    }
                }
            }
        }
    }
}
