/*
 * A bottom popup for a room owner, with two tabs: pending seat applications and occupied seats.
 * Tab clicks flip selectApplyMic, which picks the visible list and what the header action does.
 * Applicants are fetched through fetchApplyMicList when the popup is created and on each show, and
 * can also be pushed in by updateApplyMicUsers. Seat data arrives only through
 * updateMicRoomMicInfos, which also triggers an applicant refetch. Row buttons and the header
 * action forward to LantaRenViewModel with roomId, while the search box filters applicants by
 * nickname locally. Binding is set only in onCreate, so any method that touches it needs the popup
 * created first.
 */
package com.melrinix.voicecall.widget

import app.lantaren.adapter.ApplyListAdapter
import app.lantaren.adapter.MicListAdapter
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.melrinix.model.data.RoomMicInfo
import com.melrinix.model.data.LantaRenApplyAdd
import com.melrinix.voicecall.databinding.LayoutLantaRenOwnerApplyMicPopupBinding
import app.media.InputFilters
import app.media.setDebouncedClick
import app.res2.AppResources
import lantaren.LantaRenViewModel
import java.lang.reflect.Proxy

/**
 * 房主查看申请麦位列表
 */
class LantaRenOwnerApplyMicPopup(context: Context, val roomId: String, val isHaveRoomAdminPermission: Boolean) : BottomPopupView(context) {
    private lateinit var binding: LayoutLantaRenOwnerApplyMicPopupBinding
    private val lantaRenOwnerApplyMicAdapter: ApplyListAdapter by lazy { ApplyListAdapter() }
    /**
     * Holds the full applicant list. While a search is typed the adapter may show only a filtered
     * subset, so searches always filter this list rather than the adapter data.
     */
    var applyMicUsers: List<LantaRenApplyAdd> = ArrayList()

    private val lantaRenOwnerMicHandleAdapter: MicListAdapter by lazy { MicListAdapter(isHaveRoomAdminPermission) }
    /**
     * Only seats with a micMember are kept here, both by updateMicRoomMicInfos and by the cleanup
     * in queryAllApplyMic.
     */
    var micRoomMicInfos: MutableList<RoomMicInfo> = ArrayList()

    private val viewModel by lazy { LantaRenViewModel() }

    override fun getImplLayoutId(): Int {
        return AppResources.LayoutRes.layout_voice_room_owner_apply_mic_popup
    }

    /**
     * True while the applications tab is shown. The header click reads it to choose between
     * clearing applications and the other tab's action, and count refreshes pass it to
     * checkSelect.
     */
    private var selectApplyMic = true

    override fun onCreate() {
        super.onCreate()
        binding = LayoutLantaRenOwnerApplyMicPopupBinding.bind(popupImplView)
        // This initial state matches selectApplyMic = true: the applications tab is selected and
        // shows its count, and the seats tab is unselected.
        binding.firstTitleView.checkSelect(true, 1, applyMicUsers.size)
        binding.ownerApplyMicTitleView10002.checkSelect(false, 2)
        binding.firstTitleView.setDebouncedClick {
            binding.firstTitleView.checkSelect(true, 1, applyMicUsers.size)
            binding.ownerApplyMicTitleView10002.checkSelect(false, 2)
            selectApplyMic = true
            binding.firstList.visibility = VISIBLE
            binding.secondList.visibility = GONE
            binding.footerLayout.visibility = VISIBLE
            binding.headerText.text = "清空申请列表"
        }

        binding.ownerApplyMicTitleView10002.setDebouncedClick {
            binding.firstTitleView.checkSelect(false, 1, applyMicUsers.size)
            binding.ownerApplyMicTitleView10002.checkSelect(true, 2)
            selectApplyMic = false
            binding.firstList.visibility = GONE
            binding.footerLayout.visibility = GONE
            binding.secondList.visibility = VISIBLE
            binding.footerLayout.visibility = GONE
            binding.headerText.text = "全员下麦"
        }

        binding.firstList.layoutManager = LinearLayoutManager(context)
        lantaRenOwnerApplyMicAdapter.setList(applyMicUsers)
        binding.firstList.adapter = lantaRenOwnerApplyMicAdapter
        lantaRenOwnerApplyMicAdapter.addChildClickViewIds(
            AppResources.DrawableRes.action_primary,
            AppResources.DrawableRes.action_secondary
        )
        // Accepts (true) or rejects (false) the tapped application. adapter.data is cast, so this
        // adapter must only ever hold LantaRenApplyAdd rows.
        lantaRenOwnerApplyMicAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.data[position] as LantaRenApplyAdd
            when (view.id) {
                AppResources.DrawableRes.action_primary -> {
                    viewModel.handleApplyMic(roomId, model.applyMicId ?: "", true)
                }

                AppResources.DrawableRes.action_secondary -> {
                    viewModel.handleApplyMic(roomId, model.applyMicId ?: "", false)
                }
            }

        }

