package app.gift.display

import com.melrinix.model.data.GiftNotificationData
import com.melrinix.model.data.RoomGiftNotificationData
import com.melrinix.model.data.UserInfo
import com.melrinix.ui.views.GiftHeightDisplayView
import com.melrinix.ui.views.GiftNormalDisplayView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.NavHostTestActivity
import testing.waitUntil

/** Gifts sent in a room play in the room's two gift banners: a normal one and, beside it, a high-value one. */
@RunWith(RobolectricTestRunner::class)
class GiftDisplayTest {

    private fun user(id: String, name: String) = UserInfo(id, name, null, null, null, null, null, null, id, null)

    private fun gift(from: UserInfo, name: String, amount: Int) = RoomGiftNotificationData(
        from, user("voice2r", "收礼人"), GiftNotificationData("g$amount", name, amount, 1, null, null), false, System.currentTimeMillis()
    )

    @Test
    fun aNormalAndAHighValueGiftPlayTogetherInTheirOwnBanners() {
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        val normal = GiftNormalDisplayView(activity)
        val height = GiftHeightDisplayView(activity)
        // A room left earlier in this JVM may have left its gifts and pending drain behind, as a room that closes does.
        GiftDisplayManager.clearAll()
        GiftDisplayManager.setMyUserId("voice2me")
        GiftDisplayManager.setupSlots(normal, height)

        GiftDisplayManager.onGiftReceived(gift(user("voice2a", "小明"), "玫瑰", 10))
        GiftDisplayManager.onGiftReceived(gift(user("voice2b", "小红"), "城堡", 800))

        waitUntil("both banners") {
            normal.binding.captionView.text.toString() == "小明" && height.binding.captionView.text.toString() == "小红"
        }
        assertEquals("送给 收礼人", height.binding.valueView.text.toString())
        GiftDisplayManager.clearAll()
    }
}
