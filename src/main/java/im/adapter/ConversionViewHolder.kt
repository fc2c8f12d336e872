/*
 * Binds one conversation row in a RecyclerView list: the avatar, the unread badge and last message
 * preview, the display name with its gender and wealth badges, and a room status label with a
 * pulsing icon. bind is the entry point. It calls bindUnread, bindName and bindRoomStatus, and
 * each of these can also be called alone to refresh just its part of the row. The name label's
 * maximum width comes from cMargin, so setOffset has to run before bind for a new value to take
 * effect. Each badge branch sets visibility both ways, so a recycled row does not keep badges
 * shown for its earlier conversation.
 */
package im.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import app.auth.LevelBadgeMapper
import app.im.routes.ResourceIds
import app.push2.Resources2
import app.push2.loadImage
import app.ripple.RippleScrollListener
import com.melrinix.model.im.IMConversion
import com.garvidor.netease_im_ui.databinding.LayoutConversionBinding

/**
 * Holds one inflated conversation row. The scroll listener is shared with the list and receives
 * this row's pulsing status icon on each bind.
 */
class ConversionViewHolder(
    private val mBinding: LayoutConversionBinding,
    private val scrollListener: RippleScrollListener,
) : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Maps a wealth level to a badge drawable and a tint color resource, which bindName reads as a
     * pair.
     */
    private val wealthCache = LevelBadgeMapper()
    /**
     * Upper bound, in pixels, for the name label's width; it is 400 until setOffset changes it.
     */
    var cMargin = 400

    /** The adapter's name for setting cMargin. */
    fun setOffset(offset: Int) {
        cMargin = offset
    }

    fun bind(data: IMConversion) {
        // the name label's constraint value is taken from cMargin
        val originalParams = mBinding.nameText.layoutParams as ConstraintLayout.LayoutParams
        originalParams.matchConstraintMaxWidth = cMargin
        mBinding.nameText.layoutParams = originalParams

        // The icon is registered on every bind, including binds where bindRoomStatus later hides
        // it.
        scrollListener.addRippleView(mBinding.ivLayoutIcon2)

        mBinding.ivLayoutIcon.loadImage(data.conversionLogo)

        bindUnread(data)

        // unread badge tint depends on the mute state
        if (data.isMute) {
            mBinding.tvLayoutNum.backgroundTintList = ResourcesCompat.getColorStateList(
                mBinding.root.resources,
                ResourceIds.ColorIds.MUTED, null
            )
        } else {
            mBinding.tvLayoutNum.backgroundTintList = ResourcesCompat.getColorStateList(
                mBinding.root.resources,
                ResourceIds.ColorIds.NORMAL, null
            )
        }

        bindName(data)

        bindRoomStatus(data)

    }

    fun bindUnread(data: IMConversion) {
        // unread
        mBinding.tvLayoutNum.visibility = if (data.unreadCount > 0) View.VISIBLE else View.GONE
        // The count text is set even when it is 0 and hidden, so it is already right when the
        // badge shows again.
        mBinding.tvLayoutNum.text = data.unreadCount.toString()
        mBinding.titleText.text = data.lastMessageText
        // A null timestamp yields null from let, which clears the time text instead of leaving the
        // previous row's value.
        mBinding.unreadText.text = data.lastMessageTimestamp?.let {
            formatTime(it)
        }
    }

    fun bindRoomStatus(data: IMConversion) {
        // in room status
        if (!data.roomId.isNullOrEmpty()) {
            mBinding.tvLayoutRoomStatus.visibility = View.VISIBLE
            // Both branches run the same steps and differ only in their color and label resources,
            // in-game versus idle.
            if (data.inGame) {

                mBinding.ivLayoutIcon2.visibility = View.VISIBLE
                mBinding.ivLayoutIcon2.setPulseColor(
                    mBinding.root.resources.getColor(
                        AppResources.ColorRes.IN_GAME,
                        null
                    )
                )
                // The ripple uses the pulse color at 30% opacity: 0.3f * 255 is 76.5, truncated to
                // alpha 76, with the red, green and blue channels copied from the base color.
                val pulseBackgroundColor = run {
                    val baseColor = mBinding.root.resources.getColor(
                        AppResources.ColorRes.IN_GAME,
                        null
                    )
                    val r = Color.red(baseColor)
                    val g = Color.green(baseColor)
                    val b = Color.blue(baseColor)
                    Color.argb((0.3f * 255).toInt(), r, g, b)
                }
                mBinding.ivLayoutIcon2.setRippleColor(pulseBackgroundColor)
                mBinding.ivLayoutIcon2.refresh()

                mBinding.tvLayoutRoomStatus.setText(AppResources.StringRes.IN_GAME_LABEL)
                ViewCompat.setBackgroundTintList(
                    mBinding.tvLayoutRoomStatus,
                    mBinding.root.resources.getColorStateList(
                        AppResources.ColorRes.IN_GAME,
                        null
                    )
                )
                mBinding.tvLayoutRoomStatus.setTextColor(
                    mBinding.root.resources.getColor(
                        Resources2.Color2.TEXT_IN_GAME,
                        null
                    )
                )
            } else {

                mBinding.ivLayoutIcon2.visibility = View.VISIBLE
                mBinding.ivLayoutIcon2.setPulseColor(
                    mBinding.root.resources.getColor(
                        AppResources.ColorRes.IDLE,
                        null
                    )
                )
                // Same 30% alpha derivation as the in-game branch, taken from the idle color.
                val pulseBackgroundColor = run {
                    val baseColor =
                        mBinding.root.resources.getColor(AppResources.ColorRes.IDLE, null)
                    val r = Color.red(baseColor)
                    val g = Color.green(baseColor)
                    val b = Color.blue(baseColor)
                    Color.argb((0.3f * 255).toInt(), r, g, b)
                }
                mBinding.ivLayoutIcon2.setRippleColor(pulseBackgroundColor)
                mBinding.ivLayoutIcon2.refresh()

                mBinding.tvLayoutRoomStatus.setText(AppResources.StringRes.IDLE_LABEL)
                ViewCompat.setBackgroundTintList(
                    mBinding.tvLayoutRoomStatus,
                    mBinding.root.resources.getColorStateList(
                        AppResources.ColorRes.IDLE,
                        null
                    )
                )
                mBinding.tvLayoutRoomStatus.setTextColor(
                    mBinding.root.resources.getColor(
                        Resources2.Color2.TEXT_IDLE,
                        null
                    )
                )
            }
        } else {
            mBinding.ivLayoutIcon2.visibility = View.GONE
            mBinding.tvLayoutRoomStatus.visibility = View.GONE

        }
    }

    fun bindName(data: IMConversion) {
        // conversation name
        val displayName =
            if (!data.friendAlias.isNullOrEmpty()) {
                // With an alias, the label shows the alias and then the conversation name in
                // parentheses at 75% size; for alias Ann and name Bob it reads Ann(Bob), with only
                // (Bob) shrunk.
                val spannableName = SpannableStringBuilder(data.friendAlias)
                spannableName.append(
                    "(${data.conversionName})",
                    RelativeSizeSpan(0.75f),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // A null or empty alias falls back to the plain conversation name.
                data.conversionName
            }
        mBinding.nameText.text = displayName

        // Gender is matched against the exact strings FEMALE and MALE, so any other value,
        // including null or lowercase, hides the icon.
        if (data.gender == "FEMALE") {
            mBinding.ivLayoutGender.visibility = View.VISIBLE
            mBinding.ivLayoutGender.setImageResource(AppResources.DrawableRes.ICON_FEMALE)
        } else if (data.gender == "MALE") {
            mBinding.ivLayoutGender.visibility = View.VISIBLE
            mBinding.ivLayoutGender.setImageResource(AppResources.DrawableRes.ICON_MALE)
        } else {
            mBinding.ivLayoutGender.visibility = View.GONE
        }

        // wealth level group
        if ((data.wealthLevel ?: 0) > 0) {
            val (icon, color) = wealthCache.getBadgeForLevel(data.wealthLevel)
            mBinding.groupLayoutWealth.visibility = View.VISIBLE
            mBinding.countText.text = data.wealthLevel.toString()
            mBinding.muteIcon.setImageResource(icon)
            mBinding.dividerView.backgroundTintList =
                mBinding.root.resources.getColorStateList(color, null)
        } else {
            mBinding.groupLayoutWealth.visibility = View.GONE
        }
    }

}
