package testing

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.media.MmkvManager
import app.push2.Resources2
import com.elvobex.space.MainActivity
import com.melrinix.model.route.LantaRenListRoute
import com.netease.nimlib.hub.ImHub
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app's start for the signed-in user (the last Account.use()): MyApplication, MainActivity and its
 * graph, past the privacy consent, landing on the voice tab (LantaRenListRoute), optionally opened with a link.
 */
fun startApp(link: String? = null): ActivityController<MainActivity> {
    ImHub.get().setCurrent(null)
    MmkvManager.putValue("app_privacy_agree", true)
    MmkvManager.putValue("app_login", true)
    val intent = Intent(Intent.ACTION_MAIN).setClassName("com.elvobex.space", MainActivity::class.java.name)
    if (link != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
    val app = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    app.get().onScreen(LantaRenListRoute::class.qualifiedName!!)
    return app
}

/** Waits until the app's nav host shows the route (its qualified name). */
fun MainActivity.onScreen(route: String) =
    waitUntil("the $route screen") { mViewModel.navController?.currentDestination?.route?.startsWith(route) == true }

/** The page the app's nav host shows, once it is a [T] with its view. */
inline fun <reified T : Fragment> MainActivity.screen(): T {
    var page: T? = null
    waitUntil("the ${T::class.simpleName} page") {
        val host = supportFragmentManager.findFragmentById(Resources2.Id.nav_host_fragment) as NavHostFragment
        page = host.childFragmentManager.fragments.lastOrNull() as? T
        page?.view != null
    }
    return page!!
}

/** Taps a bottom tab once the previous switch's lock has run out. */
fun MainActivity.tap(tab: View) {
    waitUntil("the tabs to take taps") { bottomEnable }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    tab.performClick()
}

/** A finger's tap on the middle of the view, given to the layout that holds it (as the screen hands it on). */
fun touch(root: View, view: View) {
    val x = view.left + view.width / 2f
    val y = view.top + view.height / 2f
    root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
}
