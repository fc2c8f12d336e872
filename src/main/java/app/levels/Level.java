/*
 * Ranked levels, each with a rank from 0 to 10 and a bounded flag, plus moves between them. VALUES
 * lists the constants so that index equals rank for indices 0 to 10, with LEVEL_10_BOUNDED at
 * index 11. next() and previous() depend on that order.
 */
package app.levels;

public class Level {
    public static final Level LEVEL_0 = new Level(0,false);
    public static final Level LEVEL_1_BOUNDED = new Level(1,true);
    public static final Level LEVEL_2 = new Level(2,false);
    public static final Level LEVEL_3_BOUNDED = new Level(3,true);
    public static final Level LEVEL_4 = new Level(4,false);
    public static final Level LEVEL_5_BOUNDED = new Level(5,true);
    public static final Level LEVEL_6 = new Level(6,false);
    public static final Level LEVEL_7_BOUNDED = new Level(7,true);
    public static final Level LEVEL_8 = new Level(8,false);
    public static final Level LEVEL_9_BOUNDED = new Level(9,true);
    public static final Level LEVEL_10 = new Level(10,false);
    public static final Level LEVEL_10_BOUNDED = new Level(10,true);

    public static final Level[] VALUES = new Level[]{
            LEVEL_0,
            LEVEL_1_BOUNDED,
            LEVEL_2,
            LEVEL_3_BOUNDED,
            LEVEL_4,
            LEVEL_5_BOUNDED,
            LEVEL_6,
            LEVEL_7_BOUNDED,
            LEVEL_8,
            LEVEL_9_BOUNDED,
            LEVEL_10,
            LEVEL_10_BOUNDED
    };

    public final int rank;
    public final boolean bounded;

    public Level(final int rank, final boolean bounded){
        this.rank = rank;
        this.bounded = bounded;
    }

    /**
     * A lower rank always comes first. At equal rank, an unbounded level or the exact
     * LEVEL_9_BOUNDED instance counts as before, so LEVEL_10.isBefore(LEVEL_10_BOUNDED) is true
     * and the reverse is false.
     */
    public boolean isBefore(final Level otherLevel){
        return rank < otherLevel.rank
            || (!bounded || LEVEL_9_BOUNDED == this) && rank == otherLevel.rank;
    }

    /**
     * Bounded levels return themselves, while unbounded ones step to VALUES[rank + 1]. For
     * example, LEVEL_10 gives LEVEL_10_BOUNDED at index 11.
     */
    public Level next() {
        return bounded ? this : VALUES[rank + 1];
    }

    /**
     * Unbounded levels return themselves. A bounded level looks one index back, taking that entry
     * if it is unbounded and LEVEL_0 otherwise: LEVEL_3_BOUNDED gives LEVEL_2, while
     * LEVEL_10_BOUNDED finds LEVEL_9_BOUNDED and gives LEVEL_0.
     */
    public Level previous() {
        if (!bounded) return this;
        final Level previous = VALUES[rank - 1];
        return !previous.bounded ? previous : LEVEL_0;
    }
}
