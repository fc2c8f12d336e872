/*
 * Turns a relation string into a FollowType, folding several spellings into one value.
 */
package app.model.convert;

import com.melrinix.model.data.FollowType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FollowTypeMapper {
    @NotNull
    public static final FollowType toFollowType(@NotNull String relation) {
        // A null relation throws here, before the switch runs.
        Intrinsics.checkNotNullParameter(relation, "<this>");
        // Matching is exact and case-sensitive. BE_BLOCK maps like BE_BLACK, and BLOCK like BLACK.
        // FOLLOWED_BY and FOLLOWER both give MY_FOLLOWER, and MUTUAL and MUTUAL_FOLLOWER both give
        // MUTUAL_FOLLOWER. Any other string, including lowercase forms, gives NOTHING.
        switch (relation) {
            case "MUTUAL":
                return FollowType.MUTUAL_FOLLOWER;
            case "BE_BLACK":
                return FollowType.BE_BLACK;
            case "BE_BLOCK":
                return FollowType.BE_BLACK;
            case "FOLLOWING":
                return FollowType.MY_FOLLOWING;
            case "FOLLOWED_BY":
                return FollowType.MY_FOLLOWER;
            case "BLACK":
                return FollowType.BLACK;
            case "BLOCK":
                return FollowType.BLACK;
            case "FOLLOWER":
                return FollowType.MY_FOLLOWER;
            case "MUTUAL_FOLLOWER":
                return FollowType.MUTUAL_FOLLOWER;
            default:
                return FollowType.NOTHING;
        }
    }
}
