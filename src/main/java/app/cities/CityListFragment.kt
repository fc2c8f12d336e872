/*
 * Shows a searchable city list beside a letter index, and picking a city sends its coordinates to
 * Unity and leaves the screen. The view model supplies the cities and the index letters as flows,
 * which are collected while the view is STARTED. Search text either calls findCity or restores the
 * full list. The scroll listener and onPinTouch share pinScrolling, and both map list positions to
 * cities through getAllCities(), so list positions are read against that list's order.
 */
package app.cities

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.BaseVDFragment
import app.media.Logger
import app.media.setDebouncedClick
import app.push2.dpToPx
import app.ui.adapter.CityPinAdapter
import app.unity.bridge.UnityBridge
import com.melrinix.map.databinding.FragmentCityListBinding
import com.melrinix.map.databinding.*
import com.melrinix.model.data.CityData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CityListFragment : BaseVDFragment<FragmentCityListBinding, CityListViewModel>(
    FragmentCityListBinding::inflate,
    CityListViewModel::class
) {
    private lateinit var cityAdapter: CityListAdapter
    lateinit var pinAdapter: CityPinAdapter
    lateinit var layoutManager: LinearLayoutManager

    override fun useWindowInsets(): Boolean = true

    /**
     * Set true when the index is touched and reset 500 ms after release, so while the finger
     * drives the list, onScrolled does not overwrite the chosen letter with the letter of the
     * first visible row.
     */
    private var pinScrolling: Boolean = false
    // 列表滚动监听，通过判断左侧list第一条数据，滚动右侧pinScroll并选中
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (pinScrolling) return
            // findFirstVisibleItemPosition returns -1 when no row is laid out, and the range check
            // drops that case as well as any position beyond the full list.
            lifecycleScope.launch {
                val layoutManager = layoutManager
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                val cityListSize = viewModel.getAllCities().size
                if (firstVisibleItemPosition in 0 until cityListSize) {
                    val cityData = viewModel.getAllCities()[firstVisibleItemPosition]
                    // 选中右侧对应字母
                    pinAdapter.setSelected(cityData.firstP)
                    // Every index row is notified with the same payload that onPinTouch uses, so
                    // the highlight moves off the previous letter as well as onto the new one.
                    pinAdapter.notifyItemRangeChanged(0, pinAdapter.itemCount, 12)
                }
            }

        }
    }

    override fun onDestroy() {
        // runCatching keeps an exception thrown while reaching the binding here from skipping
        // super.onDestroy().
        runCatching { binding.firstList.removeOnScrollListener(scrollListener) }
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstIcon.setDebouncedClick { onBackClick(it) }
        cityAdapter = CityListAdapter { city ->
            this.onCityClicked(city)
        }
        layoutManager = LinearLayoutManager(requireActivity())
        binding.firstList.apply {
            layoutManager = this@CityListFragment.layoutManager
            adapter = cityAdapter
        }
        binding.firstList.addOnScrollListener(scrollListener)

        pinAdapter = CityPinAdapter(null)
        // Each index row is taken as 20 dp tall, and onPinTouch turns a touch y into a row index
        // by dividing by this height.
        val pinHeight = 20.dpToPx(requireContext())
        val pinLayoutManager = LinearLayoutManager(requireActivity())
        binding.rvCityListRight.apply {
            layoutManager = pinLayoutManager
            adapter = pinAdapter
        }
        binding.rvCityListRight.setOnTouchListener { v, event ->
            return@setOnTouchListener onPinTouch(pinHeight, binding.rvCityListRight, v, event)
        }

        // repeatOnLifecycle cancels both collectors when the view stops and relaunches them on
        // start. The letter collector uses collectLatest, so a newer emission replaces one still
        // being handled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 获取城市数据流并提交给适配器显示
                launch {
                    viewModel
                        .getCitiesFlow()
                        .collect {
                            // Any emission hides the empty label, including an empty list.
                            binding.tvCityListEmpty.visibility = View.GONE
                            cityAdapter.submitList(it)
                        }
                }
                // 首字母
                launch {
                    viewModel
                        .getIndexLetters()
                        .collectLatest {
                            pinAdapter.submitList(it)
                        }
                }
            }
        }
        viewModel.initCities(requireContext())

        binding.etCityListInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // While text is present the index is hidden, because its letters map into the full
                // list, not the search results. Empty text resubmits the full list directly.
                if (editable?.isNotEmpty() == true) {
                    binding.rvCityListRight.visibility = View.GONE
                    binding.ivCityListClear.visibility = View.VISIBLE
                    viewModel.findCity(editable.toString())
                } else {
                    binding.rvCityListRight.visibility = View.VISIBLE
                    binding.ivCityListClear.visibility = View.GONE
                    cityAdapter.submitList(viewModel.getAllCities())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.ivCityListClear.setOnClickListener {
            this.onClearClick(it)
        }
    }

    private fun onBackClick(view: AppCompatImageView) {
        popBackStack()
    }

    private fun onCityClicked(data: CityData) {
        // The location is built as JSON text. For example, lat 31.2 and lng 121.5 give
        // {"latitude":31.2,"longitude":121.5}.
        UnityBridge.setSpaceId(data.city)
        viewLifecycleOwner.lifecycleScope.launch {
            val textLocation = "{\"latitude\":${data.lat},\"longitude\":${data.lng}}"
            UnityBridge.sendToUnity("Map", "LocateToLocation", textLocation)
        }
        popBackStack()
    }

    /**
     * The row index is (event.y / pinHeight) truncated. For example, at 3x density pinHeight is 60
     * px, so y=130 gives index 2, the third letter. DOWN shows the overlay letter and puts the
     * first city with that letter at the top of the list. pinScrolling is set before the
     * missing-city check, so it stays set until release even when false is returned. Every other
     * path returns true, which consumes the gesture.
     */
    private fun onPinTouch(pinHeight: Int, secondList: RecyclerView, v: View, event: MotionEvent): Boolean{
        Logger.println(message = "setOnTouchListener -> ${event.action}")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val length = pinAdapter.itemCount
                val index = (event.y / pinHeight).toInt()
                Logger.println(message = "setOnTouchListener -> ACTION_DOWN y=${event.y};x=${event.x},index = ${index}")
                if (index >= 0 && index < length) {
                    val word = pinAdapter.currentList[index]
                    pinAdapter.setSelected(word)
                    pinAdapter.notifyItemRangeChanged(0, pinAdapter.itemCount, 12)
                    binding.tvCityListShow.visibility = View.VISIBLE
                    binding.tvCityListShow.text = word.toString().uppercase()
                    val cityListIndex = viewModel.getAllCities().indexOfFirst { it.firstP == word }
                    pinScrolling = true
                    Logger.println(message = "setOnTouchListener -> ACTION_DOWN cityListIndex=${cityListIndex}")
                    if (cityListIndex < 0) return false
                    layoutManager.scrollToPositionWithOffset(cityListIndex, 0)
                }
            }

            // MOVE repeats the DOWN lookup, but it only updates the overlay text and does not show
            // the overlay, so the overlay stays visible from DOWN. Rows outside the index are
            // ignored.
            MotionEvent.ACTION_MOVE -> {
                lifecycleScope.launch {
                    val length = pinAdapter.itemCount
                    val index = (event.y / pinHeight).toInt()
                    if (index >= length || index < 0) return@launch
                    val word = pinAdapter.currentList[index]
                    pinAdapter.setSelected(word)
                    pinAdapter.notifyItemRangeChanged(0, pinAdapter.itemCount, 12)
                    binding.tvCityListShow.text = word.toString().uppercase()
                    val cityListIndex = viewModel.getAllCities().indexOfFirst { it.firstP == word }
                    pinScrolling = true
                    if (cityListIndex < 0) return@launch
                    layoutManager.scrollToPositionWithOffset(cityListIndex, 0)
                }
            }
            // Reset is delayed 500 ms so the overlay letter stays readable after release. If a
            // search has hidden the index by then, or the fragment is detached, the flag and the
            // overlay are left as they are.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                Logger.println(message = "setOnTouchListener -> ACTION_UP y=${event.y};x=${event.x}")
                lifecycleScope.launch {
                    delay(500)
                    if (secondList.visibility == View.VISIBLE && !this@CityListFragment.isDetached) {
                        pinScrolling = false
                        binding.tvCityListShow.visibility = View.GONE
                    }
                }
            }
        }
        return true
    }

    private fun onClearClick(view: View) {
        // Clearing fires afterTextChanged with empty text, which restores the full list and the
        // index.
        binding.etCityListInput.text?.clear()
    }

    /**
     * 滚动到指定位置方法
     */
    fun scrollToCityPosition(rv: RecyclerView, n: Int) {
        // Positions are compared with the first and last attached children. A target outside that
        // range uses smoothScrollToPosition. A visible target is scrolled by its child's top so it
        // lands at the top of the list. For example, if children show positions 10–18 and n=13,
        // child 3's top offset is scrolled.
        val firstItem = rv.getChildLayoutPosition(rv.getChildAt(0))
        val lastItem = rv.getChildLayoutPosition(rv.getChildAt(rv.childCount - 1))
        if (n < firstItem) {
            rv.smoothScrollToPosition(n)
        } else if (n <= lastItem) {
            val childIndex = n - firstItem
            if (childIndex >= 0 && childIndex < rv.childCount) {
                val top = rv.getChildAt(childIndex).top
                rv.smoothScrollBy(0, top)
            }
        } else {
            rv.smoothScrollToPosition(n)
        }
    }
}
