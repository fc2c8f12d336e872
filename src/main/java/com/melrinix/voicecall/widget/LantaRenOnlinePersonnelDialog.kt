/*
 * Shows a bottom-anchored dialog that lists room members, lets the user filter them by typed text
 * and loads more as the list nears its end. onViewCreated themes the views, wires the RecyclerView
 * and adapter, runs a first query through the view model and collects two result flows: one
 * replaces the adapter data, the other appends to it. The text watcher, the scroll listener and
 * updatePersonnel all query again with the shared searchKey, so later pages keep the current
 * filter. Clicks on a row or its child views pass the RoomMember to a constructor callback and
 * then dismiss the dialog.
 */
package com.melrinix.voicecall.widget

import app.lantaren.adapter.MemberListAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.RoomMember
import com.melrinix.voicecall.databinding.LayoutLantaRenOnlinePersonnelBinding
import app.push2.Resources2
import app.push2.Result
import app.push2.showFragmentToast
import kotlinx.coroutines.launch
import res.R
import app.list.BaseHideBarDialog
import app.media.InputFilters
import java.lang.reflect.Proxy

//在线成员
class LantaRenOnlinePersonnelDialog(
    private val isHaveRoomAdminPermission: Boolean,
    val roomId: String,
    private val category: Int,
    private val onItemClick: (user: RoomMember) -> Unit = {},
    private val onKickUser: (user: RoomMember) -> Unit = {},
    private val onUserAdmin: (user: RoomMember) -> Unit = {},
    private val onAitUser: (user: RoomMember) -> Unit = {},
    private var source: String? = null,
) : BaseHideBarDialog() {

    // Inflates the binding through its static inflate(LayoutInflater) method
    private val binding: LayoutLantaRenOnlinePersonnelBinding by lazy {
        // The static inflate is called with a null receiver, and the current layoutInflater is
        // passed as its only argument.
        val inflated = LayoutLantaRenOnlinePersonnelBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        // A result of any other type throws InflateException here rather than failing later with
        // an unclear cast error.
        if (inflated !is LayoutLantaRenOnlinePersonnelBinding) {
            throw InflateException("Cant inflate ViewBinding " + LayoutLantaRenOnlinePersonnelBinding::class.java.name)
        }
        inflated
    }
    // Built directly with its constructor, so each dialog object owns its own view model.
    private val viewModel by lazy { OnlinePersonnelViewModel() }
    // Assigned in onViewCreated; the scroll listener checks isInitialized before reading it.
    lateinit var linearLayoutManager: LinearLayoutManager

    // Lazy, so source is read when the adapter is first used, which is in onViewCreated.
    private val adapter by lazy {
        MemberListAdapter(isHaveRoomAdminPermission, category,source)
    }

    // Shared by the first query, the text watcher, the paging query and updatePersonnel; it is
    // empty until the user types.
    private var searchKey: String = ""

    // Hands the base class the same lazy binding whose root onCreateView returns.
    override fun binding(): ViewBinding = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        // Only the exact GRAB_SING source gets the alternate colours and drawables; null or any
        // other value gets the default theme.
        if(source== GRAB_SING){
            binding.titleText.setTextColor(ContextCompat.getColor(BaseApplication.instance, Resources2.Color2.grab_sing_title))
            binding.footerLayout.setBackgroundResource(R.drawable.bg_personnel_footer_grab_sing)
            binding.listLayout.setBackgroundResource(R.drawable.bg_personnel_list_grab_sing)
            binding.emptyIcon.setImageResource(R.mipmap.ic_personnel_empty_grab_sing)
        }else{
            binding.titleText.setTextColor(ContextCompat.getColor(BaseApplication.instance, Resources2.Color2.online_title))
            binding.footerLayout.setBackgroundResource(R.drawable.bg_personnel_footer)
            binding.listLayout.setBackgroundResource(R.drawable.bg_personnel_list)
            binding.emptyIcon.setImageResource(R.mipmap.ic_personnel_empty)
        }
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.personnelList.layoutManager = linearLayoutManager
        binding.personnelList.addOnScrollListener(onScrollListener)
        binding.personnelList.adapter = adapter
        // A tap on a row passes that row's RoomMember to onItemClick and then closes the dialog.
        adapter.setOnItemClickListener { adapter, _, position ->
            val itemData = adapter.data[position] as RoomMember
            onItemClick(itemData)
            this@LantaRenOnlinePersonnelDialog.dismiss()
        }
        // Only child views registered here reach the child click listener below.
        adapter.addChildClickViewIds(
            R.id.mMuteOnMic,
            R.id.mKickOutRoom,
        )
        // Each registered child id is routed to its own callback; the dialog is dismissed after
        // any child click, including an id matched by no branch.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val itemData = adapter.data[position] as RoomMember
            when (view.id) {
                R.id.mMuteOnMic  -> {
                    onKickUser(itemData)
                }
                R.id.mKickOutRoom -> {
                    onUserAdmin(itemData)
                }
            }
            this@LantaRenOnlinePersonnelDialog.dismiss()
        }
        adapter.addChildLongClickViewIds(R.id.mBanSpeaking)
        adapter.setOnItemChildLongClickListener(object : OnItemChildLongClickListener {
            override fun onItemChildLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                val itemData = adapter.data[position] as RoomMember
                when (view.id) {
                    R.id.mBanSpeaking -> {
                        onAitUser(itemData)
                    }
                }
                this@LantaRenOnlinePersonnelDialog.dismiss()
                // Returning true consumes the long press, so no ordinary click follows it.
                return true
            }

        })
        // The first load uses false as the third argument; the paging query at the list end passes
        // true.
        viewModel.queryRoomMembers(roomId, searchKey,false)
        //接受数据
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors start each time the view reaches STARTED and are cancelled when it
            // stops. The two inner launches collect at the same time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                //Online personnel
                launch {
                    viewModel.sendOnlinePersonnel.collect {
                        when (it) {
                            is Result.Success -> {
                                // A category other than 1 or 2 leaves both the title and the list
                                // unchanged.
                                when (category) {
                                    1 -> {
                                        // The title count comes from memberCount in the result,
                                        // not from the number of loaded rows.
                                        binding.titleText.text = "房间在线人数(${it.result.memberCount})"
                                        adapter.replaceData(it.result.members)
                                    }
                                    2 -> {
                                        binding.titleText.text = "选择上麦成员"
                                        adapter.replaceData(it.result.members)
                                    }
                                }
                            }
                            is Result.Error -> {
                                showFragmentToast(this@LantaRenOnlinePersonnelDialog, it.error)
                            }
                            else -> {
                            }
                        }
                    }
                }
                //Online Add OnlinePersonnel
                launch {
                    // Results from this flow are appended to the rows already shown instead of
                    // replacing them.
                    viewModel.sendAddOnlinePersonnel.collect {
                        when (it) {
                            is Result.Success -> {
                                when (category) {
                                    1 -> {
                                        binding.titleText.text = "房间在线人数(${it.result.memberCount})"
                                        adapter.addData(it.result.members)
                                    }
                                    2 -> {
                                        binding.titleText.text = "选择上麦成员"
                                        adapter.addData(it.result.members)
                                    }
                                }
                            }
                            is Result.Error -> {
                                showFragmentToast(this@LantaRenOnlinePersonnelDialog, it.error)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }

        // The watcher is attached only after the collectors exist, so each edit, including
        // clearing the field, queries again with false.
        binding.searchInput.addTextChangedListener(textWatcher)

    }

    // Methods not overridden here, such as beforeTextChanged, are delegated to a dynamic proxy
    // built with InputFilters.noOpHandler.
    private val textWatcher: TextWatcher =
        object : TextWatcher by (Proxy.newProxyInstance(
            TextWatcher::class.java.classLoader,
            arrayOf(TextWatcher::class.java),
            InputFilters.noOpHandler
        ) as TextWatcher) {
            override fun afterTextChanged(s: Editable?) {
                // Null text is turned into an empty key.
                searchKey = s?.toString() ?: ""
                viewModel.queryRoomMembers(roomId, searchKey,false)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

    // Makes the window background transparent, sets the size and bottom gravity, and allows
    // cancelling by back press or by a tap outside.
    private fun initWindow() {
        val window: Window? = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = resources.displayMetrics
        val params = window?.attributes
        params?.width = dm.widthPixels
        // Half the screen height: on a 1920-pixel-tall display this gives 960.
        params?.height = (dm.heightPixels * 0.5).toInt()
        window?.attributes?.gravity = Gravity.BOTTOM
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

    // Lets the host refresh the title count without reloading the list; for category 2 the title
    // stays fixed.
    fun updateCount(userCount: Int) {
        when (category) {
            1 -> {
                binding.titleText.text = "房间在线人数(${userCount})"
            }
            2 -> {
                binding.titleText.text = "选择上麦成员"
            }
        }
    }

    // When isAdd is true, the list is queried again only while fewer than 20 rows are loaded. With
    // 19 rows it queries; with 20 it does nothing, and a new member shows up only through a later
    // load. Otherwise every row with a matching userId is removed from the data.
    fun updatePersonnel(userId: String?,isAdd:Boolean = false) {
        if (isAdd) {
            if(adapter.data.size<20){
                viewModel.queryRoomMembers(roomId, searchKey,false)
            }
        } else {
            adapter.data.removeAll { it.userId == userId }
        }
        // Runs on both paths, so the full list is rebound even when only a query was started.
        adapter.notifyDataSetChanged()
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Paging runs only after the layout manager exists and the view model reports that
                // more rows are available.
                if (this@LantaRenOnlinePersonnelDialog::linearLayoutManager.isInitialized && viewModel.hasNext) {
                    val totalItemCount: Int = linearLayoutManager.itemCount
                    val lastVisiblePosition: Int = linearLayoutManager.findLastVisibleItemPosition()
                    // Loads the next page when the last visible row is within three of the end:
                    // with 20 items, a last visible position of 17 gives 20, which is at least 20.
                    if (lastVisiblePosition + 3 >= totalItemCount) {
                        viewModel.queryRoomMembers(roomId, searchKey,true)
                    }
                }
            }
        }
    }

    companion object{
        /**
         * Compared with source in onViewCreated to choose the alternate theme.
         */
        const val GRAB_SING = "grab_sing"
    }
}
