/*
 * Immutable value naming a liked reply by its id. Equality and hashCode both depend only on the
 * id, so two events for the same reply compare equal.
 */
package social.adapter;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocialReplyLiked {
    @NotNull
    public final String replyId;

    public SocialReplyLiked(@NotNull String replyId) {
        this.replyId = replyId;
    }

    /**
     * Fills in defaults for copy: with bit 1 of mask set the existing id is kept, so
     * copy$default(l, "y", 1, null) returns a copy with l's id.
     */
    public static SocialReplyLiked copy$default(SocialReplyLiked socialReplyLiked, String replyId, int mask, Object obj) {
        if ((mask & 1) != 0) {
            replyId = socialReplyLiked.replyId;
        }
        return socialReplyLiked.copy(replyId);
    }

    @NotNull
    public final String getReplyId() {
        return this.replyId;
    }

    @NotNull
    public final SocialReplyLiked copy(@NotNull String replyId) {
        return new SocialReplyLiked(replyId);
    }

    @NotNull
    public final String component1() {
        return this.replyId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialReplyLiked)) {
            return false;
        }
        SocialReplyLiked socialReplyLiked = (SocialReplyLiked) obj;
        if (!Objects.equals(this.replyId, socialReplyLiked.replyId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals; an id passed as null despite @NotNull would make
        // this throw.
        return this.replyId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SocialReplyLiked(replyId=" + this.replyId + ")";
    }
}
