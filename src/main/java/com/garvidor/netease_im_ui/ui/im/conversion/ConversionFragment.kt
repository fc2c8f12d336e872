/*
 * Shows the conversation list and four shortcut entries with unread badges, driven by events from
 * its view model. onViewCreated builds the adapter from a snapshot of the view model's
 * conversions, then collects events while STARTED and requests the conversation list. Every list
 * event updates the adapter and then decides whether the empty view shows. Avatar taps on a peer
 * in a room go through the view model: room info comes back as an event, and a join check then
 * decides between opening the room and showing a toast. Each resume asks for fresh unread counts
 * and room status.
 */
package com.garvidor.netease_im_ui.ui.im.conversion

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.BottomEvent
import app.message.BaseBindingFragment
import app.push2.Result
import app.push2.showToast
import app.ripple.RippleScrollListener
import app.unity.bridge.UnityBridge
import com.garvidor.netease_im_ui.databinding.FragmentConversionBinding
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.model.im.ConversionType
import com.melrinix.model.im.IMConversion
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.IMFriendApply
import com.melrinix.model.route.IMTeamList
import com.melrinix.model.route.Interaction
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.model.route.SystemMSGRoute
import com.melrinix.model.route.TeamIMMessage
import im.adapter.ConversionAdapter
import kotlinx.coroutines.launch

/**
 * The recent conversations of the message tab, under four entries: system messages,
 * interactions, friend requests and group chats. A conversation opens its chat; the avatar of a
 * peer who is in a voice room opens that room, any other avatar the peer's profile.
 */
