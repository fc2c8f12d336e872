package app.media

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.melrinix.command.base.BaseApplication
import com.melrinix.command.utils.CustomTypefaceSpan

object TypefaceSpanUtils {

    @JvmField
    val instance: TypefaceSpanUtils = this

    @JvmField
    val numberAndSymbolRegex = Regex("[0-9a-zA-Z`~!@#$%^&*()_\\-+=<>?:\"{}|,./;'\\[\\]·！￥…（）—《》？：“”【】、；‘，。]+")

    // The style ints are Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC, in that order.
    val regularTypeface: Typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    val boldTypeface: Typeface = Typeface.create("sans-serif", Typeface.BOLD)
    val italicTypeface: Typeface = Typeface.create("sans-serif", Typeface.ITALIC)
    val boldItalicTypeface: Typeface = Typeface.create("sans-serif", Typeface.BOLD_ITALIC)

    /** The typefaces as functions, the form some Kotlin callers use. */
    @JvmName("regularTypefaceOf")
    fun getRegularTypeface(): Typeface = regularTypeface

    @JvmName("boldTypefaceOf")
    fun getBoldTypeface(): Typeface = boldTypeface

    // Only lambdas are stored here, so class initialisation never reads BaseApplication. The
    // fonts load when a getter first asks for the value.
    val cardTitleTypeface: Typeface by lazy { loadCardTitleTypeface() }
    val numberTypeface: Typeface by lazy { loadNumberTypeface() }

    fun createText(text: String?, size: Float = -1.0f): SpannableStringBuilder =
        createTypefaceText(text, regularTypeface, size)

    /**
     * The color -99 leaves the text's own color (CustomTypefaceSpan).
     */
    fun createTypefaceText(text: String?, typeface: Typeface = regularTypeface, size: Float, color: Int = -99): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        // The size is in sp (unit 2) and is converted with the system display metrics rather than
        // the context's. With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge
        // stays outside the span.
        spannableStringBuilder.setSpan(CustomTypefaceSpan(text, typeface, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, Resources.getSystem().displayMetrics), color), 0, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    // Replaces the TextView's text with a copy in which every regex match gets the typeface. Null
    // text clears the view.
    fun applyTypefaceToMatches(textView: TextView, charSequence: CharSequence?, regex: Regex = numberAndSymbolRegex, typeface: Typeface = regularTypeface) {
        val spannableStringBuilder = SpannableStringBuilder(charSequence ?: "")
        for (next in regex.findAll(spannableStringBuilder, 0)) {
            Log.d("TAG", "setTypeface: " + next.value + " - " + next.range.first + " - " + next.range.last + " ")
            // SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the start of a match joins its
            // span, but text at the end does not.
            spannableStringBuilder.setSpan(CustomTypefaceSpan(next.value, typeface), next.range.first, next.range.last + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannableStringBuilder
    }

    // Like applyTypefaceToMatches, but each span also carries textSize in sp, converted through the
    // system display metrics.
    fun applyNumberTypefaceToMatches(textView: TextView, charSequence: CharSequence?, regex: Regex = numberAndSymbolRegex, typeface: Typeface = regularTypeface, textSize: Float) {
        val spannableStringBuilder = SpannableStringBuilder(charSequence ?: "")
        for (next in regex.findAll(spannableStringBuilder, 0)) {
            Log.d("TAG", "setTypeface: " + next.value + " - " + next.range.first + " - " + next.range.last + " ")
            spannableStringBuilder.setSpan(CustomTypefaceSpan(next.value, typeface, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, Resources.getSystem().displayMetrics)), next.range.first, next.range.last + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannableStringBuilder
    }

    @JvmStatic
    fun loadNumberTypeface(): Typeface {
        val inst: Context = BaseApplication.getInstance()
        // The font is looked up by name at run time, so the build does not need the resource.
        // getIdentifier returns 0 when the name is absent. A null typeface falls back to
        // Typeface.DEFAULT.
        val id = inst.resources.getIdentifier("font_number", "font", inst.packageName)
        return if (id == 0) Typeface.DEFAULT else ResourcesCompat.getFont(inst, id) ?: Typeface.DEFAULT
    }

    @JvmStatic
    fun loadCardTitleTypeface(): Typeface {
        val inst: Context = BaseApplication.getInstance()
        // Same lookup and fallback, for font_card_title.
        val id = inst.resources.getIdentifier("font_card_title", "font", inst.packageName)
        return if (id == 0) Typeface.DEFAULT else ResourcesCompat.getFont(inst, id) ?: Typeface.DEFAULT
    }

    fun createBitmapText(context: Context, bitmap: Bitmap): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder("")
        val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
        // The bounds must be set because CenteredImageSpan reads them for its width and line
        // height, and a new drawable's bounds are empty.
        bitmapDrawable.setBounds(0, 0, bitmapDrawable.intrinsicWidth, bitmapDrawable.intrinsicHeight)
        val centeredImageSpan = CenteredImageSpan(bitmapDrawable)
        // The single space is the placeholder the image replaces. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended
        // later out of the image span.
        val spannableString = SpannableString(" ")
        spannableString.setSpan(centeredImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableString)
        return spannableStringBuilder
    }
}
