/*
 * Shows one page of rooms in a grid: the view model loads them, a collector hands each list to the
 * adapter, and a scroll listener asks for the next page near the end. Tapping a card goes through
 * a permission prompt, then checkAndJoinRoom. That method opens the active room directly, asks for
 * a password on locked rooms, or asks the view model for a server join check. onJoinRoomResult
 * then navigates, or handles the failure according to the returned code. The binding must exist
 * before onViewCreated. The adapter and layout manager are only set inside onViewCreated.
 */
package app.dorrivo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.Logger
import app.core.AppConfig
import app.auth.AppResources
import app.common.CommonResources
import app.push2.Resources2
import app.push2.dpToPx
import app.push2.showFragmentToast
import app.ripple.RippleScrollListener
import app.lantaren.adapter.LantaRenListAdapter
import app.garratia.LantaRenHelper
import app.gift.display.PermissionHelper
import com.melrinix.model.data.EncryptIdentityData
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.voicecall.bean.CardItem
import com.melrinix.voicecall.databinding.FragmentLantaRenListPageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dialog.CustomPasswordInputDialog
import ui.dialog2.IdentityVerifyDialog
import ui.dialog2.IdentityAuthDialog as IdentityAuthOkDialog
import dialog.PermissionTopDialog

/**
 * 语音房列表分页Fragment
 * 负责加载和显示语音房列表数据
 */
class LantaRenListPageFragment : Fragment() {

