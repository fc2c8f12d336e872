/*
 * onViewCreated wires the buttons to view-model calls and starts two collectors that run while the
 * view is STARTED. The eventFlow collector sends RoomAction results to onAction, and the statsFlow
 * collector sends home-page modules to showActivities. Joining a room is a loop: join calls
 * checkJoinRoom, and its CheckJoinRoomResult then enters the room, asks for a password and calls
 * join again, or shows a toast.
 */
package app.voicecall.roomlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.auth.NavigationHelper
import app.dorrivo.LantaRenListPageFragment
import app.garratia.LantaRenHelper
import app.list.BaseVDFragment
import app.push2.Result
import app.result.AppActionResult
import app.push2.showFragmentToast
import app.result.RoomAction
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.HomeActivityData
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.route.ElleTixRoute
import com.melrinix.model.route.LantaRenCreateRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.LantaRenSearchRoute
import com.melrinix.voicecall.databinding.FragmentLantaRenListBinding
import kotlinx.coroutines.launch
import dialog.CustomPasswordInputDialog

/**
 * The voice-room lobby tab, where a signed-in user lands: the party and game room pages
 * (LantaRenListPageFragment), the room counts, search, create, a random party room, the quick
 * game match and the match still played, and the home page's activity slots: its banner
 * (HomeBannerAdapter) and game cards (GameListAdapter), each opening its link.
 */
