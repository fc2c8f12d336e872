package com.melrinix.business.douyinapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.melrinix.command.utils.Bus

/**
 * Douyin's callback screen, the entry AwemeLogin names in its sign-in request: a granted sign-in's
 * authorisation code goes out on Bus "key_login" as DOUYIN_OPENID, which the login and account
 * pages sign in or bind with. It shows nothing and closes at once.
 */
class DouYinEntryActivity : Activity(), IApiEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent that is not from Douyin carries no answer.
        if (DouYinOpenApiFactory.getApi(this)?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp is Authorization.Response && resp.isSuccess) {
            Bus.with<Pair<String, String>>(Bus.KEY_LOGIN).emit("DOUYIN_OPENID" to resp.authCode)
        }
        finish()
    }

    override fun onErrorIntent(intent: Intent) {
        finish()
    }
}
