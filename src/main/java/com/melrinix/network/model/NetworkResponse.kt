package com.melrinix.network.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class NetworkResponse<T>(
    val code: Int?,
    val message: String?,
    val data: T?
) {

    fun isErrorNeedLogin() : Boolean{
        return code == 1000001
    }

    /** isErrorNeedLogin() for the callers that read it as a property. */
    @get:JvmName("isErrorNeedLoginValue")
    val isErrorNeedLogin: Boolean get() = isErrorNeedLogin()

    /** isSuccess() for the callers that read it as a property. */
    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean get() = isSuccess()

    /**
     * Both 0 and 200 count as success; a null code never does.
     */
    fun isSuccess() : Boolean {
        if(code == 0 || code == 200){
            return true
        }
        return false
    }
}
