/*
 * Holds one shared constant, pageSize, fixed at 20.
 */
package app.rank;

public final class RankConstants {

    public static final int pageSize = 20;
}