        binding.secondList.layoutManager = LinearLayoutManager(context)
        lantaRenOwnerMicHandleAdapter.setList(micRoomMicInfos)
        binding.secondList.adapter = lantaRenOwnerMicHandleAdapter
        lantaRenOwnerMicHandleAdapter.addChildClickViewIds(
            AppResources.DrawableRes.action_primary,
            AppResources.DrawableRes.action_secondary
        )
        lantaRenOwnerMicHandleAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.data[position] as RoomMicInfo
            when (view.id) {
                AppResources.DrawableRes.action_primary -> {
                    // Removal needs both a seat number and an occupant userId, and rows missing
                    // either one are ignored without feedback.
                    if (model.micPosition != null && model.micMember != null && model.micMember!!.userId != null) {
                        viewModel.removeMicMember(
                            roomId,
                            (model.micPosition!!).toInt(),
                            model.micMember!!.userId!!
                        )
                    }
                }

                AppResources.DrawableRes.action_secondary -> {
                    // Toggle example: a prohibited seat (status 2 or 3) is opened (0 sent), and
                    // an open or self-closed one is closed (1 sent), as the user card's 闭麦 does.
                    if (model.micPosition != null && model.status != null) {
                        // sends the close flag: 1 closes the seat, 0 opens it
                        viewModel.toggleRoomMicStatus(
                            roomId,
                            model.micPosition!!.toInt(),
                            if ((model.status!!).toInt() > 1) 0 else 1
                        )
                    }

                }
            }

        }

        // textWatcher is a property initialized at construction, so it already exists here even
        // though it is declared further down.
        binding.inputText.addTextChangedListener(textWatcher)
        binding.leftIcon.setDebouncedClick {
            // Clearing the text fires afterTextChanged with empty input, which puts the full
            // applicant list back into the adapter.
            binding.inputText.setText("")
            binding.leftIcon.visibility = GONE
        }

        // The same header view acts on whichever tab is active, so its label is rewritten on every
        // tab switch to match.
        binding.headerText.setDebouncedClick {
            if (selectApplyMic) {
                viewModel.clearApplyMicList(roomId)
            } else {
                viewModel.reportRoomState(roomId)
            }
        }

        queryAllApplyMic()
    }

    // Only afterTextChanged does work; the other callbacks go to a no-op proxy or stay empty.
    private val textWatcher = object : TextWatcher by (Proxy.newProxyInstance(
        TextWatcher::class.java.classLoader,
        arrayOf(TextWatcher::class.java),
        InputFilters.noOpHandler
    ) as TextWatcher) {
        override fun afterTextChanged(s: Editable?) {
            // Each edit replaces the adapter data with the search result, and searchUsers also
            // shows or hides the clear icon.
            lantaRenOwnerApplyMicAdapter.setList(searchUsers(s))
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onShow() {
        super.onShow()
        // Refetches every time the popup opens, so the applicant list and tab count stay current
        // across repeated shows.
        queryAllApplyMic()
    }

    private fun queryAllApplyMic() {
        // On failure or null data the current list is left untouched, and msg is not used.
        viewModel.fetchApplyMicList(roomId) { success, msg, data ->
            if (success && data != null) {
                applyMicUsers = data
                lantaRenOwnerApplyMicAdapter.setList(applyMicUsers)
                // The title views and seat list are touched only while the popup is showing, so a
                // callback arriving after dismissal updates only the data and the adapter.
                if (isShow) {
                    binding.firstTitleView.checkSelect(selectApplyMic, 1, applyMicUsers.size)
                    micRoomMicInfos.removeAll { it.micMember == null }
                }
            }
        }
    }

    /**
     * Matches a case-insensitive substring of the nickname after trimming, so " ab " matches
     * "xAby", and a null nickname never matches. Blank input returns applyMicUsers itself. Because
     * it touches binding, it is only valid after onCreate.
     */
    fun searchUsers(editText: CharSequence?): List<LantaRenApplyAdd> {
        val searchContent = editText?.toString()?.trim()
        return if (!searchContent.isNullOrEmpty()) {
            binding.leftIcon.visibility = VISIBLE
            applyMicUsers.filter {
                val nickName = it.nickname
                nickName?.contains(searchContent, true) == true
            }.toMutableList()
        } else {
            binding.leftIcon.visibility = GONE
            applyMicUsers
        }
    }


    fun updateApplyMicUsers(infos: List<LantaRenApplyAdd>) {
        // Replaces the applicants with data pushed from outside, and the tab count is refreshed
        // only while the popup is shown.
        applyMicUsers = infos
        lantaRenOwnerApplyMicAdapter.setList(applyMicUsers)
        if (isShow) {
            binding.firstTitleView.checkSelect(selectApplyMic, 1, applyMicUsers.size)
        }
    }

    fun updateMicRoomMicInfos(infos: List<RoomMicInfo>) {
        // Drops empty seats, so eight seats with three occupied leave three rows.
        micRoomMicInfos = infos.filter { it.micMember != null }.toMutableList()
        lantaRenOwnerMicHandleAdapter.setList(micRoomMicInfos)
        if (isShow) {
            binding.ownerApplyMicTitleView10002.checkSelect(!selectApplyMic, 2)
        }
        // Also refetches applicants, so each seat update is followed by a fresh application list.
        queryAllApplyMic()
    }
}
