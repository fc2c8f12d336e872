/*
 * Wraps the NetEase IM SDK's V2 services (login, conversations, messages, friends, users, teams)
 * and its QChat channel and message services behind one object. Its methods take plain Kotlin
 * lambdas and pass SDK error codes on as Ints, using -1 where no code exists. Service handles are
 * looked up from NIMClient on every access and are not cached. Callers attach their own listeners
 * or observers through the add, remove and observer methods. The to* functions convert SDK objects
 * into the app's IMConversion, IMMessage, IMFriend, IMTeam and QChat models. Custom payloads are
 * decoded by the parser registered in initIMConfig and then sorted into card types by customElem
 * and attachmentElem.
 */
package com.garvidor.netease_im

import app.im.attachment.EmojiAttachment
import app.im.attachment.NoteCardAttachment
import app.im.attachment.SpaceCardAttachment
import app.im.attachment.UserCardAttachment
import app.media.JsonConfig
import app.media.MmkvManager
import com.garvidor.netease_im.model.IMCustomMessageAttachment
import com.melrinix.model.data.UserInfo
import com.melrinix.model.im.ConversionType
import com.melrinix.model.im.ElemType
import com.melrinix.model.im.IMConversion
import com.melrinix.model.im.IMFriend
import com.melrinix.model.im.IMFriendApplication
import com.melrinix.model.im.IMFriendApplicationStatus
import com.melrinix.model.im.IMMahjong
import com.melrinix.model.im.IMMessage
import com.melrinix.model.im.IMMessageElem
import com.melrinix.model.im.IMMessageEmoji
import com.melrinix.model.im.IMMessageImage
import com.melrinix.model.im.IMMessageKt
import com.melrinix.model.im.IMMessageMahjong
import com.melrinix.model.im.IMMessageNoteCard
import com.melrinix.model.im.IMMessageNotification
import com.melrinix.model.im.IMMessageNotificationType
import com.melrinix.model.im.IMMessageSpaceCard
import com.melrinix.model.im.IMMessageText
import com.melrinix.model.im.IMMessageUnknown
import com.melrinix.model.im.IMMessageUserCard
import com.melrinix.model.im.IMQChatChannel
import com.melrinix.model.im.IMQChatMessage
import com.melrinix.model.im.IMRoomData
import com.melrinix.model.im.IMTeam
import com.melrinix.model.im.IMTeamMember
import com.melrinix.model.im.IMTeamType
import com.melrinix.model.im.IMVerifyType
import com.melrinix.model.im.IMWebData
import com.melrinix.model.im.MessageStatus
import com.melrinix.model.im.TeamMemberType
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.qchat.QChatChannelService
import com.netease.nimlib.sdk.qchat.QChatMessageService
import com.netease.nimlib.sdk.qchat.QChatServiceObserver
import com.netease.nimlib.sdk.qchat.enums.QChatSubscribeOperateType
import com.netease.nimlib.sdk.qchat.enums.QChatSubscribeType
import com.netease.nimlib.sdk.qchat.event.QChatMessageDeleteEvent
import com.netease.nimlib.sdk.qchat.event.QChatMessageRevokeEvent
import com.netease.nimlib.sdk.qchat.event.QChatMessageUpdateEvent
import com.netease.nimlib.sdk.qchat.model.QChatChannel
import com.netease.nimlib.sdk.qchat.model.QChatChannelIdInfo
import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.netease.nimlib.sdk.qchat.param.QChatDeleteMessageParam
import com.netease.nimlib.sdk.qchat.param.QChatGetUserChannelPushConfigsParam
import com.netease.nimlib.sdk.qchat.param.QChatResendMessageParam
import com.netease.nimlib.sdk.qchat.param.QChatRevokeMessageParam
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam
import com.netease.nimlib.sdk.qchat.param.QChatSubscribeChannelParam
import com.netease.nimlib.sdk.qchat.param.QChatUpdateUserChannelPushConfigParam
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelsByPageResult
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelsResult
import com.netease.nimlib.sdk.qchat.result.QChatGetUserPushConfigsResult
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendService
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageNotificationAttachment
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageNotificationType
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.team.V2NIMTeamListener
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateTeamInfoParams
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import org.json.JSONObject

/**
 * The app's facade over the NetEase IM SDK: sign-in, one-to-one and team chat, friends, users,
 * teams and QChat channels. SDK objects are turned into the app's models here. Results arrive
 * through the callbacks, on the main thread.
 */
object IMHelper {

    /**
     * Each queryHistoryMessageList call asks for at most this many messages.
     */
    private const val HISTORY_PAGE_SIZE = 20
    /**
     * The size of a friend-request page; a page shorter than this is taken as the last one (see
     * queryFriendApplication).
     */
    private const val APPLICATION_PAGE_SIZE = 50

    /**
     * One shared instance is registered with MsgService in initIMConfig and is also called
     * directly by customElem, so both paths decode custom attachments with the same parser.
     */
    private val customAttachParser = CustomAttachParser()

    /**
     * These are getters, not stored vals, so each access asks NIMClient for the service again.
     */
    private val loginService get() = NIMClient.getService(V2NIMLoginService::class.java)
    private val conversationService get() = NIMClient.getService(V2NIMConversationService::class.java)
    private val messageService get() = NIMClient.getService(V2NIMMessageService::class.java)
    private val friendService get() = NIMClient.getService(V2NIMFriendService::class.java)
    private val userService get() = NIMClient.getService(V2NIMUserService::class.java)
    private val teamService get() = NIMClient.getService(V2NIMTeamService::class.java)
    private val qChatMessageService get() = NIMClient.getService(QChatMessageService::class.java)
    private val qChatObserver get() = NIMClient.getService(QChatServiceObserver::class.java)

