/*
 * A text span that draws and measures text with a chosen Typeface, optionally forcing a text size
 * and a color over the paint's own. updateDrawState and updateMeasureState both route into
 * applyStyle, so measurement and drawing see the same size and typeface. The constructors differ
 * only in which of textSize and color they set; any value left unset keeps its default, meaning
 * the paint's own value is used.
 */
package com.melrinix.command.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomTypefaceSpan extends TypefaceSpan {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Sentinel for color that means the paint's color is left unchanged; it is also the default.
     */
    public static final int NO_COLOR = -99;

    @Nullable
    public Typeface typeface;

    public int color = NO_COLOR;
    /**
     * Any value not above zero, including this default of -1, keeps the paint's current size.
     */
    public float textSize = -1.0f;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * family is handed to TypefaceSpan as its family name, but drawing and measuring use
     * this.typeface.
     */
    public CustomTypefaceSpan(@Nullable String family, @Nullable Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    public final void applyStyle(Paint paint) {
        // If the paint has no typeface, it is treated as having no style.
        int oldStyle = 0;
        if (paint.getTypeface() != null) {
            Typeface typeface = paint.getTypeface();
            Intrinsics.checkNotNullExpressionValue(typeface, "getTypeface(...)");
            oldStyle = typeface.getStyle();
        }
        // style bits the new typeface cannot render itself are simulated below
        int style = oldStyle & (~Typeface.create(this.typeface, oldStyle).getStyle());
        // For example, with an oldStyle of BOLD_ITALIC (3) and a typeface whose created style is
        // only BOLD (1), style becomes 3 & ~1 = 2. Only italic is then faked, using a -0.25 skew,
        // while bold comes from the typeface itself.
        if ((style & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((style & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        float size = this.textSize;
        // The negated comparison also sends NaN to the paint's own size, not only zero and
        // negative values.
        if (!(size > 0.0f)) {
            size = paint.getTextSize();
        }
        paint.setTextSize(size);
        int color = this.color;
        if (color != NO_COLOR) {
            paint.setColor(color);
        }
        // The typeface is set last, in the style it can render itself; the rest is simulated above.
        paint.setTypeface(Typeface.create(this.typeface, oldStyle));
    }

    @Override // android.text.style.TypefaceSpan, android.text.style.CharacterStyle
    public void updateDrawState(@NotNull TextPaint ds) {
        // A null paint throws here, before any paint state is changed.
        Intrinsics.checkNotNullParameter(ds, "ds");
        applyStyle(ds);
    }

    @Override // android.text.style.TypefaceSpan, android.text.style.MetricAffectingSpan
    public void updateMeasureState(@NotNull TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        applyStyle(paint);
    }

    public CustomTypefaceSpan(@Nullable String family, @Nullable Typeface typeface, float textSize) {
        super(family);
        this.typeface = typeface;
        this.textSize = textSize;
    }

    public CustomTypefaceSpan(@Nullable String family, @Nullable Typeface typeface, int color) {
        super(family);
        this.typeface = typeface;
        this.color = color;
    }

    public CustomTypefaceSpan(@Nullable String family, @Nullable Typeface typeface, float textSize, int color) {
        super(family);
        this.typeface = typeface;
        this.textSize = textSize;
        this.color = color;
    }
}
