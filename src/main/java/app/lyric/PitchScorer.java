/*
 * Scores pitch accuracy for each pair of aligned frames on a 0 to 100 scale. intervalScore maps
 * the distance in semitones between two frequencies to a score, and scorePitch applies it to pairs
 * where both frames are voiced and have a pitch, with fixed scores for pairs where only one side
 * is voiced or neither is. Pairs where both are voiced but a pitch is missing get the truncated
 * average of the scored pairs. The returned list matches the input pairs index for index.
 */
package app.lyric;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PitchScorer {
    @NotNull
    public static final String TAG = "PitchScorer";
    @NotNull
    public static final Companion Companion = new Companion();

    // Scores the distance in semitones between the two frequencies
    public final int intervalScore(float origHz, float liveHz) {
        // Semitones are 12 × log2(ratio), and the absolute value makes sharp and flat equal. For
        // example, 230 Hz against 220 Hz gives about 0.77 semitones, which scores 95.
        double semitones = Math.abs(12 * Math.log(liveHz / origHz) / Math.log(2.0d));
        // Each half-semitone band lowers the score by 5, so a whole octave off (12 semitones)
        // scores 0.
        if (semitones <= 0.5d) {
            return 100;
        }
        if (semitones <= 1.0d) {
            return 95;
        }
        if (semitones <= 1.5d) {
            return 90;
        }
        if (semitones <= 2.0d) {
            return 85;
        }
        if (semitones <= 2.5d) {
            return 80;
        }
        if (semitones <= 3.0d) {
            return 75;
        }
        if (semitones <= 3.5d) {
            return 70;
        }
        if (semitones <= 4.0d) {
            return 65;
        }
        if (semitones <= 4.5d) {
            return 60;
        }
        if (semitones <= 5.0d) {
            return 55;
        }
        if (semitones <= 5.5d) {
            return 50;
        }
        if (semitones <= 6.0d) {
            return 45;
        }
        if (semitones <= 6.5d) {
            return 40;
        }
        if (semitones <= 7.0d) {
            return 35;
        }
        if (semitones <= 7.5d) {
            return 30;
        }
        if (semitones <= 8.0d) {
            return 25;
        }
        if (semitones <= 8.5d) {
            return 20;
        }
        if (semitones <= 9.0d) {
            return 15;
        }
        if (semitones <= 9.5d) {
            return 10;
        }
        return semitones <= 10.0d ? 5 : 0;
    }

    @NotNull
    public final List<Integer> scorePitch(@NotNull List<DtwAligner.AlignedPair> alignedPairs, @NotNull ScoringMode mode, @NotNull ScoringConfig config) {
        Log.d(TAG, "计算音准得分, 对齐点: " + alignedPairs.size());
        // Only pairs where both pitches are positive count toward the average used as a fallback
        // below.
        List<DtwAligner.AlignedPair> validPairs = new ArrayList<>();
        for (DtwAligner.AlignedPair pair : alignedPairs) {
            if (pair.getOriginal().getPitch() > 0.0f && pair.getUser().getPitch() > 0.0f) {
                validPairs.add(pair);
            }
        }
        Log.d(TAG, "有效音高对: " + validPairs.size() + "/" + alignedPairs.size());
        // With no scorable pairs, every pair gets 0; an empty input gives an empty list.
        if (validPairs.isEmpty()) {
            Log.w(TAG, "没有有效音高对，返回全0");
            List<Integer> zeroScores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alignedPairs, 10));
            for (DtwAligner.AlignedPair pair : alignedPairs) {
                zeroScores.add(0);
            }
            return zeroScores;
        }
        List<Integer> validScores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validPairs, 10));
        for (DtwAligner.AlignedPair pair : validPairs) {
            validScores.add(Integer.valueOf(intervalScore(pair.getOriginal().getPitch(), pair.getUser().getPitch())));
        }
        // Average of the interval scores, e.g. scores 100, 95 and 70 give 88.33, which the
        // fallback below truncates to 88.
        double validAverage = CollectionsKt.averageOfInt(validScores);
        Log.d(TAG, "有效音高平均分: " + validAverage);
        List<Integer> scores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alignedPairs, 10));
        for (DtwAligner.AlignedPair pair : alignedPairs) {
            int score;
            // The branches are checked in order, so the interval branch is reached only when both
            // frames are voiced and both pitches are positive. A voiced original with a silent
            // user scores 0, a silent original with a voiced user scores 10, and two silent frames
            // score 50 whatever their pitch.
            if (pair.getOriginal().isVoice() && pair.getUser().isVoice()
                    && (pair.getOriginal().getPitch() <= 0.0f || pair.getUser().getPitch() <= 0.0f)) {
                // Both voiced but a pitch is missing: use the average of the valid pairs
                score = (int) validAverage;
            } else if (pair.getOriginal().isVoice() && !pair.getUser().isVoice()) {
                score = 0;
            } else if (!pair.getOriginal().isVoice() && pair.getUser().isVoice()) {
                score = 10;
            } else if (!pair.getOriginal().isVoice() && !pair.getUser().isVoice()) {
                score = 50;
            } else if (pair.getOriginal().getPitch() > 0.0f && pair.getUser().getPitch() > 0.0f) {
                score = intervalScore(pair.getOriginal().getPitch(), pair.getUser().getPitch());
            } else {
                score = 30;
            }
            scores.add(score);
        }
        return scores;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
