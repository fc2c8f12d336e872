package im.adapter;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import kotlinx.datetime.MonthKt;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.time.Instant;

import app.push2.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

public final class MessageTimeKt2 {
    @NotNull
    public static final String formatMessageTime(long timeMillis) {
        // Today, yesterday and the day before come from the device's clock in its own zone, as the
        // message's year, month and day do, and are compared with them field by field.
        ZoneId utc = ZoneId.systemDefault();
        LocalDateTime localDateTime = ZonedDateTime.now(utc).toLocalDateTime();
        kotlinx.datetime.LocalDateTime messageTime = TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochMilliseconds(timeMillis), TimeZone.Companion.currentSystemDefault());
        String hour = padTwoDigits(messageTime.getHour());
        long days = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - timeMillis);
        int year = localDateTime.getYear();
        int monthValue = localDateTime.getMonthValue();
        int dayOfMonth = localDateTime.getDayOfMonth();
        LocalDateTime minusDays = localDateTime.minusDays(1);
        LocalDateTime minusDays2 = localDateTime.minusDays(2);
        int year2 = messageTime.getYear();
        int month = messageTime.getMonthNumber();
        int day = messageTime.getDay();
        // A message dated today shows only the time of day.
        if (month == monthValue && year2 == year && day == dayOfMonth) {
            return hour + ":" + padTwoDigits(messageTime.getMinute());
        }
        // A message dated one calendar day before today gets the "昨天" prefix, and one dated two
        // days before gets "前天". These checks run before the year check.
        if (month == minusDays.getMonthValue() && year2 == minusDays.getYear() && day == minusDays.getDayOfMonth()) {
            return "昨天 " + hour + ":" + padTwoDigits(messageTime.getMinute());
        } else if (month == minusDays2.getMonthValue() && year2 == minusDays2.getYear() && day == minusDays2.getDayOfMonth()) {
            return "前天 " + hour + ":" + padTwoDigits(messageTime.getMinute());
        } else if (year2 != year) {
            return messageTime.getYear() + "年" + month + "月" + day + "日";
        } else {
            // Same year: days from 7 to 365 gives month, day and time. Days below 0 or 366 and
            // above adds the year. Days from 0 to 6 gives the weekday name and time.
            return 7 <= days && days < 366 ? messageTime.getMonthNumber() + "月" + messageTime.getDay() + "日 " + hour + ":" + padTwoDigits(messageTime.getMinute()) : (0 > days || days >= 7) ? messageTime.getYear() + "年" + messageTime.getMonthNumber() + "月" + messageTime.getDay() + "日 " + hour + ":" + padTwoDigits(messageTime.getMinute()) : ExtensionsKt.chineseWeekdayName(kotlinx.datetime.DayOfWeek.values()[java.time.Instant.ofEpochMilli(timeMillis).atZone(ZoneId.systemDefault()).getDayOfWeek().ordinal()]) + " " + hour + ":" + padTwoDigits(messageTime.getMinute());
        }
    }

    @NotNull
    public static final String padTwoDigits(int value) {
        // Values under 10 get a leading zero: 5 gives "05", 12 stays "12".
        return value >= 10 ? String.valueOf(value) : "0" + value;
    }
}
