/*
 * Collects top-level Android UI helpers: Toasts, Chinese relative-date text, count and badge
 * formatting, dp/px conversion, screen and navigation-bar sizes, @mention styling, Glide image
 * loading and MD5 hex. Nothing is shared between calls except mentionPattern, which both
 * highlightMentions and extractMentionOids match against, and the BaseApplication instance, which
 * supplies a Context when none is passed. The multiline checks chain posted callbacks that share
 * one retry counter until the text wraps or the retries run out. Most functions after md5Hex are
 * thin aliases that delegate to the primary helpers; @JvmName keeps forms that share a JVM
 * signature apart.
 */
@file:JvmName("ExtensionsKt")

package app.push2

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.media.CustomRoundedCorners
import com.bumptech.glide.Glide
import com.melrinix.command.base.BaseApplication
import java.math.BigInteger
import java.security.MessageDigest
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime

/**
 * ============================================================
 * 顶层扩展 & 工具函数
 * ============================================================
 */

/** 提及格式 @[oid:名字] 的匹配规则 */
@JvmField
val mentionPattern = Regex("@\\[([^:]+):([^]]+)]")

// ───────── Toast ─────────

/** Fragment 扩展：显示 Toast（R.string 版本） */
fun Fragment.showFragmentToastRes(@StringRes resId: Int) {
    // Uses the application context, so the Toast does not hold the Fragment's Activity; when the
    // Fragment is not both added and resumed the message is dropped, with no retry.
    if (isAdded && isResumed) Toast.makeText(BaseApplication.getInstance(), resId, Toast.LENGTH_SHORT).show()
}

/** Fragment 扩展：显示 Toast（String 版本） */
fun Fragment.showFragmentToast(message: String?) {
    // Null or empty messages are dropped too, along with any sent while the Fragment is not both
    // added and resumed.
    if (!message.isNullOrEmpty() && isAdded && isResumed) Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show()
}

// ───────── 时间格式化 ─────────

/** 格式化时间戳为相对时间显示（如"3小时前"、"3月15日"、"2024年3月15日"） */
@OptIn(ExperimentalTime::class)
fun timeChangeText(time:Long): String {
    // Two date APIs meet here: now is a java.time value and the published moment a
    // kotlinx.datetime one, both in the system zone, and only their year, month and day fields are
    // compared.
    val now = ZonedDateTime.now(ZoneId.systemDefault()).toLocalDateTime()
    val publishTime= Instant.fromEpochMilliseconds(time).toLocalDateTime(TimeZone.currentSystemDefault())
    val nowYear=now.year
    val toYear=publishTime.year
    val toMonth=publishTime.month.number
    val toDay=publishTime.day

    // Calendar-day subtraction, so a post at 23:59 last night reads as 昨天 at 00:01 today, even
    // though only two minutes have passed.
    val yesterday = now.minusDays(1)
    val dayBeforeYesterday = now.minusDays(2)

    if (toMonth == yesterday.monthValue && toYear == yesterday.year && toDay == yesterday.dayOfMonth){
        return "昨天"
    }else if (toMonth == dayBeforeYesterday.monthValue && toYear == dayBeforeYesterday.year && toDay == dayBeforeYesterday.dayOfMonth){
        return "前天"
    }

    // Reached only when the post is neither yesterday nor the day before; a post in any other
    // year, e.g. from 31 Dec seen on 3 Jan, shows the full date.
    if (toYear != nowYear){
        return "${publishTime.year}年${toMonth}月${toDay}日"
    }

    val totalMillis = System.currentTimeMillis() - time
    val totalDuration = totalMillis.toDuration(DurationUnit.MILLISECONDS)
    // Same-year posts fall back to elapsed time: 3h20m ago gives days 0 and hours 3, so 3小时前; 45s
    // gives hours and minutes 0, so 刚刚; a post at least a whole day old gives M月D日.
    val relativeTime: String = totalDuration.toComponents { days, hours, minutes, _, _ ->
        if (days in 1..365){
            "${toMonth}月${toDay}日"
        }else if (days == 0L){
            if (hours > 0){
                "${hours}小时前"
            }else if (minutes > 0){
                "${minutes}分钟前"
            }else{
                "刚刚"
            }
        }else{
            "${publishTime.year}年${toMonth}月${toDay}日"
        }
    }
    return relativeTime
}