    /**
     * Nullable and public; the QChat channel methods below use ?. on it, so when it is null they
     * request nothing and no callback ever runs.
     */
    val qChatChannelService: QChatChannelService?
        get() = NIMClient.getService(QChatChannelService::class.java)

    /*** Sign-in and settings ***/

    /** Registers the app's custom message parsers; the SDK is configured in the main process only. */
    fun initIMConfig(mainProcess: Boolean) {
        if (!mainProcess) return
        // Parsers are registered with both the older MsgService and the V2 message service;
        // customElem also calls customAttachParser itself.
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(customAttachParser)
        messageService.registerCustomAttachmentParser(CustomV2AttachParser())
    }

    /**
     * Signs in with the IM account and token the app's backend issued, and keeps them for the
     * voice-room chat (CloudIMHelper reads app_nim_account_id and app_nim_token).
     */
    fun onLogin(accid: String?, token: String?, onFail: (Int) -> Unit) {
        // Null or empty credentials fail at once with -1, and the SDK is never contacted.
        if (accid.isNullOrEmpty() || token.isNullOrEmpty()) {
            onFail(-1)
            return
        }
        loginService.login(accid, token, {
            // The credentials are stored only after login succeeds, so a failed attempt leaves any
            // values saved earlier in place.
            MmkvManager.instance.putValue("app_nim_account_id", accid)
            MmkvManager.instance.putValue("app_nim_token", token)
        }, { error -> onFail(error.code) })
    }

    fun logout() {
        // Both callbacks are null, so the outcome of the logout is not reported.
        loginService.logout(null, null)
    }

    fun enableMixPushNotification(enable: Boolean, onSuccess: () -> Unit, onFailure: (Int) -> Unit) {
        // Switches vendor push on or off through the older MixPushService; its result goes to
        // onSuccess or onFailure through VoidSuccessCallback.
        NIMClient.getService(MixPushService::class.java).enable(enable).setCallback(VoidSuccessCallback(onSuccess, onFailure))
    }

    fun isEnableMixPushNotification(): Boolean = NIMClient.getService(MixPushService::class.java).isEnable

    /*** Conversations ***/

    fun queryRecentContactsByOption(
        offset: Long,
        limit: Int,
        onSuccess: (List<V2NIMConversation>?, Long?, Boolean) -> Unit,
        onFailure: (Int) -> Unit,
    ) {
        // To page, pass the offset returned by the previous onSuccess back in. The Boolean tells
        // whether the list is finished.
        conversationService.getConversationList(offset, limit, { result ->
            onSuccess(result.conversationList, result.offset, result.isFinished)
        }, { error -> onFailure(error.code) })
    }

    fun clearUnreadCount(conversationId: String) {
        // Both callbacks are null, so a failure here is not reported to the caller.
        conversationService.clearUnreadCount(conversationId, null, null)
    }

    /** The unread total, leaving out muted conversations. */
    fun getFilterConversionUnreadTotal(onSuccess: (Long) -> Unit, onFailure: (Int) -> Unit) {
        // The count from the SDK is converted with toLong before it reaches the caller.
        conversationService.getUnreadCount(true, { onSuccess(it.toLong()) }, { error -> onFailure(error.code) })
    }

    fun addConversionListener(listener: V2NIMConversationListener) {
        conversationService.addConversationListener(listener)
    }

    fun removeConversionListener(listener: V2NIMConversationListener) {
        conversationService.removeConversationListener(listener)
    }

    /**
     * Builds the p2p conversation id from the account, so callers pass a user id and not a
     * conversation id; the mute flag is read synchronously.
     */
    fun getC2CConversionMute(userId: String): Boolean =
        conversationService.isMute(V2NIMConversationIdUtil.p2pConversationId(userId))

    fun setC2CConversionMute(userId: String, mute: Boolean, onSuccess: () -> Unit, onFailure: (Int) -> Unit) {
        conversationService.setMute(V2NIMConversationIdUtil.p2pConversationId(userId), mute, { onSuccess() },
            { error -> onFailure(error.code) })
    }

    fun getTeamConversionMute(teamId: String): Boolean =
        conversationService.isMute(V2NIMConversationIdUtil.teamConversationId(teamId))

    fun setTeamConversionMute(teamId: String, mute: Boolean, onSuccess: () -> Unit, onFailure: (Int) -> Unit) {
        conversationService.setMute(V2NIMConversationIdUtil.teamConversationId(teamId), mute, { onSuccess() },
            { error -> onFailure(error.code) })
    }

    /**
     * The target id is split out of the conversation id and placed in userId for C2C or in groupId
     * for GROUP, so a NONE type leaves both null. For example, a p2p conversation whose target is
     * abc gives userId abc and groupId null. Fields with no SDK counterpart are set to null.
     */
    fun toConversion(conversation: V2NIMConversation): IMConversion {
        val targetId = V2NIMConversationIdUtil.conversationTargetId(conversation.conversationId)
        val type = conversionType(conversation.type)
        // Can be null, for example when the conversation has no messages, which leaves the text
        // and timestamp null.
        val last = conversation.lastMessage
        return IMConversion(
            conversionType = type,
            conversionId = conversation.conversationId,
            userId = if (type == ConversionType.C2C) targetId else null,
            groupId = if (type == ConversionType.GROUP) targetId else null,
            conversionName = conversation.name,
            conversionLogo = conversation.avatar,
            unreadCount = conversation.unreadCount,
            lastMessageText = last?.text,
            lastMessageTimestamp = last?.createTime,
            groupAtInfoList = null,
            draftText = null,
            isMute = conversation.isMute,
            orderKey = conversation.updateTime,
            markList = null,
            conversationGroupList = null,
            gender = null,
            wealthLevel = null,
        )
    }

