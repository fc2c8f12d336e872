/*
 * Shows song packs in a three-column grid and reports the tapped pack to the caller. The list
 * starts empty and is replaced when the view model's query callback delivers the packs. A tap
 * sends the pack's id and name to itemClick, updates every pack's selection flag, and closes the
 * dialog.
 */
package app.voicecall.ixletec

import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import androidx.viewbinding.ViewBinding

import app.list.BaseHideBarDialog
import app.media.setDebouncedClick
import app.push2.HiddenBarType

import com.melrinix.model.data.IxleTecSongPacks
import com.melrinix.voicecall.databinding.FragmentLantaRenIxleTecSongPacksBinding

import ixletec.IxleTecPackAdapter as SongPacksAdapter

import lantaren.LantaRenIxleTecControlViewModel as IxleTecControlViewModel

/**
 * 歌包列表
 */
class SongPacksDialog(val itemClick: (id: String, name: String?) -> Unit = { _, _ -> }) : BaseHideBarDialog() {
    // Inflated reflectively through the binding's static inflate(LayoutInflater) method
    val binding by lazy {
        val inflated = FragmentLantaRenIxleTecSongPacksBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        if (inflated !is FragmentLantaRenIxleTecSongPacksBinding) {
            throw InflateException("Cant inflate ViewBinding " + FragmentLantaRenIxleTecSongPacksBinding::class.java.name)
        }
        inflated
    }
    val adapter by lazy { SongPacksAdapter() }
    // Built directly on first access rather than obtained through a ViewModelProvider.
    val loader: IxleTecControlViewModel by lazy { IxleTecControlViewModel() }

    override fun binding(): ViewBinding = binding

    override fun fragmentStyle() = 0.6f
    override fun hiedBar() = HiddenBarType.NORMAL
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = GridLayoutManager(context, 3)
        // Setting an empty list first lets the grid show before the query returns.
        adapter.setList(mutableListOf())

        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as IxleTecSongPacks
            // A pack with a null id is not reported to itemClick, but the selection update and
            // dismiss below still run.
            item.id?.let { id ->
                itemClick(id, item.name)
            }
            // Selection is rebuilt by comparing ids: each pack whose id equals the tapped one is
            // turned on and all others are turned off. If the tapped id is null, every pack with a
            // null id matches.
            adapter.data.forEach { l ->
                val pack = l as IxleTecSongPacks
                pack.isSelect = pack.id == item.id
            }
            adapter.notifyDataSetChanged()
            dismiss()
        }
        binding.imageView.setDebouncedClick(action = { dismiss() })
        // Only the list argument of the callback is used; the first two are ignored.
        loader.queryIxleTecSongPacks(callback = { _, _, list ->
            adapter.setList(list)
        })
    }
}
