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
    public final boolean isWhitespace(char c) {
        return c == ' ' || c == '\n' || c == '\r' || c == '\t';
    }

    /** Returns the range without whitespace, or null when it held none. */
    public final CharSequence stripWhitespace(CharSequence text, int start, int end) {
        // For example, "a b\n" over 0..4 yields "ab", while "abc" yields null. InputFilter treats
        // null as keeping the source unchanged.
        StringBuilder sb = new StringBuilder();
        boolean stripped = false;
        for (int index = start; index < end; index++) {
            char charAt = text.charAt(index);
            if (isWhitespace(charAt)) {
                stripped = true;
            } else {
                sb.append(charAt);
            }
        }
        if (stripped) {
            return sb.toString();
        }
        return null;
    }

    @Override
    @Nullable
    public CharSequence filter(@org.jetbrains.annotations.NotNull CharSequence source, int start, int end, @org.jetbrains.annotations.NotNull Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Input longer than one character, or input matched by either StringsKt.contains check, is stripped
        // rather than dropped, so pasted text keeps its other characters.
        if (end - start > 1 || StringsKt.contains(source.toString(), "\n", false) || StringsKt.contains(source.toString(), " ", false)) {
            return stripWhitespace(source, start, end);
        }
        // A whitespace character that reaches this loop is rejected by returning the empty string.
        // Anything else is kept by returning null.
        for (int index = start; index < end; index++) {
            if (isWhitespace(source.charAt(index))) {
                return "";
            }
        }
        return null;
    }
}
