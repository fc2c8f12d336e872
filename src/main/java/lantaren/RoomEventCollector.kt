/*
 * Applies each RoomEvent from a room event flow to the owning LantaRenFragment. emit switches on
 * the event subtype and updates the fragment's roomViewModel, the ownerListener and
 * personnelListener message adapters, the game message list, dialogs, the voice manager and the
 * Unity-side senders. Chat-style events that need a sender profile call
 * CloudIMHelper.queryUserInfo, and the list item is built and appended only when that callback
 * runs. Mic-apply events keep roomViewModel.applyList, the sendApplyMicInfos broadcast and the
 * manager-only bottom view and popup in step. The collector keeps no state of its own; all shared
 * state lives on the fragment and its view model.
 */
package lantaren

import android.util.Log

import androidx.lifecycle.Lifecycle

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.melrinix.model.data.CustomAitContent
import com.melrinix.model.data.GiftMerge
import com.melrinix.model.data.OwnerInfo
import com.melrinix.voicecall.base.RoomEvent
import com.melrinix.voicecall.bean.EmojiData
import com.melrinix.voicecall.bean.UnityAudioVolume
import com.melrinix.voicecall.bean.LantaRenAitUser
import com.melrinix.voicecall.bean.LantaRenEmojiStyle10008
import com.melrinix.voicecall.bean.LantaRenGiftMerge
import com.melrinix.voicecall.bean.LantaRenNoticeMessage
import com.melrinix.voicecall.bean.LantaRenOrdinaryMessage
import com.melrinix.voicecall.bean.LantaRenRewardMessage
import com.melrinix.voicecall.bean.LantaRenUpgradeUserMessage
import com.melrinix.voicecall.helper.CloudIMHelper
import com.garvidor.netease_im.IMHelper

import kotlinx.coroutines.flow.FlowCollector

import app.core.AppConfig
import app.gift.display.GiftDisplayManager
import app.media.MmkvManager
import app.push2.showFragmentToast
import app.res2.AppResources
import app.garratia.AgoraVoiceManager.INSTANCE as AgoraVoiceManager
import app.garratia.JsonUtils
import app.garratia.RoomEventParser.instance as RoomEventParser
import app.garratia.RoomStyle
import app.garratia.LantaRenEventParser.INSTANCE as LantaRenEventParser
import app.garratia.LantaRenHelper
import app.garratia.LantaRenVolumeStore.INSTANCE as LantaRenVolumeStore
import dialogs.TipDialog
import socket.LantaRenSocketManager

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Dispatches [RoomEvent]s collected for a [LantaRenFragment] to UI updates.
 */
class RoomEventCollector(private val fragment: LantaRenFragment) : FlowCollector<RoomEvent> {

