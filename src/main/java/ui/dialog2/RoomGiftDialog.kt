/*
 * Shows a bottom dialog for sending a gift in a room, with a horizontal row of recipients and a
 * tabbed pager of gift categories. The recipient row holds the owner entry followed by seated
 * members, or, in IXLETEC mode, the single player. Each category page reports a tapped gift
 * through GiftSelectListener, which sets selectedGift and giftSource. Both gift taps and recipient
 * selection changes end in updateSendButton, which sets the send button's label and enabled state.
 * A send goes to the view model, and its Result comes back on eventFlow to renderState, which
 * updates the balance or the free gift count and then calls onSendGift.
 */
package ui.dialog2

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.auth.AppResources
import app.gift.GiftListFragment
import app.list.BaseHideBarDialog
import app.media.setDebouncedClick
import app.push2.HiddenBarType
import app.push2.Resources2
import app.push2.Result
import app.push2.showFragmentToast
import app.ui.adapter.GiftMicAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.Gift
import com.melrinix.model.data.GiftCategory
import com.melrinix.model.data.GiftMicInfo
import com.melrinix.model.data.HomeActivityData
import com.melrinix.model.data.OwnerInfo
import com.melrinix.model.data.PlayersData
import com.melrinix.model.data.RechargeFirstProduct
import com.melrinix.model.data.RoomMicInfo
import com.melrinix.model.data.RoomMicMember
import com.melrinix.ui.databinding.DialogRoomGiftBinding
import com.melrinix.ui.views.TabsItemView
import kotlinx.coroutines.launch
import view.util.dp

/**
 * micInfos and player are replaced later through updateMicInfos and updatePlayer. onSendGift
 * receives the sent gift, the selected user ids and giftSource once renderState sees a successful
 * send.
 */
