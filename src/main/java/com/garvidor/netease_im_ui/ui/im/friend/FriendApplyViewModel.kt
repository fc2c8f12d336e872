/*
 * Loads friend applications through IMHelper, merges repeated requests from the same applicant,
 * and streams the results to the UI through applyFlow. loadFriendApplications queries from offset
 * 0, and on success the merged list is sent as OnListAdd. The applicant and recipient ids are then
 * looked up, cached in userCache, and announced with UpdateAvatar so the UI can redraw avatars
 * from that cache. A failed query is sent as an OnListAdd holding an error. All messages share one
 * channel, so sends only finish while applyFlow is being collected.
 */
package com.garvidor.netease_im_ui.ui.im.friend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.Logger
import app.push2.Result
import app.lantaren.ActivityRepository
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.melrinix.model.data.UserInfo
import com.melrinix.model.im.IMFriendApplication
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FriendApplyViewModel : ViewModel() {

    /**
     * Created with no buffer, so each send suspends its coroutine until applyFlow's collector
     * takes the value.
     */
    private val applyChannel = Channel<FriendListAction>()

    /**
     * Keyed by account id. onUserInfoListLoaded fills it and the UI reads it after UpdateAvatar;
     * entries are overwritten, never removed.
     */
    val userCache = HashMap<String, UserInfo>()

    private val dataStore: ActivityRepository = ActivityRepository()

    val applyFlow = applyChannel.receiveAsFlow()

    init {
        IMHelper.setAddApplicationRead(
            onAdded = {},
            onCountChange = {}
        )
    }

    private fun onFriendApplicationsLoaded(
        offset: Long,
        finished: Boolean,
        applications: MutableList<IMFriendApplication>?
    ) {
        viewModelScope.launch {
            //如果同一个人尝试多次加好友，需要计算合计，并且修改应用理由文字
            val newApplications: MutableList<Pair<Int, IMFriendApplication>> = mutableListOf()
            // Counts applications per applicationUserId and keeps only the first one seen for
            // each; for example, A, B, A, A gives [(3, first A), (1, B)].
            applications?.forEach {
                var index = -1
                newApplications.forEachIndexed { i, apply ->
                    if (apply.second.applicationUserId == it.applicationUserId) {
                        index = i
                    }
                }
                if (index >= 0) {
                    val pair = newApplications[index]
                    newApplications[index] = Pair(pair.first + 1, pair.second)
                } else {
                    newApplications.add(Pair(1, it))
                }
            }

            val newRealApplications: MutableList<IMFriendApplication> = mutableListOf()
            newApplications.forEach {
                val app = it.second
                if (it.first > 1) {
                    val count = it.first
                    val postscript = app.postscript
                    // Mutates the kept application object itself, so it now carries the total
                    // count.
                    app.postscript = "该申请者提交了${count}次  留言：${postscript}"
                }
                newRealApplications.add(app)
            }
            applyChannel.send(FriendListAction.OnListAdd(Result.Success(newRealApplications)))
        }

        val userIds = mutableListOf<String>()
        applications?.forEach {
            userIds.add(it.applicationUserId)
            userIds.add(it.recipientUserId)
        }
        if (userIds.isEmpty()) return
        userIds.distinct()
        Logger.println(msg = "需要查询的id $userIds")
        // The error callback is empty, so a failed lookup leaves userCache unchanged and sends
        // nothing.
        IMHelper.queryUserInfoList(userIds,
            {
                onUserInfoListLoaded(it)
            },
            {}
        )
    }

    private fun onUserInfoListLoaded(users: MutableList<V2NIMUser>) {
        users.forEach {
            userCache[it.accountId] = IMHelper.toMyUser(it)
        }
        // An empty result sends no UpdateAvatar.
        if (users.isNotEmpty()) {
            viewModelScope.launch {
                applyChannel.send(FriendListAction.UpdateAvatar.INSTANCE)
            }
        }
    }

    private fun onFriendApplicationError(errorCode: Int) {
        viewModelScope.launch {
            // The message is empty, so only the code reaches the UI.
            applyChannel.send(FriendListAction.OnListAdd(Result.Error("", errorCode)))
        }
    }

    fun loadFriendApplications() {
        IMHelper.queryFriendApplication(
            0L,
            onQueryed = { offset, finished, applications ->
                onFriendApplicationsLoaded(offset, finished, applications)
            },
            onQueryError = {
                onFriendApplicationError(it)
            }
        )
    }

    fun reportUserGuide(){
        viewModelScope.launch {
            dataStore.taskNewUserGuide("friend_add")
        }
    }
}
