package app.analytics

import android.content.Context
import com.melrinix.command.base.BaseApplication

/**
 * The app's one analytics facade: events and page views go to Umeng through UmengAnalytics. An
 * event carries its parameters and the page (tag) it was raised on; the event names differ only
 * by caller.
 */
object Analytics {

    /** Called in the main process before the user has agreed to the privacy policy: nothing is sent yet. */
    fun setup() {
    }

    /** Umeng's pre-initialisation only, allowed before the privacy agreement. */
    fun preInit(context: Context, debug: Boolean, agreed: Boolean) {
        UmengAnalytics.instance.init(context, true, channel())
    }

    /** Full initialisation once the privacy policy has been agreed; isEmulate keeps it to pre-initialisation. */
    fun init(context: Context, isEmulate: Boolean = false) {
        UmengAnalytics.instance.init(context, isEmulate, channel())
    }

    /** Signs the profile off at logout. */
    fun reset() {
        UmengAnalytics.instance.signOffProfile()
    }

    @JvmOverloads
    fun track(context: Context, event: String, params: Map<String, Any?>? = null, priority: String? = null) {
        val values = LinkedHashMap<String, Any>()
        params?.forEach { (key, value) -> if (value != null) values[key] = value }
        if (priority != null) values["page"] = priority
        UmengAnalytics.instance.trackEventObject(context, event, values)
    }

    @JvmOverloads
    fun logEvent(context: Context, event: String, params: Map<String, Any?>? = null, tag: String? = null) =
        track(context, event, params, tag)

    fun trackEvent(context: Context, event: String, params: Map<String, Any?>? = null, tag: String? = null, pageName: String? = null) =
        track(context, event, params, tag ?: pageName)

    fun reportEvent(context: Context, event: String, params: Map<String, Any?>? = null, tag: String? = null) =
        track(context, event, params, tag)

    fun trackOnPage(context: Context, event: String, params: Map<String, Any?>? = null, tag: String? = null) =
        track(context, event, params, tag)

    fun onEvent(context: Context, event: String, params: Map<String, Any?>? = null, tag: String? = null) =
        track(context, event, params, tag)

    fun onPageStart(pageName: String) = UmengAnalytics.instance.startPage(pageName)

    fun onPageEnd(pageName: String) = UmengAnalytics.instance.endPage(pageName)

    fun onPageStop(pageName: String) = onPageEnd(pageName)

    fun trackPageStart(pageName: String) = onPageStart(pageName)

    fun trackPageStop(pageName: String) = onPageEnd(pageName)

    private fun channel(): String = BaseApplication.getInstance().channelName
}
