package com.garvidor.netease_im_ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.core.AppConfig
import app.core.AuthSession
import app.interaction.InteractionFragment
import app.message.system.SystemMsgFragment
import app.im.team.TeamIMMessageFragment
import app.lantaren.UserRepository
import app.push2.Result
import app.result.AppActionResult
import app.team.TeamInputFragment
import app.team.TeamListFragment
import app.team.TeamMemberListFragment
import app.team.TeamMoreFragment
import backend.BackendServer
import backend.UserEndpoints
import chat.SingleIMMessageFragment
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.ui.im.MessageFragment
import com.garvidor.netease_im_ui.ui.im.conversion.ConversionFragment
import com.garvidor.netease_im_ui.ui.im.friend.FriendApplyFragment
import com.garvidor.netease_im_ui.ui.im.message.single.IMSingleMoreFragment
import com.melrinix.model.data.LoginData
import com.melrinix.model.request.SignInBody
import com.melrinix.model.request.VerificationCodeBody
import com.melrinix.model.route.HomeConversion
import com.melrinix.model.route.IMConversionRoute
import com.melrinix.model.route.IMFriendApply
import com.melrinix.model.route.IMLanveVel
import com.melrinix.model.route.IMSingleMore
import com.melrinix.model.route.IMTeamList
import com.melrinix.model.route.IMTeamMember
import com.melrinix.model.route.IMTeamMore
import com.melrinix.model.route.IMTeamMoreInput
import com.melrinix.model.route.Interaction
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.QChatMessageMorePageRoute
import com.melrinix.model.route.QChatMessagePageRoute
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.model.route.SystemMSGRoute
import com.melrinix.model.route.TeamIMMessage
import com.netease.nimlib.hub.ImHub
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import qchat.viewmodel.QChatMessageFragment
import qchat.viewmodel.QChatMessageMoreFragment

/**
 * The IM screens' graph as IMRoutes declares it (IMRoutes itself waits for screens of other parts),
 * in a plain activity's nav host: the test host for the IM jobs.
 */
class ImHostActivity : AppCompatActivity() {
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(app.auth.R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        // The nav host has MainActivity's id; the bases look the app's nav controller up under two
        // more ids (BaseVDFragment: dSys, the IM screens: navHostContainer), which answer with it too.
        val root = android.widget.FrameLayout(this)
        val container = FragmentContainerView(this).apply { id = app.push2.Resources2.Id.nav_host_fragment }
        root.addView(container)
        setContentView(root)
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().replace(container.id, host).setPrimaryNavigationFragment(host).commitNow()
        navController = host.navController
        listOf(app.push2.Resources2.Id.dSys, app.push2.Resources2.Id.navHostContainer).forEach { alias ->
            root.addView(View(this).apply { id = alias }, 0, 0)
            androidx.navigation.Navigation.setViewNavController(root.findViewById(alias), navController)
        }
        navController.graph = navController.createGraph(startDestination = start) {
            fragment<MessageFragment, HomeConversion>()
            fragment<ConversionFragment, IMConversionRoute>()
            fragment<SingleIMMessageFragment, SingleIMMessage>()
            fragment<IMSingleMoreFragment, IMSingleMore>()
            fragment<TeamIMMessageFragment, TeamIMMessage>()
            fragment<QChatMessageFragment, QChatMessagePageRoute>()
            fragment<QChatMessageMoreFragment, QChatMessageMorePageRoute>()
            fragment<TeamMoreFragment, IMTeamMore>()
            fragment<TeamMemberListFragment, IMTeamMember>()
            fragment<TeamInputFragment, IMTeamMoreInput>()
            fragment<InteractionFragment, Interaction> {
                deepLink { uriPattern = "calnozo://api.app.example/interaction"; action = "com.melrinix.action.Interaction"; mimeType = "type/subtype" }
            }
            fragment<SystemMsgFragment, SystemMSGRoute>()
            fragment<FriendApplyFragment, IMFriendApply>()
            fragment<lanvevel.LanveVelFragment, IMLanveVel>()
            fragment<TeamListFragment, IMTeamList>()
            // The voice room's own screen is another part's: a plain fragment stands at its route.
            fragment<Fragment, LantaRenRoute>()
        }
    }