class ConversionFragment : BaseBindingFragment<FragmentConversionBinding, ConversionViewModel>(
    FragmentConversionBinding::inflate, ConversionViewModel::class
) {

    private lateinit var adapter: ConversionAdapter
    private lateinit var rippleListener: RippleScrollListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstLabel.text = "系统消息"
        binding.secondLabel.text = "互动消息"
        binding.thirdLabel.text = "新朋友"
        binding.fourthLabel.text = "群聊"
        binding.eighthLabel.text = "最近聊天"
        binding.firstIcon.setOnClickListener { navigateTo(SystemMSGRoute.INSTANCE) }
        binding.secondIcon.setOnClickListener { navigateTo(Interaction.INSTANCE) }
        binding.thirdIcon.setOnClickListener { navigateTo(IMFriendApply) }
        binding.fourthIcon.setOnClickListener { navigateTo(IMTeamList) }

        // Attached here and detached in onDestroyView, so the listener is tied to this view's
        // lifetime; the adapter also receives it.
        rippleListener = RippleScrollListener(binding.conversionList).also { it.attach() }
        // The initial rows are a new list copied while holding the monitor of the view model's
        // list. Later changes to that list reach the adapter only through events.
        adapter = ConversionAdapter(
            synchronized(viewModel.conversions) { viewModel.conversions.toMutableList() },
            ::onAvatarClick,
            ::onConversionClick,
            { _, _, _ -> },
            rippleListener,
        )
        binding.conversionList.layoutManager = LinearLayoutManager(requireContext())
        binding.conversionList.adapter = adapter

        // Collection runs only while the view is at least STARTED, so onEvent touches the binding
        // only while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event -> onEvent(event) }
            }
        }
        viewModel.queryConversations()
    }

    override fun onResume() {
        // Runs on every resume, so the badges and in-room markers refresh after returning from
        // another screen.
        super.onResume()
        viewModel.queryUnreadCounts()
        viewModel.queryRoomStatus()
    }

    override fun onDestroyView() {
        // Detached before super so the listener lets go of the list while the view is still alive.
        rippleListener.detach()
        super.onDestroyView()
    }

    private fun onEvent(event: ConversionEvent) {
        // A failed full load keeps whatever rows the adapter already has, and the empty view shows
        // only if there are none.
        when (event) {
            is ConversionEvent.OnAllConversionHistory -> when (val result = event.result) {
                is Result.Success -> {
                    adapter.replaceConversions(result.result)
                    // The empty view follows the loaded result, so an empty success shows it even
                    // if rows were displayed before.
                    showEmpty(result.result.isEmpty())
                }
                is Result.Error -> showEmpty(adapter.itemCount == 0)
                else -> Unit
            }
            is ConversionEvent.OnConversionAddList -> {
                // Any addition hides the empty view without counting rows.
                adapter.appendConversions(event.list)
                showEmpty(false)
            }
            is ConversionEvent.OnConversionAdd -> {
                adapter.upsertConversion(event.imConversion)
                showEmpty(false)
            }
            is ConversionEvent.OnConversionUpdateList -> {
                // Newest last, so that each one moved to the top ends below the ones after it.
                event.list.asReversed().forEach { adapter.upsertConversion(it) }
                // Once the reversed upserts are done, the same list also goes through
                // mergeConversions, and the empty view is then set from the adapter's final count.
                adapter.mergeConversions(event.list)
                showEmpty(adapter.itemCount == 0)
            }
            is ConversionEvent.OnConversionRemove -> {
                // After a removal the empty view is set from the remaining row count, so removing
                // the last conversation shows it.
                adapter.removeConversations(event.imConversion)
                showEmpty(adapter.itemCount == 0)
            }
            is ConversionEvent.OnConversionUpdateNameGenderLevelList -> adapter.updateUserInfoList(event.list)
            is ConversionEvent.OnConversionUpdateRoomStatusList -> adapter.updateRoomStatus(event.list)
            is ConversionEvent.OnConversionRoomInfo -> onRoomInfo(event.result, event.roomId)
            is ConversionEvent.OnSystemAndSocialUnreadCount -> {
                // All three counts go through showCount, so a zero count hides its badge.
                showCount(binding.fifthLabel, event.systemUnreadCount)
                showCount(binding.sixthLabel, event.socialUnreadCount)
                showCount(binding.seventhLabel, event.addFriendApplyUnreadCount)
                // The shell's message-tab badge counts them with the IM unread total.
                UnityBridge.sendEvent(BottomEvent.SystemAndSocialUnread(event.systemUnreadCount, event.socialUnreadCount, event.addFriendApplyUnreadCount))
            }
            else -> Unit
        }
    }

    private fun showCount(label: android.widget.TextView, count: Int) {
        label.visibility = if (count > 0) View.VISIBLE else View.GONE
        // The text is set even when the badge is hidden. For example, 150 gives "99+", 99 gives
        // "99" and 0 gives "0" on a hidden label.
        label.text = if (count > 99) "99+" else count.toString()
    }

    private fun showEmpty(empty: Boolean) {
        binding.emptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private fun onConversionClick(conversion: IMConversion, position: Int) {
        // The position is unused. A C2C conversation without a userId, or a group without a
        // groupId, does nothing, and so does any other conversation type.
        when (conversion.conversionType) {
            ConversionType.C2C -> conversion.userId?.let { navigateTo(SingleIMMessage(it)) }
            ConversionType.GROUP -> conversion.groupId?.let { navigateTo(TeamIMMessage(it)) }
            else -> Unit
        }
    }

    private fun onAvatarClick(conversion: IMConversion, position: Int) {
        // Without a userId the tap is ignored entirely, even for a peer in a room.
        val userId = conversion.userId ?: return
        val roomId = conversion.roomId
        // A peer marked inRoom but with a null or empty roomId falls through to the profile. The
        // room path continues in onRoomInfo when the view model answers with OnConversionRoomInfo.
        if (conversion.inRoom && !roomId.isNullOrEmpty()) {
            viewModel.queryRoomInfo(roomId)
        } else {
            navigateTo(HomeMy(userId))
        }
    }

    /** The peer's room: joined when the server lets this user in, else the reason is shown. */
    private fun onRoomInfo(result: Result<LantaRenInfo>, roomId: String) {
        // A non-success result and a success with a null payload are handled the same way: the
        // adapter's room info for that roomId is cleared and nothing opens.
        val info = (result as? Result.Success)?.result
        if (info == null) {
            adapter.clearRoomInfo(roomId)
            return
        }
        // A missing owner userId is sent as "". canJoin != false treats a null canJoin as allowed,
        // so only ok being false or canJoin being false shows the toast. The server's reason is
        // preferred over the fixed fallback text.
        viewModel.checkJoinRoom(roomId, info.owner?.userId ?: "") { ok, canJoin, reason, _ ->
            if (ok && canJoin != false) {
                navigateTo(LantaRenRoute(roomId, info.templateId ?: ""))
            } else {
                showToast(reason ?: "暂时无法进入房间")
            }
        }
    }
}
