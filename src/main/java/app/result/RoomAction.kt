/*
 * Carries each voice-room answer as its own subclass, so a handler picks the request by type with
 * when and then reads result. Most subclasses hold only a Result; the few with a second field also
 * carry a value from the caller alongside it. Five subclasses name their Result field otherwise
 * and add a result getter, so callers read result on all of them, but that getter is not a
 * constructor property. All are data classes, so two actions are equal when every constructor
 * field is.
 */
package app.result

import app.push2.Result
import com.melrinix.model.data.ApplyMic
import com.melrinix.model.data.ApplyMicUsers
import com.melrinix.model.data.ChatRoomMembers
import com.melrinix.model.data.CheckJoinRoom
import com.melrinix.model.data.FavoriteRoomList
import com.melrinix.model.data.GameData
import com.melrinix.model.data.InitRoom
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.model.data.LantaRenParentData
import com.melrinix.model.data.RandomRoomName
import com.melrinix.model.data.RankDetail
import com.melrinix.model.data.RankResponse
import com.melrinix.model.data.RoomAdmins
import com.melrinix.model.data.RoomBlack
import com.melrinix.model.data.RoomMicInfos
import com.melrinix.model.data.RoomPageStats
import com.melrinix.model.data.SeaTurtleSoups
import com.melrinix.model.data.VoiceToken
import com.melrinix.model.data.ZendaRixAfoot
import com.melrinix.model.data.ZendaRixCategorys
import com.melrinix.model.im.ImUserRoomStatusList

/**
 * The outcome of each voice-room request of LantaRenRepository, sent on its events channel. Each
 * subclass wraps the request's Result (read as result) and is told apart from the others by its class.
 */
sealed class RoomAction {

    /**
     * GetCardGameAgoraRtcToken and GetAgoraRtcToken both carry a VoiceToken, so only the class
     * says which token request was answered.
     */
    data class GetCardGameAgoraRtcToken(val result: Result<VoiceToken>) : RoomAction()
    /**
     * Result is covariant, so Loading, an Error or a Success of any non-null value fits a
     * Result<Any> field; the type keeps no data shape, so a handler can only test which of the
     * three it got without a cast.
     */
    data class ToggleRoomTurtleSoup(val result: Result<Any>) : RoomAction()
    data class TransferRoomOwner(val result: Result<Any>) : RoomAction()
    data class GetFavoriteRecommend(val result: Result<LantaRenData>) : RoomAction()
    data class UpdateRoom(val result: Result<Any>) : RoomAction()
    data class GameRecommend(val result: Result<LantaRenData>) : RoomAction()
    data class GetAgoraRtcToken(val result: Result<VoiceToken>) : RoomAction()
    data class GetRandomRoomName(val result: Result<RandomRoomName>) : RoomAction()
    data class HandleApplyMic(val result: Result<Any>) : RoomAction()
    data class HandleInviteMic(val result: Result<Any>) : RoomAction()
    data class InitRoomResult(val result: Result<InitRoom>) : RoomAction()
    data class JoinRoom(val result: Result<Any>) : RoomAction()
    data class LeaveRoom(val result: Result<Any>) : RoomAction()
    data class InviteMic(val result: Result<Any>) : RoomAction()
    data class LeaveMic(val result: Result<Any>) : RoomAction()
    data class QueryAllApplyMic(val result: Result<ApplyMicUsers>) : RoomAction()
    data class PublishTurtleSoupHint(val result: Result<Any>) : RoomAction()
    data class MatchPlayers(val result: Result<Any>) : RoomAction()
    data class ManageRoomAdmin(val result: Result<Any>) : RoomAction()
    data class ManageRoomBlack(val result: Result<Any>) : RoomAction()
    data class CurrentTurtleSoup(val result: Result<ZendaRixAfoot>) : RoomAction()
    /**
     * GameRooms, QueryRooms and SearchRooms hold LantaRenParentData, while SearchRoom, CreateRoom
     * and the random-room answers hold LantaRenData, so SearchRoom and SearchRooms differ in
     * payload as well as in name.
     */
    data class GameRooms(val result: Result<LantaRenParentData>) : RoomAction()
    data class MembersByRole(val result: Result<RoomAdmins>) : RoomAction()
    data class RoomBlacks(val result: Result<RoomBlack>) : RoomAction()
    data class RoomGameInfo(val result: Result<GameData>) : RoomAction()
    data class QueryRooms(val result: Result<LantaRenParentData>) : RoomAction()
    data class QueryRoomInfo(val result: Result<LantaRenInfo>) : RoomAction()
    data class QueryRoomMicInfo(val result: Result<RoomMicInfos>) : RoomAction()
    data class QueryRoomMembers(val result: Result<ChatRoomMembers>) : RoomAction()
    data class QueryRoomStats(val result: Result<RoomPageStats>) : RoomAction()
    data class QueryTurtleSoupCategories(val result: Result<ZendaRixCategorys>) : RoomAction()
    data class AdditionTurtleSoupHint(val result: Result<Any>) : RoomAction()
    data class QueryTurtleSoups(val result: Result<SeaTurtleSoups>) : RoomAction()
    data class ApplyMicResult(val result: Result<ApplyMic>) : RoomAction()
    data class BatchQueryUserRoomStatus(val result: Result<ImUserRoomStatusList>) : RoomAction()
    data class RandomPartyRoom(val result: Result<LantaRenData>) : RoomAction()
    data class CancelApplyMic(val result: Result<Any>) : RoomAction()
    data class RandomGameRoom(val result: Result<LantaRenData>) : RoomAction()
    data class BringToMic(val result: Result<Any>) : RoomAction()
    data class ChangeMic(val result: Result<Any>) : RoomAction()
    data class RemoveMicMember(val result: Result<Any>) : RoomAction()
    data class ChangeRoomLock(val result: Result<Any>) : RoomAction()
    data class ReactionTurtleSoup(val result: Result<Any>) : RoomAction()
    data class CancelFocus(val result: Result<Any>) : RoomAction()
    /**
     * RoomGiftReceiverRank holds the rank list, while RoomGiftReceiverDetail below holds one
     * receiver's detail under the field name detail.
     */
    data class RoomGiftReceiverRank(val result: Result<RankResponse>) : RoomAction()
    data class ClearAllApplyMic(val result: Result<Any>) : RoomAction()
    data class ClearAllMicInfo(val result: Result<Any>) : RoomAction()
    data class SearchRoom(val result: Result<LantaRenData>) : RoomAction()
    data class CreateRoom(val result: Result<LantaRenData>) : RoomAction()
    data class SearchRooms(val result: Result<LantaRenParentData>) : RoomAction()
    /**
     * SendGift and SendGiftV1 have the same shape, so handlers can tell them apart only by class.
     */
    data class SendGift(val result: Result<Any>) : RoomAction()
    data class CustomerTurtleSoup(val result: Result<Any>) : RoomAction()
    data class SendGiftV1(val result: Result<Any>) : RoomAction()
    data class DesignateFocus(val result: Result<Any>) : RoomAction()
    data class EndTurtleSoupGame(val result: Result<Any>) : RoomAction()
    data class StartQuickGameMatch(val result: Result<GameData>) : RoomAction()
    data class QueryFavoriteRooms(val result: Result<FavoriteRoomList>) : RoomAction()
    data class StartTurtleSoupGame(val result: Result<Any>) : RoomAction()
    data class GameOwnerStartMatch(val result: Result<Any>) : RoomAction()
    data class ToggleRoomMicLock(val result: Result<Any>) : RoomAction()
    data class GameUserPrepare(val result: Result<Any>) : RoomAction()
    data class ToggleRoomMicStatus(val result: Result<Any>) : RoomAction()

