package app.network

import app.core.AuthSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's token to every request as the "token" header; requests made before
 * sign-in go without it.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = AuthSession.getAuthToken()
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("token", token).build()
        }
        return chain.proceed(request)
    }
}
