/*
 * Sends a room-admin query for the room; returns early without an API and ignores any exception.
 */
package lantaren

import app.api.ApiManager

/**
 * 查询房间内按角色的成员列表。
 */
suspend fun LantaRenViewModel.queryMembersByRole(roomId: String) {
    try {
        val api = ApiManager.taskApi ?: return
        val response = api.queryRoomAdmins(roomId)
        // 结果未被使用
        response?.isSuccess
    } catch (_: Exception) {}
}
