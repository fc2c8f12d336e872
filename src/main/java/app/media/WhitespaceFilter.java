package app.media;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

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
    @Nullable
    public CharSequence filter(@org.jetbrains.annotations.NotNull CharSequence source, int start, int end, @org.jetbrains.annotations.NotNull Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Input longer than one character, or input matched by either StringsKt.n3 check, is stripped
        // rather than dropped, so pasted text keeps its other characters.
        if (end - start > 1 || StringsKt.contains(source.toString(), "\n", false) || StringsKt.contains(source.toString(), " ", false)) {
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
