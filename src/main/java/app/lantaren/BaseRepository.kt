package app.lantaren

import app.push2.R
import app.push2.Result
import com.melrinix.command.base.BaseApplication
import com.melrinix.network.model.NetworkResponse
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseRepository {

    abstract fun close()

    fun defaultError(): Result.Error {
        return Result.Error(BaseApplication.getInstance()
            .getString(R.string.network_error), -1)
    }

    fun createError(message: String?, code: Int?): Result.Error {
        return Result.Error(message, code ?: -1)
    }

    suspend fun <T> request(block: suspend () -> NetworkResponse<T>?): Result<T> {
        try {
            return block().run {
                if (this?.isSuccess() == true) {
                    Result.Success(data as T)
                } else {
                    // A null response counts as a failure, giving a null message and code -1.
                    createError(this?.message, this?.code)
                }
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other thrown exception becomes the generic network error, also with code -1.
            return defaultError()
        }
    }

    /** request under the name the turtle-soup and room queries call it by. */
    suspend fun <T> taskOf(block: suspend () -> NetworkResponse<T>?): Result<T> = request(block)
}
