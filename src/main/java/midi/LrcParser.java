/*
 * Turns LRC-style lyric text into a LyricData. parseFile reads a file as UTF-8 and hands the text
 * to parse. parse takes the first timestamp on each line and drops lines whose text is blank. It
 * then sorts the pairs by time with LineComparator and gives each line an end time equal to the
 * next line's start. A missing file, text with no usable lines and any exception inside parse all
 * give null, and each is logged. The shared INSTANCE holds no state between calls.
 */
package midi;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLrcParser.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LrcParser.kt\ncom/melrinix/agora/midi/LrcParser\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,100:1\n1869#2,2:101\n1011#2,2:103\n*S KotlinDebug\n*F\n+ 1 LrcParser.kt\ncom/melrinix/agora/midi/LrcParser\n*L\n36#1:101,2\n63#1:103,2\n*E\n"})
public final class LrcParser {

    @NotNull
    public static final String TAG = "LrcParser";
    // Single shared instance; both methods use only their arguments, so calls never affect each
    // other.
    @NotNull
    public static final LrcParser INSTANCE = new LrcParser();

    @Nullable
    public final LyricData parseFile(@NotNull File lrcFile) {
        if (!lrcFile.exists()) {
            Log.e(TAG, "歌词文件不存在: " + lrcFile.getAbsolutePath());
            return null;
        }
        // A read error here is thrown to the caller, because only parse has a try block.
        String content = FilesKt.readText(lrcFile, Charsets.UTF_8);
        return parse(content);
    }

    @Nullable
    public final LyricData parse(@NotNull String content) {
        try {
            // [mm:ss.xx] or [mm:ss.xxx] followed by the line text
            Regex lrcPattern = new Regex("\\[(\\d{2}):(\\d{2})[.:](\\d{2,3})](.*)");
            List linesWithTimestamp = new ArrayList();
            for (String line : StringsKt.lines(content)) {
                // find is not anchored, so it takes the first timestamp anywhere on the line;
                // "[00:01.00][00:05.00]hi" gives time 1.0 and text "[00:05.00]hi".
                MatchResult matchResult = lrcPattern.find(line, 0);
                if (matchResult != null) {
                    int minutes = Integer.parseInt((String) matchResult.getGroupValues().get(1));
                    int seconds = Integer.parseInt((String) matchResult.getGroupValues().get(2));
                    String msStr = (String) matchResult.getGroupValues().get(3);
                    // Three digits are read as milliseconds and two as hundredths times 10, so
                    // "45" becomes 450 and "456" stays 456.
                    int milliseconds = msStr.length() == 3 ? Integer.parseInt(msStr) : Integer.parseInt(msStr) * 10;
                    String text = StringsKt.trim((String) matchResult.getGroupValues().get(4)).toString();
                    // Example: [01:23.45] gives 60 + 23 + 0.45 = 83.45 seconds.
                    double timeSec = (((double) minutes) * 60.0d) + ((double) seconds) + (((double) milliseconds) / 1000.0d);
                    // Lines that are blank after trimming are dropped, so the previous line runs
                    // on until the next non-blank line starts.
                    if (text.length() > 0) {
                        linesWithTimestamp.add(TuplesKt.to(Double.valueOf(timeSec), text));
                    }
                }
            }
            if (linesWithTimestamp.isEmpty()) {
                Log.e(TAG, "未解析到任何歌词行");
                return null;
            }
            if (linesWithTimestamp.size() > 1) {
                // The sort is stable, so lines with equal times keep their file order.
                CollectionsKt.sortWith(linesWithTimestamp, new LineComparator());
            }
            List<LyricLine> lines = new ArrayList<>();
            for (int index = 0; index < linesWithTimestamp.size(); index++) {
                Pair item = (Pair) linesWithTimestamp.get(index);
                double startTime = ((Number) item.component1()).doubleValue();
                String text2 = (String) item.component2();
                // A line ends where the next one starts; the last line is given 3 seconds
                double endTime = index < linesWithTimestamp.size() - 1 ? ((Number) ((Pair) linesWithTimestamp.get(index + 1)).getFirst()).doubleValue() : startTime + 3.0d;
                lines.add(new LyricLine(startTime, endTime, text2, endTime - startTime));
            }
            // The total is the end of the last sorted line, which is its start plus 3 seconds.
            double totalDuration = lines.isEmpty() ? 0.0d : CollectionsKt.last(lines).getEndTimeValue();
            Log.d(TAG, "歌词解析成功: " + lines.size() + " 行, 总时长: " + String.format("%.1f", new Object[]{Double.valueOf(totalDuration)}) + "s");
            // The line count passed in always equals lines.size().
            return new LyricData(lines, totalDuration, lines.size());
        } catch (Exception e) {
            Log.e(TAG, "歌词解析失败", e);
            return null;
        }
    }
}
