/*
 * Checks two round trips, each expected to come back equal to the original: a route through its
 * kotlinx JSON serializer, and an image message through a Parcel.
 */
package com.melrinix.model

import android.os.Parcel
import com.melrinix.model.im.IMMessageImage
import com.melrinix.model.route.LantaRenRoute
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelRulesTest {
    @Test
    fun routeSurvivesItsSerializer() {
        val route = LantaRenRoute(roomId = "room-7", templateId = "3")
        val text = Json.encodeToString(LantaRenRoute.serializer(), route)
        assertEquals(route, Json.decodeFromString(LantaRenRoute.serializer(), text))
    }

    @Test
    fun imageElemParcelKeepsNullDimensions() {
        // Mixes a number with nulls, so the parcel has to keep each null separate from a value.
        val image = IMMessageImage("/sdcard/a.jpg", "http://img/a.jpg", null, 640, null)
        val parcel = Parcel.obtain()
        image.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0)
        assertEquals(image, IMMessageImage.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
