/*
 * Shows a bottom sheet that lists the spaces the user follows, filtered by a search box and loaded
 * 20 at a time, and sends a tapped space into a channel as a custom card message. onViewCreated
 * stacks a search header, the space list and a load-more footer in one ConcatAdapter. Search
 * changes start a fresh query, and the footer asks for the next page when the list is scrolled
 * near its end. querySpaceList shares page, hasMore, keyword and queryJob across those calls and
 * fetches on IO before updating the adapters on the main thread. A tap calls shareSpace, which
 * builds the message and push payload and hands them to IMHelper.
 */
package dressing

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.media.Logger
import app.push2.showFragmentToast
import app.ui.adapter.SearchAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam
import com.melrinix.model.data.SpaceInfo
import com.garvidor.netease_im.IMHelper
import app.im.attachment.SpaceCardAttachment as SpaceCardCustomMessageAttachment
import com.garvidor.netease_im_ui.databinding.DialogContactAtSelectorBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import qchat.viewmodel.LoadMoreAdapter
import ui.space.adapter.SpaceFollowAdapter

class ShareSpaceFollowDialog(private val spaceInfo: SpaceInfo) : BottomSheetDialogFragment() {
    private lateinit var binding:DialogContactAtSelectorBinding
    private lateinit var layoutManager:LinearLayoutManager
    private lateinit var contactAdapter:SpaceFollowAdapter
    private lateinit var bottomAdapter: LoadMoreAdapter
    /**
     * Holds the last page requested. It is incremented before each request, so a reset from 0 asks
     * for page 1.
     */
    private var page = 0
    private var keyword:String? = null
    private var hasMore = true
    /**
     * The running query, kept so a reset can cancel it and a next-page call can see whether one is
     * still running.
     */
    private var queryJob: Job? = null

