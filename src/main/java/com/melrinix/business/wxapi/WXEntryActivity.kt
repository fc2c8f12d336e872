package com.melrinix.business.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.keys.AppKeys
import com.elvobex.space.MainActivity
import com.melrinix.command.utils.Bus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's callback (the callbackClassName WeChatLogin gives the SDK): a sign-in's code goes on
 * "key_login" as ("WECHAT_OPENID", code), as QQ's token does; a payment's result goes back to
 * MainActivity as its "wx_pay_response" intent. The activity closes once it has passed it on.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppKeys.appKey, true)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        when {
            resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK ->
                Bus.with<Pair<String, String>>(Bus.KEY_LOGIN).emit("WECHAT_OPENID" to (resp.code ?: ""))

            resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX -> startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("data", "wx_pay_response")
                    .putExtra("errorCode", resp.errCode)
            )
        }
        finish()
    }
}