/** 格式化数字（1万以上显示为 X.Xw），接受可空 Int */
fun formatCount(count: Int?): String {
    val actualCount = count ?: 0
    // Locale.ENGLISH keeps the decimal point a dot, and %.1f rounds: 12345 → 1.2345 → 1.2w, and
    // 99999 → 10.0w. Values below 10000 are returned as plain digits, and null counts as 0.
    return if (actualCount >= 10000) String.format(Locale.ENGLISH, "%.1fw", actualCount / 10000f) else actualCount.toString()
}


/** 格式化 Long 数字（1万以上显示为 X.Xw） */
fun formatLongCount(count: Long?): String {
    val actualCount = count ?: 0L
    // Same threshold and rounding as formatCount, applied to a Long; null counts as 0L.
    return if (actualCount >= 10000) String.format(Locale.ENGLISH, "%.1fw", actualCount / 10000f) else actualCount.toString()
}

/** 格式化角标数字（超过 99 显示为 99+），接受可空 Int */
fun formatBadgeCount(count: Int?): String {
    val actualCount = count ?: 0
    // Only values above 99 collapse: 99 stays 99, 100 becomes 99+; null shows 0.
    return if (actualCount > 99) "99+" else actualCount.toString()
}

/** 获取中文星期名称 */
fun chineseWeekdayName(dayOfWeek: DayOfWeek): String = when (dayOfWeek) {
    DayOfWeek.MONDAY -> "星期一"
    DayOfWeek.TUESDAY -> "星期二"
    DayOfWeek.WEDNESDAY -> "星期三"
    DayOfWeek.THURSDAY -> "星期四"
    DayOfWeek.FRIDAY -> "星期五"
    DayOfWeek.SATURDAY -> "星期六"
    DayOfWeek.SUNDAY -> "星期日"
}

/** 补零到两位数 */
fun padTwoDigits(value: Int): String = if (value >= 10) "$value" else "0$value"

// ───────── TextView 工具 ─────────

/** 当 TextView 行数超过 1 行时执行 onMultiline（未满足时延迟重试检查） */
inline fun TextView.runWhenMultiline(maxRetries: Int = 10,delayMillis: Long = 50L,noinline onMultiline: () -> Unit) {
    // One counter object is captured by every retry, so the chain of checkLineCount calls shares a
    // single attempt count. post defers the first check until the view's queued work has run. If
    // the text never wraps, nothing runs.
    val retryCount = Ref.IntRef()
    post { checkLineCount(this, onMultiline, retryCount, maxRetries ,delayMillis) }
}

/** 当 TextView 行数超过 1 行时执行 onMultiline（未满足时延迟重试检查），重试用尽仍未满足则执行 orElse */
inline fun TextView.runWhenMultilineOrElse(maxRetries: Int = 10,delayMillis: Long = 50L, noinline onMultiline: () -> Unit,noinline orElse: (() -> Unit)? = null) {
    // Same chain as runWhenMultiline, except that the final check, after maxRetries failed
    // attempts, runs orElse instead of stopping silently.
    val retryCount = Ref.IntRef()
    post { checkLineCountOrElse(this, onMultiline, retryCount, maxRetries, delayMillis, orElse) }
}

/** 内部递归检查行数（runWhenMultiline 专用） */
@PublishedApi
internal fun checkLineCount(view: TextView, onMultiline: () -> Unit, retryCount: Ref.IntRef, maxRetries: Int,delayMillis: Long) {
    // lineCount is 0 before the first layout, so early checks fall through to a retry. With the
    // defaults the view is checked up to 11 times over about 500 ms.
    if (view.lineCount > 1) onMultiline()
    else if (retryCount.element < maxRetries) {
        retryCount.element++
        view.postDelayed({ checkLineCount(view, onMultiline, retryCount, maxRetries,delayMillis) }, delayMillis)
    }
}

/** 内部递归检查行数（runWhenMultilineOrElse 专用） */
@PublishedApi
internal fun checkLineCountOrElse(view: TextView, onMultiline: () -> Unit, retryCount: Ref.IntRef, maxRetries: Int,delayMillis: Long, orElse: (() -> Unit)?) {
    // Once retryCount reaches maxRetries the text is treated as one line and orElse runs; each
    // call ends in either onMultiline or orElse, never both.
    if (view.lineCount > 1) onMultiline()
    else if (retryCount.element < maxRetries) {
        retryCount.element++
        view.postDelayed({ checkLineCountOrElse(view, onMultiline, retryCount, maxRetries,delayMillis, orElse) }, delayMillis)
    } else {
        orElse?.invoke()
    }
}

// ───────── 屏幕 & 单位工具 ─────────

