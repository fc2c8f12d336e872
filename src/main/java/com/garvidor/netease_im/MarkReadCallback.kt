/*
 * Receives the result of marking messages read and only logs it: the success, the failure code or
 * the exception message. Nothing is passed back to the caller.
 */
package com.garvidor.netease_im

import app.media.Logger
import com.netease.nimlib.sdk.RequestCallback

internal class MarkReadCallback(): RequestCallback<Void> {

    override fun onSuccess(param: Void?) {
        Logger.e(msg = "markMessageRead ----> onSuccess")
    }

    override fun onFailed(code: Int) {
        Logger.e(msg = "markMessageRead ---->onFailed$code ")
    }

    override fun onException(exception: Throwable?) {
        Logger.e(msg = "markMessageRead ----> onException ${exception?.message}")
    }
}
