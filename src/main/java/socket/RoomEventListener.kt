package socket

import com.melrinix.model.data.GameData
import com.melrinix.model.data.GameEnd
import com.melrinix.model.data.GamePlayers
import com.melrinix.model.data.LantaRenApplyAdd
import com.melrinix.model.data.LantaRenApplyRemove
import com.melrinix.model.data.LantaRenApplyResult
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.model.data.LantaRenKickUser
import com.melrinix.model.data.LantaRenSeatInvite
import com.melrinix.model.data.LantaRenSeatLock
import com.melrinix.model.data.LantaRenSecurityResult
import com.melrinix.model.data.LantaRenStatusClose
import com.melrinix.model.data.LantaRenUserMute
import com.melrinix.model.data.MicApplyClear
import com.melrinix.model.data.RoomAdmins
import com.melrinix.model.data.RoomGiftNotificationData
import com.melrinix.model.data.RoomMember
import com.melrinix.model.data.RoomMicInfos
import com.melrinix.model.data.RoomOwnerTransfer
import com.melrinix.model.data.TurtleSoupEnable
import com.melrinix.model.data.TurtleSoupHint
import com.melrinix.model.data.UpgradeUser
import com.melrinix.model.data.ZendaRix

/**
 * Receives the room events of LantaRenSocketManager (implemented by BaseLantaRenViewModel).
 * LantaRenDataHandler delivers each event under the name in the second group, which hands it
 * on to the listener's own member.
 */
interface RoomEventListener {
    fun onUserJoin(roomMember: RoomMember)
    fun userLeaveLantaRen(roomMember: RoomMember)
    fun onSeatInfo(data: RoomMicInfos)
    fun onNotify(data: String)
    fun onSeatApplyAdd(roomMember: List<LantaRenApplyAdd>)
    fun onSeatApplyRemove(roomMember: List<LantaRenApplyRemove>)
    fun onSeatLock(user: LantaRenSeatLock)
    fun onSeatApplyResult(roomMember: LantaRenApplyResult)
    fun onUserMute(user: LantaRenUserMute)
    fun lantaRenSeatRemove()
    fun kickUser(kick: LantaRenKickUser)
    fun onRoomInfo(info: LantaRenInfo)
    fun onSecurityResult(result: LantaRenSecurityResult)
    fun onRoomAdmins(data: RoomAdmins)
    fun onRoomClose(info: LantaRenStatusClose)
    fun onMicApplyClear(data: MicApplyClear)
    fun upgradeUser(data: UpgradeUser)
    fun onSeatInvite(invite: LantaRenSeatInvite)
    fun onGameStart(gameData: GameData)
    fun onGameEnd(data: GameEnd)
    fun onGamePlayers(data: GamePlayers)
    fun onTurtleSoupStart(zendaRix: ZendaRix)
    fun onTurtleSoupEnable(data: TurtleSoupEnable)
    fun onTurtleSoupHint(hint: TurtleSoupHint)
    fun onTurtleSoupHints(hints: List<TurtleSoupHint>)
    fun onGiftNotification(giftData: RoomGiftNotificationData)
    fun ixleTec(data: String)
    fun turtleSoupEnd(zendaRix: ZendaRix)
    fun roomOwnerTransfer(data: RoomOwnerTransfer)

    fun onUserLeave(roomMember: RoomMember) = userLeaveLantaRen(roomMember)
    fun onSeatInfoUpdate(data: RoomMicInfos) = onSeatInfo(data)
    fun onApplyAdd(items: List<LantaRenApplyAdd>) = onSeatApplyAdd(items)
    fun onApplyRemove(items: List<LantaRenApplyRemove>) = onSeatApplyRemove(items)
    fun onApplyResult(result: LantaRenApplyResult) = onSeatApplyResult(result)
    fun onSeatRemove() = lantaRenSeatRemove()
    fun onRoomInfoUpdate(info: LantaRenInfo) = onRoomInfo(info)
    fun onGiftSend(giftData: RoomGiftNotificationData) = onGiftNotification(giftData)
    fun onKickUser(kick: LantaRenKickUser) = kickUser(kick)
    fun onTurtleSoupEnd(zendaRix: ZendaRix) = turtleSoupEnd(zendaRix)
    fun onTurtleSoupHintsupdate(hints: List<TurtleSoupHint>) = onTurtleSoupHints(hints)
    fun onTurtleSoupHintspublish(hint: TurtleSoupHint) = onTurtleSoupHint(hint)
    fun onOwnerTransfer(data: RoomOwnerTransfer) = roomOwnerTransfer(data)
    fun onUserWealUpgrade(data: UpgradeUser) = upgradeUser(data)
    fun onAdminChange(data: RoomAdmins) = onRoomAdmins(data)
    fun onRoomGrap(data: String) = ixleTec(data)
}
