package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.melrinix.command.base.BaseApplication;
import com.melrinix.command.utils.CustomTypefaceSpan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Iterator;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nTypefaceSpanUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TypefaceSpanUtils.kt\ncom/melrinix/command/utils/TypefaceSpanUtils\n+ 2 _Sequences.kt\nkotlin/sequences/SequencesKt___SequencesKt\n+ 3 BitmapDrawable.kt\nandroidx/core/graphics/drawable/BitmapDrawableKt\n*L\n1#1,153:1\n1321#2,2:154\n1321#2,2:156\n27#3:158\n*S KotlinDebug\n*F\n+ 1 TypefaceSpanUtils.kt\ncom/melrinix/command/utils/TypefaceSpanUtils\n*L\n62#1:154,2\n115#1:156,2\n142#1:158\n*E\n"})
public final class TypefaceSpanUtils {

    @NotNull
    public static final TypefaceSpanUtils instance = new TypefaceSpanUtils();
    /** The same object, under the name Kotlin-object callers use. */
    public static final TypefaceSpanUtils INSTANCE = instance;
    @NotNull
    public static final Regex numberAndSymbolRegex = new Regex("[0-9a-zA-Z`~!@#$%^&*()_\\-+=<>?:\"{}|,./;'\\[\\]·！￥…（）—《》？：“”【】、；‘，。]+");
    @NotNull
    public static final Typeface regularTypeface;
    @NotNull
    public static final Typeface boldTypeface;
    @NotNull
    public static final Typeface italicTypeface;
    @NotNull
    public static final Typeface boldItalicTypeface;
    @NotNull
    public static final Lazy cardTitleTypeface;
    @NotNull
    public static final Lazy numberTypeface;

    static {
        // The style ints are Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC, in that order.
        Typeface create = Typeface.create("sans-serif", 0);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        regularTypeface = create;
        Typeface create2 = Typeface.create("sans-serif", 1);
        Intrinsics.checkNotNullExpressionValue(create2, "create(...)");
        boldTypeface = create2;
        Typeface create3 = Typeface.create("sans-serif", 2);
        Intrinsics.checkNotNullExpressionValue(create3, "create(...)");
        italicTypeface = create3;
        Typeface create4 = Typeface.create("sans-serif", 3);
        Intrinsics.checkNotNullExpressionValue(create4, "create(...)");
        boldItalicTypeface = create4;
        // Only lambdas are stored here, so class initialisation never reads BaseApplication. The
        // fonts load when a getter first asks for the value.
        cardTitleTypeface = LazyKt.lazy(() -> {
            return loadCardTitleTypeface();
        });
        numberTypeface = LazyKt.lazy(() -> {
            return loadNumberTypeface();
        });
    }

    public static SpannableStringBuilder createText$default(TypefaceSpanUtils typefaceSpanUtils, String str, float f, int i, Object obj) {
        if ((i & 2) != 0) {
            // Mask bit 2 marks the size as omitted; -1 is then passed on as the size.
            f = -1.0f;
        }
        return typefaceSpanUtils.createText(str, f);
    }

