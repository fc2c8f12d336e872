package com.melrinix.map.ui.home

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.home.dialog.StackListAdapter
import app.home.dialog.HomeViewModel
import app.list.BaseVDFragment
import app.map.notelist.MapNoteListFragment
import app.media.MmkvManager
import app.push2.Result
import app.ui.adapter.FragmentAdapter
import app.unity.bridge.UnityBridge
import com.melrinix.command.utils.Bus
import com.melrinix.map.databinding.FragmentHomeBinding
import com.melrinix.map.databinding.LayoutHomeStackListBinding
import com.melrinix.model.data.MapMarkerData
import com.melrinix.model.data.NoteDetailData
import com.melrinix.model.data.ScenicMarker
import com.melrinix.model.data.ScenicMarkerConfig
import com.melrinix.model.route.CityListRoute
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.HomeNoteCardRoute
import com.melrinix.model.route.HomeSpaceCardRoute
import com.melrinix.model.route.HomeVoiceCardRoute
import com.melrinix.model.route.MarkerNoteRoute
import kotlinx.coroutines.launch

private suspend fun HomeFragment.locateMarker(marker: ScenicMarker) {
    // 向 Unity 发送消息，定位该 Marker
    val json = """{"latitude":${marker.latitude},"longitude":${marker.longitude}}"""
    // The JSON payload carries only the marker's latitude and longitude.
    UnityBridge.sendMessage("Map", "LocateToLocation", json)
}

/**
 * The Home tab: the Unity map behind the page, the note feed over it (all notes and friends'
 * notes, one MapNoteListFragment page each), the locate-me and map/list buttons, the city label
 * and the scenic marker of the current city. Marker clicks on the map open their cards.
 */
