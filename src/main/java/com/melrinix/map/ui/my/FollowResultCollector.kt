/*
 * Turns a follow or unfollow response into a UserEvent on the view model's event channel. On
 * success it first updates the shared mutual-follow state, then sends the mapped follow type. Any
 * other case sends an error.
 */
package com.melrinix.map.ui.my

import app.follow.FollowMutualNotifier
import app.model.convert.FollowTypeMapper
import app.push2.Result
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.network.model.NetworkResponse

suspend fun FollowResultCollector(
    userId: String,
    viewModel: MyViewModel,
    response: NetworkResponse<FollowResponse>?
) {
    // A null response from a caught error or a missing service takes the error branch.
    if (response != null && response.isSuccess()) {
        // 服务端成功
        FollowMutualNotifier.updateMutualState(userId, response.data?.relation)
        viewModel.eventChannel.send(
            UserEvent.OnFollowResult(
                Result.Success(
                    response.data?.relation?.let {
                        // A null relation gives Success(null), not an error.
                        FollowTypeMapper.toFollowType(
                            it
                        )
                    }
                )
            )
        )
    } else {
        // 网络错误
        viewModel.eventChannel.send(
            UserEvent.OnFollowResult(
                Result.Error(
                    response?.message ?: "网络错误",
                    response?.code ?: -1
                )
            )
        )
    }
}
