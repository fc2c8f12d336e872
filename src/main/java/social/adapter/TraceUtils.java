/*
 * Helpers for trace lists: a shared DiffUtil callback that ListAdapter-based lists such as
 * SocialHistoryAdapter use to match UserTrace items by message id and compare their contents with
 * equals, and a formatter that turns an epoch-millisecond time into a short label relative to the
 * current day. Both the trace time and the current time are read in the system default time zone,
 * so the labels follow the device's zone setting.
 */
package social.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.UserTrace;

import im.adapter.MessageTimeKt;

import java.util.Objects;

import kotlin.time.Clock;
import kotlin.time.Instant;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.InstantKt;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import org.jetbrains.annotations.NotNull;

public final class TraceUtils {
    @NotNull
    public static final DiffUtil.ItemCallback<UserTrace> traceDiffCallback = new DiffUtil.ItemCallback<UserTrace>() {
        @Override
        public boolean areContentsTheSame(@NotNull UserTrace userTrace, @NotNull UserTrace userTrace2) {
            // Full equality decides whether a matched row needs rebinding.
            return Objects.equals(userTrace, userTrace2);
        }

        @Override
        public boolean areItemsTheSame(@NotNull UserTrace userTrace, @NotNull UserTrace userTrace2) {
            // Same message id means the same row, so a changed trace with an unchanged id is
            // animated as an update rather than a removal and insertion.
            return Objects.equals(userTrace.getMessageId(), userTrace2.getMessageId());
        }
    };

    @NotNull
    public static final DiffUtil.ItemCallback<UserTrace> getTraceDiffCallback() {
        return traceDiffCallback;
    }

    @NotNull
    public static final String formatTraceTime(long j) {
        // The trace time and now are both converted in the current default zone, so "today" and
        // "yesterday" are judged by local calendar days.
        Instant instant = Instant.Companion.fromEpochMilliseconds(j);
        TimeZone.Companion timeZones = TimeZone.Companion;
        LocalDateTime dateTime = TimeZoneKt.toLocalDateTime(instant, timeZones.currentSystemDefault());
        Instant now = Clock.System.INSTANCE.now();
        LocalDateTime nowDateTime = TimeZoneKt.toLocalDateTime(now, timeZones.currentSystemDefault());
        // Hours 0–11 are padded, 12 is written as is and 13–23 already have two digits, so the
        // hour always comes out as two digits: 7 gives "07", 15 gives "15".
        int s = dateTime.getHour();
        // Morning hours are zero-padded, later hours are written as they are.
        String str = s >= 0 && s < 7 ? MessageTimeKt.padTwoDigits(dateTime.getHour())
                : 7 <= s && s < 12 ? MessageTimeKt.padTwoDigits(dateTime.getHour())
                : s == 12 ? "12"
                : 13 <= s && s < 19 ? String.valueOf(dateTime.getHour()) : s == 24 ? "24" : String.valueOf(dateTime.getHour());
        if (dateTime.getYear() == nowDateTime.getYear()) {
            // Same calendar day gives the time only, e.g. hour 9 and minute 5 yield "09:05".
            if (dateTime.getMonthNumber() == nowDateTime.getMonthNumber() && dateTime.getDayOfMonth() == nowDateTime.getDayOfMonth()) {
                return str + ":" + MessageTimeKt.padTwoDigits(dateTime.getMinute());
            }
            DateTimeUnit.Companion units = DateTimeUnit.Companion;
            // Yesterday and the day before are found by stepping back one and two days from now in
            // the local zone and taking those local dates.
            LocalDateTime yesterday = TimeZoneKt.toLocalDateTime(InstantKt.minus(now, 1, units.getDAY(), timeZones.currentSystemDefault()), timeZones.currentSystemDefault());
            LocalDateTime dayBeforeYesterday = TimeZoneKt.toLocalDateTime(InstantKt.minus(now, 2, units.getDAY(), timeZones.currentSystemDefault()), timeZones.currentSystemDefault());
            // Matching the year, month and day one day back returns the word for yesterday; two
            // days back returns the word for the day before yesterday.
            if (yesterday.getYear() == dateTime.getYear() && yesterday.getMonthNumber() == dateTime.getMonthNumber()
                    && yesterday.getDayOfMonth() == dateTime.getDayOfMonth()) {
                return "昨天";
            }
            if (dayBeforeYesterday.getYear() == dateTime.getYear() && dayBeforeYesterday.getMonthNumber() == dateTime.getMonthNumber()
                    && dayBeforeYesterday.getDayOfMonth() == dateTime.getDayOfMonth()) {
                return "前天";
            }
            // Other days of this year, earlier or later, show month and day only, e.g. month 3 and
            // day 8 give "3月8日".
            return dateTime.getMonthNumber() + "月" + dateTime.getDayOfMonth() + "日";
        }
        // Any other year puts the year in front of the month and day.
        return dateTime.getYear() + "年" + dateTime.getMonthNumber() + "月" + dateTime.getDayOfMonth() + "日";
    }
}
