/*
 * Turns a DTW alignment of original and user audio into one rhythm score per aligned pair.
 * scoreRhythm walks the pairs in order. Unless the mode is ACAPPELLA, it calls scoreAlignedPair
 * for each pair. That method settles the voiced/unvoiced cases itself and otherwise blends
 * computeContourScore with computeSegmentScore, and the segment score calls isSuddenChange once
 * for the original track and once for the user track. The neighbour-based helpers read the pairs
 * at currentIndex - 1 and + 1, so the first and last index get fixed results. The only instance
 * state is the log tag.
 */
package app.lyric;

import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nRhythmScorer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RhythmScorer.kt\ncom/example/agora/ktv/RhythmScorer\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,168:1\n1563#2:169\n1634#2,3:170\n1573#2:173\n1604#2,4:174\n*S KotlinDebug\n*F\n+ 1 RhythmScorer.kt\ncom/example/agora/ktv/RhythmScorer\n*L\n21#1:169\n21#1:170,3\n24#1:173\n24#1:174,4\n*E\n")
public final class RhythmScorer {

    // A rise from at most this pitch to above it counts as a sudden change
    public static final float HIGH_THRESHOLD = 80.0F;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final String tag;

    public RhythmScorer() {
        tag = "RhythmScorer";
    }

    /**
     * Scores whether sudden pitch changes coincide at this index. Both tracks sudden gives 100 and
     * neither gives 70. Only the original sudden gives 30 and only the user sudden gives 40, so
     * missing a change that the original has costs the most.
     */
    public final int computeSegmentScore(int currentIndex, List<DtwAligner.AlignedPair> alignedPairs) {
        int score;
        boolean originalSudden = this.isSuddenChange(currentIndex, alignedPairs, true);
        boolean userSudden = this.isSuddenChange(currentIndex, alignedPairs, false);
        if (originalSudden && userSudden) {
            score = 100;
        } else if (originalSudden && !userSudden) {
            score = 30;
        } else if (!originalSudden && userSudden) {
            score = 40;
        } else {
            score = 70;
        }
        return score;
    }

    // Compares the mean pitch slope of the original and the user around the current point
    public final int computeContourScore(int currentIndex, List<DtwAligner.AlignedPair> alignedPairs) {
        int contourScore;
        // The first and last pairs lack a neighbour on one side, so they get a fixed 70 before any
        // get(currentIndex ± 1) could run out of range.
        if (currentIndex == 0) {
            return 70;
        }
        if (currentIndex == alignedPairs.size() - 1) {
            return 70;
        }
        DtwAligner.AlignedPair previousPoint = alignedPairs.get(currentIndex - 1);
        DtwAligner.AlignedPair currentPoint = alignedPairs.get(currentIndex);
        DtwAligner.AlignedPair nextPoint = alignedPairs.get(currentIndex + 1);
        float originalSlope;
        if (!(previousPoint.getOriginal().getPitch() <= 0.0F)
                && !(currentPoint.getOriginal().getPitch() <= 0.0F)
                && !(nextPoint.getOriginal().getPitch() <= 0.0F)) {
            // The two steps sum to (next - prev) / 2, so original pitches 100, 110, 120 give a
            // slope of 10. A non-positive pitch at any of the three points forces the slope to 0.
            originalSlope = (currentPoint.getOriginal().getPitch() - previousPoint.getOriginal().getPitch() + (nextPoint.getOriginal().getPitch() - currentPoint.getOriginal().getPitch())) / 2;
        } else {
            originalSlope = 0.0F;
        }
        float userSlope;
        if (!(previousPoint.getUser().getPitch() <= 0.0F)
                && !(currentPoint.getUser().getPitch() <= 0.0F)
                && !(nextPoint.getUser().getPitch() <= 0.0F)) {
            userSlope = (currentPoint.getUser().getPitch() - previousPoint.getUser().getPitch() + (nextPoint.getUser().getPitch() - currentPoint.getUser().getPitch())) / 2;
        } else {
            userSlope = 0.0F;
        }
        // Two flat contours count as agreement and score 80. Exactly one flat contour scores 40,
        // which also keeps the division below from dividing by zero.
        if (originalSlope == 0.0F && userSlope == 0.0F) {
            return 80;
        }
        if (originalSlope == 0.0F || userSlope == 0.0F) {
            return 40;
        }
        // The gap between the slopes is scaled by the larger slope magnitude. Slopes 10 and 9 give
        // 1 / 10 = 0.1, which lands in the 100 band. Slopes of opposite sign give a value above 1
        // and land in the 20 band.
        double slopeDiff = Math.abs(originalSlope - userSlope) / Math.max(Math.abs(originalSlope), Math.abs(userSlope));
        if (slopeDiff < 0.2) {
            contourScore = 100;
        } else if (slopeDiff < 0.4) {
            contourScore = 80;
        } else if (slopeDiff < 0.6) {
            contourScore = 60;
        } else if (slopeDiff < 0.8) {
            contourScore = 40;
        } else {
            contourScore = 20;
        }
        return contourScore;
    }

