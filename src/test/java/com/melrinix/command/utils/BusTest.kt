/*
 * Checks the keyed event bus. with() returns the same channel object for the same key. An emit
 * under that key reaches the observer bound to the activity's lifecycle once the main looper runs,
 * and an emit under another key does not.
 */
package com.melrinix.command.utils

import android.os.Looper
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BusTest {

    @Test
    fun emitReachesTheObserverRegisteredUnderTheKey() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val received = mutableListOf<String>()
        Bus.with<String>(Bus.KEY_LOGIN_SUCCESS).register(owner) { received += it }

        assertSame(Bus.with<String>(Bus.KEY_LOGIN_SUCCESS), Bus.with<String>(Bus.KEY_LOGIN_SUCCESS))
        Bus.with<String>(Bus.KEY_LOGIN_SUCCESS).emit("u1")
        // Sent under a different key, so the observer's list must hold only u1.
        Bus.with<String>(Bus.KEY_LOGIN_OUT).emit("other key")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("u1"), received)
    }
}
