@file:JvmName("MessageTimeKt")

package im.adapter

import app.push2.chineseWeekdayName
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** A message's time as the chat rows show it. */
@OptIn(ExperimentalTime::class)
fun formatMessageTime(timeMillis: Long): String {
    // Today, yesterday and the day before come from the device's clock in its own zone, as the
    // message's year, month and day do, and are compared with them field by field.
    val zone = ZoneId.systemDefault()
    val localDateTime = ZonedDateTime.now(zone).toLocalDateTime()
    val messageTime = Instant.fromEpochMilliseconds(timeMillis).toLocalDateTime(TimeZone.currentSystemDefault())
    val hour = padTwoDigits(messageTime.hour)
    val days = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - timeMillis)
    val year = localDateTime.year
    val monthValue = localDateTime.monthValue
    val dayOfMonth = localDateTime.dayOfMonth
    val yesterday = localDateTime.minusDays(1)
    val dayBeforeYesterday = localDateTime.minusDays(2)
    val messageYear = messageTime.year
    val month = messageTime.monthNumber
    val day = messageTime.day
    // A message dated today shows only the time of day.
    if (month == monthValue && messageYear == year && day == dayOfMonth) {
        return hour + ":" + padTwoDigits(messageTime.minute)
    }
    // A message dated one calendar day before today gets the "昨天" prefix, and one dated two
    // days before gets "前天". These checks run before the year check.
    if (month == yesterday.monthValue && messageYear == yesterday.year && day == yesterday.dayOfMonth) {
        return "昨天 " + hour + ":" + padTwoDigits(messageTime.minute)
    } else if (month == dayBeforeYesterday.monthValue && messageYear == dayBeforeYesterday.year && day == dayBeforeYesterday.dayOfMonth) {
        return "前天 " + hour + ":" + padTwoDigits(messageTime.minute)
    } else if (messageYear != year) {
        return messageTime.year.toString() + "年" + month + "月" + day + "日"
    } else {
        // Same year: days from 7 to 365 gives month, day and time. Days below 0 or 366 and
        // above adds the year. Days from 0 to 6 gives the weekday name and time.
        return if (7 <= days && days < 366) messageTime.monthNumber.toString() + "月" + messageTime.day + "日 " + hour + ":" + padTwoDigits(messageTime.minute) else if (0 > days || days >= 7) messageTime.year.toString() + "年" + messageTime.monthNumber + "月" + messageTime.day + "日 " + hour + ":" + padTwoDigits(messageTime.minute) else chineseWeekdayName(DayOfWeek.values()[java.time.Instant.ofEpochMilli(timeMillis).atZone(ZoneId.systemDefault()).dayOfWeek.ordinal]) + " " + hour + ":" + padTwoDigits(messageTime.minute)
    }
}

fun formatTime(timeMillis: Long): String = formatMessageTime(timeMillis)

fun padTwoDigits(value: Int): String {
    // Values under 10 get a leading zero: 5 gives "05", 12 stays "12".
    return if (value >= 10) value.toString() else "0$value"
}
