package app.space

import androidx.recyclerview.widget.RecyclerView
import app.push2.loadImage
import com.melrinix.model.data.SpaceRankBannerData
import com.melrinix.ui.databinding.LayoutSpaceRankBannerItemBinding

/** One banner of the space ranking: its image (a click opens its url through the page's banner listener). */
class SpaceRankBannerViewHolder(val binding: LayoutSpaceRankBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: SpaceRankBannerData?) {
        binding.imageView.loadImage(data?.image)
    }
}
