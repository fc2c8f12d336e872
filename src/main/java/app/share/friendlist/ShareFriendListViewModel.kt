/*
 * Loads the contact lists a share screen offers (friends, recent conversations and mutual follows)
 * and publishes them as IMConversion lists through two channels exposed as flows. loadTab picks
 * the query by index. Friend and mutual results reach friendListFlow as Loading, Success or Error.
 * Recent conversations are first sent there unenriched; then, after a friendship check,
 * conversations are filled in with names, avatars, gender and wealth level and sent to
 * conversionFlow. Friends are sorted by the uppercase first letter or pinyin initial of their
 * alias or user name. The conversations field is set only by callers through setConversions and is
 * never filled by the class itself.
 */
package app.share.friendlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ApiClients
import app.core.AppConfig
import app.media.Logger
import app.push2.Result
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.model.data.follow.FollowListResponse
import com.melrinix.model.data.follow.QueryUserRemarkers
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.model.im.ConversionType
import com.melrinix.model.im.IMConversion
import com.melrinix.model.im.IMFriend
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import net.sourceforge.pinyin4j.PinyinHelper
import org.json.JSONObject

class ShareFriendListViewModel : ViewModel() {
    /**
     * Passed as the first IMFriend argument to build the placeholder row at index 0 of the friend
     * and conversation lists.
     */
    val searchKeyword: String = "search"

    // 私有Channel用于内部数据传输
    private val friendListChannel = Channel<Result<List<IMConversion>>>()
    /**
     * Both channels are created without a buffer, so each send suspends until a collector of the
     * matching flow takes the value, and receiveAsFlow hands each value to only one collector.
     */
    private val conversionChannel = Channel<List<IMConversion>>()
    // 暴露只读Flow给外部使用
    val friendListFlow: Flow<Result<List<IMConversion>>> = friendListChannel.receiveAsFlow()
    /**
     * Nothing in this class writes this field except setConversions, so it holds only what a
     * caller stored.
     */
    var conversations: List<IMConversion>? = null
    val conversionFlow = conversionChannel.receiveAsFlow()
    /** The fragment's names for the updates flow and the full list that search filters from. */
    val conversionUpdateFlow get() = conversionFlow
    val conversions get() = conversations
    fun setConversions(list: List<IMConversion>?) {
        conversations = list
    }

    // 预编译正则表达式
    private val chineseRegex = Regex("[\\u4e00-\\u9fa5]")
    private val letterRegex = Regex("[a-zA-Z]")

    private fun containsChinese(char: Char) = '〇' == char || chineseRegex.matches(char.toString())

    private fun containsLetter(char: Char) = letterRegex.matches(char.toString())

    /**
     * A null service skips the call, and any exception is swallowed by runCatching without
     * notifying anyone.
     */
    fun markSendMessage(targetId: String) {
        viewModelScope.launch {
            runCatching {
                ApiClients.getCustomService()?.markSent(TargetUserIdBody(targetId))
            }
        }
    }


    // 查询好友列表
    fun queryAllFriends() {
        // Loading is sent from its own coroutine, separate from the coroutines that later send the
        // result.
        viewModelScope.launch {
            friendListChannel.send(Result.Loading)
        }
        // The catch only sees exceptions thrown while starting the query; a reported failure code
        // arrives through onFailure instead.
        try {
            IMHelper.queryFriendList(
                onSuccess = { onFriendListLoaded(it) },
                onFailure = { code -> onFriendListFailed(code) }
            )
        } catch (e: Exception) {
            viewModelScope.launch {
                friendListChannel.send(Result.Error(e.message, -2))
            }
        }
    }

