/*
 * Keeps the main screen's bottom tab bar and the embedded engine's scene in step with navigation.
 * onDestinationChanged strips the arguments from the destination's route string and matches the
 * remaining class name against the known route classes. For each match it tells MainViewModel
 * which scene to load or which callback to send, then shows or hides the bottom bar and unread
 * badge. The four tab routes also record the selected index on MainActivity, pass it the matching
 * tab view and recolor the four labels. playTabAnimation swaps static icons or plays Lottie
 * animations across animationViews, and popToRoute returns to a tab route by popping the back
 * stack or by navigating.
 */
package com.elvobex.space

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.serialization.decodeArguments
import androidx.navigation.serialization.generateHashCode
import app.buildinfo.ResourceIds
import app.core.AppConfig
import app.media.Logger
import app.push2.Resources2
import app.push2.formatBadgeCount
import app.unity.bridge.UnityBridge
import com.airbnb.lottie.LottieAnimationView
import com.melrinix.model.route.AigcImageUploadRoute
import com.melrinix.model.route.ElleTixRoute
import com.melrinix.model.route.FollowListMainRoute
import com.melrinix.model.route.FootprintNoteRoute
import com.melrinix.model.route.GuideMapRoute
import com.melrinix.model.route.GuidePoseRoute
import com.melrinix.model.route.Home
import com.melrinix.model.route.HomeConversion
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.HomeNoteCardRoute
import com.melrinix.model.route.Interaction
import com.melrinix.model.route.LoginRoute
import com.melrinix.model.route.MarkerNoteRoute
import com.melrinix.model.route.MyDressing
import com.melrinix.model.route.MySetting
import com.melrinix.model.route.NoteDetailRoute
import com.melrinix.model.route.NotePublishRoute
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.model.route.SocialHistory
import com.melrinix.model.route.SpacePage
import com.melrinix.model.route.TeamIMMessage
import com.melrinix.model.route.UnityStarGuideRoomRoute
import com.melrinix.model.route.UserBadgeDetailRoute
import com.melrinix.model.route.UserBadgeRoute
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.LantaRenSearchRoute
import com.elvobex.space.databinding.ActivityMainBinding
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer

/** The badge text for a count, as the tab shows it. */
internal fun Int.formatBadgeCount(): String = app.push2.formatBadgeCount(this)

/**
 * Works through the activity, its view binding and its view model. The selected tab index is read
 * and written through MainActivity; this class holds only the tab asset names and views.
 */
