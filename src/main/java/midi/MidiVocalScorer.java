/*
 * Scores a recorded vocal track against an original on 0–100 scales for pitch, rhythm, energy,
 * stability, lyric timing and coverage, then combines them into one total. `score` picks a mode
 * from the config. In comparison mode, notes and voiced frames of both tracks are paired by banded
 * dynamic time warping (`alignNotes`, `alignFrames`), and each sub-score is computed from those
 * pairs. In self mode (accompaniment flag set, no MIDI reference), only the recording is judged
 * through the `self*` methods. When lyric lines are given, they drive the lyric alignment score,
 * the coverage score and the per-line segments; otherwise the timeline is cut into fixed-length
 * segments. The scorer's only state is the config it was built with, and no method writes to it,
 * so calls can be made in any order.
 */
package midi;

import android.util.Log;

import kotlin.TuplesKt;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * MIDI人声评分器 - DTW音符对位 + 多维度评分
 */
@SourceDebugExtension({"SMAP\nMidiVocalScorer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MidiVocalScorer.kt\ncom/melrinix/agora/midi/MidiVocalScorer\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1324:1\n774#2:1325\n865#2,2:1326\n774#2:1328\n865#2,2:1329\n1788#2,4:1331\n1788#2,4:1335\n1999#2,14:1339\n2423#2,14:1353\n774#2:1367\n865#2,2:1368\n1563#2:1370\n1634#2,3:1371\n1563#2:1374\n1634#2,3:1375\n774#2:1378\n865#2,2:1379\n1563#2:1381\n1634#2,3:1382\n1563#2:1385\n1634#2,3:1386\n774#2:1389\n865#2,2:1390\n774#2:1392\n865#2,2:1393\n1563#2:1395\n1634#2,3:1396\n1563#2:1399\n1634#2,3:1400\n774#2:1403\n865#2,2:1404\n1563#2:1406\n1634#2,3:1407\n1563#2:1410\n1634#2,3:1411\n1563#2:1414\n1634#2,3:1415\n1617#2,9:1418\n1869#2:1427\n1870#2:1429\n1626#2:1430\n1563#2:1431\n1634#2,3:1432\n1563#2:1435\n1634#2,3:1436\n1563#2:1440\n1634#2,3:1441\n1563#2:1444\n1634#2,3:1445\n1563#2:1448\n1634#2,3:1449\n774#2:1452\n865#2,2:1453\n1563#2:1455\n1634#2,3:1456\n1563#2:1459\n1634#2,3:1460\n774#2:1463\n865#2,2:1464\n774#2:1466\n865#2,2:1467\n774#2:1469\n865#2,2:1470\n774#2:1472\n865#2,2:1473\n1878#2,3:1475\n1761#2,3:1478\n2423#2,14:1481\n774#2:1495\n865#2,2:1496\n774#2:1498\n865#2,2:1499\n1563#2:1501\n1634#2,3:1502\n1563#2:1505\n1634#2,3:1506\n1563#2:1509\n1634#2,3:1510\n1563#2:1513\n1634#2,3:1514\n1788#2,4:1517\n1788#2,4:1521\n774#2:1525\n865#2,2:1526\n774#2:1528\n865#2,2:1529\n1563#2:1531\n1634#2,3:1532\n1563#2:1535\n1634#2,3:1536\n1563#2:1539\n1634#2,3:1540\n1563#2:1543\n1634#2,3:1544\n1563#2:1547\n1634#2,3:1548\n2423#2,14:1551\n1761#2,3:1565\n1788#2,4:1568\n1788#2,4:1572\n774#2:1576\n865#2,2:1577\n774#2:1579\n865#2,2:1580\n774#2:1582\n865#2,2:1583\n774#2:1585\n865#2,2:1586\n1761#2,3:1588\n2423#2,14:1591\n1563#2:1605\n1634#2,3:1606\n1563#2:1609\n1634#2,3:1610\n1#3:1428\n1#3:1439\n*S KotlinDebug\n*F\n+ 1 MidiVocalScorer.kt\ncom/melrinix/agora/midi/MidiVocalScorer\n*L\n67#1:1325\n67#1:1326,2\n68#1:1328\n68#1:1329,2\n79#1:1331,4\n80#1:1335,4\n144#1:1339,14\n147#1:1353,14\n207#1:1367\n207#1:1368,2\n232#1:1370\n232#1:1371,3\n265#1:1374\n265#1:1375,3\n266#1:1378\n266#1:1379,2\n272#1:1381\n272#1:1382,3\n286#1:1385\n286#1:1386,3\n286#1:1389\n286#1:1390,2\n302#1:1392\n302#1:1393,2\n305#1:1395\n305#1:1396,3\n320#1:1399\n320#1:1400,3\n341#1:1403\n341#1:1404,2\n344#1:1406\n344#1:1407,3\n359#1:1410\n359#1:1411,3\n497#1:1414\n497#1:1415,3\n517#1:1418,9\n517#1:1427\n517#1:1429\n517#1:1430\n549#1:1431\n549#1:1432,3\n552#1:1435\n552#1:1436,3\n603#1:1440\n603#1:1441,3\n620#1:1444\n620#1:1445,3\n621#1:1448\n621#1:1449,3\n634#1:1452\n634#1:1453,2\n641#1:1455\n641#1:1456,3\n660#1:1459\n660#1:1460,3\n696#1:1463\n696#1:1464,2\n699#1:1466\n699#1:1467,2\n704#1:1469\n704#1:1470,2\n707#1:1472\n707#1:1473,2\n765#1:1475,3\n779#1:1478,3\n789#1:1481,14\n853#1:1495\n853#1:1496,2\n856#1:1498\n856#1:1499,2\n864#1:1501\n864#1:1502,3\n865#1:1505\n865#1:1506,3\n871#1:1509\n871#1:1510,3\n872#1:1513\n872#1:1514,3\n886#1:1517,4\n887#1:1521,4\n898#1:1525\n898#1:1526,2\n899#1:1528\n899#1:1529,2\n906#1:1531\n906#1:1532,3\n907#1:1535\n907#1:1536,3\n909#1:1539\n909#1:1540,3\n910#1:1543\n910#1:1544,3\n967#1:1547\n967#1:1548,3\n999#1:1551,14\n1032#1:1565,3\n1065#1:1568,4\n1066#1:1572,4\n1091#1:1576\n1091#1:1577,2\n1094#1:1579\n1094#1:1580,2\n1098#1:1582\n1098#1:1583,2\n1101#1:1585\n1101#1:1586,2\n1113#1:1588,3\n1116#1:1591,14\n1170#1:1605\n1170#1:1606,3\n1320#1:1609\n1320#1:1610,3\n517#1:1428\n*E\n"})
public final class MidiVocalScorer {
    // Log tag shared by every `Log` call in the class; the logs trace mode choice, sub-scores and
    // per-line contour details.
    @NotNull
    public static final String TAG = "MidiVocalScorer";
    // Only per-instance state. It is read for the accompaniment and MIDI-reference flags that
    // choose the mode, the DTW window ratio, the lyric timing tolerance, the free segment length
    // and the weights; nothing here reassigns it after construction.
    @NotNull
    public final MidiScoringConfig config;

    @NotNull
    public static final Companion Companion = new Companion(null);

    // Passes bit value 1 in the mask to the three-argument constructor, so the config passed there
    // as null is replaced by one built from that constructor's listed arguments.
    public MidiVocalScorer() {
        this(null, 1, null);
    }

    // `config` must be non-null: `checkNotNullParameter` throws at once rather than failing later
    // inside a scoring method.
    public MidiVocalScorer(@NotNull MidiScoringConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    // When bit value 1 of `i` is set, the given config is ignored and a `MidiScoringConfig`
    // constructed from the listed arguments is used instead; otherwise the given config is passed
    // through unchanged.
    public MidiVocalScorer(MidiScoringConfig midiScoringConfig, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new MidiScoringConfig(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, false, 0.0, false, 262143, null) : midiScoringConfig);
    }

