/*
 * Checks the WeChat entry activity's response paths. A cancelled sign-in posts nothing, and a
 * granted one posts the WECHAT_OPENID tag with its code to the login bus. A pay response starts
 * the shell's main activity with a wx_pay_response marker and the error code. The entry is
 * finishing as soon as it is created.
 */
package com.melrinix.business.wxapi

import android.os.Looper
import androidx.activity.ComponentActivity
import com.melrinix.command.utils.Bus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    @Test
    fun aGrantedSignInSendsItsCodeToTheLoginPagesAndAPayResultGoesToTheShell() {
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val logins = mutableListOf<Pair<String, String>>()
        Bus.with<Pair<String, String>>(Bus.KEY_LOGIN).register(page) { logins += it }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        assertTrue(entry.isFinishing)

        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; code = "cancelled" })
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1" })
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("WECHAT_OPENID" to "wx-code-1"), logins)
        // Read from the next activity the entry started; the default of -1 means a missing
        // errorCode extra fails the comparison with 0.
        val shell = shadowOf(entry).nextStartedActivity
        assertEquals("com.elvobex.space.MainActivity", shell.component?.className)
        assertEquals("wx_pay_response", shell.getStringExtra("data"))
        assertEquals(0, shell.getIntExtra("errorCode", -1))
    }
}
