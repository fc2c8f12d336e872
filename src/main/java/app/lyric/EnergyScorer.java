/*
 * Turns aligned frame pairs into per-pair loudness scores from 0 to 100, in the same order as the
 * pairs. scoreAlignedPairs collects each side's energies, finds each side's peak, and passes each
 * pair to computeEnergyScore. computeEnergyScore normalises each energy by its own side's peak,
 * then blends an energy-ratio band score with a loud-or-quiet match from scoreLevelMatch. Voicing
 * mismatches and near-silent inputs get fixed scores instead.
 */
package app.lyric;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SourceDebugExtension({"SMAP\nEnergyScorer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EnergyScorer.kt\ncom/example/agora/ktv/EnergyScorer\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,103:1\n1563#2:104\n1634#2,3:105\n1563#2:108\n1634#2,3:109\n1563#2:112\n1634#2,3:113\n1573#2:116\n1604#2,4:117\n*S KotlinDebug\n*F\n+ 1 EnergyScorer.kt\ncom/example/agora/ktv/EnergyScorer\n*L\n20#1:104\n20#1:105,3\n21#1:108\n21#1:109,3\n29#1:112\n29#1:113,3\n32#1:116\n32#1:117,4\n*E\n"})
public final class EnergyScorer {
    @NotNull
    public static final String TAG = "EnergyScorer";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final List<Integer> scoreAlignedPairs(@NotNull List<DtwAligner.AlignedPair> alignedPairs, @NotNull ScoringConfig config) {
        Intrinsics.checkNotNullParameter(alignedPairs, "alignedPairs");
        Intrinsics.checkNotNullParameter(config, "config");
        Log.d(TAG, "\u8ba1\u7b97\u80fd\u91cf\u5f97\u5206, \u5bf9\u9f50\u70b9\u6570\u91cf: " + alignedPairs.size());
        Iterable originalSource = alignedPairs;
        Collection<Double> originalValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(originalSource, 10));
        for (Object item : (Iterable) originalSource) {
            DtwAligner.AlignedPair pair = (DtwAligner.AlignedPair) item;
            originalValues.add(Double.valueOf(pair.getOriginal().getEnergy()));
        }
        List<Double> originalEnergies = (List<Double>) originalValues;
        Iterable userSource = alignedPairs;
        Collection<Double> userValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userSource, 10));
        for (Object item : (Iterable) userSource) {
            DtwAligner.AlignedPair pair = (DtwAligner.AlignedPair) item;
            userValues.add(Double.valueOf(pair.getUser().getEnergy()));
        }
        List<Double> userEnergies = (List<Double>) userValues;
        // maxOrNull returns null only for an empty list. The 1.0 fallback keeps the threshold
        // check below from firing, so empty input yields an empty list.
        Double originalMaxValue = CollectionsKt.maxOrNull(originalEnergies);
        double originalMax = originalMaxValue != null ? originalMaxValue.doubleValue() : 1.0d;
        Double userMaxValue = CollectionsKt.maxOrNull(userEnergies);
        double userMax = userMaxValue != null ? userMaxValue.doubleValue() : 1.0d;
        // Skips normalisation when either peak is below 0.001, for example an all-silent user
        // take: every pair then scores a flat 30.
        if (originalMax < 0.001d || userMax < 0.001d) {
            Log.w(TAG, "\u8b66\u544a: \u80fd\u91cf\u503c\u8fc7\u5c0f, originalMax=" + originalMax + ", userMax=" + userMax);
            Iterable fallbackSource = alignedPairs;
            Collection fallbackScores = new ArrayList(CollectionsKt.collectionSizeOrDefault(fallbackSource, 10));
            for (Object item : (Iterable) fallbackSource) {
                fallbackScores.add(30);
            }
            return (List) fallbackScores;
        }
        Iterable indexedSource = alignedPairs;
        Collection scores = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedSource, 10));
        int index = 0;
        for (Object item : indexedSource) {
            int nextIndex = index + 1;
            // Guards the running index against int overflow before it is used in logging.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            DtwAligner.AlignedPair pair = (DtwAligner.AlignedPair) item;
            int score = computeEnergyScore(pair.getOriginal().getEnergy(), pair.getUser().getEnergy(), originalMax, userMax, pair.getOriginal().isVoice(), pair.getUser().isVoice());
            // Logs only every hundredth pair (indices 0, 100, 200 and so on), which keeps the log
            // short on long takes.
            if (index % 100 == 0) {
                Log.d(TAG, "\u5bf9\u9f50\u70b9 " + index + ": \u539f\u5531\u80fd\u91cf=" + pair.getOriginal().getEnergy() + ", \u7528\u6237\u80fd\u91cf=" + pair.getUser().getEnergy() + ", \u5f97\u5206=" + score);
            }
            scores.add(score);
            index = nextIndex;
        }
        return (List) scores;
    }

    public final int computeEnergyScore(double originalEnergy, double userEnergy, double originalMax, double userMax, boolean originalVoiced, boolean userVoiced) {
        int score;
        // Voicing is checked first. Both unvoiced scores 70, a voiced user over an unvoiced
        // original scores 30, and an unvoiced user against a voiced original scores 20. Energies
        // are compared only when both are voiced.
        if (!originalVoiced && !userVoiced) {
            score = 70;
        } else {
            double originalNorm;
            int energyRatioScore = 0;
            if (!originalVoiced || userVoiced) {
                if (originalVoiced || !userVoiced) {
                    // Each energy is divided by its own side's peak, so a take recorded at half
                    // the level can still match; values fall in 0 to 1 when energies are
                    // non-negative.
                    originalNorm = originalEnergy / originalMax;
                    double userNorm = userEnergy / userMax;
                    // A zero original level would mean dividing by zero, so the ratio is taken as
                    // 1.0, which lands in the best band.
                    double energyRatio = originalNorm > 0.0d ? userNorm / originalNorm : 1.0d;
                    // Bands widen by 0.2 on each side around a ratio of 1: 0.8 to 1.2 gives 100,
                    // 0.6 to 1.4 gives 80, 0.4 to 1.6 gives 60, 0.2 to 1.8 gives 40, and anything
                    // else gives 20.
                    if (!(0.8d <= energyRatio && energyRatio <= 1.2d)) {
                        if (!(0.6d <= energyRatio && energyRatio <= 1.4d)) {
                            if (!(0.4d <= energyRatio && energyRatio <= 1.6d)) {
                                if (!(0.2d <= energyRatio && energyRatio <= 1.8d)) {
                                    energyRatioScore = 20;
                                } else {
                                    energyRatioScore = 40;
                                }
                            } else {
                                energyRatioScore = 60;
                            }
                        } else {
                            energyRatioScore = 80;
                        }
                    } else {
                        energyRatioScore = 100;
                    }
                    double loudnessScore = scoreLevelMatch(originalNorm, userNorm);
                    // Weights the ratio band at 60 percent and the level match at 40 percent, then
                    // truncates toward zero. For example, originalNorm 0.5 and userNorm 0.55 give
                    // ratio 1.1, band 100 and mismatched levels 50, so the score is 60 plus 20,
                    // which is 80.
                    return (int) ((((double) energyRatioScore) * 0.6d) + (loudnessScore * 0.4d));
                }
                score = 30;
            } else {
                score = 20;
            }
        }
        return score;
    }

    public final int scoreLevelMatch(double originalNorm, double userNorm) {
        // Both normalised levels above 0.5, or both at or below it, count as a match; 0.5 itself
        // counts as quiet.
        if ((originalNorm > 0.5d && userNorm > 0.5d) || (originalNorm <= 0.5d && userNorm <= 0.5d)) {
            return 100;
        }
        return 50;
    }

    // Has no members; the tag constant is on the outer class.
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
