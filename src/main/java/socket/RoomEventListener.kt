/*
 * Declares one callback for each kind of server room event, and has no default bodies, so every
 * implementer must handle all of them. Most callbacks carry a parsed model object. onNotify and
 * ixleTec instead receive a raw String. The seat-apply additions and removals and the turtle soup
 * hint list arrive as whole lists in a single call, while lantaRenSeatRemove carries no payload at
 * all. The listener only receives these events; what each one changes on screen is up to the class
 * that implements it.
 */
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
 * Receives the room events of LantaRenSocketManager, one member each, as LantaRenDataHandler
 * delivers them (implemented by BaseLantaRenViewModel and LantaRenHelper's room-window listener).
 */
interface RoomEventListener {
    fun onUserJoin(roomMember: RoomMember)
    fun userLeaveLantaRen(roomMember: RoomMember)
    fun onSeatInfo(data: RoomMicInfos)
    fun onNotify(data: String)
    /**
     * Several applications can arrive in one call, so an implementer should merge the whole list
     * rather than assume a single entry.
     */
    fun onSeatApplyAdd(roomMember: List<LantaRenApplyAdd>)
    fun onSeatApplyRemove(roomMember: List<LantaRenApplyRemove>)
    fun onSeatLock(user: LantaRenSeatLock)
    fun onSeatApplyResult(roomMember: LantaRenApplyResult)
    fun onUserMute(user: LantaRenUserMute)
    /**
     * There is no argument, so nothing in the call says which seat or user is affected; the
     * implementer has to work that out from its own state.
     */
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
    /**
     * A single hint here, while the next member receives the full list; an implementer handling
     * both must keep them consistent.
     */
    fun onTurtleSoupHint(hint: TurtleSoupHint)
    fun onTurtleSoupHints(hints: List<TurtleSoupHint>)
    fun onGiftNotification(giftData: RoomGiftNotificationData)
    /**
     * Receives the payload as an unparsed String, like onNotify.
     */
    fun ixleTec(data: String)
    fun turtleSoupEnd(zendaRix: ZendaRix)
    fun roomOwnerTransfer(data: RoomOwnerTransfer)

}