    /*** Messages ***/

    fun createTextIMMessage(text: String): V2NIMMessage = V2NIMMessageCreator.createTextMessage(text)

    /**
     * Tips messages come back as ElemType.TIP in toMyImMessage.
     */
    fun createTipIMMessage(text: String): V2NIMMessage = V2NIMMessageCreator.createTipsMessage(text)

    /**
     * Sends into the conversation. senderId, receiverId and receiverName (the sender's name shown
     * in the receiver's notification) describe the offline push, which no device here receives.
     * onFailure gets the SDK's error code; onError gets -1 when sending throws.
     */
    fun sendMessage(
        v2Message: V2NIMMessage,
        conversionType: ConversionType,
        conversionId: String,
        senderId: String,
        receiverId: String,
        receiverName: String?,
        onSuccess: (V2NIMMessage) -> Unit = {},
        onFailure: (Int) -> Unit = {},
        onError: (Int) -> Unit = {},
        onProgress: (Int) -> Unit = {},
    ) {
        // An exception thrown synchronously by sendMessage goes to onError with -1. A failure
        // reported later goes to onFailure with the SDK code, and onProgress receives the SDK's
        // progress value.
        try {
            messageService.sendMessage(v2Message, conversionId, { onSuccess(it) }, { error -> onFailure(error.code) },
                { onProgress(it) })
        } catch (e: Exception) {
            onError(-1)
        }
    }

    /** Sends a copy of the message to a friend (C2C) or into a team (GROUP). */
    fun sendForwardMessage(
        nimMessage: V2NIMMessage,
        forwardType: ConversionType,
        sendAccount: String,
        extraNickname: String?,
        targetAccount: String?,
        targetTeamId: String?,
        onSuccess: (V2NIMMessage) -> Unit,
        onProgress: (Int) -> Unit,
        onFailed: (Int) -> Unit,
    ) {
        // GROUP builds a team conversation id from targetTeamId; every other type is treated as
        // p2p with targetAccount.
        val conversationId = if (forwardType == ConversionType.GROUP) {
            V2NIMConversationIdUtil.teamConversationId(targetTeamId)
        } else {
            V2NIMConversationIdUtil.p2pConversationId(targetAccount)
        }
        // If the util yields no id, the forward fails with -1 and nothing is sent.
        if (conversationId == null) {
            onFailed(-1)
            return
        }
        // createForwardMessage builds a new message from the original. onFailed serves as both
        // onFailure and onError, so the caller gets SDK codes and -1 through one callback. The
        // receiver passed on is targetAccount, else targetTeamId, else an empty string.
        sendMessage(V2NIMMessageCreator.createForwardMessage(nimMessage), forwardType, conversationId, sendAccount,
            targetAccount ?: targetTeamId.orEmpty(), extraNickname, onSuccess, onFailed, onFailed, onProgress)
    }

    fun insertLocalMessage(
        message: V2NIMMessage,
        sessionId: String,
        senderId: String,
        success: (V2NIMMessage?) -> Unit,
        failure: (Int) -> Unit,
    ) {
        // The message is written only to local storage, with sessionId passed as the conversation
        // id and senderId as the sender.
        messageService.insertMessageToLocal(message, sessionId, senderId, { success(it) }, { error -> failure(error.code) })
    }

    /** A page of the conversation's messages older than beginTime, newest first. */
    fun queryHistoryMessageList(
        targetId: String,
        beginTime: Long,
        success: (List<V2NIMMessage>) -> Unit,
        failure: (Int) -> Unit,
    ) {
        // Asks for at most HISTORY_PAGE_SIZE (20) messages per call.
        messageService.getMessageList(targetId, beginTime, HISTORY_PAGE_SIZE, { success(it) }, { error -> failure(error.code) })
    }

    fun queryMessageListByUuid(uuids: List<String>, success: (List<V2NIMMessage>) -> Unit, failure: (Int) -> Unit) {
        messageService.getMessageListByIds(uuids, { success(it) }, { error -> failure(error.code) })
    }

    /** The listeners hear of the deletion (onMessageDeletedNotifications). */
    fun deleteMessage(messageIds: List<String>, success: () -> Unit, failure: (Int) -> Unit) {
        messageService.deleteMessages(messageIds, { success() }, { error -> failure(error.code) })
    }

    /**
     * Takes the message back; everyone's listeners hear of it (onMessageRevokeNotifications). The
     * service itself allows it to the sender and to a team's owner and managers, whatever role
     * the screen passes.
     */
    fun revokedMessage(messageId: String?, teamMemberType: TeamMemberType?, success: () -> Unit, failure: (Int) -> Unit) {
        // A null id fails with -1 before the service is called.
        if (messageId == null) {
            failure(-1)
            return
        }
        messageService.revokeMessage(messageId, null, { success() }, { error -> failure(error.code) })
    }

    fun addMessageListener(listener: V2NIMMessageListener) {
        messageService.addMessageListener(listener)
    }

