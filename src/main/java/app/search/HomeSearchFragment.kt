package app.search

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import app.list.BottomEvent
import app.push2.showFragmentToast
import app.unity.bridge.UnityBridge
import com.google.android.material.tabs.TabLayoutMediator
import com.melrinix.map.databinding.FragmentHomeSearchBinding
import com.melrinix.model.data.MapMarkerData
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.HomeNoteCardRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.unity.UnityMessageMap
import com.melrinix.model.unity.UnityResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONObject

class HomeSearchFragment : BaseBindingFragment<FragmentHomeSearchBinding>(FragmentHomeSearchBinding::inflate) {

    companion object {
        fun newInstance(initialKey: String = ""): HomeSearchFragment = HomeSearchFragment().apply {
            this.initialKey = initialKey
        }
    }

    private var initialKey: String = ""

    private val viewModel by activityViewModels<NoteSearchViewModel>()

    private lateinit var mUserAdapter: HomeUserSearchAdapter

    /**
     * Created on first use, so it takes whatever initialKey holds at that moment; newInstance sets
     * the key before the view exists.
     */
    private val fragmentAdapter by lazy {
        HomeNoteSearchPagerAdapter(this, initialKey) { }
    }

    /**
     * Throws if called before the tab adapter is assigned, so it can only be used after the
     * NoteSearchTabAdapter is set further down in onViewCreated or from later callbacks.
     */
    private fun tabAdapter(): NoteSearchTabAdapter = binding.searchNoteTabLayout.adapter as NoteSearchTabAdapter

    private var initialized = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layout = binding.searchNoteList.layoutManager

        if (layout is LinearLayoutManager) {

            layout.orientation = LinearLayoutManager.HORIZONTAL

        }
        (binding.searchNoteList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding.searchNoteList.adapter = fragmentAdapter

        mUserAdapter = HomeUserSearchAdapter()

        binding.searchUserList.adapter = mUserAdapter

        val tabSet = binding.inputText.history.isNotEmpty()

        if (tabSet) {

            binding.searchNoteTabLayout.show()

        } else {

            binding.searchNoteTabLayout.hide()

        }
        // The pager adapter, page callback and tab mediator are attached only while the offscreen
        // page limit is still the default.
        val pageAdapter = (binding.searchNote.offscreenPageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT)

        //viewPager2 required only once
        if (pageAdapter) {

            binding.searchNote.adapter = fragmentAdapter

            binding.searchNote.registerOnPageChangeCallback(

                object : ViewPager2.OnPageChangeCallback() {

                    override fun onPageSelected(position: Int) {

                        super.onPageSelected(position)

                        // Tab positions are one ahead of pager positions, so pager page 0 maps to
                        // tab 1.
                        tabAdapter().replace(position + 1)

                        viewModel.selectTab(tabAdapter().getItem(position))

                        Log.e("HomeSearch", "onPageSelected position=$position")
                    }
                }
            )

            // Tabs are not rebuilt when the adapter data changes, and page changes from tab clicks
            // do not animate.
            TabLayoutMediator(

                binding.searchNoteTabLayout,

                binding.searchNote,

                false,

                false
            ) { tab, position ->

                tab.text = tabAdapter().getTitle(position + 1)

            }.attach()
        }

        val adapterSet = binding.searchNoteTabLayout.adapter

        // The tab adapter, its listener, the initial-key jump and the tab items are installed only
        // the first time, while no adapter is set.
        if (adapterSet == null) {

            binding.searchNoteTabLayout.adapter = NoteSearchTabAdapter()

            tabAdapter().setTabListener(

                object : NoteSearchTabAdapter.TabListener {

                    override fun onTabReselected(position: Int) {

                        Log.e("HomeSearch", "onTabReselected ")

                        binding.inputLayout.show()

                        // Reselecting a tab clears the selection and brings the input back instead
                        // of staying on the page.
                        tabAdapter().setSelection(INVALID_POS)
                    }

                    override fun onTabSelected(position: Int) {

                        Log.e("HomeSearch", "onTabSelected position=$position")

                        binding.inputLayout.hide()

                        tabAdapter().setSelection(position)

                        // The page switch waits 50 ms; position - 1 maps a tab back to its pager
                        // page, so tab 2 opens page 1.
                        binding.searchNote.postDelayed(

                            { binding.searchNote.setCurrentItem(position - 1, false) }, 50
                        )

                        viewModel.selectTab(tabAdapter().getItem(position))
                    }
                }
            )

            // Jumps to the page for initialKey only once, on the first callback, and never when
            // the key is empty.
            binding.searchNoteTabLayout.subscribe { position ->

                if (!initialized && initialKey.isNotEmpty()) {

                    initialized = true

                    fragmentAdapter.find(initialKey)?.let { fragment ->

                        binding.searchNote.setCurrentItem(fragment.index, false).also {

                            binding.normalTav.postDelayed(

                                { tabAdapter().setSelection(position = fragment.index + 1) }, 50
                            )
                        }

                    }
                }
            }
            tabAdapter().setItems(listOf(SearchTabItem.Option, SearchTabItem.Over, SearchTabItem.User))
        }

        binding.searchNoteList.addScroll {

            binding.searchNoteList.hide()

            binding.searchNoteTabLayout.selectTab(SearchTabItem.Over, true)
        }


        // Loads search history only on a fresh start with no pages yet, not after state restore.
        if (savedInstanceState == null && fragmentAdapter.itemCount == 0) {

            viewModel.getAllSearchBySpace()

        }

        onClickListener()

        // The tab adapter exists by now, so it can be reset when there is no history.
        if (binding.inputText.history.isEmpty()) {

            tabAdapter().reset()

            binding.searchNoteTabLayout.hide()
        }

        // The flows are collected in a coroutine started when the lifecycle is resumed.
        launchOnLifecycleResumed {
            CollectFlowsAction(this@HomeSearchFragment, this).run()
        }

        launchOnLifecycleCreated {
            // Tells the map to leave search mode once the lifecycle reaches created.
            ViewCreatedExitMapAction().run()
        }
    }

