/*
 * Checks that the Douyin entry activity finishes as soon as it is created. It must forward only a
 * successful authorization to the login bus. A response with error code -2 is dropped, and one
 * with error code 0 is posted as the DOUYIN_OPENID tag paired with its auth code.
 */
package com.melrinix.business.douyinapi

import android.os.Looper
import androidx.activity.ComponentActivity
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.garvidor.aweme.AwemeLogin
import com.melrinix.command.utils.Bus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DouYinEntryActivityTest {
    @Test
    fun aGrantedSignInSendsItsCodeToTheLoginPages() {
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val login = AwemeLogin()
        login.init(page)
        assertTrue(login.isInit())
        assertFalse(login.sendAuthRequest(page))
        val logins = mutableListOf<Pair<String, String>>()
        // Registered before the entry exists, so both responses find an observer in place.
        Bus.with<Pair<String, String>>(Bus.KEY_LOGIN).register(page) { logins += it }
        val entry = Robolectric.buildActivity(DouYinEntryActivity::class.java).create().get()
        assertTrue(entry.isFinishing)

        entry.onResp(Authorization.Response().apply { errorCode = -2; authCode = "cancelled" })
        entry.onResp(Authorization.Response().apply { errorCode = 0; authCode = "dy-code-1" })
        // The main looper is idled before comparing, so any delivery posted to it has run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("DOUYIN_OPENID" to "dy-code-1"), logins)
    }
}
