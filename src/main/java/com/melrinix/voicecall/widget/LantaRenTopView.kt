/*
 * Builds the header strip of a voice room by inflating a bound layout into this RelativeLayout and
 * wiring its buttons to lambda fields the host assigns. Setters fill in the title, room id, owner
 * avatar, member count, up to three member avatars, an activity banner and a song name. The
 * ranking button is the only control that acts on its own: it picks a web route from playStyle and
 * opens MahjongWebDialog. The title's maximum width is kept in step with neighbouring views by
 * reading their positions after layout, or through a one-shot layout listener while layout is
 * still pending. playStyle and lifecycleOwner are read only when used, so hosts set them before a
 * ranking tap or a call to setActivityContent.
 */
package com.melrinix.voicecall.widget

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.gift.display.PermissionHelper
import app.media.TypefaceSpanUtils
import app.media.setDebouncedClick
import app.mahjong.share.MahjongWebDialog
import app.push2.Resources2
import app.push2.loadImage
import app.lantaren.adapter.HomeActivityBannerAdapter
import app.garratia.RoomStyle
import com.melrinix.model.data.HomeActivityData
import com.melrinix.model.data.HomeActivityDataList
import com.melrinix.model.data.RoomMember
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.voicecall.bean.DynamicItem
import com.melrinix.voicecall.databinding.LayoutLantaRenTopBinding
import view.util.DimenUtils
import kotlin.math.max

/**
 * Usable from XML or code through the JvmOverloads constructor; every child view comes from
 * LayoutLantaRenTopBinding.
 */
