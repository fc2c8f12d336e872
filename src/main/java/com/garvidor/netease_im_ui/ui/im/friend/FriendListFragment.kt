/*
 * Shows the user's friends in a list with sticky letter headers and a side index of first-pinyin
 * letters, and handles search, refresh, opening a friend, reporting and deleting. Friend data
 * comes from the view model, either as its cached list or as an OnAllFriendResult event after
 * loadFriends. That result is pushed into both the main adapter and the letter adapter. The view
 * model's list is the full set, and search filtering always starts from it. The isPinTouching flag
 * is shared between the letter-strip touch handler and the scroll listener, so a letter picked by
 * touch is not overwritten when the scroll it causes settles.
 */
package com.garvidor.netease_im_ui.ui.im.friend

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.message.BaseBindingFragment
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.model.im.IMFriend
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.ui.report.ReportActivity
import com.garvidor.netease_im_ui.databinding.FragmentFriendListBinding
import app.push2.Result
import app.push2.dpToPx
import app.push2.showFragmentToast
import dialogs.TipDialog
import im.adapter.FriendAdapter
import kotlinx.coroutines.launch
import app.media.Logger
import app.ui.adapter.CityPinAdapter
import res.R
import social.SocialAction
import social.SocialMoreType
import ui.dialog2.SocialMoreDialog
import sticky.StickyHeaderDecoration

