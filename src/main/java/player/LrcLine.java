/*
 * Immutable lyric line pairing a start time in milliseconds with its text; equality and hash both
 * use the two fields.
 */
package player;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LrcLine {
    public final int timeMs;
    @NotNull
    public final String text;

    public LrcLine(int timeMs, @NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.timeMs = timeMs;
        this.text = text;
    }

    /**
     * Mask bit 1 keeps the current timeMs and bit 2 keeps the current text in place of the passed
     * values; for example, mask 2 with timeMs 5000 gives a line at 5000 ms with the same text.
     */
    public static LrcLine copy$default(LrcLine lrcLine, int timeMs, String str, int mask, Object obj) {
        if ((mask & 1) != 0) {
            timeMs = lrcLine.timeMs;
        }
        if ((mask & 2) != 0) {
            str = lrcLine.text;
        }
        return lrcLine.copy(timeMs, str);
    }

    public final int component1() {
        return this.timeMs;
    }

    @NotNull
    public final String component2() {
        return this.text;
    }

    @NotNull
    public final LrcLine copy(int timeMs, @NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return new LrcLine(timeMs, text);
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    /**
     * Returns the same field as getTimeMs.
     */
    public final int getTime() {
        return timeMs;
    }

    public final int getTimeMs() {
        return this.timeMs;
    }

    @Override
    public int hashCode() {
        // 31 times the time's hash plus the text's hash, in line with equals, which compares the
        // same two fields.
        return (Integer.hashCode(this.timeMs) * 31) + this.text.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "LrcLine(timeMs=" + this.timeMs + ", text=" + this.text + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LrcLine)) {
            return false;
        }
        LrcLine lrcLine = (LrcLine) obj;
        if (this.timeMs != lrcLine.timeMs) {
            return false;
        }
        return Intrinsics.areEqual(this.text, lrcLine.text);
    }
}