    // Main entry point: computes four sub-scores in the chosen mode, then the lyric, coverage and
    // segment results, then the weighted total scaled by the duration factor. Without lyric data,
    // the lyric score is the sentinel -1, which selects the free-mode weights, keeps lyrics out of
    // the advice, and is reported as 0 in the result. `original` is still read in self mode for
    // coverage, segments, durations and file names.
    @NotNull
    public final MidiScoringResult score(@NotNull VocalFeatureTrack original, @NotNull VocalFeatureTrack recorded, @Nullable LyricData lyricData) {
        int pitchAccuracy;
        int rhythmScore;
        int energyScore;
        int stabilityScore;
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(recorded, "recorded");
        Log.d(TAG, "开始MIDI评分对比");
        Log.d(TAG, "原唱: " + original.getMidiNotes().size() + " 个MIDI音符, " + original.getFrames().size() + " 帧");
        Log.d(TAG, "录制: " + recorded.getMidiNotes().size() + " 个MIDI音符, " + recorded.getFrames().size() + " 帧");
        Log.d(TAG, "歌词: " + (lyricData != null ? lyricData.getLineCountValue() : 0) + " 行, 带伴奏=" + this.config.hasAccompanimentFlag());
        // Mode table: no accompaniment gives comparison mode; accompaniment with a MIDI reference
        // also gives comparison mode; only accompaniment without a reference falls through to the
        // self-evaluation branch.
        if (!this.config.hasAccompanimentFlag() || this.config.hasMidiReferenceFlag()) {
            if (this.config.hasMidiReferenceFlag()) {
                Log.d(TAG, "使用DTW对比模式（有纯人声MIDI参考文件）");
            } else {
                Log.d(TAG, "使用DTW对比模式（无伴奏）");
            }
            // DTW对比模式
            List<NotePair> alignNotes = alignNotes(original.getMidiNotes(), recorded.getMidiNotes());
            // Only voiced frames are aligned, so silent stretches in either track do not take part
            // in the frame-level DTW path.
            List<VocalFeatureFrame> originalVoiced = new ArrayList<>();
            for (VocalFeatureFrame frame : original.getFrames()) {
                if (frame.isVoicedValue()) {
                    originalVoiced.add(frame);
                }
            }
            List<VocalFeatureFrame> recordedVoiced = new ArrayList<>();
            for (VocalFeatureFrame frame : recorded.getFrames()) {
                if (frame.isVoicedValue()) {
                    recordedVoiced.add(frame);
                }
            }
            // Frames are aligned separately from notes. Pitch uses both pair lists, rhythm uses
            // only note pairs, and energy and stability use only frame pairs.
            List<FramePair> alignFrames = alignFrames(originalVoiced, recordedVoiced);
            Log.d(TAG, "对齐音符对数: " + alignNotes.size() + ", 帧对数: " + alignFrames.size());
            // When either track has no notes or no voiced frames, the matching pair list is empty,
            // and each scorer below then falls back to its neutral value of 50.
            pitchAccuracy = pitchAccuracy(alignNotes, alignFrames);
            rhythmScore = rhythmScore(alignNotes);
            energyScore = energyScore(alignFrames);
            stabilityScore = stabilityScore(alignFrames);
        } else {
            // In self mode the original track takes no part in the four sub-scores; they are
            // derived from the recording's own smoothness, cent deviation, coverage and onset
            // regularity.
            Log.d(TAG, "使用自评模式（原唱带伴奏，音高不可靠，无MIDI参考文件）");
            // 自评模式：只评估录制音频
            pitchAccuracy = selfPitchAccuracy(recorded);
            rhythmScore = selfRhythmScore(recorded);
            energyScore = selfEnergyScore(recorded);
            stabilityScore = selfStabilityScore(recorded);
        }
        Log.d(TAG, "--- 子项得分 ---");
        // These voiced-frame counts feed only the log lines below; a pre-increment that turns
        // negative means the int wrapped, and `throwCountOverflow` throws instead of logging a
        // wrong count.
        int originalVoicedCount = 0;
        for (VocalFeatureFrame frame : original.getFrames()) {
            if (frame.isVoicedValue() && ++originalVoicedCount < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        Log.d(TAG, "原唱voiced帧: " + originalVoicedCount + "/" + original.getFrames().size());
        int recordedVoicedCount = 0;
        for (VocalFeatureFrame frame : recorded.getFrames()) {
            if (frame.isVoicedValue() && ++recordedVoicedCount < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        Log.d(TAG, "录制voiced帧: " + recordedVoicedCount + "/" + recorded.getFrames().size());
        Log.d(TAG, "音准=" + pitchAccuracy + ", 节奏=" + rhythmScore + ", 能量=" + energyScore + ", 稳定度=" + stabilityScore);
        int lyricScore;
        // With lyric data, `lyricAlignmentScore` returns 50, 5 or a value clamped to 0..100, so
        // `lyricScore` is non-negative exactly when lyrics are present and -1 otherwise.
        if (lyricData != null) {
            Log.d(TAG, "★ 执行歌词校准评分, " + lyricData.getLineCountValue() + "行歌词");
            lyricScore = lyricAlignmentScore(lyricData, recorded, original);
        } else {
            Log.e(TAG, "★★★ 歌词校准未执行! lyricData为null ★★★");
            lyricScore = -1;
        }
        // 歌词覆盖率评分（无歌词时用有声帧覆盖率）
        int coverageScore = lyricData != null ? lyricCoverageScore(lyricData, recorded, original) : voicedCoverageScore(original, recorded);
        Log.d(TAG, "歌词=" + lyricScore + ", 覆盖=" + coverageScore);
        // -------- 分段评分 --------
        List<MidiSegmentScore> segments = lyricData != null ? buildLyricSegments(lyricData, original, recorded) : buildFreeSegments(original, recorded);
        // Factor in 0.55..1.0 that scales the weighted total when the recording's length differs a
        // lot from the original's; see `durationFactor` for the bands.
        float durF = durationFactor(original, recorded);
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(durF)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        Log.d(TAG, "时长惩罚系数: " + format);
        // -------- 总分计算 --------
        int totalScore;
        // With lyrics in self mode, the fixed weights sum to 1.0 (0.25+0.2+0.15+0.15+0.15+0.1).
        // With lyrics in comparison mode, the config weights are used. Without lyrics, the free
        // weights 0.35+0.25+0.15+0.15+0.1 also sum to 1.0 and leave lyrics out. Example for the
        // free branch: all sub-scores 80 gives 80, and a duration factor of 0.9 gives 72.
        if (lyricData != null && lyricScore >= 0) {
            // 带伴奏自评模式使用固定权重
            int weightedTotal = config.hasAccompanimentFlag() && !config.hasMidiReferenceFlag()
                ? (int) (pitchAccuracy * 0.25f + stabilityScore * 0.2f + rhythmScore * 0.15f + lyricScore * 0.15f + coverageScore * 0.15f + energyScore * 0.1f)
                : (int) (pitchAccuracy * config.getPitchWeight() + rhythmScore * config.getRhythmWeight() + energyScore * config.getEnergyWeightValue() + stabilityScore * config.getIntonationWeight() + lyricScore * config.getLyricWeight() + coverageScore * config.getCoverageWeightValue());
            // Truncation happens twice, once on the weighted sum and once after scaling, before
            // clamping to 0..100.
            totalScore = RangesKt.coerceIn((int) (weightedTotal * durF), 0, 100);
        } else {
            int freeTotal = (int) (pitchAccuracy * 0.35f + rhythmScore * 0.25f + energyScore * 0.15f + stabilityScore * 0.15f + coverageScore * 0.1f);
            totalScore = RangesKt.coerceIn((int) (freeTotal * durF), 0, 100);
        }
        // Index of the highest segment `overallScore2`; the strict `<` keeps the earliest index on
        // ties, and an empty segment list leaves 0.
        int bestIndex = 0;
        if (!segments.isEmpty()) {
            Iterator indexIterator = CollectionsKt.getIndices(segments).iterator();
            Object best = null;
            if (indexIterator.hasNext()) {
                best = indexIterator.next();
                int maxValue = segments.get(((Number) best).intValue()).getOverallScore2();
                while (indexIterator.hasNext()) {
                    Object index = indexIterator.next();
                    int value = segments.get(((Number) index).intValue()).getOverallScore2();
                    if (maxValue < value) {
                        maxValue = value;
                        best = index;
                    }
                }
            }
            Integer bestIdx = (Integer) best;
            if (bestIdx != null) {
                bestIndex = bestIdx;
            }
        }
        // Index of the lowest segment score, with ties again resolved to the earliest index; 0
        // when there are no segments.
        int worstIndex = 0;
        if (!segments.isEmpty()) {
            Iterator indexIterator = CollectionsKt.getIndices(segments).iterator();
            Object worst = null;
            if (indexIterator.hasNext()) {
                worst = indexIterator.next();
                int minValue = segments.get(((Number) worst).intValue()).getOverallScore2();
                while (indexIterator.hasNext()) {
                    Object index = indexIterator.next();
                    int value = segments.get(((Number) index).intValue()).getOverallScore2();
                    if (minValue > value) {
                        worst = index;
                        minValue = value;
                    }
                }
            }
            Integer worstIdx = (Integer) worst;
            if (worstIdx != null) {
                worstIndex = worstIdx;
            }
        }
        // The summary carries file names, durations, segment count, best and worst indices, and
        // text chosen by score thresholds; `adviceText` receives the raw `lyricScore` so that -1
        // keeps lyrics out of the advice.
        ScoringSummary summary = new ScoringSummary(original.getMetadata().getFileName(), recorded.getMetadata().getFileName(), original.getMetadata().getDurationMs(), recorded.getMetadata().getDurationMs(), segments.size(), bestIndex, worstIndex, pitchFeedback(pitchAccuracy), rhythmFeedback(rhythmScore), adviceText(pitchAccuracy, rhythmScore, energyScore, stabilityScore, lyricScore, coverageScore));
        // The sentinel -1 never reaches the result; without lyrics the lyric field reads 0.
        MidiScoringResult result = new MidiScoringResult(
                totalScore,
                pitchAccuracy,
                rhythmScore,
                energyScore,
                stabilityScore,
                lyricScore >= 0 ? lyricScore : 0,
                coverageScore,
                segments,
                summary
        );

        Log.d(TAG, "评分完成: 总分=" + totalScore + ", 音准=" + pitchAccuracy + ", 节奏=" + rhythmScore + ", 能量=" + energyScore + ", 稳定度=" + stabilityScore + ", 歌词=" + lyricScore + ", 覆盖=" + coverageScore);
        return result;
    }

    // Parses both JSON strings with the given exporter and delegates to `score`; returns null,
    // after logging an error, if either parse yields null. The original is parsed first, so a bad
    // original stops the method before the recorded JSON is parsed.
    @Nullable
    public final MidiScoringResult scoreJson(@NotNull String originalJson, @NotNull String recordedJson, @NotNull VocalFeatureJsonExporter exporter, @Nullable LyricData lyricData) {
        Intrinsics.checkNotNullParameter(originalJson, "originalJson");
        Intrinsics.checkNotNullParameter(recordedJson, "recordedJson");
        Intrinsics.checkNotNullParameter(exporter, "exporter");
        VocalFeatureTrack originalTrack = exporter.parseTrackJson(originalJson);
        if (originalTrack == null) {
            Log.e(TAG, "解析原唱JSON失败");
            return null;
        }
        VocalFeatureTrack recordedTrack = exporter.parseTrackJson(recordedJson);
        if (recordedTrack == null) {
            Log.e(TAG, "解析录制JSON失败");
            return null;
        }
        return score(originalTrack, recordedTrack, lyricData);
    }

    // Maps a pitch error in semitones to a stepped score, with each upper bound inclusive.
    // Examples: 0.4 gives 100, 1.2 gives 88, 3.5 gives 50, 9 gives 10, and anything above 12 gives
    // 5. Any value at or below 0.5 scores 100.
    public final double pitchErrorScore(double pitchErrorSemitones) {
        if (pitchErrorSemitones <= 0.5d) {
            return 100.0d;
        }
        if (pitchErrorSemitones <= 1.0d) {
            return 94.0d;
        }
        if (pitchErrorSemitones <= 1.5d) {
            return 88.0d;
        }
        if (pitchErrorSemitones <= 2.0d) {
            return 80.0d;
        }
        if (pitchErrorSemitones <= 2.5d) {
            return 72.0d;
        }
        if (pitchErrorSemitones <= 3.0d) {
            return 62.0d;
        }
        if (pitchErrorSemitones <= 4.0d) {
            return 50.0d;
        }
        if (pitchErrorSemitones <= 5.0d) {
            return 38.0d;
        }
        return pitchErrorSemitones <= 7.0d ? 22.0d : pitchErrorSemitones <= 12.0d ? 10.0d : 5.0d;
    }

    // Banded DTW over two frame lists. It builds a cumulative-cost table where each cell adds
    // `frameCost` to the cheapest of its upper, left and diagonal neighbours, then walks back from
    // the bottom-right corner. Each `FramePair` holds the cumulative cost at its cell, not the
    // local cost. A frame can appear in several pairs when the path runs straight. Callers pass
    // voiced-only lists.
    public final List<FramePair> alignFrames(List<VocalFeatureFrame> original, List<VocalFeatureFrame> recorded) {
        if (original.isEmpty() || recorded.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // DTW 帧级对齐（最多300帧）
        List<VocalFeatureFrame> downOri = original.size() > 300 ? downsample(original, 300) : original;
        List<VocalFeatureFrame> downRec = recorded.size() > 300 ? downsample(recorded, 300) : recorded;
        // Downsampling caps each side at 300 entries, which bounds the table at 301×301; for
        // example 750 frames become every 2.5th frame (indices 0, 2, 5, 7, …).
        int m = downOri.size();
        int n = downRec.size();
        // Every cell starts at half of `Double.MAX_VALUE` as an "unreached" mark; halving leaves
        // headroom so adding a cost to it does not overflow to infinity, and such cells never win
        // a minimum against a real path.
        double[][] dpTable = new double[m + 1][];
        for (int i = 0; i < m + 1; i++) {
            dpTable[i] = new double[n + 1];
            for (int j = 0; j < n + 1; j++) {
                dpTable[i][j] = Double.MAX_VALUE / 2;
            }
        }
        // The origin is the only zero cell, so every path must start by pairing the first frames
        // of both lists.
        dpTable[0][0] = 0.0d;
        // The band half-width is the larger of ratio×m, 10 and |m−n|; the last term keeps cell
        // (m,n) inside the band. Example: m=300, n=120, ratio 0.1 gives max(30, 10, 180) = 180.
        int window = Math.max(Math.max((int) (m * this.config.getDtwWindowRatioValue()), 10), Math.abs(m - n));
        for (int i = 1; i <= m; i++) {
            double[] row = dpTable[i];
            // Columns outside [i−window, i+window] are never filled and keep the unreached value,
            // which is what makes the warp banded.
            int windowStart = Math.max(1, i - window);
            int windowEnd = Math.min(n, i + window);
            for (int j = windowStart; j <= windowEnd; j++) {
                VocalFeatureFrame orig = downOri.get(i - 1);
                VocalFeatureFrame rec = downRec.get(j - 1);
                double cost = frameCost(orig, rec);
                // `row[j - 1]` is the current row's cell just written (or the unreached column 0),
                // so horizontal moves use this iteration's values; the upper and diagonal cells
                // come from the finished previous row.
                row[j] = cost + Math.min(dpTable[i - 1][j], Math.min(row[j - 1], dpTable[i - 1][j - 1]));
            }
        }
        List<FramePair> pairs = new ArrayList<>();
        int i = m;
        int j = n;
        // Greedy backtrack: at each cell it steps to the cheapest neighbour, preferring up, then
        // left, then diagonal when values are equal. It stops as soon as either index reaches 0,
        // so leading frames of the longer list may be left unpaired.
        while (i > 0 && j > 0) {
            pairs.add(new FramePair(downOri.get(i - 1), downRec.get(j - 1), dpTable[i][j]));
            double v = Math.min(dpTable[i - 1][j], Math.min(dpTable[i][j - 1], dpTable[i - 1][j - 1]));
            if (v == dpTable[i - 1][j]) {
                i--;
            } else if (v == dpTable[i][j - 1]) {
                j--;
            } else {
                i--;
                j--;
            }
        }
        // Pairs were collected from the end backwards, so reversing puts them in time order.
        return CollectionsKt.reversed(pairs);
    }

    // Same banded DTW as `alignFrames`, but over MIDI notes using `noteCost`, with each side
    // capped at 500 notes instead of 300; the returned `NotePair` list is in time order and
    // carries cumulative costs.
    public final List<NotePair> alignNotes(List<MidiNote> original, List<MidiNote> recorded) {
        if (original.isEmpty() || recorded.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // 音符过多时下采样，最多保留500个
        List<MidiNote> downRec;
        int m = original.size();
        int n = recorded.size();
        // `maxNotes` equals m unless m exceeds 500, so the `m > maxNotes` test below downsamples
        // only lists longer than 500. Example: 800 notes become 500 picked with step 1.6.
        int maxNotes = Math.min(m, 500);
        int maxRec = Math.min(n, 500);
        List<MidiNote> downOri = m > maxNotes ? downsample(original, maxNotes) : original;

        if (n > maxRec) {
            downRec = downsample(recorded, maxRec);
        } else {
            downRec = recorded;
        }

        int mNew = downOri.size();
        int nNew = downRec.size();

        // The table is sized from the downsampled counts, so at most 501×501 cells are allocated.
        double[][] dpTable = new double[mNew + 1][];
        for (int i = 0; i < mNew + 1; i++) {
            dpTable[i] = new double[nNew + 1];
            for (int j = 0; j < nNew + 1; j++) {
                dpTable[i][j] = Double.MAX_VALUE / 2;
            }
        }
        // The same unreached-cell marking and zero origin as in `alignFrames` force the path to
        // begin at the first notes of both lists.
        dpTable[0][0] = 0.0d;
        // The band width depends on the original note count, widened to at least the difference in
        // note counts so the last cell stays reachable. For example, 40 notes at a ratio
        // of 0.1 give 4, which is raised to the minimum of 10.
        int window = Math.max(Math.max((int) (downOri.size() * this.config.getDtwWindowRatioValue()), 10), Math.abs(mNew - nNew));
        // Each row i fills only the banded columns; `windowEnd` uses `downRec.size()`, which
        // equals `nNew`.
        for (int i = 1; i <= mNew; i++) {
            double[] row = dpTable[i];
            int windowStart = Math.max(1, i - window);
            int windowEnd = Math.min(downRec.size(), i + window);
            for (int j = windowStart; j <= windowEnd; j++) {
                MidiNote orig = downOri.get(i - 1);
                MidiNote rec = downRec.get(j - 1);
                double cost = noteCost(orig, rec);
                // The recurrence matches the frame version: local note cost plus the cheapest of
                // up, left (same row) and diagonal.
                row[j] = cost + Math.min(dpTable[i - 1][j], Math.min(row[j - 1], dpTable[i - 1][j - 1]));
            }
        }
        List<NotePair> pairs = new ArrayList<>();
        int i = downOri.size();
        int j = downRec.size();
        // Backtrack with the same tie order as `alignFrames`: up, then left, then diagonal.
        while (i > 0 && j > 0) {
            pairs.add(new NotePair(downOri.get(i - 1), downRec.get(j - 1), dpTable[i][j]));
            double v = Math.min(dpTable[i - 1][j], Math.min(dpTable[i][j - 1], dpTable[i - 1][j - 1]));
            if (v == dpTable[i - 1][j]) {
                i--;
            } else if (v == dpTable[i][j - 1]) {
                j--;
            } else {
                i--;
                j--;
            }
        }
        return CollectionsKt.reversed(pairs);
    }

    /**
     * 歌词覆盖率评分：录制有声段覆盖到的歌词行比例，
     * 非带伴奏自评模式下再结合旋律轮廓相似度各占一半
     */
    public final int lyricCoverageScore(LyricData lyricData, VocalFeatureTrack recorded, VocalFeatureTrack original) {
        // An empty lyric list gives the neutral 50 without looking at the audio.
        if (lyricData.getLineList().isEmpty()) {
            return 50;
        }
        // Recorded voiced segments are found by energy and voicing (see `detectVoicedSegments`);
        // when none are found the score is the floor value 5.
        List<Pair<Double, Double>> recordedVoiced = detectVoicedSegments(recorded.getFrames());
        if (recordedVoiced.isEmpty()) {
            return 5;
        }
        double timingTolerance = this.config.getLyricTimingToleranceSecValue();
        double totalContourScore = 0.0d;
        int coveredLines = 0;
        // A line counts as covered by the first segment that overlaps it; the `break` makes sure a
        // line is counted, and its contour added, only once even when several segments touch it.
        for (LyricLine line : lyricData.getLineList()) {
            for (Pair<Double, Double> segment : recordedVoiced) {
                if (segment.getFirst() < line.getEndTimeValue() + timingTolerance && segment.getSecond() > line.getStartTimeValue() - timingTolerance) {
                    coveredLines++;
                    // 旋律轮廓评分（带伴奏自评模式不计算）
                    if (original != null && (!this.config.hasAccompanimentFlag() || this.config.hasMidiReferenceFlag())) {
                        totalContourScore += contourSimilarity(original.getFrames(), recorded.getFrames(), line.getStartTimeValue(), line.getEndTimeValue(), timingTolerance);
                    }
                    break;
                }
            }
        }
        double covered = coveredLines;
        double coverageRatio = covered / lyricData.getLineList().size();
        // In self mode, or when no line is covered, the score is the covered percentage. Otherwise
        // it is half coverage and half the mean contour of covered lines. Example: 8 of 10 lines
        // covered with contour total 560 gives (80×0.5 + 70×0.5) = 75.
        return (this.config.hasAccompanimentFlag() && !this.config.hasMidiReferenceFlag()) || coveredLines <= 0
                ? RangesKt.coerceIn((int) (coverageRatio * 100), 0, 100)
                : RangesKt.coerceIn((int) ((int) (coverageRatio * 100) * 0.5d + (int) (totalContourScore / covered) * 0.5d), 0, 100);
    }

    // Returns 1.0 when either duration is missing or non-positive. Otherwise it bands the ratio
    // recorded/original: 0.4–2.0 gives 1.0, 0.2–3.0 gives 0.9, 0.1–5.0 gives 0.75, and anything
    // else gives 0.55. Example: a 60 s original and a 150 s recording give a ratio of 2.5 and a
    // factor of 0.9.
    public final float durationFactor(VocalFeatureTrack original, VocalFeatureTrack recorded) {
        double origDurSec = original.getMetadata().getDurationMs() / 1000.0d;
        double recDurSec = recorded.getMetadata().getDurationMs() / 1000.0d;
        if (origDurSec <= 0.0d || recDurSec <= 0.0d) {
            return 1.0f;
        }
        double ratio = recDurSec / origDurSec;
        if (0.4d <= ratio && ratio <= 2.0d) {
            return 1.0f;
        }
        if (0.2d <= ratio && ratio <= 3.0d) {
            return 0.9f;
        }
        return (0.1d <= ratio && ratio <= 5.0d) ? 0.75f : 0.55f;
    }

    // Scores loudness agreement over aligned frame pairs. Each side is normalised by its own peak,
    // so overall volume does not matter. The method blends 60% of the mean per-pair bucket score
    // with 40% of the correlation of the two normalised energy curves.
    public final int energyScore(List<FramePair> alignedFrames) {
        if (alignedFrames.isEmpty()) {
            return 50;
        }
        // The list is non-empty past the guard above, so a maximum is always found here; the 1.0
        // fallback below only covers the null case.
        Double origMax = null;
        Iterator<FramePair> it = alignedFrames.iterator();
        if (it.hasNext()) {
            double maxEnergy = it.next().getOriginalFrame().getEnergyValue();
            while (it.hasNext()) {
                maxEnergy = Math.max(maxEnergy, it.next().getOriginalFrame().getEnergyValue());
            }
            origMax = maxEnergy;
        }
        double origMaxEnergy = origMax != null ? origMax : 1.0d;
        Double recMax = null;
        Iterator<FramePair> recIterator = alignedFrames.iterator();
        if (recIterator.hasNext()) {
            double maxEnergy = recIterator.next().getRecordedFrame().getEnergyValue();
            while (recIterator.hasNext()) {
                maxEnergy = Math.max(maxEnergy, recIterator.next().getRecordedFrame().getEnergyValue());
            }
            recMax = maxEnergy;
        }
        double recMaxEnergy = recMax != null ? recMax : 1.0d;
        // A non-positive peak would make normalisation meaningless or flip signs, so either side
        // peaking at or below zero returns the neutral 50.
        if (origMaxEnergy <= 0.0d || recMaxEnergy <= 0.0d) {
            return 50;
        }
        List<Double> energyScores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alignedFrames, 10));
        for (FramePair pair : alignedFrames) {
            // Example: normalised energies 0.8 and 0.6 differ by 0.2, which falls in the `< 0.25`
            // band and scores 88.
            double diff = Math.abs((pair.getOriginalFrame().getEnergyValue() / origMaxEnergy) - (pair.getRecordedFrame().getEnergyValue() / recMaxEnergy));
            double frameScore = diff < 0.15d ? 100.0d : diff < 0.25d ? 88.0d : diff < 0.35d ? 75.0d : diff < 0.5d ? 60.0d : diff < 0.65d ? 45.0d : diff < 0.8d ? 32.0d : 20.0d;
            energyScores.add(frameScore);
        }
        List<Double> origNorm = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alignedFrames, 10));
        for (FramePair pair : alignedFrames) {
            origNorm.add(pair.getOriginalFrame().getEnergyValue() / origMaxEnergy);
        }
        List<Double> recNorm = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alignedFrames, 10));
        for (FramePair pair : alignedFrames) {
            recNorm.add(pair.getRecordedFrame().getEnergyValue() / recMaxEnergy);
        }
        // The correlation in −1..1 is mapped linearly to 0..100, so r=0.5 gives 75 and an
        // uncorrelated pair gives 50.
        double contour = RangesKt.coerceIn(((correlation(origNorm, recNorm) + 1) / 2) * 100, 0.0d, 100.0d);
        // Example: a mean bucket score of 88 and a contour of 75 give 52.8 + 30 = 82.8, truncated
        // to 82.
        return RangesKt.coerceIn((int) ((CollectionsKt.averageOfDouble(energyScores) * 0.6d) + (contour * 0.4d)), 0, 100);
    }

