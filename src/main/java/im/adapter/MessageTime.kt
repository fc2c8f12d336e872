@file:JvmName("MessageTimeKt")

package im.adapter

/** A message's time as the chat rows show it (MessageTimeKt2 computes it). */
fun formatMessageTime(timeMillis: Long): String = MessageTimeKt2.formatMessageTime(timeMillis)

fun formatTime(timeMillis: Long): String = MessageTimeKt2.formatMessageTime(timeMillis)

fun padTwoDigits(value: Int): String = MessageTimeKt2.padTwoDigits(value)
