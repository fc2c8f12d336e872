/*
 * Checks that a signed-out start of MainActivity lands on the login screen, and that its list of
 * alternative sign-in buttons lays out every item within the list's width. The test sets the
 * persisted consent and login flags, launches the activity with a launcher intent on a fixed
 * 360x780dp xxhdpi screen, and polls the RecyclerView until the layout settles.
 */
package login

import android.content.Intent
import android.os.Looper
import androidx.core.view.children
import app.media.MmkvManager
import com.elvobex.space.MainActivity
import com.melrinix.model.route.LoginRoute
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.Accounts
import testing.onScreen
import testing.screen
import testing.waitUntil

/** The login screen a signed-out user's start lands on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class LoginScreenFromStartTest {

    /**
     * Nullable because setup can throw before the controller is kept; the teardown then has
     * nothing to close.
     */
    private var app: ActivityController<MainActivity>? = null

    @After
    fun closeTheApp() {
        app?.pause()?.stop()?.destroy()
    }

    @Test
    fun theOtherWaysToLogInShowSideBySide() {
        Accounts.server // the backend stand-in the start talks to
        // Consent already given and not logged in, so the launcher skips the privacy dialog and
        // routes to LoginRoute.
        MmkvManager.putValue("app_privacy_agree", true)
        MmkvManager.putValue("app_login", false)
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.elvobex.space", MainActivity::class.java.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { app = it }.get()
        main.onScreen(LoginRoute::class.qualifiedName!!)
        val ways = main.screen<LoginFragment>().binding.recyclerView
        // Each poll advances the main looper by 50 ms. The test passes once there are at least two
        // items, every item has a laid-out child (childCount equals itemCount, so none is scrolled
        // off) and each child has a width and ends inside the list's right edge.
        waitUntil("each third-party button in the list's bounds") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val count = ways.adapter?.itemCount ?: 0
            count > 1 && ways.childCount == count && ways.children.all { it.width > 0 && it.right <= ways.width }
        }
    }
}
