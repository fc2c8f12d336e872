package app.push2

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
        val now = System.currentTimeMillis()
        // Calendar days come first: five minutes before a midnight (UTC, as the rule reads "now") is "yesterday".
        val fiveMinutesAgo = now - 5 * 60_000L - 1_000L
        val sameDay = fiveMinutesAgo / 86_400_000L == now / 86_400_000L
        assertEquals(if (sameDay) "5分钟前" else "昨天", fiveMinutesAgo.formatRelativeTime())
        assertEquals("昨天", (now - 86_400_000L).formatRelativeTime())
        assertEquals("刚刚", formatRelativeTime(now))
        assertEquals("1.5w", formatCount(15000))
        assertEquals("9999", formatAmount(9999L))
    }

    @Test
    fun aFlowAsResultsStartsLoadingAndEndsInItsValueOrError() = runBlocking {
        assertEquals(listOf(Result.Loading, Result.Success(3)), flowOf(3).asResult().toList())
        assertEquals(listOf(Result.Loading, Result.Error("offline")), flow<Int> { throw IllegalStateException("offline") }.asResult().toList())
    }
}
