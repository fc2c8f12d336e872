/*
 * Shows a side drawer with a grid of room actions and, depending on the play style, either a paged
 * list of other rooms or a rule icon. onCreate binds the layout, trims the action list, wires both
 * adapters, requests rooms and starts collecting the view model's room flow. onShow restarts that
 * collection if it has stopped, and onDismiss cancels it. Each emitted pair's flag decides whether
 * a page is appended or replaces the list. A scroll listener requests further pages near the end
 * while the view model reports more, and taps go to the constructor callbacks before the drawer
 * closes.
 */
package com.melrinix.voicecall.ui.settings

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.push2.getScreenWidth
import app.mahjong.share.MahjongWebDialog
import app.media.setClickAction
import res.R
import app.ripple.RippleScrollListener
import app.lantaren.adapter.LantaRenMoreRoomListAdapter
import app.lantaren.adapter.LantaRenTopMoreAdapter
import app.garratia.RoomStyle
import app.dorrivo.LantaRenListPageViewModel
import com.lxj.xpopup.core.DrawerPopupView
import com.melrinix.model.data.LantaRenData
import com.melrinix.voicecall.bean.LantaRenTopMore
import com.melrinix.voicecall.databinding.LayoutLantaRenMorePopupBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LantaRenMorePopup(
    val context: FragmentActivity,
    val roomId: String?,
    val lifecycleOwner: LifecycleOwner,
    var isHomeOwner: Boolean,
    var playStyle: String? = null,
    var onItemClick: (LantaRenTopMore) -> Unit = {},
    var onItemRoomClick: (LantaRenData) -> Unit = {}
) : DrawerPopupView(context) {

    private val adapter by lazy { LantaRenTopMoreAdapter("side") }
    private lateinit var scrollListener: RippleScrollListener

    lateinit var binding: LayoutLantaRenMorePopupBinding
    val mViewModel by lazy { LantaRenListPageViewModel() }
    private var roomAdapter: LantaRenMoreRoomListAdapter? = null
    // Holds the running room collector; onDismiss sets it to null and onShow checks it, so at most
    // one collector feeds the adapter.
    private var roomsJob: Job? = null
    var layoutManager: GridLayoutManager? = null
    lateinit var linearLayoutManager: LinearLayoutManager

    // Mutable because onCreate removes the close-room entry for non-owners, leaving two actions
    // instead of three.
    val settingsMore = mutableListOf(
        LantaRenTopMore(R.drawable.icon_home_hang_up, "挂起"),
        LantaRenTopMore(R.drawable.icon_home_close_room, "关闭房间"),
        LantaRenTopMore(R.drawable.icon_home_exit_room, "退出")
    )


    override fun getImplLayoutId(): Int = R.layout.layout_voice_room_more_popup

    // Caps the drawer at 70% of the screen width, truncated by toInt; a 1080 px screen gives 756
    // px.
    override fun getMaxWidth(): Int {
        return (getScreenWidth() * 0.7).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        binding = LayoutLantaRenMorePopupBinding.bind(popupImplView)

        //宽度是屏幕宽度的80%
        binding.menuLayout.layoutParams = FrameLayout.LayoutParams(
            (getScreenWidth() * 0.8).toInt(),
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // Game styles get the other-settings title and the rule icon and hide the room list; every
        // other style shows the room list and hides the icon.
        binding.titleText.text = if (!RoomStyle.isGameStyle(playStyle)) "更多房间" else "其他设置"
        binding.secondListView.isGone = RoomStyle.isGameStyle(playStyle)
        binding.iconView.isVisible = RoomStyle.isGameStyle(playStyle)
        // This branch has no else, so a style without a match leaves the icon's image as the
        // layout defines it.
        when (playStyle) {
            RoomStyle.RoomStyleType.CARDGAME.value -> {
                binding.iconView.setImageResource(R.drawable.icon_filp_card_note)
            }

            RoomStyle.RoomStyleType.LIARTAVERN.value -> {
                binding.iconView.setImageResource(R.drawable.user_avatar_idiot)
            }

            RoomStyle.RoomStyleType.SECRETBOMB.value -> {
                binding.iconView.setImageResource(R.drawable.user_avatar_secretbomb)

            }

            RoomStyle.RoomStyleType.IXLETEC.value -> {
                binding.iconView.setImageResource(R.drawable.user_avatar_gta)

            }
        }

        // Uses three columns for owners, matching their three actions, and two for others,
        // matching the two left after removal.
        layoutManager = GridLayoutManager(context, if (isHomeOwner) 3 else 2)

        //top 的更多
        binding.listView.layoutManager = layoutManager

        // The entry is matched by its display text, so this only works while the text equals the
        // one used in settingsMore.
        settingsMore.removeAll {
            if (!isHomeOwner) {
                it.text == "关闭房间"
            } else {
                false
            }
        }
        adapter.setList(settingsMore)
        binding.listView.adapter = adapter
        adapter.setOnItemClickListener { itemAdapter, view, position ->
            val item: LantaRenTopMore = itemAdapter.data[position] as LantaRenTopMore
            onItemClick(item)
            dismiss()
        }


        //房间列表
        scrollListener = RippleScrollListener(binding.secondListView).also { it.attach() }
        linearLayoutManager = LinearLayoutManager(context)
        binding.secondListView.layoutManager = linearLayoutManager
        binding.secondListView.addOnScrollListener(loadMoreListener)
        roomAdapter = LantaRenMoreRoomListAdapter(scrollListener)

        binding.secondListView.adapter = roomAdapter

        // Starts the first room query; its result reaches the adapter only through the rooms flow
        // collected on the next line.
        mViewModel.queryChatRooms(false, false)
        roomsJob = collectRooms()
        roomAdapter?.setOnItemClickListener { itemAdapter, view, position ->
            if (this.visibility == View.VISIBLE) {
                val item: LantaRenData = itemAdapter.data[position] as LantaRenData
                onItemRoomClick(item)
                dismiss()
            }
        }
        binding.iconView.setClickAction {
            if (this.visibility == View.VISIBLE) {
                // The url stays empty for any style not matched below; the icon itself is only
                // visible for game styles.
                var url = ""
                when (playStyle) {
                    RoomStyle.RoomStyleType.CARDGAME.value -> {
                        url = "/game/cardGamingNote"
                    }

                    RoomStyle.RoomStyleType.LIARTAVERN.value -> {
                        url = "/game/cardGameNoteTavern"
                    }

                    RoomStyle.RoomStyleType.SECRETBOMB.value -> {
                        url = "/game/secretBombGamingRule"
                    }

                    RoomStyle.RoomStyleType.IXLETEC.value -> {
                        url = "/game/ixletecGamingRule"
                    }
                }
                // Shows the rule page on the activity's fragment manager, so it stays open after
                // this drawer is dismissed.
                MahjongWebDialog(url, false).show(context.supportFragmentManager, "MahjongWebDialog-showWebDialog")
                dismiss()
            }
        }
    }


    // The collection runs in the owner's scope while the popup is shown. It stops when the
    // owner drops below STARTED and restarts when the owner returns.
    private fun collectRooms(): Job = lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            //collect不会取消之前的block，collectLatest会取消前一次的block
            launch {
                mViewModel.rooms.collect {
                    // When the flag is true, the page is appended with the current room removed;
                    // for example, with roomId "B", the page [A, B, C] adds [A, C]. When the flag
                    // is false, a non-empty list replaces the rows, and an empty or null one
                    // leaves them unchanged.
                    if (it.first) {
                        it.second?.toMutableList()?.apply {
                            removeAll { roomData ->
                                roomData.roomId == roomId
                            }
                        }?.let { list ->
                            roomAdapter?.addData(list)
                        }
                    } else if (!it.second.isNullOrEmpty()) {
                        it.second?.toMutableList()?.apply {
                            removeAll { roomData ->
                                roomData.roomId == roomId
                            }
                        }?.let { list ->
                            roomAdapter?.setList(list)
                        }
                    }
                }
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // onCreate already started a collector, so the isActive check stops a second one from
        // being launched, which would add every page twice.
        if (roomsJob?.isActive != true) roomsJob = collectRooms()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling the job ends collection while the drawer is hidden, and clearing it lets the
        // next onShow start a fresh one.
        roomsJob?.cancel()
        roomsJob = null
    }

    private val loadMoreListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Checks only when scrolling stops, not on every scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The listener is a property and exists before onCreate, so this guard keeps it
                // from touching the lateinit manager before it is set.
                if (::linearLayoutManager.isInitialized) {
                    if (!mViewModel.hasNext) return

                    val totalItemCount: Int = linearLayoutManager.getItemCount()
                    val lastVisibleItemPosition =
                        linearLayoutManager.findLastVisibleItemPosition()

                    // load the next page when within three items of the end
                    if (lastVisibleItemPosition + 3 >= totalItemCount) {
                        mViewModel.queryChatRooms(true, false)
                    }
                }
            }
        }
    }
}
