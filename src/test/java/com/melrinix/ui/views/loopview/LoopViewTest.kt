/*
 * Checks how LoopView turns its scroll offset into a selected index, both clamped and looping, and
 * that checkSelectedPosition reports the settled item to the listener.
 */
package com.melrinix.ui.views.loopview

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class LoopViewTest {

    @Test
    fun theListenerGetsTheItemTheWheelSettlesOn() {
        val wheel = LoopView(RuntimeEnvironment.getApplication())
        val selected = mutableListOf<Int>()
        wheel.setOnItemSelectedListener { selected += it }
        wheel.setInitPosition(1)
        wheel.setItems(listOf("2022", "2023", "2024", "2025"))

        // One item's step is its text height times the line spacing; scrolling two steps from the
        // initial position 1 lands on index 3.
        val itemHeight = wheel.lineSpacingMultiplier * wheel.itemTextHeight
        wheel.totalScrollY = (2 * itemHeight).roundToInt()
        assertEquals(3, wheel.selectedItem)
        // Five steps from position 1 reach 6, past the last index 3: clamped this gives 3, and
        // with looping 6 wraps modulo the 4 items to 2.
        wheel.totalScrollY = (5 * itemHeight).roundToInt()
        assertEquals("without looping the wheel stops at the last item", 3, wheel.selectedItem)
        wheel.isLoopEnabled = true
        assertEquals(2, wheel.selectedItem)

        wheel.setCurrentPosition(0)
        wheel.checkSelectedPosition()
        // Advances the main looper by 300 ms of clock time so that the delayed selection callback
        // fires before the listener's list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf(0), selected)
    }
}
