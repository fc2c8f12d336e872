/*
 * Maps a nullable level to a pair of resource ids, drawable first and colour second, by testing
 * ten-wide bands in order: level 0 gives (0, 0), levels 1–50 pick the level1 to level5 resources,
 * and anything else falls back to the level1 pair.
 */
package app.auth;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LevelBadgeMapper {

    /**
     * 按等级区间返回徽章资源，0 级返回 (0, 0)
     */
    @NotNull
    public final Pair<Integer, Integer> getBadgeForLevel(@Nullable Integer level) {
        Pair<Integer, Integer> badge;
        // Each test checks null before comparing, so the Integer is unboxed only when present; a
        // level of 27 fails the 0, 1–10 and 11–20 tests and stops at 21–30, giving the level3
        // drawable and colour.
        if (level != null && level == 0) {
            badge = new Pair<>(
                    0,
                    0
            );
        } else if (level != null && level >= 1 && level <= 10) {
            badge = new Pair<>(
                    Resources.DrawableRes.level1,
                    Resources.ColorRes.level1
            );
        } else if (level != null && level >= 11 && level <= 20) {
            badge = new Pair<>(
                    Resources.DrawableRes.level2,
                    Resources.ColorRes.level2
            );
        } else if (level != null && level >= 21 && level <= 30) {
            badge = new Pair<>(
                    Resources.DrawableRes.level3,
                    Resources.ColorRes.level3
            );
        } else if (level != null && level >= 31 && level <= 40) {
            badge = new Pair<>(
                    Resources.DrawableRes.level4,
                    Resources.ColorRes.level4
            );
        } else if (level != null && level >= 41 && level <= 50) {
            badge = new Pair<>(
                    Resources.DrawableRes.level5,
                    Resources.ColorRes.level5
            );
        } else {
            // Reached for null, negative or above-50 input, so a level of 73 shows the same badge
            // as level 5.
            badge = new Pair<>(
                    Resources.DrawableRes.level1,
                    Resources.ColorRes.level1
            );
        }

        return badge;
    }
}
