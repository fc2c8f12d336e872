package app.unity.bridge

import android.os.Looper
import com.melrinix.model.data.MapMarkerData
import com.melrinix.model.unity.UnityResponse
import com.unity3d.player.UnityPlayer
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnityBridgeTest {

    @Test
    fun messagesReachThePlayerInOrderAndItsAnswersComeBackTyped() {
        UnityBridge.sendMessage("Map", "LocateDeviceLocation", "")
        UnityBridge.callUnity("EmbedCommunicationObj", "LoadScene", """{"sceneName":"NewMapHome"}""")
        shadowOf(Looper.getMainLooper()).idle()
        val sent = UnityPlayer.getSentMessages().takeLast(2).map { it.toString() }
        assertEquals(listOf("Map.LocateDeviceLocation()", """EmbedCommunicationObj.LoadScene({"sceneName":"NewMapHome"})"""), sent)

        val scope = MainScope()
        val answer = scope.async(start = CoroutineStart.UNDISPATCHED) { UnityBridge.responseFlow.first() }
        UnityBridge.onUnityMessage("""{"dataType":"NewMap","subType":"FocusMapMarker","data":{"markerId":"s1","markerType":"SPACE","latitude":30.5}}""")
        shadowOf(Looper.getMainLooper()).idle()
        val response: UnityResponse<*> = answer.getCompleted()
        scope.cancel()
        val marker = response.data as MapMarkerData
        assertEquals("SPACE", marker.markerType)
        assertEquals(30.5, marker.latitude!!, 0.0)

        assertEquals("Start", UnityResponses.decode("""{"dataType":"AvatarDataToClient","subType":"PersonalPerformance","data":"Start"}""").data)
        assertTrue(UnityResponses.decode("""{"dataType":"ChatRoom","data":3}""").data == 3)
    }
}
