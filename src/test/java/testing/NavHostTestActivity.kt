package testing

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.push2.Resources2
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app activity's nav host as the screens find it (Resources2.Id.nav_host_fragment and its other
 * names), holding a graph the test builds with the screens under test.
 */
class NavHostTestActivity : AppCompatActivity() {
    lateinit var navHost: NavHostFragment

    val navController: NavController get() = navHost.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        val container = FragmentContainerView(this).apply { id = Resources2.Id.nav_host_fragment }
        setContentView(container)
        navHost = NavHostFragment()
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHost)
            .replace(container.id, navHost).commitNow()
    }

    fun show(graph: NavController.() -> NavGraph) {
        navController.graph = navController.graph()
    }

    /** The screen on top of the nav host, once the navigation has run. */
    @Suppress("UNCHECKED_CAST")
    fun <T> current(): T {
        shadowOf(Looper.getMainLooper()).idle()
        return navHost.childFragmentManager.fragments.last() as T
    }
}

/**
 * Shows the dialog over a test activity, re-creates the activity (a rotation) and checks that the
 * re-created dialog closed itself, as one whose caller's callbacks or data are gone does.
 */
fun assertClosesWhenRecreated(dialog: DialogFragment, tag: String) {
    val controller = Robolectric.buildActivity(NavHostTestActivity::class.java).setup()
    dialog.show(controller.get().supportFragmentManager, tag)
    shadowOf(Looper.getMainLooper()).idle()

    controller.recreate()
    shadowOf(Looper.getMainLooper()).idle()
    assertNull(controller.get().supportFragmentManager.findFragmentByTag(tag))
    controller.pause().stop().destroy()
}
