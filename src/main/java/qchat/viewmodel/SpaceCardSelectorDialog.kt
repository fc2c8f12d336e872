/*
 * Presents a bottom sheet that lists spaces fetched from the record API twenty at a time, and
 * sends a custom space-card message when one is tapped. Rows come from an inline adapter over a
 * growing list. A load-more adapter follows them, and its callback requests the next page.
 * loadSpaces shares the page counter, the list and the footer state with that callback. Tapping a
 * row builds the send parameters, hands them to the caller's callback and dismisses the sheet.
 */
package qchat.viewmodel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam
import com.melrinix.model.data.SpaceInfo
import app.im.attachment.SpaceCardAttachment as SpaceCardCustomMessageAttachment
import com.garvidor.netease_im_ui.databinding.DialogContactAtSelectorBinding

/**
 * channelId and messageId go straight into the send parameters; onSendMessage receives the
 * finished parameters and does the actual sending.
 */
class SpaceCardSelectorDialog(
    private val channelId: Long,
    private val messageId: Long,
    private val onSendMessage: (QChatSendMessageParam) -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var binding: DialogContactAtSelectorBinding
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: LoadMoreAdapter
    private var selectedIndex = 0
    private var keyword: String? = null

    private var showCombinedNick = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogContactAtSelectorBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 构造一个用于发送`空间卡片消息`的消息对象。
     */
    private fun sendSpaceCard(spaceInfo: SpaceInfo) {
        // 构建原始的消息对象
        val param =
            QChatSendMessageParam(messageId, channelId, MsgTypeEnum.custom)
        // Body and push content both carry the same placeholder text, while the space data itself
        // travels in the attachment.
        param.setMentionedAll(false)
        param.setHistoryEnable(true)
        param.pushContent = "[空间卡片]"
        param.setPushEnable(true)
        param.setNeedPushNick(true)
        param.body = "[空间卡片]"

        // 创建空间卡片对象.并传入原始的空间信息.
        val attachment = SpaceCardCustomMessageAttachment();
        // 传入原始的空间信息.
        attachment.setSpace(spaceInfo)
        // 传入自定义消息附件.
        param.attachment = attachment
        // 发送消息出去.
        onSendMessage(param)
        // 发送后关闭对话框
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // 设置对话框高度为屏幕高度的70%
        val displayMetrics = resources.displayMetrics
        // Peek height is 70% of the screen height, so a 2400 px tall screen gives 1680 px.
        val height = (displayMetrics.heightPixels * 0.7).toInt()
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.peekHeight = height

        // With fit-to-contents off, the expanded sheet is not capped at its content height.
        bottomSheetDialog.behavior.isFitToContents = false

        // 初始化RecyclerView
        layoutManager = LinearLayoutManager(context)
        binding.contactList.layoutManager = layoutManager
        // The callback reads adapter only when it fires, which is after the assignment. The
        // loading and hasMore checks stop a second request while one is in flight or after the
        // last page.
        adapter = LoadMoreAdapter { if (!adapter.loading && adapter.hasMore) loadSpaces() }
        // ConcatAdapter lists the space rows first, so the load-more row always sits at the end.
        binding.contactList.adapter = ConcatAdapter(spaceAdapter, adapter)
        loadSpaces()
    }

    /** The spaces the user follows, a page at a time; tapping one shares its card. */
    private val spaces = mutableListOf<SpaceInfo>()
    /**
     * Pages start at 1 and advance only after a successful load, so a failed request is retried
     * with the same page number.
     */
    private var pageNo = 1

    private val spaceAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = spaces.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(32, 24, 32, 24)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val space = spaces[position]
            (holder.itemView as TextView).text = space.spaceName
            holder.itemView.setOnClickListener {
                // A row that is being removed or not yet laid out reports a negative position, so
                // the tap is ignored instead of indexing spaces out of range.
                if (holder.bindingAdapterPosition < 0) return@setOnClickListener
                selectedIndex = holder.bindingAdapterPosition
                sendSpaceCard(spaces[selectedIndex])
            }
        }
    }

    private fun loadSpaces() {
        adapter.setLoading(true)
        // Position 0 of the load-more adapter is refreshed so that its row shows the new loading
        // state.
        adapter.notifyItemChanged(0)
        // The view lifecycle scope cancels the request once the sheet's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = runCatching { ApiManager.recordApi.queryFollowSpaces(keyword, pageNo, PAGE_SIZE) }
            if (result.isFailure) {
                adapter.setLoading(false)
                adapter.notifyItemChanged(0)
                return@launch
            }
            // A missing response body or spaces list counts as an empty page, which also ends
            // paging.
            val page = result.getOrNull()?.data?.spaces.orEmpty()
            val start = spaces.size
            spaces.addAll(page)
            // New rows are inserted after the existing ones; for example, 20 loaded plus 20 new
            // fill positions 20 to 39.
            spaceAdapter.notifyItemRangeInserted(start, page.size)
            pageNo++
            adapter.setHasMore(page.size >= PAGE_SIZE)
            adapter.setLoading(false)
            adapter.notifyItemChanged(0)
        }
    }

    private companion object {
        /**
         * Page size sent to the API, also used to decide whether another page exists.
         */
        const val PAGE_SIZE = 20
    }

}