    /**
     * Flow delivers events to emit one at a time. Each branch stands alone, and the early returns
     * inside some branches end handling of that one event only.
     */
    override suspend fun emit(value: RoomEvent) {
        // Every branch reaches views, dialogs and the view model through this reference.
        val frag = fragment
        when (value) {
            is RoomEvent.EnterCompletion -> {
                // Only the home owner in a room whose style is not IXLETEC stops room voice,
                // reopens the microphone and checks mic permission. Listeners and IXLETEC rooms
                // skip all three calls.
                if (frag.isHomeOwner && frag.styleName != RoomStyle.RoomStyleType.IXLETEC.value) {
                    frag.stopRoomVoice()
                    frag.openMicrophone()
                    frag.checkMicPermissionOnHome()
                }
                // The sound card switch is read from MMKV with a default of true, so audio
                // processing is on when the key was never stored.
                val cardState = MmkvManager.getBoolean("sound_card", true)
                AgoraVoiceManager.setAudioProcessing(cardState)
                // Runs for every user after the owner-only block, so for the owner it comes after
                // openMicrophone.
                frag.setVoiceEnabled(false)
                frag.roomViewModel.logEvent(event = "voice_rtc", action = "completion")
                // Stored volumes are restored last, after audio processing has been set.
                LantaRenVolumeStore.restoreVolumes()
            }
            is RoomEvent.OrdinaryHistoryMessage -> {
                // Before history is replayed, items whose itemType is 10002, 10006, 10007 or 10008
                // are dropped from ownerListener's data, and all other items keep their order. For
                // example, itemTypes [10005, 10002, 10003] become [10005, 10003].
                Log.e("EventOrdinaryHistoryMessage", "111")
                val res = frag.ownerListener?.data
                val keptItems = res?.filter {
                    it.itemType != 10002 && it.itemType != 10006 && it.itemType != 10007 && it.itemType != 10008
                }?.toMutableList()
                // The same list object is cleared and refilled rather than replaced, so the
                // adapter keeps its backing list. When the adapter or its data is null, keptItems
                // is null and nothing is re-added.
                res?.clear()
                if (keptItems != null) {
                    res?.addAll(keptItems)
                }
                // One full refresh follows the in-place rewrite, because the adapter is not told
                // which positions changed.
                frag.ownerListener?.notifyDataSetChanged()
                // History messages are walked in list order. Text and custom messages each start a
                // user lookup; all other message types are ignored.
                for (chatroomMessage in value.messages) {
                    when (chatroomMessage.messageType) {
                        V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT -> {
                            CloudIMHelper.queryUserInfo(chatroomMessage.senderId) { info ->
                                val roomOrdinaryMessage = LantaRenOrdinaryMessage()
                                roomOrdinaryMessage.v2NIMChatroomMessage = chatroomMessage
                                roomOrdinaryMessage.userInfo = IMHelper.toMyUser(info)
                                roomOrdinaryMessage.roomId = frag.roomId
                                frag.ownerListener?.addData(roomOrdinaryMessage)
                                frag.personnelListener?.addData(roomOrdinaryMessage)
                                // Scrolls the game list to the last index of personnelListener's
                                // data. History text is not passed to scrollController or
                                // gameSendDialog, unlike the live OrdinaryMessageReceive path.
                                frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
                            }
                        }
                        V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM -> {
                            // Custom attachments carry a JSON envelope: key_type selects the
                            // payload class, and key_data holds the payload as a string that Gson
                            // parses again. JSONObject, getInt and getString throw JSONException
                            // on malformed JSON or a missing key, and nothing in this branch
                            // catches it.
                            val jsonObject = JSONObject(chatroomMessage.attachment.raw)
                            val type = jsonObject.getInt("key_type")
                            val data = jsonObject.getString("key_data")
                            // Only key_type values 1008, 1009 and 1010 are rendered; any other
                            // value falls through the when with no effect.
                            when (type) {
                                1008 -> {
                                    // A 1008 payload is parsed as CustomAitContent inside the
                                    // lookup callback. It goes to both adapters and, if open, the
                                    // game send dialog, the same fan-out as the live
                                    // AitMessageReceive branch.
                                    CloudIMHelper.queryUserInfo(chatroomMessage.senderId) { info ->
                                        val gm: CustomAitContent = JsonUtils.gson.fromJson(data, CustomAitContent::class.java)
                                        val aitUser = LantaRenAitUser()
                                        aitUser.customAitContent = gm
                                        aitUser.userInfo = IMHelper.toMyUser(info)
                                        aitUser.roomId = frag.roomId
                                        frag.ownerListener?.addData(aitUser)
                                        frag.scrollController.scrollToBottom()
                                        frag.personnelListener?.addData(aitUser)
                                        frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
                                        frag.gameSendDialog?.addItem(aitUser)
                                    }
                                }
                                1009 -> {
                                    // A 1009 payload is a GiftMerge. A null senderId is replaced
                                    // by an empty string for the lookup.
                                    CloudIMHelper.queryUserInfo(chatroomMessage.senderId ?: "") { info ->
                                        val gm = JsonUtils.gson.fromJson(data, GiftMerge::class.java)
                                        val giftMergeMessage = LantaRenGiftMerge()
                                        giftMergeMessage.giftMerge = gm
                                        giftMergeMessage.userInfo = IMHelper.toMyUser(info)
                                        giftMergeMessage.roomId = frag.roomId
                                        frag.ownerListener?.addData(giftMergeMessage)
                                        frag.scrollController.scrollToBottom()
                                        frag.personnelListener?.addData(giftMergeMessage)
                                        frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
                                        frag.gameSendDialog?.addItem(giftMergeMessage)
                                    }
                                }
                                // A 1010 payload is EmojiData. isShowAnimator is set to true on
                                // this history path; the live EmojiMessageReceive path does not
                                // set it.
                                1010 -> {
                                    CloudIMHelper.queryUserInfo(chatroomMessage.senderId ?: "") { info ->
                                        val emojiData: EmojiData = JsonUtils.gson.fromJson(data, EmojiData::class.java)
                                        val emojiMessage = LantaRenEmojiStyle10008()
                                        emojiMessage.emojiData = emojiData
                                        emojiMessage.userInfo = IMHelper.toMyUser(info)
                                        emojiMessage.roomId = frag.roomId
                                        emojiMessage.isShowAnimator = true
                                        frag.ownerListener?.addData(emojiMessage)
                                        frag.scrollController.scrollToBottom()
                                        frag.personnelListener?.addData(emojiMessage)
                                        frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
                                        frag.gameSendDialog?.addItem(emojiMessage)
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
                // Launched on the view lifecycle scope after all history lookups have been
                // started, so the RoomObserverDelayAction block is cancelled with the view.
                frag.viewLifecycleOwner.lifecycleScope.launch(block = RoomObserverDelayAction(frag))
            }
            is RoomEvent.EnterFail -> frag.showFragmentToast(value.msg)
            is RoomEvent.Reconnect -> {
                // socketActive is set before the join request goes out, whatever the outcome.
                val roomViewModel = frag.roomViewModel
                roomViewModel.socketActive = true
                // On success the socket room is rejoined and the room is reinitialised.
                // USER_ALREADY_IN_ROOM gets the same reinit but skips the socket join.
                // ROOM_NOT_EXISTS and ROOM_JOIN_FORBIDDEN close the room. Any other code, or a
                // null code on failure, does nothing.
                roomViewModel.joinRoom(frag.roomId ?: "") { isSuccess, code, msg ->
                    if (isSuccess) {
                        // A null current user id or roomId is sent as an empty string.
                        LantaRenSocketManager.joinRoom(AppConfig.currentUserId ?: "", frag.roomId ?: "")
                        roomViewModel.initRoom(frag.roomId ?: "", true)
                        // The pending seat invite and mic application are cleared and the apply
                        // button is reset, so the bottom bar starts from no application.
                        roomViewModel.seatInvite = null
                        roomViewModel.micId = null
                        frag.binding.bottomView.resetApplyMic(false)
                        frag.dialog?.dismiss()
                    } else if (code != null) {
                        if (code == RoomStyle.ErrorCode.USER_ALREADY_IN_ROOM.code) {
                            roomViewModel.initRoom(frag.roomId ?: "", true)
                            roomViewModel.seatInvite = null
                            roomViewModel.micId = null
                            frag.binding.bottomView.resetApplyMic(false)
                            frag.dialog?.dismiss()
                        } else if (code == RoomStyle.ErrorCode.ROOM_NOT_EXISTS.code || code == RoomStyle.ErrorCode.ROOM_JOIN_FORBIDDEN.code) {
                            // Shows the server message, then closes the room and calls reserved
                            // before dismissing the dialog.
                            frag.showFragmentToast(msg)
                            frag.closeRoom()
                            frag.reserved()
                            frag.dialog?.dismiss()
                        }
                    }
                }
            }
            is RoomEvent.AudioVolumeIndication -> {
                // Any exception in volume handling is swallowed, so a bad entry drops only this
                // indication.
                try {
                    val userIds = mutableListOf<String>()
                    // The first pass rewrites the local speaker's uid. When a speaker has volume
                    // above zero and uid 0, and auto mode is on with an inviteMicId, its uid
                    // becomes inviteMicId.toInt(). For example, inviteMicId "7" turns uid 0 into
                    // 7, and the second pass then sees 7. A non-numeric id throws and is caught
                    // below.
                    value.speakers?.filterNotNull()?.forEach { speaker ->
                        // Agora reports the local speaker with uid 0
                        if (speaker.volume > 0 && speaker.uid == 0) {
                            val inviteMicId = frag.roomViewModel.inviteMicId
                            if (inviteMicId != null && frag.roomViewModel.autoEnabled) {
                                speaker.uid = inviteMicId.toInt()
                            }
                        }
                    }
                    // The second pass takes every uid, including rewritten ones and speakers with
                    // zero volume. An empty list ends handling with nothing sent.
                    value.speakers?.filterNotNull()?.map { it.uid }?.let {
                        if (it.isEmpty()) return@let
                        // In IXLETEC rooms the list sent is only the current singer's id, or an
                        // empty string if there is none, whatever uids were reported.
                        if (frag.styleName == RoomStyle.RoomStyleType.IXLETEC.value) {
                            userIds.add(frag.currentSinger?.userId ?: "")
                            frag.sendGrabMicJson(JsonUtils.jsonConfig.encodeToString(UnityAudioVolume.serializer(), UnityAudioVolume(userIds)), "UpdateVoice")
                        } else {
                            // In other rooms, each uid equal to roomViewModel.micIndex adds the
                            // owner's userId, once per match. The fragment then maps the uids to
                            // more user ids, nulls are dropped, and the combined list is sent as
                            // one UnityAudioVolume JSON.
                            for (uid in it) {
                                if (uid == frag.roomViewModel.micIndex) {
                                    userIds.add(frag.roomViewModel.roomInfo?.owner?.userId ?: "")
                                }
                            }
                            val speaking = frag.getSpeakingUserIds(it.toMutableList())
                            userIds.addAll(speaking.filterNotNull())
                            frag.sendChatRoomHowSay(JsonUtils.jsonConfig.encodeToString(UnityAudioVolume.serializer(), UnityAudioVolume(userIds)))
                        }
                    }
                } catch (_: Exception) {
                }
            }
            is RoomEvent.OrdinaryMessageReceive -> {
                // Only live text messages are shown; other ordinary message types are ignored in
                // this branch.
                if (value.message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) {
                    CloudIMHelper.queryUserInfo(value.message.senderId) { info ->
                        val roomOrdinaryMessage = LantaRenOrdinaryMessage()
                        roomOrdinaryMessage.v2NIMChatroomMessage = value.message
                        roomOrdinaryMessage.userInfo = IMHelper.toMyUser(info)
                        roomOrdinaryMessage.roomId = frag.roomId
                        frag.ownerListener?.addData(roomOrdinaryMessage)
                        frag.scrollController.scrollToBottom()
                        frag.personnelListener?.addData(roomOrdinaryMessage)
                        frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
                        frag.gameSendDialog?.addItem(roomOrdinaryMessage)
                    }
                }
            }
            is RoomEvent.EnterExitMessageReceive -> {
                // Shown in the message list as a 10005 item (LantaRenEnterExitProvider).
                value.message.roomId = frag.roomId
                // Enter/exit items go only to ownerListener, not to the personnel list or the game
                // send dialog.
                frag.ownerListener?.addData(value.message)
                frag.scrollController.scrollToBottom()
            }
            is RoomEvent.NotificationMessageReceive -> {}
            is RoomEvent.SeatInfo -> {
                val roomViewModel = frag.roomViewModel
                // micInfos is stored before the background check, so the view model is updated
                // even when the view updates below are skipped.
                roomViewModel.micInfos = value.data.micInfo
                if (frag.inBackground) return
                frag.onMicListChanged(value.data.micInfo)
                frag.ownerApplyMicPopup?.updateMicRoomMicInfos(value.data.micInfo)
                frag.loadingDialog?.updateMicInfos(value.data.micInfo)
                // Collects admin ids that hold no seat in the new mic list and are not the room
                // creator recorded in initRoom; these are then removed from the admin ids. For
                // example, with admins [a, b, c], a seated and c the creator, only b is removed.
                val list = mutableListOf<String>()
                frag.getAdminIds().forEach { userId ->
                    val exists = value.data.micInfo.any { it.micMember?.userId == userId }
                    if (!exists && userId != roomViewModel.initRoom?.roomInfo?.userId) {
                        list.add(userId)
                    }
                }
                frag.setAdminIds(frag.getAdminIds() - list)
            }
            is RoomEvent.UserJoinLantaRen -> {
                frag.dialog?.dismiss()
                // Refreshes members with an empty search term. onMembersChanged runs only when
                // total is non-null.
                frag.roomViewModel.searchRoomMembers(frag.roomId ?: "", "", { members, total -> total?.let { frag.onMembersChanged(members, it) } })
                // The join branch passes a null id with true; the leave branch passes the leaving
                // user's id.
                frag.onlinePersonnelDialog?.updatePersonnel(null, true)
                Log.e("roomEntryManager", "2222")
                // Adds the joining member to the fragment's timer. The leave branch removes the
                // member by userId.
                frag.timer.startWith(value.roomMember)
                // A null userId, joinTail or nickname is sent as an empty string.
                frag.sendShowUserArrivalEffect(value.roomMember.userId ?: "", value.roomMember.joinTail ?: "", value.roomMember.nickname ?: "")
            }
            is RoomEvent.UserLeaveLantaRen -> {
                // Unlike the join branch, this also updates the online dialog's count from the
                // search total.
                frag.roomViewModel.searchRoomMembers(frag.roomId ?: "", "", { members, total ->
                    if (total != null) {
                        frag.onMembersChanged(members, total)
                        frag.onlinePersonnelDialog?.updateCount(total)
                    }
                })
                frag.onlinePersonnelDialog?.updatePersonnel(value.roomMember.userId ?: "")
                frag.timer.removeMember(value.roomMember.userId ?: "")
            }
            is RoomEvent.LantaRenClose -> {
                // On room close, playback and scoring stop first. The session is then flagged new,
                // both leaveRoom overloads run, and helper state is reset before any dialog is
                // dismissed.
                frag.stopPlayer()
                frag.stopScoring()
                LantaRenHelper.setNewSession(true)
                val roomViewModel = frag.roomViewModel
                roomViewModel.leaveRoom(frag.roomId ?: "")
                roomViewModel.leaveRoom()
                LantaRenHelper.resetState()
                frag.reserved()
                // Dismiss failures are swallowed so that the close notice below is still
                // attempted.
                try {
                    frag.dialog?.dismiss()
                    frag.tipDialog?.dismiss()
                    frag.statusPopup?.dismiss()
                    frag.loadingDialog?.dismiss()
                    frag.hideGameMessages()
                } catch (_: Exception) {
                }
                try {
                    // The left button dismisses the notice and closes the room. The right listener
                    // is empty, and a touch outside cancels the notice.
                    frag.voiceSession =
                        TipDialog(
                            title = "房间关闭通知",
                            content = "该房间即将关闭，是否立刻退出",
                            leftListener = { frag.voiceSession?.dismiss(); frag.closeRoom() },
                            rightListener = {},
                            isCanceledOnTouchOutside = true
                        )
                    // If building or showing the notice throws, the room is closed at once
                    // instead.
                    frag.voiceSession?.show(frag.childFragmentManager, "closeRoomDialog")
                } catch (e: Exception) {
                    frag.closeRoom()
                }
                // Recording stops after the notice step on either path.
                AgoraVoiceManager.stopRecording(frag.requireActivity())
                roomViewModel.inRoom = true
            }
            is RoomEvent.LantaRenSeatApplyAdd -> {
                // New applications are appended as they arrive, with no check against applyMicId
                // values already in the list.
                frag.roomViewModel.applyList.addAll(value.roomMember)
                // sendApplyMicInfos runs for every user. The bottom view, popup and
                // showError(300012) run only when isManager is true.
                frag.sendApplyMicInfos()
                if (frag.isManager()) {
                    frag.binding.bottomView.ownerApplyMic(frag.roomViewModel.applyList)
                    frag.ownerApplyMicPopup?.updateApplyMicUsers(frag.roomViewModel.applyList)
                    frag.showError(300012)
                }
            }
            is RoomEvent.LantaRenSeatApplyRemove -> {
                // Removes every applyList entry whose applyMicId appears in the event. For
                // example, ids [1, 2, 3] with event ids [2, 4] leave [1, 3].
                frag.roomViewModel.applyList.removeAll { member -> value.roomMember.map { it.applyMicId }.toSet().contains(member.applyMicId) }
                frag.sendApplyMicInfos()
                // If one of the removed applications is this user's own micId, the pending
                // application is cleared and the apply button is reset.
                value.roomMember.find { it.applyMicId == frag.roomViewModel.micId }?.let {
                    frag.roomViewModel.micId = null
                    frag.binding.bottomView.resetApplyMic(false)
                }
                if (frag.isManager()) {
                    frag.binding.bottomView.ownerApplyMic(frag.roomViewModel.applyList)
                    frag.ownerApplyMicPopup?.updateApplyMicUsers(frag.roomViewModel.applyList)
                }
            }
            is RoomEvent.LantaRenSeatApplyResult -> {
                // The apply button is reset whatever the result.
                frag.binding.bottomView.resetApplyMic(false)
                frag.roomViewModel.applyList.removeAll { it.applyMicId == value.roomMember.applyMicId }
                // true shows 300006, while false or null shows 300011. The rejection toast appears
                // only for an explicit false.
                frag.showError(if (value.roomMember.applyMicResult == true) 300006 else 300011)
                if (value.roomMember.applyMicResult == false) {
                    frag.showFragmentToast("房主或管理拒绝了你的上麦申请")
                }
                frag.sendApplyMicInfos()
                if (frag.isManager()) {
                    frag.binding.bottomView.ownerApplyMic(frag.roomViewModel.applyList)
                }
            }
            is RoomEvent.LantaRenSeatRemove -> {
                // Being taken off a seat clears the helper's pending flag and shows a toast; no
                // view model mic state changes here.
                LantaRenHelper.setRoomPending(false)
                frag.showFragmentToast("你被抱下麦")
            }
            is RoomEvent.EventLantaRenUserMute -> {
                // Mute changes for the room owner add no notice.
                if (value.user.userId == frag.roomViewModel.roomInfo?.owner?.userId) return
                // A null muteStatus counts as unmuted and gives notice type 300002.
                val isMuted = value.user.muteStatus == true
                val type = if (isMuted) 300001 else 300002
                // The notice keeps the looked-up user as v2NIMUser, not the IMHelper-converted
                // user that chat items use. It is not sent to the game send dialog.
                CloudIMHelper.queryUserInfo(value.user.userId ?: "") { info ->
                    val noticeMessage = LantaRenNoticeMessage()
                    noticeMessage.type = type
                    noticeMessage.v2NIMUser = info
                    noticeMessage.roomId = frag.roomId
                    frag.ownerListener?.addData(noticeMessage)
                    frag.scrollController.scrollToBottom()
                    frag.personnelListener?.addData(noticeMessage)
                    frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
                }
            }
            is RoomEvent.EventLantaRenSeatLock -> {}
            is RoomEvent.LantaRenUpdateInfo -> {
                val roomViewModel = frag.roomViewModel
                // Each setting is compared with the stored roomInfo before roomInfo is replaced at
                // the end, so toasts and notices fire only on a change. With no stored roomInfo,
                // any non-null incoming value counts as a change.
                if (roomViewModel.roomInfo?.directlyMic != value.info.directlyMic) {
                    if (value.info.directlyMic == true) {
                        // The toast wording depends on isHomeOwner: the owner sees a first-person
                        // text, everyone else an owner-or-admin text.
                        frag.showFragmentToast(if (frag.isHomeOwner) "您已" + "开启自动上麦！" else "房主或" + "管理员" + "开启自动上麦！")
                        // Turning on automatic mic cancels this user's pending application, if
                        // there is one. On success micId is cleared and the button reset; on
                        // failure the server message is shown, with a fixed fallback text when it
                        // is null.
                        roomViewModel.micId?.let { roomViewModel.cancelApplyMic(frag.roomId ?: "", it) { isSuccess, msg ->
                            if (isSuccess) { roomViewModel.micId = null; frag.binding.bottomView.resetApplyMic(false) }
                            else frag.showFragmentToast(msg ?: "网络错误！")
                        } }
                        // Both the on and off paths call ownerApplyMicVisibility with false.
                        frag.binding.bottomView.ownerApplyMicVisibility(false, frag.listenerMode)
                    } else {
                        frag.showFragmentToast(if (frag.isHomeOwner) "您已" + "关闭自动上麦！" else "房主或" + "管理员" + "关闭自动上麦！")
                        frag.binding.bottomView.ownerApplyMicVisibility(false, frag.listenerMode)
                    }
                }
                if (roomViewModel.roomInfo?.canJoin != value.info.canJoin) {
                    // A null canJoin is treated like false and shows the closed-entry toast.
                    if (value.info.canJoin == true) frag.showFragmentToast(if (frag.isHomeOwner) "您已" + "开启其他人可以进入房间！" else "房主允许其他人进入房间！")
                    else frag.showFragmentToast(if (frag.isHomeOwner) "您已" + "关闭其他人进入房间！" else "房主不允许其他人进入房间！")
                }
                // A changed, non-null announcement becomes a 300003 notice; a null one adds
                // nothing. With a null stored roomInfo, the ?. call yields null, and equals on
                // null is false against a non-null value, so it counts as changed.
                if (!roomViewModel.roomInfo?.announcement.equals(value.info.announcement) && value.info.announcement != null) {
                    val noticeMessage = LantaRenNoticeMessage()
                    noticeMessage.message = value.info.announcement ?: ""
                    noticeMessage.type = 300003
                    frag.ownerListener?.addData(noticeMessage)
                    frag.scrollController.scrollToBottom()
                    frag.personnelListener?.addData(noticeMessage)
                    frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
                }
                // The intro uses the same change rule and becomes a 300004 notice.
                if (!roomViewModel.roomInfo?.intro.equals(value.info.intro) && value.info.intro != null) {
                    val noticeMessage = LantaRenNoticeMessage()
                    noticeMessage.message = value.info.intro ?: ""
                    noticeMessage.type = 300004
                    frag.ownerListener?.addData(noticeMessage)
                    frag.scrollController.scrollToBottom()
                    frag.personnelListener?.addData(noticeMessage)
                    frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
                }
                // The new info replaces roomInfo only after every comparison above has run.
                roomViewModel.roomInfo = value.info
                frag.binding.topView.setTitle(value.info.title ?: "")
                // sendAutomaticMic is called on every update whose directlyMic is non-null,
                // whether it changed or not.
                value.info.directlyMic?.let { frag.sendAutomaticMic(it) }
            }
            is RoomEvent.EventLantaRenSeatInvite -> {
                val roomViewModel = frag.roomViewModel
                // The invite is stored first and cleared only after the dialog has been shown. If
                // the fragment is not added, its state is saved, or show throws, the invite stays
                // in seatInvite.
                roomViewModel.seatInvite = value.invite
                // isAdded and isStateSaved keep the dialog from being shown on a fragment that is
                // detached or past saving its state.
                if (frag.isAdded && !frag.isStateSaved) {
                    try {
                        // Accept first asks for permission and accepts only when it is granted; a
                        // denial sends nothing. Decline sends handleInviteMic with false.
                        TipDialog(
                            title = "${value.invite.operatorUser}邀请你上麦聊天",
                            content = "是否同意上麦？",
                            leftListener = { frag.showPermission({ granted -> if (granted) roomViewModel.handleInviteMic(frag.roomId ?: "", value.invite.inviteMicId ?: "", true) }) },
                            rightListener = { frag.roomViewModel.handleInviteMic(frag.roomId ?: "", value.invite.inviteMicId ?: "", false) }
                        ).show(frag.childFragmentManager, "TipDialog")
                        roomViewModel.seatInvite = null
                    } catch (_: Exception) {}
                }
            }
            is RoomEvent.LantaRenGiftNotification -> {
                // A non-null rewardMsg adds an extra 400003 notice carrying the sender's nickname
                // before the reward item.
                value.giftData.rewardMsg?.let {
                    val noticeMessage = LantaRenNoticeMessage()
                    noticeMessage.message = it
                    noticeMessage.userName = value.giftData.sender?.nickname
                    noticeMessage.type = 400003
                    frag.ownerListener?.addData(noticeMessage)
                    frag.scrollController.scrollToBottom()
                    frag.personnelListener?.addData(noticeMessage)
                    frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
                }
                // Every gift is also told in the message list as a reward item (10003, type 300009).
                frag.ownerListener?.addData(LantaRenRewardMessage(type = 300009, roomId = frag.roomId, rewardInfo = value.giftData))
                frag.scrollController.scrollToBottom()
                // GiftDisplayManager gets every gift before the RESUMED and background checks, so
                // only sendGift is skipped when the fragment is below RESUMED or in background.
                GiftDisplayManager.onGiftReceived(value.giftData)
                if (!frag.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
                if (frag.inBackground) return
                frag.sendGift(value.giftData)
            }
            is RoomEvent.EventLantaRenSecurityResult -> {
                // Only the affected user gets the toast; everyone gets the 300010 notice.
                if (value.result.userId == AppConfig.currentUserId) frag.showFragmentToast(value.result.toast)
                val noticeMessage = LantaRenNoticeMessage()
                noticeMessage.message = value.result.message
                noticeMessage.type = 300010
                frag.ownerListener?.addData(noticeMessage)
                frag.scrollController.scrollToBottom()
                frag.personnelListener?.addData(noticeMessage)
                frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
            }
            is RoomEvent.EventLantaRenKickUser -> {
                // When the current user is the one kicked, recording stops, inRoom is set and the
                // warm tip is shown. Everyone, that user included, still gets the 300010 notice.
                if (value.result.userId == AppConfig.currentUserId) {
                    AgoraVoiceManager.stopRecording(frag.requireActivity())
                    frag.roomViewModel.inRoom = true
                    frag.showWarmTip(value.result.toast ?: "", true)
                }
                val noticeMessage = LantaRenNoticeMessage()
                noticeMessage.message = value.result.message
                noticeMessage.type = 300010
                frag.ownerListener?.addData(noticeMessage)
                frag.scrollController.scrollToBottom()
                frag.personnelListener?.addData(noticeMessage)
                frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
            }
            is RoomEvent.TurtleSoupStart -> {
                // The game hook runs first, then a 400001 notice with the localized start text.
                // The end and hint branches follow the same pattern.
                frag.onSoupStarted(value.zendaRix)
                val noticeMessage = LantaRenNoticeMessage()
                noticeMessage.message = frag.resources.getText(AppResources.ColorRes.soupStartText).toString()
                noticeMessage.type = 400001
                frag.ownerListener?.addData(noticeMessage)
                frag.scrollController.scrollToBottom()
                frag.personnelListener?.addData(noticeMessage)
                frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
            }
            is RoomEvent.TurtleSoupEnd -> {
                // The result dialog opens before the end notice is added.
                frag.showSoupResultDialog(value.zendaRix)
                val noticeMessage = LantaRenNoticeMessage()
                noticeMessage.message = frag.resources.getText(AppResources.ColorRes.soupEndText).toString()
                noticeMessage.type = 400001
                frag.ownerListener?.addData(noticeMessage)
                frag.scrollController.scrollToBottom()
                frag.personnelListener?.addData(noticeMessage)
                frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
            }
            is RoomEvent.TurtleSoupHintsUpdate -> frag.setSoupHints(value.hints)
            is RoomEvent.TurtleSoupHintsPublish -> {
                frag.onHintPublished(value.hint)
                val noticeMessage = LantaRenNoticeMessage()
                // The notice text is the localized hint prefix, a space, then hintText.
                noticeMessage.message = "${frag.resources.getText(AppResources.ColorRes.soupHintText)} ${value.hint.hintText}"
                noticeMessage.type = 400001
                frag.ownerListener?.addData(noticeMessage)
                frag.scrollController.scrollToBottom()
                frag.personnelListener?.addData(noticeMessage)
                frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
            }
            is RoomEvent.IMReconnect -> {
                // Only reconnect type 1001 rejoins IM, and only when roomInfo has an
                // agoraChannelId. toLong().toString() normalises the id (for example "007" becomes
                // "7") and throws NumberFormatException for a non-numeric id.
                if (value.type == 1001) {
                    frag.roomViewModel.roomInfo?.agoraChannelId?.let { channelId ->
                        frag.roomViewModel.joinRoomIm(channelId.toLong().toString())
                    }
                }
            }
            is RoomEvent.StartGame -> {
                // micOn follows whether the game is a match. recording is true only when playerIds
                // contains the current user. The last argument, !recording, is true for users who
                // are not players.
                frag.micOn = value.game.isMatch == true
                frag.recording = value.game.playerIds?.contains(AppConfig.currentUserId) == true
                frag.sendGameStart(
                    value.game.gameAsset ?: "",
                    frag.roomId ?: "",
                    value.game.matchId,
                    value.game.gameHost ?: "",
                    value.game.gamePort ?: 0,
                    false,
                    !frag.recording
                )
            }
            is RoomEvent.EventGameEnd -> {
                // Game end resets both flags that StartGame sets.
                frag.recording = false
                frag.micOn = false
            }
            is RoomEvent.EventGamePlayers -> frag.onPlayersUpdated(value.data.playerIds)
            is RoomEvent.TotalUnreadCount -> frag.binding.bottomView.imTotalUnreadCount(value.count)
            is RoomEvent.EventRoomOwnerTransfer -> {
                // The new owner is written to roomInfo, which is skipped when roomInfo is null,
                // then checked by the fragment and sent as OwnerInfo JSON.
                frag.roomViewModel.roomInfo?.owner = value.roomOwnerTransfer.roomOwner
                frag.checkOwner(value.roomOwnerTransfer.roomOwner, fromOpen = true)
                frag.sendHomeOwnerInfo(JsonUtils.jsonConfig.encodeToString(OwnerInfo.serializer(), value.roomOwnerTransfer.roomOwner))
            }
            is RoomEvent.EventMicApplyClear -> {
                // Clears every application. Unlike LantaRenSeatApplyRemove, this does not clear
                // this user's own micId or reset the apply button.
                frag.roomViewModel.applyList.clear()
                frag.sendApplyMicInfos()
                if (frag.isManager()) {
                    frag.binding.bottomView.ownerApplyMic(frag.roomViewModel.applyList)
                    frag.ownerApplyMicPopup?.updateApplyMicUsers(frag.roomViewModel.applyList)
                }
            }
            is RoomEvent.EventUpgradeUser -> {
                // A null upgraded-user id is looked up as an empty string. The item then follows
                // the usual fan-out, including the game send dialog.
                CloudIMHelper.queryUserInfo(value.data.upgradeUser.userId ?: "") { info ->
                    val upgradeMessage = LantaRenUpgradeUserMessage()
                    upgradeMessage.upgradeUser = value.data.upgradeUser
                    upgradeMessage.userInfo = IMHelper.toMyUser(info)
                    upgradeMessage.roomId = frag.roomId
                    frag.ownerListener?.addData(upgradeMessage)
                    frag.scrollController.scrollToBottom()
                    frag.personnelListener?.addData(upgradeMessage)
                    frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
                    frag.gameSendDialog?.addItem(upgradeMessage)
                }
            }
            is RoomEvent.EventRoomAdmins -> frag.onEventRoomAdmins(value.data.roomAdmins, true)
            is RoomEvent.EventTurtleSoupEnable -> {
                // The toggle switches both roomInfo.gamePlay and styleName between SEA_TURTLE_SOUP
                // and NORMAL_STYLE. With a null roomInfo, only styleName changes. initStyle runs
                // last with the updated styleName.
                val enable = value.data.enable
                if (enable) {
                    frag.roomViewModel.roomInfo?.gamePlay = RoomStyle.RoomStyleType.SEA_TURTLE_SOUP.value
                    frag.styleName = RoomStyle.RoomStyleType.SEA_TURTLE_SOUP.value
                } else {
                    frag.roomViewModel.roomInfo?.gamePlay = RoomStyle.RoomStyleType.NORMAL_STYLE.value
                    frag.styleName = RoomStyle.RoomStyleType.NORMAL_STYLE.value
                }
                frag.showFragmentToast(if (enable) "海龟汤" + "玩法已开启" else "海龟汤" + "玩法已关闭")
                frag.sendTurtleSoupEnable(enable)
                frag.initStyle(frag.styleName)
            }
            is RoomEvent.AitMessageReceive -> {
                // Live @-messages already carry a parsed CustomAitContent, so no JSON step is
                // needed, unlike history type 1008.
                CloudIMHelper.queryUserInfo(value.senderId) { info ->
                    val aitUser = LantaRenAitUser()
                    aitUser.customAitContent = value.message
                    aitUser.userInfo = IMHelper.toMyUser(info)
                    aitUser.roomId = frag.roomId
                    frag.ownerListener?.addData(aitUser)
                    frag.scrollController.scrollToBottom()
                    frag.personnelListener?.addData(aitUser)
                    frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
                    frag.gameSendDialog?.addItem(aitUser)
                }
            }
            is RoomEvent.GiftMergeMessageReceive -> {
                // Gift merges sent by the current user are skipped and add no list item.
                if (value.message.sender.userId == AppConfig.currentUserId) return
                CloudIMHelper.queryUserInfo(value.message.sender.userId) { info ->
                    val giftMergeMessage = LantaRenGiftMerge()
                    giftMergeMessage.giftMerge = value.message
                    giftMergeMessage.userInfo = IMHelper.toMyUser(info)
                    giftMergeMessage.roomId = frag.roomId
                    frag.ownerListener?.addData(giftMergeMessage)
                    frag.scrollController.scrollToBottom()
                    frag.personnelListener?.addData(giftMergeMessage)
                    frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
                    frag.gameSendDialog?.addItem(giftMergeMessage)
                }
            }
            is RoomEvent.EmojiMessageReceive -> {
                // Emojis from the current user are skipped entirely, including the ShowEmoji call
                // below.
                if (AppConfig.currentUserId == value.message.userId) return
                CloudIMHelper.queryUserInfo(value.message.userId) { info ->
                    val emojiMessage = LantaRenEmojiStyle10008()
                    emojiMessage.emojiData = value.message
                    emojiMessage.userInfo = IMHelper.toMyUser(info)
                    emojiMessage.roomId = frag.roomId
                    frag.ownerListener?.addData(emojiMessage)
                    frag.scrollController.scrollToBottom()
                    frag.personnelListener?.addData(emojiMessage)
                    frag.personnelListener?.data?.let { frag.gameMessageLinearLayoutManager.scrollToPosition(it.size - 1) }
                    frag.gameSendDialog?.addItem(emojiMessage)
                }
                // ShowEmoji is sent right away, without waiting for the lookup callback that adds
                // the list item. imageSource is a resource URI that ends with emojiId.
                frag.sendCommon(
                    hashMapOf("userId" to value.message.userId.toString(), "imageSource" to "android.resource://voiceapp.example/mipmap/" + value.message.emojiId),
                    "ShowEmoji"
                )
            }
            is RoomEvent.Notify -> frag.onNoticeEvent(LantaRenEventParser.parse(value.data))
            is RoomEvent.IxleTec -> {
                // IXLETEC events arrive as raw JSON, are parsed by RoomEventParser and are handed
                // to checkVoiceEvent.
                val ixleTec = RoomEventParser.parseEvent(value.json)
                frag.checkVoiceEvent(ixleTec)
            }
        }
    }
}