class LantaRenListFragment : BaseVDFragment<FragmentLantaRenListBinding, LantaRenListViewModel>(
    FragmentLantaRenListBinding::inflate,
    LantaRenListViewModel::class
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page 0 lists the party rooms, page 1 the game rooms.
        binding.firstPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            // FragmentStateAdapter creates and restores these pages in childFragmentManager, which
            // is where the refresh below looks for them.
            override fun createFragment(position: Int): Fragment = LantaRenListPageFragment.newInstance(position == 1)
        }
        binding.searchImage.setOnClickListener { navController.navigate(LantaRenSearchRoute) }
        binding.settingsImage.setOnClickListener { navController.navigate(LantaRenCreateRoute) }
        binding.filterImage.setOnClickListener { viewModel.qRandomLantaRen(false, "PARTY") }
        binding.topRightImage.setOnClickListener { viewModel.startQuickGameMatch() }
        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again on
        // return, so no action is handled while the tab is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { onAction(it) }
            }
        }
        // A separate coroutine is needed because each collect suspends until it is cancelled, so
        // the two flows can't share one launch.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.statsFlow.collect { if (it is AppActionResult.QueryHomePageModule) showActivities(it) }
            }
        }
        // This runs on every view creation, so returning to the tab from the back stack asks again
        // for the counts and the activities.
        viewModel.queryRoomStats()
        viewModel.queryHomeActivities()
        // A tap on the voice tab while it shows (MainActivity's ClickRefreshLantaRenOne/Two) reloads each page's rooms and takes it back to its top.
        Bus.with<String>(Bus.KEY_REFRESH_VOICE_ROOM_LIST).register(viewLifecycleOwner) {
            // Only pages the adapter has already created are found; a page never shown yet gets no
            // refresh.
            childFragmentManager.fragments.filterIsInstance<LantaRenListPageFragment>().forEach { page -> page.refreshRoomList(); page.scrollToTop() }
        }
    }

    private fun onAction(action: RoomAction) {
        // Result states other than Success and Error fall to else and change nothing.
        when (action) {
            is RoomAction.QueryRoomStats -> (action.result as? Result.Success)?.data?.let { stats ->
                binding.titleText.text = "派对 ${stats.partyRoomCount ?: 0} · 游戏 ${stats.gameRoomCount ?: 0}"
                // A missing count counts as 0. For example, 30 party users and null game users
                // give "30 人在线".
                binding.subtitleText.text = "${(stats.partyRoomUserCount ?: 0) + (stats.gameRoomUserCount ?: 0)} 人在线"
            }
            is RoomAction.RandomLantaRen -> when (val result = action.result) {
                is Result.Success -> result.data?.let { join(it, null) } ?: showFragmentToast("暂无可加入的房间")
                is Result.Error -> showFragmentToast(result.message ?: "暂无可加入的房间")
                else -> {}
            }
            is RoomAction.CheckJoinRoomResult -> when (val result = action.joinRoom) {
                is Result.Success -> if (result.data?.canJoin == true) {
                    // A canJoin of true enters the room at once, whether or not it is locked.
                    enter(action.lantaRenData)
                } else if (action.lantaRenData.locked) {
                    // Confirming the password dialog calls join again with the password, and that
                    // answer comes back to this branch, so a wrong password asks once more.
                    askPassword(action.lantaRenData, result.data?.reason)
                } else {
                    showFragmentToast(result.data?.reason ?: "无法进入房间")
                }
                is Result.Error -> showFragmentToast(result.message ?: "无法进入房间")
                else -> {}
            }
            // The match's game opens on the quick game's screen, which connects to the game's server.
            is RoomAction.StartQuickGameMatch -> when (val result = action.result) {
                is Result.Success -> result.data?.run { navController.navigate(ElleTixRoute(gameAsset, gameHost, gamePlay, gamePort, isMatch, matchId, playerIds)) }
                is Result.Error -> showFragmentToast(result.message ?: "匹配失败")
                else -> {}
            }
            // A match the user is still playing takes them back into its room.
            is RoomAction.CheckHasGameMatch -> (action.result as? Result.Success)?.data?.let { join(it, null) }
            else -> {}
        }
    }

    /** The page's activity slots: the banner (MAIN_BANNER) and the game cards (GAME_CARDS). */
    private fun showActivities(action: AppActionResult.QueryHomePageModule) {
        // A failed query or a null module returns early and leaves the current banner and cards as
        // they are.
        val module = (action.result as? Result.Success)?.data?.module ?: return
        val banners = ArrayList(module["MAIN_BANNER"].orEmpty())
        // An empty or missing MAIN_BANNER list hides the banner.
        binding.banner.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
        binding.banner.setAdapter(HomeBannerAdapter(banners))
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
        // Only HomeActivityData items open a link; any other banner item is ignored.
        binding.banner.setOnBannerListener { data, _ -> (data as? HomeActivityData)?.let(::openActivity) }
        binding.roomRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // A missing GAME_CARDS list gives an empty horizontal list. The layout manager and adapter
        // are replaced on every result.
        binding.roomRecyclerView.adapter = GameListAdapter(module["GAME_CARDS"].orEmpty()) { openActivity(it) }
    }

    private fun openActivity(activity: HomeActivityData) {
        // The activity's url goes through the app's deep-link handling with this screen's nav
        // controller.
        NavigationHelper.handleDeepLink(requireActivity(), activity.url, navController)
    }

    private fun join(room: LantaRenData, password: String?) {
        // A room without a roomId is skipped with no message. The room itself is passed along so
        // that the result can enter it or ask for its password.
        viewModel.checkJoinRoom(room.roomId ?: return, password, room)
    }

    private fun askPassword(room: LantaRenData, reason: String?) {
        // The server's refusal reason, when there is one, is shown as a toast before the dialog.
        reason?.let { showFragmentToast(it) }
        CustomPasswordInputDialog("请输入房间密码", null, "取消", "确定", { password -> join(room, password) }, {}, true, null)
            .show(childFragmentManager, "CustomPasswordInputDialog")
    }

    private fun enter(room: LantaRenData) {
        val roomId = room.roomId ?: return
        // The room switch comes before navigation. A missing templateId is passed to the room
        // route as an empty string.
        LantaRenHelper.switchRoom(roomId)
        navController.navigate(LantaRenRoute(roomId, room.templateId ?: ""))
    }
}
