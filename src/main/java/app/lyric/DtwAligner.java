/*
 * Aligns two sequences of audio frames, a reference and a user take, by dynamic time warping and
 * returns the matched frame pairs in time order. alignSequences takes the time window from the
 * scoring config and passes it to computeAlignment. computeAlignment fills a cumulative cost table
 * using pairCost for every frame pair, then walks back from the last cell to recover the path.
 * Each returned pair carries the cumulative table cost at its cell, not the cost of that pair
 * alone. The class keeps no state between calls.
 */
package app.lyric;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class DtwAligner {

    // 使用动态规划进行序列对齐
    // @param original 原唱特征
    // @param user 用户特征
    // @param config 评分配置
    // @return 对齐后的特征对列表
    @NotNull
    public final List<AlignedPair> alignSequences(@NotNull List<AudioFeatures> original, @NotNull List<AudioFeatures> user, @NotNull ScoringConfig config) {
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(config, "config");
        return computeAlignment(original, user, config.getTimeWindowSize());
    }

    public final List<AlignedPair> computeAlignment(List<AudioFeatures> original, List<AudioFeatures> user, double timeWindowSize) {
        int m = original.size();
        int n = user.size();

        // Create DP matrix
        double[][] dp = new double[m + 1][n + 1];
        for (int i = 0; i < dp.length; i++) {
            for (int j = 0; j < dp[i].length; j++) {
                dp[i][j] = Double.POSITIVE_INFINITY;
            }
        }
        // Only the empty-prefix corner starts at zero. Because row 0 and column 0 stay infinite,
        // every path must begin by pairing the first frames of both lists. If either list is
        // empty, the loops below never run and an empty list is returned.
        dp[0][0] = 0.0;

        // Dynamic programming to compute DTW cost
        for (int i = 1; i <= m; i++) {
            for (int j = 1; j <= n; j++) {
                double cost = pairCost(original.get(i - 1), user.get(j - 1), timeWindowSize);
                // Each cell adds the local cost to the cheapest of three neighbours: skip an
                // original frame, skip a user frame, or advance both.
                dp[i][j] = cost + Math.min(dp[i - 1][j], Math.min(dp[i][j - 1], dp[i - 1][j - 1]));
            }
        }

        // Backtrack to find alignment
        List<AlignedPair> alignments = new ArrayList<>();
        int i = m, j = n;

        while (i > 0 && j > 0) {
            alignments.add(new AlignedPair(original.get(i - 1), user.get(j - 1), dp[i][j]));

            // On ties the checks below step back in original first, then in user, then diagonally.
            // The walk stops as soon as either index reaches zero. Pairs are gathered from the end
            // backwards, so the list is reversed on return.
            double minDir = Math.min(dp[i - 1][j], Math.min(dp[i][j - 1], dp[i - 1][j - 1]));

            if (minDir == dp[i - 1][j]) {
                i--;
            } else if (minDir == dp[i][j - 1]) {
                j--;
            } else {
                i--;
                j--;
            }
        }

        return CollectionsKt.reversed(alignments);
    }

    // 计算两个特征点之间的相似度代价
    public final double pairCost(AudioFeatures o, AudioFeatures u, double sigma) {
        double dt = Math.abs(o.getTimestamp() - u.getTimestamp());
        // A time gap adds cost only once it exceeds the window, and then at ten per unit: with
        // sigma 0.2, a gap of 0.1 adds nothing and a gap of 0.5 adds 5.0.
        double cTime = dt > sigma ? dt * 10 : 0.0;

        // Two positive pitches cost their distance in semitones, so 440 against 880 gives 12. Two
        // non-positive pitches cost nothing, and one of each costs a flat 5.
        double cPitch = (o.getPitch() > 0.0F && u.getPitch() > 0.0F) ? 
            Math.abs(12 * log2(u.getPitch() / o.getPitch())) :
            (o.getPitch() <= 0.0F && u.getPitch() <= 0.0F) ? 0.0 : 5.0;

        // Energy counts only when both frames are voiced, at ten times the absolute difference, so
        // 0.3 against 0.5 adds 2.0.
        double cEnerg = (o.isVoice() && u.isVoice()) ?
            Math.abs(o.getEnergy() - u.getEnergy()) * 10 : 0;

        return (cTime + cPitch + cEnerg);
    }

    public final float log2(float value) {
        return (float) (Math.log(value) / Math.log(2.0));
    }

    public static final class AlignedPair {
        @NotNull
        public final AudioFeatures original;
        @NotNull
        public final AudioFeatures user;
        public final double cost;

        public AlignedPair(@NotNull AudioFeatures original, @NotNull AudioFeatures user, double cost) {
            Intrinsics.checkNotNullParameter(original, "original");
            Intrinsics.checkNotNullParameter(user, "user");
            this.original = original;
            this.user = user;
            this.cost = cost;
        }

        @NotNull
        public final AudioFeatures getOriginal() {
            return original;
        }

        @NotNull
        public final AudioFeatures getUser() {
            return user;
        }

        public final double getCost() {
            return cost;
        }

        @NotNull
        public final AudioFeatures component1() {
            return original;
        }

        @NotNull
        public final AudioFeatures component2() {
            return user;
        }

        public final double component3() {
            return cost;
        }

        @NotNull
        public final AlignedPair copy(@NotNull AudioFeatures original, @NotNull AudioFeatures user, double cost) {
            Intrinsics.checkNotNullParameter(original, "original");
            Intrinsics.checkNotNullParameter(user, "user");
            return new AlignedPair(original, user, cost);
        }

        public static AlignedPair copyDefault(AlignedPair instance, AudioFeatures original, AudioFeatures user, double cost, int mask, Object handler) {
            return instance.copy(
                (mask & 1) != 0 ? instance.original : original,
                (mask & 2) != 0 ? instance.user : user,
                (mask & 4) != 0 ? instance.cost : cost
            );
        }

        @NotNull
        @Override
        public String toString() {
            return "AlignedPair(original=" + original + ", user=" + user + ", cost=" + cost + ")";
        }

        @Override
        public int hashCode() {
            return ((original.hashCode() * 31 + user.hashCode()) * 31) + Double.hashCode(cost);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AlignedPair)) {
                return false;
            }

            AlignedPair that = (AlignedPair) other;
            return Intrinsics.areEqual(original, that.original) &&
                   Intrinsics.areEqual(user, that.user) &&
                   Double.compare(cost, that.cost) == 0;
        }
    }
}
