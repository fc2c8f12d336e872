package app.feedback

import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import backend.SupportEndpoints
import backend.UploadEndpoints
import com.melrinix.command.base.TestApplication
import com.melrinix.map.databinding.FragmentAboutBinding
import com.melrinix.model.route.SettingAbout
import com.melrinix.model.route.SettingFeedback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class FeedbackJobTest {

    @Test
    fun theAboutPageLeadsToTheFeedbackPageWhichSendsFeedback() {
        val user = Accounts.signUp("notes2反馈")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = SettingAbout.INSTANCE) {
                val navigator = provider.getNavigator(FragmentNavigator::class.java)
                destination(FragmentNavigatorDestinationBuilder(navigator, SettingAbout::class, emptyMap(), AboutFragment::class))
                destination(FragmentNavigatorDestinationBuilder(navigator, SettingFeedback::class, emptyMap(), FeedbackFragment::class))
            }
        }
        val about = activity.current<AboutFragment>()
        val aboutViews = AboutFragment::class.java.getDeclaredField("mBinding").apply { isAccessible = true }.get(about) as FragmentAboutBinding

        aboutViews.sectionThree.performClick()
        val page = activity.current<FeedbackFragment>()
        page.binding.etFeedback.setText("  地图加载太慢了  ")
        page.binding.etUserName.setText("notes2@example.com")
        page.binding.btnSubmit.performClick()

        val feedback = Accounts.server.area(SupportEndpoints::class.java).feedback
        waitUntil("the feedback") { feedback.any { it.userId == user.userId } }
        val sent = feedback.first { it.userId == user.userId }
        assertEquals("地图加载太慢了", sent.text)
        assertEquals("notes2@example.com", sent.contactWay)
        waitUntil("back on the about page") { activity.current<Any>() is AboutFragment }

        // The about page's other job: its log file goes up to the storage the backend names.
        // The app's start opens the log file (MyApplication); one line is in it.
        app.log.AppLogger.init(activity.application)
        app.log.AppLogger.append(android.util.Log.INFO, "notes2", "notes2 log line")
        val aboutAgain = activity.current<AboutFragment>()
        (AboutFragment::class.java.getDeclaredField("mBinding").apply { isAccessible = true }.get(aboutAgain) as FragmentAboutBinding).textEight.performClick()
        val uploads = Accounts.server.area(UploadEndpoints::class.java).files
        waitUntil("the log upload") { uploads.keys.any { it.startsWith(user.userId + "/") && it.endsWith("Calnozo_App.log") } }
    }
}
