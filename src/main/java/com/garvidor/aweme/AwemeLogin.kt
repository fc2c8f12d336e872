/*
 * Adapts the Douyin open SDK to the ThirdPartyPlatform interface for authorization and link
 * sharing. init registers a client key and keeps the result, which isInit reports. sendAuthRequest
 * and shareLinkUrl fetch an API instance from the factory on each call. close and update do
 * nothing, and shareText always returns false.
 */
package com.garvidor.aweme

import android.app.Activity
import android.graphics.Bitmap
import androidx.annotation.Keep
import app.push2.ThirdPartyPlatform
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.ShareRequest

@Keep
class AwemeLogin : ThirdPartyPlatform {
    /**
     * Stays false until init runs, then holds whatever the register call returned.
     */
    private var isReady = false

    override fun init(activity: Activity) {
        isReady = DouYinOpenApiFactory.register(DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"))
    }

    override fun isInit() = isReady

    override fun close(activity: Activity) {

    }

    override fun getThirdPartCode(): String
        = "douyin"

    override fun getThirdPartName(): String
        = "抖音"

    override fun getThirdPartLogo(): Int
        = R.drawable.douyin_logo


    override fun sendAuthRequest(activity: Activity): Boolean {
        // getApi may return null; the Elvis operator below then makes the method return false
        // instead of throwing.
        val mDouYinOpenApi = DouYinOpenApiFactory.getApi(activity)
        val request = Authorization.Request()
        request.scope = "user_info,trial.whitelist"
        request.optionalScope0 = "mobile"
        request.state = "ww"
        request.callerLocalEntry = "com.melrinix.business.douyinapi.DouYinEntryActivity"
        return mDouYinOpenApi?.authorize(request) ?: false
    }

    override fun shareText(text: String): Boolean {
        return false
    }

    override fun update(activity: Activity) {

    }

    fun shareLinkUrl(
        activity: Activity,
        url: String,
        title: String,
        description: String,
        bitmap: Bitmap?,
        thumbUrl: String? = null
    ) {
        val mDouYinOpenApi = DouYinOpenApiFactory.getApi(activity)
        val hmtl = ContactHtmlObject()
        hmtl.html = url
        hmtl.discription = description
        hmtl.title = title
        // thumbUrl is assigned only when a non-null value is passed; otherwise the object keeps
        // its default.
        thumbUrl?.let {
            hmtl.thumbUrl = it
        }
        val request = ShareRequest.Builder()
        request.content = hmtl
        // When isAppInstalled is false, sharing is skipped silently. The method returns nothing in
        // either case, so callers cannot tell whether a share was sent.
        if (mDouYinOpenApi.isAppInstalled) {
            mDouYinOpenApi.share(request)
        }
    }
}
