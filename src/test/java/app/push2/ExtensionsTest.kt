/*
 * Tests the relative-time and count formatters and the Flow-to-Result adapter. The time checks
 * shift the default time zone so that the device's calendar day differs from UTC's. The finally
 * block restores the zone, so later tests see the original one.
 */
package app.push2

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun relativeTimesAndCounts() {
        // The device's zone is one whose date now differs from UTC's: days are the device's days.
        val zone = TimeZone.getDefault()
        // Picks -12 hours before UTC noon and +12 after, so the local date is always one day away
        // from UTC's. For example, at 03:00 UTC the zone reads 15:00 on the previous day.
        val offset = ZoneOffset.ofHours(if (Instant.now().atOffset(ZoneOffset.UTC).hour < 12) -12 else 12)
        TimeZone.setDefault(TimeZone.getTimeZone(offset))
        try {
            val now = System.currentTimeMillis()
            // Calendar days come first: five minutes before a local midnight is "yesterday".
            val fiveMinutesAgo = now - 5 * 60_000L - 1_000L
            val sameDay = Instant.ofEpochMilli(fiveMinutesAgo).atOffset(offset).toLocalDate() == Instant.ofEpochMilli(now).atOffset(offset).toLocalDate()
            // The expected text depends on whether subtracting those minutes crossed the local
            // midnight.
            assertEquals(if (sameDay) "5分钟前" else "昨天", fiveMinutesAgo.formatRelativeTime())
            val yesterdayNoon = LocalDate.now(offset).minusDays(1).atTime(12, 0).toInstant(offset).toEpochMilli()
            assertEquals("昨天", yesterdayNoon.formatRelativeTime())
            assertEquals("刚刚", formatRelativeTime(now))
        } finally {
            TimeZone.setDefault(zone)
        }
        assertEquals("1.5w", formatCount(15000))
        assertEquals("9999", formatAmount(9999L))
    }

    @Test
    fun aFlowAsResultsStartsLoadingAndEndsInItsValueOrError() = runBlocking {
        assertEquals(listOf(Result.Loading, Result.Success(3)), flowOf(3).asResult().toList())
        assertEquals(listOf(Result.Loading, Result.Error("offline")), flow<Int> { throw IllegalStateException("offline") }.asResult().toList())
    }
}
