/*
 * Turns a lyrics file with [m:ss.xx] time tags into a list of LrcLine entries ordered by time.
 * parseFile reads the file line by line as UTF-8 and passes each line to parseLine, which finds
 * the tags, converts each through parseTimeMs and appends entries to the list that parseFile owns.
 * That list is then sorted by time.
 */
package player;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import kotlin.io.FilesKt;

import org.jetbrains.annotations.NotNull;

/* compiled from: LrcParser.kt */
@SourceDebugExtension({"SMAP\nLrcParser.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LrcParser.kt\ncom/melrinix/voicecall/player/LrcParser\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,61:1\n1011#2,2:62\n*S KotlinDebug\n*F\n+ 1 LrcParser.kt\ncom/melrinix/voicecall/player/LrcParser\n*L\n33#1:62,2\n*E\n"})
public final class LrcParser {

    @NotNull
    public static final LrcParser INSTANCE = new LrcParser();
    // Matches tags such as [1:05], [01:05.5] or [01:05.123]: one or two minute digits, two second
    // digits and up to three fraction digits; group 1 is the tag without its brackets.
    public static final Pattern TIME_TAG_PATTERN = Pattern.compile("\\[(\\d{1,2}:\\d{2}(?:\\.\\d{1,3})?)\\]");

    // Every time tag on the line yields one entry carrying the text after the last tag.
    public static final Unit parseLine(List lines, String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        Matcher matcher = TIME_TAG_PATTERN.matcher(raw);
        ArrayList times = new ArrayList();
        int iEnd = 0;
        while (matcher.find()) {
            String matched = matcher.group(1);
            if (matched != null) {
                times.add(Integer.valueOf(INSTANCE.parseTimeMs(matched)));
                iEnd = matcher.end();
            }
        }
        // The text is whatever follows the end of the last tag, so any text before or between tags
        // is dropped. Example: "[00:12.5][01:03]Hello" gives entries at 12500 and 63000 ms, both
        // with the text Hello.
        String strSubstring = iEnd < raw.length() ? raw.substring(iEnd) : "";
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        String string = StringsKt.trim(strSubstring).toString();
        // Lines whose text is blank after trimming, or that have no tag, add nothing.
        if (string.length() <= 0 || times.isEmpty()) {
            return Unit.INSTANCE;
        }
        Iterator it = times.iterator();
        while (it.hasNext()) {
            lines.add(new LrcLine(((Number) it.next()).intValue(), string));
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final List<LrcLine> parseFile(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        ArrayList lines = new ArrayList();
        // A missing path or a directory yields an empty list.
        if (!file.exists() || !file.isFile()) {
            return lines;
        }
        FilesKt.forEachLine(file, kotlin.text.Charsets.UTF_8, (kotlin.jvm.functions.Function1<String, Unit>) line -> parseLine(lines, line));
        if (lines.size() <= 1) {
            return lines;
        }
        // The comparator compares only timeMs, and sortWith is stable, so lines with equal times
        // keep the order in which they appear in the file.
        CollectionsKt.sortWith(lines, new LrcLineTimeComparator());
        return lines;
    }

    // Converts "m:ss" or "m:ss.f" to milliseconds; a missing colon or any parse failure yields 0.
    // The fraction is scaled by its length: one digit times 100, two digits times 10, three or
    // more keep their first three digits. Example: "01:03.25" gives (1×60+3)×1000 + 250 = 63250.
    public final int parseTimeMs(String timeTag) {
        int millis = 0;
        int minutes;
        int seconds;
        try {
            List parts = StringsKt.split(timeTag, new String[]{":"}, false, 0);
            if (parts.size() < 2) {
                return 0;
            }
            minutes = Integer.parseInt((String) parts.get(0));
            List secondParts = StringsKt.split((String) parts.get(1), new String[]{"."}, false, 0);
            seconds = Integer.parseInt((String) secondParts.get(0));
            if (secondParts.size() > 1) {
                String fraction = (String) secondParts.get(1);
                int length = fraction.length();
                if (length != 1) {
                    if (length != 2) {
                        String strSubstring = fraction.substring(0, 3);
                        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                        millis = Integer.parseInt(strSubstring);
                    } else {
                        millis = Integer.parseInt(fraction) * 10;
                    }
                } else {
                    millis = Integer.parseInt(fraction) * 100;
                }
            }
        } catch (Exception unused) {
            return 0;
        }
        return ((minutes * 60) + seconds) * 1000 + millis;
    }
}
