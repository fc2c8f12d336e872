/*
 * Signs up the author and then the visitor, and shows the author's page through
 * HomeMy(author.userId). It waits for the name, a follower count of 0 and the loaded follow
 * button, then clicks the button. It waits for the label to switch to the following word before
 * checking the follow on the server.
 */
package com.melrinix.map.ui.my

import android.view.View
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import backend.FollowEndpoints
import com.melrinix.map.databinding.groupMyAddFriend
import com.melrinix.map.databinding.layoutMyAddFriend
import com.melrinix.map.databinding.tvMyAddFriend
import com.melrinix.map.databinding.tvMyFollowerCount
import com.melrinix.map.databinding.tvMyNickname
import com.melrinix.model.route.HomeMy
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.drainUnitySends
import testing.waitUntil

/** J9: another user's page shows who they are and their followers, and the visitor follows them from it. */
@RunWith(RobolectricTestRunner::class)
class OtherUserPageJobTest {

    @After
    fun takeTheUnitySends() = drainUnitySends()

    @Test
    fun aVisitorOpensAnotherUsersPageAndFollowsThem() {
        val author = Accounts.signUp("ProfilePageAuthor")
        val visitor = Accounts.signUp("ProfilePageVisitor")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        // Passing the author's id shows the author's page to the visitor, who signed up last.
        activity.show { createGraph(startDestination = HomeMy(author.userId)) { fragment<MyFragment, HomeMy>() } }
        val page = activity.current<MyFragment>().binding
        waitUntil("the author's name") { page.tvMyNickname.text.toString() == "ProfilePageAuthor" }
        // No one follows the author yet, so the count reads 0.
        waitUntil("no followers yet") { page.tvMyFollowerCount.text.toString() == "0" }
        val follow = activity.getString(app.auth.AppResources.StringRes.follow)
        // The layout's own word is the same, so the button counts once the relation has loaded and shown it.
        waitUntil("the follow button") { page.groupMyAddFriend.visibility == View.VISIBLE && page.tvMyAddFriend.text.toString() == follow }

        // The click goes to the button's container, layoutMyAddFriend, not to its text.
        page.layoutMyAddFriend.performClick()
        val following = activity.getString(app.auth.AppResources.StringRes.following)
        waitUntil("the button showing the follow") { page.tvMyAddFriend.text.toString() == following }
        // Checked once without polling, since the label has already switched.
        assertTrue(Accounts.server.area(FollowEndpoints::class.java).follows(visitor.userId, author.userId))
    }
}
