/*
 * Sets the top banner for a game type. The card game and the liar tavern each get their own three
 * icons and their own width for the middle icon. Only the card game shows the tutorial button.
 */
package app.voicecall.roomlist

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.res2.AppResources
import com.melrinix.voicecall.databinding.LayoutVoiceListTopBannerItemBinding

internal class VoiceListTopViewHolder(private val binding: LayoutVoiceListTopBannerItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindGame(gameType: String?) {
        // Any other type, including null, changes nothing, so a recycled holder keeps whatever the
        // previous bind set.
        when (gameType) {
            "CARDGAME" -> {
                binding.iconOne.setImageResource(AppResources.MipmapRes.CARD_GAME_ONE)
                binding.ivLantaRenListGameTutorial.visibility = View.VISIBLE
                binding.iconThree.setImageResource(AppResources.MipmapRes.CARD_GAME_THREE)
                binding.iconTwo.setImageResource(AppResources.MipmapRes.CARD_GAME_TWO)
                (binding.iconTwo.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The width is a fraction of the parent under ConstraintLayout's percent
                    // constraint; writing layoutParams back makes the view lay out again.
                    matchConstraintPercentWidth = 0.3013333f
                    binding.iconTwo.layoutParams = this
                }
            }

            "LIARTAVERN" -> {
                binding.iconOne.setImageResource(AppResources.MipmapRes.LIAR_TAVERN_ONE)
                // Hidden here because the card game branch makes it visible, and a recycled holder
                // would otherwise keep it shown.
                binding.ivLantaRenListGameTutorial.visibility = View.GONE
                binding.iconThree.setImageResource(AppResources.MipmapRes.LIAR_TAVERN_THREE)
                binding.iconTwo.setImageResource(AppResources.MipmapRes.LIAR_TAVERN_TWO)
                (binding.iconTwo.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentWidth = 0.4213333f
                    binding.iconTwo.layoutParams = this
                }
            }

            else -> {}
        }
    }
}