    fun removeMessageListener(listener: V2NIMMessageListener) {
        messageService.removeMessageListener(listener)
    }

    fun toMyImMessage(message: V2NIMMessage): IMMessage {
        // Each SDK message type maps to an element type and an element. For images the fields come
        // from the attachment, and all of them are null when the attachment is absent or of
        // another class. Custom messages go to customElem with the attachment's raw string.
        val (elemType, elem) = when (message.messageType) {
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT -> ElemType.TEXT to IMMessageText(message.text)
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE -> (message.attachment as? V2NIMMessageImageAttachment).let {
                ElemType.IMAGE to IMMessageImage(it?.path, it?.url, null, it?.width, it?.height)
            }
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS -> ElemType.TIP to IMMessageText(message.text)
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION -> ElemType.NOTIFICATION to notificationElem(message)
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM -> customElem(message.attachment?.raw)
            else -> ElemType.UNKNOWN to IMMessageUnknown()
        }
        // The order of checks matters. A message whose subType marks failure is FAIL even if its
        // sending state says succeeded. Otherwise the sending state decides, and any other state,
        // such as one still in progress, becomes UNKNOWN.
        val status = when {
            message.subType == IMMessageKt.MESSAGE_SUBTYPE_FAIL -> MessageStatus.FAIL
            message.sendingState == V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED -> MessageStatus.SUCCESS
            message.sendingState == V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED -> MessageStatus.FAIL
            else -> MessageStatus.UNKNOWN
        }
        // The arguments are positional, so their order must follow IMMessage's constructor.
        return IMMessage(
            message.messageClientId,
            conversionType(message.conversationType),
            message.messageServerId,
            message.conversationId,
            null,
            null,
            null,
            message.senderId,
            message.receiverId,
            null,
            status,
            message.createTime,
            false,
            message.isSelf,
            elemType,
            elem,
            null,
        )
    }

    /*** Friends and users ***/

    fun queryFriendList(onSuccess: (List<IMFriend>) -> Unit, onFailure: (Int) -> Unit) {
        // Each V2NIMFriend is converted through its user profile, so the resulting alias is always
        // null.
        friendService.getFriendList({ friends -> onSuccess(friends.map { toIMFriend(it) }) }, { error -> onFailure(error.code) })
    }

    fun queryFriendListById(friendIds: List<String>, onSuccess: (List<IMFriend>) -> Unit, onFailure: (Int) -> Unit) {
        friendService.getFriendByIds(friendIds, { friends -> onSuccess(friends.map { toIMFriend(it) }) },
            { error -> onFailure(error.code) })
    }

    /** Asks source (an account) to become a friend; content is the note shown with the request. */
    fun addFriend(content: String, source: String, success: () -> Unit, failed: (Int) -> Unit) {
        // The SDK call takes the account first and the note second, the reverse of this method's
        // parameter order.
        friendService.addFriend(source, content, { success() }, { error -> failed(error.code) })
    }

    /** Ends the friendship on both sides; friends carry no alias here, so deleteAlias changes nothing. */
    fun deleteFriend(deleteAlias: Boolean, id: String, onSuccess: () -> Unit, onFailure: (Int) -> Unit) {
        friendService.deleteFriend(id, { onSuccess() }, { error -> onFailure(error.code) })
    }

    fun checkMyFriend(id: String, onSuccess: (Boolean) -> Unit, onFailure: (Int) -> Unit) {
        // Asks about one id and reads its entry; a missing entry counts as not a friend.
        friendService.checkFriend(listOf(id), { result -> onSuccess(result[id] == true) }, { error -> onFailure(error.code) })
    }

    fun checkMyFriendByIds(ids: List<String?>, success: (Map<String, Boolean>) -> Unit, failed: (Int) -> Unit) {
        // Null ids are dropped before the call, so the result map holds no entries for them.
        friendService.checkFriend(ids.filterNotNull(), { success(it) }, { error -> failed(error.code) })
    }

    /** A page of the friend requests received, from offset on; the data of each is the SDK request. */
    fun queryFriendApplication(
        offset: Long,
        onQueryed: (Long, Boolean, MutableList<IMFriendApplication>?) -> Unit,
        onQueryError: (Int) -> Unit,
    ) {
        // The offset is cut to Int for the SDK. The next offset is the old one plus the page size,
        // and a page shorter than 50 ends paging. For example, offset 50 with 12 results gives
        // next offset 62 and finished true.
        friendService.getAddApplicationList(offset.toInt(), APPLICATION_PAGE_SIZE, { page ->
            val applications = page.map { toIMFriendApplication(it) }.toMutableList()
            onQueryed(offset + applications.size, applications.size < APPLICATION_PAGE_SIZE, applications)
        }, { error -> onQueryError(error.code) })
    }

    fun ackAddFriendRequest(
        agree: Boolean,
        msg: String?,
        application: V2NIMFriendAddApplication,
        onSuccess: () -> Unit,
        onFail: (Int) -> Unit,
    ) {
        // Accepting sends no message; msg travels only with a rejection.
        if (agree) {
            friendService.acceptAddApplication(application, { onSuccess() }, { error -> onFail(error.code) })
        } else {
            friendService.rejectAddApplication(application, msg, { onSuccess() }, { error -> onFail(error.code) })
        }
    }

    fun clearAllAddApplication(onSuccess: () -> Unit, onFailure: (Int) -> Unit) {
        friendService.clearAllAddApplication({ onSuccess() }, { error -> onFailure(error.code) })
    }

