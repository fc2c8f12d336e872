package app.media;

import android.text.InputFilter;
import android.text.Spanned;

import d20.m0_2;

import r20.p0_2;

import z80.m_2;

/**
 * Input filter that keeps spaces, tabs and line breaks out of the text.
 */
public final class WhitespaceFilter implements InputFilter {
    public final boolean isWhitespace(char c2) {
        return c2 == ' ' || c2 == '\n' || c2 == '\r' || c2 == '\t';
    }

    /** Returns the range without whitespace, or null when it held none. */
    public final CharSequence stripWhitespace(CharSequence charSequence, int i2, int i3) {
        // For example, "a b\n" over 0..4 yields "ab", while "abc" yields null. InputFilter treats
        // null as keeping the source unchanged.
        StringBuilder sb = new StringBuilder();
        boolean z = false;
        for (int i4 = i2; i4 < i3; i4++) {
            char charAt = charSequence.charAt(i4);
            if (isWhitespace(charAt)) {
                z = true;
            } else {
                sb.append(charAt);
            }
        }
        if (z) {
            return sb.toString();
        }
        return null;
    }

    @Override
    @m_2
    public CharSequence filter(@z80.l_2 CharSequence source, int start, int end, @z80.l_2 Spanned dest, int dstart, int dend) {
        m0_2.p(source, "source");
        m0_2.p(dest, "dest");
        // Input longer than one character, or input matched by either p0_2.n3 check, is stripped
        // rather than dropped, so pasted text keeps its other characters.
        if (end - start > 1 || p0_2.n3(source.toString(), "\n", false, 2, null) || p0_2.n3(source.toString(), " ", false, 2, null)) {
            return stripWhitespace(source, start, end);
        }
        // A whitespace character that reaches this loop is rejected by returning the empty string.
        // Anything else is kept by returning null.
        for (int i2 = start; i2 < end; i2++) {
            if (isWhitespace(source.charAt(i2))) {
                return "";
            }
        }
        return null;
    }
}
