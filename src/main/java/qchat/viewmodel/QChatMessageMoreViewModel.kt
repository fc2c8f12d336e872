/*
 * Loads a chat channel through the IM helper, reads a space id from that channel's custom JSON,
 * then fetches the space's details and members through the record API; it can also follow or
 * unfollow a space. Every outcome is sent as a QChatMessageEvent into one private channel that the
 * screen reads through state. The channel event is sent before the two space requests start. Those
 * two requests run in separate coroutines, so their events can arrive in either order.
 */
package qchat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import com.melrinix.model.data.SpaceListInfo
import com.melrinix.model.request.SpaceFollowBody
import com.melrinix.network.model.NetworkResponse
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.push2.Result

class QChatMessageMoreViewModel: ViewModel() {

    /**
     * Channel() with no capacity is a rendezvous channel, so each send suspends until a collector
     * receives it; with no collector, the sending coroutines wait until viewModelScope is
     * cancelled.
     */
    private val events = Channel<QChatMessageEvent>()

    /**
     * receiveAsFlow hands each event to only one collector, so several collectors would split the
     * events between them.
     */
    val state: Flow<QChatMessageEvent> = events.receiveAsFlow()


    /** The screen's name for loading the channel: its room is the channel, its space the server. */
    fun queryChannelById(roomId: Long, spaceId: Long) = queryQChatChannelInfo(roomId, spaceId)

    /**
     * Only a returned channel whose channel id and server id both match emits anything; a match on
     * channelId under another server sends nothing, and onError is ignored.
     */
    fun queryQChatChannelInfo(channelId: Long, serverId: Long) {
        IMHelper.queryQChatChannelByID(
            channelIds = listOf(channelId),
            onSuccess = {
                it?.let {
                    it.forEach {
                        if (it.channelIdValue == channelId && it.serverId == serverId){
                            viewModelScope.launch {
                                events.send(QChatMessageEvent.QueryChannelInfo(channel = it))

                                // The channel's custom field is JSON carrying the space id
                                try {
                                    // A null custom field, bad JSON or a missing "spaceId" key
                                    // throws here and is swallowed, so no space events follow.
                                    val json = JSONObject(it.custom!!)
                                    val spaceId = json.getString("spaceId")
                                    querySpaceInfo(spaceId)
                                    querySpaceMember(spaceId)

                                } catch (e: Exception) {

                                }
                            }
                        }
                    }
                }

            },
            onError = {
            }
        )
    }


    private fun querySpaceInfo(spaceId: String?) {
        if (spaceId.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                val response: NetworkResponse<SpaceListInfo>? = ApiManager.instance.recordApi?.querySpaceInfo(spaceId)
                // A failed or empty response sends no event here, unlike the follow and member
                // calls, and a null space throws into the empty catch.
                if (response!= null && response.isSuccess() && response.data != null) {
                    events.send(QChatMessageEvent.QuerySpaceInfo(space =  response.data!!.space!!))
                }
            } catch (e: Exception) {
            }
        }
    }

    fun followSpace(follow: Boolean, spaceId:String?) {
        if (spaceId.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                val response = ApiManager.instance.recordApi?.followSpace(SpaceFollowBody(spaceId = spaceId, followStatus = follow))
                if (response != null && response.isSuccess()) {
                    // The success value is the inverse of the requested flag, e.g. follow = true
                    // sends Success(false).
                    events.send(QChatMessageEvent.FollowSpace(result = Result.Success(!follow)))
                } else {
                    // When recordApi is null, response is null and the fallback message and code
                    // -1 are used.
                    events.send(QChatMessageEvent.FollowSpace(result = Result.Error(message = response?.message?:"网络错误", code = response?.code ?: -1)))
                }
            } catch (e: Exception) {
                events.send(QChatMessageEvent.FollowSpace(result = Result.Error(message = "网络错误", code = -1)))
            }
        }
    }


    fun querySpaceMember(spaceId: String?) {
        if (spaceId.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                val response = ApiManager.instance.recordApi?.querySpaceMembers(spaceId, null, 1, 10)
                // An empty member list is reported as an error using the response's own message
                // and code.
                if (response != null && response.isSuccess() && !response.data?.members.isNullOrEmpty()) {

                    response.data?.members?.let {
                        events.send(QChatMessageEvent.QuerySpaceMembers(result = Result.Success(it)))
                    }
                } else {
                    events.send(QChatMessageEvent.QuerySpaceMembers(result = Result.Error(message = response?.message?:"网络错误", code = response?.code ?: -1)))
                }
            } catch (e: Exception) {
                // No code is passed here, unlike the other error paths.
                events.send(QChatMessageEvent.QuerySpaceMembers(result = Result.Error(message = "网络错误")))
            }
        }
    }
}
