/*
 * Every result arrives as a RoomAction on viewModel.favoriteRooms and is handled in onAction. A
 * row tap calls join, whose CheckJoinRoomResult either enters the room or, for a locked room,
 * opens a password dialog that calls join again with the typed password. A successful unfavorite
 * reloads the whole list rather than removing the row. A failed unfavorite only shows a toast.
 */
package app.favorite

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.R
import app.garratia.LantaRenHelper
import app.list.BaseVDFragment
import app.push2.Result
import app.push2.showFragmentToast
import app.result.RoomAction
import app.ripple.RippleScrollListener
import com.melrinix.map.databinding.FragmentFavoriteRoomBinding
import com.melrinix.model.data.FavoriteRoom
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.route.LantaRenRoute
import dialog.CustomPasswordInputDialog
import kotlinx.coroutines.launch

/**
 * The user's favourite rooms (MineFavoriteRoomRoute): each row (FavoriteRoomAdapter) shows the
 * room's owner and id; a tap checks the join and enters the room, a tap on its count text takes the
 * room out of the favourites; pulling down reloads the list.
 */
class FavoriteRoomFragment : BaseVDFragment<FragmentFavoriteRoomBinding, FavoriteRoomViewModel>(
    FragmentFavoriteRoomBinding::inflate,
    FavoriteRoomViewModel::class
) {

    /**
     * Both lateinit fields are set in onViewCreated. scrollListener must exist before
     * onDestroyView detaches it.
     */
    private lateinit var scrollListener: RippleScrollListener
    private lateinit var adapter: FavoriteRoomAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached here and detached in onDestroyView, so it lives exactly as long as the view.
        scrollListener = RippleScrollListener(binding.recyclerView)
        scrollListener.attach()
        // The first attempt passes a null password. A favourite whose room is null ignores the
        // tap.
        adapter = FavoriteRoomAdapter(scrollListener, { favorite -> favorite.room?.let { join(it, null) } }, ::unfavorite)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onQueryFavoriteRoomList() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Actions are collected only while the view is at least STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.favoriteRooms.collect { onAction(it) }
            }
        }
        // The first load is requested after the collector is launched.
        viewModel.onQueryFavoriteRoomList()
    }

    private fun onAction(action: RoomAction) {
        when (action) {
            is RoomAction.QueryFavoriteRooms -> when (val result = action.result) {
                is Result.Success -> {
                    // The refresh spinner is cleared on success and on error. A Loading result
                    // matches neither branch, so the spinner is left as it was.
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A null room list shows as an empty list.
                    adapter.submitList(result.data?.rooms.orEmpty())
                }
                is Result.Error -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    showFragmentToast(result.message ?: getString(R.string.load_failed))
                }
                else -> {}
            }
            is RoomAction.SetFavoriteRoom -> when (val result = action.result) {
                is Result.Success -> viewModel.onQueryFavoriteRoomList()
                is Result.Error -> showFragmentToast(result.message ?: "操作失败")
                else -> {}
            }
            is RoomAction.CheckJoinRoomResult -> when (val result = action.joinRoom) {
                is Result.Success -> if (result.data?.canJoin == true) {
                    // The room that was checked comes back inside the action, so entering needs no
                    // other lookup.
                    enter(action.lantaRenData)
                } else if (action.lantaRenData.locked) {
                    // For a locked room, the server's reason is shown if there is one, and then
                    // the password dialog opens. A wrong password comes back through this branch
                    // again.
                    result.data?.reason?.let { showFragmentToast(it) }
                    // Confirming re-runs the check with the typed password. Cancel does nothing.
                    CustomPasswordInputDialog("请输入房间密码", null, "取消", "确定", { password -> join(action.lantaRenData, password) }, {}, true, null)
                        .show(childFragmentManager, "CustomPasswordInputDialog")
                } else {
                    // The room is neither joinable nor locked, so only a message is shown.
                    showFragmentToast(result.data?.reason ?: "无法进入房间")
                }
                is Result.Error -> showFragmentToast(result.message ?: "无法进入房间")
                else -> {}
            }
            else -> {}
        }
    }

    /**
     * Nothing happens unless room, rid and roomId are all present. false asks for the favourite to
     * be removed.
     */
    private fun unfavorite(favorite: FavoriteRoom) {
        val room = favorite.room ?: return
        viewModel.onFavoriteStatusChange(room.rid ?: return, false, room.roomId ?: return)
    }

    private fun join(room: LantaRenData, password: String?) {
        // A room without a roomId is ignored.
        viewModel.checkJoinRoom(room.roomId ?: return, password, room)
    }

    private fun enter(room: LantaRenData) {
        val roomId = room.roomId ?: return
        // The active room is switched before navigating. A missing templateId is passed as an
        // empty string.
        LantaRenHelper.switchRoom(roomId)
        navController.navigate(LantaRenRoute(roomId, room.templateId ?: ""))
    }

    override fun onDestroyView() {
        // Detaching happens before super, while the recycler view is still attached.
        scrollListener.detach()
        super.onDestroyView()
    }
}