    public final int scoreAlignedPair(AudioFeatures original, AudioFeatures user, int currentIndex, List<DtwAligner.AlignedPair> alignedPairs) {
        // Both sides silent counts as agreement (80). The original singing while the user is
        // silent scores 30, and the reverse scores 40; only two voiced sides go on to the
        // neighbour-based scores.
        if (!original.isVoice() && !user.isVoice()) {
            return 80;
        }
        if (original.isVoice() && !user.isVoice()) {
            return 30;
        }
        if (!original.isVoice() && user.isVoice()) {
            return 40;
        }
        int contourScore = this.computeContourScore(currentIndex, alignedPairs);
        int segmentScore = this.computeSegmentScore(currentIndex, alignedPairs);
        // Weighted 60/40 and truncated by the int cast: contour 80 and segment 70 give 48 + 28 =
        // 76.
        return (int) (contourScore * 0.6 + segmentScore * 0.4);
    }

    /**
     * Returns a list with the same length and order as alignedPairs, so an empty input yields an
     * empty list.
     */
    @NotNull
    public final List<Integer> scoreRhythm(@NotNull List<DtwAligner.AlignedPair> alignedPairs, @NotNull ScoringMode mode, @NotNull ScoringConfig config) {
        Intrinsics.checkNotNullParameter(alignedPairs, "alignedPairs");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(config, "config");
        Log.d(tag, "\u8ba1\u7b97\u8282\u594f\u5f97\u5206, \u5bf9\u9f50\u70b9\u6570\u91cf: " + alignedPairs.size());
        if (mode == ScoringMode.ACAPPELLA) {
            // Without accompaniment every pair gets the same fixed score
            ArrayList<Integer> fixedScores = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(alignedPairs, 10));
            for (DtwAligner.AlignedPair pair : alignedPairs) {
                fixedScores.add(60);
            }
            return fixedScores;
        }
        ArrayList<Integer> scores = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(alignedPairs, 10));
        // index follows the position of pair in the list, because the helpers look up its
        // neighbours by position.
        int index = 0;
        for (DtwAligner.AlignedPair pair : alignedPairs) {
            int nextIndex = index + 1;
            int rhythm = this.scoreAlignedPair(pair.getOriginal(), pair.getUser(), index, alignedPairs);
            // Logs only pairs 0, 100, 200 and so on, which keeps debug output short on long
            // alignments.
            if (index % 100 == 0) {
                Log.d(tag, "\u5bf9\u9f50\u70b9 " + index + ": \u8282\u594f\u5f97\u5206=" + rhythm);
            }
            scores.add(rhythm);
            index = nextIndex;
        }
        return scores;
    }

    @NotNull
    public final String getTag() {
        return this.tag;
    }

    /**
     * True when the chosen track (the original if isOriginal is set, else the user) jumps in pitch
     * at currentIndex. The endpoints, and any non-positive pitch among the three points, return
     * false.
     */
    public final boolean isSuddenChange(int currentIndex, List<DtwAligner.AlignedPair> alignedPairs, boolean isOriginal) {
        boolean result = false;
        if (currentIndex == 0) {
            return false;
        }
        if (currentIndex == alignedPairs.size() - 1) {
            return false;
        }
        float prevPitch = isOriginal ? alignedPairs.get(currentIndex - 1).getOriginal().getPitch() : alignedPairs.get(currentIndex - 1).getUser().getPitch();
        float currentPitch = isOriginal ? alignedPairs.get(currentIndex).getOriginal().getPitch() : alignedPairs.get(currentIndex).getUser().getPitch();
        float nextPitch = isOriginal ? alignedPairs.get(currentIndex + 1).getOriginal().getPitch() : alignedPairs.get(currentIndex + 1).getUser().getPitch();
        if (prevPitch <= 0.0F || currentPitch <= 0.0F || nextPitch <= 0.0F) {
            return false;
        }
        // An upward crossing of the threshold counts however small it is, e.g. 79 to 81.
        if (prevPitch <= HIGH_THRESHOLD && currentPitch > HIGH_THRESHOLD) {
            return true;
        }
        // Relative steps are checked on both sides: prev 200 and current 270 give 70 / 200 = 0.35,
        // above 0.3, so the point is sudden. Both divisors are positive here, which rules out
        // dividing by zero.
        float deltaBefore = Math.abs(currentPitch - prevPitch) / prevPitch;
        float deltaAfter = Math.abs(nextPitch - currentPitch) / currentPitch;
        float threshold = 0.3F;
        if (deltaBefore > threshold || deltaAfter > threshold) {
            result = true;
        }
        return result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
