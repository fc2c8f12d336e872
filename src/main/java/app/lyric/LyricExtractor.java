/*
 * Reads an LRC lyric file as UTF-8 and turns each timestamped line into timed lyric records.
 * parseLrc scans every line for a [mm:ss.xx] tag, converts it to seconds, sorts the entries by
 * start time, and takes each line's end from the next line's start. From those lines it builds a
 * joined text, a word count, a total duration and a parallel list of plain time segments, all
 * packed into a LyricResult. The three nested record classes are immutable value holders with
 * field-wise equality. No state is shared between calls, and an exception while reading or parsing
 * is logged and yields null.
 */
package app.lyric;

import android.util.Log;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.io.FilesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

@SourceDebugExtension({"SMAP\nLyricExtractor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LyricExtractor.kt\ncom/sampleco/agora/ktv/LyricExtractor\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,107:1\n1869#2,2:108\n1011#2,2:110\n1563#2:112\n1634#2,3:113\n*S KotlinDebug\n*F\n+ 1 LyricExtractor.kt\ncom/sampleco/agora/ktv/LyricExtractor\n*L\n48#1:108,2\n65#1:110,2\n92#1:112\n92#1:113,3\n*E\n"})
public final class LyricExtractor {

    @NotNull
    public static final Companion Companion = new Companion(null);

    // Public log tag; parseLrc logs under a literal with the same value.
    @NotNull
    public static final String TAG = "LyricExtractor";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    // Transform used when building fullText: yields the line's original text, not the cleaned
    // form, so punctuation and case survive in the joined result.
    public static final CharSequence lineText(LyricLine it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.readText();
    }

    // A readable file with no valid tagged lines still gives a non-null result with empty lists,
    // empty text, zero duration and zero words.
    @Nullable
    public final LyricResult parseLrc(@NotNull File lrcFile) {
        // Runs before the try block, so a null file throws instead of producing a null result.
        Intrinsics.checkNotNullParameter(lrcFile, "lrcFile");
        try {
            List<LyricLine> lines = new ArrayList<>();
            String content = FilesKt.readText(lrcFile, java.nio.charset.StandardCharsets.UTF_8);
            // Uses find, not a full match, so a tag may sit anywhere on the line and text before
            // it is ignored; only the first tag is read, and everything after it, including any
            // further tags, becomes the lyric text. Minutes and seconds need exactly two digits,
            // the fraction two or three, separated by a dot or colon.
            Regex pattern = new Regex("\\[(\\d{2}):(\\d{2})[.:](\\d{2,3})\\](.*)");
            // Holds pairs of start seconds and text, collected before sorting because LRC lines
            // need not appear in time order.
            List<Pair<Double, String>> lineData = new ArrayList<>();
            // Kotlin's lines() splits on \r\n, \n or \r, so files with any of these line breaks
            // parse the same.
            for (String line : StringsKt.lines(content)) {
                MatchResult match = pattern.find(line, 0);
                if (match != null) {
                    // The groups hold only ASCII digits, so these parses cannot fail on matched
                    // lines.
                    int minutes = Integer.parseInt(match.getGroupValues().get(1));
                    int seconds = Integer.parseInt(match.getGroupValues().get(2));
                    int fraction = Integer.parseInt(match.getGroupValues().get(3));
                    // Trimmed so surrounding spaces neither count as text nor reach fullText.
                    String text = StringsKt.trim((CharSequence) match.getGroupValues().get(4)).toString();
                    // Two digits are hundredths of a second, three digits are milliseconds
                    double fractionSeconds = match.getGroupValues().get(3).length() == 2 ? ((double) fraction) / 100.0d : ((double) fraction) / 1000.0d;
                    // For example [01:02.50] gives 1 * 60 + 2 + 50 / 100 = 62.5 seconds, and
                    // [00:10.125] gives 10.125. Seconds are not range-checked, so a value such as
                    // 75 is simply added.
                    double time = ((((double) minutes) * 60.0d) + ((double) seconds)) + fractionSeconds;
                    // Tags with no text are dropped entirely, so they do not end the preceding
                    // line; that line instead ends at the next non-empty line's start.
                    if (text.length() > 0) {
                        lineData.add(TuplesKt.to(Double.valueOf(time), text));
                    }
                }
            }
            // sortWith is a stable sort, so entries with the same timestamp keep their file order.
            if (lineData.size() > 1) {
                CollectionsKt.sortWith(lineData, new StartTimeComparator());
            }
            int i = 0;
            int size = lineData.size();
            while (i < size) {
                Pair<Double, String> item = lineData.get(i);
                double startTime = item.component1().doubleValue();
                String text2 = item.component2();
                // A line ends where the next one starts; the last line lasts three seconds
                double endTime = i < lineData.size() - 1 ? lineData.get(i + 1).getFirst().doubleValue() : startTime + 3.0d;
                // Java's \p{Punct} is the ASCII punctuation set by default, so other punctuation
                // stays; lowercasing with Locale.ROOT keeps the result independent of the device
                // language.
                String cleaned = new Regex("[\\p{Punct}]+").replace(text2, "").toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(cleaned, "toLowerCase(...)");
                // Duration is stored precomputed: starts at 5.0 and 8.25 give the first line end
                // 8.25 and duration 3.25, and the last line end 11.25 and duration 3.0.
                lines.add(new LyricLine(startTime, endTime, text2, cleaned, endTime - startTime));
                i++;
            }
            // Joins the original texts with single spaces; a limit of -1 means no truncation, so
            // the "..." marker is never appended.
            String fullText = CollectionsKt.joinToString(lines, " ", "", "", -1, "...", (Function1<LyricLine, CharSequence>) line -> lineText(line));
            // The count is of whitespace-separated pieces, so a line written without spaces counts
            // as one word. With no lines, fullText is empty and wordCount is 0.
            int wordCount = fullText.isEmpty() ? 0 : new Regex("\\s+").split(fullText, 0).size();
            // Capacity hint only; the loop adds one segment per line, in the same sorted order,
            // copying start, end and original text.
            List<TimeSegment> timeSegments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));