class FriendListFragment : BaseBindingFragment<FragmentFriendListBinding, FriendListViewModel>(FragmentFriendListBinding::inflate,
    FriendListViewModel::class) {
    private lateinit var adapter: FriendAdapter
    private lateinit var pinAdapter: CityPinAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    companion object {
        fun newInstance(): FriendListFragment =
            FriendListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding=FragmentFriendListBinding.inflate(inflater)
        setBinding(dataBinding)
        val rootView=binding.root
        return rootView
    }

    /**
     * The listener is removed from the binding inside runCatching, so any exception thrown while
     * reaching the binding at this point is swallowed.
     */
    override fun onDestroy() {
        kotlin.runCatching {
            binding.groupList.removeOnScrollListener(scrollListener)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only in standalone mode does the root pad itself for system bars.
        if (isStandalone()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets -> applyWindowInsets(v, insets) }
        }
        adapter = FriendAdapter(::onItemClicked, ::onMoreClicked, ::onSearchTextChanged)
        // Sticky headers come from the adapter's own header set, and the 52 dp offset is applied
        // to the decoration.
        val deco = StickyHeaderDecoration(adapter.stickyHeaders)
        deco.offset = 52.dpToPx(requireActivity())
        linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.groupList.apply {
            layoutManager = linearLayoutManager
            adapter = this@FriendListFragment.adapter
            addOnScrollListener(scrollListener)
            addItemDecoration(deco)
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadFriends()
        }

        // The letter strip starts with no data and is filled only once a friend list with more
        // than one entry arrives.
        pinAdapter = CityPinAdapter(null)
        val pinHeight = 20.dpToPx(requireContext())
        val pinLayoutManager = LinearLayoutManager(requireActivity())
        binding.friendList.apply {
            layoutManager = pinLayoutManager
            adapter = pinAdapter
            // Each index row is treated as pinHeight pixels tall, so a touch's y position maps
            // straight to a letter without asking the RecyclerView which child was hit.
            setOnTouchListener { _, event -> onPinTouch(pinHeight, event) }
        }

        // Events are collected only while the view is at least STARTED, and collection restarts on
        // each return to that state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.getEventFlow().collect { event ->
                        when (event) {
                            is FriendEvent.OnAllFriendResult -> applyFriendResult(event.result)

                            is FriendEvent.OnShowToast -> showFragmentToast(event.toast)
                            is FriendEvent.OnRemoveFriend -> removeFriendById(event.friendId)
                        }
                    }
                }
            }
        }
        // A list already held by the view model is reused when the view is recreated; the network
        // load runs only when that list is null or empty.
        val cachedFriends=viewModel.getFriendList()
        if(cachedFriends.isNullOrEmpty()){
            viewModel.loadFriends()
        }else{
            adapter.submitList(cachedFriends)
            if (cachedFriends.size > 1) {
                pinAdapter.setSelected(null)
                // toSet keeps the first-seen order, so letters appear in the order of the friend
                // list, with each letter shown once.
                val indexList = cachedFriends.mapNotNull { it.firstPinyin }.toSet()
                pinAdapter.submitList(indexList.toList())
            }
        }
    }

    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars=insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Top padding is forced to 0 while the side and bottom bars are honoured; the insets are
        // returned rather than consumed, so child views still receive them.
        v.setPadding(bars.left, 0, bars.right, bars.bottom)
        return insets
    }

    /**
     * In standalone mode this opens the one-to-one chat; otherwise it opens the friend's profile
     * page.
     */
    private fun onItemClicked(friend: IMFriend, position: Int) {
        Logger.e(msg = "点击了 -> $friend;")
        if (friend.userId.isEmpty()) return
        if (isStandalone()) {
            // The conversation id is used only as a guard: navigation is skipped if it comes back
            // null or empty, and the route itself takes the userId.
            val sessionId = V2NIMConversationIdUtil.p2pConversationId(friend.userId)
            if (sessionId.isNullOrEmpty()) return
            navController().navigate(SingleIMMessage(friend.userId))
        }else{
            navController().navigate(HomeMy(friend.userId))
        }
    }

    private fun onMoreClicked(friend: IMFriend) {
        SocialMoreDialog(
            SocialMoreType.MyMessage, false) { onSocialMoreClicked(friend, it) }
            .show(childFragmentManager, "SocialMoreDialog")
    }

    private fun onSocialMoreClicked(friend: IMFriend, socialMoreClick: SocialAction) {
        when (socialMoreClick) {
            SocialAction.REPORT -> {
                val intent = Intent(requireActivity(), ReportActivity::class.java)
                // ReportActivity reads the reported user and the report type from these two
                // extras.
                intent.putExtra("data_report_user_id", friend.userId)
                intent.putExtra("data_report_type", "USER")
                startActivity(intent)
            }

            SocialAction.DELETE -> {
                val title = getString(R.string.delete_friend_title)
                val tip = getString(R.string.delete_friend_message)
                // The first callback runs on confirm and only asks the view model to delete; the
                // list is updated later, when an OnRemoveFriend event arrives.
                TipDialog(title, tip, "", "",
                    { removeFriend(friend) },
                    { }, false).show(childFragmentManager, "TipDialog")
            }

            else -> {}
        }
    }

    private fun removeFriend(friend: IMFriend) {
        viewModel.deleteFriend(friend.userId)
    }

    private fun onSearchTextChanged(s: Editable?) {
        // Filtering starts from the full cached list and not from the adapter's current list, so
        // widening or clearing the query brings entries back.
        val values = viewModel.getFriendList() ?: return
        val result = if (s.isNullOrEmpty()) {
            values
        } else {
            // An entry whose userId is "search" always passes. Others match if the query occurs in
            // userName or alias, ignoring case, and a null name or alias counts as no match.
            values.filter { f ->
                f.userId == "search" ||
                        (f.userName?.contains(s, ignoreCase = true) ?: false) ||
                        (f.alias?.contains(s, ignoreCase = true) ?: false)
            }
        }
        adapter.submitList(result)
        // With one result or none, the letter strip keeps whatever letters it showed before.
        if (result.size > 1) {
            pinAdapter.setSelected(null)
            val indexList = result.mapNotNull { it.firstPinyin }.toSet()
            pinAdapter.submitList(indexList.toList())
        }
    }

    /**
     * When a scroll comes to rest, the letter of the first visible friend is highlighted in the
     * strip.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if(newState== RecyclerView.SCROLL_STATE_IDLE){
                if (isPinTouching) return
                lifecycleScope.launch {
                    val position = linearLayoutManager.findFirstVisibleItemPosition()
                    val count = adapter.currentList.size
                    // The first visible position can be NO_POSITION (-1) or lie past a list that
                    // has just shrunk, so both cases leave the selection unchanged.
                    if (position < 0 || position >= count) {
                        return@launch
                    }
                    val item = adapter.currentList[position]
                    pinAdapter.setSelected(item.firstPinyin)
                    pinAdapter.notifyItemRangeChanged(0, pinAdapter.itemCount, 12)

                }
            }
        }
    }
    /**
     * Set while a finger is on the letter strip and cleared 500 ms after it lifts; while it is
     * set, the scroll listener does not change the selected letter.
     */
    private var isPinTouching = false
    private fun onPinTouch(pinHeight:Int,event: MotionEvent): Boolean {
        Logger.e(msg = "setOnTouchListener -> ${event.action}")
        if (event.action == MotionEvent.ACTION_DOWN) {
            val pinCount = pinAdapter.itemCount
            // For example, if pinHeight comes to 60 px, a touch at y = 130 gives index 2, the
            // third letter. A touch below the last letter gives an index at or past pinCount and
            // is ignored.
            val index = (event.y / pinHeight).toInt()
            Logger.e(msg = "setOnTouchListener -> ACTION_DOWN y=${event.y};x=${event.x},index = $index")

            if (index < 0 || index >= pinCount) {
                return true
            }
            val pinItem = pinAdapter.currentList[index]
            pinAdapter.setSelected(pinItem)
            pinAdapter.notifyItemRangeChanged(0, pinAdapter.itemCount, 12)
            binding.tvCityListShow.visibility = View.VISIBLE
            binding.tvCityListShow.text = pinItem.toString().uppercase()
            val cityListIndex = adapter.currentList.indexOfFirst { it.firstPinyin == pinItem }
            // The flag is set before the friend lookup, so it stays set even when no friend starts
            // with the chosen letter.
            isPinTouching = true
            Logger.e(msg = "setOnTouchListener -> ACTION_DOWN cityListIndex=$cityListIndex")
            if (cityListIndex < 0) {
                return false
            }
            // An offset of 0 puts the first friend with that letter at the top of the list.
            linearLayoutManager.scrollToPositionWithOffset(cityListIndex, 0)
            return true
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            Logger.e(msg = "setOnTouchListener -> ACTION_UP y=${event.y};x=${event.x}")
            // Keep the letter overlay briefly after the finger is lifted
            lifecycleScope.launch {
                kotlinx.coroutines.delay(500)
                isPinTouching = false
                binding.tvCityListShow.visibility = View.GONE
            }
            return true
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // Dragging repeats the ACTION_DOWN mapping, but the overlay's visibility is left as
            // ACTION_DOWN set it.
            lifecycleScope.launch {
                val pinCount = pinAdapter.itemCount
                val index = (event.y / pinHeight).toInt()
                if (index < 0 || index >= pinCount) {
                    return@launch
                }
                val pinItem = pinAdapter.currentList[index]
                pinAdapter.setSelected(pinItem)
                pinAdapter.notifyItemRangeChanged(0, pinAdapter.itemCount, 12)
                binding.tvCityListShow.text = pinItem.toString().uppercase()
                isPinTouching = true
                val cityListIndex = adapter.currentList.indexOfFirst { it.firstPinyin == pinItem }
                if (cityListIndex < 0) {
                    return@launch
                }
                linearLayoutManager.scrollToPositionWithOffset(cityListIndex, 0)
            }
            return true
        }
        // Every other action is consumed as well, so the strip's RecyclerView never scrolls by
        // itself.
        return true
    }

    private fun applyFriendResult(result: Result<List<IMFriend>>) {
        // The refresh spinner is stopped for every result type, including Loading.
        binding.refreshLayout.isRefreshing = false
        when (result) {
            is Result.Success -> {
                val friends = result.result
                adapter.submitList(friends)
                // The view model is given a mutable copy, which later search and delete steps
                // treat as the full list.
                viewModel.setFriendList(friends.toMutableList())
                if (friends.size > 1) {
                    val indexList = friends.mapNotNull { it.firstPinyin }.toSet()
                    pinAdapter.submitList(indexList.toList())
                }
                // A list with exactly one entry counts as empty here, matching the single-entry
                // checks used for the letter strip.
                binding.lyFriendListEmpty.visibility = if (friends.size == 1) View.VISIBLE else View.GONE
            }

            is Result.Loading -> Unit
            is Result.Error -> {
                binding.lyFriendListEmpty.visibility = View.VISIBLE
            }
        }
    }

    private fun removeFriendById(userId: String) {
        val newList = adapter.currentList.toMutableList()
        newList.removeIf { f -> f.userId == userId }
        adapter.submitList(newList)
        // The friend is also dropped from the view model's full list, so a later search cannot
        // bring it back. If that list is null, the already-filtered adapter copy is stored
        // instead.
        viewModel.setFriendList((viewModel.getFriendList() ?: newList).filter { f -> f.userId != userId }.toMutableList())
        showFragmentToast(getString(R.string.friend_deleted))
        binding.lyFriendListEmpty.visibility = if (newList.size == 1) View.VISIBLE else View.GONE
    }
}
