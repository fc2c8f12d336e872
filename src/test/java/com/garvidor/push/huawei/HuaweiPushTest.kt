/*
 * Checks the HMS push wrapper. After init, a token delivered to the messaging service becomes the
 * wrapper's register id, the brand name reads huawei and auto-init is on. Pausing then resuming
 * turns HMS push off and back on.
 */
package com.garvidor.push.huawei

import org.robolectric.RuntimeEnvironment
import com.huawei.hms.push.HmsMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HuaweiPushTest {
    @Test
    fun theTokenTheServiceReceivesIsThePushRegisterIdAndPauseTurnsPushOff() {
        val context = RuntimeEnvironment.getApplication()
        val push = HuaweiPush()
        push.init(context)

        // Robolectric builds the service so its token callback can be called directly.
        Robolectric.setupService(MyHmsMessageService::class.java).onNewToken("hms-token-1", null)

        assertEquals("hms-token-1", push.registerId)
        assertEquals("huawei", push.pushBrandName)
        assertTrue(HmsMessaging.getInstance(context).isAutoInitEnabled)
        push.pausePush(context)
        assertFalse(HmsMessaging.getInstance(context).isPushOn)
        push.resumePush(context)
        assertTrue(HmsMessaging.getInstance(context).isPushOn)
    }
}
