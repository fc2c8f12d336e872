package com.melrinix.business.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.keys.AppKeys
import com.melrinix.command.utils.Bus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's callback screen, the class WeChatLogin names in its requests: WeChat opens it with the
 * outcome of a sign-in or a payment. A granted sign-in's code goes out on Bus "key_login" as
 * WECHAT_OPENID (the login and account pages sign in or bind with it); a payment's error code goes
 * to MainActivity as a "wx_pay_response" intent, which hands it on to the pay dialogs. It shows
 * nothing and closes at once.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // An intent that is not from WeChat carries no result.
        if (!WXAPIFactory.createWXAPI(this, AppKeys.appKey, true).handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        when (resp) {
            is SendAuth.Resp -> if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Bus.with<Pair<String, String>>(Bus.KEY_LOGIN).emit("WECHAT_OPENID" to resp.code)
            }

            is PayResp -> startActivity(
                Intent().setClassName(this, "com.elvobex.space.MainActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("data", "wx_pay_response")
                    .putExtra("errorCode", resp.errCode)
            )
        }
        finish()
    }
}
