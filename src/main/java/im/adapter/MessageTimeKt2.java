package im.adapter;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import n30.c0_2;
import n30.l0_2;
import n30.q0_2;
import n30.r0_2;

import t20.h_2;
import t20.j_2;
import t20.k_2;
import t20.p_2;

import app.push2.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

public final class MessageTimeKt2 {
    @NotNull
    public static final String formatMessageTime(long timeMillis) {
        // Today, yesterday and the day before come from the UTC clock, and the message's year,
        // month and day are compared with them field by field.
        ZoneId utc = ZoneId.of("UTC");
        LocalDateTime localDateTime = ZonedDateTime.now(utc).toLocalDateTime();
        c0_2 messageTime = r0_2.i(p_2.c.a(timeMillis), q0_2.Companion.a());
        String hour = padTwoDigits(messageTime.s());
        long duration = j_2.x(System.currentTimeMillis() - timeMillis, k_2.MILLISECONDS);
        long days = h_2.v(duration);
        h_2.u(duration);
        h_2.D(duration);
        h_2.H(duration);
        h_2.F(duration);
        int year = localDateTime.getYear();
        int monthValue = localDateTime.getMonthValue();
        int dayOfMonth = localDateTime.getDayOfMonth();
        LocalDateTime minusDays = localDateTime.minusDays(1);
        LocalDateTime minusDays2 = localDateTime.minusDays(2);
        int year2 = messageTime.C();
        int month = l0_2.d(messageTime.v());
        int day = messageTime.m();
        // A message dated today shows only the time of day.
        if (month == monthValue && year2 == year && day == dayOfMonth) {
            return hour + ":" + padTwoDigits(messageTime.t());
        }
        // A message dated one calendar day before today gets the "昨天" prefix, and one dated two
        // days before gets "前天". These checks run before the year check.
        if (month == minusDays.getMonthValue() && year2 == minusDays.getYear() && day == minusDays.getDayOfMonth()) {
            return "昨天 " + hour + ":" + padTwoDigits(messageTime.t());
        } else if (month == minusDays2.getMonthValue() && year2 == minusDays2.getYear() && day == minusDays2.getDayOfMonth()) {
            return "前天 " + hour + ":" + padTwoDigits(messageTime.t());
        } else if (year2 != year) {
            return messageTime.C() + "年" + month + "月" + day + "日";
        } else {
            // Same year: days from 7 to 365 gives month, day and time. Days below 0 or 366 and
            // above adds the year. Days from 0 to 6 gives the weekday name and time.
            return 7 <= days && days < 366 ? l0_2.d(messageTime.v()) + "月" + messageTime.m() + "日 " + hour + ":" + padTwoDigits(messageTime.t()) : (0 > days || days >= 7) ? messageTime.C() + "年" + l0_2.d(messageTime.v()) + "月" + messageTime.m() + "日 " + hour + ":" + padTwoDigits(messageTime.t()) : ExtensionsKt.chineseWeekdayName(messageTime.q()) + " " + hour + ":" + padTwoDigits(messageTime.t());
        }
    }

    @NotNull
    public static final String padTwoDigits(int value) {
        // Values under 10 get a leading zero: 5 gives "05", 12 stays "12".
        return value >= 10 ? String.valueOf(value) : "0" + value;
    }
}