    // refresh 为 true 时加载下一页，否则从第一页重新加载
    private fun querySpaceList(refresh: Boolean) {
        if (!refresh) {
            // Cancelling first stops an older request from appending its page after the list has
            // been reset.
            queryJob?.cancel()
            page = 0
            hasMore = true
        }
        // Next-page requests stop once a short or empty page has set hasMore to false, or while
        // another request is running. A reset always goes through.
        if (refresh && (!hasMore || queryJob?.isActive == true)) {
            return
        }

        queryJob = flow<Pair<Boolean, List<SpaceInfo>?>> {
            // This runs on IO because of flowOn, so page and hasMore are written off the main
            // thread.
            page++
            val response = ApiManager.instance.recordApi?.queryFollowSpaces(
                keyword, page, 20
            )
            val list = response?.data?.spaces?.map {
                val adminUsers = response.data?.adminUsers
                // When the response has no admin map, the admin fields are left as they are. When
                // the map has no entry for this adminUserId, both fields become null.
                if (!adminUsers.isNullOrEmpty()) {
                    val userInfo = response.data?.adminUsers?.get(it.adminUserId)
                    it.adminAvatar = userInfo?.avatar
                    it.adminNickname = userInfo?.nickname
                }
                it
            }
            val size = list?.size ?: 0
            if (size <= 0) {
                hasMore = false
                emit(Pair(refresh, null))
            } else {
                // A full page means there may be more. For example, 20 items keeps hasMore true,
                // but 13 sets it to false.
                hasMore = size >= 20
                emit(Pair(refresh, list))
            }
        }.flowOn(Dispatchers.IO).catch { e ->
                // 请求失败时回退页码并结束加载状态
                Logger.debug(msg = "查询失败 : $e")
                // The catch sits after flowOn, so it also catches IO failures. Rolling back page
                // makes the next attempt ask for the same page. hasMore is left unchanged.
                page--
                bottomAdapter.loading = false
                bottomAdapter.notifyItemChanged(0)
            }.onStart {
                // onStart runs in the collector's context before the request, so the footer shows
                // loading right away.
                bottomAdapter.loading = true
                bottomAdapter.notifyItemChanged(0)
            }.onEach {
                if (!it.first) {
                    // On a reset, an empty result submits null, which clears the list. Scrolling
                    // to the top waits for the diff to be applied.
                    contactAdapter.submitList(it.second) {
                        binding.contactList.scrollToPosition(0)
                    }
                    bottomAdapter.loading = false
                    bottomAdapter.hasMore = hasMore
                    bottomAdapter.notifyItemChanged(0)
                } else {
                    if (it.second.isNullOrEmpty()) {
                        bottomAdapter.loading = false
                        bottomAdapter.hasMore = false
                        bottomAdapter.notifyItemChanged(0)
                    } else {
                        // A new list instance is built, because ListAdapter ignores a resubmitted
                        // instance that is the same object.
                        val currentList = contactAdapter.currentList.toMutableList()
                        currentList.addAll(it.second!!)
                        contactAdapter.submitList(currentList)

                        bottomAdapter.loading = false
                        bottomAdapter.hasMore = hasMore
                        bottomAdapter.notifyItemChanged(0)
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun shareSpace(spaceInfo: SpaceInfo) {
        // With no serverId, or with a null or empty channel list, the method returns without
        // sending or showing any message. Only the first channel receives the card.
        val serverId = spaceInfo.serverId ?: return
        // A space without channels has nowhere to share to.
        val channelId = spaceInfo.channelId?.takeIf { it.isNotEmpty() } ?: return
        val param = QChatSendMessageParam(serverId, channelId.first(), MsgTypeEnum.custom)
        param.isMentionedAll = false
        param.setHistoryEnable(true)
        param.pushContent = "[空间卡片]"
        param.setPushEnable(true)
        param.setNeedPushNick(true)
        param.body = "[空间卡片]"
        val attachment = SpaceCardCustomMessageAttachment()
        attachment.space = this.spaceInfo
        param.attachment = attachment

        val title = this.spaceInfo.spaceName ?: "圈组"
        val intentUri = "exampleapp://chat.example/q_chat_message?serverId=${serverId}&channelId=${channelId.first()}"
        val customIntentUri = Intent()
        customIntentUri.data = Uri.parse(intentUri)
        customIntentUri.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        // The URI_INTENT_SCHEME string holds the data URI and flags, and each payload map below
        // uses it as its notification click target.
        var customIntentUriStr = customIntentUri.toUri(Intent.URI_INTENT_SCHEME)

        // 各厂商推送通道的参数
        val data = buildMap<String, Any?> {
            put("channelId", param.channelId)
            put("serverId", param.serverId)
            put("conversationType", "QCHAT")
        }
        val apsFiled = buildMap<String, Any?> {
            put("category", "IM")
            put("notifyType", "chat")
            put("badge", 1)
            put("data", data)
        }
        val clickAction = buildMap<String, Any?> {
            put("intent", customIntentUriStr)
            put("type", 1)
        }
        val notification = buildMap<String, Any?> {
            put("importance", "NORMAL")
            put("style", 0)
            put("clickAction", clickAction)
        }
        val honorFiled = buildMap<String, Any?> {
            put("notification", notification)
        }
        val hwClickAction = buildMap<String, Any?> {
            put("intent", customIntentUriStr)
            put("type", 1)
        }
        val androidConfig = buildMap<String, Any?> {
            put("category", "IM")
            put("urgency", "NORMAL")
            put("collapse_key", -1)
        }
        val hwFiled = buildMap<String, Any?> {
            put("click_action", hwClickAction)
            put("style", 1)
            put("androidConfig", androidConfig)
        }
        val oppoField = buildMap<String, Any?> {
            put("channel_id", "chat_message")
            put("category", "IM")
            put("notify_level", 2)
            put("click_action_type", "5")
            put("click_action_url", customIntentUriStr)
            put("style", 1)
        }
        val vivoField = buildMap<String, Any?> {
            put("skipType", "4")
            put("skipContent", customIntentUriStr)
            put("title", title)
            put("content", param.pushContent)
            put("classification", "0")
            put("networkType", "-1")
            put("pushMode", "0")
            put("category", "IM")
        }
        val honorPayload = buildMap<String, Any?> {
            put("pushTitle", title)
            put("apsField", apsFiled)
            put("honorField", honorFiled)
            put("hwField", hwFiled)
            put("oppoField", oppoField)
            put("vivoField", vivoField)
            put("channel_id", "132485")
            put("notify_foreground", "1")
            put("notify_effect", "2")
            put("intent_uri", customIntentUriStr)
            put("only_send_once", "1")
        }
        param.setPushPayload(honorPayload)

        IMHelper.sendQChatMessage(
            param, {
                if (it != null) {
                    showFragmentToast("分享成功")
                    dismiss()
                }
            }, {
                showFragmentToast("分享失败")
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without the container, and the dialog hosts the root view.
        binding = DialogContactAtSelectorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Making the window background transparent leaves only the layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val displayMetrics = resources.displayMetrics
        val bottomSheetDialog = dialog as BottomSheetDialog
        // The sheet first opens to 70% of the screen height. For example, 2400 px gives a peek
        // height of 1680 px. Because isHideable is false, it cannot be dragged into the hidden
        // state.
        bottomSheetDialog.behavior.peekHeight = (displayMetrics.heightPixels * 0.7).toInt()
        bottomSheetDialog.behavior.isHideable = false
        layoutManager = LinearLayoutManager(context)
        binding.contactList.layoutManager = layoutManager
        val searchAdapter = SearchAdapter {
            // An empty or null input clears the filter. Every change, including clearing, resets
            // the list to page 1.
            if (it.isNullOrEmpty()) {
                keyword = null
            } else {
                Logger.debug(msg = "输入 : $it")
                keyword = it.toString()
            }
            querySpaceList(false)
        }
        bottomAdapter = LoadMoreAdapter {
            if (hasMore) {
                val itemCount = layoutManager.itemCount
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // itemCount counts every row of the concatenated adapter. For example, with 23
                // rows and the last visible position at 20, 20 + 3 ≥ 23 asks for the next page.
                val shouldLoadMore = lastVisibleItemPosition + 3 >= itemCount
                if (shouldLoadMore) {
                    querySpaceList(true)
                }
            }
        }
        contactAdapter = SpaceFollowAdapter {
            shareSpace(it)
        }

        binding.contactList.adapter = ConcatAdapter(searchAdapter, contactAdapter,
            bottomAdapter)
        // The first load runs with no keyword and fills the list from page 1.
        querySpaceList(false)
    }
}