            for (LyricLine it : lines) {
                TimeSegment timeSegment = new TimeSegment(it.readStartTime(), it.readEndTime(), it.readText());
                timeSegments.add(timeSegment);
            }
            // Total duration is the last line's end time, which is its start plus three seconds;
            // it is 0.0 when no line was parsed.
            return new LyricResult(lines, fullText, !lines.isEmpty() ? ((LyricLine) CollectionsKt.last(lines)).readEndTime() : 0.0d, wordCount, timeSegments);
        } catch (Exception e) {
            Log.e("LyricExtractor", "解析LRC失败", e);
            return null;
        }
    }

    @SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$2\n+ 2 LyricExtractor.kt\ncom/sampleco/agora/ktv/LyricExtractor\n*L\n1#1,328:1\n65#2:329\n*E\n"})
    public static final class StartTimeComparator<T> implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            return ComparisonsKt.compareValues((Double) ((Pair) t).getFirst(), (Double) ((Pair) t2).getFirst());
        }
    }

    // Result of one parse; the constructor stores the lists as passed, so the lines and
    // timeSegments given here are the same list objects the result holds.
    public static final class LyricResult {

        @NotNull
        public final List<LyricLine> lines;

        @NotNull
        public final String fullText;
        public final double duration;
        public final int wordCount;

        @NotNull
        public final List<TimeSegment> timeSegments;

        public LyricResult(@NotNull List<LyricLine> lines, @NotNull String fullText, double duration, int wordCount, @NotNull List<TimeSegment> timeSegments) {
            Intrinsics.checkNotNullParameter(lines, "lines");
            Intrinsics.checkNotNullParameter(fullText, "fullText");
            Intrinsics.checkNotNullParameter(timeSegments, "timeSegments");
            this.lines = lines;
            this.fullText = fullText;
            this.duration = duration;
            this.wordCount = wordCount;
            this.timeSegments = timeSegments;
        }

        @NotNull
        public final List<LyricLine> readLines() {
            return this.lines;
        }

        @NotNull
        public final String readFullText() {
            return this.fullText;
        }

        public final double readDuration() {
            return this.duration;
        }

        public final int readWordCount() {
            return this.wordCount;
        }

        @NotNull
        public final List<TimeSegment> readTimeSegments() {
            return this.timeSegments;
        }

        /**
         * Backs copy with defaults: each set bit in i2 replaces the matching argument with this
         * record's value (1 lines, 2 fullText, 4 duration, 8 wordCount, 16 timeSegments). For
         * example mask 6 keeps fullText and duration and takes the other three from the arguments;
         * the last parameter is not read.
         */
        public static LyricResult copy$default(LyricResult lyricResult, List list, String str, double d, int i, List list2, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                list = lyricResult.lines;
            }
            if ((i2 & 2) != 0) {
                str = lyricResult.fullText;
            }
            if ((i2 & 4) != 0) {
                d = lyricResult.duration;
            }
            double d2 = d;
            if ((i2 & 8) != 0) {
                i = lyricResult.wordCount;
            }
            int i3 = i;
            if ((i2 & 16) != 0) {
                list2 = lyricResult.timeSegments;
            }
            return lyricResult.copy(list, str, d2, i3, list2);
        }

        @NotNull
        public final List<LyricLine> component1() {
            return this.lines;
        }

        @NotNull
        public final String component2() {
            return this.fullText;
        }

        public final double component3() {
            return this.duration;
        }

        public final int component4() {
            return this.wordCount;
        }

        @NotNull
        public final List<TimeSegment> component5() {
            return this.timeSegments;
        }

        @NotNull
        public final LyricResult copy(@NotNull List<LyricLine> lines, @NotNull String fullText, double duration, int wordCount, @NotNull List<TimeSegment> timeSegments) {
            Intrinsics.checkNotNullParameter(lines, "lines");
            Intrinsics.checkNotNullParameter(fullText, "fullText");
            Intrinsics.checkNotNullParameter(timeSegments, "timeSegments");
            return new LyricResult(lines, fullText, duration, wordCount, timeSegments);
        }

        /**
         * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
         * matching Double.hashCode used in hashCode.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LyricResult)) {
                return false;
            }
            LyricResult other = (LyricResult) obj;
            return Intrinsics.areEqual(this.lines, other.lines) && Intrinsics.areEqual(this.fullText, other.fullText) && Double.compare(this.duration, other.duration) == 0 && this.wordCount == other.wordCount && Intrinsics.areEqual(this.timeSegments, other.timeSegments);
        }

        /**
         * Combines all five fields in declaration order with multiplier 31, using the same field
         * set as equals.
         */
        public int hashCode() {
            int result = this.lines.hashCode();
            return (((((((result * 31) + this.fullText.hashCode()) * 31) + Double.hashCode(this.duration)) * 31) + Integer.hashCode(this.wordCount)) * 31) + this.timeSegments.hashCode();
        }

        @NotNull
        public String toString() {
            return "LyricResult(lines=" + this.lines + ", fullText=" + this.fullText + ", duration=" + this.duration + ", wordCount=" + this.wordCount + ", timeSegments=" + this.timeSegments + ")";
        }
    }

    // One timed lyric line; parseLrc sets duration to endTime minus startTime, but neither the
    // constructor nor copy checks that relation.
    public static final class LyricLine {
        public final double startTime;
        public final double endTime;

        @NotNull
        public final String text;

        /**
         * Set by parseLrc to text with ASCII punctuation removed and lowercased with the root
         * locale.
         */
        @NotNull
        public final String cleanedText;
        public final double duration;

        public LyricLine(double startTime, double endTime, @NotNull String text, @NotNull String cleanedText, double duration) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(cleanedText, "cleanedText");
            this.startTime = startTime;
            this.endTime = endTime;
            this.text = text;
            this.cleanedText = cleanedText;
            this.duration = duration;
        }

        public final double readStartTime() {
            return this.startTime;
        }

        public final double readEndTime() {
            return this.endTime;
        }

        @NotNull
        public final String readText() {
            return this.text;
        }

        @NotNull
        public final String readCleanedText() {
            return this.cleanedText;
        }

        public final double readDuration() {
            return this.duration;
        }

        /**
         * Same five fields as equals, combined in declaration order with multiplier 31.
         */
        public int hashCode() {
            return (((((((Double.hashCode(this.startTime) * 31) + Double.hashCode(this.endTime)) * 31) + this.text.hashCode()) * 31) + this.cleanedText.hashCode()) * 31) + Double.hashCode(this.duration);
        }

        @NotNull
        public String toString() {
            return "LyricLine(startTime=" + this.startTime + ", endTime=" + this.endTime + ", text=" + this.text + ", cleanedText=" + this.cleanedText + ", duration=" + this.duration + ")";
        }

        /**
         * Each set bit in i keeps this record's value for that argument (1 startTime, 2 endTime, 4
         * text, 8 cleanedText, 16 duration). Passing a new startTime while keeping duration leaves
         * duration unrelated to the new times; the last parameter is not read.
         */
        public static LyricLine copy$default(LyricLine lyricLine, double d, double d2, String str, String str2, double d3, int i, Object obj) {
            if ((i & 1) != 0) {
                d = lyricLine.startTime;
            }
            double d4 = d;
            if ((i & 2) != 0) {
                d2 = lyricLine.endTime;
            }
            double d5 = d2;
            if ((i & 4) != 0) {
                str = lyricLine.text;
            }
            String str3 = str;
            if ((i & 8) != 0) {
                str2 = lyricLine.cleanedText;
            }
            String str4 = str2;
            if ((i & 16) != 0) {
                d3 = lyricLine.duration;
            }
            return lyricLine.copy(d4, d5, str3, str4, d3);
        }

        public final double component1() {
            return this.startTime;
        }

        public final double component2() {
            return this.endTime;
        }

        @NotNull
        public final String component3() {
            return this.text;
        }

        @NotNull
        public final String component4() {
            return this.cleanedText;
        }

        public final double component5() {
            return this.duration;
        }

        @NotNull
        public final LyricLine copy(double startTime, double endTime, @NotNull String text, @NotNull String cleanedText, double duration) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(cleanedText, "cleanedText");
            return new LyricLine(startTime, endTime, text, cleanedText, duration);
        }

        /**
         * Double fields use Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
         * consistent with hashCode.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LyricLine)) {
                return false;
            }
            LyricLine other = (LyricLine) obj;
            return Double.compare(this.startTime, other.startTime) == 0 && Double.compare(this.endTime, other.endTime) == 0 && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.cleanedText, other.cleanedText) && Double.compare(this.duration, other.duration) == 0;
        }
    }

    // Reduced form of a LyricLine holding start, end and original text, without the cleaned text
    // or stored duration; parseLrc builds one per line.
    public static final class TimeSegment {
        public final double startTime;
        public final double endTime;

        @NotNull
        public final String text;

        public TimeSegment(double startTime, double endTime, @NotNull String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.startTime = startTime;
            this.endTime = endTime;
            this.text = text;
        }

        public final double readEndTime() {
            return this.endTime;
        }

        public final double readStartTime() {
            return this.startTime;
        }

        @NotNull
        public final String readText() {
            return this.text;
        }

        /**
         * Hashes the same three fields that equals compares.
         */
        public int hashCode() {
            return (((Double.hashCode(this.startTime) * 31) + Double.hashCode(this.endTime)) * 31) + this.text.hashCode();
        }

        @NotNull
        public String toString() {
            return "TimeSegment(startTime=" + this.startTime + ", endTime=" + this.endTime + ", text=" + this.text + ")";
        }

        /**
         * Bits 1, 2 and 4 in i keep this record's startTime, endTime and text respectively; the
         * last parameter is not read.
         */
        public static TimeSegment copy$default(TimeSegment timeSegment, double d, double d2, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                d = timeSegment.startTime;
            }
            if ((i & 2) != 0) {
                d2 = timeSegment.endTime;
            }
            if ((i & 4) != 0) {
                str = timeSegment.text;
            }
            return timeSegment.copy(d, d2, str);
        }

        public final double component1() {
            return this.startTime;
        }

        public final double component2() {
            return this.endTime;
        }

        @NotNull
        public final String component3() {
            return this.text;
        }

        @NotNull
        public final TimeSegment copy(double startTime, double endTime, @NotNull String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            return new TimeSegment(startTime, endTime, text);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimeSegment)) {
                return false;
            }
            TimeSegment other = (TimeSegment) obj;
            // Times compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
            return Double.compare(this.startTime, other.startTime) == 0 && Double.compare(this.endTime, other.endTime) == 0 && Intrinsics.areEqual(this.text, other.text);
        }
    }
}
