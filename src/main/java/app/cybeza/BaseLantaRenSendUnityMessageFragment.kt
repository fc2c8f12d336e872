/*
 * Turns chat-room events into JSON strings and hands each one to UnityBridge.sendMessageToUnity,
 * naming a Unity object and method as the target. Each send runs inside lifecycleScope.launch, so
 * it is tied to the fragment's lifecycle rather than fired unconditionally. Three payload shapes
 * are used: plain JSON sent to ChatRoomMessager, an envelope of dataType, subType and data sent to
 * [NativeCallbackEntry].OnNativeMessage, and scene-load parameters sent to
 * EmbedCommunicationObj.LoadHotFixScene. Gift and arrival effects first read the stored
 * "open_gift_animation" flag, which defaults to true when unset.
 */
package app.cybeza

import androidx.lifecycle.lifecycleScope
import app.core.AppConfig
import app.list.BaseVDFragment
import app.media.JsonConfig
import app.media.MmkvManager
import com.melrinix.model.data.GiftPriority
import app.unity.bridge.UnityBridge
import app.garratia.JsonUtils
import com.melrinix.model.data.OwnerInfo
import com.melrinix.model.data.RoomGiftNotificationData
import com.melrinix.model.route.GameAttachedData
import com.melrinix.voicecall.bean.UnityReadyInfos
import com.melrinix.voicecall.databinding.FragmentLantaRenBinding
import kotlinx.coroutines.launch
import lantaren.LantaRenViewModel

/**
 * Subclasses get the FragmentLantaRenBinding layout and LantaRenViewModel through BaseVDFragment;
 * apart from applyList, these methods hold no state and only forward what they are given.
 */