class RoomGiftDialog(
    val roomId : String? = null,
    private val onSendGift: (Gift?, List<String>, String) -> Unit = { _, _, _ -> },
    val owner: OwnerInfo? = null,
    var micInfos : List<RoomMicInfo>? = null,
    var player : PlayersData? = null,
    var roomMode : String? = null,
    var showGiftRank: ()-> Unit = {}
) : BaseHideBarDialog() {

    // Assigned in onCreateView. updateMicInfos and updatePlayer check isInitialized because they
    // may be called before the view exists, and reading the property then would throw
    // UninitializedPropertyAccessException.
    private lateinit var mBinding: DialogRoomGiftBinding

    private val adapter by lazy { createAdapter() }
    // Scoped to this dialog fragment, so the category, backpack and send queries share one
    // instance for as long as the dialog lives.
    private val viewModel: RoomGiftViewModel by viewModels()

    // One page per gift category in tab order, filled once by setupCategories. The pager position
    // is used directly as an index here, both in onPageSelected and in renderState.
    private val fragments = mutableListOf<GiftListFragment>()

    // Written by GiftSelectListener when a gift is tapped. It is cleared on every page change, and
    // also by the reduceGiftCount callback after a FREE gift is sent.
    var selectedGift: Gift? = null
        private set

    // Set from the POINT backpack query and shown in sendText. After a paid send it is reduced
    // locally instead of being queried again.
    private var balance: Long = 0L

    // The categoryId of the page the gift came from. onSendClick maps "gift_my" to BACKPACK and
    // any other value to PURCHASE.
    private var giftSource: String = "";


    override fun binding(): ViewBinding {
        return mBinding
    }

    override fun hiedBar(): HiddenBarType {
        return HiddenBarType.NORMAL
    }

    private fun createAdapter(): GiftMicAdapter {
        return GiftMicAdapter()
    }

    // Does nothing unless both a fee and a non-empty productId are present, so an incomplete
    // first-recharge product never opens PayDialog.
    private fun showPayDialog(fragmentManager : FragmentManager,fee : Double?, productId: String?) {
        if(productId.isNullOrEmpty() || fee == null){
            return
        }
        PayDialog(fee, productId).show(fragmentManager,"PayDialog_main")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogRoomGiftBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        android.util.Log.e("room_dialog_gift", "room_dialog_gift")
    }

    // The adapter is attached before updateMicList(false) submits the first list. The category and
    // recharge queries return through callbacks, so tabs and the balance entry may appear after
    // this method has finished.
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWindow()

        // 麦位列表初始化（横向）
        mBinding.giftRecycler.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        adapter.submitList(mutableListOf())
        mBinding.giftRecycler.adapter = adapter

        // Starts with no gift. updateMicList(false) builds the recipient list without carrying
        // over any earlier selection.
        selectedGift = null
        updateMicList(false)
        mBinding.countText.isSelected = true

        mBinding.giftTabs.addOnTabSelectedListener(TabSelectedListener())

        // Switching pages clears the selection on the newly shown page and drops the chosen gift,
        // so a gift from one category can't be sent while another category is on screen.
        mBinding.giftPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Before the categories load, fragments is empty and indexing it would throw.
                if (fragments.size > 0) {
                    val fragment = fragments[mBinding.giftPager.currentItem]
                    fragment.clearSelection()
                    selectedGift = null
                    mBinding.countText.text = ""
                    updateSendButton()
                }
            }
        })

        // emptyText acts as the send button. Its label and enabled state come from
        // updateSendButton, and renderState also toggles it while a send is in flight.
        mBinding.emptyText.setOnClickListener {
            onSendClick(it)
        }

        mBinding.balanceText.setDebouncedClick {
            onRechargeClick(it)
        }

        mBinding.actionLayout.setOnClickListener {
            showRechargeDialog(it)
        }

        // The GiftCategory list from this query builds the tabs and pages through onMicListLoaded
        // and setupCategories.
        viewModel.queryCategory { success, result ->
            onMicListLoaded(success, result)
        }

        loadPoints()

        // Collection runs only while the view is at least STARTED and is cancelled along with the
        // view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { state ->
                    renderState(state)
                }
            }
        }

        // Both payment result channels are handled the same way: the points are reloaded and the
        // first-recharge entry is hidden.
        Bus.with<Map<*, *>>("alipay_result").observe(this) { map -> onAlipayResult(map) }
        Bus.with<Map<*, *>>("wx_pay_response").observe(this) { map -> onWxPayResult(map) }

        adapter.setOnSelectionChanged {
            onGiftListChanged()
        }

        mBinding.titleText.setDebouncedClick {
            onSelectAllClick(it)
        }

        // The first-recharge entry (balanceText) is shown only when this query succeeds.
        viewModel.queryFirstRechargeProduct { success, result ->
            updateFirstRechargeVisibility(success,result)
        }

        mBinding.listContainer.setDebouncedClick {
            onRankClick(it)
        }

    }

    // Full width, 52% of the screen height, anchored at the bottom. For example, a 2400 px tall
    // screen gives (2400 * 0.52).toInt() = 1248 px.
    private fun initWindow() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = resources.displayMetrics
        window?.attributes?.width = metrics.widthPixels
        window?.attributes?.height = (metrics.heightPixels * 0.52).toInt()
        window?.attributes?.gravity = Gravity.BOTTOM
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

    // A successful query with a null list does nothing. A failed one only shows a toast.
    private fun onMicListLoaded(success: Boolean, result: List<GiftCategory>?) {
        if (success) {
            result?.let {
                setupCategories(it)
            }
        } else {
            showFragmentToast(this, "获取礼物信息失败！")
        }
    }

    private fun setupCategories(result: List<GiftCategory>) {
        // Every page stays in memory. ViewPager2 rejects a limit below 1, so an empty category
        // list still yields 1, with a page count of 0.
        mBinding.giftPager.offscreenPageLimit = result.size.coerceAtLeast(1)

        result.forEach { category ->
            mBinding.giftTabs.addTab(mBinding.giftTabs.newTab())
            fragments.add(GiftListFragment.factory.newInstance(category.categoryId.orEmpty()))
        }
        // createFragment hands back the pre-built instance for that position and attaches a fresh
        // GiftSelectListener each time the pager asks for it.
        mBinding.giftPager.adapter = object : FragmentStateAdapter(this@RoomGiftDialog) {
            override fun createFragment(position: Int): Fragment {
                val fragment = fragments[position]
                val listener = GiftSelectListener(this@RoomGiftDialog, fragment)
                fragment.setOnGiftSelectListener(listener)
                return fragment
            }

            override fun getItemCount(): Int {
                return result.size
            }
        }

        // Each tab gets a TabsItemView showing the category name. Tapping that custom view selects
        // the tab explicitly, and TabSelectedListener then restyles it.
        TabLayoutMediator(mBinding.giftTabs, mBinding.giftPager) { tab, position ->
            tab.setCustomView(TabsItemView(requireActivity(), result[position].categoryName.orEmpty(), AppResources.Res.tabResource, position).apply {
                setOnClickListener {
                    mBinding.giftTabs.selectTab(tab)
                }
            })
        }.attach()

        // Opens on the first category without a scroll animation.
        mBinding.giftPager.setCurrentItem(0, false)
    }

    /**
     * 更新Select
     *
     */
    private fun syncSelection(
        micInfo: MutableList<GiftMicInfo>,
        selectItem: List<GiftMicInfo>
    ): Boolean {
        // Copies the previous selection onto the new items in place. An owner entry selects the
        // new first item. Any other entry is matched by userId among the rest, and its select flag
        // is copied. The method returns true if an owner entry exists or a matched entry was
        // selected. For example, if user A was selected and is still seated, A is selected again
        // and the result is true. If A has left, the result is false.
        var exist = false
        selectItem.forEach { gift ->
            if(!gift.isOwner){
                val find = micInfo.find {
                    // The pinned first item is skipped by identity, so a non-owner userId match
                    // never lands on the owner slot.
                    it !== micInfo.first() &&
                        it.micInfo?.micMember?.userId == gift.micInfo?.micMember?.userId
                }
                if(find == null) return@forEach
                find.select = gift.select
                if(!gift.select) return@forEach
            }else{
                micInfo.first().select = true
            }
            exist = true
        }
        return exist
    }

    /**
     * 默认最上面的房主不在直接选中
     *
     */
    private fun applyDefaultSelection(micInfo : MutableList<GiftMicInfo>) : List<GiftMicInfo>{
        // If nothing from the previous selection survives, the first item is selected and a toast
        // is shown. An empty previous selection also takes this path, because the loop has nothing
        // to mark.
        val ex = syncSelection(micInfo, adapter.getSelectedItems())
        if(!ex){
            showFragmentToast(this,"您选中的用户已不在麦位上，默认选择房主！")
            micInfo.first().select = true
            return buildMicList(micInfo)
        }else{
            return buildMicList(micInfo)
        }
    }

    // Index 0 stays pinned. The rest sort by mic number, descending, with null mics last, so 10
    // comes before 9. An empty list makes first() throw NoSuchElementException.
    private fun buildMicList(micInfo: List<GiftMicInfo>): List<GiftMicInfo> {
        val firstItem = micInfo.first()
        val sorted = micInfo.drop(1).sortedWith(
            compareByDescending<GiftMicInfo> { it.micInfo?.mic?.toIntOrNull() }
                .thenBy { it.micInfo?.mic?.toIntOrNull() ?: Int.MAX_VALUE }
        )
        val result = listOf(firstItem) + sorted
        return result.toMutableList()
    }

    // Stores the seats first, so a view created later builds from them. Once the view exists, the
    // list is rebuilt with the previous selection carried over.
    @SuppressLint("NotifyDataSetChanged")
    fun updateMicInfos(infos: List<RoomMicInfo>){
        this.micInfos = infos
        if(this::mBinding.isInitialized == false) return
        // Any exception is dropped.
        try {
            updateMicList(true)
        }catch (e : Exception){}
    }

    // Same as updateMicInfos, but for the player that IXLETEC mode offers as the only recipient.
    @SuppressLint("NotifyDataSetChanged")
    fun updatePlayer(players: PlayersData?){
        this.player = players
        if(this::mBinding.isInitialized == false) return
        try {
            updateMicList(true)
        }catch (e : Exception){}
    }

    /**
     * 更新麦位列表
     *
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateMicList(isDefault: Boolean = false) {

        // A snapshot of micInfos for this rebuild.
        val data = micInfos


        // IXLETEC mode offers only the current player as a recipient, placed in mic 1. Without a
        // player the list is empty and the seat row is hidden.
        val list = if(roomMode == "IXLETEC"){
            if(player == null){
                mBinding.pageContainer.visibility = View.GONE
            }else{
                mBinding.pageContainer.visibility = View.VISIBLE
            }
            mutableListOf<GiftMicInfo>().apply {
                player?.let {
                    val id = it.userId ?: ""
                    val url = it.avatar ?: ""
                    val name = it.nickname ?: ""
                    add(GiftMicInfo(false,false,null,RoomMicInfo(null,1,RoomMicMember(id,url,name))))
                }
            }
        }else{
            mBinding.pageContainer.visibility = if (!data.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Locked seats come first, then lower devoteValue. A missing
            // value sorts last.
            val mss = data?.sortedWith(compareByDescending<RoomMicInfo> {it.lock == true}.
            thenBy { it.micMember?.devoteValue?.toInt() ?: Int.MAX_VALUE }
            )
            mBinding.pageContainer.visibility = View.VISIBLE
            // The owner entry is always added first, even when the owner holds no seat (firstItem
            // is then null). Seats without a member are dropped. For example, seats [B, owner, C]
            // give [owner entry, B, C]. Outside IXLETEC mode the list is therefore never empty.
            val ownerId = owner?.userId

            val firstItem = mss?.firstOrNull { it.micMember?.userId == ownerId }
            val rest = mss?.filter { it.micMember?.userId != ownerId  }
            mutableListOf<GiftMicInfo>().apply {
                add(GiftMicInfo(false,true,owner,firstItem))
                rest?.forEach {
                    if(it.micMember != null){
                        add(GiftMicInfo(false,false,null,it))
                    }
                }
            }
        }

        // isDefault is true only for room updates, which keep the previous selection. The
        // isNotEmpty check keeps an empty IXLETEC list away from first() in applyDefaultSelection
        // and buildMicList.
        if (isDefault && list.isNotEmpty()) {
            adapter.submitList(applyDefaultSelection(list))
        } else {
            adapter.submitList(list)
        }
    }

    // Chooses the action by the label that updateSendButton last wrote. The items are changed in
    // place, so the adapter is told through notifyDataSetChanged. Any other label just refreshes
    // the button.
    private fun onSelectAllClick(it: TextView) {
        if(mBinding.titleText.text == "取消"){
            adapter.currentList.forEach {
                it.select = false
            }
            adapter.notifyDataSetChanged()
        }else if(mBinding.titleText.text == "全选"){
            adapter.currentList.forEach {
                it.select = true
            }
            adapter.notifyDataSetChanged()
        }
        updateSendButton()
    }

    @SuppressLint("SetTextI18n")
    private fun loadPoints() {
        // The POINT backpack result goes to onPointsUpdated.
        viewModel.queryUserBackpack("POINT") {
            success,result, result2 ->
            onPointsUpdated(success,result,result2)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSendButton() {
        val currentSelected = adapter.getSelectedItems()
        // all() is true for an empty list, so with no recipients the label reads "取消" and the send
        // branch below treats it as a selection.
        val allSelected = adapter.currentList.all {
            it.select == true
        }
        //全选处理
        if(allSelected){
            mBinding.titleText.text = "取消"
            mBinding.titleText.setTextColor(ContextCompat.getColor(requireContext(), Resources2.Color2.actionText))
            mBinding.titleText.setBackgroundResource(AppResources.Res.cancelBackground)
        }else{
            mBinding.titleText.text = "全选"
            mBinding.titleText.setTextColor(ContextCompat.getColor(requireContext(), Resources2.Color2.actionText))
            mBinding.titleText.setBackgroundResource(AppResources.Res.selectAllBackground)
        }
        //赠送按钮显示状态
        if (allSelected || currentSelected.isNotEmpty()) {
            if(selectedGift == null){
                mBinding.emptyText.text = "选择礼物"
                mBinding.emptyText.isEnabled = false
                mBinding.emptyText.setPadding(7.dp,0,7.dp,0)
                mBinding.emptyText.setBackgroundResource(AppResources.Res.sendDisabledBackground)
            }else{
                mBinding.emptyText.text = "赠送"
                mBinding.emptyText.isEnabled = true
                mBinding.emptyText.setPadding(20.dp,0,20.dp,0)
                mBinding.emptyText.setBackgroundResource(AppResources.Res.sendBackground)
            }
        } else {
            mBinding.emptyText.text = "选择送礼对象"
            mBinding.emptyText.setPadding(7.dp,0,7.dp,0)
            mBinding.emptyText.isEnabled = false
            mBinding.emptyText.setBackgroundResource(AppResources.Res.sendDisabledBackground)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onPointsUpdated(success: Boolean, points: Long, result: List<*>?) {
        balance = points
        mBinding.sendText.text = balance.toString()
    }

    // Loading disables the send button until the result arrives. Error re-enables it, shows the
    // message, and for error code 3000002 also opens RechargeDialog.
    private fun renderState(it: Result<String>) {
        when (it) {
            is Result.Error -> {
                mBinding.pbLoading.visibility = View.GONE
                mBinding.emptyText.isEnabled = true
                showFragmentToast(this, it.error)
                if (it.errorCode == 3000002) {
                    RechargeDialog().show(childFragmentManager, "RechargeDialog")
                }
            }

            is Result.Loading -> {
                mBinding.pbLoading.visibility = View.VISIBLE
                mBinding.emptyText.isEnabled = false
            }

            is Result.Success -> {
                dismiss()
                mBinding.pbLoading.visibility = View.GONE
                mBinding.emptyText.isEnabled = true


                // A FREE gift lowers the count on the page showing now. Any other gift subtracts
                // its amount from the local balance: for example, 500 with a giftAmount of 120
                // leaves 380, and a missing amount subtracts 0.
                if(selectedGift?.giftType =="FREE"){
                    val page = mBinding.giftPager.currentItem
                    selectedGift?.let {
                        fragments[page].reduceGiftCount(it) {
                            selectedGift = null
                        }

                    }
                }else{
                    val gold = selectedGift?.giftAmount?.toLong() ?: 0
                    balance -= gold
                }

                mBinding.sendText.text = balance.toString()
                // Reads selectedGift after the FREE branch, so it gets whatever the
                // reduceGiftCount callback has left there.
                onSendGift.invoke(selectedGift, adapter.getSelectedUserIds(), giftSource)
            }
        }
    }

    // Without a gift id nothing is sent. A null roomId is sent as an empty string.
    private fun onSendClick(it: View) {
        val idList = adapter.getSelectedUserIds()
        if(selectedGift?.giftId ==null) return
        val source = if(giftSource =="gift_my"){
            "BACKPACK"
        }else{
            "PURCHASE"
        }
        viewModel.sendGiftV1(selectedGift?.giftId ?:"",roomId.orEmpty(), idList, source)
    }

    // Runs the first-recharge query again and shows its product image. A null result shows
    // nothing.
    private fun onRechargeClick(it: TextView) {
        viewModel.queryFirstRechargeProduct { success, result ->
            showFirstProductDialog(success,result)
        }
    }

    private fun showFirstProductDialog(success: Boolean, result: RechargeFirstProduct?) {
        if(result != null){
            val list = result.firstRechargeProduct
            // The single image carries only the product thumbnail. Picking it opens PayDialog
            // through showPayDialog, and cancelling does nothing.
            ImageActivityDialog(
                listOf(
                    HomeActivityData(null, null, list?.thumbnail, null, null, null, null, null)
                ), { data-> onFirstProductSelected(result, data) },
                {onFirstProductCancel()}

            ).show(childFragmentManager,"app_room_gift_first_product")
        }
    }

    private fun onFirstProductCancel() {

    }

    private fun onFirstProductSelected(result: RechargeFirstProduct, data: HomeActivityData) {
        val list = result.firstRechargeProduct
        showPayDialog(childFragmentManager,list?.rechargeAmount,list?.productId)
    }

    // Only the success flag counts. The product itself is not checked here.
    private fun updateFirstRechargeVisibility(success: Boolean, result: RechargeFirstProduct?) {
        mBinding.balanceText.visibility = if(success) View.VISIBLE else View.GONE
    }

    // The actionLayout tap always opens the full RechargeDialog, whatever the first-recharge
    // state.
    private fun showRechargeDialog(it: View) {
        RechargeDialog().show(childFragmentManager, "RechargeDialog")
    }

    private fun onAlipayResult(map: Map<*, *>) {
        // Any exception from the reload or the view update is dropped.
        kotlin.runCatching {
            loadPoints()
            mBinding.balanceText.visibility = View.GONE
        }
    }

    private fun onWxPayResult(result: Map<*, *>) {
        // Same handling as onAlipayResult.
        kotlin.runCatching {
            loadPoints()
            mBinding.balanceText.visibility = View.GONE
        }
    }

    // Called whenever the recipient selection in the adapter changes.
    private fun onGiftListChanged() {
        updateSendButton()
    }

    private fun onRankClick(it: LinearLayout) {
        // The rank view is left to the caller through the constructor callback.
        showGiftRank.invoke()
    }

    /** Shows the chosen category tab as selected and the others as not. */
    private class TabSelectedListener : TabLayout.OnTabSelectedListener {
        /**
         * Tabs whose custom view isn't a TabsItemView are skipped by the safe cast.
         */
        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.customView as? TabsItemView)?.select()
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            (tab.customView as? TabsItemView)?.deselect()
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    /** A gift tapped on a category page becomes the gift to send; the page's category is its source. */
    private class GiftSelectListener(
        private val dialog: RoomGiftDialog,
        private val page: GiftListFragment
    ) : GiftListFragment.OnGiftSelectListener {
        /**
         * Being nested, this class can write the dialog's private setter and giftSource. It then
         * refreshes the send button so the label reflects the new gift.
         */
        override fun onGiftSelected(gift: Gift) {
            dialog.selectedGift = gift
            dialog.giftSource = page.categoryId.orEmpty()
            dialog.updateSendButton()
        }
    }

}

/** The seat number as text. */
private val RoomMicInfo.mic: String? get() = micPosition?.toString()

/** What the seated member has gathered in the room (their charm value). */
private val RoomMicMember.devoteValue: Long? get() = charmValue

/** The sending progress bar. */
private val DialogRoomGiftBinding.pbLoading get() = loadingBar
