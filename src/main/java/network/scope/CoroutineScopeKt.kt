/*
 * Runs network requests and Flow collection inside lifecycle-bound coroutines. request runs a
 * suspend block on the IO dispatcher within viewModelScope. It passes the resulting
 * NetworkResponse to executeResponse, which sends the data to success or an ApiException to error.
 * launchCollect collects a Flow in a Fragment's view lifecycle scope or a ViewModel's scope,
 * forwarding each value and calling onError if collection throws.
 */
package network.scope

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.melrinix.network.model.NetworkResponse
import com.melrinix.network.network.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Response执行
 * @param response Response<T> 响应
 * @param success block（this, data）data表示已解析好的传回来的数据
 * @param error （error）请求出错时的回调
 */
suspend fun <T> executeResponse(
    response: NetworkResponse<T>,
    success: suspend CoroutineScope.(T) -> Unit,
    error: (ApiException) -> Unit
) {
    coroutineScope {
        // Branches are checked in order, so a response flagged both successful and needing login
        // goes to success. A missing code becomes -1 in the login case and -10 otherwise.
        when {
            response.isSuccess -> {
                // When isSuccess is true, data must be non-null, because !! throws on null.
                success(response.data!!)
            }
            response.isErrorNeedLogin -> {
                error(
                    ApiException(
                        response.code ?: -1,
                        response.message ?: "登录状态异常，请重新登录！"
                    )
                )
            }
            else -> {
                error(
                    ApiException(
                        response.code ?: -10,
                        response.message ?: "请求出错！"
                    )
                )
            }
        }
    }
}

/**
 * 统一收集请求回来的Flow
 */
fun <T> Fragment.launchCollect(
    flow: Flow<T>,
    onEach: (T) -> Unit,
    onError : () -> Unit = { Unit }
) {
    // Uses the view's lifecycle rather than the fragment's, so collection stops when the view is
    // destroyed. Calling this before the view exists throws from viewLifecycleOwner.
    viewLifecycleOwner.lifecycleScope.launch {
        try {
            flow.collect {
                onEach(it)
            }
        } catch (throwable: Exception) {
            // The caught exception is dropped, since onError takes no argument.
            onError()
        }
    }
}

/**
 * 统一收集请求回来的Flow
 */
fun <T> ViewModel.launchCollect(
    flow: Flow<T>,
    onEach: (T) -> Unit,
    onError : () -> Unit = { Unit }
) {
    // Collection runs until the flow completes, throws, or the ViewModel is cleared.
    viewModelScope.launch {
        try {
            flow.collect {
                onEach(it)
            }
        } catch (throwable: Exception) {
            onError()
        }
    }
}

/**
 * 统一请求方法。可轻松获取请求错误的信息，并且内部代码都已经运行在协程中，
 * 因此在这里无需写viewModelScope.launch{ }
 */
fun <T> ViewModel.request(
    block: suspend () -> NetworkResponse<T>,
    success: (T) -> Unit,
    error: (ApiException) -> Unit = {}
) =
    viewModelScope.launch {
        // A failed block (an I/O error) reaches error; a cancelled one ends quietly. Any exception
        // from executeResponse or the callbacks is rethrown as IllegalStateException from the
        // launched coroutine.
        runCatching {
            // Only block runs on IO, while the callbacks below run on viewModelScope's dispatcher,
            // which is the main thread.
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            kotlin.runCatching {
                executeResponse(it, { data ->
                    success(data)
                }, error)
            }.onFailure { throwable ->
                throw IllegalStateException(throwable.toString())
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // A thrown exception with no message gets the same code -10 and default text as a
            // failed response in executeResponse.
            error(ApiException(-10, throwable.message ?: "请求出错！"))
        }
    }
