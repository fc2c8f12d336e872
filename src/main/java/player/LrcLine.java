package player;

import d20.m0_2;

import z80.l_2;
import z80.m_2;

/**
 * One lyric entry: a start time in milliseconds and the text shown from that time.
 */
public final class LrcLine {
    public final int timeMs;
    @l_2
    public final String text;

    public LrcLine(int timeMs, @l_2 String text) {
        m0_2.p(text, "text");
        this.timeMs = timeMs;
        this.text = text;
    }

    /**
     * Bit 1 of mask keeps the current timeMs and bit 2 keeps the current text.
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

    @l_2
    public final String component2() {
        return this.text;
    }

    @l_2
    public final LrcLine copy(int timeMs, @l_2 String text) {
        m0_2.p(text, "text");
        return new LrcLine(timeMs, text);
    }

    @l_2
    public final String getText() {
        return this.text;
    }

    public final int getTimeMs() {
        return this.timeMs;
    }

    @Override
    public int hashCode() {
        // Both fields count, so two lines at the same time with different text are unequal.
        return (Integer.hashCode(this.timeMs) * 31) + this.text.hashCode();
    }

    @Override
    @l_2
    public String toString() {
        return "LrcLine(timeMs=" + this.timeMs + ", text=" + this.text + ")";
    }

    @Override
    public boolean equals(@m_2 Object obj) {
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
        return m0_2.g(this.text, lrcLine.text);
    }
}