/** Float 扩展：dp 转 px */
fun Float.dp(context: Context): Float = (this * (context.resources.displayMetrics.density))

/** Int 扩展：dp 转 px */
fun Int.dp(context: Context): Int = (this * (context.resources.displayMetrics.density) + 0.5F).toInt()

/** Int 扩展：px 转 dp */
fun Int.px(context: Context): Int = (this / (context.resources.displayMetrics.density) + 0.5F).toInt()

/** Float 扩展：px 转 dp */
fun Float.px(context: Context): Float = (this / (context.resources.displayMetrics.density))

/** Int 扩展：px 转 dp（不加 0.5） px 精确版 */
fun Int.pxExact(context: Context): Float = (this / (context.resources.displayMetrics.density))

/** 获取导航栏高度（px） */
fun getNavigationBarHeight(): Int {
    // From API 30 the bottom navigation-bar inset is read ignoring visibility, so a hidden bar
    // still reports its height. Older versions read the framework dimen navigation_bar_height and
    // return 0 when that resource is absent.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        BaseApplication.getInstance().getSystemService(WindowManager::class.java).currentWindowMetrics
            .windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()).bottom
    } else {
        val resources = BaseApplication.getInstance().resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
}

/** 获取屏幕可用高度（px，排除状态栏和导航栏） */
fun getScreenHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = BaseApplication.getInstance().getSystemService(WindowManager::class.java).currentWindowMetrics
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars()
        )
        // Window bounds minus the top and bottom status- and navigation-bar insets, e.g. 2400 − 80
        // − 48 = 2272.
        windowMetrics.bounds.height() - insets.top - insets.bottom
    } else {
        val dm = DisplayMetrics()
        val wm = BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getMetrics(dm)
        // On older versions this is the display metrics height as reported, with no inset
        // arithmetic.
        dm.heightPixels
    }
}

/** 获取屏幕可用宽度（px，排除系统栏） */
fun getScreenWidth(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val wm = BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val windowMetrics = wm.currentWindowMetrics
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
        // Only the left and right system-bar insets are subtracted; top and bottom insets do not
        // affect width.
        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val wm = BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getMetrics(dm)
        dm.widthPixels
    }
}

// ───────── 富文本工具 ─────────

/** 展示提及：将 @[oid:名字] 格式的文本转为带样式的 Spannable 并支持点击 */
fun String.highlightMentions(onMentionClick: ((oid: String) -> Unit)? = null): CharSequence {
    // Only text whose very first characters open a mention is converted; text with no mention, or
    // with one later on, is returned unchanged as a plain String.
    if (this.isEmpty() || !this.startsWith("@[")) {
        return this
    }

    val result = SpannableStringBuilder()
    var lastEnd = 0

    // Example: "@[u1:张三] hi" matches range 0..7, so nothing is appended before it, "@张三" fills
    // 0..3, and " hi" is appended from lastEnd 8, giving "@张三 hi".
    mentionPattern.findAll(this).forEach { match ->
        // 添加mention之前的普通文本
        result.append(this.substring(lastEnd, match.range.first))

        // The oid group stops at the first colon and the name group at the first ']', so a name
        // may contain colons but an oid may not.
        val oid = match.groupValues[1]      // 提取oid
        val displayText = match.groupValues[2]  // 显示文本，如"张三"
        val displayTextWithAt = "@$displayText"  // 添加@符号

        // 添加显示文本
        val start = result.length
        result.append(displayTextWithAt)
        val end = result.length

        // 设置高亮颜色；点击功能仅在传入 onMentionClick 时添加
        result.setSpan(
            ForegroundColorSpan(Color.parseColor("#4A90E2")),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without a callback the mention is only coloured. The ClickableSpan reacts to taps only
        // if the TextView has a movement method, such as LinkMovementMethod, set by the caller.
        onMentionClick?.let {
            result.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) { onMentionClick(oid) }
                    // Replaces the default link style so the clickable mention keeps the same blue
                    // and has no underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#4A90E2")
                        ds.isUnderlineText = false
                    }
                },
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // range.last is inclusive, so adding 1 points just past the closing ']'.
        lastEnd = match.range.last + 1
    }

    // 添加剩余的文本
    result.append(this.substring(lastEnd))

    return result
}

/** 获取原始 oid 列表 */
fun CharSequence.extractMentionOids(): List<String> {
    // Uses the same pattern but not the leading-mention check, so it finds oids anywhere in raw
    // text, keeping duplicates in order. On the output of highlightMentions it finds none, because
    // the markers are gone.
    return mentionPattern.findAll(this).map { it.groupValues[1] }.toList()
}