    companion object {
        private const val ARG_IS_GAME = "isGame"

        /**
         * 创建新的VoiceRoomListPageFragment实例
         * @param isGame 是否为游戏房间列表
         */
        fun newInstance(isGame: Boolean): LantaRenListPageFragment {
            // The flag stored here is read back in onViewCreated, and a missing argument counts as
            // false.
            return LantaRenListPageFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_GAME, isGame)
                }
            }
        }
    }

    /**
     * Passed unchanged to every queryChatRooms call, so paging and reloads stay on the same kind
     * of list.
     */
    private var isGame = false
    /** Set by scrollToTop: the reload it goes with lands later, and its new first rooms are inserted above the old top. */
    private var scrollToTopOnNextList = false
    private lateinit var binding: FragmentLantaRenListPageBinding
    private lateinit var adapter: LantaRenListAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var scrollListener: RippleScrollListener

    /**
     * Only the notification dialog is kept here, so showNotificationPermissionDialog opens at most
     * one at a time until the reference is cleared.
     */
    private var permissionDialog: PermissionTopDialog? = null

    private fun dismissPermissionDialog() {
        permissionDialog?.dismiss()
        permissionDialog = null
    }

    private val viewModel: LantaRenListPageViewModel by viewModels()

    /**
     * 滚动监听器，用于加载更多数据
     */
    private val loadMoreListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only reacts once scrolling settles, so a fling asks for at most one page when it
            // stops.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
            
            if (viewModel.hasNext.not()) {
                return
            }

            val itemCount = gridLayoutManager.itemCount
            val lastVisiblePos = gridLayoutManager.findLastVisibleItemPosition()
            // Loads more when the last visible item is within two of the end; with 20 items, a
            // last visible position of 18 gives 20 >= 20. On an empty list, NO_POSITION (-1) gives
            // 1 >= 0, so it also triggers.
            if ((lastVisiblePos + 2) >= itemCount) {
                viewModel.queryChatRooms(true, isGame)
            }
        }
    }

    private fun requestJoinRoom(data: LantaRenData, password: String?) {
        // roomId must be non-null here, or the !! throws before any request is made.
        viewModel.checkJoinRoom(data.roomId!!, password) { succ, isOwner, msg, code ->
            onJoinRoomResult(data, succ, isOwner, msg, code)
        }
    }

    private fun onJoinRoomResult(data: LantaRenData,
                                 succ: Boolean,
                                 isOwner: Boolean?,
                                 msg: String?,
                                 code: Int) {
        // The callback can arrive after the user has left the page, so a result for a hidden or
        // detached fragment is dropped.
        if (!isVisible || isDetached) return

        if (succ) {
            // Switches the helper to the room before navigating, so a later tap on the same room
            // takes the direct path in checkAndJoinRoom.
            LantaRenHelper.switchRoom(data.roomId!!)
            router.navigate(
                LantaRenRoute(
                    data.roomId!!,
                    data.templateId ?: ""
                )
            )
            return
        }

        // 错误处理
        val showMsg = msg ?: getString(AppResources.StringRes.joinRoomFailed)
        showFragmentToast(showMsg)

        // Codes not listed below only show the toast.
        when (code) {
            2000001 -> {
                // 从列表中移除该房间
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        if (adapter.itemCount > 0) {
                            // The room is removed from a copy of currentList, and that copy is
                            // submitted, instead of changing the adapter's own list.
                            val list = adapter.currentList.toMutableList()
                            val pos = list.indexOfFirst { it.roomId == data.roomId }
                            if (pos >= 0) {
                                list.removeAt(pos)
                                adapter.submitList(list)
                            }
                        }
                    } catch (ignore: Throwable) { }
                }
            }
            2000005 -> {
                // Marking the room locked makes checkAndJoinRoom show the password dialog this
                // time, unless the current user owns the room or it is already the active room.
                data.locked = true
                checkAndJoinRoom(data)
            }
            2000020 -> {
                // After identity verification and the confirmation dialog, the join is retried
                // with no password.
                val dlg = IdentityVerifyDialog { identityData ->
                    showIdentityAuthOk(data, identityData)
                }
                dlg.show(childFragmentManager, "IdentityAuthDialog")
            }
        }
    }

    private fun showIdentityAuthOk(data: LantaRenData, identityData: EncryptIdentityData) {
        try {
            IdentityAuthOkDialog {
                rejoinRoom(data)
            }.show(childFragmentManager, "IdentityAuthOkDialog")
        } catch (ignore: Throwable) { }
    }

    private fun rejoinRoom(data: LantaRenData) {
        requestJoinRoom(data, null)
    }

    /**
     * Resolved lazily from the activity's nav host, so the activity must be present on the first
     * navigation.
     */
    private val router: NavController by lazy {
        createRouter()
    }

    private fun createRouter(): NavController {
        return requireActivity().findNavController(Resources2.Id.navHost)
    }

    /**
     * The card is stored in LantaRenHelper first, then the usual join checks run; a null card or
     * room is passed on as is.
     */
    fun recordCardAndJoin(data: LantaRenData?, selectedCard: CardItem?) {
        LantaRenHelper.setCardItem(selectedCard)
        checkAndJoinRoom(data)
    }

    fun refreshRoomList() {
        if (isAdded && !isDetached) {
            viewModel.queryChatRooms(false, isGame)
        }
    }

    private fun showRoomActionsDialog(room: LantaRenData, selectedCard: CardItem) {
        val title = room.title
        // Rooms with no title or id open no prompt at all.
        if (title.isNullOrEmpty()) return
        val roomId = room.roomId
        if (roomId.isNullOrEmpty()) return

        // 权限确认对话框
        PermissionHelper.confirmThenRequest(
            activity = requireActivity(),
            confirmText = resources.getText(AppResources.StringRes.notificationPermissionTip).toString(),
            permissionList = PermissionHelper.commonPermissions,
            action = {
                confirmCardAction(room, selectedCard)
            },
            action2 = {
                dismissAndShowNotice()
            },
            action3 = {
                onDismissAction()
            },
            action4 = {
                requestNotificationPermission()
            }
        )
    }

    private fun confirmCardAction(room: LantaRenData, selectedCard: CardItem) {
        // Each of these callbacks clears permissionDialog, so a later notification request can
        // show the dialog again.
        dismissPermissionDialog()
        recordCardAndJoin(room, selectedCard)
    }

    private fun dismissAndShowNotice() {
        dismissPermissionDialog()
        showFragmentToast(resources.getText(CommonResources.StringRes.permissionDenied).toString())
    }

    private fun onDismissAction() {
        dismissPermissionDialog()
    }

    private fun requestNotificationPermission() {
        showNotificationPermissionDialog()
    }

    private fun checkAndJoinRoom(data: LantaRenData?) {
        if (data == null || !isVisible || isDetached) return

        val roomId = data.roomId
        // The room already active in LantaRenHelper is opened directly, without another server
        // join check.
        if (LantaRenHelper.matchesActiveRoom(roomId ?: "")) {
            LantaRenHelper.switchRoom(roomId!!)
            router.navigate(
                LantaRenRoute(
                    roomId,
                    data.templateId ?: ""
                )
            )
            return
        }
        
        // 加锁房间且非房主时弹出密码输入框
        if (data.locked && (data.owner?.userId != AppConfig.currentUserId)) {
            val title = getString(AppResources.StringRes.enterRoomPassword)
            val dlg = CustomPasswordInputDialog(
                title,
                null,
                confirmCallback = { password ->
                    joinRoomWithPassword(data, password)
                },
                cancelCallback = { password ->
                    onPasswordIgnored(password)
                }
            )
            dlg.show(childFragmentManager, "CustomPasswordInputDialog")
            return
        }

        // 直接加入
        requestJoinRoom(data, null)
    }

    private fun joinRoomWithPassword(data: LantaRenData, password: String) {
        requestJoinRoom(data, password)
    }

    private fun onPasswordIgnored(password: String) {

    }

    /**
     * 滚动到顶部
     */
    fun scrollToTop() {
        if (isAdded && !isDetached) {
            // Scrolls at once, and the flag repeats the scroll after the pending reload is
            // applied.
            gridLayoutManager.scrollToPositionWithOffset(0, 0)
            scrollToTopOnNextList = true
        }
    }

    /**
     * 显示通知权限请求对话框
     */
    private fun showNotificationPermissionDialog() {
        // A second request is ignored while the first dialog is still referenced.
        if (permissionDialog != null) return
        if (!(isAdded && !isDetached)) return
        val dlg = PermissionTopDialog(AppResources.StringRes.notificationPermissionTitle, AppResources.StringRes.notificationPermissionTip)
        permissionDialog = dlg
        dlg.show(childFragmentManager, "PermissionTopDialog_notification")
    }

    /**
     * 计算每行应该显示的列数
     */
    private fun calculateSpanCount(): Int {
        val margin = dpToPx(30, requireActivity())
        val width = resources.displayMetrics.widthPixels - margin
        val itemMaxWith = dpToPx(200, requireActivity())
        val itemMinWith = dpToPx(150, requireActivity())
        // Columns of the maximum item width that fit the usable width, plus one more if over 100
        // px is left over. With a width of 990 and an item max of 600, this gives 1 column; the
        // 390 px left over then gives 2.
        var maxSpanCount = width / itemMaxWith
        val w = maxSpanCount * itemMaxWith
        Logger.println(msg = "margin = $margin; with = $width; itemMaxWith = $itemMaxWith; itemMinWith = $itemMinWith; maxSpan = $maxSpanCount; w = $w; ")
        if (width - w > 100) {
            ++maxSpanCount
        }
        return maxSpanCount
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLantaRenListPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The catch covers the case where binding was never initialised.
        try {
            // Unhooks the load-more listener and the adapter so the destroyed view no longer calls
            // into them.
            binding.rvLantaRenListList.removeOnScrollListener(loadMoreListener)
            binding.rvLantaRenListList.adapter = null
        } catch (ignore: Throwable) { }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取参数
        isGame = arguments?.getBoolean(ARG_IS_GAME) ?: false
        if (isGame) binding.emptyImage.setImageResource(CommonResources.MipmapRes.gameEmpty)
        // 监听房间列表变化
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts only once the view reaches STARTED, which comes after
            // onViewCreated has set the adapter and layout manager below. It stops while the view
            // is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.roomList.collect { rooms ->
                    adapter.submitList(rooms) {
                        if (scrollToTopOnNextList) gridLayoutManager.scrollToPositionWithOffset(0, 0)
                        scrollToTopOnNextList = false
                    }
                }
            }
        }

        // 初始化滚动监听器
        scrollListener = RippleScrollListener(binding.rvLantaRenListList)
        scrollListener.attach()

        // 初始化适配器
        adapter = LantaRenListAdapter(
            {room, card -> showRoomActionsDialog(room, card) },
            scrollListener
        )
        
        // 初始化布局管理器
        gridLayoutManager = GridLayoutManager(requireActivity(), calculateSpanCount())

        // 设置RecyclerView
        binding.rvLantaRenListList.apply {
            layoutManager = gridLayoutManager
            adapter = this@LantaRenListPageFragment.adapter
            addOnScrollListener(loadMoreListener)
            
            // 固定大小
            setHasFixedSize(true)
        }

        // The first page is requested with false, which is the same argument refreshRoomList uses;
        // paging passes true.
        viewModel.queryChatRooms(false, isGame)

        binding.rvLantaRenListList.isNestedScrollingEnabled = true
    }
}
