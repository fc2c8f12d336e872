/*
 * Limits an input field by weighted length, where CJK and full-width characters count 2 and all
 * others count 1. The limit therefore allows maxLength narrow characters or half as many wide
 * ones. filter computes the room left once the replaced range is removed, then keeps only the
 * prefix of the incoming text that fits.
 */
package app.media;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * maxLength个字符，或者maxLength/2个汉字
 * @property maxLength Int
 */
public final class CjkLengthFilter implements InputFilter {
    public final int maxLength;

    public CjkLengthFilter() {
        this(0, 1, null);
    }

    public CjkLengthFilter(int maxLength, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask means no length was given, which selects 20.
        this((mask & 1) != 0 ? 20 : maxLength);
    }

    public CjkLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    public final int weightedLength(String text) {
        int weight = 0;
        int length = text.length();
        for (int index = 0; index < length; index++) {
            weight += isWideChar(text.charAt(index)) ? 2 : 1;
        }
        return weight;
    }

    public final boolean isWideChar(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        // A char is wide if its Unicode block is one of those listed or its code falls in the
        // numeric range checked last.
        if (Intrinsics.areEqual(block, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) || Intrinsics.areEqual(block, Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) || Intrinsics.areEqual(block, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) || Intrinsics.areEqual(block, Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) || Intrinsics.areEqual(block, Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) || 19968 <= c && c < 40960) {
            return true;
        }
        return false;
    }

    @Override
    @Nullable
    public CharSequence filter(@Nullable CharSequence source, int start, int end, @Nullable Spanned dest, int dstart, int dend) {
        if (source == null) {
            return null;
        }
        if (dest == null) {
            return null;
        }
        String destText = dest.toString();
        String replacedText = dest.subSequence(dstart, dend).toString();
        // Room is the limit minus the weight the field keeps after the text between dstart and
        // dend is replaced.
        int room = this.maxLength - (weightedLength(destText) - weightedLength(replacedText));
        int keptWeight = 0;
        // No room rejects the insertion by returning empty. Returning null when everything fits
        // keeps the source unchanged.
        if (room <= 0) {
            return "";
        }
        if (room >= weightedLength(source.subSequence(start, end).toString())) {
            return null;
        }
        int keptEnd = start;
        // Stops at the first char that overflows, even if a later narrow one would fit. With room
        // 3 and source "a中b", a (1) and 中 (3) are kept and b (4) is dropped.
        while (keptEnd < end) {
            keptWeight += isWideChar(source.charAt(keptEnd)) ? 2 : 1;
            if (keptWeight <= room) {
                keptEnd++;
            } else {
                break;
            }
        }
        return source.subSequence(start, keptEnd);
    }
}
