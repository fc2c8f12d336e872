/*
 * A value object naming one reply by id. It is sent as a notify payload so the comment adapter
 * removes that reply from its row through removeReply, reading the id with component1.
 */
package app.note.adapter;

import java.util.Objects;

public final class NoteReplyDelete {
    public final String replyId;

    public NoteReplyDelete(String replyId) {
        super();
        this.replyId = replyId;
    }

    public final String getReplyId() {
        return this.replyId;
    }

    public final NoteReplyDelete copy(String replyId) {
        return new NoteReplyDelete(replyId);
    }

    /**
     * Default-argument bridge. When bit 1 of mask is set, no id was given, so the copy keeps the
     * current one. The marker argument is not read.
     */
    public static NoteReplyDelete copy$default(NoteReplyDelete replyDelete, String replyId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            replyId = replyDelete.replyId;
        }

        return replyDelete.copy(replyId);
    }

    public final String component1() {
        return this.replyId;
    }

    @Override
    public String toString() {
        return "NoteReplyDelete(replyId=" + this.replyId + ")";
    }

    @Override
    public int hashCode() {
        // equals accepts a null id through Objects.equals, but this method throws
        // NullPointerException when replyId is null.
        return this.replyId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NoteReplyDelete)) {
            return false;
        } else {
            NoteReplyDelete replyDelete = (NoteReplyDelete) other;
            if (Objects.equals(this.replyId, replyDelete.replyId)) {
                return true;
            } else {
                return false;
            }
        }
    }
}
