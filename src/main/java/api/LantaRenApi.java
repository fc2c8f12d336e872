/*
 * Declares the HTTP endpoints a Retrofit client calls for the api/audio, api/room-game,
 * api/turtle, api/ixletec, api/agora and api/room-rank path groups. Each endpoint ends in a
 * Continuation parameter, so Retrofit runs it as a suspending call that resumes with a
 * NetworkResponse wrapping the typed payload. GET endpoints carry their inputs as query
 * parameters. Most POST endpoints take a caller-built okhttp3 RequestBody that is sent unchanged,
 * while a few take typed request objects that the Retrofit instance's converter serializes. Static
 * $default helpers replace selected optional arguments with defaults according to a bit mask and
 * then call the matching endpoint, and the nested LantaRenApiDefaults class only forwards to those
 * helpers.
 */
package api;

import com.melrinix.model.data.ApplyMic;
import com.melrinix.model.data.ApplyMicUsers;
import com.melrinix.model.data.ChatRoomMembers;
import com.melrinix.model.data.CheckJoinRoom;
import com.melrinix.model.data.FavoriteRoomList;
import com.melrinix.model.data.GameData;
import com.melrinix.model.data.IxleTecSongPacks;
import com.melrinix.model.data.IxleTecState;
import com.melrinix.model.data.InitRoom;
import com.melrinix.model.data.RandomRoomName;
import com.melrinix.model.data.RankDetail;
import com.melrinix.model.data.RankResponse;
import com.melrinix.model.data.RoomAdmins;
import com.melrinix.model.data.RoomBlack;
import com.melrinix.model.data.RoomMicInfos;
import com.melrinix.model.data.RoomPageStats;
import com.melrinix.model.data.ZendaRixAfoot;
import com.melrinix.model.data.ZendaRixCategorys;
import com.melrinix.model.data.SeaTurtleSoups;
import com.melrinix.model.data.LantaRenData;
import com.melrinix.model.data.LantaRenInfo;
import com.melrinix.model.data.LantaRenParentData;
import com.melrinix.model.data.VoiceToken;
import com.melrinix.model.im.IMBatchQueryUserRoomStatusInput;
import com.melrinix.model.im.ImUserRoomStatusList;
import com.melrinix.model.request.LantaRenCheckBody;
import com.melrinix.model.request.LantaRenCreateBody;
import com.melrinix.model.request.LantaRenFavoriteBody;
import com.melrinix.model.request.LantaRenGiftSendBody;
import com.melrinix.model.request.LantaRenGiftSendBodyV1;
import com.melrinix.network.model.NetworkResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Implemented at runtime by Retrofit's create, not by hand. The paths have no leading slash, so
 * they are appended to the base URL's path. The Object each method returns follows the Kotlin
 * suspend convention: it is either the finished result or a marker meaning the value will arrive
 * later through the Continuation.
 */
public interface LantaRenApi {
    /**
     * Retrofit turns the primitive boolean into the query text true or false, so
     * needOnlineUserCount is always sent. The answer arrives as a NetworkResponse of LantaRenInfo
     * through the continuation.
     */
    @GET("api/audio/queryRoomInfo")
    @Nullable
    Object queryRoomInfo(@NotNull @Query("roomId") String roomId, @Query("needOnlineUserCount") boolean needOnlineUserCount, @NotNull Continuation<? super NetworkResponse<LantaRenInfo>> continuation);

    /**
     * Sends only roomId and returns an InitRoom payload. This differs from queryRoomInfo, which
     * returns LantaRenInfo for the same room id.
     */
    @GET("api/audio/initRoom")
    @Nullable
    Object initRoom(@NotNull @Query("roomId") String roomId, @NotNull Continuation<? super NetworkResponse<InitRoom>> continuation);

    @GET("api/audio/getRandomRoomName")
    @Nullable
    Object getRandomRoomName(@NotNull Continuation<? super NetworkResponse<RandomRoomName>> continuation);

