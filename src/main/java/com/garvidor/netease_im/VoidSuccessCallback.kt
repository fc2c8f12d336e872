/*
 * Turns a result-less SDK callback into two lambdas, with -1 standing for any exception.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback

class VoidSuccessCallback(
    private val successCallback: () -> Unit,
    private val failureCallback: (code: Int) -> Unit,
) : RequestCallback<Void> {
    override fun onSuccess(result: Void?) {
        successCallback.invoke()
    }

    override fun onFailed(code: Int) {
        failureCallback.invoke(code)
    }

    override fun onException(throwable: Throwable?) {
        failureCallback.invoke(-1)
    }
}