    //查询互相关注人列表
    fun queryAllMutual() {
        viewModelScope.launch {
            runCatching {
                // Only this single call's results are read; no further requests follow it.
                val result = ApiClients.getCustomService()?.queryMutuals(AppConfig.currentUserId, 1, 100)
                // The ids are built before success is checked, and a missing userId becomes an
                // empty key.
                val ids = (result?.data as? FollowListResponse)?.users?.map { it.userId?:""} ?: emptyList()
                val remark =  ApiClients.getCustomService()?.queryRemarks(ids)
                // Both the mutuals and the remarks request must succeed. Otherwise an error is
                // sent carrying the mutuals' message. An exception inside runCatching sends an
                // error carrying the exception's message.
                if ((result?.isSuccess()== true) && (remark?.isSuccess() == true)){
                    // Each follow entry is given its user from the publishers map by userId, so
                    // entries with no match keep a null user and later get null name, avatar,
                    // gender and level.
                    result.data.let { followListData ->
                        val userList = followListData?.users
                        // 遍历follows，为每个FollowListItem赋值user字段
                        userList?.forEach { follow ->
                            follow.user = followListData?.publishers?.get(follow.userId ?: "")
                        }

                        // 最终生成后端给前端返回的数据，已经带有备注
                        val list = userList?.map { user ->
                            val cid = V2NIMConversationIdUtil.conversationId(user.userId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) ?: user.userId ?: ""
                            // The conversation id falls back to the user id and then to "", and a
                            // missing remark becomes "". Unlike the other two tabs, this list has
                            // no placeholder row.
                            IMConversion(
                                ConversionType.C2C,
                                cid,
                                user.userId,
                                null,
                                user.user?.nickname,
                                user.user?.avatar,
                                0,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                0L,
                                null,
                                null,
                                user.user?.gender,  // 填充性别
                                user.user?.wealthLevel,//填充财富等级
                                (remark?.data as? QueryUserRemarkers)?.remarks?.get(user.userId?:"")?: "",
                                null,
                                false,
                                false
                            )
                        }
                        // 发布结果
                        friendListChannel.send(Result.Success(list.orEmpty()))
                    }
                }else{
                    // Only the mutuals response's message is used, so a failed remarks call
                    // reports that message, or null when the service was null.
                    friendListChannel.send(Result.Error(result?.message, -2))
                }
            }.onFailure { e ->
                friendListChannel.send(Result.Error(e.message, -2))
            }
        }
    }

    //查询会话列表
    fun queryConversion() {
        // The isDelta value from the callback is passed into the parameter named isInitialized,
        // which the handler does not read.
        IMHelper.queryRecentContactsByOption(
            0L,
            50,
            onSuccess = {conversions,deltaUpdateTime,isDelta->  onRecentContactsLoaded(conversions, deltaUpdateTime,isDelta)},
            onFailure = { code -> onRecentContactsFailed(code) }
        )
    }


    /**
     * Any index other than 1, 2 or 3 starts no query and sends nothing.
     */
    fun loadTab(tabIndex: Int) {
        when (tabIndex) {
            1 -> queryAllFriends()
            2 -> queryConversion()
            3 -> queryAllMutual()

        }
    }

    /**
     * 根据用户id数组，查询好友信息
     */
    private fun queryFriendListById(
        friendIds: List<String>, conversations: List<V2NIMConversation>) {
        // A failure only reaches onFriendInfoFailed, which is empty, so those conversations stay
        // as first sent.
        IMHelper.queryFriendListById(
            friendIds = friendIds,
            onSuccess = {users->onFriendInfoLoaded(conversations,users)},
            onFailure = {code-> onFriendInfoFailed(code)}
        )
    }

    /**
     * 根据用户id数组，查询用户信息
     */
    private fun queryUserInfoList(
        friendIds: List<String>,conversations: List<V2NIMConversation>){
        // A failure only reaches onUserInfoFailed, which is empty, so the non-friend rows are
        // never enriched.
        IMHelper.queryUserInfoList(
            userIds = friendIds,
            onSuccess ={ users-> onUserInfoLoaded(conversations,users)},
            onFailed ={ code-> onUserInfoFailed(code)}
            )
    }


