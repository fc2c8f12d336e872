package player;

import c10.o2_2;

import d20.m0_2;
import d20.s1_2;

import e10.l0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import r20.p0_2;

import w10.m_2;

import z80.l_2;

/* compiled from: LrcParser.kt */
@s1_2({"SMAP\nLrcParser.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LrcParser.kt\ncom/melrinix/voicecall/player/LrcParser\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,61:1\n1011#2,2:62\n*S KotlinDebug\n*F\n+ 1 LrcParser.kt\ncom/melrinix/voicecall/player/LrcParser\n*L\n33#1:62,2\n*E\n"})
public final class LrcParser {

    @l_2
    public static final LrcParser INSTANCE = new LrcParser();
    // Group 1 is the tag without brackets: m:ss or mm:ss, optionally followed by one to three
    // fraction digits, as in "[01:02.5]".
    public static final Pattern TIME_TAG_PATTERN = Pattern.compile("\\[(\\d{1,2}:\\d{2}(?:\\.\\d{1,3})?)\\]");

    // Every time tag on the line yields one entry carrying the text after the last tag.
    public static final o2_2 parseLine(List list, String raw) {
        m0_2.p(raw, "raw");
        Matcher matcher = TIME_TAG_PATTERN.matcher(raw);
        ArrayList arrayList = new ArrayList();
        int iEnd = 0;
        while (matcher.find()) {
            String matched = matcher.group(1);
            if (matched != null) {
                arrayList.add(Integer.valueOf(INSTANCE.parseTimeMs(matched)));
                iEnd = matcher.end();
            }
        }
        String strSubstring = iEnd < raw.length() ? raw.substring(iEnd) : "";
        m0_2.o(strSubstring, "substring(...)");
        String string = p0_2.b6(strSubstring).toString();
        if (string.length() <= 0 || arrayList.isEmpty()) {
            return o2_2.a;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            list.add(new LrcLine(((Number) it.next()).intValue(), string));
        }
        return o2_2.a;
    }

    @l_2
    public final List<LrcLine> parseFile(@l_2 File file) {
        m0_2.p(file, "file");
        ArrayList arrayList = new ArrayList();
        // A missing path or a directory gives an empty list.
        if (!file.exists() || !file.isFile()) {
            return arrayList;
        }
        m_2.s(file, null, (c20.l_2<String, o2_2>) line -> parseLine(arrayList, line), 1, null);
        // The comparator step is skipped for zero or one entry.
        if (arrayList.size() <= 1) {
            return arrayList;
        }
        l0_2.r0(arrayList, new LrcLineTimeComparator());
        return arrayList;
    }

    // For example, "01:02.5" gives (1*60+2)*1000+500 = 62500, and "01:02.05" gives 62050. Any
    // parse failure gives 0.
    public final int parseTimeMs(String str) {
        int millis = 0;
        int minutes;
        int seconds;
        try {
            List parts = p0_2.o5(str, new String[]{":"}, false, 0, 6, null);
            if (parts.size() < 2) {
                return 0;
            }
            minutes = Integer.parseInt((String) parts.get(0));
            List secondParts = p0_2.o5((String) parts.get(1), new String[]{"."}, false, 0, 6, null);
            seconds = Integer.parseInt((String) secondParts.get(0));
            if (secondParts.size() > 1) {
                String fraction = (String) secondParts.get(1);
                int length = fraction.length();
                if (length != 1) {
                    if (length != 2) {
                        // The tag pattern allows at most three fraction digits, so this takes the
                        // whole three-digit fraction as milliseconds.
                        String strSubstring = fraction.substring(0, 3);
                        m0_2.o(strSubstring, "substring(...)");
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