    /** Marks the received requests read: onAdded when done, onCountChange with the code if it fails. */
    fun setAddApplicationRead(onAdded: () -> Unit, onCountChange: (Int) -> Unit) {
        friendService.setAddApplicationRead({ onAdded() }, { error -> onCountChange(error.code) })
    }

    fun addFriendListener(listener: V2NIMFriendListener) {
        friendService.addFriendListener(listener)
    }

    fun removeFriendListener(listener: V2NIMFriendListener) {
        friendService.removeFriendListener(listener)
    }

    fun addUserListener(listener: V2NIMUserListener) {
        userService.addUserListener(listener)
    }

    fun removeUserListener(listener: V2NIMUserListener) {
        userService.removeUserListener(listener)
    }

    fun queryUserInfoList(userIds: List<String>, onSuccess: (MutableList<V2NIMUser>) -> Unit, onFailed: (Int) -> Unit) {
        // The SDK list is copied into a MutableList for the caller.
        userService.getUserList(userIds, { onSuccess(it.toMutableList()) }, { error -> onFailed(error.code) })
    }

    fun getUserListFromCloud(userIds: List<String>, onSuccess: (List<V2NIMUser>) -> Unit, onFailure: (Int) -> Unit) {
        // Makes the same SDK call as queryUserInfoList.
        queryUserInfoList(userIds, onSuccess, onFailure)
    }

    /**
     * Only the account, name, avatar, gender and wealth level come from the SDK user, and
     * everything else is null. The wealth level is read from the server extension JSON.
     */
    fun toMyUser(user: V2NIMUser): UserInfo = UserInfo(
        userId = user.accountId,
        nickname = user.name,
        birthday = null,
        signature = null,
        avatar = user.avatar,
        gender = genderString(user.gender),
        timestamp = null,
        charmValue = null,
        uid = null,
        wealthLevel = wealthLevel(user.serverExtension),
    )

    fun toMyIMFriend(user: V2NIMUser): IMFriend = IMFriend(
        userId = user.accountId,
        alias = null,
        userName = user.name,
        userAvatar = user.avatar,
        gender = genderString(user.gender),
        birthday = null,
        signature = null,
        wealthLevel = wealthLevel(user.serverExtension),
    )

    /**
     * The friend object's own fields are dropped; only its embedded user profile is converted.
     */
    fun toIMFriend(friend: V2NIMFriend): IMFriend = toMyIMFriend(friend.userProfile)

    /** The SDK's gender code as the app writes it (MALE, FEMALE), or null when unknown. */
    fun genderString(gender: Int?): String? = when (gender) {
        1 -> "MALE"
        2 -> "FEMALE"
        else -> null
    }

    /*** Teams ***/

    fun queryTeam(teamId: String, onSuccess: (V2NIMTeam) -> Unit, onFailed: (Int) -> Unit) {
        teamService.getTeamInfo(teamId, { onSuccess(it) }, { error -> onFailed(error.code) })
    }

    fun queryTeamList(onSuccess: (List<V2NIMTeam>) -> Unit, onFailed: (Int) -> Unit) {
        teamService.getJoinedTeamList({ onSuccess(it) }, { error -> onFailed(error.code) })
    }

    /** A page of members; onSuccess gets the token of the next page, whether this was the last, and the page. */
    fun queryTeamMemberList(
        teamId: String,
        nextToken: String?,
        limit: Int,
        onSuccess: (String, Boolean, MutableList<V2NIMTeamMember>) -> Unit,
        onFailed: (Int) -> Unit,
    ) {
        // Pass the returned token back in to get the following page; the Boolean reports when the
        // list is finished.
        teamService.getTeamMemberList(teamId, nextToken, limit, { result ->
            onSuccess(result.nextToken, result.isFinished, result.memberList.toMutableList())
        }, { error -> onFailed(error.code) })
    }

    fun queryTeamMemberListByIds(
        teamId: String,
        accountIds: List<String>,
        onSuccess: (List<V2NIMTeamMember>) -> Unit,
        onFailed: (Int) -> Unit,
    ) {
        teamService.getTeamMemberListByIds(teamId, accountIds, { onSuccess(it) }, { error -> onFailed(error.code) })
    }

    fun queryMemberInfo(teamId: String, accountIds: List<String>, onSuccess: (List<V2NIMTeamMember>) -> Unit, onFailed: (Int) -> Unit) {
        // Makes the same request as queryTeamMemberListByIds.
        queryTeamMemberListByIds(teamId, accountIds, onSuccess, onFailed)
    }

    fun updateTeamInfo(teamId: String, params: V2NIMUpdateTeamInfoParams, onSuccess: () -> Unit, onFailed: (Int, String) -> Unit) {
        // The failure callback also receives the SDK's description, or an empty string when there
        // is none.
        teamService.updateTeamInfo(teamId, params, { onSuccess() }, { error -> onFailed(error.code, error.desc.orEmpty()) })
    }

    fun addTeamListener(listener: V2NIMTeamListener) {
        teamService.addTeamListener(listener)
    }

    fun removeTeamListener(listener: V2NIMTeamListener) {
        teamService.removeTeamListener(listener)
    }

