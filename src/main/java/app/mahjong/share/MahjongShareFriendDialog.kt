/*
 * Shows a bottom sheet for inviting people to a room: a search row sits above a friend list in one
 * RecyclerView, and two icons share a room link through ThirdPartyLoginManager. When the view is
 * created it sizes the sheet, wires the adapters and click handlers, then loads friends from
 * IMHelper and requests share data for roomId, both asynchronously. The loaded friend list is kept
 * so that searching can filter it locally. Share clicks do nothing until share data has arrived,
 * and picking a friend passes it to onClickInvite and closes the sheet.
 */
package app.mahjong.share

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrinix.model.data.ShareData
import com.melrinix.model.im.IMFriend
import com.melrinix.voicecall.databinding.DialogMahjongFriendBinding
import com.garvidor.netease_im.IMHelper
import app.auth.AppResources
import app.auth.ThirdPartyLoginManager
import app.core.ApiClients
import app.media.Logger
import app.push2.showFragmentToastRes
import app.ui.adapter.SearchAdapter
import kotlinx.coroutines.launch

class MahjongShareFriendDialog(
    private val roomId: String,
    private val onClickInvite: (IMFriend) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogMahjongFriendBinding
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: FriendInviteAdapter
    /**
     * Stays null until generateShareData gets a successful response carrying share data.
     */
    private var shareData: ShareData? = null
    private var searchText: String? = null
    /**
     * The unfiltered friend list that searches filter. It is null until loading succeeds.
     */
    private var friendList: List<IMFriend>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources.StyleRes.bottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMahjongFriendBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = resources.displayMetrics
        val behavior: BottomSheetDialog = dialog as BottomSheetDialog
        // The sheet peeks at 70% of screen height, so a 2000 px screen gives 1400 px. Turning off
        // hideable stops the sheet from being swiped away.
        behavior.behavior.peekHeight = (dm.heightPixels * 0.7).toInt()
        behavior.behavior.isHideable = false

        layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager

        val searchAdapter = SearchAdapter(this::onSearchTextChanged)

        adapter = FriendInviteAdapter(this::onFriendInvite)

        // The search row comes first and the friend rows follow it, so both scroll together.
        binding.recyclerView.adapter = ConcatAdapter(searchAdapter, adapter)

        binding.imageViewSecond.setOnClickListener {
            shareToWeChat(it)
        }
        binding.imageViewFirst.setOnClickListener {
            shareToQq(it)
        }

        loadFriends()

        generateShareData(roomId)
    }

    private fun onSearchTextChanged(it: Editable?) {
        // An empty or null query restores the full list. Any other query keeps only friends whose
        // userName contains it, ignoring case, so "an" matches "Anna". Friends with a null
        // userName are dropped.
        if (it?.length == 0 || it == null) {
            searchText = null
            adapter.submitList(friendList)
        } else {
            Logger.debug("输入 : $it")
            searchText = it.toString()
            val members: MutableList<IMFriend> = mutableListOf()
            friendList?.forEach { friend ->
                friend.userName?.let { name ->
                    if (name.contains(searchText!!, true)) {
                        members.add(friend)
                    }
                }
            }
            // A new list is submitted on every change.
            adapter.submitList(members)
        }
    }

    private fun onFriendInvite(member: IMFriend) {
        // 点击邀请
        onClickInvite.invoke(member)
        // The dialog closes only after the callback has run.
        this@MahjongShareFriendDialog.dismiss()
    }

    private fun shareToWeChat(view: View) {
        // If share data has not loaded yet, the click is ignored. Link and title are asserted
        // non-null, and a null text is sent as an empty string.
        shareData?.let {
            ThirdPartyLoginManager.getInstance()
                .shareLink(
                    this@MahjongShareFriendDialog,
                    "share_wechat_im_link",
                    it.link!!,
                    it.title!!,
                    it.text ?: "",
                    it.image,
                )
        }
    }

    private fun shareToQq(view: View) {
        shareData?.let {
            ThirdPartyLoginManager.getInstance()
                .shareLink(
                    this@MahjongShareFriendDialog,
                    "share_qq_link",
                    it.link!!,
                    it.title!!,
                    it.text ?: "",
                    it.image,
                )
        }
    }

    /**
     * A newly loaded list replaces whatever list is shown, whether or not a search is active.
     */
    private fun onFriendsLoaded(friends: List<IMFriend>) {
        this@MahjongShareFriendDialog.friendList = friends
        adapter.submitList(friends)
    }

    private fun loadFriends() {
        // The second lambda runs on failure and shows a toast. friendList then stays null.
        IMHelper.queryFriendList(::onFriendsLoaded) {
            showFragmentToastRes(AppResources.StringRes.requestFailed)
        }
    }

    private fun generateShareData(roomId: String?) {
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed. An
        // empty roomId, a missing service, a failed response or any exception all leave shareData
        // null without notice.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                if (roomId.isNullOrEmpty()) return@launch
                val apiService = ApiClients.getCustomService() ?: return@launch
                val resp =
                    apiService.generateShareData("CARD_GAME_INVITE", roomId)
                if (resp != null && resp.isSuccess() && resp.data?.shareData != null) {
                    shareData = resp.data?.shareData
                }
            } catch (ex: Exception) {

            }
        }
    }

}
