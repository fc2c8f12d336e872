package com.melrinix.map

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.core.ApiClients
import app.map.notelist.MapNoteListFragment
import app.ui.adapter.NoteCardAdapter
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import com.elvobex.space.MainActivity
import com.melrinix.map.databinding.ivMyDressing
import com.melrinix.map.databinding.ivMyUserSocialRight
import com.melrinix.map.databinding.p
import com.melrinix.map.databinding.s
import com.melrinix.map.databinding.tvMyFollowingCount
import com.melrinix.map.databinding.tvMyNickname
import com.melrinix.map.databinding.vMyFootprint
import com.melrinix.map.ui.home.HomeFragment
import com.melrinix.map.ui.my.MyFragment
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.model.request.NotePublishBody
import com.unity3d.player.UnityPlayer
import dressing.DressingFragment
import footprint2.FootprintListFragment
import footprint2.FootprintMapFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.Accounts
import testing.drainUnitySends
import testing.screen
import testing.startApp
import testing.tap
import testing.waitUntil

/**
 * Issue #7 from the app's start (MyApplication, MainActivity and its graph), signed in: the Home tab's map
 * page and its note feed, the My tab's profile and stats, its footprints listing the user's notes, and the
 * dressing page it opens saving an outfit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class MapFromStartTest {

    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun closeTheApp() {
        started.forEach { it.pause().stop().destroy() }
        drainUnitySends()
    }

    private fun open(): MainActivity = startApp().also { started += it }.get()

    /** Waits while the main looper's clock moves (the pages wait a little before they query). */
    private fun waitTicking(what: String, condition: () -> Boolean) =
        waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

    private fun View?.notes(list: Int): List<String?>? =
        (this?.findViewById<RecyclerView>(list)?.adapter as? NoteCardAdapter)?.currentList?.map { it.text }

    @Test
    fun theHomeTabShowsTheNoteFeedAndTheMyTabTheProfileStatsAndFootprints() {
        val friend = Accounts.signUp("e2e-map好友")
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "e2e-map: boats on the lake", null, 120.17, 30.27, "Hangzhou", "Xihu", "Zhejiang", "Broken Bridge")) }
        Accounts.signUp("e2e-map主人")
        runBlocking {
            ApiClients.getCustomService()!!.followUser(TargetUserIdBody(friend.userId))
            ApiManager.noteApi!!.publishNote(NotePublishBody(listOf("e2e-map-tea.png"), "e2e-map: my tea fields", null, 120.12, 30.22, "Hangzhou", "Xihu", "Zhejiang", "Longjing"))
        }
        val app = open()

        app.tap(app.mBinding.ivMainHome)
        val home = app.screen<HomeFragment>()
        waitUntil("the friend's note in the home feed") {
            home.childFragmentManager.fragments.filterIsInstance<MapNoteListFragment>().firstOrNull()?.view
                .notes(res.R.id.note_list)?.contains("e2e-map: boats on the lake") == true
        }

        app.tap(app.mBinding.ivMainMy)
        val my = app.screen<MyFragment>()
        waitUntil("the profile, its stats and notes") {
            my.binding.tvMyNickname.text.toString() == "e2e-map主人" && my.binding.tvMyFollowingCount.text.toString() == "1" &&
                my.binding.ivMyUserSocialRight.visibility == View.VISIBLE
        }

        my.binding.vMyFootprint.performClick()
        val footprints = app.screen<FootprintMapFragment>()
        waitTicking("the user's note among their footprints") {
            footprints.childFragmentManager.fragments.filterIsInstance<FootprintListFragment>().firstOrNull()?.view
                .notes(resources.R.id.recycler_view) == listOf("e2e-map: my tea fields")
        }
    }

    @Test
    fun fromTheMyTabTheDressingPageSavesAnOutfit() {
        Accounts.signUp("e2e-map试衣")
        val app = open()
        app.tap(app.mBinding.ivMainMy)
        app.screen<MyFragment>().binding.ivMyDressing.performClick()
        val dressing = app.screen<DressingFragment>()
        waitUntil("the outfit categories") { (dressing.binding.p.adapter?.itemCount ?: 0) > 0 }

        val asked = { UnityPlayer.getSentMessages().count { it.methodName == "SaveCurrentAvatar" } }
        val before = asked()
        dressing.binding.s.performClick()
        waitUntil("the save asked of Unity") { asked() > before }
        // Unity's answer: the parts worn and a snapshot on disk.
        val snapshot = File(app.cacheDir, "e2e-map-avatar.png")
        snapshot.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val answer = UnityResponses.decode("""{"dataType":"AvatarDataToClient","subType":"SaveCurrentAvatar","data":{"avatarConfig":["hair-short","top-tee"],"imageUrl":"${snapshot.path}"}}""")
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(answer) }
        waitUntil("the outfit saved") {
            runBlocking { ApiManager.avatarSaleApi!!.queryAvatarConfig(null) }.data?.avatarConfig == listOf("hair-short", "top-tee")
        }
    }
}