    /**
     * 处理查询到的好友列表
     */
    private fun onFriendListLoaded(friendList: List<IMFriend>) {
        viewModelScope.launch {
            // 预处理：提取拼音首字母
            val friendsWithPinyin = friendList.map { friend ->
                val userString = friend.alias.takeIf { !it.isNullOrEmpty() }
                    ?: friend.userName.takeIf { !it.isNullOrEmpty() } ?: (" ")
                // An empty alias and name fall back to " ", so firstChar is ' ' and the friend
                // lands in '#'.
                val firstChar = userString.elementAtOrNull(0) ?: '#'

                // Examples: alias "张三" gives the pinyin initial 'Z', user name "bob" with no alias
                // gives 'B', and "3x" gives '#'.
                if (containsChinese(firstChar)) {
                    // 安全提取拼音首字符（处理多音字，取第一个拼音）
                    val firstPinyinChar =
                        safeGetFirstPinyinChar(firstChar.toString().toCharArray().first())
                    // A failed or empty pinyin lookup also puts the friend under '#'.
                    friend.firstPinyin = firstPinyinChar?.uppercaseChar() ?: '#'
                } else if (containsLetter(firstChar)) {
                    friend.firstPinyin = firstChar.uppercaseChar()
                } else {
                    friend.firstPinyin = '#' // 数字/空字符归到#分组
                }
                friend
            }

            // 单次排序：#分组置底，其余按拼音首字母排序
            val sortedFriends = friendsWithPinyin.sortedWith { friend1, friend2 ->
                val pinyin1 =
                    if (friend1.firstPinyin == '#') Int.MAX_VALUE else friend1.firstPinyin?.code
                // '#' maps to Int.MAX_VALUE so it sorts after every letter; for example 'A' (65)
                // comes before 'Z' (90), which comes before '#'.
                val pinyin2 =
                    if (friend2.firstPinyin == '#') Int.MAX_VALUE else friend2.firstPinyin?.code
                // sortedWith is stable, so friends with the same initial keep the order the IM
                // query returned.
                compareValues(pinyin1, pinyin2).toInt()
            }
            // 转换为会话数据，列表首位占位 keyword
            val result = sortedFriends.map { FriendMapper.toFriendItem(it) }.toMutableList()
            // The placeholder is inserted after sorting so it stays at index 0 whatever its name
            // would sort to.
            result.add(0, FriendMapper.toFriendItem(IMFriend(searchKeyword, null, null, null, null, null, null)))
            // 发布结果
            friendListChannel.send(Result.Success(result))

        }

    }

    private fun onFriendListFailed(it: Int) {
        viewModelScope.launch {
            friendListChannel.send(Result.Error("查询失败", it))
        }
    }

    /**
     * 检查用户是否为我的好友，若是好友，则可采用查询好友列表的方式查询用户信息，若不是好友则采用查询用户信息方式接口
     */
    private fun onRecentContactsLoaded(
        conversations: List<V2NIMConversation>?,
        deltaUpdateTime: Long?,
        isInitialized: Boolean
    ) {
        // A null list sends nothing, so a collector that just received Loading from an earlier tab
        // gets no further value.
        conversations?.let {
            val list = it.map { conversion -> IMHelper.toConversion(conversion) }.toMutableList()
            // The unenriched list is sent first so the screen can show rows before the slower user
            // lookups finish.
            viewModelScope.launch {
                // 添加搜索项到列表首位
                list.add(0, FriendMapper.toFriendItem(IMFriend(searchKeyword, null, null, null, null, null, null)))
                // 第一步：先做数据转化，并生成初步数据，先传递出去给到前台显示，防止查询太慢
                friendListChannel.send(Result.Success(list))

                //第二步：延时150毫秒，执行查询后台数据
                delay(150)
                // Only P2P conversations are checked, so other conversation types are never
                // enriched.
                val myFriendsCheck = conversations.filter { it.type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P }
                    .map { V2NIMConversationIdUtil.conversationTargetId(it.conversationId) }
                // Both queries run even when one id list is empty. An empty user result returns
                // early in its loaded handler, so nothing is sent for that group.
                IMHelper.checkMyFriendByIds(
                    ids = myFriendsCheck,
                    success = { idMap ->
                        // 将检查结果分组：是好友的ID列表，不是好友的ID列表
                        val isFriendIds = ArrayList<String>()
                        val notFriendIds = ArrayList<String>()
                        idMap.forEach { (id, isFriend) ->
                            if (isFriend) {
                                isFriendIds.add(id)
                            } else {
                                notFriendIds.add(id)
                            }
                        }
                        // 对好友ID列表进行查询
                        queryFriendListById(isFriendIds, conversations)
                        // 对非好友ID列表进行查询
                        queryUserInfoList(notFriendIds, conversations)
                    },
                    failed = { code ->
                        // 检查好友状态失败时，所有ID都按非好友处理
                        queryUserInfoList(myFriendsCheck, conversations)
                    })
            }
        }
    }