// ───────── 图片加载工具 ─────────

/** ImageView 扩展：根据 URL 加载图片 */
fun ImageView.loadImageDefault(url: String?) {
    // A null or empty URL skips the request and leaves whatever the view showed before; otherwise
    // the image is cropped to a circle.
    if (!url.isNullOrEmpty()) Glide.with(this).load(url).circleCrop().into(this)
}

/** ImageView 扩展：根据 URL 加载图片（不附加选项） */
fun ImageView.loadImage(url: String?) {
    if (!url.isNullOrEmpty()) Glide.with(this).load(url).into(this)
}

/** ImageView 扩展：根据 URL 加载图片（带占位图） */
fun ImageView.loadImageWithPlaceholder(url: String?, placeholderRes: Int) {
    // Runs even for a null or empty URL, so Glide can show placeholderRes, which also serves as
    // the error image.
    Glide.with(this).load(url).placeholder(placeholderRes).error(placeholderRes).into(this)
}

/** ImageView 扩展：根据 URL 加载图片（指定尺寸） */
fun ImageView.loadImageResized(url: String?, width: Int, height: Int) {
    // Decodes at exactly width × height pixels instead of the view's measured size.
    Glide.with(this).load(url).override(width, height).into(this)
}

/** ImageView 扩展：根据 URL 加载图片（圆角） */
fun ImageView.loadImageRounded(url: String?, topLeft: Float = 0f, topRight: Float = 0f, bottomLeft: Float = 0f, bottomRight: Float = 0f) {
    // The radii go to CustomRoundedCorners in the order topLeft, topRight, bottomRight,
    // bottomLeft, and centerCrop is applied before that transform.
    if (!url.isNullOrEmpty()) Glide.with(this).load(url).centerCrop().transform(CustomRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)).into(this)
}

// ───────── Context Toast 扩展 ─────────