    /**
     * teamType and verifyType are always Normal and Free, whatever the SDK team holds. inTeam
     * mirrors isValidTeam, and the server extension is passed on as raw text.
     */
    fun toMyIMTeam(team: V2NIMTeam): IMTeam = IMTeam(
        tid = team.teamId,
        tName = team.name,
        tIcon = team.avatar,
        teamType = IMTeamType.Normal,
        announcement = team.announcement,
        intro = null,
        creatorId = team.ownerAccountId,
        memberCount = team.memberCount,
        verifyType = IMVerifyType.Free,
        creatorTime = team.createTime,
        inTeam = team.isValidTeam,
        extension = team.serverExtension,
    )

    /**
     * Only owner and manager roles are told apart, and every other role becomes Normal. Nickname,
     * avatar and extension are left null.
     */
    fun toMyTeamMember(member: V2NIMTeamMember): IMTeamMember = IMTeamMember(
        tid = member.teamId,
        userId = member.accountId,
        nickName = null,
        userAvatar = null,
        teamType = when (member.memberRole) {
            V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_OWNER -> TeamMemberType.Owner
            V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_MANAGER -> TeamMemberType.Manager
            else -> TeamMemberType.Normal
        },
        joinTime = member.joinTime,
        invitorUserId = member.invitorAccountId,
        extension = null,
    )

    /*** QChat channels ***/

    fun queryQChatChannelByID(channelIds: List<Long>, onSuccess: (List<IMQChatChannel>?) -> Unit, onError: (Int) -> Unit) {
        // With no channel service, nothing is requested and neither callback runs; a null failure
        // code becomes -1.
        qChatChannelService?.getChannels(channelIds)?.setCallback(ChannelsByIdCallback(onSuccess) { onError(it ?: -1) })
    }

    /** Subscribes the channels and answers them with the account's unread count in each. */
    fun subscribeChannel(
        channelIdInfos: List<QChatChannelIdInfo>,
        onSuccess: (List<IMQChatChannel>?) -> Unit,
        onFailure: (Int) -> Unit,
    ) {
        // Without the channel service the method returns and no callback runs.
        val service = qChatChannelService ?: return
        // The two steps run in order. The channel objects are loaded first and then the
        // subscription is made, so SubscribeChannelsCallback receives the loaded channels. A
        // failed load stops before anything is subscribed.
        service.getChannels(channelIdInfos.map { it.channelId }).setCallback(object : RequestCallback<QChatGetChannelsResult> {
            override fun onSuccess(result: QChatGetChannelsResult?) {
                // Subscribes to the message events of the same channel ids. A null result yields
                // an empty channel list in the wrapped page result.
                service.subscribeChannel(QChatSubscribeChannelParam(QChatSubscribeType.CHANNEL_MSG, QChatSubscribeOperateType.SUB, channelIdInfos))
                    .setCallback(SubscribeChannelsCallback(onSuccess, QChatGetChannelsByPageResult(result?.channels.orEmpty()), null))
            }

            override fun onFailed(code: Int) {
                onFailure(code)
            }

            override fun onException(exception: Throwable?) {
                // An exception carries no code and is reported as -1.
                onFailure(-1)
            }
        })
    }

    /** The newest message of the channels; onFailure gets the code and the first channel id. */
    fun queryQChatChannelLastMessage(
        channelIds: List<Long>,
        serverId: Long,
        onSuccess: (Map<Long, QChatMessage>?) -> Unit,
        onFailure: (Int, Long) -> Unit,
    ) {
        // Only the first channel id is handed to the callback, or 0 when the list is empty, and it
        // reaches onFailure as the key. A null code becomes -1.
        qChatMessageService.getLastMessageOfChannels(serverId, channelIds)
            .setCallback(LastMessageOfChannelsCallback(onSuccess, { code, key -> onFailure(code ?: -1, key) }, channelIds.firstOrNull() ?: 0L))
    }

    /** A page of the channel's messages older than time (0: the newest), without messageId itself. */
    fun queryQChatChannelHistoryMessage(
        channelId: Long,
        serverId: Long,
        time: Long,
        limit: Int,
        onSuccess: (List<QChatMessage>?) -> Unit,
        onFailure: (Int) -> Unit,
        messageId: Long? = null,
    ) {
        // When messageId is given, the message with that server id is removed from the page, and
        // with null nothing is removed. For example, messageId 42 drops only the message whose
        // msgServerId is 42.
        qChatMessageService.getMessageHistory(serverId, channelId, time, limit).setCallback(MessageHistoryCallback({ messages ->
            onSuccess(messages?.filter { it.msgServerId != messageId || messageId == null })
        }, { onFailure(it ?: -1) }))
    }

    /** Finds a sent message again (to resend it) by its sender, time, server id and uuid. */
    fun queryQChatChannelHistoryMessageById(
        serverId: Long,
        channelId: Long,
        fromAccount: String,
        time: Long,
        msgServerId: Long,
        uuid: String,
        onSuccess: (List<QChatMessage>?) -> Unit,
        onFailure: (Int) -> Unit,
    ) {
        // The server lookup uses the ids. The result is then narrowed to messages from fromAccount
        // with exactly that time, so a match on the ids alone is not enough.
        qChatMessageService.getMessageHistoryByIds(serverId, channelId, msgServerId, uuid).setCallback(MessageHistoryRetryCallback({ messages ->
            onSuccess(messages?.filter { it.fromAccount == fromAccount && it.time == time })
        }, { onFailure(it ?: -1) }))
    }

    fun sendQChatMessage(param: QChatSendMessageParam, onSuccess: (QChatMessage?) -> Unit, onFailure: (Int) -> Unit) {
        // A send uses LoggingSendMessageCallback and a resend uses QChatSendMessageCallback; both
        // receive the same two lambdas.
        qChatMessageService.sendMessage(param).setCallback(LoggingSendMessageCallback(onSuccess, onFailure))
    }