    private fun onClickListener() {

        binding.searchBack.click {
            lifecycleScope.launch {
                UnityBridge.sendMessage("Map", "MapSearchMode_Exit", "")
            }
        }

        binding.localLocation.click {
            onLocationClick()
        }

        // Clears the old results, selection and history view first, then points the tabs and pager
        // at the new key.
        binding.inputText.doSearch {

            viewModel.clearList()

            tabAdapter().reset(false)

            binding.inputText.clearHistory()

            binding.inputText.hideKeyboard()

            binding.inputText.clearFocus()

            binding.userSearchLayout.hide()

            binding.inputButton.show()

            binding.searchNoteTabLayout.reset()

            binding.searchNoteTabLayout.disableTouchToIndex(0)

            hideLoading()

            val searchKey = it

            binding.searchEmptyLayout.hide()

            binding.searchNoteTabLayout.show()

            // Shows the results tab, moves the pager to page 0 after 50 ms, then selects the key's
            // page tab.
            tabAdapter().replace(NoteSearchTabAdapter.OVER_INDEX)

            binding.searchNote.postDelayed(

                { binding.searchNote.setCurrentItem(0, false) }, 50)

            fragmentAdapter.findOrProduce(searchKey) { adapterIndex ->

                val position = adapterIndex + 1

                binding.normalTav.postDelayed({ tabAdapter().setSelection(position) }, 50)
            }
            // A blank key still sends MapDoSearch; only the way the coroutine is launched differs.
            if (searchKey.isBlank()) {
                lifecycleScope.launch {
                    UnityBridge.sendMessage(
                        "Map",
                        "MapDoSearch",
                        JSONObject().put("searchKey", searchKey).put("markerType", "USER_NOTE").toString()
                    )
                }
            } else {
                launchTask("On Input Text") {
                    UnityBridge.sendMessage(
                        "Map",
                        "MapDoSearch",
                        JSONObject().put("searchKey", searchKey).put("markerType", "USER_NOTE").toString()
                    )
                }
            }
            // The key is stored even when blank.
            viewModel.insert(searchKey)
        }

        binding.inputClear.click {

            viewModel.clearList()

            tabAdapter().reset(false)

            binding.inputText.clearText()

            hideLoading()
        }
    }

    private fun onLocationClick() {
        launchTask("On Local Location") {
            UnityBridge.sendMessage("Map", "LocateDeviceLocation", "")
            UnityBridge.postEvent(BottomEvent.RequestLocation)
        }
    }

    fun searchText(key: String) {
        lifecycleScope.launch {
            SearchTextMarkerAction(key).run()
        }
    }

    class ViewCreatedExitMapAction {
        suspend fun run() {
            UnityBridge.sendMessage("Map", "MapSearchMode_Exit", "")
        }
    }

