/*
 * Shows a card summarizing one space, whose id comes from the HomeSpaceCardRoute navigation
 * argument. On view creation the fragment starts collecting the view model's spaceInfo flow, then
 * asks the view model to query that id. Each result is rendered by bindSpaceInfo, which fills the
 * text fields, the cover and up to three avatars, and the distance from
 * UnityBridge.currentLocation. Closing by the cover tap or by back tells Unity to stop focusing
 * the marker and pops this card. Tapping the like icon opens the space page.
 */
package app.home.space

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import app.buildinfo.ResourceIds
import app.geo.CoordinateConverter
import app.list.BaseVDFragment
import app.list.getRoute
import app.push2.Resources2
import app.push2.Result
import app.push2.loadImage
import app.push2.loadImageWithPlaceholder
import app.unity.bridge.UnityBridge
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.melrinix.map.databinding.FragmentHomeSpaceCardBinding
import com.melrinix.map.databinding.*
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.route.Home
import com.melrinix.model.route.HomeSpaceCardRoute
import com.melrinix.model.route.SpacePage
import kotlinx.coroutines.launch
import java.util.Locale

class HomeSpaceCardFragment :
    BaseVDFragment<FragmentHomeSpaceCardBinding, HomeSpaceCardViewModel>(
        FragmentHomeSpaceCardBinding::inflate,
        HomeSpaceCardViewModel::class
    ) {

    /**
     * Set from the route in onViewCreated before any click listener is attached, so onSpaceClick
     * can read it without hitting an uninitialized lateinit.
     */
    private lateinit var spaceId: String

    override fun useWindowInsets() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        spaceId = getRoute<HomeSpaceCardRoute>().spaceId

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and a new collector is
            // started each time it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.spaceInfo.collect { handleSpaceState(it) }
                }
            }
        }
        // Runs once per view creation, after the collector above has been launched.
        viewModel.querySpaceInfo(spaceId)

        binding.coverImage.setOnClickListener(::onCloseClick)
        // The view's lifecycle is the owner. Inside the lambda, this is the callback itself.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = { onBackPressed(this)})

        binding.likeIcon.setOnClickListener(::onSpaceClick)
    }

    /**
     * A Loading result leaves whatever was bound before on screen, while an Error clears every
     * field by binding null.
     */
    private fun handleSpaceState(state: Result<SpaceInfo?>) {
        when(state) {
            is Result.Success -> {
                bindSpaceInfo(state.result)
            }
            is Result.Error -> {
                bindSpaceInfo(null)
            }
            is Result.Loading -> {
                // Nothing to update while loading
            }
        }
    }

    /**
     * Each field falls back to an empty or default value when info or that property is null, so
     * the same call resets the card after an error.
     */
    private fun bindSpaceInfo(info: SpaceInfo?) {
        if (info == null) {
            binding.priceText.text = ""
        } else {
            binding.priceText.text = info.spaceName ?: ""
        }

        // Uses the default icon both when there is no info and when the cover is null or empty.
        // Otherwise it loads the cover with a resize query suffix appended, keeping the default
        // icon as placeholder.
        if (info?.spaceCover.isNullOrEmpty()) {
            binding.ivHomeSpaceIcon.setImageResource(ResourceIds.StyleIds.defaultSpaceIcon)
        } else {
            binding.ivHomeSpaceIcon.loadImageWithPlaceholder(
                info?.spaceCover?.let { it + "?image_process=resize,s_128" },
                ResourceIds.StyleIds.defaultSpaceIcon
            )
        }

        if (info == null) {
            binding.titleText.text = ""
        } else {
            binding.titleText.text = info.spaceIntro ?: ""
        }

        // The member count defaults to 0 when info or memberCount is null.
        binding.nameText.text = String.format("%s人关注", info?.memberCount ?: 0)

        if (info == null) {
            binding.subtitleText.text = ""
        } else {
            binding.subtitleText.text = info.city ?: ""
        }

        // Avatar slots are filled in order from lastMessageImages, and any slot beyond the list
        // size gets the placeholder stroke and image. For example, with 2 images, avatars 1 and 2
        // load the first two URLs and avatar 3 shows the placeholder. Images past the third are
        // ignored.
        val length = info?.lastMessageImages?.size ?: 0
        if (length > 0) {
            binding.ivHomeSearchSpaceAvatar1.strokeColor = ResourcesCompat.getColorStateList(
                resources, Resources2.Color2.avatarStroke, null
            )
            binding.ivHomeSearchSpaceAvatar1.loadImage(info?.lastMessageImages?.get(0)?.let { it + "?image_process=resize,s_128" })
            if (length > 1) {
                binding.ivHomeSearchSpaceAvatar2.strokeColor = ResourcesCompat.getColorStateList(
                    resources, Resources2.Color2.avatarStroke, null
                )
                binding.ivHomeSearchSpaceAvatar2.loadImage(info?.lastMessageImages?.get(1)?.let { it + "?image_process=resize,s_128" })
                if (length > 2) {
                    binding.ivHomeSearchSpaceAvatar3.strokeColor = ResourcesCompat.getColorStateList(
                        resources, Resources2.Color2.avatarStroke, null
                    )
                    binding.ivHomeSearchSpaceAvatar3.loadImage(info?.lastMessageImages?.get(2)?.let { it + "?image_process=resize,s_128" })
                } else {
                    binding.ivHomeSearchSpaceAvatar3.strokeColor = ResourcesCompat.getColorStateList(
                        resources, Resources2.Color2.avatarPlaceholder, null
                    )
                    binding.ivHomeSearchSpaceAvatar3.setImageResource(Resources2.Color2.avatarPlaceholder)
                }
            } else {
                binding.ivHomeSearchSpaceAvatar2.strokeColor = ResourcesCompat.getColorStateList(
                    resources, Resources2.Color2.avatarPlaceholder, null
                )
                binding.ivHomeSearchSpaceAvatar3.strokeColor = ResourcesCompat.getColorStateList(
                    resources, Resources2.Color2.avatarPlaceholder, null
                )

                binding.ivHomeSearchSpaceAvatar2.setImageResource(Resources2.Color2.avatarPlaceholder)
                binding.ivHomeSearchSpaceAvatar3.setImageResource(Resources2.Color2.avatarPlaceholder)
            }
        } else {
            binding.ivHomeSearchSpaceAvatar1.strokeColor = ResourcesCompat.getColorStateList(
                resources, Resources2.Color2.avatarPlaceholder, null
            )
            binding.ivHomeSearchSpaceAvatar2.strokeColor = ResourcesCompat.getColorStateList(
                resources, Resources2.Color2.avatarPlaceholder, null
            )
            binding.ivHomeSearchSpaceAvatar3.strokeColor = ResourcesCompat.getColorStateList(
                resources, Resources2.Color2.avatarPlaceholder, null
            )

            binding.ivHomeSearchSpaceAvatar1.setImageResource(Resources2.Color2.avatarPlaceholder)
            binding.ivHomeSearchSpaceAvatar2.setImageResource(Resources2.Color2.avatarPlaceholder)
            binding.ivHomeSearchSpaceAvatar3.setImageResource(Resources2.Color2.avatarPlaceholder)
        }

        val lat = info?.latitude
        val lon = info?.longitude
        // The distance row is shown only when the space has both coordinates and a current
        // location is known. Every other path hides it.
        if (lat != null && lon != null ) {
            if(UnityBridge.currentLocation != null){
                // Any exception while converting or measuring hides the distance row instead of
                // leaving it half filled.
                try {
                    binding.groupLayoutDistance.isVisible = true

                    // Convert the space's coordinates before measuring against the current location
                    val lonLat = CoordinateConverter.convert(lon, lat )
                    // The converter's result is read as longitude at index 0 and latitude at index
                    // 1, while LatLng takes latitude first.
                    val spacePoint = LatLng(lonLat[1], lonLat[0])

                    val distance = DistanceUtil.getDistance(
                        spacePoint, LatLng(
                            UnityBridge.currentLocation?.latitude!!,
                            UnityBridge.currentLocation?.longitude!!
                        ))
                    // Divides by 1000 and rounds to two decimals. For example, 1534 gives 1.534,
                    // shown as "1.53". Locale.CHINA fixes the decimal separator as a dot.
                    binding.locationText.text =
                        String.format(Locale.CHINA, "%.2f", distance / 1000f)
                }catch (e: Exception){
                    binding.groupLayoutDistance.isVisible = false
                }

            }else{
                binding.groupLayoutDistance.isVisible = false
            }
        } else {
            binding.groupLayoutDistance.isVisible = false
        }
    }

    /**
     * Shares its behaviour with onBackPressed. The Unity message is sent from a coroutine on the
     * view's scope, and popBackStack runs right away without waiting for it.
     */
    private fun onCloseClick(view: View?) {
        viewLifecycleOwner.lifecycleScope.launch{
            UnityBridge.sendToUnity("Map", "CancelFocusOnMarker", "")
        }
        popBackStack()
    }

    /**
     * The callback is registered against viewLifecycleOwner, so it is removed when the view is
     * destroyed. While registered, it consumes back presses in place of the default handling.
     */
    private fun onBackPressed(callback: OnBackPressedCallback) {
        viewLifecycleOwner.lifecycleScope.launch{
            UnityBridge.sendToUnity("Map", "CancelFocusOnMarker", "")
        }
        popBackStack()
    }

    private fun onSpaceClick(view: View?) {
        // An empty id skips navigation.
        if (spaceId.isEmpty()) return
        // popUpTo Home with inclusive false removes the destinations above Home, but Home itself
        // stays, so back from the space page returns to Home.
        navController.navigate(SpacePage(spaceId), NavOptions.Builder().setPopUpTo(Home(null), false).build())
    }

}
