/*
 * Immutable value naming a reply to delete by its id. Two instances are equal exactly when their
 * ids are equal, and hashCode follows the id, so equal deletes collapse in hash-based sets and
 * maps.
 */
package social.adapter;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocialReplyDelete {
    @NotNull
    public final String replyId;

    public SocialReplyDelete(@NotNull String replyId) {
        this.replyId = replyId;
    }

    /**
     * Fills in defaults for copy: when bit 1 of mask is set the current id is kept, so
     * copy$default(d, "x", 1, null) returns a copy holding d's id, not "x".
     */
    public static SocialReplyDelete copy$default(SocialReplyDelete socialReplyDelete, String replyId, int mask, Object obj) {
        if ((mask & 1) != 0) {
            replyId = socialReplyDelete.replyId;
        }
        return socialReplyDelete.copy(replyId);
    }

    @NotNull
    public final String getReplyId() {
        return this.replyId;
    }

    @NotNull
    public final SocialReplyDelete copy(@NotNull String replyId) {
        return new SocialReplyDelete(replyId);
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
        if (!(obj instanceof SocialReplyDelete)) {
            return false;
        }
        SocialReplyDelete socialReplyDelete = (SocialReplyDelete) obj;
        if (!Objects.equals(this.replyId, socialReplyDelete.replyId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the id alone, matching equals; a null id, though marked @NotNull, would make this
        // throw.
        return this.replyId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SocialReplyDelete(replyId=" + this.replyId + ")";
    }
}
