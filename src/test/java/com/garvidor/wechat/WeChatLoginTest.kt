/*
 * Checks that the installed-app check also initialises the WeChat login helper and registers its
 * receiver on the application once. Without the app installed, an auth request returns false, and
 * the pay and share calls complete without throwing. close then unregisters the receiver.
 */
package com.garvidor.wechat

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    @Test
    fun theInstallCheckInitialisesTheSdkAndWithoutWeChatNothingIsSent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val login = WeChatLogin()
        // Counts registrations of this exact receiver object, so a second registration of it would
        // read 2.
        val receivers = { shadowOf(activity.application).registeredReceivers.count { it.broadcastReceiver === login.wechatReceiver } }

        assertFalse(login.isInit)
        assertFalse(login.isWeChatInstalled(activity))
        assertTrue(login.isInit)
        assertEquals(1, receivers())

        assertFalse(login.sendAuthRequest(activity))
        login.sendPayRequest("prepay-1", "partner", "nonce", "1700000000", "sign")
        login.sendWebpageShare("https://example.test/note/1", "title", "text", null, true)

        login.close(activity)
        assertEquals(0, receivers())
    }
}