    /** The screen now shown. */
    val current: Fragment?
        get() = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    companion object {
        /** The route the next host starts at. */
        var start: Any = HomeConversion.INSTANCE
    }
}

/** The backend stand-in, the IM service and the signed-in users of one test. */
class ImWorld {
    val server: BackendServer = BackendServer.shared()

    init {
        AppConfig.gatewayHost = server.baseUrl()
        ImHub.reset()
        IMHelper.initIMConfig(true)
    }

    /** Lets the main looper run (the IM service answers and the app's coroutines resume there). */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (or 20 s pass: CI runs under load); returns whether it held. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /** Runs [block] on the main thread, letting the looper run until it finishes. */
    fun <T> onMain(block: suspend () -> T): T {
        val result = MainScope().async { block() }
        check(idleUntil { result.isCompleted }) { "timed out" }
        return result.getCompleted()
    }

    /** Signs a user in with the phone code (backend) and registers their IM account, as the app's start does. */
    fun user(mobile: String, nickname: String): LoginData {
        val login = onMain {
            val users = UserRepository()
            users.sendVerificationCode(VerificationCodeBody(mobile))
            users.uiState.receive()
            users.signIn(SignInBody("PHONE", mobile, server.area(UserEndpoints::class.java).lastCode(mobile)))
            ((users.uiState.receive() as AppActionResult.UserSignIn).resultValue as Result.Success).result!!
        }
        server.area(UserEndpoints::class.java).users[login.userId]!!.nickname = nickname
        ImHub.get().registerAccount(login.userId, "im-" + login.userId, nickname, null, 1, null)
        return login
    }

    /** Makes [login] the app's user: its backend session and its IM login. */
    fun actAs(login: LoginData) {
        AuthSession.saveAuthToken(login.accessToken)
        AuthSession.saveUserId(login.userId)
        IMHelper.onLogin(login.userId, "im-" + login.userId) { throw AssertionError("IM login failed: $it") }
        idle()
    }

    /** What [login] receives from now on (its IM listener, added while it is signed in). */
    fun inbox(login: LoginData): MutableList<com.netease.nimlib.sdk.v2.message.V2NIMMessage> {
        actAs(login)
        val received = mutableListOf<com.netease.nimlib.sdk.v2.message.V2NIMMessage>()
        IMHelper.addMessageListener(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(com.netease.nimlib.sdk.v2.message.V2NIMMessageListener::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "onReceiveMessages") received += args[0] as List<com.netease.nimlib.sdk.v2.message.V2NIMMessage>
            null
        } as com.netease.nimlib.sdk.v2.message.V2NIMMessageListener)
        return received
    }

    /** Opens the IM screens at [route] as the current user. */
    fun open(route: Any): ImHostActivity {
        ImHostActivity.start = route
        val activity = Robolectric.buildActivity(ImHostActivity::class.java).setup().get()
        idle()
        return activity
    }
}

/** Lays a list out so its rows exist, then returns the row views. */
fun androidx.recyclerview.widget.RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).map { getChildAt(it) }
}

/** The text views under this view, depth first. */
fun View.texts(): List<android.widget.TextView> = when (this) {
    is android.widget.TextView -> listOf(this)
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Whether a shown text under this view contains [text]. */
fun View.shows(text: String): Boolean = texts().any { it.text?.toString()?.contains(text) == true }

/** The lists under this view, depth first. */
fun View.lists(): List<androidx.recyclerview.widget.RecyclerView> = when (this) {
    is androidx.recyclerview.widget.RecyclerView -> listOf(this)
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).lists() }
    else -> emptyList()
}