    /** roomType is the game play the random room was asked for; it is not part of the request. */
    data class RandomLantaRen(val result: Result<LantaRenData>, val roomType: String) : RoomAction()

    /** roomId is the room that was set as favourite or not. */
    data class SetFavoriteRoom(val result: Result<Any>, val roomId: String) : RoomAction()

    /**
     * component1, copy and toString use remove, not result; copy(remove = ...) is what changes the
     * value result returns.
     */
    data class RemoveRoomUsers(val remove: Result<Any>) : RoomAction() {
        val result: Result<Any> get() = remove
    }

    /**
     * Same alias pattern: destructuring yields status, and status holds the request's Result, not
     * a room status value.
     */
    data class ChangeRoomStatus(val status: Result<Any>) : RoomAction() {
        val result: Result<Any> get() = status
    }

    /**
     * Here the field is detail; RankDetailViewModel loads the same RankDetail by calling the API
     * directly, not through this action.
     */
    data class RoomGiftReceiverDetail(val detail: Result<RankDetail>) : RoomAction() {
        val result: Result<RankDetail> get() = detail
    }

    /**
     * status here holds a LantaRenData result: it has the same name as ChangeRoomStatus's field
     * but a different type.
     */
    data class CheckHasGameMatch(val status: Result<LantaRenData>) : RoomAction() {
        val result: Result<LantaRenData> get() = status
    }

    /** lantaRenData is the room the user asked to join. */
    data class CheckJoinRoomResult(val joinRoom: Result<CheckJoinRoom>, val lantaRenData: LantaRenData) : RoomAction() {
        /**
         * Destructuring gives joinRoom then lantaRenData, and equality compares both, so the same
         * check result for two different rooms makes two unequal actions.
         */
        val result: Result<CheckJoinRoom> get() = joinRoom
    }
}
