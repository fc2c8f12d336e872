/*
 * A full-screen, top-anchored dialog that shows the activities as a horizontal carousel with a dot
 * indicator; tapping a card passes an item to onClick and closes the dialog. In onViewCreated,
 * each activity whose url is "randomPartyRoom" starts its own network request in lifecycleScope.
 * Each successful result is stored in extraRooms as a copy of that activity carrying a voice-room
 * url. Once extraRooms exists, a tap on such a card forwards the copy whose id matches rather than
 * the card's own item.
 */
package ui.dialog2

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiManager
import app.auth.AppResources
import app.unity.bridge.UnityBridge
import app.ui.adapter.HomeActivityAdapter
import com.melrinix.model.data.HomeActivityData
import com.melrinix.ui.databinding.DialogImageActivityBinding
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.abs
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ImageActivityDialog(
    private val activities: List<HomeActivityData>,
    private val onClick: (HomeActivityData) -> Unit,
    private val onDismiss: (() -> Unit)? = null
) : DialogFragment() {

    private lateinit var binding: DialogImageActivityBinding
    private var pagerAdapter: HomeActivityAdapter? = null

    /**
     * Reads binding, so it must only fire after onCreateView has assigned it; it is registered on
     * the pager further down.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.pageIndicator.setCurrentPosition(position)
        }
    }

    override fun getTheme(): Int {
        return AppResources.StyleRes.DialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogImageActivityBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWindow()

        binding.previousButton.setOnClickListener {
            onDismiss?.invoke()
            dismissNow()
        }
        // The indicator is hidden for zero or one activity, where there is nothing to page
        // between.
        binding.pageIndicator.visibility = if (activities.size > 1) View.VISIBLE else View.GONE

        binding.vpLayout.visibility = View.VISIBLE
        // The requests run asynchronously, so their results may arrive after the carousel is
        // already showing.
        queryRandomRoom()

        binding.ivLayoutIcon.visibility = View.GONE

        val metrics = this.resources.displayMetrics
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels

        binding.pageIndicator.setDotCount(activities.size)
        binding.pageIndicator.setCurrentPosition(0)

        pagerAdapter = HomeActivityAdapter(activities) { item ->
            UnityBridge.setMapVisible(true)
            // 只有随机派对房间且extraRooms初始化完成时才进入，否则走正常逻辑
            if (item.url == "randomPartyRoom" && extraRooms != null) {
                // If extraRooms exists but no copy with this id has arrived yet, nothing is
                // forwarded and the dialog stays open.
                val roomData = extraRooms?.firstOrNull { it.id == item.id }
                if (roomData != null) {
                    onClick(roomData)
                    dismissNow()
                }
            } else {
                onClick(item)
                dismissNow()
            }
        }

        // Each side gets (1 - 0.776) / 2 of the width as padding, leaving 77.6% for the current
        // page. For example, a width of 1080 gives 241.92 / 2 = 120.96, truncated to 120 px.
        val peekWidth = ((screenWidth.toDouble() - (0.776 * screenWidth.toDouble())) / 2).toInt()
        // For example, a height of 2400 gives 295.56, truncated to 295 px.
        val imagePagerTop = (screenHeight * 0.12315271).toInt()
        binding.vpLayout.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = imagePagerTop
            // In landscape or square screens the width is set to 70% of the height, so a height of
            // 1080 gives 756 px. A height of 0 lets the ConstraintLayout constraints decide it.
            if (screenWidth >= screenHeight) {
                val multiplier = 0.7
                params.width = (multiplier * screenHeight).toInt()
                params.height = 0
            }
            layoutParams = params
        }

        binding.vpLayout.apply {
            adapter = pagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(pageChangeCallback)
            // Turning off clipping lets neighbouring pages draw inside the side padding, so they
            // peek in at the edges.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            setPadding(peekWidth, 0, peekWidth, 0)
            setPageTransformer { page, position ->
                val scale = 0.95f.coerceAtLeast(1 - abs(position))
                page.scaleX = scale
                page.scaleY = scale
            }
        }

    }

    /**
     * Stays null until the first successful response. While it is null, random-room taps fall back
     * to the original item.
     */
    private var extraRooms: ConcurrentLinkedQueue<HomeActivityData>? = null
    private fun queryRandomRoom() {
        activities.forEach { act ->
            if (act.url == "randomPartyRoom") {
                // A missing taskApi yields a null response, and any exception is mapped to null by
                // catch. Both skip the success branch.
                flow {
                    val response = ApiManager.instance.taskApi?.randomPartyRoom()
                    emit(response)
                }.catch {
                    emit(null)
                }.onEach { response ->
                    if (response?.isSuccess() == true && response.data != null) {
                        if (extraRooms == null) {
                            extraRooms = ConcurrentLinkedQueue()
                        }
                        // Copying keeps the original activity's url unchanged while the copy gets
                        // the room url.
                        val tempAct = act.copy()
                        tempAct.url = "calnozo://api.app.example/voice_room?roomId=${response.data!!.roomId}&templateId=${response.data!!.templateId}"
                        extraRooms?.add(tempAct)
                    }
                }.launchIn(this.lifecycleScope)
            }
        }

    }

    private fun initWindow() {
        val window = dialog?.window
        val canvasRect = this.resources.displayMetrics
        window?.attributes?.width = canvasRect.widthPixels
        window?.attributes?.height = canvasRect.heightPixels
        window?.attributes?.gravity = Gravity.TOP
        // Back presses and outside touches close the dialog without calling onDismiss; only
        // previousButton invokes it.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

}
