/*
 * Carries a play or stop flag, and an optional reply id, as an item-change payload so a reply row
 * can switch its audio indicator without a full rebind. Instances are immutable. Equality and
 * hashing compare both fields, so two payloads with the same flag and id are interchangeable.
 */
package app.note.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AudioPlayPayload {
    public final boolean isPlaying;
    @Nullable
    public final String replyId;

    public AudioPlayPayload(boolean isPlaying, @Nullable String replyId) {
        this.isPlaying = isPlaying;
        this.replyId = replyId;
    }

    /**
     * Bit 2 of the mask drops the passed replyId and uses null. Other bits are ignored, so
     * isPlaying is always taken as given.
     */
    public AudioPlayPayload(boolean isPlaying, String replyId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(isPlaying, (i & 2) != 0 ? null : replyId);
    }

    /**
     * Each set mask bit keeps the existing field instead of the argument: bit 1 for isPlaying and
     * bit 2 for replyId. The obj argument is not read.
     */
    public static AudioPlayPayload copy$default(AudioPlayPayload audioPlayPayload, boolean isPlaying, String replyId, int i, Object obj) {
        if ((i & 1) != 0) {
            isPlaying = audioPlayPayload.isPlaying;
        }
        if ((i & 2) != 0) {
            replyId = audioPlayPayload.replyId;
        }
        return audioPlayPayload.copy(isPlaying, replyId);
    }

    public final boolean component1() {
        return this.isPlaying;
    }

    @Nullable
    public final String component2() {
        return this.replyId;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    @Nullable
    public final String getReplyId() {
        return this.replyId;
    }

    @NonNull
    public final AudioPlayPayload copy(boolean isPlaying, @Nullable String replyId) {
        return new AudioPlayPayload(isPlaying, replyId);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioPlayPayload)) {
            return false;
        }
        AudioPlayPayload that = (AudioPlayPayload) other;
        return this.isPlaying == that.isPlaying && Intrinsics.areEqual(this.replyId, that.replyId);
    }

    @Override
    public int hashCode() {
        // Example: isPlaying true and replyId null give 1231 * 31 + 0 = 38161, since
        // Boolean.hashCode(true) is 1231 and a null id hashes to 0.
        int result = Boolean.hashCode(this.isPlaying);
        int replyHash = this.replyId == null ? 0 : this.replyId.hashCode();
        return (result * 31) + replyHash;
    }

    @Override
    @NonNull
    public String toString() {
        return "AudioPlayPayload(isPlaying=" + this.isPlaying + ", replyId=" + this.replyId + ")";
    }
}
