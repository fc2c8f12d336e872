/*
 * Signs a user in against the shared in-process backend, opens the report screen about another
 * user's note, picks the fourth reason and submits it. It then checks that the activity finishes
 * and that the last report the backend stored carries the reporter, the reported user, the entity,
 * the reason text and the type. Sign-in runs inside runBlocking, and each step's result is read
 * from the repository's uiState channel in the order the calls were made.
 */
package com.melrinix.ui.report

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.core.AppConfig
import app.core.AuthSession
import app.lantaren.UserRepository
import app.push2.Result
import app.result.AppActionResult
import backend.BackendServer
import backend.ReportEndpoints
import backend.UserEndpoints
import com.melrinix.model.data.LoginData
import com.melrinix.model.request.SignInBody
import com.melrinix.model.request.VerificationCodeBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {

    @Test
    fun thePickedReasonIsReportedForTheUserAndThePageCloses() {
        val server = BackendServer.shared()
        // Points the app's gateway at the test server, so every repository call made after this
        // reaches the in-process backend.
        AppConfig.gatewayHost = server.baseUrl()
        val repository = UserRepository()
        val reporter = runBlocking {
            repository.sendVerificationCode(VerificationCodeBody("13800000031"))
            // Takes the send-code result off the channel so that the next receive gets the sign-in
            // result; otherwise the cast to UserSignIn would meet the wrong item.
            repository.uiState.receive()
            val code = server.area(UserEndpoints::class.java).lastCode("13800000031")
            repository.signIn(SignInBody("PHONE", "13800000031", code))
            ((repository.uiState.receive() as AppActionResult.UserSignIn).resultValue as Result.Success<LoginData>).result!!
        }
        // The report is sent with this token, so the backend records this user as the reporter,
        // which the final assertion compares with reporter.userId.
        AuthSession.saveAuthToken(reporter.accessToken)

        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java)
            .putExtra(ReportActivity.EXTRA_USER_ID, "u-bad")
            .putExtra(ReportActivity.EXTRA_ENTITY_ID, "note-7")
            .putExtra(ReportActivity.EXTRA_TYPE, "USER_NOTE")
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        val reasons = activity.findViewById<RecyclerView>(app.auth.R.id.recyclerView)
        // The RecyclerView has no children until it is measured and laid out, and
        // findViewHolderForAdapterPosition(3) would then return null.
        reasons.measure(0, 0)
        reasons.layout(0, 0, 1000, 2000)
        // Adapter position 3 is expected to match REASONS[3], which the final assertion checks as
        // the report's message.
        reasons.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        activity.findViewById<android.view.View>(app.auth.R.id.secondTextView).performClick()

        // Polls for up to 20 seconds, idling the main looper so that posted UI work runs, and
        // sleeping 20 ms between rounds so the request off the main thread can finish.
        val deadline = System.currentTimeMillis() + 20_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)
        val report = server.area(ReportEndpoints::class.java).reports.last()
        assertEquals(listOf(reporter.userId, "u-bad", "note-7", ReportActivity.REASONS[3], "USER_NOTE"),
            listOf(report.reporterId, report.reportedUserId, report.reportEntityId, report.reportMessage, report.reportType))
    }
}
