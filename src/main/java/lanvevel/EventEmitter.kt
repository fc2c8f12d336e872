package lanvevel

import androidx.lifecycle.ViewModel
import app.push2.Result
import com.garvidor.netease_im.IMHelper
import com.melrinix.model.im.IMFriend
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The forward screen's view model (LanveVelFragment): the signed-in user's IM friends, handed on
 * as results of [friendResults].
 */
class EventEmitter : ViewModel() {

    private val results = Channel<Result<List<IMFriend>>>(Channel.UNLIMITED)

    fun friendResults(): Flow<Result<List<IMFriend>>> = results.receiveAsFlow()

    fun loadFriends() {
        results.trySend(Result.Loading)
        IMHelper.queryFriendList(
            onSuccess = { results.trySend(Result.Success(it)) },
            onFailure = { results.trySend(Result.Error("查询失败", it)) })
    }

    override fun onCleared() {
        results.close()
    }
}