    public static SpannableStringBuilder createTypefaceText$default(TypefaceSpanUtils typefaceSpanUtils, String str, Typeface typeface, float f, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            typeface = regularTypeface;
        }
        // Mask bit 8 marks the last int as omitted; -99 is then passed to CustomTypefaceSpan.
        if ((i2 & 8) != 0) {
            i = -99;
        }
        return typefaceSpanUtils.createTypefaceText(str, typeface, f, i);
    }

    public static void applyNumberTypefaceToMatches$default(TypefaceSpanUtils typefaceSpanUtils, TextView textView, CharSequence charSequence, Regex regex, Typeface typeface, float f, int i, Object obj) {
        if ((i & 4) != 0) {
            // An omitted regex or typeface falls back to numberAndSymbolRegex or regularTypeface.
            regex = numberAndSymbolRegex;
        }
        if ((i & 8) != 0) {
            typeface = regularTypeface;
        }
        typefaceSpanUtils.applyNumberTypefaceToMatches(textView, charSequence, regex, typeface, f);
    }

    public static void applyTypefaceToMatches$default(TypefaceSpanUtils typefaceSpanUtils, TextView textView, CharSequence charSequence, Regex regex, Typeface typeface, int i, Object obj) {
        if ((i & 4) != 0) {
            regex = numberAndSymbolRegex;
        }
        if ((i & 8) != 0) {
            typeface = regularTypeface;
        }
        typefaceSpanUtils.applyTypefaceToMatches(textView, charSequence, regex, typeface);
    }

    @NotNull
    public final Typeface getBoldTypeface() {
        return boldTypeface;
    }

    @NotNull
    public final Typeface getBoldItalicTypeface() {
        return boldItalicTypeface;
    }

    @NotNull
    public final Typeface getNumberTypeface() {
        Object value = numberTypeface.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Typeface) value;
    }

    @NotNull
    public final Typeface getCardTitleTypeface() {
        Object value = cardTitleTypeface.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Typeface) value;
    }

    @NotNull
    public final Typeface getItalicTypeface() {
        return italicTypeface;
    }

    @NotNull
    public final Typeface getRegularTypeface() {
        return regularTypeface;
    }

    @NotNull
    public final SpannableStringBuilder createText(@Nullable String str, float f) {
        // Mask 8 keeps the typeface and size as given and defaults only the last int to -99.
        return createTypefaceText$default(this, str, regularTypeface, f, 0, 8, null);
    }

    @NotNull
    public final SpannableStringBuilder createTypefaceText(@Nullable String str, @NotNull Typeface typeface, float f, int i) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // The size is in sp (unit 2) and is converted with the system display metrics rather than
        // the context's. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
        // stays outside the span.
        spannableStringBuilder.setSpan(new CustomTypefaceSpan(str, typeface, TypedValue.applyDimension(2, f, Resources.getSystem().getDisplayMetrics()), i), 0, spannableStringBuilder.length(), 33);
        return spannableStringBuilder;
    }

    // Replaces the TextView's text with a copy in which every regex match gets the typeface. Null
    // text clears the view.
    public final void applyTypefaceToMatches(@NotNull TextView textView, @Nullable CharSequence charSequence, @NotNull Regex regex, @NotNull Typeface typeface) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(regex, "regex");
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        if (charSequence == null) {
            charSequence = "";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        Iterator<MatchResult> it = regex.findAll(spannableStringBuilder, 0).iterator();
        while (it.hasNext()) {
            MatchResult next = it.next();
            Log.d("TAG", "setTypeface: " + next.getValue() + " - " + next.getRange().getFirst() + " - " + next.getRange().getLast() + " ");
            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the start of a match joins its
            // span, but text at the end does not.
            spannableStringBuilder.setSpan(new CustomTypefaceSpan(next.getValue(), typeface), next.getRange().getFirst(), next.getRange().getLast() + 1, 17);
        }
        textView.setText(spannableStringBuilder);
    }

    // Like applyTypefaceToMatches, but each span also carries size f in sp, converted through the
    // system display metrics.
    public final void applyNumberTypefaceToMatches(@NotNull TextView textView, @Nullable CharSequence charSequence, @NotNull Regex regex, @NotNull Typeface typeface, float f) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(regex, "regex");
        Intrinsics.checkNotNullParameter(typeface, "numTypeface");
        if (charSequence == null) {
            charSequence = "";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        Iterator<MatchResult> it = regex.findAll(spannableStringBuilder, 0).iterator();
        while (it.hasNext()) {
            MatchResult next = it.next();
            Log.d("TAG", "setTypeface: " + next.getValue() + " - " + next.getRange().getFirst() + " - " + next.getRange().getLast() + " ");
            spannableStringBuilder.setSpan(new CustomTypefaceSpan(next.getValue(), typeface, TypedValue.applyDimension(2, f, Resources.getSystem().getDisplayMetrics())), next.getRange().getFirst(), next.getRange().getLast() + 1, 17);
        }
        textView.setText(spannableStringBuilder);
    }

    public static final Typeface loadNumberTypeface() {
        Context inst = BaseApplication.Companion.getInstance();
        Resources resources = inst.getResources();
        // The font is looked up by name at run time, so the build does not need the resource.
        // getIdentifier returns 0 when the name is absent. A null typeface falls back to
        // Typeface.DEFAULT.
        Typeface typeface = ResourcesCompat.getFont(inst, resources.getIdentifier("font_number", "font", inst.getPackageName()));
        return typeface == null ? Typeface.DEFAULT : typeface;
    }

    public static final Typeface loadCardTitleTypeface() {
        Context inst = BaseApplication.Companion.getInstance();
        Resources resources = inst.getResources();
        // Same lookup and fallback, for font_card_title.
        Typeface typeface = ResourcesCompat.getFont(inst, resources.getIdentifier("font_card_title", "font", inst.getPackageName()));
        return typeface == null ? Typeface.DEFAULT : typeface;
    }

    @NotNull
    public final SpannableStringBuilder createBitmapText(@NotNull Context context, @NotNull Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
        // The bounds must be set because CenteredImageSpan reads them for its width and line
        // height, and a new drawable's bounds are empty.
        bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(bitmapDrawable);
        // The single space is the placeholder the image replaces. Flag 33 keeps text appended
        // later out of the image span.
        SpannableString spannableString = new SpannableString(" ");
        spannableString.setSpan(centeredImageSpan, 0, 1, 33);
        spannableStringBuilder.append(spannableString);
        return spannableStringBuilder;
    }
}