    fun resendQChatMessage(param: QChatResendMessageParam, onSuccess: (QChatMessage?) -> Unit, onFailure: (Int) -> Unit) {
        qChatMessageService.resendMessage(param).setCallback(QChatSendMessageCallback(onSuccess, onFailure))
    }

    fun revokeQChatMessage(param: QChatRevokeMessageParam, onSuccess: (QChatMessage?) -> Unit, onFailure: (Int) -> Unit) {
        qChatMessageService.revokeMessage(param).setCallback(RevokeMessageCallback(onSuccess, onFailure))
    }

    fun deleteQChatMessage(param: QChatDeleteMessageParam, onSuccess: (QChatMessage?) -> Unit, onFailure: (Int) -> Unit) {
        // A null failure code becomes -1.
        qChatMessageService.deleteMessage(param).setCallback(DeleteMessageCallback(onSuccess) { onFailure(it ?: -1) })
    }

    fun markQChatMessageRead(serverId: Long, channelId: Long, time: Long) {
        // The result of marking is not reported to the caller.
        qChatMessageService.markMessageRead(serverId, channelId, time).setCallback(MarkReadCallback())
    }

    fun getMentionedMeMessages(channelId: Long, serverId: Long, onSuccess: () -> Unit, onFailure: (Int) -> Unit) {
        // onSuccess takes no arguments, so the messages the SDK returns are not passed on.
        qChatMessageService.getMentionedMeMessages(serverId, channelId).setCallback(MentionedMessagesCallback(onSuccess) { onFailure(it ?: -1) })
    }

    fun getUserChannelPushConfigs(
        param: QChatGetUserChannelPushConfigsParam,
        onSuccess: (QChatGetUserPushConfigsResult?) -> Unit,
        onFailed: (Int?) -> Unit,
    ) {
        // Unlike most methods here, the failure callback takes a nullable code. With no channel
        // service, nothing happens.
        qChatChannelService?.getUserChannelPushConfigs(param)?.setCallback(UserPushConfigsCallback(onSuccess, onFailed))
    }

    fun updateQChatChannelPushConfig(param: QChatUpdateUserChannelPushConfigParam, onSuccess: () -> Unit, onFailed: (Int?) -> Unit) {
        qChatChannelService?.updateUserChannelPushConfig(param)?.setCallback(ActionCallback(onSuccess, onFailed))
    }

    fun observerReceiveQChatMessage(observer: Observer<List<QChatMessage>>, register: Boolean) {
        // A register value of true adds the observer and false removes it, so the same instance
        // must be passed both times.
        qChatObserver.observeReceiveMessage(observer, register)
    }

    fun observerRevokeQChatMessage(observer: Observer<QChatMessageRevokeEvent>, register: Boolean) {
        qChatObserver.observeMessageRevoke(observer, register)
    }

    fun observerDeleteQChatMessage(observer: Observer<QChatMessageDeleteEvent>, register: Boolean) {
        qChatObserver.observeMessageDelete(observer, register)
    }

    fun observerUpdateQChatMessage(observer: Observer<QChatMessageUpdateEvent>, register: Boolean) {
        qChatObserver.observeMessageUpdate(observer, register)
    }

    /** serverId, when given, is the channel's server id as the caller holds it. */
    fun QChatChannel.toMyChatChannel(unread: Int = 0, serverId: String? = null): IMQChatChannel = IMQChatChannel(
        channelIdValue = channelId,
        serverId = serverId?.toLongOrNull() ?: this.serverId,
        name = name,
        cover = null,
        topic = null,
        custom = custom,
        type = null,
        isValid = true,
        createTime = createTime,
        updateTime = updateTime,
        owner = owner,
        viewMode = null,
        unreadCount = unread,
        lastMessageText = null,
        autoSubscribe = false,
        isMute = false,
        isPin = false,
    )

    /**
     * Revoked messages are checked first and show their postscript as a tip, whatever their type.
     * Images take path, url and size from an ImageAttachment when there is one. Every other type
     * is tried as a card through attachmentElem and otherwise becomes UNKNOWN.
     */
    fun toMyQChatMessage(message: QChatMessage): IMQChatMessage {
        val (elemType, elem) = when {
            message.isRevoked -> ElemType.TIP to IMMessageText(message.postscript)
            message.msgType == MsgTypeEnum.text -> ElemType.TEXT to IMMessageText(message.content)
            message.msgType == MsgTypeEnum.image -> (message.attachment as? ImageAttachment).let {
                ElemType.IMAGE to IMMessageImage(it?.path, it?.url, null, it?.width, it?.height)
            }
            else -> attachmentElem(message.attachment) ?: (ElemType.UNKNOWN to IMMessageUnknown())
        }
        // isSelf compares the sender with the current login user, and a message without a server
        // id is treated as still sending. The attachment is also kept as JSON.
        return IMQChatMessage(
            message.qChatChannelId,
            message.qChatServerId,
            message.fromAccount,
            message.msgServerId,
            message.fromNick,
            null,
            message.content,
            message.time,
            message.updateTime,
            message.fromAccount != null && message.fromAccount == loginService.loginUser,
            message.uuid,
            if (message.msgServerId != null) MessageStatus.SUCCESS else MessageStatus.SENDING,
            message.isMentionedAll,
            message.mentionedAccidList,
            elemType,
            elem,
            message.attachment?.toJson(false),
        )
    }

