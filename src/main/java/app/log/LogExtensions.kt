package app.log

/** LogUtilsKt.verboseOf as the Kotlin extension its callers use. */
fun Any.verboseOf(tag: String, message: String) = LogUtilsKt.verboseOf(this, tag, message)