abstract class BaseLantaRenSendUnityMessageFragment
    : BaseVDFragment<FragmentLantaRenBinding, LantaRenViewModel>(
        FragmentLantaRenBinding::inflate, LantaRenViewModel::class
    ) {

    fun sendApplyMicInfos() {
        lifecycleScope.launch {
            // The list is read from the view model inside the coroutine and serialized by Gson as
            // the on-mic request list.
            val json = JsonUtils.gson.toJson(viewModel.applyList)
            UnityBridge.sendMessageToUnity("ChatRoomMessager", "SendMessageToUnity_RequestOnMicList", json)
        }
    }

    fun sendAutomaticMic(isAutoMic: Boolean) {
        lifecycleScope.launch {
            val map = mapOf("IsAutoMic" to isAutoMic)
            val json = JsonUtils.gson.toJson(map)
            UnityBridge.sendMessageToUnity("ChatRoomMessager", "SendMessageToUnity_AutomaticMic", json)
        }
    }

    fun sendChatRoomData(roomMicInfoJson: String) {
        lifecycleScope.launch {
            UnityBridge.sendMessageToUnity("ChatRoomMessager", "SendMessageToUnity_ChatRoomData", roomMicInfoJson)
        }
    }

    fun sendChatRoomHowSay(uIdsJson: String) {
        lifecycleScope.launch {
            UnityBridge.sendMessageToUnity("ChatRoomMessager", "SendMessageToUnity_ChatRoomHowSay", uIdsJson)
        }
    }

    fun sendCheckoutRoom(templateId: String, roomId: String) {
        lifecycleScope.launch {
            // The IDs are spliced into a string template between quotes, so templateId "t1" and
            // roomId "r9" give {"assetId":"t1","roomId":"r9"}.
            val params = """{"assetId":"$templateId","roomId":"$roomId"}"""
            UnityBridge.sendMessageToUnity("EmbedCommunicationObj", "LoadHotFixScene", params)
        }
    }

    fun reserved() {
    }

    fun recordClick(isClick: Boolean) {
        val data = HashMap<String, Any>()
        data["isClick"] = isClick
    }

    fun sendCommon(hashMap: HashMap<String, Any>, subType: String) {
        // Every Common message shares this envelope, and the caller's map becomes the nested data
        // object.
        val message = hashMapOf("dataType" to "Common", "subType" to subType, "data" to hashMap)
        lifecycleScope.launch {
            val json = JsonUtils.gson.toJson(message)
            UnityBridge.sendMessageToUnity("[NativeCallbackEntry]", "OnNativeMessage", json)
        }
    }

    fun sendKeyboardHeight(height: Float) {
        val dataMap = hashMapOf("height" to height)
        val message = hashMapOf("dataType" to "Common", "subType" to "GetKeyboardHeight", "data" to dataMap)
        lifecycleScope.launch {
            val json = JsonUtils.gson.toJson(message)
            UnityBridge.sendMessageToUnity("[NativeCallbackEntry]", "OnNativeMessage", json)
        }
    }

    fun sendGame(templateId: String, roomId: String, gameHost: String, port: Int, useWs: Boolean = false, reserved_09: Boolean) {
        // Host and port are joined into one string, so gameHost "h" with port 7000 gives "h:7000".
        val host = "$gameHost:$port"
        val attachedData = JsonConfig.instance.gson.toJson(GameAttachedData(host, useWs, reserved_09))
        lifecycleScope.launch {
            // attachedData is already JSON, so it is inserted without quotes as a nested object,
            // unlike the two quoted IDs.
            val params = """{"assetId":"$templateId","roomId":"$roomId","attachedData":$attachedData}"""
            UnityBridge.sendMessageToUnity("EmbedCommunicationObj", "LoadHotFixScene", params)
        }
    }

    fun sendGameStart(templateId: String, roomId: String, matchId: Int?, gameHost: String, port: Int, useWs: Boolean = false, reserved_09: Boolean) {
        val host = "$gameHost:$port"
        val attachedData = JsonConfig.instance.gson.toJson(GameAttachedData(host, useWs, reserved_09))
        lifecycleScope.launch {
            // matchId goes through a string template, so a null value arrives as the quoted text
            // "null". Unlike sendGame, this targets ChatRoomMessager's ConnectToServer method
            // instead of loading a scene.
            val params = """{"assetId":"$templateId","matchId":"$matchId","roomId":"$roomId","attachedData":$attachedData}"""
            UnityBridge.sendMessageToUnity("ChatRoomMessager", "SendMessageToUnity_ConnectToServer", params)
        }
    }

    fun sendGift(giftData: RoomGiftNotificationData) {
        // With gift animations turned off, cut-scene gifts are not forwarded
        if (!MmkvManager.instance.getBoolean("open_gift_animation", true)) {
            // A null gift makes this comparison false, so that notification is still forwarded.
            if (giftData.gift?.giftType == GiftPriority.CutScene) return
        }
        lifecycleScope.launch {
            // This payload uses the kotlinx.serialization serializer from JsonUtils.jsonConfig
            // instead of Gson, so field names follow that serializer's rules.
            val json = JsonUtils.jsonConfig.encodeToString(RoomGiftNotificationData.serializer(), giftData)
            UnityBridge.sendMessageToUnity("GiftDirector", "ReceiveGift", json)
        }
    }

    fun sendGrabMicJson(json: String, subType: String) {
        // Falls back to the raw string when it cannot be parsed as a map
        val data: Any? = try {
            JsonUtils.gson.fromJson(json, Map::class.java)
        } catch (e: Exception) {
            json
        }
        // A parsed map is nested as an object, and Gson parses its untyped numbers as Double, so
        // {"a":1} is re-sent as {"a":1.0}. Unparsable text is nested as a JSON string instead.
        val message = hashMapOf("dataType" to "Game.GrabMic", "subType" to subType, "data" to data)
        lifecycleScope.launch {
            // This local json is the full envelope and shadows the json parameter inside the
            // coroutine.
            val json = JsonUtils.gson.toJson(message)
            UnityBridge.sendMessageToUnity("[NativeCallbackEntry]", "OnNativeMessage", json)
        }
    }

    fun sendGrabMicMap(hashMap: HashMap<String, Any>, subType: String) {
        // The envelope matches sendGrabMicJson but takes an already-built map, so no parsing step
        // is needed.
        val message = hashMapOf("dataType" to "Game.GrabMic", "subType" to subType, "data" to hashMap)
        lifecycleScope.launch {
            val json = JsonUtils.gson.toJson(message)
            UnityBridge.sendMessageToUnity("[NativeCallbackEntry]", "OnNativeMessage", json)
        }
    }

    fun sendHomeOwnerInfo(infoJson: String) {
        lifecycleScope.launch {
            UnityBridge.sendMessageToUnity("ChatRoomMessager", "SendMessageToUnity_ChatRoomOwnerData", infoJson)
        }
    }

    fun sendOwnerDoSomething() {
        lifecycleScope.launch {
            // Unity receives an empty string here, with no JSON body.
            UnityBridge.sendMessageToUnity("ChatRoomMessager", "SendMessageToUnity_OwnerDoSomething", "")
        }
    }

    fun sendOwnerOnlineStatus(ownerInfo: OwnerInfo) {
        lifecycleScope.launch {
            // This goes to the same Unity method as sendHomeOwnerInfo, but it serializes an
            // OwnerInfo object instead of passing a prepared string.
            val json = JsonUtils.gson.toJson(ownerInfo)
            UnityBridge.sendMessageToUnity("ChatRoomMessager", "SendMessageToUnity_ChatRoomOwnerData", json)
        }
    }

    fun sendPlayerBusinessCard() {
        lifecycleScope.launch {
            UnityBridge.sendMessageToUnity("ChatRoomMessager", "SendMessageToUnity_ClosePlayerBusinessCard", "")
        }
    }

    fun sendPlayerReady(readyInfos: UnityReadyInfos) {
        lifecycleScope.launch {
            val json = JsonUtils.gson.toJson(readyInfos)
            UnityBridge.sendMessageToUnity("ChatRoomMessager", "SendMessageToUnity_PlayerReady", json)
        }
    }

    fun sendPlayerRequestMic() {
        lifecycleScope.launch {
            val map = HashMap<String, String>()
            // When no current user id is available, an empty string is sent, which keeps the
            // "userId" key present.
            map["userId"] = (AppConfig.getCurrentUserId() ?: "")
            val json = JsonUtils.gson.toJson(map)
            UnityBridge.sendMessageToUnity("ChatRoomMessager", "SendMessageToUnity_PlayerRequestMic", json)
        }
    }

    fun sendZendaRixStatus(status: Boolean) {
        val data = HashMap<String, Boolean>()
        data["status"] = status
        lifecycleScope.launch {
            val json = JsonUtils.gson.toJson(data)
            // The payload has the single key "status", and it targets the TurtleSoupRoomState
            // method.
            UnityBridge.sendMessageToUnity("ChatRoomMessager", "SendMessageToUnity_TurtleSoupRoomState", json)
        }
    }

    fun sendShowUserArrivalEffect(userId: String, assetId: String, userNickName: String) {
        // With animations off, this effect is dropped completely, whereas sendGift only drops
        // cut-scene gifts.
        if (!MmkvManager.instance.getBoolean("open_gift_animation", true)) return
        val data = HashMap<String, String>()
        data["userId"] = userId
        data["userNickName"] = userNickName
        data["assetId"] = assetId
        lifecycleScope.launch {
            val json = JsonUtils.gson.toJson(data)
            UnityBridge.sendMessageToUnity("ChatRoomMessager", "SendMessageToUnity_ShowUserArrivalEffect", json)
        }
    }

    fun sendTurtleSoupEnable(enabled: Boolean) {
        lifecycleScope.launch {
            // The mode change uses the key "enable", unlike the "status" key used by
            // sendZendaRixStatus.
            val json = JsonUtils.gson.toJson(mapOf("enable" to enabled))
            UnityBridge.sendMessageToUnity("ChatRoomMessager", "SendMessageToUnity_TurtleSoupModeChanged", json)
        }
    }

}
