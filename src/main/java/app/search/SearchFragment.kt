/*
 * Drives a search screen that lists users matching the typed text and lets the viewer follow them
 * from the list. onViewCreated reads the route type, sets the title and hint, and calls searchUser
 * or searchFollow, each of which builds a SearchFriendAdapter, attaches the shared scroll listener
 * and collects the view model's friendFlow and followFlow while the view is at least STARTED. Text
 * edits start queries whose results flow through updateSearchResults into the adapter's list and
 * followStates map. A follow tap goes through followUser, sometimes behind a confirmation dialog,
 * into viewModel.queryUser, and updateFollowState patches that outcome into the single matching
 * row.
 */
package app.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import app.list.BaseVDFragment
import app.model.convert.FollowTypeMapper
import app.push2.Result
import com.melrinix.map.databinding.FragmentSearchBinding
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.SearchRoute
import dialogs.TipDialog
import kotlinx.coroutines.launch

class SearchFragment : BaseVDFragment<FragmentSearchBinding, SearchViewModel>(
    FragmentSearchBinding::inflate,
    SearchViewModel::class
) {

    /**
     * Set when a row's follow action is tapped; Loading and Error follow results carry no user id,
     * so this is how their row is found.
     */
    private var selectedUserId: String? = null
    override fun useWindowInsets(): Boolean = true

    /**
     * Assigned by searchUser or searchFollow; the scroll listener reads it, so the listener must
     * be attached only after one of those has run.
     */
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    /**
     * Copied from the route so the scroll listener can choose what to page: 0 pages friend
     * results, 1 pages follow results, and any other type loads no further pages.
     */
    private var searchType = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val route = getRoute(SearchRoute::class)

        searchType = route.type

        binding.appCompatImageView.setOnClickListener { onBackClicked(it) }
        binding.ivSearchClear.setOnClickListener { clearSearchInput(it) }
        // Types 2 and 3 reuse the user search setup with only a different title and the layout's
        // default hint; any other type sets up no adapter, flow collection or text listener.
        when (route.type) {
            0 -> {
                binding.secondText.setText(AppResources.StringRes.search_user_title)
                binding.etSearchInput.setHint(AppResources.StringRes.search_user_hint)
                searchUser()
            }

            1 -> {
                binding.secondText.setText(AppResources.StringRes.search_follow_title)
                binding.etSearchInput.setHint(AppResources.StringRes.search_follow_hint)
                searchFollow()
            }

            2 -> {
                binding.secondText.text = "搜索好友"
                searchUser()
            }

            3 -> {
                binding.secondText.text = "搜索群组"
                searchUser()
            }
        }

        // Focuses the input and raises the keyboard so typing can begin at once.
        binding.etSearchInput.requestFocus()
        showKeyboard(binding.etSearchInput)
    }

    fun onPreSearch() {}
    fun onPostSearch() {}
    fun onResetSearch() {}

    private fun onBackClicked(view: View) {
        popBackStack()
    }

    // 清空搜索输入框
    private fun clearSearchInput(view: View) {
        binding.etSearchInput.text.clear()
    }


    /**
     * userId is asserted non-null, so a user without an id throws here.
     */
    private fun openUserProfile(info: UserInfo) {
        navController.navigate(HomeMy(info.userId!!))
    }

    private fun openUserProfileFromFollow(info: UserInfo) {
        navController.navigate(HomeMy(info.userId!!))
    }

    // 选择并关注用户
    private fun selectAndFollowUser(info: UserInfo, followType: String?) {
        // Recorded before followUser so that Loading and Error results arriving later can be
        // matched back to this row.
        selectedUserId = info.userId
        followUser(followType, info.userId)
    }

    // 选择并关注粉丝
    private fun selectAndFollowFollower(info: UserInfo, followType: String?) {
        selectedUserId = info.userId
        followUser(followType, info.userId)
    }

    // 确认关注
    private fun confirmFollow(userId: String?) {
        // Runs only after the dialog is confirmed and passes false as queryUser's second argument,
        // while the direct path in followUser passes true.
        viewModel.queryUser(userId, false)
    }

    private fun doNothing() {
        // Do nothing
    }

    /**
     * Sets up the user search: rows open the profile, the action button starts a follow, and each
     * edit re-queries friends from the first page.
     */
    private fun searchUser() {
        val searchFriendAdapter = SearchFriendAdapter(
            onItemClick = { info -> openUserProfile(info) },
            onActionClick = { userInfo, followType -> selectAndFollowUser(userInfo, followType) }
        )
        mLinearLayoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = mLinearLayoutManager
        binding.recyclerView.adapter = searchFriendAdapter

        binding.recyclerView.addOnScrollListener(scrollListener)

        // repeatOnLifecycle stops both collectors when the view drops below STARTED and restarts
        // them on return; each collect runs in its own launch because collect suspends, and a
        // second collect after it in one coroutine would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.friendFlow.collect { result ->
                        updateSearchResults(
                            result,
                            searchFriendAdapter
                        )
                    }
                }
                launch {
                    viewModel.followFlow.collect { result ->
                        updateFollowState(
                            result,
                            searchFriendAdapter
                        )
                    }
                }
            }
        }


        binding.etSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only while there is text.
                binding.ivSearchClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (!s.isNullOrEmpty()) {
                    // 执行搜索
                    viewModel.queryFriend(s.toString(), isLoadMore = false)
                } else {
                    // 输入为空，清空搜索结果
                    searchFriendAdapter.submitList(null)
                }
            }

        })
    }

    /**
     * Pages when scrolling settles near the end: with 20 items and the last visible at position
     * 17, 17 + 3 = 20 >= 20 loads more; at position 16, 19 < 20 does nothing.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // When the view model reports no next page, no query is made.
                if (!viewModel.hasNext) return
                val totalItemCount = mLinearLayoutManager.itemCount
                val lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition()
                if (lastVisibleItem + 3 >= totalItemCount) {
                    if (searchType == 0) {
                        viewModel.queryFriend(
                            binding.etSearchInput.text.toString(),
                            isLoadMore = true
                        )
                    } else if (searchType == 1) {
                        viewModel.queryFollow(
                            binding.etSearchInput.text.toString(),
                            isLoadMore = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Same wiring as searchUser, but the text watcher queries follows, and row and action taps go
     * to the follow-list handlers.
     */
    private fun searchFollow() {
        val searchFriendAdapter = SearchFriendAdapter(
            onItemClick = {
                openUserProfileFromFollow(it)
            },
            onActionClick = { userInfo, followType ->
                selectAndFollowFollower(
                    userInfo,
                    followType
                )
            }
        )
        mLinearLayoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = mLinearLayoutManager
        binding.recyclerView.adapter = searchFriendAdapter
        binding.recyclerView.addOnScrollListener(scrollListener)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.friendFlow.collect { result ->
                        updateSearchResults(
                            result,
                            searchFriendAdapter
                        )
                    }
                }
                launch {
                    viewModel.followFlow.collect { result ->
                        updateFollowState(
                            result,
                            searchFriendAdapter
                        )
                    }
                }
            }
        }


        binding.etSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.ivSearchClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (!s.isNullOrEmpty()) {
                    // 执行搜索
                    viewModel.queryFollow(s.toString())
                } else {
                    // 输入为空，清空搜索结果
                    searchFriendAdapter.submitList(null)
                }
            }
        })
    }

    /**
     * Maps the raw follow type and asks for confirmation before changing an existing follow
     * relation; a null or other mapped type calls queryUser directly with true.
     */
    private fun followUser(
        followType: String?,
        userId: String?
    ) {
        val mappedType = followType?.let { FollowTypeMapper.toFollowType(it) }
        if (mappedType == FollowType.MUTUAL_FOLLOWER || mappedType == FollowType.MY_FOLLOWING) {
            val title = getString(AppResources.StringRes.follow_tip_title)
            // Mutual followers get an explanatory message; MY_FOLLOWING shows the dialog with only
            // a title and confirm text.
            val message = if (mappedType == FollowType.MUTUAL_FOLLOWER) {
                getString(AppResources.StringRes.follow_tip_mutual_message)
            } else {
                null
            }
            val confirmText = getString(AppResources.StringRes.follow_tip_confirm)

            // Cancel does nothing, so no query runs and the row keeps its state.
            TipDialog(
                title = title,
                message = message,
                confirmText = confirmText,
                onConfirmClick = {
                    confirmFollow(userId)
                },
                onCancelClick = {
                    doNothing()
                }
            ).show(childFragmentManager, "TipDialog-showFollow")
            // Returns so the direct query below does not also run; for these two types the query
            // only happens through confirmFollow.
            return
        }

        viewModel.queryUser(userId, true)
    }

    /**
     * Applies one follow outcome to a single row with a partial rebind instead of resubmitting the
     * list.
     */
    private fun updateFollowState(
        result: Result<FollowResponse?>,
        searchFriendAdapter: SearchFriendAdapter
    ) {
        // Results that arrive while the fragment is hidden or detached are dropped, not queued.
        if (!isVisible || isDetached) return
        when (result) {
            is Result.Success -> {
                val resultUserId = result.data?.targetUserId
                val currentList =
                    searchFriendAdapter.currentList.toMutableList()
                // Created on demand in case no search result has set the map yet.
                if (searchFriendAdapter.followStates == null) {
                    searchFriendAdapter.followStates = HashMap()
                }
                // Success is matched by the response's targetUserId, not selectedUserId; if that
                // user is no longer in the list, nothing changes.
                val position = currentList.indexOfFirst { it.userId == resultUserId }
                if (position >= 0) {
                    searchFriendAdapter.followStates?.set(
                        result.data?.targetUserId ?: "",
                        result.data?.relation
                    )
                    // The SearchFollowCheck payload lets the adapter rebind only the follow part
                    // of the row: false here ends the in-progress state that Loading set with
                    // true.
                    searchFriendAdapter.notifyItemChanged(position, SearchFollowCheck(false))
                }
            }

            is Result.Error -> {
                val currentList =
                    searchFriendAdapter.currentList
                // Error carries no id, so the last tapped row is used; its stored relation stays
                // as it was.
                val position = currentList.indexOfFirst { it.userId == selectedUserId }
                if (position >= 0) {
                    searchFriendAdapter.notifyItemChanged(position, SearchFollowCheck(false))
                }
            }

            is Result.Loading -> {
                val currentList =
                    searchFriendAdapter.currentList
                val position = currentList.indexOfFirst { it.userId == selectedUserId }
                if (position >= 0) {
                    searchFriendAdapter.notifyItemChanged(position, SearchFollowCheck(true))
                }
            }
        }
    }

    /**
     * Shows or hides the empty-state views from the result size and hands items and their follow
     * relations to the adapter.
     */
    private fun updateSearchResults(
        result: Result<Pair<List<UserInfo>?, Map<String, String?>?>>,
        searchFriendAdapter: SearchFriendAdapter
    ) {
        when (result) {
            is Result.Success -> {
                val items = result.data.first
                // A null list counts as 0 items, so a null result shows the empty-state image and
                // text.
                val itemCount = items?.size ?: 0
                binding.ivSearchEmpty.visibility =
                    if (itemCount <= 0) View.VISIBLE else View.GONE
                binding.tvSearchEmpty.visibility = if (itemCount > 0) View.GONE else View.VISIBLE

                // A fresh copy replaces the old map, so no relation from an earlier search
                // survives, and a null map becomes empty; it is set before submitList so rows
                // bound from the new list read the matching states.
                searchFriendAdapter.followStates = HashMap(result.data.second ?: emptyMap())
                searchFriendAdapter.submitList(items)
            }

            is Result.Error -> {
                // On error both empty-state views are shown, but the current list is left in
                // place.
                binding.ivSearchEmpty.visibility = View.VISIBLE
                binding.tvSearchEmpty.visibility = View.VISIBLE
            }

            is Result.Loading -> {}
        }
    }
}
