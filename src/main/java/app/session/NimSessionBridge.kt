package app.session

import android.app.Application
import app.analytics.UmengAnalytics

/**
 * Ties the analytics profile (Umeng) to the account session: after consent the device id is
 * fetched, a sign-in or registration signs the profile in with how the user signed in
 * ("PHONE", "QQ_OPENID", ...), and a sign-out signs it off.
 */
object NimSessionBridge {

    fun init(application: Application) {
        UmengAnalytics.instance.preloadOaid(application)
    }

    fun login(type: String?, userId: String) {
        UmengAnalytics.instance.signInProfile(userId, type)
    }

    fun clear() {
        UmengAnalytics.instance.signOffProfile()
    }
}
