package sdk

import android.content.Context
import app.sdk.SdkPrivacy
import com.baidu.mapapi.SDKInitializer
import com.garvidor.netease_im.IMHelper

/**
 * The application's SDK start in two steps: preInit runs on every main-process start and does
 * nothing that collects data; init runs once the user has agreed to the privacy policy.
 */
object SdkInitializer {

    /** The IM SDK's message parsers; the IM SDK signs in only later, after consent. */
    fun preInit(context: Context) {
        IMHelper.initIMConfig(true)
    }

    /** Consent given: the map SDK is told and started again with it. */
    fun init(context: Context) {
        SdkPrivacy.setAgreed(true)
        SDKInitializer.setAgreePrivacy(context.applicationContext, true)
        SDKInitializer.initialize(context.applicationContext)
    }
}
