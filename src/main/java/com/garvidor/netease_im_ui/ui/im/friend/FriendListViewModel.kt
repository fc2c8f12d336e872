/*
 * Loads the friend list through IMHelper and gives each friend an uppercase initial taken from the
 * first character of its alias or user name. The list is then sorted with FirstPinyinComparator, a
 * "search" placeholder row is put at the front, and the result is sent as an event. Results,
 * deletions and toasts all pass through one channel that the screen reads as a flow. A friend
 * listener is registered at construction and removed in onCleared.
 */
package com.garvidor.netease_im_ui.ui.im.friend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendDeletionType
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.im.IMFriend
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import net.sourceforge.pinyin4j.PinyinHelper
import resources.R
import app.push2.Result

class FriendListViewModel : ViewModel() {
    /**
     * With the default capacity the channel has no buffer, so each send waits in its own
     * viewModelScope coroutine until the screen collects it. receiveAsFlow delivers each event to
     * one collector only.
     */
    private val channel = Channel<FriendEvent>()
    val events = channel.receiveAsFlow()

    /**
     * Only setFriendList assigns this list. The listener then replaces entries in it in place.
     */
    private var friends: MutableList<IMFriend>? = null

    private val nIMFriendListener = object : V2NIMFriendListener {
        override fun onFriendAdded(friend: V2NIMFriend?) {

        }

        override fun onFriendDeleted(accountId: String?, type: V2NIMFriendDeletionType?) {

        }

        override fun onFriendAddApplication(application: V2NIMFriendAddApplication?) {

        }

        override fun onFriendAddRejected(application: V2NIMFriendAddApplication?) {

        }

        override fun onFriendInfoChanged(friend: V2NIMFriend?) {
            if (friend == null) return
            // Entries are matched by userId against the SDK accountId. A null list or an unknown
            // account gives -1 and changes nothing.
            val index = friends?.indexOfFirst { it.userId == friend.accountId } ?: -1
            if (index >= 0) {
                friends?.set(index, IMHelper.toIMFriend(friend))
            }
        }
    }

    init {
        IMHelper.addFriendListener(nIMFriendListener)
    }

    private var chineseMatcher: Regex
    private var letterMatcher: Regex

    init {
        // 构造时编译好正则, 之后复用
        chineseMatcher = Regex("[\\u4e00-\\u9fa5]")
        letterMatcher = Regex("[a-zA-Z]")
    }

    fun getFriendList(): MutableList<IMFriend>? {
        return friends
    }

    fun setFriendList(list: MutableList<IMFriend>) {
        friends = list
    }

    private fun isChineseChar(char: Char): Boolean {
        // Code point 0x3007 is accepted in addition to the range the regex covers.
        return 0x3007 == char.code || chineseMatcher.matches(char.toString())
    }

    private fun isLetter(char: Char): Boolean {
        return letterMatcher.matches(char.toString())
    }

    fun queryList() {
        // Loading is sent in its own coroutine, so the query starts without waiting for a
        // collector.
        viewModelScope.launch {
            channel.send(FriendEvent.OnAllFriendResult(Result.Loading))
        }
        try {
            IMHelper.queryFriendList(
                onSuccess = { friendList ->
                    viewModelScope.launch {
                        val friends = mutableListOf<IMFriend>().apply {
                            // map is used only to loop over the friends. Each friend object is
                            // given its initial and added as-is.
                            friendList.map { f ->
                                val content =
                                    f.alias.takeUnless { it.isNullOrEmpty() }
                                        ?: f.userName.takeUnless { it.isNullOrEmpty() }
                                        ?: " "
                                val char = content[0]
                                when {
                                    isChineseChar(char) -> {
                                        // 考虑到多音字, 默认取第一个
                                        val pinyin = runCatching {
                                            // Only the first reading of the first character is
                                            // used, e.g. "zhong1" gives 'z' and then 'Z'.
                                            // runCatching turns a null or empty result into '#'.
                                            PinyinHelper.toHanyuPinyinStringArray(char)
                                                .first()
                                                .first()
                                        }.getOrNull()
                                        f.firstPinyin = pinyin?.uppercaseChar() ?: '#'
                                    }

                                    isLetter(char) -> {
                                        f.firstPinyin = char.uppercaseChar()
                                    }

                                    else -> f.firstPinyin = '#'
                                }
                                add(f)
                            }
                        }
                        // Sorting happens before the placeholder is inserted, so the search row
                        // stays at index 0.
                        friends.sortWith(FirstPinyinComparator())
                        val items = friends.toMutableList()
                        items.add(0, IMFriend("search", null, null, null, null, null, null))
                        channel.send(FriendEvent.OnAllFriendResult(Result.Success(items)))
                    }
                },
                onFailure = {
                    viewModelScope.launch {
                        channel.send(FriendEvent.OnAllFriendResult(Result.Error("查询失败", it)))
                    }
                })
        } catch (e: Exception) {
            // This only catches exceptions thrown while the query call is being made. Failures
            // reported later go through onFailure instead.
            viewModelScope.launch {
                channel.send(FriendEvent.OnAllFriendResult(Result.Error(e.message, -2)))
            }
        }
    }

    /** The screen's names for the event stream, the list query and the deletion. */
    fun getEventFlow() = events

    fun loadFriends() = queryList()

    fun deleteFriend(id: String) = removeFriend(id)

    fun removeFriend(id: String) {
        // On success the removed id is sent so the screen can drop that row. On failure a toast
        // with the network-error string is sent instead.
        IMHelper.deleteFriend(true, id, {
            viewModelScope.launch {
                channel.send(FriendEvent.OnRemoveFriend(id))
            }
        }, {
            viewModelScope.launch {
                channel.send(
                    FriendEvent.OnShowToast(
                        BaseApplication.getInstance()
                            .getString(R.string.share_common_net_error)
                    )
                )
            }
        })
    }

    override fun onCleared() {
        // The channel is closed and the listener added in init is unregistered, so the SDK stops
        // calling into this cleared ViewModel.
        channel.close()
        IMHelper.removeFriendListener(nIMFriendListener)
        super.onCleared()
    }
}
