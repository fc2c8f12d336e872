/*
 * Checks that MmkvManager falls back to SharedPreferences, where a key found only there is
 * returned and copied into MMKV. It also checks that Logger lines reach the AppLogger file after
 * init.
 */
package app.media

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MmkvManagerTest {

    @Test
    fun aKeyOnlyInSharedPreferencesIsReadThereAndCopiedOver() {
        // MMKV outlives a test in this JVM, and the app's start reads this key.
        MmkvManager.remove("app_privacy_agree")
        SpUtils.INSTANCE.putValue("app_privacy_agree", true, true, true)
        assertFalse(MmkvManager.containsKey("app_privacy_agree"))

        // The first read misses in MMKV, finds true through SpUtils and writes it across, which
        // the next containsKey confirms.
        assertTrue(MmkvManager.getBoolean("app_privacy_agree", false))
        assertTrue(MmkvManager.containsKey("app_privacy_agree"))

        MmkvManager.remove("app_privacy_agree")
        assertFalse(MmkvManager.getBoolean("app_privacy_agree"))
    }

    @Test
    fun logLinesGoToTheLogFileOnceItIsSetUp() {
        app.log.AppLogger.init(RuntimeEnvironment.getApplication())
        Logger.setEnabled(true)
        Logger.println(tag = "Test", msg = "uploaded with feedback")
        assertEquals(true, app.log.AppLogger.getLogFile().readText().contains("Test: xyz: uploaded with feedback"))
    }
}
