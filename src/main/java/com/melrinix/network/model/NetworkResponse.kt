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
