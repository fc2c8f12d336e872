/*
 * Wraps a single NIM SDK chatroom client in a singleton. It enters a room using a stored token and
 * account id, sends text and custom JSON messages, fetches history and user info, and routes
 * incoming chatroom events and login connection changes to caller-supplied callbacks. Incoming
 * messages pass through chatRoomMessageListener, which dispatches by message type to the
 * enter/exit, gift or text callback. loginDetailListener turns connection events into integer
 * codes for connectStatusCallback. Callbacks live in mutable fields shared by every caller; events
 * are delivered only between addListeners and removeListeners, and leaveRoom calls the latter
 * after exiting.
 */
package com.melrinix.voicecall.helper

import android.util.Log
import app.media.InputFilters
import app.media.Logger
import app.media.MmkvManager
import app.garratia.JsonUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginDetailListener
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomClient
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomListener
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomMessageCreator
import com.netease.nimlib.sdk.v2.chatroom.attachment.V2NIMChatroomNotificationAttachment
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMessageNotificationType
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomMessageListOption
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomEnterParams
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMSendChatroomMessageParams
import com.netease.nimlib.sdk.v2.chatroom.provider.V2NIMChatroomLinkProvider
import com.netease.nimlib.sdk.v2.chatroom.result.V2NIMSendChatroomMessageResult
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.melrinix.model.data.AtUser
import com.melrinix.model.data.CustomAitContent
import com.melrinix.model.data.CustomMsgBody
import com.melrinix.model.data.GiftMerge
import com.melrinix.voicecall.bean.EmojiData
import com.melrinix.voicecall.bean.LantaRenEnterExitMessage
import com.garvidor.netease_im.IMHelper
import org.json.JSONObject
import java.lang.reflect.Proxy

object CloudIMHelper {
    /**
     * Created once when the object initialises and never reassigned, so leaveRoom exits the room
     * but later joins reuse this same client.
     */
    private var chatroomClient: V2NIMChatroomClient? = V2NIMChatroomClient.newInstance()
    private const val TAG: String = "CloudIMHelper"

    /**
     * Each setter below overwrites the previous value, and every call site uses ?.invoke, so an
     * event that arrives while its callback is null is dropped silently.
     */
    private var textMessageCallback: ((V2NIMChatroomMessage) -> Unit)? = null
    private var messageCallback: ((V2NIMChatroomMessage) -> Unit)? = null
    private var giftComboCallback: ((String, String) -> Unit)? = null
    private var lantaRenEnterExitCallback: ((LantaRenEnterExitMessage) -> Unit)? = null
    private var connectStatusCallback: ((Int) -> Unit)? = null

