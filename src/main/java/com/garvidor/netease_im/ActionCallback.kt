/*
 * Routes a no-payload SDK request result to lambdas: success runs onDone, failures pass their code
 * to onError, and exceptions pass -1.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback

internal class ActionCallback(private val onDone: () -> Unit, private val onError: (Int?) -> Unit): RequestCallback<Void> {

    override fun onSuccess(param: Void?) {
        onDone()
    }

    override fun onFailed(code: Int) {
        onError(code)
    }

    override fun onException(exception: Throwable?) {
        onError(-1)
    }
}
