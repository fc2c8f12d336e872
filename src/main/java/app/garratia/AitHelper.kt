/*
 * Builds and edits mention text, in which a mention is "@name" followed by a zero-width space.
 * insertMention writes that form into an EditText with an AitSpan over it. installDeleteListener
 * sends the delete key to handleDeleteKey, which removes a whole mention at once. For received
 * text, bindMentionText pairs each match of MENTION_PATTERN, in order, with the user at the same
 * index in CustomAitContent.user. It lays a drawing span and a click span over the same range.
 * highlightMentions applies only the drawing span.
 */
package app.garratia

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ReplacementSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.melrinix.model.data.AtUser
import com.melrinix.model.data.CustomAitContent
import java.util.regex.Pattern

object AitHelper {

    @JvmField
    val MENTION_PATTERN: Pattern = Pattern.compile("(@[^@\\u200B]+)\\u200B")

    /**
     * 仅负责绘制的 ReplacementSpan：以 showText 渲染，不可点击。
     * 点击由外层 UserClickSpan 叠加处理。
     */
    class AitSpan(
        val userId: String,
        val showText: String,
        val color: Int
    ) : ReplacementSpan() {

        // The span's width becomes the width of showText alone, so the zero-width space it covers
        // adds nothing; filling fm keeps the line height of the surrounding text.
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            if (fm != null) paint.getFontMetricsInt(fm)
            return paint.measureText(showText).toInt()
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // The paint is shared with the rest of the layout, so its color is put back after
            // drawing.
            val oldColor = paint.color
            paint.color = color
            canvas.drawText(showText, x, y.toFloat(), paint)
            paint.color = oldColor
        }
    }

    /**
     * ClickableSpan：去除下划线、透明色，点击时回调（userId/昵称）。
     */
    class UserClickSpan(
        private val onUserClick: (String, String) -> Unit,
        private val userId: String,
        private val nickname: String
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            onUserClick(userId, nickname)
        }

        override fun updateDrawState(ds: TextPaint) {
            // 去除默认下划线和点击区域颜色，保留在 AitSpan 绘制的颜色
            ds.isUnderlineText = false
            // AitSpan sets its own color in draw, so this transparent color does not hide the
            // mention.
            ds.color = android.graphics.Color.TRANSPARENT
        }
    }


    /**
     * 对接收到的文本做渲染：
     * - 匹配 “@昵称\u200B”（以 Zero Width Space 结尾）
     * - 用 AitSpan 显示；用 UserClickSpan 点击
     * - 绑定 LinkMovementMethod 以响应点击
     */
    fun bindMentionText(
        textView: TextView,
        customAitContent: CustomAitContent,
        onUserClick: (String, String) -> Unit
    ) {
        val originalText = customAitContent.text.orEmpty()
        val ssb = SpannableStringBuilder(originalText)
        val matcher = MENTION_PATTERN.matcher(originalText)
        // Counts matches so the nth mention takes the nth user; with fewer users, getOrNull yields
        // null, userId becomes empty and the nickname falls back to the matched name.
        var index = 0
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // 获取匹配的显示文本
            val matchText = matcher.group(1).orEmpty()
            // 提取名字：去掉前缀 “@”
            val name = if (matchText.length > 1) matchText.substring(1) else ""
            // 获取对应的用户
            val user: AtUser? = customAitContent.user.getOrNull(index)
            val userId = user?.userId.orEmpty()
            // 无对应用户昵称时使用匹配到的名字
            val nickname = user?.nickname ?: name
            Log.e("AITHelper", "match[$$index] name=$name userId=$userId nickname=$nickname userListSize=${customAitContent.user.size}")

            val aitSpan = AitSpan(userId, matchText, Color.parseColor("#79F204"))
            val clickSpan = UserClickSpan(onUserClick, userId, nickname)

            // 设置显示与点击 Span
            ssb.setSpan(aitSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            index += 1
        }

        textView.text = ssb
        // 绑定 LinkMovementMethod 以响应点击
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Stops a tap from painting a highlight behind the mention.
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * 删除键：若光标处或其前一个字符处有 AitSpan（且选区为空），整段删除对应文本。
     */
    @JvmStatic
    fun handleDeleteKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Returning false leaves every other key, and key-up, to the EditText's normal handling.
        if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) return false
        val et = view as EditText
        val start = et.selectionStart
        val end = et.selectionEnd
        // Whole-mention deletion applies only to a bare cursor that is not at the start of the
        // text.
        if (start != end || start <= 0) return false

        val editable: Editable = et.text

        // 当前位置或前一个位置是否有 AitSpan
        var spans: Array<AitSpan> = editable.getSpans(start, start, AitSpan::class.java)
            .filter { editable.getSpanStart(it) < start }.toTypedArray()
        if (spans.isEmpty()) {
            spans = editable.getSpans(start - 1, start, AitSpan::class.java)
        }
        if (spans.isNotEmpty()) {
            val span = spans[0]
            val spanStart = editable.getSpanStart(span)
            val spanEnd = editable.getSpanEnd(span)
            // A span no longer attached to the text reports -1, which this check rejects.
            if (spanStart >= 0 && spanStart <= spanEnd) {
                editable.delete(spanStart, spanEnd)
                return true
            }
        }
        return false
    }

    /**
     * 插入 @昵称 选择。EditText 中只显示“@昵称”；完整原文为：
     * "@昵称" + "\u200B"（便于识别），其后追加一个空格
     */
    fun insertMention(editText: EditText, nickname: String, userId: String, color: Int) {
        val showText = "@$nickname"
        val fullInsert = showText + "\u200B"

        val ssb = SpannableStringBuilder(fullInsert)
        ssb.setSpan(
            AitSpan(userId, showText, color),
            0,
            fullInsert.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(" ")

        // Filters are cleared so none can alter or reject the spanned insert, and finally restores
        // them even if the replace throws.
        val oldFilters: Array<InputFilter> = editText.filters
        editText.filters = emptyArray()
        try {
            var min = editText.selectionStart.coerceAtLeast(0)
            var max = editText.selectionEnd.coerceAtLeast(0)
            // Swaps the two ends when the selection was made backwards, so replace gets min ≤ max.
            min = if (min > max) max.also { max = min } else min
            editText.text.replace(min, max, ssb)
            // Puts the cursor after the appended space: for nickname "Ann" inserted at 3, ssb has
            // length 6, so the cursor lands at 9.
            editText.setSelection(ssb.length + min)
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            editText.filters = oldFilters
        }
        editText.requestLayout()
    }

    /**
     * 给 @ 文本上色（用于消息渲染阶段前处理；已有 @昵称 文本也可调用）
     */
    fun highlightMentions(text: String, color: Int): SpannableString {
        // Spans are made with an empty userId and no click span, so these mentions only change
        // color.
        val spanned = SpannableString(text)
        val matcher = MENTION_PATTERN.matcher(text)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val showText = matcher.group(1) ?: ""
            spanned.setSpan(
                AitSpan("", showText, color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanned
    }

    /**
     * 为输入框安装删除键侦听，整段删除 @ 提及。
     */
    fun installDeleteListener(editText: EditText) {
        // Replaces any key listener already set on the field.
        editText.setOnKeyListener { v, keyCode, event ->
            handleDeleteKey(v, keyCode, event)
        }
    }
}