    // Local DTW cost for two frames: the absolute MIDI-number difference when both are
    // non-negative, a fixed 5 when either is negative, plus ten times the energy difference.
    // Example: notes 60 and 62 with energies 0.3 and 0.5 cost about 2 + 2 = 4.
    public final double frameCost(VocalFeatureFrame orig, VocalFeatureFrame rec) {
        double pitchCost;
        if (orig.getMidiNoteNumberValue() >= 0 && rec.getMidiNoteNumberValue() >= 0) {
            pitchCost = Math.abs(orig.getMidiNoteNumberValue() - rec.getMidiNoteNumberValue());
        } else {
            pitchCost = 5.0d;
        }
        // 能量差异
        double energyDiff = Math.abs(orig.getEnergyValue() - rec.getEnergyValue());
        // 代价 = 音高差 + 能量差 * 10
        return pitchCost + (energyDiff * 10);
    }

    // Stability is measured on the recorded frame of each pair, using the absolute cent deviation.
    // The original frame only serves as a filter, since both frames need a non-negative MIDI
    // number. The score is 70% from the mean deviation band and 30% from how much that deviation
    // varies. Returns 50 when there are no pairs or none pass the filter.
    public final int stabilityScore(List<FramePair> pairs) {
        if (pairs.isEmpty()) {
            return 50;
        }
        List<FramePair> voicedPairs = new ArrayList<>();
        for (FramePair pair : pairs) {
            if (pair.getOriginalFrame().getMidiNoteNumberValue() >= 0 && pair.getRecordedFrame().getMidiNoteNumberValue() >= 0) {
                voicedPairs.add(pair);
            }
        }
        if (voicedPairs.isEmpty()) {
            return 50;
        }
        List<Double> devAbs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(voicedPairs, 10));
        for (FramePair pair : voicedPairs) {
            // Taking absolute values makes sharp and flat deviations count alike, so they cannot
            // cancel in the mean.
            devAbs.add(Math.abs(pair.getRecordedFrame().getCentDeviationValue()));
        }
        double avgDevAbs = CollectionsKt.averageOfDouble(devAbs);