    /** The line a channel list shows for a message. */
    fun messageElemText(message: QChatMessage): String = when {
        // Follows the same order as toMyQChatMessage: revoked first, then text, then a fixed image
        // label, then the custom attachment's tip, falling back to the content.
        message.isRevoked -> message.postscript.orEmpty()
        message.msgType == MsgTypeEnum.text -> message.content.orEmpty()
        message.msgType == MsgTypeEnum.image -> "[图片]"
        else -> (message.attachment as? IMCustomMessageAttachment)?.tip ?: message.content.orEmpty()
    }

    /*** Mapping helpers ***/

    private fun conversionType(type: V2NIMConversationType?): ConversionType = when (type) {
        V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P -> ConversionType.C2C
        V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM -> ConversionType.GROUP
        else -> ConversionType.NONE
    }

    /**
     * Missing, empty or malformed JSON gives 0, because JSONObject throws and runCatching falls
     * back; JSON without the key also gives 0 through optInt.
     */
    private fun wealthLevel(serverExtension: String?): Int =
        runCatching { JSONObject(serverExtension.orEmpty()).optInt("wealthLevel") }.getOrDefault(0)

    /**
     * The SDK application is kept in data, so it can be handed back to ackAddFriendRequest.
     */
    private fun toIMFriendApplication(application: V2NIMFriendAddApplication) = IMFriendApplication(
        applicationUserId = application.applicantAccountId,
        recipientUserId = application.recipientAccountId,
        operatorUserId = application.operatorAccountId,
        postscript = application.postscript,
        timestamp = application.timestamp,
        isRead = application.isRead,
        status = when (application.status) {
            // Any status other than agreed or rejected counts as INIT.
            V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED -> IMFriendApplicationStatus.AGREED
            V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED -> IMFriendApplicationStatus.REJECTED
            else -> IMFriendApplicationStatus.INIT
        },
        data = application,
    )

    /**
     * Only team invite, kick and leave are told apart, and every other type becomes NONE. A
     * missing attachment also leaves the target ids null.
     */
    private fun notificationElem(message: V2NIMMessage): IMMessageElem {
        val attachment = message.attachment as? V2NIMMessageNotificationAttachment
        val type = when (attachment?.type) {
            V2NIMMessageNotificationType.V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_INVITE -> IMMessageNotificationType.MESSAGE_NOTIFICATION_TYPE_TEAM_INVITE
            V2NIMMessageNotificationType.V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_KICK -> IMMessageNotificationType.MESSAGE_NOTIFICATION_TYPE_TEAM_KICK
            V2NIMMessageNotificationType.V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_LEAVE -> IMMessageNotificationType.MESSAGE_NOTIFICATION_TYPE_TEAM_LAVE
            else -> IMMessageNotificationType.NONE
        }
        return IMMessageNotification(type, null, attachment?.targetIds, null, null, null)
    }

    /** A card decoded by the custom attachment parser, or the JSON cards it leaves as placeholders. */
    private fun customElem(raw: String?): Pair<ElemType, IMMessageElem> {
        // The shared parser is tried first, and if it yields one of the four card attachments,
        // that result is used. Otherwise the raw string is read as JSON holding a type and a data
        // object.
        attachmentElem(customAttachParser.parse(raw))?.let { return it }
        // Absent or unparseable raw text ends as UNKNOWN.
        val json = runCatching { JSONObject(raw.orEmpty()) }.getOrNull() ?: return ElemType.UNKNOWN to IMMessageUnknown()
        // data must be a JSON object; a string or a missing value gives UNKNOWN.
        val data = json.optJSONObject(CustomAttachParser.KEY_DATA)?.toString()
            ?: return ElemType.UNKNOWN to IMMessageUnknown()
        // Decoding errors from the serializer are caught here and become UNKNOWN, so they do not
        // escape from the mapping.
        return runCatching {
            // The type number is matched against each ElemType's index; optInt gives 0 when the
            // key is missing.
            when (json.optInt(CustomAttachParser.KEY_TYPE)) {
                ElemType.MAHJONG_CARD.index ->
                    ElemType.MAHJONG_CARD to IMMessageMahjong(JsonConfig.json.decodeFromString(IMMahjong.serializer(), data))
                ElemType.ROOM_CARD.index -> ElemType.ROOM_CARD to JsonConfig.json.decodeFromString(IMRoomData.serializer(), data)
                ElemType.WEB_CARD.index -> ElemType.WEB_CARD to JsonConfig.json.decodeFromString(IMWebData.serializer(), data)
                else -> ElemType.UNKNOWN to IMMessageUnknown()
            }
        }.getOrElse { ElemType.UNKNOWN to IMMessageUnknown() }
    }

    /**
     * Returns null for any attachment that is not one of these four, so each caller chooses its
     * own fallback.
     */
    private fun attachmentElem(attachment: MsgAttachment?): Pair<ElemType, IMMessageElem>? = when (attachment) {
        is SpaceCardAttachment -> ElemType.SPACE_CARD to IMMessageSpaceCard(attachment.space)
        is UserCardAttachment -> ElemType.USER_CARD to IMMessageUserCard(attachment.user)
        is NoteCardAttachment -> ElemType.NOTE_CARD to IMMessageNoteCard(attachment.note)
        is EmojiAttachment -> ElemType.Emoji to IMMessageEmoji(attachment.emoji)
        else -> null
    }
}
