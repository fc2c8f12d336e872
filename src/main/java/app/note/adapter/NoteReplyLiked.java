package app.note.adapter;

import d20.m0_2;

import z80.l_2;
import z80.m_2;

/**
 * Value type for a reply id. Equality and hash use only the id, so two instances with the same id
 * are interchangeable as keys or payloads.
 */
public final class NoteReplyLiked {
    @l_2
    public final String replyId;

    /**
     * Bit 1 of the mask means no new id was given, so the current one is kept.
     */
    public static NoteReplyLiked copy$default(NoteReplyLiked noteReplyLiked, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = noteReplyLiked.replyId;
        }
        return noteReplyLiked.copy(str);
    }

    @l_2
    public final String component1() {
        return this.replyId;
    }

    @l_2
    public final NoteReplyLiked copy(@l_2 String str) {
        m0_2.p(str, "replyId");
        return new NoteReplyLiked(str);
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteReplyLiked)) {
            return false;
        }
        return m0_2.g(this.replyId, ((NoteReplyLiked) obj).replyId);
    }

    @Override
    public int hashCode() {
        return this.replyId.hashCode();
    }

    @Override
    @l_2
    public String toString() {
        return "NoteReplyLiked(replyId=" + this.replyId + ")";
    }

    public NoteReplyLiked(@l_2 String str) {
        m0_2.p(str, "replyId");
        this.replyId = str;
    }

    @l_2
    public final String getReplyId() {
        return this.replyId;
    }
}