    class CollectFlowsAction(
        private val fragment: HomeSearchFragment,
        private val scope: CoroutineScope
    ) {
        fun run() {
            // The search state is collected on the main thread, because its handlers update views.
            scope.launch(Dispatchers.Main) {
                CollectSearchStateAction(fragment).run()
            }
            scope.launch {
                CollectUnityResponseAction(fragment).run()
            }
        }

        class CollectSearchStateAction(
            private val fragment: HomeSearchFragment
        ) {
            suspend fun run() {
                val flow = fragment.viewModel.getSearchState()
                val collector = SearchStateCollector(fragment)
                flow.collect(collector)
            }

            class SearchStateCollector(
                private val fragment: HomeSearchFragment
            ) : FlowCollector<SearchEvent> {
                override suspend fun emit(value: SearchEvent) {
                    handleState(value)
                }

                private fun handleState(state: SearchEvent) {
                    when (state) {
                        is SearchEvent.OnSpaceSearchHistory -> {
                            onHistoryLoaded(fragment,
                                state.list
                            )
                        }

                        is SearchEvent.OnNoteListResult -> {
                            onNoteListState(fragment,
                                state.result
                            )
                        }

                        is SearchEvent.OnUserSearchResult -> {
                            onUserListState(fragment,
                                state.result,
                                fragment.mUserAdapter
                            )
                        }

                        is SearchEvent.OnToast -> {
                            showFragmentToast(fragment, state.text)
                        }

                        is SearchEvent.OnNoteLikedResult -> {
                            onNoteDataUpdated(fragment, state.data)
                        }

                        is SearchEvent.OnItemDelete -> {
                            onNoteRemoved(fragment, state.id)
                        }
                    }
                }
            }
        }

        class CollectUnityResponseAction(
            private val fragment: HomeSearchFragment
        ) {
            suspend fun run() {
                val flow = UnityBridge.getResponseFlow()
                val collector = UnityResponseCollector(fragment)
                flow.collect(collector)
            }

            class UnityResponseCollector(
                private val fragment: HomeSearchFragment
            ) : FlowCollector<UnityResponse<*>> {
                override suspend fun emit(value: UnityResponse<*>) {
                    handleUnityResponse(value)
                }

                private suspend fun handleUnityResponse(response: UnityResponse<*>) {
                    // Only responses of type NewMap are handled; anything else is dropped.
                    if (response.dataType != "NewMap") return
                    if (response.subType == "SearchNoteList") {
                        try {
                            // The search job is cancelled and loading hidden before the payload is
                            // checked, so a reply that fails to parse still ends the loading
                            // state.
                            cancelSearchJobFromTask(fragment)
                            hideLoadingFromTask(fragment)
                            val messageMap = (response.data as? UnityMessageMap)
                            if (messageMap != null) {
                                val itemList = messageMap.noteIdList
                                // The search state is restored before the new note ids reach the
                                // view model.
                                restoreSearchState(fragment)
                                fragment.viewModel.updateNoteIds(itemList)
                            }
                        } catch (e: Exception) {
                            // a malformed search result is ignored
                        }
                    }
                    if (response.subType == "FocusMapMarker") {
                        // A focus event without marker data or a marker type is ignored.
                        val data = (response.data as? MapMarkerData) ?: return
                        val markerType = data.markerType ?: return
                        when (markerType) {
                            "USER_NOTE" -> {
                                data.noteId?.let { noteId ->
                                    getUserViewModel(fragment).navigate(HomeNoteCardRoute(noteId))
                                }
                            }

                            "USER" -> {
                                data.userId?.let { getUserViewModel(fragment).navigate(HomeMy(it)) }
                            }

                            "AUDIO_ROOM" -> {
                                // Navigating to a voice room needs both a template id and a room
                                // id; if either is missing, nothing happens.
                                if (data.audioRoomTemplateId.isNullOrEmpty()) return
                                data.audioRoomId?.let {
                                    getUserViewModel(fragment).navigate(
                                        LantaRenRoute(it, data.audioRoomTemplateId!!)
                                    )
                                }
                            }

                            "SPACE" -> {}
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    class SearchTextMarkerAction(private val key: String) {
        suspend fun run() {
            UnityBridge.sendMessage(
                "Map",
                "MapDoSearch",
                JSONObject().put("searchKey", key).put("markerType", "USER_NOTE").toString()
            )
        }
    }

}
