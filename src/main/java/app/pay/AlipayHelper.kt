package app.pay

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import kotlin.concurrent.thread

/**
 * The app's way into the Alipay SDK. The SDK's calls block, so they run off the main thread. A
 * payment's result goes to MainActivity as a "data" = "alipay_result" intent (as WeChat's result
 * does through WXEntryActivity); MainActivity.onNewIntent puts it on Bus "alipay_result", where
 * the pay dialogs start their order-status query. An authorization's result comes back to the
 * caller on the main thread.
 */
object AlipayHelper {

    fun pay(activity: Activity, orderInfo: String) {
        thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            Handler(Looper.getMainLooper()).post {
                activity.startActivity(
                    Intent().setClassName(activity, "com.elvobex.space.MainActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("data", "alipay_result")
                        .putExtra("resultStatus", result["resultStatus"])
                        .putExtra("result", result["result"])
                        .putExtra("memo", result["memo"])
                )
            }
        }
    }

    fun authorize(activity: Activity, authInfo: String, callback: (Map<String, String>) -> Unit) {
        thread {
            val result = AuthTask(activity).authV2(authInfo, true)
            Handler(Looper.getMainLooper()).post { callback(result) }
        }
    }

    /** The message for an Alipay resultStatus. */
    fun getResultMessage(resultStatus: String?): String = when (resultStatus) {
        "9000" -> "支付成功"
        "8000" -> "正在处理中"
        "4000" -> "订单支付失败"
        "5000" -> "重复请求"
        "6001" -> "已取消支付"
        "6002" -> "网络连接出错"
        "6004" -> "支付结果未知"
        else -> "支付失败"
    }
}
