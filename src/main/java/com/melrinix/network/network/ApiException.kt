package com.melrinix.network.network

/**
 * A response that did not succeed, with the server's code and message.
 */
class ApiException(val code: Int, override val message: String) : Exception(message)