    // Callbacks other than onReceiveMessages go to a no-op proxy
    private val chatRoomMessageListener = object : V2NIMChatroomListener by (Proxy.newProxyInstance(
        V2NIMChatroomListener::class.java.classLoader,
        arrayOf(V2NIMChatroomListener::class.java),
        InputFilters.noOpHandler
    ) as V2NIMChatroomListener) {
        // Each message gets its own try block, so a malformed attachment is logged and skipped
        // while the rest of the batch is still dispatched; a null list does nothing.
        override fun onReceiveMessages(messages: MutableList<V2NIMChatroomMessage>?) {
            messages?.forEach { message ->
                try {
                    when (message.messageType) {
                        V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION -> {
                            // Notification messages whose attachment is not a chatroom
                            // notification attachment fall through without any callback.
                            if (message.attachment is V2NIMChatroomNotificationAttachment) {
                                when ((message.attachment as V2NIMChatroomNotificationAttachment).type) {
                                    V2NIMChatroomMessageNotificationType.V2NIM_CHATROOM_MESSAGE_NOTIFICATION_TYPE_MEMBER_ENTER -> {
                                        // The raw attachment JSON is parsed into
                                        // LantaRenEnterExitMessage. isEnter is then set from the
                                        // notification type rather than from the JSON, so a
                                        // member-enter notification always arrives with true.
                                        val enterMessage = JsonUtils.gson.fromJson(
                                            message.attachment.raw,
                                            LantaRenEnterExitMessage::class.java
                                        )
                                        enterMessage.isEnter = true
                                        lantaRenEnterExitCallback?.invoke(enterMessage)
                                    }

                                    V2NIMChatroomMessageNotificationType.V2NIM_CHATROOM_MESSAGE_NOTIFICATION_TYPE_MEMBER_EXIT -> {
                                        val exitMessage = JsonUtils.gson.fromJson(
                                            message.attachment.raw,
                                            LantaRenEnterExitMessage::class.java
                                        )
                                        // Exit notifications share the enter callback and differ
                                        // only by isEnter being false.
                                        exitMessage.isEnter = false
                                        lantaRenEnterExitCallback?.invoke(exitMessage)
                                    }

                                    else -> {
                                    }
                                }
                            }
                        }

                        V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM -> {
                            // A null or empty raw string is skipped quietly; a non-JSON string
                            // makes the JSONObject constructor throw, which the catch below logs.
                            val customAttachmentJson = message.attachment?.raw
                            if (!customAttachmentJson.isNullOrEmpty()) {
                                val jsonObject = JSONObject(customAttachmentJson)
                                // A missing key_type becomes -1, which matches no branch, so the
                                // message is ignored. A value that cannot be read as an int throws
                                // and is logged.
                                val keyType = if (jsonObject.has("key_type")) {
                                    jsonObject.getInt("key_type")
                                } else {
                                    -1
                                }

                                when (keyType) {
                                    1010, 1008, 1009 -> {//礼物
                                        Log.e("onMyGiftComboFinished",message.attachment?.raw.toString())
                                        // The receiver gets the whole raw attachment string plus
                                        // the sender id and does its own parsing; this helper only
                                        // filters on key_type.
                                        giftComboCallback?.invoke(
                                            customAttachmentJson,
                                            message.senderId
                                        )
                                    }
                                }
                            }
                        }

                        // Text messages are forwarded as the full SDK message object, unchanged.
                        V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT -> {
                            textMessageCallback?.invoke(message)
                        }

                        else -> {

                        }
                    }
                } catch (e: Exception) {
                    // Errors are only logged; nothing reports them to the registered callbacks.
                    Log.e("CloudIMHelper", "onReceiveMessages error: " + e.message)
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Connection events map to fixed codes: 1001 only when the status is CONNECTED (other statuses
     * are ignored), 1002 on disconnect and 1003 on connect failure. Data-sync events are not
     * forwarded.
     */
    private val loginDetailListener = object : V2NIMLoginDetailListener {
        override fun onConnectFailed(error: V2NIMError) {
            connectStatusCallback?.invoke(1003)
        }

        override fun onConnectStatus(status: V2NIMConnectStatus) {
            if (status == V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTED) {
                connectStatusCallback?.invoke(1001)
            }
        }

        override fun onDataSync(
            type: V2NIMDataSyncType,
            state: V2NIMDataSyncState,
            error: V2NIMError?
        ) {

        }

        override fun onDisconnected(error: V2NIMError?) {
            connectStatusCallback?.invoke(1002)
        }
    }

    fun joinRoom(
        roomId: String,
        linkAddress: List<String>,
        onCallback: (Boolean) -> Unit = {},
    ) {
        // orEmpty turns a missing MMKV entry into an empty string. If either the token or the
        // account id is empty, enter is never called and onCallback is never invoked, so a caller
        // waiting on it gets no answer.
        val token = MmkvManager.getString("app_nim_token").orEmpty()

        // The provider ignores both of its arguments and returns the list passed to joinRoom, such
        // as the addresses from fetchLinkAddress.
        val linkAddressObj = V2NIMChatroomLinkProvider { _, _ ->
            linkAddress
        }

        val accountId = MmkvManager.getString("app_nim_account_id").orEmpty()
        if (token.isNotEmpty() && accountId.isNotEmpty()) {
            val enterParams: V2NIMChatroomEnterParams =
                V2NIMChatroomEnterParams.V2NIMChatroomEnterParamsBuilder.builder(linkAddressObj)
                    .withToken(token)
                    .withAccountId(accountId)
                    .build()
            // Both outcomes report through onCallback, true on entry and false on failure; the
            // SDK's result and error objects are discarded.
            chatroomClient?.enter(roomId, enterParams, {
                onCallback(true)
            }, {
                onCallback(false)
            })
        }
    }

    fun sendTextMessage(
        message: String,
        onSuccess: (message: V2NIMChatroomMessage) -> Unit = {},
        onFailure: (Int) -> Unit = {}
    ) {
        // The message is sent with default send parameters.
        val textMessage = V2NIMChatroomMessageCreator.createTextMessage(message)
        val sendChatroomMessageParams = V2NIMSendChatroomMessageParams()
        // There are three outcomes. Success passes the sent message. An SDK error passes its error
        // code. In the third lambda the int is only logged, and onFailure always gets -10, so
        // callers can tell this case apart only by that value.
        chatroomClient?.chatroomService?.sendMessage(
            textMessage, sendChatroomMessageParams,
            { result: V2NIMSendChatroomMessageResult ->
                onSuccess.invoke(result.message)
                Logger.println("CloudIMHelper","sendMessage:message=$message")
            }, { error: V2NIMError ->
                onFailure.invoke(error.code)
                Logger.println("CloudIMHelper","sendMessage:code=" + error.code + ",desc=" + error.desc + ",detail=" + error.detail)
            },
            { failure: Int ->
                onFailure.invoke(-10)
                Logger.println("CloudIMHelper","sendMessage:error=$failure")
            })
    }

    /**
     * The room is exited before the listeners are detached. The callback fields are left set, so a
     * later addListeners resumes delivery to the same callbacks.
     */
    fun leaveRoom() {
        chatroomClient?.exit()
        removeListeners()
    }

    /**
     * onSuccess fires only when the lookup returns at least one user, taking the first. The
     * failure lambda is empty, so an unknown user or a failed lookup produces no callback.
     */
    fun getUserFromCloud(
        userId: String,
        onSuccess: (v2NIMUser: V2NIMUser) -> Unit
    ) {
        IMHelper.getUserListFromCloud(listOf(userId), {
            if (it.isNotEmpty()) {
                onSuccess.invoke(it[0])
            }
        }, {

        })
    }

    fun setGiftComboCallback(callback: ((String, String) -> Unit)?) {
        giftComboCallback = callback
    }


    fun fetchHistoryMessages(
        onSuccess: (v2NIMChatroomMessage: List<V2NIMChatroomMessage>?) -> Unit = {},
    ) {
        // The query asks for up to 50 text and custom messages in descending direction from
        // beginTime 0. Notification messages, which carry enter and exit events, are not
        // requested.
        val params =
            V2NIMChatroomMessageListOption().apply {
                limit = 50
                beginTime = 0
                direction = V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC
                messageTypes = listOf(
                    V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT,
                    V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM
                )
            }
        // On success the list is logged as JSON and passed on. On failure onSuccess is called with
        // null, so null signals an error, while an empty history would arrive as a list.
        chatroomClient?.chatroomService?.getMessageList(params, {
            Log.e("getHistoryMessage",JsonUtils.gson.toJson(it))
            onSuccess.invoke(it)
        }, {
            onSuccess.invoke(null)
        })
    }

    fun setLantaRenEnterExitCallback(callback: ((LantaRenEnterExitMessage) -> Unit)?) {
        lantaRenEnterExitCallback = callback
    }

    fun setConnectStatusCallback(callback: ((Int) -> Unit)?) {
        connectStatusCallback = callback
    }

    fun setMessageCallback(callback: ((V2NIMChatroomMessage) -> Unit)?) {
        messageCallback = callback
    }

    fun setTextMessageCallback(callback: ((V2NIMChatroomMessage) -> Unit)?) {
        textMessageCallback = callback
    }

    /**
     * Works like getUserFromCloud but goes through IMHelper.queryUserInfoList; it also ignores
     * failures and reports only a non-empty result.
     */
    fun queryUserInfo(
        userId: String,
        onV2NIMUser: (v2NIMUser: V2NIMUser) -> Unit = {}
    ) {
        IMHelper.queryUserInfoList(listOf(userId), {
            if (it.isNotEmpty()) {
                onV2NIMUser.invoke(it[0])
            }
        }, {

        })
    }

    /**
     * Success passes the address list with code 200; failure passes null with the SDK error code.
     * Callers should test the list for null or the code for 200 before calling joinRoom.
     */
    fun fetchLinkAddress(
        roomId: String,
        onSuccess: (linkAddress: MutableList<String>?, code: Int) -> Unit = { _, _ -> },
    ) {
        NIMClient.getService(V2NIMLoginService::class.java)
            .getChatroomLinkAddress(roomId, {
                onSuccess.invoke(it, 200)
            }, {
                Log.e("", it.desc)
                onSuccess.invoke(null, it.code)
            })
    }

    /**
     * These getters return whatever callback is currently registered, or null when none is set.
     */
    fun getGiftComboCallback(): ((String, String) -> Unit)? =
        giftComboCallback

    fun getLantaRenEnterExitCallback(): ((LantaRenEnterExitMessage) -> Unit)? =
        lantaRenEnterExitCallback

    fun getConnectStatusCallback(): ((Int) -> Unit)? =
        connectStatusCallback

    fun getMessageCallback(): ((V2NIMChatroomMessage) -> Unit)? =
        messageCallback

    fun getTextMessageCallback(): ((V2NIMChatroomMessage) -> Unit)? =
        textMessageCallback

    /**
     * Both listeners are single vals of this object, so removeListeners can detach the same
     * instances that were added here.
     */
    fun addListeners() {
        chatroomClient?.chatroomService?.addChatroomListener(chatRoomMessageListener)
        NIMClient.getService(V2NIMLoginService::class.java)
            .addLoginDetailListener(loginDetailListener)
    }

    fun removeListeners() {
        chatroomClient?.chatroomService?.removeChatroomListener(chatRoomMessageListener)
        NIMClient.getService(V2NIMLoginService::class.java)
            .removeLoginDetailListener(loginDetailListener)
    }

    @Suppress("unused")
    fun clearCallbacks() {
        textMessageCallback = null
        messageCallback = null
        lantaRenEnterExitCallback = null
        connectStatusCallback = null
        giftComboCallback = null
    }


    /**
     * The text and at-user list are wrapped in CustomAitContent inside a CustomMsgBody with the
     * caller's type. The Gson JSON of that body becomes the custom message's attachment.
     */
    fun sendAtMessage(
        type: Int,
        text: String,
        atUsers: List<AtUser>,
        onSuccess: (message: V2NIMChatroomMessage) -> Unit = {},
        onFailure: (Int) -> Unit = {}
    ) {
        Log.e("sendCustomAitMessage", JsonUtils.gson.toJson(atUsers))
        val customAitContent = CustomAitContent(text, atUsers)

        val customMsgBody = CustomMsgBody(type, customAitContent)

        val textMessage =
            V2NIMChatroomMessageCreator.createCustomMessage(JsonUtils.gson.toJson(customMsgBody))
        val sendChatroomMessageParams = V2NIMSendChatroomMessageParams()
        // Failure handling matches sendTextMessage: the SDK error code, or -10 for the third
        // outcome. Unlike sendTextMessage, success is not logged.
        chatroomClient?.chatroomService?.sendMessage(
            textMessage, sendChatroomMessageParams,
            { message: V2NIMSendChatroomMessageResult ->
                onSuccess.invoke(message.message)
            }, { error: V2NIMError ->
                onFailure.invoke(error.code)
                Logger.println("CloudIMHelper","sendMessage:code=" + error.code + ",desc=" + error.desc + ",detail=" + error.detail)
            },
            { failure: Int ->
                onFailure.invoke(-10)
                Logger.println("CloudIMHelper","sendMessage:error=$failure")
            })
    }

    fun sendGiftMessage(
        type: Int,
        giftMerge: GiftMerge,
        onSuccess: (message: V2NIMChatroomMessage) -> Unit = {},
        onFailure: (Int) -> Unit = {}
    ) {
        // Same wrapping as sendAtMessage, with GiftMerge as the payload.
        val customMsgBody = CustomMsgBody(type, giftMerge)
        val message: V2NIMChatroomMessage =
            V2NIMChatroomMessageCreator.createCustomMessage(JsonUtils.gson.toJson(customMsgBody))
        val params = V2NIMSendChatroomMessageParams()
        chatroomClient?.chatroomService?.sendMessage(message, params, { msg ->
            onSuccess(msg.message)
        }, { error ->
            onFailure(error.code)
            Logger.println("CloudIMHelper","sendMessage:code=" + error.code + ",desc=" + error.desc + ",detail=" + error.detail)
        }, { errorCode ->
            onFailure(-10)
            Logger.println("CloudIMHelper","sendMessage:error=$errorCode")
        })
    }

    fun sendEmojiMessage(
        type: Int,
        emojiData: EmojiData,
        onSuccess: (message: V2NIMChatroomMessage) -> Unit = {},
        onFailure: (Int) -> Unit = {}
    ) {
        // Same wrapping with EmojiData as the payload; the success and failure reporting matches
        // sendGiftMessage.
        val customMsgBody = CustomMsgBody(type, emojiData)
        val message: V2NIMChatroomMessage =
            V2NIMChatroomMessageCreator.createCustomMessage(JsonUtils.gson.toJson(customMsgBody))
        val params = V2NIMSendChatroomMessageParams()
        chatroomClient?.chatroomService?.sendMessage(message, params, { msg ->
            onSuccess(msg.message)
        }, { error ->
            onFailure(error.code)
            Logger.println("CloudIMHelper","sendMessage:code=" + error.code + ",desc=" + error.desc + ",detail=" + error.detail)
        }, { errorCode ->
            onFailure(-10)
            Logger.println("CloudIMHelper","sendMessage:error=$errorCode")
        })
    }
}
