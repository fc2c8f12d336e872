package app.model.convert

import com.melrinix.model.data.FollowType

/** The relation text as its FollowType (FollowTypeMapper's rules), as the Kotlin callers read it. */
fun String.toFollowType(): FollowType = FollowTypeMapper.toFollowType(this)

fun parseFollowType(value: String): FollowType = FollowTypeMapper.toFollowType(value)
