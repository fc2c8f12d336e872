package app.team;

import s5.b1_2;

/**
 * Declares nothing of its own; all behaviour comes from b1_2.
 */
public final class TeamInputViewModel extends b1_2 {
}
