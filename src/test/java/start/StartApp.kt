package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.core.AppConfig
import app.media.MmkvManager
import app.splash.state.LauncherFragment
import app.push2.Resources2
import com.elvobex.space.MainActivity
import com.melrinix.model.route.LoginRoute
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.Accounts
import testing.waitUntil
import ui.privacy.PrivacyDialog
import java.io.File

/**
 * The README's start: the backend stand-in, then the app in Robolectric: MyApplication, then
 * MainActivity with its graph (AppNavGraph), starting on the launcher. It
 * prints what the screen shows (the visible views' ids and texts) and writes a PNG of it, first
 * on the launcher with its privacy dialog, then, once the user agrees, on the login screen.
 * Not a test (surefire runs it only when named: -Dtest=StartApp); the pictures go to the
 * directory of the setting start.dir (default target/start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        AppConfig.fileHost = Accounts.server.baseUrl()
        println("backend stand-in: ${Accounts.server.baseUrl()}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(Resources2.Id.nav_host_fragment)!!
        val launcher = navHost.childFragmentManager.fragments.last() as LauncherFragment
        waitUntil("the privacy dialog") { launcher.childFragmentManager.findFragmentByTag("PrivacyDialog")?.view != null }
        show(activity, "launcher")

        if (!MmkvManager.getBoolean("app_privacy_agree", false)) {
            (launcher.childFragmentManager.findFragmentByTag("PrivacyDialog") as PrivacyDialog).binding.textTitle.performClick()
        }
        waitUntil("the login screen") {
            activity.mViewModel.navController?.currentDestination?.route?.startsWith(LoginRoute::class.qualifiedName!!) == true
        }
        show(activity, "login")
    }

    /** Prints the screen's visible views and writes it, dialogs on top, to start.dir/<name>.png. */
    private fun show(activity: Activity, name: String) {
        val windows = listOf(activity.window.decorView) + dialogs((activity as FragmentActivity).supportFragmentManager)
        println("== screen: $name")
        windows.forEach { print(it, 1) }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows.forEach { window ->
            canvas.save()
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val file = File(System.getProperty("start.dir", "target/start"), "$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: ${file.absolutePath}")
    }

    private fun dialogs(manager: FragmentManager): List<View> = manager.fragments.flatMap { fragment ->
        val own = (fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView
        listOfNotNull(own) + dialogs(fragment.childFragmentManager)
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || text != null) {
            println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), depth + 1) }
    }
}