    @GET("api/audio/queryRoomStats")
    @Nullable
    Object queryRoomStats(@NotNull Continuation<? super NetworkResponse<RoomPageStats>> continuation);

    /**
     * Retrofit leaves a query parameter out when its value is null, so a null searchKey removes
     * searchKey from the URL. The int pageNo and pageSize and the boolean flag are always sent.
     */
    @GET("api/audio/queryRooms")
    @Nullable
    Object queryRooms(@Nullable @Query("searchKey") String searchKey, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("needOnlineUserCount") boolean needOnlineUserCount, @NotNull Continuation<? super NetworkResponse<LantaRenParentData>> continuation);

    /**
     * Shares the paging shape of queryRooms but has no online-count flag. It returns the same
     * LantaRenParentData type.
     */
    @GET("api/audio/queryGameRooms")
    @Nullable
    Object queryGameRooms(@Nullable @Query("searchKey") String searchKey, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<LantaRenParentData>> continuation);

    @GET("api/audio/listFavoriteRooms")
    @Nullable
    Object listFavoriteRooms(@NotNull Continuation<? super NetworkResponse<FavoriteRoomList>> continuation);

    /**
     * A RequestBody argument is written to the request exactly as built, content type included, so
     * the caller is responsible for its format. NetworkResponse<Object> leaves the payload
     * untyped, and callers can only inspect the wrapper.
     */
    @POST("api/room-game/findPlayers")
    @Nullable
    Object findPlayers(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * Unlike findPlayers and playerPrepare, this call returns a typed GameData payload, the same
     * type queryRoomGameInfo reads.
     */
    @POST("api/room-game/startQuickGameMatch")
    @Nullable
    Object startQuickGameMatch(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<GameData>> continuation);

    @POST("api/room-game/playerPrepare")
    @Nullable
    Object playerPrepare(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * Reads the current state for one room as a ZendaRixAfoot payload. queryTurtleSoupCategories
     * below takes no room id at all.
     */
    @GET("api/turtle/queryCurrentTurtleSoup")
    @Nullable
    Object queryCurrentTurtleSoup(@NotNull @Query("roomId") String roomId, @NotNull Continuation<? super NetworkResponse<ZendaRixAfoot>> continuation);

    @GET("api/turtle/queryTurtleSoupCategories")
    @Nullable
    Object queryTurtleSoupCategories(@NotNull Continuation<? super NetworkResponse<ZendaRixCategorys>> continuation);

    /**
     * Retrofit expands a List query into one repeated parameter per element, so ["a","b"] becomes
     * categories=a&categories=b. An empty or null list adds no categories parameter. pageNo and
     * pageSize are boxed so that null can drop them from the URL.
     */
    @GET("api/turtle/queryTurtleSoups")
    @Nullable
    Object queryTurtleSoups(@NotNull @Query("roomId") String roomId, @Nullable @Query("categories") List<String> categories, @Nullable @Query("pageNo") Integer pageNo, @Nullable @Query("pageSize") Integer pageSize, @NotNull Continuation<? super NetworkResponse<SeaTurtleSoups>> continuation);

    /**
     * The api/turtle POST endpoints from here through toggleRoomTurtleSoup all take a raw
     * RequestBody and return an untyped NetworkResponse<Object>, so each request's fields are
     * defined by the caller that builds the body.
     */
    @POST("api/turtle/startTurtleSoupGame")
    @Nullable
    Object startTurtleSoupGame(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/turtle/publishTurtleSoupHint")
    @Nullable
    Object publishTurtleSoupHint(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/turtle/endTurtleSoupGame")
    @Nullable
    Object endTurtleSoupGame(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/turtle/additionTurtleSoupHint")
    @Nullable
    Object additionTurtleSoupHint(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/turtle/customerTurtleSoup")
    @Nullable
    Object customerTurtleSoup(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/turtle/reactionTurtleSoup")
    @Nullable
    Object reactionTurtleSoup(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/turtle/toggleRoomTurtleSoup")
    @Nullable
    Object toggleRoomTurtleSoup(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * Takes no arguments and is the only endpoint here whose payload is a List.
     */
    @GET("api/ixletec/songPacks")
    @Nullable
    Object getSongPacks(@NotNull Continuation<? super NetworkResponse<List<IxleTecSongPacks>>> continuation);

    /**
     * Returns the per-room IxleTecState. The four POST endpoints that follow take a raw
     * RequestBody and return NetworkResponse<Object>.
     */
    @GET("api/ixletec/state")
    @Nullable
    Object getIxleTecState(@NotNull @Query("roomId") String roomId, @NotNull Continuation<? super NetworkResponse<IxleTecState>> continuation);

    @POST("api/ixletec/start")
    @Nullable
    Object startIxleTec(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/ixletec/switchSongPack")
    @Nullable
    Object switchSongPack(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/ixletec/grab")
    @Nullable
    Object ixleTecGrab(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/ixletec/submitScore")
    @Nullable
    Object submitScore(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @GET("api/audio/getFavoriteRecommend")
    @Nullable
    Object getFavoriteRecommend(@NotNull Continuation<? super NetworkResponse<LantaRenData>> continuation);

    @GET("api/audio/checkHasGameMatch")
    @Nullable
    Object checkHasGameMatch(@NotNull Continuation<? super NetworkResponse<LantaRenData>> continuation);

    @GET("api/audio/randomPartyRoom")
    @Nullable
    Object randomPartyRoom(@NotNull Continuation<? super NetworkResponse<LantaRenData>> continuation);

    /**
     * The query key is roomGamePlay. getGameRecommend below sends a similar value under the key
     * gamePlay, so the two names are not interchangeable.
     */
    @GET("api/audio/randomGameRoom")
    @Nullable
    Object randomGameRoom(@NotNull @Query("roomGamePlay") String roomGamePlay, @NotNull Continuation<? super NetworkResponse<LantaRenData>> continuation);

    @GET("api/audio/getGameRecommend")
    @Nullable
    Object getGameRecommend(@NotNull @Query("gamePlay") String gamePlay, @NotNull Continuation<? super NetworkResponse<LantaRenData>> continuation);

    /**
     * Leaving is a POST whose room and user fields come entirely from the caller's RequestBody.
     */
    @POST("api/audio/leaveRoom")
    @Nullable
    Object leaveRoom(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * Looks up a single room by the rid query key and returns LantaRenData. searchRooms below
     * instead pages by roomName and returns LantaRenParentData.
     */
    @GET("api/audio/searchRoom")
    @Nullable
    Object searchRoom(@NotNull @Query("rid") String rid, @NotNull Continuation<? super NetworkResponse<LantaRenData>> continuation);

    @GET("api/audio/searchRooms")
    @Nullable
    Object searchRooms(@NotNull @Query("roomName") String roomName, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<LantaRenParentData>> continuation);

    /**
     * The typed input object is serialized by the Retrofit converter rather than passed as raw
     * bytes.
     */
    @POST("api/audio/batchQueryUserRoomStatus")
    @Nullable
    Object batchQueryUserRoomStatus(@Body @NotNull IMBatchQueryUserRoomStatusInput iMBatchQueryUserRoomStatusInput, @NotNull Continuation<? super NetworkResponse<ImUserRoomStatusList>> continuation);

    /**
     * The create body is a typed object. The response uses LantaRenData, the same type returned by
     * the recommend, random and search endpoints.
     */
    @POST("api/audio/createRoom")
    @Nullable
    Object createRoom(@Body @NotNull LantaRenCreateBody lantaRenCreateBody, @NotNull Continuation<? super NetworkResponse<LantaRenData>> continuation);

    @POST("api/audio/updateRoom")
    @Nullable
    Object updateRoom(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * cancelApplyMic through removeMicMember share one shape: a raw RequestBody in and
     * NetworkResponse<Object> out. Their meaning lies only in the path and the body the caller
     * builds.
     */
    @POST("api/audio/cancelApplyMic")
    @Nullable
    Object cancelApplyMic(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/clearAllApplyMic")
    @Nullable
    Object clearAllApplyMic(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/cancelFocus")
    @Nullable
    Object cancelFocus(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/designateFocus")
    @Nullable
    Object designateFocus(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/toggleRoomMicLock")
    @Nullable
    Object toggleRoomMicLock(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/changeMic")
    @Nullable
    Object changeMic(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/toggleRoomMicStatus")
    @Nullable
    Object toggleRoomMicStatus(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/removeMicMember")
    @Nullable
    Object removeMicMember(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * Lists pending requests for a room as ApplyMicUsers. applyMic further down is the only mic
     * POST that returns a typed ApplyMic payload.
     */
    @GET("api/audio/queryAllApplyMic")
    @Nullable
    Object queryAllApplyMic(@NotNull @Query("roomId") String roomId, @NotNull Continuation<? super NetworkResponse<ApplyMicUsers>> continuation);

    @POST("api/audio/leaveMic")
    @Nullable
    Object leaveMic(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @GET("api/audio/queryRoomMicInfo")
    @Nullable
    Object queryRoomMicInfo(@NotNull @Query("roomId") String roomId, @NotNull Continuation<? super NetworkResponse<RoomMicInfos>> continuation);

    @POST("api/audio/changeRoomLock")
    @Nullable
    Object changeRoomLock(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/transferRoomOwner")
    @Nullable
    Object transferRoomOwner(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/removeRoomUsers")
    @Nullable
    Object removeRoomUsers(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/clearAllMicInfo")
    @Nullable
    Object clearAllMicInfo(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/manageRoomAdmin")
    @Nullable
    Object manageRoomAdmin(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @GET("api/audio/queryRoomAdmins")
    @Nullable
    Object queryRoomAdmins(@NotNull @Query("roomId") String roomId, @NotNull Continuation<? super NetworkResponse<RoomAdmins>> continuation);

    @POST("api/audio/manageRoomBlack")
    @Nullable
    Object manageRoomBlack(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * Unlike queryRoomAdmins, this endpoint sends no roomId query, so the request has no
     * parameters.
     */
    @GET("api/audio/queryRoomBlacks")
    @Nullable
    Object queryRoomBlacks(@NotNull Continuation<? super NetworkResponse<RoomBlack>> continuation);

    /**
     * searchKey is marked non-null, so it is always sent as a parameter. pageNo and pageSize are
     * dropped from the URL when null.
     */
    @GET("api/audio/queryRoomMembers")
    @Nullable
    Object queryRoomMembers(@NotNull @Query("roomId") String roomId, @NotNull @Query("searchKey") String searchKey, @Nullable @Query("pageNo") Integer pageNo, @Nullable @Query("pageSize") Integer pageSize, @NotNull Continuation<? super NetworkResponse<ChatRoomMembers>> continuation);

    @POST("api/audio/inviteMic")
    @Nullable
    Object inviteMic(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/bringToMic")
    @Nullable
    Object bringToMic(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/handleInviteMic")
    @Nullable
    Object handleInviteMic(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/applyMic")
    @Nullable
    Object applyMic(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<ApplyMic>> continuation);

    @POST("api/audio/joinRoom")
    @Nullable
    Object joinRoom(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * The favorite toggle takes a typed LantaRenFavoriteBody, not a RequestBody, so the converter
     * builds its JSON or form payload.
     */
    @POST("api/audio/setFavoriteRoom")
    @Nullable
    Object setFavoriteRoom(@Body @NotNull LantaRenFavoriteBody lantaRenFavoriteBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * sendGiftV1 and sendGift hit different paths with different typed bodies. Switching one for
     * the other also changes the request object that must be built.
     */
    @POST("api/audio/sendGiftV1")
    @Nullable
    Object sendGiftV1(@Body @NotNull LantaRenGiftSendBodyV1 lantaRenGiftSendBodyV1, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/sendGift")
    @Nullable
    Object sendGift(@Body @NotNull LantaRenGiftSendBody lantaRenGiftSendBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/handleApplyMic")
    @Nullable
    Object handleApplyMic(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/audio/changeRoomStatus")
    @Nullable
    Object changeRoomStatus(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * Takes a typed LantaRenCheckBody and returns CheckJoinRoom. joinRoom above takes a raw
     * RequestBody and returns an untyped payload.
     */
    @POST("api/audio/checkJoinRoom")
    @Nullable
    Object checkJoinRoom(@Body @NotNull LantaRenCheckBody lantaRenCheckBody, @NotNull Continuation<? super NetworkResponse<CheckJoinRoom>> continuation);

    /**
     * Both token endpoints return VoiceToken for a roomId but use different paths, so the two
     * tokens come from separate server routes.
     */
    @GET("api/agora/getAgoraRtcToken")
    @Nullable
    Object getAgoraRtcToken(@NotNull @Query("roomId") String roomId, @NotNull Continuation<? super NetworkResponse<VoiceToken>> continuation);

    @GET("api/agora/getCardGameAgoraRtcToken")
    @Nullable
    Object getCardGameAgoraRtcToken(@NotNull @Query("roomId") String roomId, @NotNull Continuation<? super NetworkResponse<VoiceToken>> continuation);

    @POST("api/room-game/startGameMatch")
    @Nullable
    Object startGameMatch(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @GET("api/room-game/queryRoomGameInfo")
    @Nullable
    Object queryRoomGameInfo(@NotNull @Query("roomId") String roomId, @NotNull Continuation<? super NetworkResponse<GameData>> continuation);

    /**
     * pageNo and pageSize are boxed and nullable, so leaving either null omits it from the query.
     * roomGiftReceiverRank$default relies on this.
     */
    @GET("api/room-rank/roomGiftReceiverRank")
    @Nullable
    Object roomGiftReceiverRank(@NotNull @Query("roomId") String roomId, @Nullable @Query("pageNo") Integer pageNo, @Nullable @Query("pageSize") Integer pageSize, @NotNull Continuation<? super NetworkResponse<RankResponse>> continuation);

    /**
     * A null receiverUserId sends only roomId.
     */
    @GET("api/room-rank/roomGiftReceiverDetail")
    @Nullable
    Object roomGiftReceiverDetail(@NotNull @Query("roomId") String roomId, @Nullable @Query("receiverUserId") String receiverUserId, @NotNull Continuation<? super NetworkResponse<RankDetail>> continuation);

    // Default-argument entry points: each bit set in mask replaces the matching argument with its default value.
    static Object roomGiftReceiverRank$default(LantaRenApi api, String roomId, Integer pageNo, Integer pageSize, Continuation continuation, int mask, Object handler) {
        // Any non-null handler aborts the call before the interface method runs, so every caller
        // has to pass null here.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: roomGiftReceiverRank");
        }
        // Bit 2 controls pageNo and bit 4 controls pageSize. Bit 1, for roomId, is not checked.
        // With mask 6 both become null, Retrofit omits both, and the request carries only roomId.
        // With mask 4, pageNo keeps the caller's value.
        return api.roomGiftReceiverRank(roomId, (mask & 2) != 0 ? null : pageNo, (mask & 4) != 0 ? null : pageSize, continuation);
    }

    static Object roomGiftReceiverDetail$default(LantaRenApi api, String roomId, String receiverUserId, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: roomGiftReceiverDetail");
        }
        // Mask 2 nulls receiverUserId, so the detail request is sent with roomId alone.
        return api.roomGiftReceiverDetail(roomId, (mask & 2) != 0 ? null : receiverUserId, continuation);
    }

    static Object queryRoomInfo$default(LantaRenApi api, String roomId, boolean needOnlineUserCount, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryRoomInfo");
        }
        // The default for needOnlineUserCount is false, not absent. Because the parameter is a
        // primitive, mask 2 still sends needOnlineUserCount=false on the URL.
        return api.queryRoomInfo(roomId, (mask & 2) != 0 ? false : needOnlineUserCount, continuation);
    }

    static Object queryTurtleSoups$default(LantaRenApi api, String roomId, List categories, Integer pageNo, Integer pageSize, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryTurtleSoups");
        }
        // Bits 2, 4 and 8 map to categories, pageNo and pageSize, and roomId is always passed
        // through. With mask 14 all three are null, so only roomId appears in the query.
        return api.queryTurtleSoups(roomId, (mask & 2) != 0 ? null : categories, (mask & 4) != 0 ? null : pageNo, (mask & 8) != 0 ? null : pageSize, continuation);
    }

    static Object queryRooms$default(LantaRenApi api, String searchKey, int pageNo, int pageSize, boolean needOnlineUserCount, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryRooms");
        }
        // Only bit 8 is consulted. searchKey, pageNo and pageSize are passed through as given even
        // if their bits are set. With mask 8 the flag is forced to false while the paging values
        // stay as the caller chose.
        return api.queryRooms(searchKey, pageNo, pageSize, (mask & 8) != 0 ? false : needOnlineUserCount, continuation);
    }

    static Object queryRoomMembers$default(LantaRenApi api, String roomId, String searchKey, Integer pageNo, Integer pageSize, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryRoomMembers");
        }
        // Bits 4 and 8 null out pageNo and pageSize. roomId and searchKey are always forwarded,
        // matching their non-null markings on queryRoomMembers.
        return api.queryRoomMembers(roomId, searchKey, (mask & 4) != 0 ? null : pageNo, (mask & 8) != 0 ? null : pageSize, continuation);
    }

    /**
     * A class declared inside an interface is implicitly public and static. Each method passes
     * every argument unchanged to the same-named static helper on LantaRenApi, so the mask mapping
     * and the non-null-handler exception are exactly those of the helpers.
     */
    final class LantaRenApiDefaults {
        public static Object queryRoomInfo$default(LantaRenApi api, String roomId, boolean needOnlineUserCount, Continuation continuation, int mask, Object handler) {
            return LantaRenApi.queryRoomInfo$default(api, roomId, needOnlineUserCount, continuation, mask, handler);
        }

        public static Object queryRoomMembers$default(LantaRenApi api, String roomId, String searchKey, Integer pageNo, Integer pageSize, Continuation continuation, int mask,
                Object handler) {
            return LantaRenApi.queryRoomMembers$default(api, roomId, searchKey, pageNo, pageSize, continuation, mask, handler);
        }

        public static Object queryRooms$default(LantaRenApi api, String searchKey, int pageNo, int pageSize, boolean needOnlineUserCount, Continuation continuation, int mask, Object handler) {
            return LantaRenApi.queryRooms$default(api, searchKey, pageNo, pageSize, needOnlineUserCount, continuation, mask, handler);
        }

        public static Object queryTurtleSoups$default(LantaRenApi api, String roomId, List categories, Integer pageNo, Integer pageSize, Continuation continuation, int mask,
                Object handler) {
            return LantaRenApi.queryTurtleSoups$default(api, roomId, categories, pageNo, pageSize, continuation, mask, handler);
        }

        public static Object roomGiftReceiverDetail$default(LantaRenApi api, String roomId, String receiverUserId, Continuation continuation, int mask, Object handler) {
            return LantaRenApi.roomGiftReceiverDetail$default(api, roomId, receiverUserId, continuation, mask, handler);
        }

        public static Object roomGiftReceiverRank$default(LantaRenApi api, String roomId, Integer pageNo, Integer pageSize, Continuation continuation, int mask, Object handler) {
            return LantaRenApi.roomGiftReceiverRank$default(api, roomId, pageNo, pageSize, continuation, mask, handler);
        }
    }
}
