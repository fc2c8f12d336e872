/*
 * Keeps a one-to-one chat screen's view of its peer in sync. The SDK friend and user listeners
 * registered in init only react to events whose account id equals draftText: friend add and delete
 * events switch friendRelation, friend info changes rebuild friend and push it on friendFlow, and
 * profile changes call queryUserInfo. queryUserInfo fetches profile, relation and remarks from the
 * custom service, then publishes either friend or the raw response and updates friendRelation.
 * Each listener added in init is removed again in onCleared.
 */
package com.garvidor.netease_im_ui.ui.im.message.single

import androidx.lifecycle.viewModelScope
import app.core.ApiClients
import app.im.message.FriendRelation
import app.im.message.FriendRelation.NOT_FOLLOW
import app.im.message.FriendRelation.NOT_FRIEND
import app.media.MmkvManager
import app.model.convert.FollowTypeMapper
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendDeletionType
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.UserInfo
import com.melrinix.model.im.IMFriend
import com.melrinix.model.im.toIMFriend
import com.melrinix.network.model.NetworkResponse
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel
import com.garvidor.netease_im_ui.ui.im.message.MessageEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SingleIMMessageViewModel : IMMessageViewModel() {

    /**
     * Written both by the listener callbacks and by queryUserInfo, so whichever runs last wins; it
     * stays NOT_FRIEND until one of them sets it.
     */
    var friendRelation: FriendRelation = NOT_FRIEND

    /**
     * With no replay and no buffer, a value emitted while nothing is collecting is dropped, so
     * collectors must subscribe before a query or friend change happens.
     */
    private val mutableFriendFlow = MutableSharedFlow<IMFriend?>()
    val friendFlow = mutableFriendFlow.asSharedFlow()

    private val mutableUserInfoFlow = MutableSharedFlow<NetworkResponse<UserInfo>>()
    val userInfoFlow = mutableUserInfoFlow.asSharedFlow()

    private val nIMFriendListener = object : V2NIMFriendListener {
        override fun onFriendAddApplication(application: V2NIMFriendAddApplication?) {
        }

        override fun onFriendAddRejected(application: V2NIMFriendAddApplication?) {
        }

        override fun onFriendAdded(friend: V2NIMFriend?) {
            if (friend != null && friend.accountId == draftText) friendRelation = FriendRelation.OK
        }

        override fun onFriendDeleted(accountId: String?, type: V2NIMFriendDeletionType?) {
            if (!accountId.isNullOrEmpty() && accountId == draftText) friendRelation = NOT_FRIEND
        }

        override fun onFriendInfoChanged(friend: V2NIMFriend?) {
            if (friend != null && friend.accountId == draftText) {
                // 更新用户信息.
                viewModelScope.launch {
                    // friend is assigned before the avatar event and the flow emission, so
                    // anything reacting to either already sees the new value.
                    this@SingleIMMessageViewModel.friend = IMHelper.toIMFriend(friend)
                    emitEvent(MessageEvent.UpdateAvatarMessage.INSTANCE)
                    mutableFriendFlow.emit(this@SingleIMMessageViewModel.friend)
                }
            }
        }
    }

    private val mIMUserListener = object : V2NIMUserListener {
        override fun onBlockListAdded(user: V2NIMUser?) {

        }

        override fun onBlockListRemoved(accountId: String?) {

        }

        override fun onUserProfileChanged(users: List<V2NIMUser>?) {
            users?.forEach {
                if (it.accountId == draftText) {
                    queryUserInfo()
                }
            }
        }

    }

    init {
        IMHelper.addFriendListener(nIMFriendListener)
        IMHelper.addUserListener(mIMUserListener)
    }

    /**
     * The listener objects capture this ViewModel, so without removal they would keep it reachable
     * and keep firing after viewModelScope is cancelled.
     */
    override fun onCleared() {
        IMHelper.removeFriendListener(nIMFriendListener)
        IMHelper.removeUserListener(mIMUserListener)
        super.onCleared()
    }


    /**
     * Read from storage once, on the first isTeenagerMode call; later changes to the stored flag
     * are not seen by this ViewModel.
     */
    private val teenagerModeLazy = lazy {
        MmkvManager.instance.getBoolean("is_open_teenager_model", false)
    }

    fun isTeenagerMode() = teenagerModeLazy.value

    //查询用户信息与关系
    fun queryUserInfo() {
        viewModelScope.launch {
            // The three requests run one after another, and any exception, including a null
            // draftText hitting !!, is swallowed here, leaving friend, both flows and
            // friendRelation unchanged.
            runCatching {
                val userResponse = ApiClients.getCustomService()?.queryUserInfo(draftText!!)
                val userRelationResponse = ApiClients.getCustomService()?.queryRelation(draftText!!)
                val userRemarkerResponse = ApiClients.getCustomService()?.queryRemarks(listOf(draftText!!))

                if (userResponse != null && userResponse.isSuccess && userResponse.data != null) {
                    val errorCode = userResponse.code

                    // For code 1000015 the response goes out unchanged on userInfoFlow and friend
                    // is not rebuilt.
                    if (errorCode == 1000015) {
                        mutableUserInfoFlow.emit(userResponse)
                    } else {
                        val userInfo = userResponse.data!!
                        friend = userInfo.toIMFriend()
                        // The alias is looked up in the remarks map by draftText, so it is null
                        // when the remarks call failed or has no entry for that id.
                        friend?.alias = userRemarkerResponse?.data?.remarks?.get(draftText!!)
                        mutableFriendFlow.emit(friend)
                    }

                }
                // Checked separately from the profile branch, so the relation still updates when
                // the profile lookup failed.
                if (userRelationResponse != null && userRelationResponse.isSuccess && userRelationResponse.data != null) {
                    // For example, MY_FOLLOWER gives NOT_FOLLOW and MUTUAL_FOLLOWER gives OK,
                    // while any other type or a null relation gives NOT_FRIEND.
                    friendRelation =
                        when (userRelationResponse.data?.relation?.let { FollowTypeMapper.toFollowType(it) }) {
                            FollowType.MY_FOLLOWER -> NOT_FOLLOW
                            FollowType.MUTUAL_FOLLOWER -> FriendRelation.OK
                            else -> NOT_FRIEND
                        }
                }
            }

        }

    }

}