class HomeFragment : BaseVDFragment<FragmentHomeBinding, HomeViewModel>(
    BindingInflater.instance,
    HomeViewModel::class
) {
    private val tabFragments by lazy { listOf(MapNoteListFragment.newInstance(0), MapNoteListFragment.newInstance(1)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = FragmentAdapter(tabFragments, childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.pageIndex = position
                binding.create1Text.isSelected = position == 0
                binding.create2Text.isSelected = position == 1
            }
        })
        binding.viewPager.setCurrentItem(viewModel.pageIndex, false)
        binding.create1Text.setOnClickListener { binding.viewPager.currentItem = 0 }
        binding.create2Text.setOnClickListener { binding.viewPager.currentItem = 1 }
        binding.actionImage.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { locationClickAction() } }
        binding.mapImage.setOnClickListener { showMap(true) }
        binding.titleImage.setOnClickListener { showMap(false) }
        binding.labelText.setOnClickListener { navigateTo(CityListRoute.INSTANCE) }
        binding.labelText.text = UnityBridge.spaceId ?: UnityBridge.currentLocation?.city
        binding.buttonGuide.setOnClickListener { viewModel.showGuide("showGuide") }
        requireActivity().supportFragmentManager.setFragmentResultListener("key_note_detail_like", viewLifecycleOwner) { _, bundle ->
            tabFragments.forEach { it.applyResultBundle(bundle) }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("key_note_detail_follow", viewLifecycleOwner) { _, bundle ->
            tabFragments.forEach { it.applyResultBundle(bundle) }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("key_note_add", viewLifecycleOwner) { _, bundle ->
            bundle.getString("noteId")?.let { viewModel.onAddNoteData(it) }
        }
        // The Home tab tapped again while it shows (MainActivity's ClickRefreshHomeOne/Two): the shown feed page
        // reloads from the top and the city's scenic spots are asked for again.
        Bus.with<String>(Bus.KEY_REFRESH_HOME).register(viewLifecycleOwner) {
            tabFragments[binding.viewPager.currentItem].refreshNotes()
            viewModel.queryScenicConfig()
        }
        viewLifecycleOwner.lifecycleScope.viewCreatedAction(this)
        viewLifecycleOwner.lifecycleScope.launch { mapViewAction() }
    }

    /** The map alone (the feed hidden, scene NewMapHome) or the feed over the default scene. */
    private fun showMap(mapOnly: Boolean) {
        binding.viewPager.isVisible = !mapOnly
        UnityBridge.setMapVisible(mapOnly)
        viewLifecycleOwner.lifecycleScope.launch { if (mapOnly) mapViewAction() else noteListViewAction() }
    }

    /** A marker clicked on the map: its card, by the marker's type. */
    private fun onMarkerClicked(marker: MapMarkerData) {
        when (marker.markerType) {
            "USER_NOTE" -> marker.noteId?.let { navigateTo(HomeNoteCardRoute(it)) }
            "USER" -> marker.userId?.let { navigateTo(HomeMy(it)) }
            "SPACE" -> marker.markerId?.let { navigateTo(HomeSpaceCardRoute(it)) }
            "AUDIO_ROOM" -> {
                val roomId = marker.audioRoomId ?: return
                val templateId = marker.audioRoomTemplateId ?: return
                navigateTo(HomeVoiceCardRoute(roomId, templateId))
            }
            "SCENIC" -> (marker.scenicId ?: marker.markerId)?.let { navigateTo(MarkerNoteRoute(it)) }
        }
    }

    /** Shows the scenic marker of the current city; a click lists the city's spots. */
    private fun showScenicMarker() {
        val city = UnityBridge.currentLocation?.city ?: UnityBridge.spaceId
        val spots = viewModel.scenicMarkers?.let { markers -> markers[city] ?: markers.values.firstOrNull() }.orEmpty()
        binding.coverImage.isVisible = spots.isNotEmpty()
        binding.coverImage.setOnClickListener { toggleScenicList(spots) }
    }

    /**
     * The city's scenic spots stacked in a card under the cover (a second tap closes it); a spot's
     * tap flies the map to it and opens its notes.
     */
    private fun toggleScenicList(spots: List<ScenicMarker>) {
        binding.root.findViewWithTag<View>(SCENIC_LIST)?.let { binding.root.removeView(it); return }
        val card = LayoutHomeStackListBinding.inflateWithParent(layoutInflater, binding.root, false)
        card.root.tag = SCENIC_LIST
        (card.root.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.coverImage.id
        card.listView.layoutManager = LinearLayoutManager(requireContext())
        card.listView.adapter = StackListAdapter(spots) { scenic ->
            binding.root.removeView(card.root)
            viewLifecycleOwner.lifecycleScope.launch { locateMarker(scenic) }
            scenic.scenicId?.let { navigateTo(MarkerNoteRoute(it)) }
        }
        binding.root.addView(card.root)
    }

    companion object {
        private const val SCENIC_LIST = "home_scenic_list"

        fun getViewModel(fragment: HomeFragment): HomeViewModel = fragment.viewModel

        fun getTabFragments(fragment: HomeFragment): List<MapNoteListFragment> = fragment.tabFragments

        fun onScenicMarkerConfigChanged(fragment: HomeFragment, result: Result<ScenicMarkerConfig>) {
            if (result is Result.Success) {
                fragment.viewModel.scenicMarkers = result.result?.scenicMarkerConfig
                fragment.showScenicMarker()
            }
        }

        fun onNoteDetailChanged(fragment: HomeFragment, result: Result<NoteDetailData>) {
            if (result !is Result.Success) return
            val note = result.result?.note ?: return
            fragment.tabFragments.first().insertNote(note)
        }

        /** The first guide of the map page, once per install: the guide button shown and reported. */
        fun onGuideShowRequested(fragment: HomeFragment) {
            if (MmkvManager.getBoolean("app_guide_home_map_show", false)) return
            MmkvManager.putValue("app_guide_home_map_show", true)
            fragment.viewModel.guideShown = true
            fragment.binding.buttonGuide.isVisible = true
            fragment.viewModel.onReportUserGuide()
        }

        /** Reads the map's answers while the view lives: marker clicks open their cards. */
        suspend fun awaitUnityResult(fragment: HomeFragment) {
            UnityBridge.responseFlow.collect { response ->
                if (response.dataType == "NewMap" && response.subType == "FocusMapMarker") {
                    (response.data as? MapMarkerData)?.let { fragment.onMarkerClicked(it) }
                }
            }
        }
    }
}