        // 使用绝对值评分（与音准一致）
        int meanScore = avgDevAbs <= 10.0d ? 100 : avgDevAbs <= 15.0d ? 95 : avgDevAbs <= 20.0d ? 85 : avgDevAbs <= 25.0d ? 75 : avgDevAbs <= 30.0d ? 65 : avgDevAbs <= 35.0d ? 55 : avgDevAbs <= 40.0d ? 45 : avgDevAbs <= 45.0d ? 35 : 20;
        // Population standard deviation of the absolute deviations (squared differences averaged
        // over n); with a single value it stays 0 and scores 100.
        double stdDev = 0.0d;
        if (devAbs.size() > 1) {
            double avg = CollectionsKt.averageOfDouble(devAbs);
            List<Double> squaredDiffs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devAbs, 10));
            for (Double value : devAbs) {
                double diff = value - avg;
                squaredDiffs.add(diff * diff);
            }
            double variance = CollectionsKt.averageOfDouble(squaredDiffs);
            stdDev = Math.sqrt(variance);
        }
        int stdDevScore = stdDev <= 5.0d ? 100 : stdDev <= 10.0d ? 90 : stdDev <= 15.0d ? 75 : stdDev <= 20.0d ? 60 : stdDev <= 30.0d ? 45 : 25;
        // Example: a mean deviation of 18 cents gives 85, a spread of 12 gives 75, and 85×0.7 +
        // 75×0.3 = 82.
        double raw = (meanScore * 0.7d) + (stdDevScore * 0.3d);
        return RangesKt.coerceIn((int) raw, 0, 100);
    }

    // Per lyric line: 5 when no recorded voiced segment overlaps it. Otherwise it blends contour
    // similarity (50%), the start-time gap to the nearest segment (25%) and how much of the line
    // that segment overlaps (25%). The result is the mean over all lines, clamped to 0..100.
    public final int lyricAlignmentScore(LyricData lyricData, VocalFeatureTrack recorded, VocalFeatureTrack original) {
        int result = 50;
        if (lyricData.getLineList().isEmpty()) {
            return 50;
        }
        // 歌词评分只检测录制中的有声段落
        List<Pair<Double, Double>> voicedSegments = detectVoicedSegments(recorded.getFrames());
        Log.d(TAG, "歌词校准: " + voicedSegments.size() + " 个有声段, " + lyricData.getLineList().size() + " 行歌词, recorded帧=" + recorded.getFrames().size());
        // This loop only logs each segment's bounds; the index guard throws if the counter ever
        // wraps past `Integer.MAX_VALUE`.
        if (!voicedSegments.isEmpty()) {
            int idx = 0;
            for (Pair<Double, Double> segment : voicedSegments) {
                int i = idx;
                idx++;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{segment.getFirst()}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{segment.getSecond()}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                Log.d(TAG, "  有声段[" + i + "]: " + format + "s ~ " + format2 + "s");
            }
        }
        // No voiced segment anywhere gives the floor 5 before any line is examined.
        if (voicedSegments.isEmpty()) {
            return 5;
        }
        double timingTolerance = this.config.getLyricTimingToleranceSecValue();
        int lineCount = 0;
        double totalScore = 0.0d;
        for (LyricLine line : lyricData.getLineList()) {
            lineCount++;
            boolean hasOverlap = false;
            for (Pair<Double, Double> segment : voicedSegments) {
                if (segment.getFirst() < line.getEndTimeValue() + timingTolerance && segment.getSecond() > line.getStartTimeValue() - timingTolerance) {
                    hasOverlap = true;
                    break;
                }
            }
            if (!hasOverlap) {
                totalScore += 5.0d;
                continue;
            }
            // 找起始时间最接近的有声段落
            Pair<Double, Double> nearest = null;
            double minDiff = 0.0d;
            // The nearest segment is chosen by start-time distance over all segments, not only the
            // overlapping ones; `Double.compare(minDiff, diff) > 0` means strictly closer, so the
            // first segment wins ties.
            for (Pair<Double, Double> segment : voicedSegments) {
                double diff = Math.abs(segment.getFirst() - line.getStartTimeValue());
                if (nearest == null || Double.compare(minDiff, diff) > 0) {
                    nearest = segment;
                    minDiff = diff;
                }
            }
            if (nearest == null) {
                continue;
            }
            // 50%旋律轮廓 + 25%起始时间差 + 25%时长覆盖
            double timeDiff = Math.abs(nearest.getFirst() - line.getStartTimeValue());
            // Example: the nearest segment starts 1.2 s from the line start, which falls in the `<
            // 1.5` band and scores 82.
            double timeScore = timeDiff < 0.5d ? 100.0d : timeDiff < 1.0d ? 92.0d : timeDiff < 1.5d ? 82.0d : timeDiff < 2.0d ? 70.0d : timeDiff < 3.0d ? 55.0d : timeDiff < 4.0d ? 40.0d : 20.0d;
            // Overlap is measured against the line's exact bounds without the tolerance, then
            // divided by line duration and clamped to 0..3; a line with zero duration keeps the
            // ratio 1.0.
            double overlapSec = overlap(nearest.getFirst(), nearest.getSecond(), line.getStartTimeValue(), line.getEndTimeValue());
            double durationRatio = 1.0d;
            if (line.getDurationValue() > 0.0d) {
                durationRatio = RangesKt.coerceIn(overlapSec / line.getDurationValue(), 0.0d, 3.0d);
            }
            double durScore = 100.0d;
            // Ratios 0.5–1.5 score 100; outside that, 0.3–2.0 gives 85, 0.2–2.5 gives 65, and the
            // rest gives 30. Example: a ratio of 0.4 gives 85.
            if (!(0.5d <= durationRatio && durationRatio <= 1.5d)) {
                durScore = (0.3d <= durationRatio && durationRatio <= 2.0d) ? 85.0d : (0.2d <= durationRatio && durationRatio <= 2.5d) ? 65.0d : 30.0d;
            }
            // With no original track the contour part is a fixed 50, so the line is judged only on
            // timing and overlap.
            double contourScore = original != null ? contourSimilarity(original.getFrames(), recorded.getFrames(), line.getStartTimeValue(), line.getEndTimeValue(), timingTolerance) : 50.0d;
            // Example: contour 60, time 82 and duration 85 give 30 + 20.5 + 21.25 = 71.75 for the
            // line.
            double raw = (contourScore * 0.5d) + (timeScore * 0.25d) + (durScore * 0.25d);
            totalScore += raw;
        }
        // The average includes the 5-point lines, so each uncovered line pulls the result down in
        // proportion.
        if (lineCount > 0) {
            result = RangesKt.coerceIn((int) (totalScore / lineCount), 0, 100);
        }
        Log.d(TAG, "歌词校准最终得分: " + result);
        return result;
    }

    // DTW cost for a note pair: 2 per semitone, 5 per second of onset difference and 3 per second
    // of duration difference. Example: 1 semitone, 0.2 s onset gap and 0.1 s length gap give 2 + 1
    // + 0.3 = 3.3.
    public final double noteCost(MidiNote orig, MidiNote rec) {
        double pitchScore = (double) Math.abs(orig.getNoteNumberValue() - rec.getNoteNumberValue()) * 2;
        double timeScore = Math.abs(orig.getStartTimeValue() - rec.getStartTimeValue()) * 5;
        double durationScore = Math.abs(orig.getDurationValue() - rec.getDurationValue()) * 3;
        return pitchScore + timeScore + durationScore;
    }

    // Length of the intersection of two intervals, never negative. Example: [1,4] and [3,6] give
    // 1, and disjoint intervals give 0.
    public final double overlap(double startA, double endA, double startB, double endB) {
        return Math.max(0.0d, Math.min(endA, endB) - Math.max(startA, startB));
    }

    // Blends note-level and frame-level accuracy, with -1 marking a part that could not be
    // computed. Both parts present gives 60/40. Only one part present uses that part alone.
    // Neither part present keeps 50. Both inputs empty also returns 50.
    public final int pitchAccuracy(List<NotePair> pairs, List<FramePair> alignFrames) {
        int result = 50;
        if (pairs.isEmpty() && alignFrames.isEmpty()) {
            return 50;
        }
        // 音符级准度
        double noteAccuracy = -1.0d;
        if (!pairs.isEmpty()) {
            List<Double> noteScores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
            for (NotePair pair : pairs) {
                int semitoneDiff = Math.abs(pair.getOriginalNote().getNoteNumberValue() - pair.getRecordedNote().getNoteNumberValue());
                // Exact semitone distance is scored by a table: 0 gives 100, 1 gives 92, and so on
                // down to 5, then 6–7 give 28, 8–12 give 15, and anything larger gives 5. Example:
                // 6 semitones scores 28.
                double noteScore = semitoneDiff == 0 ? 100.0d : semitoneDiff == 1 ? 92.0d : semitoneDiff == 2 ? 80.0d : semitoneDiff == 3 ? 68.0d : semitoneDiff == 4 ? 55.0d : semitoneDiff == 5 ? 42.0d : semitoneDiff <= 7 ? 28.0d : semitoneDiff <= 12 ? 15.0d : 5.0d;
                noteScores.add(noteScore);
            }
            noteAccuracy = CollectionsKt.averageOfDouble(noteScores);
        }
        // 帧级准度
        double frameAccuracy = -1.0d;
        if (!alignFrames.isEmpty()) {
            List<Double> frameScores = new ArrayList<>();
            for (FramePair pair : alignFrames) {
                // Frames where either side has a negative MIDI number are skipped; if every pair
                // is skipped the frame part stays -1 and only notes decide.
                if (pair.getOriginalFrame().getMidiNoteNumberValue() >= 0 && pair.getRecordedFrame().getMidiNoteNumberValue() >= 0) {
                    double semitoneDiff = PitchConverter.INSTANCE.toSemitoneInterval(pair.getOriginalFrame().getPitchHzValue(), pair.getRecordedFrame().getPitchHzValue());
                    frameScores.add(pitchErrorScore(semitoneDiff));
                }
            }
            if (!frameScores.isEmpty()) {
                frameAccuracy = CollectionsKt.averageOfDouble(frameScores);
            }
        }
        // Example: note accuracy 80 and frame accuracy 90 give 48 + 36 = 84.
        if (noteAccuracy >= 0.0d && frameAccuracy >= 0.0d) {
            result = (int) ((noteAccuracy * 0.6d) + (frameAccuracy * 0.4d));
        } else if (noteAccuracy >= 0.0d) {
            result = (int) noteAccuracy;
        } else if (frameAccuracy >= 0.0d) {
            result = (int) frameAccuracy;
        }
        return RangesKt.coerceIn(result, 0, 100);
    }

    // Rhythm per note pair: the onset error after removing the overall shift (60%) and the
    // duration ratio (40%), averaged over pairs; empty input gives 50.
    public final int rhythmScore(List<NotePair> pairs) {
        if (pairs.isEmpty()) {
            return 50;
        }
        // 计算整体时间偏移（用户可能从不同位置开始唱）
        List<Double> timeOffsets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (NotePair pair : pairs) {
            timeOffsets.add(pair.getRecordedNote().getStartTimeValue() - pair.getOriginalNote().getStartTimeValue());
        }
        List<Double> sortedOffsets = CollectionsKt.sorted(timeOffsets);
        // The element at index size/2 of the sorted offsets is used as the median, so an even
        // count takes the upper middle value (index 2 of 4). This makes a constant lead or lag of
        // the whole recording cost nothing.
        double medianOffset = sortedOffsets.get(timeOffsets.size() / 2);
        // 核心判分：节奏得分 = (0.6 * 时间得分) + (0.4 * 时长得分)
        List<Double> pairScores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (NotePair pair : pairs) {
            // Example: offsets 0.4, 0.5, 0.5 and 1.3 s give a median of 0.5. The 1.3 s pair then
            // has an 800 ms adjusted error and scores 68 for time.
            double adjustedError = Math.abs((pair.getRecordedNote().getStartTimeValue() - pair.getOriginalNote().getStartTimeValue()) - medianOffset) * 1000;
            // The duration ratio is recorded over original; an original duration of 0 forces the
            // ratio to 1.0, which scores 100. Example: a ratio of 0.45 gives 80.
            double ratio = pair.getOriginalNote().getDurationValue() > 0.0d ? pair.getRecordedNote().getDurationValue() / pair.getOriginalNote().getDurationValue() : 1.0d;
            // 时间准度得分
            double timeScore = adjustedError <= 200.0d ? 100.0d : adjustedError <= 400.0d ? 90.0d : adjustedError <= 600.0d ? 80.0d : adjustedError <= 1000.0d ? 68.0d : adjustedError <= 1500.0d ? 55.0d : adjustedError <= 2000.0d ? 42.0d : adjustedError <= 3000.0d ? 30.0d : 18.0d;
            // 时长准度得分
            double durationScore = (0.5d <= ratio && ratio <= 1.5d) ? 100.0d : (0.3d <= ratio && ratio <= 2.0d) ? 80.0d : (0.2d <= ratio && ratio <= 2.5d) ? 60.0d : (0.1d <= ratio && ratio <= 3.0d) ? 40.0d : 25.0d;
            // Example: a time score of 68 and a duration score of 80 give 40.8 + 32 = 72.8 for
            // that pair.
            double finalRhythm = (timeScore * 0.6d) + (durationScore * 0.4d);
            pairScores.add(finalRhythm);
        }
        double raw = CollectionsKt.averageOfDouble(pairScores);
        return RangesKt.coerceIn((int) raw, 0, 100);
    }

    // Self-mode energy: 50% voiced-frame coverage of the whole recording and 50% smoothness of
    // successive peak-normalised energies. Returns 50 with no voiced frames or a non-positive
    // peak. The frame list cannot be empty at the coverage division, because voiced frames exist.
    public final int selfEnergyScore(VocalFeatureTrack recorded) {
        List<VocalFeatureFrame> voiced = new ArrayList<>();
        for (VocalFeatureFrame frame : recorded.getFrames()) {
            if (frame.isVoicedValue()) {
                voiced.add(frame);
            }
        }
        if (voiced.isEmpty()) {
            return 50;
        }
        List<Double> energies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(voiced, 10));
        for (VocalFeatureFrame frame : voiced) {
            energies.add(frame.getEnergyValue());
        }
        Double maxEnergy = CollectionsKt.maxOrNull(energies);
        double maxEnergyValue = maxEnergy != null ? maxEnergy : 0.0d;
        if (maxEnergyValue <= 0.0d) {
            return 50;
        }
        // 有声覆盖率
        double voicedRatio = (double) voiced.size() / recorded.getFrames().size();
        // Bands use strict `>`: a ratio of 0.35 gives 90, and exactly 0.4 also gives 90.
        int coverageScore = voicedRatio > 0.4d ? 100 : voicedRatio > 0.3d ? 90 : voicedRatio > 0.2d ? 78 : voicedRatio > 0.1d ? 62 : 45;
        // 能量平滑度
        List<Double> normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(energies, 10));
        for (Double energy : energies) {
            normalized.add(energy / maxEnergyValue);
        }
        int smoothCount = 0;
        int size = normalized.size();
        for (int i = 1; i < size; i++) {
            // Neighbours are taken in list order of voiced frames, so two frames separated by
            // unvoiced frames still count as adjacent; a step below 0.3 of the peak counts as
            // smooth.
            if (Math.abs(normalized.get(i) - normalized.get(i - 1)) < 0.3d) {
                smoothCount++;
            }
        }
        // A single voiced frame has no steps and counts as fully smooth, which scores 92.
        double smoothRatio = normalized.size() > 1 ? (double) smoothCount / (normalized.size() - 1) : 1.0d;
        int smoothScore = smoothRatio > 0.8d ? 92 : smoothRatio > 0.6d ? 82 : smoothRatio > 0.4d ? 68 : 50;
        // Example: coverage 90 and smoothness 82 give 86.
        double raw = (coverageScore * 0.5d) + (smoothScore * 0.5d);
        return RangesKt.coerceIn((int) raw, 0, 100);
    }

    // Self-mode stability from recorded frames that are voiced and have a non-negative MIDI
    // number. It uses the mean absolute cent deviation and its population spread, weighted 60/40
    // with slightly different bands from `stabilityScore`. Returns 50 when no frame qualifies.
    public final int selfStabilityScore(VocalFeatureTrack recorded) {
        List<VocalFeatureFrame> validFrames = new ArrayList<>();
        for (VocalFeatureFrame frame : recorded.getFrames()) {
            if (frame.isVoicedValue() && frame.getMidiNoteNumberValue() >= 0) {
                validFrames.add(frame);
            }
        }
        if (validFrames.isEmpty()) {
            return 50;
        }
        List<Double> centDeviations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validFrames, 10));
        for (VocalFeatureFrame frame : validFrames) {
            centDeviations.add(Math.abs(frame.getCentDeviationValue()));
        }
        double meanDev = CollectionsKt.averageOfDouble(centDeviations);
        // 均值评分
        int meanScore = meanDev <= 10.0d ? 100 : meanDev <= 15.0d ? 92 : meanDev <= 20.0d ? 84 : meanDev <= 25.0d ? 76 : meanDev <= 30.0d ? 66 : meanDev <= 35.0d ? 56 : meanDev <= 40.0d ? 46 : 32;
        // 标准差
        double stdDev = 0.0d;
        if (centDeviations.size() > 1) {
            List<Double> squaredDiffs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(centDeviations, 10));
            for (Double value : centDeviations) {
                double diff = value - meanDev;
                squaredDiffs.add(diff * diff);
            }
            double variance = CollectionsKt.averageOfDouble(squaredDiffs);
            stdDev = Math.sqrt(variance);
        }
        // Example: a mean of 22 cents scores 76 and a spread of 8 scores 88, giving 45.6 + 35.2 =
        // 80.8, truncated to 80.
        int stdDevScore = stdDev <= 5.0d ? 100 : stdDev <= 10.0d ? 88 : stdDev <= 15.0d ? 76 : stdDev <= 20.0d ? 62 : stdDev <= 30.0d ? 48 : 32;
        double raw = (meanScore * 0.6d) + (stdDevScore * 0.4d);
        return RangesKt.coerceIn((int) raw, 0, 100);
    }

    // Self-mode pitch: 40% smoothness of MIDI-number steps between successive qualifying frames,
    // 40% mean absolute cent deviation, and 20% share of qualifying frames among all frames.
    // Returns 50 when none qualify.
    public final int selfPitchAccuracy(VocalFeatureTrack recorded) {
        List<VocalFeatureFrame> voicedFrames = new ArrayList<>();
        for (VocalFeatureFrame frame : recorded.getFrames()) {
            if (frame.isVoicedValue() && frame.getMidiNoteNumberValue() >= 0) {
                voicedFrames.add(frame);
            }
        }
        if (voicedFrames.isEmpty()) {
            return 50;
        }
        // 相邻帧跳变
        double jumpSum = 0.0d;
        int jumpCount = 0;
        int size = voicedFrames.size();
        for (int i = 1; i < size; i++) {
            int diff = Math.abs(voicedFrames.get(i).getMidiNoteNumberValue() - voicedFrames.get(i - 1).getMidiNoteNumberValue());
            // Steps larger than 12 semitones are left out of the average entirely; if every step
            // is left out, `avgJump` stays 0 and the smoothness part scores 100.
            if (diff <= 12) {
                jumpSum += diff;
                jumpCount++;
            }
        }
        double avgJump = jumpCount > 0 ? jumpSum / jumpCount : 0.0d;
        int smoothScore = avgJump <= 0.5d ? 100 : avgJump <= 1.0d ? 92 : avgJump <= 1.5d ? 84 : avgJump <= 2.0d ? 76 : avgJump <= 3.0d ? 65 : avgJump <= 4.0d ? 52 : 38;
        // 音分偏差绝对值
        List<Double> centDeviations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(voicedFrames, 10));
        for (VocalFeatureFrame frame : voicedFrames) {
            centDeviations.add(Math.abs(frame.getCentDeviationValue()));
        }
        double meanDev = CollectionsKt.averageOfDouble(centDeviations);
        int centScore = meanDev <= 12.0d ? 100 : meanDev <= 18.0d ? 90 : meanDev <= 25.0d ? 78 : meanDev <= 32.0d ? 66 : meanDev <= 40.0d ? 52 : 38;
        // 有声比例
        double voiceRatio = (double) voicedFrames.size() / recorded.getFrames().size();
        // Example: 35% qualifying frames gives 90.
        int coverageScore = voiceRatio > 0.4d ? 100 : voiceRatio > 0.3d ? 90 : (voiceRatio > 0.2d ? 78 : (voiceRatio > 0.1d ? 62 : 45));
        // Example: smoothness 84, cents 78 and coverage 90 give 33.6 + 31.2 + 18 = 82.8, truncated
        // to 82.
        double raw = (smoothScore * 0.4d) + (centScore * 0.4d) + (coverageScore * 0.2d);
        return RangesKt.coerceIn((int) raw, 0, 100);
    }

    // Self-mode rhythm from the recording's notes only. It takes the coefficient of variation of
    // onset-to-onset gaps (70%) and a band on the mean note length (30%). Fewer than 2 notes, or
    // no usable gap, gives 60.
    public final int selfRhythmScore(VocalFeatureTrack recorded) {
        List<MidiNote> notes = recorded.getMidiNotes();
        if (notes.size() < 2) {
            return 60;
        }
        Iterable range = RangesKt.until(1, notes.size());
        List<Double> intervals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            int index = ((IntIterator) it).nextInt();
            double intervalDur = notes.get(index).getStartTimeValue() - notes.get(index - 1).getStartTimeValue();
            intervals.add(intervalDur);
        }
        List<Double> validIntervals = new ArrayList<>();
        for (Double interval : intervals) {
            // Gaps of zero or less, and gaps of 5 s or more, are discarded, so overlapping or
            // unsorted onsets and long pauses do not affect the spread.
            if (interval > 0.0d && interval < 5.0d) {
                validIntervals.add(interval);
            }
        }
        if (validIntervals.isEmpty()) {
            return 60;
        }
        double meanInterval = CollectionsKt.averageOfDouble(validIntervals);
        double stdDev = 0.0d;
        if (validIntervals.size() > 1) {
            List<Double> squaredDiffs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validIntervals, 10));
            for (Double interval : validIntervals) {
                double diff = interval - meanInterval;
                squaredDiffs.add(diff * diff);
            }
            double variance = CollectionsKt.averageOfDouble(squaredDiffs);
            stdDev = Math.sqrt(variance);
        }
        // Coefficient of variation = spread / mean. Example: a mean gap of 0.5 s and a spread of
        // 0.2 s give 0.4, which scores 88.
        double cv = meanInterval > 0.0d ? stdDev / meanInterval : 1.0d;
        // 音符间隔变异系数评分
        int variationScore = cv < 0.3d ? 100 : cv < 0.5d ? 88 : cv < 0.7d ? 76 : cv < 1.0d ? 64 : cv < 1.5d ? 50 : 38;
        // 典型时长
        List<Double> durations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notes, 10));
        for (MidiNote note : notes) {
            durations.add(note.getDurationValue());
        }
        List<Double> validDurs = new ArrayList<>();
        for (Double duration : durations) {
            // Only lengths strictly between 0.02 s and 10 s are averaged; if none remain, the mean
            // defaults to 0.5 s, which scores 90.
            if (duration > 0.02d && duration < 10.0d) {
                validDurs.add(duration);
            }
        }
        double avgDur = validDurs.isEmpty() ? 0.5d : CollectionsKt.averageOfDouble(validDurs);
        int durScore = (0.1d <= avgDur && avgDur <= 2.0d) ? 90 : (0.05d <= avgDur && avgDur <= 3.0d) ? 75 : 50;
        // Example: variation 88 and duration 90 give 61.6 + 27 = 88.6, truncated to 88.
        double raw = (variationScore * 0.7d) + (durScore * 0.3d);
        return RangesKt.coerceIn((int) raw, 0, 100);
    }

    // Coverage used when there are no lyrics: the recorded/original ratio of voiced-frame counts,
    // capped at 1.5 and scaled so 1.5 maps to 100. Example: 900 against 1000 gives 0.9/1.5 = 60.
    // Returns 50 when the original has no voiced frames.
    public final int voicedCoverageScore(VocalFeatureTrack original, VocalFeatureTrack recorded) {
        int origVoiced = 0;
        for (VocalFeatureFrame frame : original.getFrames()) {
            if (frame.isVoicedValue() && ++origVoiced < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        int recVoiced = 0;
        for (VocalFeatureFrame frame : recorded.getFrames()) {
            if (frame.isVoicedValue() && ++recVoiced < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        if (origVoiced == 0) {
            return 50;
        }
        // 录制与原唱有声帧之比，上限1.5
        return RangesKt.coerceIn((int) ((RangesKt.coerceIn((double) recVoiced / origVoiced, 0.0d, 1.5d) / 1.5d) * 100), 0, 100);
    }

    // Similarity of the two tracks inside one time window widened by the tolerance. It combines an
    // energy-curve correlation band, the difference in share of loud frames, and, outside self
    // mode, a melody-shape score from MIDI-number steps. Returns 15 when either side has fewer
    // than 3 frames in the window.
    public final double contourSimilarity(List<VocalFeatureFrame> originalFrames, List<VocalFeatureFrame> recordedFrames, double startTime, double endTime, double timingTolerance) {
        // 提取原唱和录制在对应区间的帧
        List<VocalFeatureFrame> origFrames = new ArrayList<>();
        for (VocalFeatureFrame frame : originalFrames) {
            // Both window ends are inclusive and unvoiced frames are kept, since the energy and
            // loudness parts need silence as well as sound.
            if (frame.getTimestampValue() >= startTime - timingTolerance && frame.getTimestampValue() <= endTime + timingTolerance) {
                origFrames.add(frame);
            }
        }
        List<VocalFeatureFrame> recFrames = new ArrayList<>();
        for (VocalFeatureFrame frame : recordedFrames) {
            if (frame.getTimestampValue() >= startTime - timingTolerance && frame.getTimestampValue() <= endTime + timingTolerance) {
                recFrames.add(frame);
            }
        }
        if (origFrames.size() < 3 || recFrames.size() < 3) {
            return 15.0d;
        }
        // 1. 能量轮廓使用 Pearson 相关
        int targetSize = RangesKt.coerceAtMost(Math.min(origFrames.size(), recFrames.size()), 50);
        // Both energy curves are downsampled to the shorter length, capped at 50, so equal indices
        // refer to matching positions. Example: 120 and 80 frames both become 50 samples.
        List<Double> origEnergyRaw = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(origFrames, 10));
        for (VocalFeatureFrame frame : origFrames) {
            origEnergyRaw.add(frame.getEnergyValue());
        }
        List<Double> origEnergy = downsampleValues(origEnergyRaw, targetSize);
        List<Double> recEnergyRaw = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recFrames, 10));
        for (VocalFeatureFrame frame : recFrames) {
            recEnergyRaw.add(frame.getEnergyValue());
        }
        List<Double> recEnergy = downsampleValues(recEnergyRaw, targetSize);
        // 计算能量峰值
        Double origMax = CollectionsKt.maxOrNull(origEnergy);
        // Peaks come from the downsampled curves; a missing peak cannot occur here, because each
        // list has at least 3 entries.
        double origPeak = origMax != null ? origMax : 1.0d;
        Double recMax = CollectionsKt.maxOrNull(recEnergy);
        double recPeak = recMax != null ? recMax : 1.0d;
        double energyCorr;
        if (origPeak > 0.0d && recPeak > 0.0d) {
            List<Double> origNorm = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(origEnergy, 10));
            for (Double energy : origEnergy) {
                origNorm.add(energy / origPeak);
            }
            List<Double> recNorm = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recEnergy, 10));
            for (Double energy : recEnergy) {
                recNorm.add(energy / recPeak);
            }
            double pearson = correlation(origNorm, recNorm);
            // Pearson correlation bands: 0.7 or more gives 100, 0.5 gives 78, 0.3 gives 55, 0.1
            // gives 35, 0 gives 20, and negative gives 8. Example: r=0.6 gives 78.
            energyCorr = pearson >= 0.7d ? 100.0d : pearson >= 0.5d ? 78.0d : pearson >= 0.3d ? 55.0d : pearson >= 0.1d ? 35.0d : pearson >= 0.0d ? 20.0d : 8.0d;
        } else {
            energyCorr = 30.0d;
        }
        // 2. 有声/无声模式匹配
        int origLoud = 0;
        for (VocalFeatureFrame frame : origFrames) {
            // A frame counts as loud above 15% of its side's peak, and the loud share is taken
            // over all frames in the window.
            if (frame.getEnergyValue() > origPeak * 0.15d) {
                origLoud++;
            }
        }
        double origLoudRatio = (double) origLoud / origFrames.size();
        int recLoud = 0;
        for (VocalFeatureFrame frame : recFrames) {
            if (frame.getEnergyValue() > recPeak * 0.15d) {
                recLoud++;
            }
        }
        // Example: 60% loud in the original and 40% in the recording differ by 0.2, which scores
        // 80.
        double voicingMatch = Math.abs(origLoudRatio - (double) recLoud / recFrames.size());
        // voicing 评分
        double voicingScore = voicingMatch < 0.15d ? 100.0d : voicingMatch < 0.3d ? 80.0d : voicingMatch < 0.45d ? 55.0d : voicingMatch < 0.6d ? 35.0d : 15.0d;
        // 3. 音符变化模式相关
        List<VocalFeatureFrame> origWithNotes = new ArrayList<>();
        for (VocalFeatureFrame frame : origFrames) {
            if (frame.isVoicedValue() && frame.getMidiNoteNumberValue() >= 0) {
                origWithNotes.add(frame);
            }
        }
        List<VocalFeatureFrame> recWithNotes = new ArrayList<>();
        for (VocalFeatureFrame frame : recFrames) {
            if (frame.isVoicedValue() && frame.getMidiNoteNumberValue() >= 0) {
                recWithNotes.add(frame);
            }
        }
        double pitchScore;
        // 带伴奏自评模式不比较音高
        if (origWithNotes.size() >= 3 && recWithNotes.size() >= 3 && (!this.config.hasAccompanimentFlag() || this.config.hasMidiReferenceFlag())) {
            // Both MIDI-number sequences are brought to the same length, between 3 and 30, so the
            // step sequences line up and each has at least two steps.
            int noteTarget = RangesKt.coerceAtMost(Math.min(origWithNotes.size(), recWithNotes.size()), 30);
            List<Double> origNotesRaw = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(origWithNotes, 10));
            for (VocalFeatureFrame frame : origWithNotes) {
                origNotesRaw.add((double) frame.getMidiNoteNumberValue());
            }
            List<Double> origNotes = downsampleValues(origNotesRaw, noteTarget);
            List<Double> recNotesRaw = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recWithNotes, 10));
            for (VocalFeatureFrame frame : recWithNotes) {
                recNotesRaw.add((double) frame.getMidiNoteNumberValue());
            }
            List<Double> recNotes = downsampleValues(recNotesRaw, noteTarget);
            // 计算变化模式（差值序列，上下方向）
            Iterable origRange = RangesKt.until(1, origNotes.size());
            List<Double> origDeltas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(origRange, 10));
            Iterator it = origRange.iterator();
            while (it.hasNext()) {
                int index = ((IntIterator) it).nextInt();
                origDeltas.add(origNotes.get(index) - origNotes.get(index - 1));
            }
            Iterable recRange = RangesKt.until(1, recNotes.size());
            List<Double> recDeltas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recRange, 10));
            Iterator recIterator = recRange.iterator();
            while (recIterator.hasNext()) {
                int index = ((IntIterator) recIterator).nextInt();
                recDeltas.add(recNotes.get(index) - recNotes.get(index - 1));
            }
            if (origDeltas.size() >= 2 && recDeltas.size() >= 2) {
                // The step lists are trimmed to a common length before correlation and direction
                // matching.
                int deltaLen = Math.min(origDeltas.size(), recDeltas.size());
                List<Double> origD = CollectionsKt.take(origDeltas, deltaLen);
                List<Double> recD = CollectionsKt.take(recDeltas, deltaLen);
                double deltaCorr = correlation(origD, recD);
                double corrScore = 100.0d;
                if (!(deltaCorr >= 0.7d)) {
                    corrScore = deltaCorr >= 0.5d ? 75.0d : deltaCorr >= 0.3d ? 48.0d : deltaCorr >= 0.1d ? 25.0d : deltaCorr >= 0.0d ? 10.0d : 3.0d;
                }
                // 方向一致（升/平/降，阈值0.5半音）的比例
                int sameDirection = 0;
                for (int k = 0; k < deltaLen; k++) {
                    double origDelta = origD.get(k);
                    double recDelta = recD.get(k);
                    // Steps are classed as up, flat or down with a ±0.5 semitone dead zone.
                    // Example: +2 against +0.3 is up against flat, so it does not count as a
                    // match.
                    int origDirection = origDelta > 0.5d ? 1 : origDelta < -0.5d ? -1 : 0;
                    int recDirection = recDelta > 0.5d ? 1 : recDelta < -0.5d ? -1 : 0;
                    if (origDirection == recDirection) {
                        sameDirection++;
                    }
                }
                double directionScore = RangesKt.coerceIn((double) sameDirection / deltaLen * 100, 0.0d, 100.0d);
                double meanNoteDiff = Math.abs(CollectionsKt.averageOfDouble(origNotes) - CollectionsKt.averageOfDouble(recNotes));
                // Shape is 55% step correlation and 45% direction match, scaled down when the
                // average MIDI numbers differ. Example: 75 and 80 give 77.25, and a mean gap of 4
                // semitones applies 0.88, giving about 68.
                pitchScore = (corrScore * 0.55d + directionScore * 0.45d)
                        * (meanNoteDiff <= 3.0d ? 1.0d : meanNoteDiff <= 5.0d ? 0.88d : meanNoteDiff <= 7.0d ? 0.72d : meanNoteDiff <= 12.0d ? 0.5d : 0.3d);
            } else {
                pitchScore = -1.0d;
            }
        } else {
            pitchScore = -1.0d;
        }
        // 综合：旋律轮廓
        double combined;
        // With melody shape the weights are 50/30/20. Without it, energy and loudness take 60/40.
        // Example: shape 68, energy 78 and loudness 80 give 34 + 23.4 + 16 = 73.4.
        if (pitchScore >= 0.0d) {
            combined = (0.5d * pitchScore) + (energyCorr * 0.3d) + (0.2d * voicingScore);
        } else {
            combined = (energyCorr * 0.6d) + (0.4d * voicingScore);
        }
        // The formatted values below feed only the debug log line and do not affect the returned
        // score.
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(startTime)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String format2 = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(endTime)}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        int size = origWithNotes.size();
        int size2 = origFrames.size();
        int size3 = recWithNotes.size();
        int size4 = recFrames.size();
        String format3 = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(pitchScore)}, 1));
        Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
        String format4 = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(energyCorr)}, 1));
        Intrinsics.checkNotNullExpressionValue(format4, "format(...)");
        String format5 = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(voicingScore)}, 1));
        Intrinsics.checkNotNullExpressionValue(format5, "format(...)");
        String format6 = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(combined)}, 1));
        Intrinsics.checkNotNullExpressionValue(format6, "format(...)");
        Log.d(TAG, "  contour[" + format + "-" + format2 + "s]: origV=" + size + "/" + size2 + ", recV=" + size3 + "/" + size4 + ", pitch=" + format3 + ", energy=" + format4 + ", voicePat=" + format5 + ", final=" + format6);
        return combined;
    }

    // Finds recorded sound spans. A frame is active if its energy is above 20% of the median
    // energy (at least 1e-4) or it is flagged voiced. A span closes after 5 inactive frames in a
    // row. Spans shorter than 0.1 s are dropped, and spans with gaps under 0.5 s are merged.
    // Returns an empty list for no frames.
    public final List<Pair<Double, Double>> detectVoicedSegments(List<VocalFeatureFrame> frames) {
        List<Pair<Double, Double>> segments = new ArrayList<>();
        if (frames.isEmpty()) {
            return segments;
        }
        List<Double> energies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frames, 10));
        for (VocalFeatureFrame frame : frames) {
            energies.add(frame.getEnergyValue());
        }
        List<Double> sortedEnergies = CollectionsKt.sorted(energies);
        // 阈值：能量中位数的20%
        double threshold = RangesKt.coerceAtLeast(sortedEnergies.get(sortedEnergies.size() / 2) * 0.2d, 1.0E-4d);
        boolean inSegment = false;
        double segStart = -1.0d;
        int silenceCount = 0;
        int minSilence = 5;
        double minDuration = 0.1d;
        int i = 0;
        for (VocalFeatureFrame frame : frames) {
            boolean isVoiced = frame.getEnergyValue() > threshold || frame.isVoicedValue();
            if (isVoiced) {
                if (!inSegment) {
                    segStart = frame.getTimestampValue();
                    inSegment = true;
                }
                silenceCount = 0;
            } else if (inSegment && (silenceCount = silenceCount + 1) >= minSilence) {
                // At the fifth inactive frame, index i−5 is the last active frame before the run,
                // so its timestamp becomes the span end.
                double segEnd = frames.get(RangesKt.coerceAtLeast(i - minSilence, 0)).getTimestampValue();
                if (segEnd - segStart >= minDuration) {
                    segments.add(TuplesKt.to(Double.valueOf(segStart), Double.valueOf(segEnd)));
                }
                inSegment = false;
                silenceCount = 0;
            }
            i++;
        }
        // A span still open at the end is closed at the last frame's timestamp and kept if it
        // lasts at least 0.1 s.
        if (inSegment) {
            double segEnd = CollectionsKt.last(frames).getTimestampValue();
            if (segEnd - segStart >= minDuration) {
                segments.add(TuplesKt.to(Double.valueOf(segStart), Double.valueOf(segEnd)));
            }
        }
        // Merging joins spans separated by less than 0.5 s, so short breaths inside a phrase do
        // not split it.
        List<Pair<Double, Double>> merged = mergeCloseSegments(segments, 0.5d);
        Log.d(TAG, "检测到 " + merged.size() + " 个有声段落");
        return merged;
    }

    // One segment per lyric line, in lyric order. Notes and voiced frames whose start falls in the
    // line window widened by the tolerance are aligned and scored for pitch, rhythm and energy. A
    // lyric timing/contour score is added, and the four are combined with the config weights.
    public final List<MidiSegmentScore> buildLyricSegments(LyricData lyricData, VocalFeatureTrack original, VocalFeatureTrack recorded) {
        List<MidiSegmentScore> segments = new ArrayList<>();
        double timingTolerance = this.config.getLyricTimingToleranceSecValue();
        // 歌词时间评分只检测录制中的有声段落
        List<Pair<Double, Double>> voicedSegments = detectVoicedSegments(recorded.getFrames());
        for (LyricLine line : lyricData.getLineList()) {
            double start = line.getStartTimeValue();
            double end = line.getEndTimeValue();
            // 该歌词行时间窗口内的原唱音符
            List<MidiNote> lineOrig = new ArrayList<>();
            for (MidiNote note : original.getMidiNotes()) {
                // Windows are half-open, [start−tol, end+tol), so with a non-zero tolerance
                // neighbouring lines can share notes and frames.
                if (note.getStartTimeValue() >= start - timingTolerance && note.getStartTimeValue() < end + timingTolerance) {
                    lineOrig.add(note);
                }
            }
            // 该歌词行时间窗口内的录制音符
            List<MidiNote> lineRec = new ArrayList<>();
            for (MidiNote note : recorded.getMidiNotes()) {
                if (note.getStartTimeValue() >= start - timingTolerance && note.getStartTimeValue() < end + timingTolerance) {
                    lineRec.add(note);
                }
            }
            // 该歌词行时间窗口内的原唱有声帧
            List<VocalFeatureFrame> lineOrigFrames = new ArrayList<>();
            for (VocalFeatureFrame frame : original.getFrames()) {
                if (frame.isVoicedValue() && frame.getTimestampValue() >= start - timingTolerance && frame.getTimestampValue() < end + timingTolerance) {
                    lineOrigFrames.add(frame);
                }
            }
            // 该歌词行时间窗口内的录制有声帧
            List<VocalFeatureFrame> lineRecFrames = new ArrayList<>();
            for (VocalFeatureFrame frame : recorded.getFrames()) {
                if (frame.isVoicedValue() && frame.getTimestampValue() >= start - timingTolerance && frame.getTimestampValue() < end + timingTolerance) {
                    lineRecFrames.add(frame);
                }
            }
            // A line with no notes or no voiced frames on either side yields empty pairs, so the
            // scorers below return their neutral 50.
            List<NotePair> notePairs = alignNotes(lineOrig, lineRec);
            List<FramePair> framePairs = alignFrames(lineOrigFrames, lineRecFrames);
            int pitch = pitchAccuracy(notePairs, framePairs);
            int rhythm = rhythmScore(notePairs);
            int energy = energyScore(framePairs);
            boolean hasVoiced = false;
            for (Pair<Double, Double> segment : voicedSegments) {
                if (segment.getFirst() < end + timingTolerance && segment.getSecond() > start - timingTolerance) {
                    hasVoiced = true;
                    break;
                }
            }
            // 起始时间最接近的有声段落
            Pair<Double, Double> nearest = null;
            double minDiff = 0.0d;
            for (Pair<Double, Double> segment : voicedSegments) {
                double diff = Math.abs(segment.getFirst() - start);
                if (nearest == null || Double.compare(minDiff, diff) > 0) {
                    nearest = segment;
                    minDiff = diff;
                }
            }
            double timingScore;
            if (hasVoiced && nearest != null) {
                double startDiff = Math.abs(nearest.getFirst() - start);
                // Start-gap bands as in `lyricAlignmentScore`, except that everything at 3 s or
                // beyond scores 25. Example: a gap of 0.7 s gives 92.
                timingScore = startDiff < 0.5d ? 100.0d : startDiff < 1.0d ? 92.0d : startDiff < 1.5d ? 82.0d : startDiff < 2.0d ? 70.0d : startDiff < 3.0d ? 55.0d : 25.0d;
            } else {
                // A line that no voiced span overlaps gets 0 for timing, unlike the 5 used in
                // `lyricAlignmentScore`.
                timingScore = 0.0d;
            }
            // Line lyric score is 30% timing and 70% contour. Example: timing 92 and contour 70
            // give 27.6 + 49 = 76.6, truncated to 76.
            int lyricAlignmentScore = (int) ((timingScore * 0.3d) + (contourSimilarity(original.getFrames(), recorded.getFrames(), start, end, timingTolerance) * 0.7d));
            // Stability and coverage weights are not part of a segment's overall score; only
            // pitch, rhythm, energy and lyric weights are applied before clamping.
            int overall = RangesKt.coerceIn((int) ((pitch * this.config.getPitchWeight()) + (rhythm * this.config.getRhythmWeight()) + (energy * this.config.getEnergyWeightValue()) + (lyricAlignmentScore * this.config.getLyricWeight())), 0, 100);
            segments.add(new MidiSegmentScore(start, end, overall, pitch, rhythm, energy, lyricAlignmentScore, line.getTextValue(), lineOrig, lineRec));
        }
        return segments;
    }

    // Chooses a fixed message by inclusive thresholds 90/80/70/60/40; anything below 40 gets the
    // last message.
    public final String pitchFeedback(int score) {
        return score >= 90 ? "音准极佳，几乎完美" : score >= 80 ? "音准很好，偶有小偏差" : score >= 70 ? "音准良好，部分音符偏差在1-2个半音内" : score >= 60 ? "音准一般，存在较多音符偏差" : score >= 40 ? "音准偏差较大，需要加强练习" : "音准需要大幅提升";
    }

    // Same threshold scheme as `pitchFeedback`, applied to the rhythm score.
    public final String rhythmFeedback(int score) {
        return score >= 90 ? "节奏精准，与原唱高度一致" : score >= 80 ? "节奏良好，偶有抢拍或拖拍" : score >= 70 ? "节奏基本跟上，部分段落不稳" : score >= 60 ? "节奏偏差明显，需注意拍点" : score >= 40 ? "节奏不稳定，建议跟着节拍器练习" : "节奏偏差较大";
    }

    // Cuts the longer of the two durations into consecutive windows of the configured length, the
    // last possibly shorter. Each window is scored like a lyric line but without a lyric part.
    // Example: 25 s with 10 s windows gives [0,10), [10,20) and [20,25). Returns an empty list
    // when neither duration is positive.
    public final List<MidiSegmentScore> buildFreeSegments(VocalFeatureTrack original, VocalFeatureTrack recorded) {
        double segDur = this.config.getSegmentDurationSec();
        double origDur = original.getMetadata().getDurationMs() / 1000.0d;
        double recDur = recorded.getMetadata().getDurationMs() / 1000.0d;
        double totalDur = Math.max(origDur, recDur);
        if (totalDur <= 0.0d) {
            return CollectionsKt.emptyList();
        }
        List<MidiSegmentScore> segments = new ArrayList<>();
        double end;
        for (double start = 0.0d; start < totalDur; start = end) {
            end = Math.min(start + segDur, totalDur);
            List<MidiNote> segOrig = new ArrayList<>();
            for (MidiNote note : original.getMidiNotes()) {
                if (note.getStartTimeValue() >= start && note.getStartTimeValue() < end) {
                    segOrig.add(note);
                }
            }
            List<MidiNote> segRec = new ArrayList<>();
            for (MidiNote note : recorded.getMidiNotes()) {
                if (note.getStartTimeValue() >= start && note.getStartTimeValue() < end) {
                    segRec.add(note);
                }
            }
            List<VocalFeatureFrame> segOrigFrames = new ArrayList<>();
            for (VocalFeatureFrame frame : original.getFrames()) {
                if (frame.isVoicedValue() && frame.getTimestampValue() >= start && frame.getTimestampValue() < end) {
                    segOrigFrames.add(frame);
                }
            }
            List<VocalFeatureFrame> segRecFrames = new ArrayList<>();
            for (VocalFeatureFrame frame : recorded.getFrames()) {
                if (frame.isVoicedValue() && frame.getTimestampValue() >= start && frame.getTimestampValue() < end) {
                    segRecFrames.add(frame);
                }
            }
            List<NotePair> notePairs = alignNotes(segOrig, segRec);
            List<FramePair> framePairs = alignFrames(segOrigFrames, segRecFrames);
            int pitch = pitchAccuracy(notePairs, framePairs);
            int rhythm = rhythmScore(notePairs);
            int energy = energyScore(framePairs);
            // Only pitch, rhythm and energy weights apply here; the lyric score is stored as 0 and
            // the text as empty.
            int overall = RangesKt.coerceIn((int) ((pitch * this.config.getPitchWeight()) + (rhythm * this.config.getRhythmWeight()) + (energy * this.config.getEnergyWeightValue())), 0, 100);
            segments.add(new MidiSegmentScore(start, end, overall, pitch, rhythm, energy, 0, "", segOrig, segRec));
        }
        return segments;
    }

    // Picks the advice for the lowest sub-score. The candidates are pitch, rhythm, energy and
    // stability, plus lyric timing when `lyricScore` is non-negative and coverage when it is above
    // 0. Ties go to the earliest entry in that order.
    public final String adviceText(int pitch, int rhythm, int energy, int stability, int lyricScore, int coverageScore) {
        List subScores = CollectionsKt.mutableListOf(new Pair[]{TuplesKt.to(pitch, "音准"), TuplesKt.to(rhythm, "节奏"), TuplesKt.to(energy, "气息"), TuplesKt.to(stability, "稳定度")});
        if (lyricScore >= 0) {
            subScores.add(TuplesKt.to(Integer.valueOf(lyricScore), "歌词节拍"));
        }
        if (coverageScore > 0) {
            subScores.add(TuplesKt.to(Integer.valueOf(coverageScore), "覆盖率"));
        }
        // 找得分最低的子项
        Pair weakest = null;
        int minValue = 0;
        for (Object item : subScores) {
            Pair subScore = (Pair) item;
            int value = ((Number) subScore.getFirst()).intValue();
            // `minValue > value` is strict, so an equal later score does not replace the current
            // weakest entry.
            if (weakest == null || minValue > value) {
                weakest = subScore;
                minValue = value;
            }
        }
        String str = weakest != null ? (String) weakest.getSecond() : null;
        if (str == null) {
            str = "综合";
        }
        // The switch matches on the label strings added above; any other label falls to the
        // general message.
        switch (str) {
            case "气息":
                return "建议注意气息控制和音量变化，让情感表达更丰富";
            case "节奏":
                return "建议加强节奏感训练，跟着歌词时间线练习，注意每句的起始拍点";
            case "音准":
                return "建议重点练习音准，可以逐句跟唱原唱，注意高音和转音部分";
            case "稳定度":
                return "建议练习音准的稳定性，减少颤抖和跑调现象";
            case "覆盖率":
                return "有些歌词段落没有唱到，建议完整跟唱全部歌词";
            case "歌词节拍":
                return "建议仔细听原唱的每句歌词起始时间，在正确的时间点开始唱每句歌词";
            default:
                return "继续保持练习，各方面均衡提升";
        }
    }

    // Applies the default for the optional lyric argument: bit value 4 of `mask` replaces
    // `lyricData` with null; `obj` is not read.
    public static MidiScoringResult scoreDefault(MidiVocalScorer midiVocalScorer, VocalFeatureTrack original, VocalFeatureTrack recorded, LyricData lyricData, int mask, Object obj) {
        if ((mask & 4) != 0) {
            lyricData = null;
        }
        return midiVocalScorer.score(original, recorded, lyricData);
    }

    // Bit value 8 of `mask` replaces `lyricData` with null before delegating to `scoreJson`; `obj`
    // is not read.
    public static MidiScoringResult scoreJsonDefault(MidiVocalScorer midiVocalScorer, String originalJson, String recordedJson, VocalFeatureJsonExporter exporter, LyricData lyricData, int mask, Object obj) {
        if ((mask & 8) != 0) {
            lyricData = null;
        }
        return midiVocalScorer.scoreJson(originalJson, recordedJson, exporter, lyricData);
    }

    // Bit value 4 of `mask` makes `original` null, so `lyricCoverageScore` skips contour scoring
    // and returns plain coverage.
    public static int lyricCoverageScoreDefault(MidiVocalScorer midiVocalScorer, LyricData lyricData, VocalFeatureTrack recorded, VocalFeatureTrack original, int mask, Object obj) {
        if ((mask & 4) != 0) {
            original = null;
        }
        return midiVocalScorer.lyricCoverageScore(lyricData, recorded, original);
    }

    // Bit value 4 of `mask` makes `original` null, so `lyricAlignmentScore` uses a fixed contour
    // of 50 per line.
    public static int lyricAlignmentScoreDefault(MidiVocalScorer midiVocalScorer, LyricData lyricData, VocalFeatureTrack recorded, VocalFeatureTrack original, int mask, Object obj) {
        if ((mask & 4) != 0) {
            original = null;
        }
        return midiVocalScorer.lyricAlignmentScore(lyricData, recorded, original);
    }

    // Joins spans in list order whenever the next one starts less than `minGap` after the current
    // end; the merged span keeps the earlier start and the later span's end. Example with 0.5:
    // (1,3), (3.2,5), (6,7) become (1,5), (6,7). Lists of size 0 or 1 are returned as given.
    public final List<Pair<Double, Double>> mergeCloseSegments(List<Pair<Double, Double>> segments, double minGap) {
        if (segments.size() <= 1) {
            return segments;
        }
        List<Pair<Double, Double>> result = new ArrayList<>();
        Pair<Double, Double> current = segments.get(0);
        int i = 1;
        int size = segments.size();
        while (i < size) {
            Pair<Double, Double> next = segments.get(i);
            if (next.getFirst() - current.getSecond() < minGap) {
                current = TuplesKt.to(current.getFirst(), next.getSecond());
            } else {
                result.add(current);
                current = next;
            }
            i++;
        }
        result.add(current);
        return result;
    }

    // Pearson correlation over the first n = min(sizes) values. Returns 0 when n < 2 or either
    // side is constant. Example: [1,2,3] against [2,4,6] gives 1.
    public final double correlation(List<Double> first, List<Double> second) {
        int n = Math.min(first.size(), second.size());
        if (n < 2) {
            return 0.0d;
        }
        double meanFirst = CollectionsKt.averageOfDouble(CollectionsKt.take(first, n));
        double meanSecond = CollectionsKt.averageOfDouble(CollectionsKt.take(second, n));
        double sumSqFirst = 0.0d;
        double sumProduct = 0.0d;
        double sumSqSecond = 0.0d;
        for (int i = 0; i < n; i++) {
            double dx = first.get(i) - meanFirst;
            double dy = second.get(i) - meanSecond;
            sumProduct += dx * dy;
            sumSqFirst += dx * dx;
            sumSqSecond += dy * dy;
        }
        return sumSqFirst > 0.0d && sumSqSecond > 0.0d ? sumProduct / Math.sqrt(sumSqFirst * sumSqSecond) : 0.0d;
    }

    // Picks `targetSize` elements at indices floor(k × size/target); the list itself is returned
    // when it is already small enough. Example: 10 items to 4 uses step 2.5 and picks indices 0,
    // 2, 5, 7.
    public final <T> List<T> downsample(List<? extends T> list, int targetSize) {
        if (list.size() <= targetSize) {
            return (List<T>) list;
        }
        double step = (double) list.size() / targetSize;
        Iterable range = RangesKt.until(0, targetSize);
        ArrayList<T> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            result.add(list.get((int) (((IntIterator) it).nextInt() * step)));
        }
        return result;
    }

    // Same index picking as `downsample`, specialised to `Double` values; used to bring energy and
    // MIDI-number curves to a common length.
    public final List<Double> downsampleValues(List<Double> values, int targetSize) {
        if (values.size() <= targetSize) {
            return values;
        }
        double step = (double) values.size() / targetSize;
        Iterable range = RangesKt.until(0, targetSize);
        ArrayList<Double> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            result.add(values.get((int) (((IntIterator) it).nextInt() * step)).doubleValue());
        }
        return result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    // One step of a frame DTW path: an original frame, a recorded frame, and the cumulative path
    // cost at that cell.
    public static final class FramePair {

        @NotNull
        public final VocalFeatureFrame original;

        @NotNull
        public final VocalFeatureFrame recorded;

        /**
         * Cumulative DTW cost up to this pair, not the local `frameCost`; it grows along the path.
         */
        public final double cost;

        public FramePair(@NotNull VocalFeatureFrame original, @NotNull VocalFeatureFrame recorded, double cost) {
            Intrinsics.checkNotNullParameter(original, "original");
            Intrinsics.checkNotNullParameter(recorded, "recorded");
            this.original = original;
            this.recorded = recorded;
            this.cost = cost;
        }

        /**
         * Default-argument helper for `copy`: bit values 1, 2 and 4 of `i` keep this pair's
         * original frame, recorded frame and cost; `obj` is not read.
         */
        public static FramePair copyDefault(FramePair framePair, VocalFeatureFrame vocalFeatureFrame, VocalFeatureFrame vocalFeatureFrame2, double d, int i, Object obj) {
            if ((i & 1) != 0) {
                vocalFeatureFrame = framePair.original;
            }
            if ((i & 2) != 0) {
                vocalFeatureFrame2 = framePair.recorded;
            }
            if ((i & 4) != 0) {
                d = framePair.cost;
            }
            return framePair.copy(vocalFeatureFrame, vocalFeatureFrame2, d);
        }

        @NotNull
        public final VocalFeatureFrame component1() {
            return this.original;
        }

        @NotNull
        public final VocalFeatureFrame component2() {
            return this.recorded;
        }

        public final double component3() {
            return this.cost;
        }

        @NotNull
        public final FramePair copy(@NotNull VocalFeatureFrame original, @NotNull VocalFeatureFrame recorded, double cost) {
            Intrinsics.checkNotNullParameter(original, "original");
            Intrinsics.checkNotNullParameter(recorded, "recorded");
            return new FramePair(original, recorded, cost);
        }

        /**
         * Equal when both frames are equal and the costs match under `Double.compare`, which
         * treats NaN as equal to itself and 0.0 as different from -0.0.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FramePair)) {
                return false;
            }
            FramePair framePair = (FramePair) other;
            if (!Intrinsics.areEqual(this.original, framePair.original) || !Intrinsics.areEqual(this.recorded, framePair.recorded)) {
                return false;
            }
            int compare = Double.compare(this.cost, framePair.cost);
            return compare == 0;
        }

        public final double getCostValue() {
            return this.cost;
        }

        @NotNull
        public final VocalFeatureFrame getOriginalFrame() {
            return this.original;
        }

        @NotNull
        public final VocalFeatureFrame getRecordedFrame() {
            return this.recorded;
        }

        /**
         * Combines the same three fields that `equals` compares, so equal pairs hash alike.
         */
        @Override
        public int hashCode() {
            return (((this.original.hashCode() * 31) + this.recorded.hashCode()) * 31) + Double.hashCode(this.cost);
        }

        @Override
        @NotNull
        public String toString() {
            VocalFeatureFrame vocalFeatureFrame = this.original;
            VocalFeatureFrame vocalFeatureFrame2 = this.recorded;
            double d = this.cost;
            return "FramePair(original=" + vocalFeatureFrame + ", recorded=" + vocalFeatureFrame2 + ", cost=" + d + ")";
        }
    }

    // One step of a note DTW path: an original note, a recorded note, and the cumulative path cost
    // at that cell.
    public static final class NotePair {

        @NotNull
        public final MidiNote original;

        @NotNull
        public final MidiNote recorded;

        /**
         * Cumulative DTW cost up to this pair, not the local `noteCost`.
         */
        public final double cost;

        public NotePair(@NotNull MidiNote original, @NotNull MidiNote recorded, double cost) {
            Intrinsics.checkNotNullParameter(original, "original");
            Intrinsics.checkNotNullParameter(recorded, "recorded");
            this.original = original;
            this.recorded = recorded;
            this.cost = cost;
        }

        /**
         * Default-argument helper for `copy`: bit values 1, 2 and 4 of `i` keep this pair's
         * original note, recorded note and cost.
         */
        public static NotePair copyDefault(NotePair notePair, MidiNote midiNote, MidiNote midiNote2, double d, int i, Object obj) {
            if ((i & 1) != 0) {
                midiNote = notePair.original;
            }
            if ((i & 2) != 0) {
                midiNote2 = notePair.recorded;
            }
            if ((i & 4) != 0) {
                d = notePair.cost;
            }
            return notePair.copy(midiNote, midiNote2, d);
        }

        @NotNull
        public final MidiNote component1() {
            return this.original;
        }

        @NotNull
        public final MidiNote component2() {
            return this.recorded;
        }

        public final double component3() {
            return this.cost;
        }

        @NotNull
        public final NotePair copy(@NotNull MidiNote original, @NotNull MidiNote recorded, double cost) {
            Intrinsics.checkNotNullParameter(original, "original");
            Intrinsics.checkNotNullParameter(recorded, "recorded");
            return new NotePair(original, recorded, cost);
        }

        /**
         * Field-wise equality, with the cost compared by `Double.compare`, matching `FramePair`.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NotePair)) {
                return false;
            }
            NotePair notePair = (NotePair) other;
            if (!Intrinsics.areEqual(this.original, notePair.original) || !Intrinsics.areEqual(this.recorded, notePair.recorded)) {
                return false;
            }
            int compare = Double.compare(this.cost, notePair.cost);
            return compare == 0;
        }

        public final double getCostValue() {
            return this.cost;
        }

        @NotNull
        public final MidiNote getOriginalNote() {
            return this.original;
        }

        @NotNull
        public final MidiNote getRecordedNote() {
            return this.recorded;
        }

        /**
         * Mixes the same three fields that `equals` uses, so equal note pairs hash alike.
         */
        @Override
        public int hashCode() {
            return (((this.original.hashCode() * 31) + this.recorded.hashCode()) * 31) + Double.hashCode(this.cost);
        }

        @Override
        @NotNull
        public String toString() {
            MidiNote midiNote = this.original;
            MidiNote midiNote2 = this.recorded;
            double d = this.cost;
            return "NotePair(original=" + midiNote + ", recorded=" + midiNote2 + ", cost=" + d + ")";
        }
    }
}
