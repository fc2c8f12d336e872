/*
 * Drives the real MainActivity from launch to a space screen, then works that space's template
 * picker. Sends to the engine are checked against the messages UnityPlayer records. The engine's
 * answer to the save is emitted on UnityBridge.responseFlow. The account, ImHub's current value
 * and the stored flags are all set before the activity is built.
 */
package app.velnevex

import androidx.navigation.fragment.NavHostFragment
import app.api.ApiManager
import app.media.MmkvManager
import app.push2.Resources2
import app.unity.bridge.UnityBridge
import com.elvobex.space.MainActivity
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.map.databinding.DialogSpaceTemplateBinding
import com.melrinix.map.databinding.FragmentSpaceBinding
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.SpacePage
import com.melrinix.model.unity.UnityResponse
import com.netease.nimlib.hub.ImHub
import com.unity3d.player.UnityPlayer
import dressing.SpaceFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.waitUntil

/**
 * From the app's start, a space's template picker: it lists the store's space templates by tab,
 * a picked one is previewed in the engine, and saving it closes the picker once the engine has saved.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceTemplatesDialogJobTest {

    /**
     * Waits until UnityPlayer has recorded a message to "SpaceManager" with this method and this
     * exact message. Any recorded message counts, so an identical earlier send would also satisfy
     * it.
     */
    private fun sentToEngine(method: String, message: String) = waitUntil("$method($message) sent to the engine") {
        UnityPlayer.getSentMessages().any { it.gameObject == "SpaceManager" && it.methodName == method && it.message == message }
    }

    @Test
    fun thePickerListsTheTemplatesAndPreviewsAndSavesThePickedOne() {
        Accounts.signUp("notes2Template")
        ImHub.get().setCurrent(null)
        MmkvManager.putValue("app_privacy_agree", true)
        MmkvManager.putValue("app_login", true)
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The shell's Unity collector lives as long as its activity: destroyed at the end, it takes no later test's sends.
        try {
            val activity = start.get()
            val navHost = activity.supportFragmentManager.findFragmentById(Resources2.Id.nav_host_fragment) as NavHostFragment
            fun onScreen(route: String) =
                waitUntil("the $route screen") { navHost.navController.currentDestination?.route?.startsWith(route) == true }
            // Waiting for the list route first lets the start navigation settle before the test
            // navigates on top of it.
            onScreen(LantaRenListRoute::class.qualifiedName!!)
            // The space is made through the API as the signed-up account. The !! operators fail
            // the test at once if the response or its data is null.
            val space = runBlocking {
                ApiManager.recordApi.createSpace(SpaceCreateBody("notes2Garden", null, "Gate", 116.39, 39.9, "Beijing", "Beijing", "Dongcheng"))
            }!!.data!!
            navHost.navController.navigate(SpacePage(space.spaceId!!))
            onScreen(SpacePage::class.qualifiedName!!)
            // The newest fragment in the nav host's child manager is the space screen that was
            // just shown.
            val page = navHost.childFragmentManager.fragments.last() as SpaceFragment

            FragmentSpaceBinding.bind(page.requireView()).appCompatImageView1.performClick()
            waitUntil("the template picker") { page.childFragmentManager.findFragmentByTag("SpaceTemplatesDialog")?.view != null }
            val dialog = page.childFragmentManager.findFragmentByTag("SpaceTemplatesDialog") as SpaceTemplatesDialog
            val picker = DialogSpaceTemplateBinding.bind(dialog.requireView())
            // gridView holds the tabs and listView the first tab's templates. The wait ends when
            // listView has two rows, and both lists are then checked by their text.
            waitUntil("the first tab's templates") { picker.listView.rows().size == 2 }
            assertEquals(listOf(true, true), listOf(picker.gridView.rows()[0].shows("自然"), picker.gridView.rows()[1].shows("城市")))
            assertEquals(listOf(true, true), listOf(picker.listView.rows()[0].shows("森林"), picker.listView.rows()[1].shows("海滩")))

            // Picking the second template sends ChangeSpaceTemplate with that template's asset
            // name to the engine.
            picker.listView.rows()[1].performClick()
            sentToEngine("ChangeSpaceTemplate", "space-beach.asset")

            // The title text is the save control here, and it sends SaveSpaceTemplateAndPoses with
            // an empty message.
            picker.titleText.performClick()
            sentToEngine("SaveSpaceTemplateAndPoses", "")
            // emit suspends, so it runs in a main-scope coroutine. The answer carries the same
            // name as the save message.
            MainScope().launch { UnityBridge.responseFlow.emit(UnityResponse("SaveSpaceTemplateAndPoses", null, null, true)) }
            waitUntil("the picker closed after the save") { page.childFragmentManager.findFragmentByTag("SpaceTemplatesDialog") == null }
        } finally {
            // This runs in finally, so the activity is torn down even when a wait or an assertion
            // throws.
            start.pause().stop().destroy()
        }
    }
}