@SuppressLint("SetTextI18n")
class LantaRenTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0    ) : RelativeLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Reused across calls: setImages clears and refills this same list, which then holds at most
     * three items, and hands it to avatarsView.
     */
    var images = mutableListOf<DynamicItem>()
    /**
     * Passed to the banner's lifecycle observer when setActivityContent runs, so it must be
     * assigned before that call.
     */
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Assigned only by setActivityContent, and only when the activity list is non-empty; a fresh
     * adapter replaces the old one on each such call.
     */
    private lateinit var mBannerAdapter: HomeActivityBannerAdapter

    var isHomeOwner = false
    /**
     * Compared with RoomStyle values when ranking is tapped; any value other than CARDGAME or
     * LIARTAVERN makes the tap do nothing.
     */
    var playStyle = ""

    /**
     * Every callback defaults to a no-op and runs through setDebouncedClick, so repeated taps are
     * filtered before they reach the host.
     */
    var clickMember: () -> Unit = {}
    var clickMore: () -> Unit = {}
    var clickNotification: () -> Unit = {}
    var quicklyJoin: () -> Unit = {}
    var collection: () -> Unit = {}
    val binding: LayoutLantaRenTopBinding
    /**
     * The second argument is false for URLs carrying the app's own link prefix and true for all
     * other URLs.
     */
    var bannerClick: (url: String, isThirdParty: Boolean) -> Unit = { _, _ -> }
    /**
     * Two gradient stops for quicklyJoinTv; with null positions, LinearGradient spreads them
     * evenly from the left edge of the text to its measured width.
     */
    val colors = intArrayOf(
        "#F3F287".toColorInt(),
        "#C1FDB5".toColorInt()
    )

    init {
        // Inflated with attachToParent false and then added explicitly, so the root becomes a
        // child of this view exactly once.
        binding = LayoutLantaRenTopBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        // Checked only at construction: a permission granted later leaves the prompt showing until
        // hiedNotificationText is called.
        if (PermissionHelper.isGranted(arrayOf(Manifest.permission.POST_NOTIFICATIONS))) {
            binding.notificationTv.visibility = View.GONE
        } else {
            binding.notificationTv.visibility = View.VISIBLE
        }
        // Regular and bold 12f spans in two colours, joined with append into one label.
        binding.notificationTv.text = TypefaceSpanUtils.createTypefaceText(
            "开启通知权限", TypefaceSpanUtils.getRegularTypeface(),
            12f, ContextCompat.getColor(context, Resources2.Color2.notificationHighlight)
        )
            .append(
                TypefaceSpanUtils.createTypefaceText(
                    "，确保熄屏，也能听到房间的互动！",
                    TypefaceSpanUtils.getBoldTypeface(),
                    12f,
                    ContextCompat.getColor(context, Resources2.Color2.notificationText)
                )
            )

        binding.roomCount.setDebouncedClick {
            clickMember()
        }
        binding.moreIv.setDebouncedClick {
            this.clickMore()
        }
        binding.notificationTv.setDebouncedClick {
            this.clickNotification()
        }
        binding.quicklyJoin.setDebouncedClick {
            quicklyJoin()

        }
        // Example: when playStyle equals CARDGAME.value, the label is set and the card-game rank
        // route is opened in a dialog found from the tapped view's FragmentManager.
        binding.ranking.setDebouncedClick {
            var url = ""
            if (playStyle == RoomStyle.RoomStyleType.CARDGAME.value) {
                binding.rankingTv.text = "星卡榜"
                url = "/game/cardGameRank"
            } else if (playStyle == RoomStyle.RoomStyleType.LIARTAVERN.value) {
                binding.rankingTv.text = "酒馆榜"
                url = "/game/cardGameRankTavern"
            }

            // Stops here for any other style, leaving both the label and the dialog untouched.
            if (url.isEmpty()) { return@setDebouncedClick }

            MahjongWebDialog(url, true).show(
                FragmentManager.findFragmentManager(it),
                "MahjongWebDialog-showWebDialog"
            )
        }
        binding.collectionIv.setDebouncedClick {
            collection()
        }

        // Runs once, using the width of the text the layout supplies at that moment; later text
        // changes do not re-measure the gradient.
        setMultiColorGradient(binding.quicklyJoinTv, colors)
    }

    fun setCount(count: Int = 0) {
        binding.memberCountTv.text = count.toString()
    }

    /**
     * An empty list pushes the cleared list to avatarsView. Otherwise members are copied into
     * DynamicItem in their given order.
     */
    fun setImages(roomMembers: List<RoomMember>, count: Int = 0) {
        images.clear()
        try {
            if (roomMembers.isEmpty()) binding.avatarsView.setImages(images) { _, _ -> clickMember() }
            for (member in roomMembers) {
                // The cap is three: with five members, the first three are shown, and this return
                // leaves the whole method.
                if(images.size>=3){
                    return
                }
                images.add(
                    DynamicItem(
                        member.userId,
                        member.nickname,
                        member.avatar,
                        member.role,
                        member.isInMic,
                        member.uid
                    )
                )

                // The avatar view is refreshed after each added member, so it ends up with the
                // last list of up to three. An empty roomMembers clears the list and the avatar
                // view before the loop.
                binding.avatarsView.setImages(images) { _, _ ->
                    clickMember()
                }
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * Hides the avatars and the count together; no method shown here makes them visible again.
     */
    fun hiedAvatarsView() {
        binding.avatarsView.visibility = View.GONE
        binding.memberCountTv.visibility = View.GONE
    }

    fun hiedNotificationText() {
        binding.notificationTv.visibility = View.GONE
    }

    /**
     * 显示 游戏房底部排行榜按钮，跟显示游戏按钮时一致
     * 此方法逐步废弃，统一处理成方法 showGameRanking
     */
    @Deprecated("1.8.0之后统一处理方法为showGameRanking")
    @JvmOverloads
    fun showRanking(show: Boolean, isShowGame: Boolean = false, isCharge: Boolean = false) {
        // A charge room hides only quicklyJoin and returns before ranking is touched.
        if (isCharge) {
            binding.quicklyJoin.visibility = View.GONE
            return
        }

        // Unlike showGameRanking, ranking is made visible even when show is false.
        binding.ranking.visibility = View.VISIBLE
        if (show && isShowGame) {
            binding.quicklyJoin.visibility = View.VISIBLE
        } else {
            binding.quicklyJoin.visibility = View.GONE
        }
    }

    /**
     * 游戏房底部排行榜按钮，根据跟显示游戏按钮时一致
     * @param show 是否显示游戏房底部排行榜按钮
     * @param isShowGame 游戏是否显示
     */
    fun showGameRanking(show: Boolean, isShowGame: Boolean = false) {
        // Here show drives ranking directly, and quicklyJoin appears only when show and isShowGame
        // are both true.
        binding.ranking.visibility = if (show) View.VISIBLE else View.GONE
        if (show && isShowGame) {
            binding.quicklyJoin.visibility = View.VISIBLE
        } else {
            binding.quicklyJoin.visibility = View.GONE
        }
    }

    /**
     * v2使用，不显示排行榜按钮
     * @param show 与 isShowGame 同为 true 时显示快速加入按钮
     * @param isShowGame 游戏是否显示
     */
    fun showGameRankingV2(show: Boolean, isShowGame: Boolean = false) {
        // Ranking is always hidden; only quicklyJoin follows the two flags.
        binding.ranking.visibility = View.GONE
        if (show && isShowGame) {
            binding.quicklyJoin.visibility = View.VISIBLE
        } else {
            binding.quicklyJoin.visibility = View.GONE
        }
    }

    /**
     * Uses the same labels as the ranking tap handler so the text is correct before any tap; other
     * styles leave the text as it is.
     */
    fun checkRankingTv(style: String) {
        if (style == RoomStyle.RoomStyleType.CARDGAME.value) {
            binding.rankingTv.text = "星卡榜"
        } else if (style == RoomStyle.RoomStyleType.LIARTAVERN.value) {
            binding.rankingTv.text = "酒馆榜"
        }
    }

    fun setActivityContent(banner: HomeActivityDataList, isCharge: Boolean) {
        try {
            // A null or empty list hides the banner and returns, keeping any earlier adapter.
            if (banner.activities.isNullOrEmpty()) {
                binding.banner.visibility = View.GONE
                return
            }
            binding.banner.visibility = View.VISIBLE
            mBannerAdapter = HomeActivityBannerAdapter(
                if (banner.activities.isNullOrEmpty()) ArrayList() else banner.activities as ArrayList<HomeActivityData>
            )
            binding.banner.apply {
                // The banner starts at position 1 before its adapter is attached.
                setStartPosition(1)
                setAdapter(mBannerAdapter)
                addBannerLifecycleObserver(lifecycleOwner)
                // Ignores items that are not HomeActivityData or whose url is null or empty.
                setOnBannerListener { data, position ->
                    if (data is HomeActivityData) {
                        if (data.url.isNullOrEmpty()) return@setOnBannerListener
                        // Only a match with this fixed prefix is reported as in-app (false); every
                        // other URL is reported as third-party (true).
                        if (data.url?.startsWith("voiceapp://link.example") == true) {
                            data.url?.let {
                                bannerClick(it, false)
                            }
                        } else {
                            data.url?.let {
                                bannerClick(it, true)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    fun setData(data: LantaRenInfo) {
        try {
            // Titles over 12 characters are cut: a 15-character title becomes its first 12
            // characters plus "...". A null title skips the text update entirely.
            var title = data.title
            title?.let {
                if (it.length > 12) {
                    title = "${title!!.substring(0, 12)}..."
                }
                applyTitleText(binding.lantaRenTitle, title!!)
            }
        } catch (us: Exception) {
            // If truncation or applyTitleText throws, the untruncated title is set without the
            // width limit.
            binding.lantaRenTitle.text = data.title

        }
        // The "id:" prefix and the rid share one typeface, size and colour, so they read as a
        // single label.
        val ridText = TypefaceSpanUtils.createTypefaceText(
            "id:", TypefaceSpanUtils.getRegularTypeface(),
            10f, ContextCompat.getColor(context, Resources2.Color2.roomIdText)
        ).append(
            TypefaceSpanUtils.createTypefaceText(
                data.rid, TypefaceSpanUtils.getRegularTypeface(),
                10f, ContextCompat.getColor(context, Resources2.Color2.roomIdText)
            )
        )
        binding.roomIdTv.text = ridText
        // When owner or avatar is null, an empty string is passed to loadImage.
        binding.userAvatar.loadImage(data.owner?.avatar ?: "")
    }

    /**
     * Uses the same 12-character cut as setData, but for a non-null title with no fallback.
     */
    fun setTitle(title: String) {
        var title = title
        if (title.length > 12) {
            title = "${title.substring(0, 12)}..."
        }
        applyTitleText(binding.lantaRenTitle, title)
    }

    /**
     * Always hides the collection button and then recomputes the title width, so dWidth becomes 0
     * and the title gets the space the button used.
     */
    fun checkRoomCollection(collect: Boolean?, rid: String?, isOwner: Boolean) {
        binding.collectionIv.visibility = View.GONE
        refreshTitleMaxWidth()
    }

    /**
     * Sets the text, then limits maxWidth so the title cannot run into roomCount.
     */
    private fun applyTitleText(textView: TextView, title: String) {
        textView.text = title
        textView.includeFontPadding = false
        // Turns on the font's proportional alternate widths, which tightens glyph spacing in the
        // title.
        textView.paint.fontFeatureSettings = "palt"
        // 标题可用宽度：扣除头像、间距及收藏按钮后的剩余空间
        if (binding.roomCount.isLaidOut && !binding.roomCount.isLayoutRequested) {
            val mWidth = binding.roomCount.left
            val gWidth = binding.titleLayout.left
            val iWidth = binding.userAvatar.width
            val dWidth =
                if (binding.collectionIv.visibility == View.VISIBLE) {binding.collectionIv.width+DimenUtils.dp2px(4)+DimenUtils.dp2px(9)} else {0}
            // Worked example: if roomCount.left is 600, titleLayout.left is 100, the avatar is 80
            // wide and the collection button is hidden, the width is 420 minus the 5, 10 and 15 dp
            // margins converted by dp2px. max clamps any negative result to 0.
            val titleWidth =
                mWidth - gWidth - iWidth - DimenUtils.dp2px(5) - DimenUtils.dp2px(10) - DimenUtils.dp2px(15) - dWidth
            textView.maxWidth = max(titleWidth, 0)
        } else {
            // Positions are not reliable before layout, so the same calculation is deferred to
            // roomCount's next layout pass.
            binding.roomCount.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed before computing, so the listener fires only once even if layout
                    // repeats.
                    v.removeOnLayoutChangeListener(this)
                    val mWidth = binding.roomCount.left
                    val gWidth = binding.titleLayout.left
                    val iWidth = binding.userAvatar.width
                    val dWidth =
                        if (binding.collectionIv.visibility == View.VISIBLE) {binding.collectionIv.width+DimenUtils.dp2px(4)+ DimenUtils.dp2px(9)} else {0}
                    val titleWidth =
                        mWidth - gWidth - iWidth - DimenUtils.dp2px(5) - DimenUtils.dp2px(10) - DimenUtils.dp2px(15) - dWidth
                    textView.maxWidth = max(titleWidth, 0)
                }
            })
        }

        textView.invalidate()
    }

    /**
     * Same formula and layout deferral as applyTitleText, but always targets lantaRenTitle without
     * changing its text.
     */
    private fun refreshTitleMaxWidth() {
        if (binding.roomCount.isLaidOut && !binding.roomCount.isLayoutRequested) {
            val mWidth = binding.roomCount.left
            val gWidth = binding.titleLayout.left
            val iWidth = binding.userAvatar.width
            val dWidth =
                if (binding.collectionIv.visibility == View.VISIBLE) {binding.collectionIv.width+DimenUtils.dp2px(4)+DimenUtils.dp2px(9)} else {0}
            val titleWidth =
                mWidth - gWidth - iWidth - DimenUtils.dp2px(5) - DimenUtils.dp2px(10) - DimenUtils.dp2px(15) - dWidth
            binding.lantaRenTitle.maxWidth = max(titleWidth, 0)
        } else {
            binding.roomCount.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val mWidth = binding.roomCount.left
                    val gWidth = binding.titleLayout.left
                    val iWidth = binding.userAvatar.width
                    val dWidth =
                        if (binding.collectionIv.visibility == View.VISIBLE) {binding.collectionIv.width+DimenUtils.dp2px(4)+DimenUtils.dp2px(9)} else {0}
                    val titleWidth =
                        mWidth - gWidth - iWidth - DimenUtils.dp2px(5) - DimenUtils.dp2px(10) - DimenUtils.dp2px(15) - dWidth
                    binding.lantaRenTitle.maxWidth = max(titleWidth, 0)
                }
            })
        }
    }

    private fun setMultiColorGradient(textView: TextView, colors: IntArray) {
        // The width comes from the paint's measurement of the current text, so the gradient spans
        // exactly that text and CLAMP repeats the end colours beyond it.
        val textWidth = textView.paint.measureText(textView.text.toString())
        val gradient = LinearGradient(
            0f, 0f, textWidth, 0f,
            colors, null, android.graphics.Shader.TileMode.CLAMP
        )
        textView.paint.setShader(gradient)
        textView.invalidate()
    }

    /**
     * Shows the song row; nothing shown here hides it again.
     */
    fun showSongInfo(packName: String) {
        binding.songInfoLayout.visibility = View.VISIBLE
        binding.songNameTv.text = packName
    }
}
