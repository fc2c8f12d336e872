package app.push2

/**
 * The outcome of a repository or view-model call: loading, a value, or an error message with its code.
 * Covariant, so the one Loading object and an Error stand in for a Result of any type argument.
 */
sealed interface Result<out T> {

    data object Loading : Result<Nothing>

    data class Success<out T>(val data: T) : Result<T> {
        /** The same value as data. */
        val result: T get() = data
    }

    /** component1 and component2 return message and code, in constructor order; the code defaults to -1. */
    data class Error(val message: String?, val code: Int = -1) : Result<Nothing> {
        val error: String? get() = message
        val errorCode: Int get() = code

        override fun toString(): String = "Error(error=$message, errorCode=$code)"
    }
}
