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

    public CjkLengthFilter(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 means maxLength was omitted; 20 is then used.
        this((i2 & 1) != 0 ? 20 : i);
    }

    public CjkLengthFilter(int i) {
        this.maxLength = i;
    }

    /**
     * Wide characters count 2 and others 1. Counting is per char, so each half of a surrogate pair
     * is weighed separately.
     */
    public final int weightedLength(String str) {
        int i = 0;
        int length = str.length();
        for (int i2 = 0; i2 < length; i2++) {
            i += isWideChar(str.charAt(i2)) ? 2 : 1;
        }
        return i;
    }

    public final boolean isWideChar(char c) {
        Character.UnicodeBlock of = Character.UnicodeBlock.of(c);
        if (Intrinsics.areEqual(of, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) || Intrinsics.areEqual(of, Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) || Intrinsics.areEqual(of, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) || Intrinsics.areEqual(of, Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) || Intrinsics.areEqual(of, Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) || 19968 <= c && c < 40960) {
            return true;
        }
        return false;
    }

    @Override
    @Nullable
    public CharSequence filter(@Nullable CharSequence charSequence, int i, int i2, @Nullable Spanned spanned, int i3, int i4) {
        if (charSequence == null) {
            return null;
        }
        if (spanned == null) {
            return null;
        }
        String obj = spanned.toString();
        String str = spanned.subSequence(i3, i4).toString();
        // Room left is maxLength minus the weight of the text that stays, excluding the range
        // being replaced. Example: maxLength 20, existing weight 18, nothing replaced, inserting
        // 你好 (weight 4) leaves room 2, so only 你 is kept.
        int weightedLength = this.maxLength - (weightedLength(obj) - weightedLength(str));
        int i5 = 0;
        if (weightedLength <= 0) {
            // An empty result rejects the whole insertion; null below accepts it unchanged.
            return "";
        }
        if (weightedLength >= weightedLength(charSequence.subSequence(i, i2).toString())) {
            return null;
        }
        // Keeps the longest prefix that fits. A wide character needing 2 when only 1 is left is
        // dropped.
        int i6 = i;
        while (i6 < i2) {
            i5 += isWideChar(charSequence.charAt(i6)) ? 2 : 1;
            if (i5 <= weightedLength) {
                i6++;
            } else {
                break;
            }
        }
        return charSequence.subSequence(i, i6);
    }
}
