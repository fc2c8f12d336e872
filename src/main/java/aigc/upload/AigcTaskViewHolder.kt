/*
 * Binds one AIGC avatar task to a list row: its prompt tags, its creation date and time, a status
 * button, and a result thumbnail. bind fills the tags and status first and then writes the date
 * texts. The status step picks one of four styles for the button, toggles the loading or failure
 * indicator, and decides whether any thumbnail URL is loaded. While a task is pending or running,
 * a coroutine in the holder's own scope keeps swapping the hint text; cancelLoading is the only
 * place that stops it, and bindPublishState calls it first on every bind.
 */
package aigc.upload

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import app.map.R
import app.push2.Resources2
import app.push2.padTwoDigits
import com.bumptech.glide.Glide
import com.melrinix.map.databinding.ItemAigcImageBinding
import com.melrinix.model.data.AigcAvatarRefTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.number
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant

internal class AigcTaskViewHolder(
    private val binding: ItemAigcImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on the main dispatcher so the loop can touch views directly. The SupervisorJob keeps
     * one failed child from cancelling the whole scope.
     */
    private val scope = kotlinx.coroutines.CoroutineScope(
        kotlinx.coroutines.Dispatchers.Main +
                kotlinx.coroutines.SupervisorJob()
    )
    /**
     * Holds only the most recent text-rotation loop, so cancelLoading can stop it.
     */
    private var job: kotlinx.coroutines.Job? = null

    /**
     * Pool of hint labels; each pick is random, so the same label can repeat on consecutive ticks.
     */
    val loadingTexts = listOf(
        "出票中…", "上车中…", "出发中…", "旅途中…", "进站中…", "打卡中…",
        "对焦中…", "曝光中…", "显影中…", "捕光中…", "取景中…", "定格中…",
        "拍照中…", "冲洗中…", "入画中…", "爬山中…", "徒步中…", "暴走中…",
        "涉水中…", "听风中…", "追光中…", "追日落…", "淋雨中…", "吸氧中…",
        "看窗外…", "看海中…", "路过中…", "转机中…", "值机中…", "颠簸中…",
        "迷路中…", "觅食中…", "排队中…", "品尝中…", "探店中…", "微醺中…",
        "逛街中…", "唠嗑中…", "听歌中…", "听故事…", "睡觉中…", "恢复中…",
        "发呆中…", "瘫倒中…", "泡汤中…", "足疗中…", "充电中…", "静音中…",
        "晾晒中…", "复盘中…", "收音中…", "手帐中…", "挑片中…", "剪辑中…",
        "告别中…", "期待中…", "留恋中…"
    )

    @OptIn(kotlin.time.ExperimentalTime::class)
    fun bind(item: AigcAvatarRefTask) {
        bindTags(item)
        bindPublishState(item)

        val dateTime: LocalDateTime
        run {
            // createdAt is read as epoch milliseconds; a null value falls back to the epoch
            // itself, shown in the device's zone.
            val epochSeconds = item.createdAt ?: 0L
            val localDateTime = Instant.Companion.fromEpochMilliseconds(epochSeconds)
            val zoneOffset = TimeZone.currentSystemDefault()
            dateTime = localDateTime.toLocalDateTime(zoneOffset)
            // Month and day are written unpadded, while hour and minute go through padTwoDigits,
            // e.g. March 5 gives "3月5日" on textView2.
            val MM = dateTime.month.number
            val dd = dateTime.dayOfMonth
            val HH = padTwoDigits(dateTime.hour)
            val mm = padTwoDigits(dateTime.minute)

            binding.textView2.text = "${MM}月${dd}日"
            binding.textView3.text = "${HH}:${mm}"
        }

    }

    private fun bindTags(item: AigcAvatarRefTask) {
        val container = binding.flexboxLayout
        // Rows are recycled, so old tag views must be cleared before adding new ones or tags from
        // earlier items would pile up. Null prompts leave the container empty.
        container.removeAllViews()
        val inflater =
            android.view.LayoutInflater.from(container.context)
        // Each tag view is inflated with attachToRoot false and then added explicitly, so the
        // container's layout params apply without double attachment.
        item.prompts?.forEach { tag ->
            val tv = inflater.inflate(
                R.layout.item_nine_grid_tag,
                container,
                false
            ) as android.widget.TextView
            tv.text = tag
            container.addView(tv)
        }
    }

    private fun bindPublishState(item: AigcAvatarRefTask) {
        // Stops any loop left from a previous item so it cannot keep rewriting textView1 on this
        // reused row.
        cancelLoading()

        // Only the DONE and PUBLISHED branches set this; the other statuses leave it null, which
        // clears the thumbnail below.
        var url: String? = null
        binding.appCompatTextView.apply {
            when (AigcTaskStatus.from(item)) {
                AigcTaskStatus.RUNNING,
                AigcTaskStatus.PENDING -> {
                    setText(AppResources.StringRes.aigc_publish)
                    setBackgroundResource(AppResources.BackgroundRes.bg_in_progress)
                    setBackgroundTintList(null)
                    setTextColor(binding.root.context.getColor(Resources2.Color2.in_progress_text))
                    // Pending, running and published show a disabled button at half opacity;
                    // failed and done are enabled at full opacity.
                    setAlpha(0.5f)
                    isEnabled = false

                    binding.appCompatImageView.isVisible = true
                    binding.textView1.isVisible = true
                    binding.appCompatImageView.setImageResource(AppResources.DrawableRes.ic_aigc_loading)
                    binding.textView1.text = loadingTexts.random()

                    // Rotate the loading text every 3 seconds until the job is cancelled
                    job = scope.launch {
                        delay(3000)
                        while (true) {
                            runCatching {
                                binding.textView1.text = loadingTexts.random()
                            }
                            delay(3000)
                        }
                    }
                }

                AigcTaskStatus.FAILED -> {
                    setText(AppResources.StringRes.aigc_failed)
                    setBackgroundResource(AppResources.BackgroundRes.bg_failed)
                    setBackgroundTintList(null)
                    setTextColor(binding.root.context.getColor(Resources2.Color2.failed_text))
                    setAlpha(1f)
                    isEnabled = true

                    binding.appCompatImageView.isVisible = true
                    binding.textView1.isVisible = true
                    binding.appCompatImageView.setImageResource(AppResources.DrawableRes.ic_aigc_failed)
                    binding.textView1.setText(AppResources.StringRes.aigc_failed_hint)
                }

                AigcTaskStatus.DONE -> {
                    setText(AppResources.StringRes.aigc_publish)
                    setBackgroundResource(AppResources.BackgroundRes.bg_done)
                    // Only DONE applies a tint; every other branch resets the tint to null so a
                    // recycled row does not keep it.
                    setBackgroundTintList(
                        ColorStateList.valueOf(
                            binding.root.context.getColor(
                                Resources2.Color2.done_tint
                            )
                        )
                    )
                    setTextColor(binding.root.context.getColor(Resources2.Color2.done_text))
                    setAlpha(1f)
                    isEnabled = true

                    binding.appCompatImageView.isVisible = false
                    binding.textView1.isVisible = false
                    url = item.resultImageUrl
                }

                AigcTaskStatus.PUBLISHED -> {
                    setText(AppResources.StringRes.aigc_published)
                    setBackgroundResource(AppResources.BackgroundRes.bg_published)
                    setBackgroundTintList(null)
                    setTextColor(binding.root.context.getColor(Resources2.Color2.published_text))
                    setAlpha(0.5f)
                    isEnabled = false

                    binding.appCompatImageView.isVisible = false
                    binding.textView1.isVisible = false
                    url = item.resultImageUrl
                }
            }
        }

        // A blank or null URL becomes null; otherwise a resize query is appended, e.g. "a.png"
        // becomes "a.png?image_process=resize,s_256".
        val imageUrl = url
            ?.takeIf { it.isNotBlank() }
            ?.let { "$it?image_process=resize,s_256" }

        // A null model still goes through Glide, so the view does not keep a previous item's
        // image.
        Glide.with(binding.shapeableImageView)
            .load(imageUrl)
            .into(binding.shapeableImageView)
    }


    /**
     * Safe to call repeatedly; after the first call job is null and nothing further happens.
     */
    fun cancelLoading() {
        job?.cancel()
        job = null
    }


}