/** Context 扩展：显示 Toast（R.string 版本） */
fun Context.showToastRes(@StringRes resId: Int) {
    // Unlike the Fragment version, there is no lifecycle check here, and the caller's Context is
    // used as given.
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

/** Context 扩展：显示 Toast */
fun Context.showToast(message: String?) {
    if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Context Toast, called as a plain function with the context first */
@JvmName("showToastIn")
fun showToast(context: Context, message: String?) = context.showToast(message)

/** The Toast extensions called as plain functions with the receiver first */
@JvmName("showToastResIn")
fun showToastRes(context: Context, @StringRes resId: Int) = context.showToastRes(resId)

@JvmName("showFragmentToastIn")
fun showFragmentToast(fragment: Fragment, message: String?) = fragment.showFragmentToast(message)

@JvmName("showFragmentToastResIn")
fun showFragmentToastRes(fragment: Fragment, @StringRes resId: Int) = fragment.showFragmentToastRes(resId)

/** 计算字符串的 MD5（32 位小写十六进制） */
fun String.md5Hex(): String {
    // Kotlin's toByteArray encodes in UTF-8, so the digest is taken over the UTF-8 bytes.
    val md = MessageDigest.getInstance("MD5")
    val byteArray = md.digest(this.toByteArray())
    val bigInt = BigInteger(1, byteArray)
    var hex = bigInt.toString(16)
    // BigInteger drops leading zero digits; a digest starting 0x0a yields 31 hex characters, so
    // zeros are prepended back up to 32.
    while (hex.length < 32) hex = "0$hex"
    return hex
}

// ───────── dp / px, relative time, amounts and image loading under the names their callers use ─────────

/** dp 转 px（int），同 Int.dp */
fun dpToPx(dp: Int, context: Context): Int = dp.dp(context)

/** dp 转 px（float） */
fun dpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density

/** dp 转 px，按应用的屏幕密度 */
fun dpToPx(dp: Int): Int = dpToPx(dp, BaseApplication.getInstance())

/**
 * Needs its own JVM name, because an Int receiver compiles to the same parameter list as
 * dpToPx(Int, Context) above.
 */
@JvmName("dpToPxOf")
fun Int.dpToPx(context: Context): Int = dpToPx(this, context)

/**
 * No rounding, unlike the Int forms.
 */
fun Float.dpToPxFloat(context: Context): Float = dpToPx(this, context)

/**
 * Inverse of dpToPxFloat: 27.5 px at density 2.75 gives 10 dp.
 */
fun Float.pxToDpFloat(context: Context): Float = this / context.resources.displayMetrics.density

/** 屏幕可用高度（px） */
@get:JvmName("screenHeightPx")
val screenHeight: Int get() = getScreenHeight()

/** 相对时间，同 timeChangeText */
fun Long.formatRelativeTime(): String = timeChangeText(this)

/**
 * Would share a JVM signature with Long.formatRelativeTime, hence the separate name.
 */
@JvmName("formatRelativeTimeOf")
fun formatRelativeTime(time: Long): String = timeChangeText(time)

/** 价格（积分）显示，同 formatLongCount */
fun formatAmount(amount: Long?): String = formatLongCount(amount)

/** 提及文本：同 highlightMentions */
fun buildMentionText(text: String, onMentionClick: ((oid: String) -> Unit)?): CharSequence = text.highlightMentions(onMentionClick)

/** 头像：圆形裁剪 */
fun ImageView.loadAvatar(url: String?) = loadImageDefault(url)

/**
 * Loads with no crop or transform, unlike loadAvatar.
 */
fun ImageView.load(url: String?) = loadImage(url)

/** 封面：居中裁剪 */
fun ImageView.loadCoverImage(url: String?) {
    // Skips null or empty URLs like loadImage, and center-crops to fill the view.
    if (!url.isNullOrEmpty()) Glide.with(this).load(url).centerCrop().into(this)
}

/** The Java callers' form of highlightMentions with its default-argument mask (bit 1: no click callback). */
fun highlightMentions(text: String, onMentionClick: ((oid: String) -> Unit)?, mask: Int, marker: Any?): CharSequence =
    text.highlightMentions(if (mask and 1 != 0) null else onMentionClick)

/** The Java callers' form of runWhenMultiline with its default-argument mask (bit 1: maxRetries, bit 2: delayMillis). */
fun runWhenMultiline(view: TextView, maxRetries: Int, delayMillis: Long, onMultiline: () -> Unit, mask: Int, marker: Any?) =
    view.runWhenMultiline(if (mask and 1 != 0) 10 else maxRetries, if (mask and 2 != 0) 50L else delayMillis, onMultiline)

/** The Java callers' form of runWhenMultilineOrElse with its default-argument mask. */
fun runWhenMultilineOrElse(view: TextView, maxRetries: Int, delayMillis: Long, onMultiline: () -> Unit, orElse: (() -> Unit)?, mask: Int, marker: Any?) =
    view.runWhenMultilineOrElse(if (mask and 1 != 0) 10 else maxRetries, if (mask and 2 != 0) 50L else delayMillis, onMultiline,
        if (mask and 8 != 0) null else orElse)

/** The image loaders and md5Hex called as plain functions, the receiver first, as some Kotlin callers write them. */
@JvmName("loadImageInto")
fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

@JvmName("loadImageDefaultInto")
fun loadImageDefault(view: ImageView, url: String?) = view.loadImageDefault(url)

@JvmName("loadImageWithPlaceholderInto")
fun loadImageWithPlaceholder(view: ImageView, url: String?, placeholderRes: Int) = view.loadImageWithPlaceholder(url, placeholderRes)

/**
 * Would clash with String.md5Hex on the JVM without its own name.
 */
@JvmName("md5HexOf")
fun md5Hex(text: String): String = text.md5Hex()

/** formatCount and formatLongCount as extensions, the form some Kotlin callers use. */
@JvmName("formatCountOf")
fun Int?.formatCount(): String = formatCount(this)

/**
 * A Long? receiver and a Long? parameter both compile to a boxed Long, so this form needs a
 * distinct JVM name.
 */
@JvmName("formatLongCountOf")
fun Long?.formatLongCount(): String = formatLongCount(this)

/** runWhenMultilineOrElse as the room's message rows call it: the branch for a single line named onSingleLine. */
fun TextView.runWhenMultilineOrElse(onMultiline: () -> Unit, onSingleLine: () -> Unit) =
    runWhenMultilineOrElse(onMultiline = onMultiline, orElse = onSingleLine)

/**
 * The extension above compiles to (TextView, Function0, Function0), the same as this function, so
 * this one is renamed. onSingleLine runs only after every retry has found a single line.
 */
@JvmName("runWhenMultilineOrSingleLine")
fun runWhenMultilineOrElse(view: TextView, onMultiline: () -> Unit, onSingleLine: () -> Unit) =
    view.runWhenMultilineOrElse(onMultiline = onMultiline, orElse = onSingleLine)
