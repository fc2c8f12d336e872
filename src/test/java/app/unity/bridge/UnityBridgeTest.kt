/*
 * One test covers both directions of the Unity bridge. Calls made through sendMessage and
 * callUnity come out of sendFlow in the order they were made. JSON answers are decoded by
 * UnityResponses into a payload picked by dataType and subType, which may be a data object, a
 * string or a number.
 */
package app.unity.bridge

import android.os.Looper
import com.melrinix.model.data.MapMarkerData
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnityBridgeTest {

    @Test
    fun screensCallsGoOutInOrderAndUnitysAnswersDecodeToWhatTheScreensRead() {
        // The channel lives in the UnityBridge object, so it outlives single tests; left
        // undrained, take(2) would end on stale items and the order check would fail.
        while (UnityBridge.sendChannel.tryReceive().isSuccess) Unit // what an earlier test's screens sent and nothing took
        val scope = MainScope()
        // UNDISPATCHED runs the collector at once, so it is already waiting on sendFlow before the
        // two sends. take(2) ends the collection after exactly two items, so the result can be
        // read after idling.
        val sent = scope.async(start = CoroutineStart.UNDISPATCHED) { UnityBridge.sendFlow.take(2).toList() }
        UnityBridge.sendMessage("Map", "LocateDeviceLocation", "")
        UnityBridge.callUnity("EmbedCommunicationObj", "LoadScene", """{"sceneName":"NewMapHome"}""")
        // Idling the main looper lets the MainScope coroutine receive both items and complete;
        // getCompleted throws if it has not.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Map.LocateDeviceLocation", "EmbedCommunicationObj.LoadScene"),
            sent.getCompleted().map { it.className + "." + it.functionName })
        scope.cancel()

        // The cast fails with a ClassCastException if decoding picks a type other than
        // MapMarkerData for this dataType and subType.
        val marker = UnityResponses.decode("""{"dataType":"NewMap","subType":"FocusMapMarker","data":{"markerId":"s1","markerType":"SPACE","latitude":30.5}}""").data as MapMarkerData
        assertEquals("SPACE", marker.markerType)
        assertEquals(30.5, marker.latitude!!, 0.0)
        assertEquals("Start", UnityResponses.decode("""{"dataType":"AvatarDataToClient","subType":"PersonalPerformance","data":"Start"}""").data)
        // An answer with no subType still decodes, here to the plain number 3.
        assertEquals(3, UnityResponses.decode("""{"dataType":"ChatRoom","data":3}""").data)
    }
}
