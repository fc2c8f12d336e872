package app.feedback

import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import backend.UploadEndpoints
import com.melrinix.map.databinding.FragmentAboutBinding
import com.melrinix.model.route.SettingAbout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {

    @Test
    fun theAboutPageUploadsTheLogFile() {
        // The feedback the about page leads to is sent in app/note/NotesFromStartTest, from the app's start.
        val user = Accounts.signUp("notes2反馈")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = SettingAbout.INSTANCE) {
                val navigator = provider.getNavigator(FragmentNavigator::class.java)
                destination(FragmentNavigatorDestinationBuilder(navigator, SettingAbout::class, emptyMap(), AboutFragment::class))
            }
        }

        // The about page's log file goes up to the storage the backend names.
        // The app's start opens the log file (MyApplication); one line is in it.
        app.log.AppLogger.init(activity.application)
        app.log.AppLogger.append(android.util.Log.INFO, "notes2", "notes2 log line")
        val about = activity.current<AboutFragment>()
        (AboutFragment::class.java.getDeclaredField("mBinding").apply { isAccessible = true }.get(about) as FragmentAboutBinding).textEight.performClick()
        val uploads = Accounts.server.area(UploadEndpoints::class.java).files
        waitUntil("the log upload") { uploads.keys.any { it.startsWith(user.userId + "/") && it.endsWith("Calnozo_App.log") } }
    }
}
