/*
 * Checks in one ImWorld run that a like on a user's note shows in that user's interaction list,
 * and that the like is marked viewed once the user leaves the screen. Alice publishes the note
 * through the user service, then Bob likes it by its messageId, then Alice opens the Interaction
 * route. Each actAs call decides whose session the calls after it run under, so the order of the
 * switches matters.
 */
package com.garvidor.netease_im_ui

import app.api.ApiManager
import app.interaction.InteractionFragment
import backend.MessageEndpoints
import com.garvidor.netease_im_ui.databinding.FragmentInteractionBinding
import com.melrinix.model.route.Interaction
import com.melrinix.model.unity.PublishMessageBody
import com.melrinix.model.unity.UnityTransformInfo
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 20: interaction messages (a like on my note), read and marked viewed on leaving. */
@RunWith(RobolectricTestRunner::class)
class InteractionJobTest {

    private val world = ImWorld()

    @Test
    fun aLikeOnMyNoteIsListedAndMarkedViewedWhenILeave() {
        val alice = world.user("13766000601", "Alice")
        val bob = world.user("13766000602", "Bob")
        world.actAs(alice)
        val note = world.onMain {
            ApiManager.userService.publishMessage(PublishMessageBody(alice.userId, "space-1", null, "Sunset at the lake", "pose-1",
                UnityTransformInfo(null, null, null), 120.15, 30.25, null, true))
        }!!.data!!
        world.actAs(bob)
        world.onMain { ApiManager.userService.likeMessage("{\"entityId\":\"${note.messageId}\",\"liked\":true}".toRequestBody()) }

        world.actAs(alice)
        val host = world.open(Interaction.INSTANCE)
        // This is a lambda, so each poll reads the RecyclerView again from host.current's binding
        // instead of keeping one view found too early.
        val list = { ((host.current as InteractionFragment).binding as FragmentInteractionBinding).recyclerView }
        assertTrue(world.idleUntil { list().rows().any { it.shows("Bob") } })

        // Leaving the screen is the step under test. After it, the server-side MessageEndpoints
        // area must hold exactly one interaction for alice, and that interaction must be flagged
        // viewed.
        host.onBackPressedDispatcher.onBackPressed()
        val interactions = world.server.area(MessageEndpoints::class.java)
        assertTrue(world.idleUntil { interactions.interactionsOf(alice.userId).let { it.size == 1 && it.single().isViewed } })
    }
}
