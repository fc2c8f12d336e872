/*
 * Immutable value holding the id of a reply whose like state changed. Equality and hash code
 * depend only on that id, so two instances with the same id match each other in sets, maps and
 * equality checks.
 */
package app.note.adapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoteReplyLiked {
    @NotNull
    public final String replyId;

    /**
     * Copy helper: when bit 1 of the mask is set, the current id is kept in place of the argument.
     */
    public static NoteReplyLiked copy$default(NoteReplyLiked noteReplyLiked, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = noteReplyLiked.replyId;
        }
        return noteReplyLiked.copy(str);
    }

    @NotNull
    public final String component1() {
        return this.replyId;
    }

    @NotNull
    public final NoteReplyLiked copy(@NotNull String replyId) {
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        return new NoteReplyLiked(replyId);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteReplyLiked)) {
            return false;
        }
        return Intrinsics.areEqual(this.replyId, ((NoteReplyLiked) obj).replyId);
    }

    @Override
    public int hashCode() {
        return this.replyId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "NoteReplyLiked(replyId=" + this.replyId + ")";
    }

    /**
     * The id must not be null; a null argument throws immediately.
     */
    public NoteReplyLiked(@NotNull String replyId) {
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        this.replyId = replyId;
    }

    @NotNull
    public final String getReplyId() {
        return this.replyId;
    }
}
