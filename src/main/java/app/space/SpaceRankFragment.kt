/*
 * Shows a ranking of spaces: the screen asks SpaceRankViewModel for an all-time ranking and a
 * today ranking for one province, then renders the results it receives as SpaceRankAction events
 * on eventFlow. The all-time list fills three podium slots plus a list of the rest, and the today
 * list fills a top list of up to three items plus a three-column grid, with a banner carousel
 * alongside. The province comes first from UnityBridge's current location and later from a picker
 * dialog, and each change re-issues both queries. The podium items are kept in fields so icon taps
 * can open the matching SpacePage. Share taps go through the view model and come back as a Result
 * that drives a progress dialog and Share2Dialog.
 */
package app.space

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.NavigationHelper
import app.buildinfo.ResourceIds
import app.core.AppConfig
import app.core.AuthSession
import app.list.BaseVDFragment
import app.list.getRoute
import app.push2.Result
import app.push2.dpToPx
import app.push2.formatCount
import app.push2.loadImage
import app.push2.showFragmentToast
import app.unity.bridge.UnityBridge
import com.melrinix.command.utils.DeviceUtils
import com.melrinix.map.databinding.FragmentSpaceRankBinding
import com.melrinix.map.databinding.*
import com.melrinix.model.data.ShareData
import com.melrinix.model.im.IMWebData
import app.ui.adapter.ShareType
import share.dialog.Share2Dialog
import com.melrinix.model.data.SpaceProvinceData
import com.melrinix.model.data.SpaceRankBannerData
import com.melrinix.model.data.SpaceRankData
import com.melrinix.model.route.SpacePage
import com.melrinix.model.route.SpaceRankPageRoute
import com.melrinix.model.route.WebRoute
import kotlinx.coroutines.launch
import java.util.Locale

