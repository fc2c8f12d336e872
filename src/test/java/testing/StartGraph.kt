package testing

import account.LoginMobileFragment
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.feedback.SettingQualityFragment
import app.feedback.SettingSpaceFragment
import app.feedback.UserInfoFragment
import com.melrinix.model.route.SettingUser
import app.splash.state.LauncherFragment
import com.melrinix.map.ui.setting.SettingFragment
import com.melrinix.model.route.AccountIdentityRoute
import com.melrinix.model.route.AccountSafeRoute
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LauncherRoute
import com.melrinix.model.route.LoginCodeRoute
import com.melrinix.model.route.LoginMobileRoute
import com.melrinix.model.route.LoginRoute
import com.melrinix.model.route.MySetting
import com.melrinix.model.route.RegisterUserRoute
import com.melrinix.model.route.SettingQualityRoute
import com.melrinix.model.route.SettingSpace
import com.melrinix.model.route.WebRoute
import com.melrinix.model.route.TeenagerRouter
import login.AccountSafeFragment
import login.LoginCodeFragment
import login.LoginFragment
import login.NameAuthenticationFragment
import login.RegisterUserFragment
import teenager.TeenagerFragment
import wallace.web.WebRouteFragment

/**
 * The app's start graph as MainActivity builds it (LauncherRoute first) with the start's screens,
 * until MainActivity and AppNavGraph are in the build; the tabs' screens are other parts', so
 * their places in the graph stand for them.
 */
fun NavHostTestActivity.showStart() = show {
    createGraph(startDestination = LauncherRoute.INSTANCE) {
        fragment<LauncherFragment, LauncherRoute>()
        fragment<LoginFragment, LoginRoute>()
        fragment<LoginMobileFragment, LoginMobileRoute>()
        fragment<LoginCodeFragment, LoginCodeRoute>()
        fragment<RegisterUserFragment, RegisterUserRoute>()
        fragment<SettingFragment, MySetting>()
        fragment<SettingQualityFragment, SettingQualityRoute>()
        fragment<UserInfoFragment, SettingUser>()
        fragment<AccountSafeFragment, AccountSafeRoute>()
        fragment<NameAuthenticationFragment, AccountIdentityRoute>()
        fragment<TeenagerFragment, TeenagerRouter>()
        fragment<SettingSpaceFragment, SettingSpace>()
        fragment<WebRouteFragment, WebRoute>()
        fragment<Fragment, LantaRenListRoute>()
        fragment<Fragment, HomeMy>()
    }
}
