/*
 * Shows a list of players and closes itself after a five-second countdown. When showSelf is true,
 * the players fill the recycler view and the first entry fills the header. Otherwise an
 * empty-result layout shows in their place. The close image opens a SongPacksDialog as a child
 * fragment and passes the chosen pack through selectPack. When the countdown ends, it dismisses
 * that child along with this dialog.
 */
package app.voicecall.ixletec

import android.content.DialogInterface
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import app.list.BaseHideBarDialog
import app.media.SoundPlayer
import app.media.setDebouncedClick
import app.push2.HiddenBarType
import app.push2.loadImage
import app.res2.AppResources
import app.lantaren.adapter.RankListAdapter

import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.PlayersData
import com.melrinix.voicecall.databinding.FragmentLantaRenIxleTecRankBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * When showSelf is true, data must hold at least one entry, because the header reads data[0]. The
 * dismiss callback runs from onDismiss and also from the title click and the countdown.
 */
class IxleTecRankDialog(private val data: List<PlayersData>,
                         private val showSelf: Boolean,
                         private val dismiss: () -> Unit = {},
                         private val selectPack: (id: String, name: String?) -> Unit = { _, _ -> }) :
    BaseHideBarDialog() {
    // Inflated reflectively through the binding's static inflate(LayoutInflater) method
    private val binding by lazy {
        val inflated = FragmentLantaRenIxleTecRankBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        // The type check turns an unexpected return value from invoke into an InflateException
        // here, rather than a ClassCastException later.
        if (inflated !is FragmentLantaRenIxleTecRankBinding) {
            throw InflateException("Cant inflate ViewBinding " + FragmentLantaRenIxleTecRankBinding::class.java.name)
        }
        inflated
    }
    private val adapter by lazy { RankListAdapter() }
    // Holds the pack picker that is currently open, so the countdown can close it and a second tap
    // replaces it instead of stacking another.
    private var songPacksDialog: SongPacksDialog? = null

    override fun binding(): ViewBinding = binding

    override fun fragmentStyle() = -1.0f
    override fun hiedBar() = HiddenBarType.NORMAL
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    // Runs the caller's dismiss callback whenever the dialog closes, whatever route closed it.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismiss.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        if (showSelf) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.firstLayout.visibility = View.GONE
            adapter.setList(data)
            // The first entry fills the header fields. For example, a grabSuccessCount of 3 shows
            // as x3.
            binding.thirdText.text = data[0].nickname
            binding.userAvatar.loadImage(data[0].avatar)
            binding.secondText.text = data[0].totalScore.toString()
            binding.firstText.text = "x" + data[0].grabSuccessCount
            binding.firstLayout.visibility = View.GONE
        } else {
            // Without showSelf, the list, footer and score fields are hidden, and the grab count
            // shows a fixed x 0.
            binding.recyclerView.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
            binding.thirdImage.visibility = View.GONE
            binding.footerImage.visibility = View.GONE
            binding.thirdLayout.visibility = View.GONE
            binding.secondText.visibility = View.GONE
            binding.firstText.text = "x 0"
            binding.firstLayout.visibility = View.VISIBLE
        }

        // Tapping the title ends the wait early. The caller's callback runs first, then the
        // fragment's own dismiss() closes the dialog.
        binding.titleText.setDebouncedClick(action = {
            dismiss.invoke()
            dismiss()
        })
        // The coroutine runs in the view lifecycle scope, so it stops if the view is destroyed
        // before the countdown finishes. The label counts 5s down to 1s, one second apart.
        viewLifecycleOwner.lifecycleScope.launch {
            for (second in 5 downTo 1) {
                binding.titleText.text = "返回(${second}s)"
                delay(1000)
            }
            binding.titleText.text = ""
            // Checking isAdded and isDetached keeps the late dismiss from running on a fragment
            // that is no longer attached.
            if (isAdded && !isDetached) {
                dismiss.invoke()
                songPacksDialog?.dismiss()
                dismiss()
            }
        }
        // The click sound plays, then any open picker is dismissed before a new one is shown, so
        // only one SongPacksDialog is tracked at a time.
        binding.closeImage.setDebouncedClick(action = {
            SoundPlayer.playSound(BaseApplication.getInstance(), AppResources.BoolRes.clickSound)
            songPacksDialog?.dismiss()
            songPacksDialog = null
            songPacksDialog = SongPacksDialog(itemClick = { packId, name -> selectPack(packId, name) }).also {
                it.show(childFragmentManager, "LantaRenIxleTecSongPacksDialog")
            }
        })
    }
}