    private fun onRecentContactsFailed(code: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            Logger.instance.println(message = "会话查询失败${code}")
            // The message text says the data is empty, while the code carries the real failure
            // code.
            friendListChannel.send(Result.Error("conversion data is empty", code))
        }
    }

    private fun onFriendInfoLoaded(
        conversations: List<V2NIMConversation>, users: List<IMFriend>
    ) {
        // The return leaves onFriendInfoLoaded itself, so an empty result sends nothing to
        // conversionChannel.
        users.also { if (it.isEmpty()) return }
        viewModelScope.launch(Dispatchers.IO) {
            //找到这个好友，补充上会话数据
            val ts = conversations.mapNotNull { conversation ->
                val targetId = V2NIMConversationIdUtil.conversationTargetId(conversation.conversationId)
                // Conversations whose target is not among these users are dropped. Each send
                // therefore carries only the friend rows, or only the non-friend rows, and never
                // the full list.
                users.firstOrNull { it.userId == targetId }?.let {
                    IMHelper.toConversion(conversation).apply {
                        conversionName = it.userName
                        friendAlias = it.alias
                        conversionLogo = it.userAvatar
                        gender = it.gender
                        wealthLevel = it.wealthLevel
                    }
                }
            }
            // This send and the one in onUserInfoLoaded are separate emissions, and they can
            // arrive in either order.
            conversionChannel.send(ts)
        }
    }

    private fun onFriendInfoFailed(code: Int) {}

    private fun onUserInfoLoaded(
        conversations: List<V2NIMConversation>, users: List<V2NIMUser>
    ) {
        users.also {
            // The return leaves onUserInfoLoaded itself, so an empty result sends nothing.
            if (it.isEmpty()) return
        }

        viewModelScope.launch(Dispatchers.IO) {
            //找到这个好友，补充上会话数据
            val ts = conversations.mapNotNull { conversation ->
                val targetId = V2NIMConversationIdUtil.conversationTargetId(conversation.conversationId)
                users.firstOrNull { it.accountId == targetId }?.let {
                    // 从服务端扩展字段中解析财富等级
                    val wealthLevel = try {
                        // An empty extension, a missing key (optInt gives 0) or malformed JSON all
                        // yield 0; {"wealthLevel":5} yields 5.
                        val extension = it.serverExtension
                        if (extension.isNullOrEmpty()) {
                            0
                        } else JSONObject(extension).optInt("wealthLevel")
                    } catch (e: Exception) {
                        0
                    }
                    IMHelper.toConversion(conversation).apply {
                        conversionName = it.name
                        conversionLogo = it.avatar
                        gender = IMHelper.genderString(it.gender)
                        // "this." is needed because the local wealthLevel shadows the property.
                        this.wealthLevel = wealthLevel
                    }
                }
            }
            conversionChannel.send(ts)
        }
    }

    private fun onUserInfoFailed(code: Int) {}


    // 安全获取中文拼音首字符，处理空拼音、多音字场景
    private fun safeGetFirstPinyinChar(char: Char): Char? {
        // Only the first reading of a character with several pronunciations is used, and any
        // exception from the lookup becomes null.
        return runCatching {
            val pinyinArray = PinyinHelper.toHanyuPinyinStringArray(char)
            pinyinArray.firstOrNull()?.let { pinyin ->
                pinyin.firstOrNull()
            }
        }.getOrNull()
    }

}
