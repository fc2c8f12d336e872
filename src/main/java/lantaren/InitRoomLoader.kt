/*
 * Fetches a room's initial state, copies it into the view model's room fields and emits either
 * RoomLoaded or LoadFailed on initRoomlivedata. isStore is passed unchanged into whichever event
 * is emitted.
 */
package lantaren

import app.api.ApiManager

/**
 * 初始化房间信息
 */
suspend fun LantaRenViewModel.intiRoom(roomId: String, isStore: Boolean) {
    try {
        val lantaRenResponse = ApiManager.taskApi?.initRoom(roomId)
        if (lantaRenResponse?.isSuccess() == true) {
            lantaRenResponse.data?.let { it ->
                this@intiRoom.initRoom = it
                this@intiRoom.roomInfo = it.roomInfo
                this@intiRoom.micInfos = it.micInfos
                // The owner uid is parsed to Int and back, so "0042" becomes "42" and a missing
                // owner gives "0". A non-numeric uid throws into the catch, which emits LoadFailed
                // with code -10.
                this@intiRoom.micId = (it.roomInfo?.owner?.uid?.toInt() ?: 0).toString()
                initRoomlivedata.emit(LantaRenEvent.RoomLoaded(it, isStore))
            }
            logEvent(event = "init_room", message = "Success")
        } else {
            initRoomlivedata.emit(
                LantaRenEvent.LoadFailed(
                    isStore,
                    lantaRenResponse?.code ?: -50,
                    lantaRenResponse?.message ?: "初始化语音信息失败，请稍后重试！"
                )
            )
            logEvent(event = "init_room", message = "error=code${lantaRenResponse?.code},message=${lantaRenResponse?.message}")
        }
    } catch (e: Exception) {
        initRoomlivedata.emit(LantaRenEvent.LoadFailed(isStore, -10, "初始化语音信息失败，请稍后重试！"))
        logEvent(event = "init_room", message = "error=Exception," + "message=${e.message}")
    }
}