class MainUIHelper(
    private val mActivity: MainActivity,
    private val mBinding: ActivityMainBinding,
    private val mViewModel: MainViewModel
) {
    // Asset names in tab order. Position i must match position i of animationViews, because
    // playTabAnimation reads both lists with the same index.
    var animationFiles = mutableListOf(
        "home.json",
        "voice.json",
        "msg.json",
        "mine.json"
    )

    // Starts empty and is filled from outside this class. It must hold the tab views in the same
    // order as animationFiles and the icon lists in updateTabIcons. More than four views makes
    // those index lookups throw.
    var animationViews: MutableList<LottieAnimationView> = mutableListOf()

    // Refreshes every tab view for a newly selected tab. While updateTabIcons applies, only static
    // images change. Otherwise each view reloads its own animation file; only selectedView plays
    // from the start, and the others stop at frame 0. A null selectedView leaves every tab
    // stopped.
    fun playTabAnimation(
        selectedView: LottieAnimationView?,
        isNormalEntry: Boolean = false
    ) {
        // A true result means the static icons were already set, so none of the animation work
        // below runs.
        if (updateTabIcons(selectedView)) return

        try {
            // Normal entry touches only the first tab. It loads the home animation and parks it at
            // progress 1f, its last frame, so the tab looks selected without playing.
            if (isNormalEntry) {
                animationViews[0].setAnimation(animationFiles[0])
                // repeatCount is set on selectedView, which need not be animationViews[0]; the ?.
                // call skips it when selectedView is null.
                selectedView?.repeatCount = 0
                animationViews[0].progress = 1f
                return
            }

            // Views are compared by reference. Every view reloads its file, but only the one equal
            // to selectedView restarts from progress 0 and plays, so just one tab animates at a
            // time.
            animationViews.forEachIndexed { index, animationView ->
                if (selectedView == animationView) {
                    animationViews[index].setAnimation(animationFiles[index])
                    animationViews[index].progress = 0f
                    animationViews[index].playAnimation()
                } else {
                    animationViews[index].setAnimation(animationFiles[index])
                    animationViews[index].cancelAnimation()
                    animationViews[index].progress = 0f
                }
            }
        } catch (e: Exception) {
        }
    }

    // 截止时间之前用静态图标替代Tab动画
    private fun updateTabIcons(selectedView: LottieAnimationView?): Boolean {
        // This is wall-clock milliseconds, so the switch point follows the device clock.
        val now = System.currentTimeMillis()
        // Static icons are used up to and including the fixed cutoff. Strictly after it, this
        // returns false and playTabAnimation falls through to the animations.
        if (now > 1772639999000L) return false
        // Both icon lists are in tab order and must line up with animationViews by index. The
        // voice entries come from this module's R, and the others come from ResourceIds.StyleIds.
        val normalIcons = listOf(
            ResourceIds.StyleIds.ic_tab_home_normal,
            R.mipmap.ic_tab_voice_normal,
            ResourceIds.StyleIds.ic_tab_msg_normal,
            ResourceIds.StyleIds.ic_tab_mine_normal
        )
        val selectedIcons = listOf(
            ResourceIds.StyleIds.ic_tab_home_selected,
            R.mipmap.ic_tab_voice_selected,
            ResourceIds.StyleIds.ic_tab_msg_selected,
            ResourceIds.StyleIds.ic_tab_mine_selected
        )
        // Every view gets an image: the one equal to selectedView gets its selected icon, and the
        // rest get their normal icon. With a null selectedView, all tabs show their normal icon.
        animationViews.forEachIndexed { index, view ->
            if (selectedView == view) {
                view.setImageResource(selectedIcons[index])
            } else {
                view.setImageResource(normalIcons[index])
            }
        }
        // Tells playTabAnimation to skip the animation path.
        return true
    }

    // Used by every non-tab route. It hides the tab group and the unread badge together, so the
    // badge is not left showing over a hidden bar.
    private fun hideBottomBar() {
        mBinding.groupBottom.visibility = View.GONE
        mBinding.tvMainMessageUnreadCount.visibility = View.GONE
    }

    // Handles each new destination by matching its route's class name and applying that route's
    // scene and bottom-bar state. Branches that read arguments decode them from the bundle, using
    // an empty Bundle when arguments is null, with argument types taken from the destination. A
    // null route leaves subRoute null and reaches the else branch.
    @SuppressLint("RestrictedApi")
    fun onDestinationChanged(destination: NavDestination, arguments: Bundle?) {
        Logger.println("MainActivity", "onDestinationChanged -> $destination")
        Logger.println("MainActivity", "onDestinationChanged displayName -> ${destination.displayName}")
        Logger.println("MainActivity", "onDestinationChanged navigatorName -> ${destination.navigatorName}")
        val route = destination.route
        Logger.println("MainActivity", "onDestinationChanged route -> $route")

        // A type-safe route is the class name followed by path arguments after "/" or query
        // arguments after "?". For example, "com.melrinix.model.route.SpacePage/{spaceId}" gives the
        // subRoute "com.melrinix.model.route.SpacePage". The "?" is searched only when there is no
        // "/". A route with neither is used whole.
        var newIndex: Int = route?.indexOf("/") ?: -1
        if (newIndex < 0) {
            newIndex = route?.indexOf("?") ?: -1
        }
        val subRoute = if (newIndex != -1) route?.substring(0, newIndex) else route
        Logger.println("MainActivity", "onDestinationChanged subRoute -> $subRoute")

        // Each branch compares against a route type's Java class name. A route class not listed
        // here falls to else and is treated as a non-tab page.
        when (subRoute) {
            // Conversion tab. The scene returns to DefaultScene and the bar is shown. The badge
            // shows the formatted unread count only when that count is above zero.
            HomeConversion::class.java.name -> {
                mViewModel.sendUnitySceneChange(
                    "{\"sceneName\":\"DefaultScene\"}",
                    false
                )
                mBinding.groupBottom.visibility = View.VISIBLE
                if (mActivity.getUnreadCount() > 0) {
                    mBinding.tvMainMessageUnreadCount.visibility = View.VISIBLE
                    mBinding.tvMainMessageUnreadCount.text = mActivity.getUnreadCount().formatBadgeCount()
                } else {
                    mBinding.tvMainMessageUnreadCount.visibility = View.GONE
                }
                // If index 1 is already selected, handling stops here and the tab is not checked
                // again or recolored. The scene, bar and badge updates above still run on every
                // arrival.
                if (mActivity.getIndex() == 1) return
                // Tab indexes are set as follows. Home is 0 with textFirst, HomeConversion is 1
                // with textSecond, HomeMy is 2 with textFourth, and LantaRenListRoute is 3 with
                // textFifth.
                mActivity.setIndex(1)
                // checkSelect receives the conversion tab's view before the labels are recolored,
                // with textSecond getting the selected color.
                mActivity.checkSelect(mBinding.lavTabConversion)
                mBinding.textFirst.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_normal, null
                    )
                )
                mBinding.textSecond.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_selected, null
                    )
                )
                mBinding.textFourth.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_normal, null
                    )
                )
                mBinding.textFifth.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_normal, null
                    )
                )
            }

            Home::class.java.name -> {
                val route = Home.serializer().decodeArguments(
                    arguments ?: Bundle(),
                    destination.arguments.mapValues { it.value.type }
                )
                // SetUserId is sent only when a current user id exists. Unlike the other tabs,
                // Home sends no scene change here.
                AppConfig.currentUserId?.let {
                    mViewModel.sendUnityCallback("EmbedCommunicationObj", "SetUserId", it)
                }
                mBinding.groupBottom.visibility = View.VISIBLE
                if (mActivity.getUnreadCount() > 0) {
                    mBinding.tvMainMessageUnreadCount.visibility = View.VISIBLE
                    mBinding.tvMainMessageUnreadCount.text = mActivity.getUnreadCount().formatBadgeCount()
                } else {
                    mBinding.tvMainMessageUnreadCount.visibility = View.GONE
                }
                // Arriving while index 0 is already selected ends the handling after the bar and
                // badge update.
                if (mActivity.getIndex() == 0) return
                mActivity.setIndex(0)
                mActivity.checkSelect(mBinding.lavTabHome)
                mBinding.textFirst.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_selected, null
                    )
                )
                mBinding.textSecond.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_normal, null
                    )
                )
                mBinding.textFourth.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_normal, null
                    )
                )
                mBinding.textFifth.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_normal, null
                    )
                )
            }

            // HomeMy serves both the own-profile tab and other users' pages, and the userId
            // argument decides which.
            HomeMy::class.java.name -> {
                val route = HomeMy.serializer().decodeArguments(
                    arguments ?: Bundle(),
                    destination.arguments.mapValues { it.value.type }
                )
                val userId = route.userId
                // A null or empty userId shows the bar and badge as on the other tabs. Any other
                // userId hides both.
                if (userId.isNullOrEmpty()) {
                    mBinding.groupBottom.visibility = View.VISIBLE
                    if (mActivity.getUnreadCount() > 0) {
                        mBinding.tvMainMessageUnreadCount.visibility = View.VISIBLE
                        mBinding.tvMainMessageUnreadCount.text = mActivity.getUnreadCount().formatBadgeCount()
                    } else {
                        mBinding.tvMainMessageUnreadCount.visibility = View.GONE
                    }
                } else {
                    mBinding.groupBottom.visibility = View.GONE
                    mBinding.tvMainMessageUnreadCount.visibility = View.GONE
                }
                // A null or empty userId falls back to the current user as the spaceId.
                mViewModel.sendUnitySceneChange(
                    "{\"sceneName\":\"NewUserHomePage\",\"spaceId\":\"${if (userId.isNullOrEmpty()) AppConfig.currentUserId else userId}\"}",
                    false
                )
                // The index check runs whatever the userId was. Example: userId "42" hides the bar
                // and sends spaceId 42, yet still sets index 2 and checks the mine tab.
                if (mActivity.getIndex() == 2) return
                mActivity.setIndex(2)
                mActivity.checkSelect(mBinding.lavTabMy)
                mBinding.textFirst.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_normal, null
                    )
                )
                mBinding.textSecond.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_normal, null
                    )
                )
                mBinding.textFourth.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_selected, null
                    )
                )
                mBinding.textFifth.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_normal, null
                    )
                )
            }

            // Fourth tab. On every arrival, before the index check, it clears
            // UnityBridge.mapVisible and asks the view model to show its next dialog on the
            // activity's fragment manager.
            LantaRenListRoute::class.java.name -> {
                mBinding.groupBottom.visibility = View.VISIBLE
                mViewModel.sendUnitySceneChange("{\"sceneName\":\"DefaultScene\"}", false)
                if (mActivity.getUnreadCount() > 0) {
                    mBinding.tvMainMessageUnreadCount.visibility = View.VISIBLE
                    mBinding.tvMainMessageUnreadCount.text = mActivity.getUnreadCount().formatBadgeCount()
                } else {
                    mBinding.tvMainMessageUnreadCount.visibility = View.GONE
                }
                UnityBridge.mapVisible = false
                mViewModel.showNextDialog(mActivity.supportFragmentManager)
                if (mActivity.getIndex() == 3) return
                mActivity.setIndex(3)
                mActivity.checkSelect(mBinding.lavTabLantaRen)
                mBinding.textFirst.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_normal, null
                    )
                )
                mBinding.textSecond.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_normal, null
                    )
                )
                mBinding.textFourth.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_normal, null
                    )
                )
                mBinding.textFifth.setTextColor(
                    ResourcesCompat.getColor(
                        mActivity.getResources(), Resources2.Color2.tab_text_selected, null
                    )
                )
            }

            // Loads the map home scene with an empty spaceId. This branch and HomeNoteCardRoute
            // are the only ones here that pass true to sendUnitySceneChange.
            MarkerNoteRoute::class.java.name -> {
                mViewModel.sendUnitySceneChange("{\"sceneName\":\"NewMapHome\",\"spaceId\":\"\"}", true)
                hideBottomBar()
            }

            GuideMapRoute::class.java.name -> {
                mViewModel.sendUnitySceneChange("{\"sceneName\":\"MapGuide\"}", false)
                hideBottomBar()
            }

            // The user id is sent before the PostGuide scene change, so currentUserId must be
            // non-null when this route is reached.
            GuidePoseRoute::class.java.name -> {
                mViewModel.sendUnityCallback("EmbedCommunicationObj", "SetUserId", AppConfig.currentUserId!!)
                mViewModel.sendUnitySceneChange("{\"sceneName\":\"PostGuide\"}", false)
                hideBottomBar()
            }

            SpacePage::class.java.name -> {
                // The decoded spaceId fills the BaseScene message. For example, spaceId "s1" gives
                // {"sceneName":"BaseScene","spaceId":"s1"}.
                val route = SpacePage.serializer().decodeArguments(
                    arguments ?: Bundle(),
                    destination.arguments.mapValues { it.value.type }
                )
                Logger.println("MainActivity", "onDestinationChanged -> SpacePage")
                mViewModel.sendUnitySceneChange(
                    "{\"sceneName\":\"BaseScene\",\"spaceId\":\"${route.spaceId}\"}",
                    false
                )
                hideBottomBar()
            }

            SocialHistory::class.java.name -> {
                // Follows the same pattern as SpacePage, loading postsTimeline for the decoded
                // spaceId.
                val route = SocialHistory.serializer().decodeArguments(
                    arguments ?: Bundle(),
                    destination.arguments.mapValues { it.value.type }
                )
                mViewModel.sendUnitySceneChange(
                    "{\"sceneName\":\"postsTimeline\",\"spaceId\":\"${route.spaceId}\"}",
                    false
                )
                hideBottomBar()
            }

            // These settings, messaging and search pages share one handling: they go back to
            // DefaultScene with the bar hidden.
            MySetting::class.java.name -> {
                mViewModel.sendUnitySceneChange("{\"sceneName\":\"DefaultScene\"}", false)
                hideBottomBar()
            }

            SingleIMMessage::class.java.name -> {
                mViewModel.sendUnitySceneChange(
                    "{\"sceneName\":\"DefaultScene\"}",
                    false
                )
                hideBottomBar()
            }

            TeamIMMessage::class.java.name -> {
                mViewModel.sendUnitySceneChange(
                    "{\"sceneName\":\"DefaultScene\"}",
                    false
                )
                hideBottomBar()
            }

            LantaRenSearchRoute::class.java.name -> {
                mViewModel.sendUnitySceneChange("{\"sceneName\":\"DefaultScene\"}", false)
                hideBottomBar()
            }

            // Here the bar is hidden before the scene change. The order differs from the
            // neighbouring branches, but both steps run every time.
            LoginRoute::class.java.name -> {
                hideBottomBar()
                mViewModel.sendUnitySceneChange("{\"sceneName\":\"DefaultScene\"}", false)
            }

            Interaction::class.java.name -> {
                hideBottomBar()
                mViewModel.sendUnitySceneChange("{\"sceneName\":\"DefaultScene\"}", false)
            }

            // Loads the DressingRoom scene with an empty spaceId and passes false, unlike the two
            // NewMapHome branches.
            MyDressing::class.java.name -> {
                mViewModel.sendUnitySceneChange(
                    "{\"sceneName\":\"DressingRoom\",\"spaceId\":\"\"}",
                    false
                )
                hideBottomBar()
            }

            NotePublishRoute::class.java.name -> {
                // Publishing depends on the scene that UnityBridge reports. Inside NewMapHome, the
                // Map object is told to start a post; in any other scene, PostContentScene is
                // loaded instead.
                if (UnityBridge.spaceName == "NewMapHome") {
                    val route = NotePublishRoute.serializer().decodeArguments(
                        arguments ?: Bundle(),
                        destination.arguments.mapValues { it.value.type }
                    )
                    // Both coordinates must be present to post at a location. For example,
                    // latitude 1.5 and longitude 2.5 give {"latitude":1.5,"longitude":2.5}, with
                    // the numbers unquoted. If either is missing, StartPlayerPost is sent with an
                    // empty payload.
                    if (route.latitude != null && route.longitude != null)
                        mViewModel.sendUnityCallback(
                            "Map", "StartPlayerPostScenic",
                            "{\"latitude\":${route.latitude},\"longitude\":${route.longitude}}"
                        )
                    else
                        mViewModel.sendUnityCallback("Map", "StartPlayerPost", "")
                } else mViewModel.sendUnitySceneChange(
                    "{\"sceneName\":\"PostContentScene\"}",
                    false
                )
                hideBottomBar()
            }

            NoteDetailRoute::class.java.name -> {
                mViewModel.sendUnitySceneChange("{\"sceneName\":\"DefaultScene\"}", false)
                hideBottomBar()
            }

            FootprintNoteRoute::class.java.name -> {
                // The decoded userId is sent as the spaceId of the TraceMap scene.
                val route = FootprintNoteRoute.serializer().decodeArguments(
                    arguments ?: Bundle(),
                    destination.arguments.mapValues { it.value.type }
                )
                mViewModel.sendUnitySceneChange(
                    "{\"sceneName\":\"TraceMap\",\"spaceId\":\"${route.userId}\"}",
                    false
                )
                hideBottomBar()
            }

            HomeNoteCardRoute::class.java.name -> {
                mViewModel.sendUnitySceneChange("{\"sceneName\":\"NewMapHome\",\"spaceId\":\"\"}", true)
                hideBottomBar()
            }

            UnityStarGuideRoomRoute::class.java.name -> {
                val route = UnityStarGuideRoomRoute.serializer().decodeArguments(
                    arguments ?: Bundle(),
                    destination.arguments.mapValues { it.value.type }
                )
                // Unlike LantaRenRoute, this message adds attachedData with an empty gameServer
                // and needGuide set to true.
                val message = "{\"assetId\":\"${route.templateId}\",\"roomId\":\"${route.roomId}\"," +
                        "\"attachedData\":{\"gameServer\":\"\",\"needGuide\":true}}"
                // Both room routes send LoadHotFixScene to EmbedCommunicationObj instead of a
                // scene change, using templateId as assetId and passing roomId through.
                mViewModel.sendUnityCallback(
                    "EmbedCommunicationObj", "LoadHotFixScene", message
                )
                hideBottomBar()
            }

            LantaRenRoute::class.java.name -> {
                val route = LantaRenRoute.serializer().decodeArguments(
                    arguments ?: Bundle(),
                    destination.arguments.mapValues { it.value.type }
                )
                val message = "{\"assetId\":\"${route.templateId}\",\"roomId\":\"${route.roomId}\"}"
                mViewModel.sendUnityCallback(
                    "EmbedCommunicationObj", "LoadHotFixScene", message
                )
                hideBottomBar()
            }

            ElleTixRoute::class.java.name -> {
                val route = ElleTixRoute.serializer().decodeArguments(
                    arguments ?: Bundle(),
                    destination.arguments.mapValues { it.value.type }
                )
                // gameAsset becomes the assetId and the current user id becomes the roomId. A null
                // currentUserId is written by the string template as the text null.
                val message = "{\"assetId\":\"${route.gameAsset}\",\"roomId\":\"${AppConfig.currentUserId}\"}"
                mViewModel.sendUnityCallback(
                    "EmbedCommunicationObj", "LoadHotFixScene", message
                )
                hideBottomBar()
            }

            // The badge, badge detail and follow list pages all go back to DefaultScene with the
            // bar hidden.
            UserBadgeRoute::class.java.name -> {
                mViewModel.sendUnitySceneChange("{\"sceneName\":\"DefaultScene\"}", false)
                hideBottomBar()
            }

            UserBadgeDetailRoute::class.java.name -> {
                mViewModel.sendUnitySceneChange("{\"sceneName\":\"DefaultScene\"}", false)
                hideBottomBar()
            }

            FollowListMainRoute::class.java.name -> {
                mViewModel.sendUnitySceneChange("{\"sceneName\":\"DefaultScene\"}", false)
                hideBottomBar()
            }

            AigcImageUploadRoute::class.java.name -> {
                val route = AigcImageUploadRoute.serializer().decodeArguments(
                    arguments ?: Bundle(),
                    destination.arguments.mapValues { it.value.type }
                )
                // A non-empty targetUid means two people are captured. The array lists the current
                // user first and then the target.
                val userIds = if (!route.targetUid.isNullOrEmpty()) {
                    // 双人拍摄
                    arrayOf(AppConfig.currentUserId, route.targetUid!!)
                } else {
                    // 单人拍摄
                    arrayOf(AppConfig.currentUserId)
                }
                // This branch sends a nested map through sendNativeMessage rather than a scene
                // string. The outer map holds dataType AIGC and subType EnterScene, and the inner
                // map holds captureMode and userIds. Example: targetUid "u2" gives captureMode
                // Double and userIds [current user, "u2"].
                mViewModel.sendNativeMessage(
                    buildMap<String, Any> {
                        put("dataType", "AIGC")
                        put("subType", "EnterScene")
                        put("data", buildMap<String, Any> {
                            // captureMode uses the same emptiness test as userIds, so a Single
                            // mode always comes with a one-element array.
                            put("captureMode", if (route.targetUid.isNullOrEmpty()) "Single" else "Double")
                            put("userIds", userIds)
                        })
                    }
                )
                hideBottomBar()
            }

            else -> {
                // Any unlisted route, including a null route, hides the bar and sends no scene
                // change. The scene stays whatever the last handled route set.
                hideBottomBar()
            }
        }
    }

    // Brings a tab route to the top. If an entry with the target's destination id sits below other
    // entries, everything above it is popped. Otherwise it navigates to any with these options.
    // Returns whether the current destination's route equals any's class name afterwards, and
    // false on any exception.
    @OptIn(InternalSerializationApi::class)
    @SuppressLint("RestrictedApi")
    fun popToRoute(any: Any, navController: NavController): Boolean {
        // Popping up to the graph's start destination, inclusive and without saving state, clears
        // the stack down to the start before the target is added. Single-top avoids a duplicate on
        // top, and restore state brings back any saved state for the target.
        val options = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
            .setPopUpTo(
                navController.graph.findStartDestination().id, true, false
            ).build()
        return try {
            // A snapshot taken at call time. findIndex and doPop are computed from it, while the
            // loop below rereads the live stack.
            val stack = navController.currentBackStack.value
            val childHierarchy = stack.map { it.destination.route }
            Logger.debug("childHierarchy -> ${childHierarchy.toList()}")
            // A type-safe route's destination id is the hash code generated from its serializer,
            // so ids are compared instead of route strings. Any other type is looked up as Home,
            // but the navigate call below still uses any itself.
            val id = when (any) {
                is Home -> Home::class.serializer().generateHashCode()

                is HomeMy -> HomeMy::class.serializer().generateHashCode()

                is HomeConversion -> HomeConversion::class.serializer().generateHashCode()

                is LantaRenListRoute -> LantaRenListRoute::class.serializer().generateHashCode()

                else -> Home::class.serializer().generateHashCode()
            }
            Logger.debug("id -> $id")
            // This is -1 when no entry has the target id.
            val findIndex = stack.indexOfFirst { it.destination.id == id }
            Logger.debug("findIndex -> $findIndex")
            // 目标路由在栈中且其后还有路由时才执行弹出操作
            val doPop = stack.size > findIndex + 1 && findIndex >= 0
            // Example: for the stack [A, Home, B], Home is at index 1 and the size is 3 > 2, so
            // entries are popped. With Home on top at index 2, 3 > 3 is false, so the code
            // navigates instead.
            if (doPop) {
                Logger.debug("next -> ok")
                // next is read only for the log line below.
                val next = stack[findIndex + 1]
                Logger.debug("next -> ${next.destination.route}")
                // The entries above the target are popped one at a time until the target is on
                // top. Popping the target's own id inclusively would remove the target too.
                while (navController.currentBackStack.value.size > findIndex + 1 && navController.popBackStack()) {
                }
            }
            Logger.debug("doPop -> $doPop")
            // Navigation runs only when nothing was popped; after popping, the target is already
            // the current entry.
            if (!doPop) navController.navigate(any, options)
            // This compares the current route with the bare class name of any.
            navController.currentDestination?.route == any::class.java.name
        } catch (e: Exception) {
            false
        }
    }
}
