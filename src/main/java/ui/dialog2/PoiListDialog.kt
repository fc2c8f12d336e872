/*
 * Shows a half-screen bottom sheet that takes one Baidu location fix and then runs a paged Baidu
 * city POI search, listing the results above a loading footer. The location listener and the
 * search box both reset the page, city and keyword fields and call searchPoi; the POI listener
 * appends each page, and LoadMoreListener requests the next page when the list is scrolled to the
 * end. canLoadMore and isLoading are shared between the fragment and LoadMoreListener.
 * onViewCreated must create poiSearch and both adapters before any callback runs. Tapping a row
 * passes it to onClick and closes the sheet.
 */
package ui.dialog2

import app.auth.AppResources
import app.core.AppConfig
import app.media.Logger
import app.ui.adapter.BottomLoadStateAdapter
import app.ui.adapter.PoiAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrinix.ui.databinding.DialogPoiListBinding
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

class PoiListDialog(private val onClick: (PoiInfo) -> Unit) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read by onViewCreated and the result listener.
     */
    private lateinit var binding: DialogPoiListBinding
    /**
     * Zero-based page index sent with each search; reset to 0 whenever the city or keyword
     * changes.
     */
    private var pageNum = 0
    private var city: String? = null
    private var keyword: String? = null
    private var locationClient: LocationClient? = null
    /**
     * Cleared when a page comes back empty or is the last one; searchPoi and LoadMoreListener both
     * check it.
     */
    private var canLoadMore = true
    /**
     * Set to the return value of searchInCity and cleared when a result arrives, so scrolling
     * cannot send overlapping page requests.
     */
    private var isLoading = false
    /**
     * Passed to the search as cityLimit; onViewCreated may change it from the app config.
     */
    private var cityLimit = true
    lateinit var adapter: PoiAdapter
    lateinit var bottomAdapter: BottomLoadStateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, AppResources.StyleRes.dialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPoiListBinding.inflate(inflater)
        return binding.root
    }

    private fun createLocationOption(): LocationClientOption {
        return LocationClientOption().apply {
            locationMode = LocationClientOption.LocationMode.Battery_Saving
            setFirstLocType(LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC)
            setScanSpan(10)
            setIsNeedLocationPoiList(true)
            setIsNeedLocationDescribe(true)
            setIsNeedAddress(true)
        }
    }

    /**
     * Sends nothing while no more pages remain or before a location fix has supplied a city; an
     * empty keyword is swapped for a fixed list of category keywords joined with "$".
     */
    private fun searchPoi() {
        if (!canLoadMore) return
        if (city.isNullOrEmpty()) return
        if (keyword.isNullOrEmpty()) {
            keyword = "银行${"$"}酒店${"$"}美食${"$"}购物${"$"}生活服务${"$"}医疗${"$"}旅游景点${"$"}交通设施${"$"}教育培训"
        }

        // isLoading is true only if the SDK accepted the request, and each request asks for up to
        // 30 results.
        isLoading = poiSearch.searchInCity(PoiCitySearchOption().apply {
            pageNum(pageNum)
            pageCapacity(30)
            city(city)
            cityLimit(cityLimit)
            keyword(keyword)
        })
    }

    /**
     * Created in onViewCreated; onDismiss calls destroy on it, so it must exist by then.
     */
    private lateinit var poiSearch: PoiSearch

    private val poiSearchListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(it: PoiResult?) {
            Logger.e(msg = "百度定位 mOnGetPoiSearchResultListener-> ${it?.totalPageNum}")
            Logger.e(msg = "百度定位 mOnGetPoiSearchResultListener-> ${it?.currentPageNum}")
            Logger.e(msg = "百度定位 mOnGetPoiSearchResultListener-> ${it?.resultType}")
            isLoading = false
            // A null or empty page ends paging and hides the footer spinner without changing the
            // list.
            if (it == null || it.allPoi.isNullOrEmpty()) {
                canLoadMore = false
                bottomAdapter.showLoading = false
                bottomAdapter.notifyItemChanged(0)
                return
            }
            // When the two page numbers match, paging stops but this page is still added below.
            if (it.totalPageNum == it.currentPageNum) {
                canLoadMore = false
                bottomAdapter.showLoading = false
                bottomAdapter.notifyItemChanged(0)
            }
            Logger.e(msg = "百度定位 mOnGetPoiSearchResultListener  列表-> ${it.allPoi}")
            it.allPoi?.toMutableList()?.apply {
                // Page 0 replaces the whole list, so a new keyword or location starts from an
                // empty adapter.
                if (it.currentPageNum == 0) {
                    val oldSize = adapter.items.size
                    adapter.items.clear()
                    adapter.notifyItemRangeRemoved(0, oldSize)
                }
                val oldSize = adapter.items.size
                // When the adapter is empty, a placeholder with a null name and the tag
                // "no-location" is put first in the incoming page. For example, a first page of 30
                // results inserts 31 rows from position 0.
                if (oldSize == 0) {
                    add(0, PoiInfo().apply {
                        name = null
                        tag = "no-location"
                    })
                }
                adapter.items.addAll(this)
                adapter.notifyItemRangeInserted(oldSize, size)
                if (it.currentPageNum == 0) {
                    binding.poiList.scrollToPosition(0)
                }
            }
        }

        override fun onGetPoiDetailResult(p0: PoiDetailResult?) {
        }

        override fun onGetPoiDetailResult(p0: PoiDetailSearchResult?) {
        }

        override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The config flag is inverted: a true value turns the city limit off, and a missing or
            // non-Boolean value leaves it on.
            cityLimit = !(AppConfig.orNull?.get("CREATE_SPACE_OTHER_PLACE") as? Boolean ?: false)
        } catch (e: Exception) {
            // keep the default city limit when the config can't be read
        }
        (dialog as BottomSheetDialog).behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.5f).toInt()
        (dialog as BottomSheetDialog).behavior.maxHeight = (resources.displayMetrics.heightPixels * 0.5f).toInt()

        val params = binding.contentLayout.layoutParams
        params.height = (resources.displayMetrics.heightPixels * 0.5f).toInt()
        binding.contentLayout.layoutParams = params

        poiSearch = PoiSearch.newInstance()
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener)
        bottomAdapter = BottomLoadStateAdapter()
        // A tap calls onClick first, then releases the search and dismisses the sheet.
        adapter = PoiAdapter(mutableListOf()) {
            onClick.invoke(it)
            poiSearch.destroy()

            dismiss()
        }
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.poiList.layoutManager = linearLayoutManager
        // ConcatAdapter puts the footer after the POI rows, so the footer counts in the layout
        // manager's item count.
        binding.poiList.adapter = ConcatAdapter(adapter, bottomAdapter)

        binding.poiList.addOnScrollListener(LoadMoreListener(linearLayoutManager, this))

        // Stops here if a client already exists, so no second client is started. The search box
        // listener below is attached only on the path that creates the client.
        if (locationClient != null) return

        // Location results go to locationListener, which starts the first search.
        locationClient = LocationClient(context, createLocationOption())
        locationClient?.registerLocationListener(locationListener)
        locationClient?.start()

        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            val key = binding.searchInput.text.toString()
            // Only the search or go IME action with non-empty text starts a search. Other actions
            // return false so the default handling runs.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_GO)
                && key.isNotEmpty()
            ) {
                // A new keyword restarts at page 0 and reopens paging, showing the footer spinner
                // again.
                keyword = key
                pageNum = 0
                canLoadMore = true
                bottomAdapter.showLoading = true
                bottomAdapter.notifyItemChanged(0)
                searchPoi()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
    }

    /**
     * Unregisters and stops location updates and releases the search before the normal dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        locationClient?.unRegisterLocationListener(locationListener)
        locationClient?.stop()
        poiSearch.destroy()
        super.onDismiss(dialog)
    }

    /**
     * A null fix is ignored. Otherwise the fix supplies the city, and its description (or an empty
     * keyword, which means default categories) starts a fresh search. The client is then stopped,
     * so only the first fix triggers a search.
     */
    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(it: BDLocation?) {
            Logger.e(msg = "百度定位 mLocationListener-> ${it}")
            if (it == null) return

            Logger.e(msg = "百度定位 mLocationListener-> ${it.city}")
            Logger.e(msg = "百度定位 mLocationListener-> ${it.locationDescribe}")
            Logger.e(msg = "百度定位 mLocationListener-> ${it.locType}")
            Logger.e(msg = "百度定位 mLocationListener-> ${it.locTypeDescription}")
            Logger.e(msg = "百度定位 mLocationListener-> ${it.street}")
            Logger.e(msg = "百度定位 mLocationListener-> ${it.addrStr}")
            Logger.e(msg = "百度定位 mLocationListener-> ${it.coorType}")

            city = it.city
            keyword = it.locationDescribe ?: ""
            pageNum = 0
            canLoadMore = true
            searchPoi()
            locationClient?.stop()
        }
    }

    /**
     * Requests the next page once scrolling stops at the final item. With 31 rows plus the footer,
     * the count is 32, so a last visible position of 31 loads the next page.
     */
    class LoadMoreListener(
        private val manager: LinearLayoutManager,
        private val poiDialog: PoiListDialog
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val totalItemCount: Int = manager.itemCount
                val lastVisibleItemPosition: Int = manager.findLastVisibleItemPosition()
                // 判断是否滚动到底部
                if (lastVisibleItemPosition == totalItemCount - 1 && poiDialog.canLoadMore && !poiDialog.isLoading) {
                    //加载更多功能的代码
                    poiDialog.pageNum++
                    poiDialog.searchPoi()
                }
            }
        }
    }
}
