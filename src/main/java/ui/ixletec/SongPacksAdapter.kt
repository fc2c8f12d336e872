package ui.ixletec

import app.res2.AppResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrinix.model.data.IxleTecSongPacks
import com.melrinix.voicecall.databinding.LayoutVocieRoomIxleTecSongPacksItemBinding

/**
 * The grab-sing song packs of SongPacksDialog: each pack's name, the chosen one selected.
 */
class SongPacksAdapter : BaseQuickAdapter<IxleTecSongPacks, BaseViewHolder>(AppResources.LayoutRes.layoutVocieRoomIxleTecSongPacksItem) {

    override fun convert(holder: BaseViewHolder, item: IxleTecSongPacks) {
        val binding = LayoutVocieRoomIxleTecSongPacksItemBinding.bind(holder.itemView)
        binding.titleText.text = item.name
        binding.contentLayout.isSelected = item.isSelect
    }
}