class SpaceRankFragment : BaseVDFragment<FragmentSpaceRankBinding, SpaceRankViewModel>(
    FragmentSpaceRankBinding::inflate, SpaceRankViewModel::class
) {
    /**
     * Province value sent with both ranking queries; null when no location is known, and replaced
     * by the picker's value when a choice is confirmed.
     */
    private var selectedProvince: String? = null
    /**
     * Picker entries; starts from viewModel.getProvinces() and is replaced only by a non-empty
     * OnSpaceRankProvince list, so an empty update keeps the previous entries.
     */
    private var provinces: List<SpaceProvinceData>? = null
    private lateinit var allAdapter: SpaceRankAllAdapter
    /**
     * Items shown in the first three podium slots of the all-time ranking; each is null while its
     * slot shows the default cover, and the matching icon tap then does nothing.
     */
    private  var firstData: SpaceRankData? = null
    private  var secondData: SpaceRankData? = null
    private  var thirdData:SpaceRankData? = null
    //今日数据
    private lateinit var todayAdapter: SpaceRankTodayAdapter
    /**
     * Holds at most the first three items of today's ranking, while todayAdapter holds the rest in
     * the grid.
     */
    private lateinit var todayTopAdapter: SpaceRankTopAdapter
    private lateinit var bannerAdapter: SpaceRankBannerAdapter
    /**
     * Pattern whose matches are removed from the province value before it is shown in textTwo, so
     * only the remaining part of the name is displayed.
     */
    private val provinceRegex = "^盟|省|自治区|市|壮族自治区|特别行政区|回族自治区|维吾尔自治区$"


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val route = getRoute<SpaceRankPageRoute>()

        // 15dp converted to pixels once, then added to the top system-bar inset so the back and
        // share buttons sit below the status bar; for example, at density 3 with a 72px inset,
        // topMargin becomes 72 + 45 = 117px.
        val margin = 15.dpToPx(requireActivity())
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.imageTwo.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = insets.top + margin
            }
            binding.ivSpaceRankShare.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = margin + insets.top
            }
            // Returned unchanged so child views still receive the same insets.
            windowInsets
        }
        binding.imageTwo.setOnClickListener { popBackStack() }

        // Both rankings are requested right away for this province, and the results arrive through
        // eventFlow, which setupViews starts collecting.
        selectedProvince = UnityBridge.currentLocation?.province
        viewModel.querySpaceAll(selectedProvince)
        viewModel.querySpaceToday(selectedProvince)

        // Falls back to the fixed 未定位 label when there is no province.
        binding.textTwo.text = selectedProvince?.replace(Regex(provinceRegex), "") ?: "未定位"

        setupViews(route)
    }


    //设置视图
    private fun setupViews(route: SpaceRankPageRoute) {

        // The share icon is visible only when the route explicitly sets shareable to true; a null
        // value counts as hidden.
        binding.ivSpaceRankShare.isVisible = route.shareable == true
        binding.ivSpaceRankShare.setOnClickListener { onShareClick(route, it) }

        provinces = viewModel.getProvinces()
        allAdapter = SpaceRankAllAdapter { onAllItemClick(it) }
        binding.rvSpaceRankAll.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvSpaceRankAll.adapter = allAdapter


        todayAdapter = SpaceRankTodayAdapter { onTodayItemClick(it) }
        binding.recyclerTwo.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerTwo.adapter = todayAdapter


        todayTopAdapter = SpaceRankTopAdapter { onTodayTopItemClick(it) }
        binding.recyclerThree.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerThree.adapter = todayTopAdapter

        // A null or empty banner list from the view model becomes an empty ArrayList so the
        // adapter always gets a list; later OnSpaceRankBanner events replace it through
        // updateBanners.
        val banners = viewModel.getBanners()?.takeIf { it.isNotEmpty() } ?: arrayListOf()
        bannerAdapter = SpaceRankBannerAdapter(banners)
        binding.banner.setAdapter(bannerAdapter)
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
        binding.banner.setOnBannerListener { data, position ->
            onBannerClick(data, position)
        }

        // Collection runs only while the view is at least STARTED; repeatOnLifecycle cancels it on
        // stop and starts a fresh collect on the next start, so events are not handled while the
        // view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { action -> handleState(action) }
            }
        }

        binding.viewOne.setOnClickListener { showAllRank(it) }
        binding.textTwo.setOnClickListener { showProvincePicker(it) }
        binding.ivSpaceRankFirstIcon.setOnClickListener { onFirstClick(it) }
        binding.ivSpaceRankSecondIcon.setOnClickListener { onSecondClick(it) }
        binding.ivSpaceRankThirdIcon.setOnClickListener { onThirdClick(it) }
    }

    //处理事件
    private fun handleState(action: SpaceRankAction) {
        // Routes each event to the method that updates its part of the screen.
        when (action) {
            is SpaceRankAction.OnSpaceRankAll -> updateRankList(action.data)
            is SpaceRankAction.OnSpaceRankToday -> updateTodayList(action.data)
            is SpaceRankAction.OnSpaceRankProvince -> updateProvinces(action.data)
            is SpaceRankAction.OnSpaceRankBanner -> updateBanners(action.data)
            is SpaceRankAction.OnShareData -> handleShareState(action.result)
        }
    }


    private fun handleShareState(result: Result<ShareData>) {
        // Loading shows the progress dialog, and Error and Success both dismiss it first, so the
        // dialog closes whatever the outcome.
        when (result) {
            is Result.Loading -> {
                showDialog()
            }

            is Result.Error -> {
                dismissDialog()
                showFragmentToast(this, result.message)
            }

            is Result.Success -> {
                dismissDialog()
                val shareDialog = childFragmentManager.findFragmentByTag("ShareDialog")
                if (shareDialog != null) {
                    val data = result.result
                    val link = data.link
                    if (!link.isNullOrEmpty()) {
                        data.title
                    }
                }
                // The ranking is shared as a web card (its link) from the share sheet.
                val data = result.result
                // The share sheet gets the ShareData itself plus an IMWebData built from the same
                // title, text, image and link.
                Share2Dialog(data, IMWebData(data.title, data.text, data.image, data.link), ShareType.WebCard)
                    .show(childFragmentManager, "Share2Dialog")
            }
        }
    }

    private fun updateProvinces(data: List<SpaceProvinceData>?) {
        // Only a non-empty list replaces the picker entries.
        if (!data.isNullOrEmpty()) {
            provinces = data
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateRankList(list: List<SpaceRankData>?) {

        // Splits the all-time list so that indices 0, 1 and 2 fill the podium and indices from 3
        // on go to allAdapter; with 5 items, subList(3, 5) gives two list rows, while with 2 items
        // the third slot is reset and the list is cleared.
        if (!list.isNullOrEmpty()) {
            val size = list.size
            val firstData = list.first()
            // The cover URL gets a fixed image_process query appended, asking for a resized
            // version of the cover.
            binding.ivSpaceRankFirstIcon.loadImage(firstData.spaceCover + "?image_process=resize,s_128")
            binding.ivSpaceRankFirstAvatar.loadImage(firstData.ownerAvatar)
            binding.textFive.text = firstData.spaceName
            binding.textThree.text = String.format(
                Locale.ENGLISH,
                "%s关注  %s点赞",
                firstData.memberCount.formatCount(),
                firstData.likedCount.formatCount()
            )
            binding.textFour.text = firstData.heatValue.formatCount()
            // Stored so onFirstClick can open this space.
            this.firstData = firstData

            if (size > 1) {
                val secondData = list[1]
                binding.ivSpaceRankSecondIcon.loadImage(secondData.spaceCover + "?image_process=resize,s_128")
                binding.ivSpaceRankSecondAvatar.loadImage(secondData.ownerAvatar)
                binding.textSeven.text = secondData.spaceName
                binding.textSix.text = String.format(
                    Locale.ENGLISH,
                    "%s关注  %s点赞",
                    secondData.memberCount.formatCount(),
                    secondData.likedCount.formatCount()
                )
                binding.titleText.text = secondData.heatValue.formatCount()
                this.secondData = secondData
            } else {
                // With a single item, the second and third slots are both reset here, and the size
                // > 2 check below then resets the third slot again.
                binding.ivSpaceRankSecondIcon.setImageResource(ResourceIds.StyleIds.defaultCover)
                binding.ivSpaceRankSecondAvatar.setImageResource(ResourceIds.StyleIds.defaultAvatar)
                binding.textSeven.text = ""
                binding.textSix.text = ""
                binding.titleText.text = ""
                binding.ivSpaceRankThirdIcon.setImageResource(ResourceIds.StyleIds.defaultCover)
                binding.ivSpaceRankThirdAvatar.setImageResource(ResourceIds.StyleIds.defaultAvatar)
                binding.textTen.text = ""
                binding.textEight.text = ""
                binding.tvSpaceRankThirdHeat.text = ""
                this.secondData = null
            }

            if (size > 2) {
                val thirdData = list[2]
                binding.ivSpaceRankThirdIcon.loadImage(thirdData.spaceCover + "?image_process=resize,s_128")
                binding.ivSpaceRankThirdAvatar.loadImage(thirdData.ownerAvatar)
                binding.textTen.text = thirdData.spaceName
                binding.textEight.text = String.format(
                    Locale.ENGLISH,
                    "%s关注  %s点赞",
                    thirdData.memberCount.formatCount(),
                    thirdData.likedCount.formatCount()
                )
                binding.tvSpaceRankThirdHeat.text = thirdData.heatValue.formatCount()
                this.thirdData = thirdData
            } else {
                binding.ivSpaceRankThirdIcon.setImageResource(ResourceIds.StyleIds.defaultCover)
                binding.ivSpaceRankThirdAvatar.setImageResource(ResourceIds.StyleIds.defaultAvatar)
                binding.textTen.text = ""
                binding.textEight.text = ""
                binding.tvSpaceRankThirdHeat.text = ""
                this.thirdData = null
            }
            if (size > 3) {
                // subList is a view of the incoming list rather than a copy, so the adapter works
                // on the same backing list.
                val allData = list.subList(3, size)
                allAdapter.submitList(allData)
            } else {
                allAdapter.submitList(null)
            }
        } else {
            // For an empty or null list, every podium slot falls back to default images and blank
            // text, the stored items are cleared so icon taps do nothing, and the remaining list
            // is emptied.
            binding.ivSpaceRankFirstIcon.setImageResource(ResourceIds.StyleIds.defaultCover)
            binding.ivSpaceRankFirstAvatar.setImageResource(ResourceIds.StyleIds.defaultAvatar)
            binding.textFive.text = ""
            binding.textThree.text = ""
            binding.textFour.text = ""
            binding.ivSpaceRankSecondIcon.setImageResource(ResourceIds.StyleIds.defaultCover)
            binding.ivSpaceRankSecondAvatar.setImageResource(ResourceIds.StyleIds.defaultAvatar)
            binding.textSeven.text = ""
            binding.textSix.text = ""
            binding.titleText.text = ""
            binding.ivSpaceRankThirdIcon.setImageResource(ResourceIds.StyleIds.defaultCover)
            binding.ivSpaceRankThirdAvatar.setImageResource(ResourceIds.StyleIds.defaultAvatar)
            binding.textTen.text = ""
            binding.textEight.text = ""
            binding.tvSpaceRankThirdHeat.text = ""
            this.firstData = null
            this.secondData = null
            this.thirdData = null

            allAdapter.submitList(null)
        }

    }

    private fun updateTodayList(list: List<SpaceRankData>?) {
        if (!list.isNullOrEmpty()) {

            try {
                val size = list.size

                // At most three items go to the top list; for example, size 2 gives subList(0, 2)
                // and an empty grid, while size 7 gives three top items and four grid items.
                val endIndex = if (size > 3) 3 else size
                val todayTopData = list.subList(0, endIndex)
                todayTopAdapter.submitList(todayTopData)


                if (size > 3) {
                    val todayAllXData = list.subList(3, size)
                    todayAdapter.submitList(todayAllXData)
                } else {
                    todayAdapter.submitList(null)
                }
            } catch (e: Exception) {
                // Any exception raised while splitting the list is printed and swallowed, leaving
                // both adapters with their previous contents.
                e.printStackTrace()
            }
        } else {
            // Null or empty data clears both today lists.
            todayTopAdapter.submitList(null)
            todayAdapter.submitList(null)

        }
    }

    private fun updateBanners(list: List<SpaceRankBannerData>?) {
        // Banner data is replaced only for a non-empty list; an empty update keeps the current
        // slides.
        if (!list.isNullOrEmpty()) {
            binding.banner.setDatas(list)
        }
    }

    //点击事件
    private fun onShareClick(route: SpaceRankPageRoute, view: View) {
        // Only starts generation; the result comes back as OnShareData and is handled in
        // handleShareState.
        viewModel.generateShareData(route.shareType)
    }

    private fun onAllItemClick(data: SpaceRankData) {
        // Items without a spaceId are ignored, and the same rule holds for every ranking tap
        // handler below.
        data.spaceId?.let { navigateTo(SpacePage(it)) }
    }

    private fun onFirstClick(view: View) {
        firstData?.spaceId?.let { navigateTo(SpacePage(it)) }
    }

    private fun onSecondClick(view: View) {
        secondData?.spaceId?.let { navigateTo(SpacePage(it)) }
    }

    private fun onThirdClick(view: View) {
        thirdData?.spaceId?.let { navigateTo(SpacePage(it)) }
    }

    private fun onTodayItemClick(data: SpaceRankData) {
        data.spaceId?.let { navigateTo(SpacePage(it)) }
    }

    private fun onTodayTopItemClick(data: SpaceRankData) {
        data.spaceId?.let { navigateTo(SpacePage(it)) }
    }

    private fun onBannerClick(data: Any?, position: Int) {
        // The carousel hands back untyped data, so anything other than a SpaceRankBannerData, or a
        // banner with no URL, is ignored.
        if (data !is SpaceRankBannerData) return
        val url = data.url
        if (url.isNullOrEmpty()) return

        // In-app links are resolved to a route, everything else opens as a web page
        if (url.startsWith("appscheme://link.example")) {
            val uri = Uri.parse(url)
            // If NavigationHelper cannot resolve the link to a route, the tap is dropped.
            val route = NavigationHelper.resolveActionRoute(uri) ?: return
            navigateTo(route)
        } else {
            // Only a page on the app's own hosts gets the session
            val appHost = Uri.parse(url).host.let { it == AppConfig.h5Host || it == AppConfig.brandApiHost || it == AppConfig.serviceHost }
            // The session token, the current time in milliseconds and the Android ID are appended
            // as query parameters, using & when the URL already has a query; for example, page?a=1
            // becomes page?a=1&token=…&timestamp=…&deviceId=…, while page alone gets ?token=…
            // instead.
            val finalUrl = if (appHost) "$url${if (url.contains('?')) '&' else '?'}token=${AuthSession.getAuthToken()}&timestamp=${System.currentTimeMillis()}&deviceId=${DeviceUtils.INSTANCE.androidId}" else url
            navigateTo(WebRoute(finalUrl))
        }
    }


    private fun showAllRank(view: View) {
        // Switches the screen to the all-time view by hiding the today group and showing the
        // podium groups and the list; no method here shows the today group again.
        binding.groupSpaceRankToday.isGone = true
        binding.ivSpaceRankAll.isGone = false
        binding.groupSpaceRankFirst.isGone = false
        binding.groupSpaceRankSecond.isGone = false
        binding.groupSpaceRankThird.isGone = false
        binding.rvSpaceRankAll.isGone = false
    }

    private fun showProvincePicker(view: View) {
        // The local copy gives a stable smart-cast target for the mutable field.
        val provinces = provinces
        if (!provinces.isNullOrEmpty()) {
            val items = provinces.map { it.name ?: "" }.toTypedArray()
            // Starts at 0 to match the item pre-checked in the dialog, so confirming without a tap
            // selects the first province.
            var selectedIndex = 0
            val dialog = AlertDialog.Builder(requireContext()).setSingleChoiceItems(
                items, 0
            ) { _, which ->
                selectedIndex = which
            }.setPositiveButton("确定") { _, _ ->
                onProvinceConfirmed(selectedIndex)
            }.setNegativeButton("取消") { _, _ ->
            }.create()
            dialog.show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onProvinceConfirmed(selectedIndex: Int) {
        // Reads the field again rather than the array the dialog was built from; the !! holds
        // because the picker opens only for a non-empty list and updateProvinces never sets the
        // field back to null.
        val province = provinces!![selectedIndex]
        // The province's value, not its display name, becomes the new query key, and both rankings
        // are reloaded for it.
        val value = province.value
        selectedProvince = value
        viewModel.querySpaceAll(value)
        viewModel.querySpaceToday(value)
        binding.textTwo.text = value?.replace(Regex(provinceRegex), "") ?: "未定位"

    }

}
