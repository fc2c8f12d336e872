/*
 * A full-screen dialog for one room that shows a puzzle's title, a text block and a list of clues,
 * and lets the user publish clues, add clues and end the game through LantaRenZendaRixViewmodel.
 * The canPublish flag is read in onViewCreated to choose which text, which clues and which section
 * label appear, and it is also passed to the clue adapter. Each tap handler starts a view-model
 * call with a callback. On success the callback updates a row or dismisses a dialog; on failure it
 * shows a toast with the returned message. The three public show methods let a caller replace the
 * list and the stored afoot after the view exists.
 */
package ui.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.list.BaseHideBarDialog
import app.push2.HiddenBarType
import app.push2.showFragmentToast
import app.lantaren.turtlesoup.LantaRenZendaRixViewmodel
import com.melrinix.model.data.ZendaRixAfoot
import com.melrinix.model.data.TurtleSoupHint
import com.melrinix.voicecall.databinding.LayoutLantaRenZendaRixFullDialogBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import resource.R
import zendarix.adapter.ZendaRixClueAdapter

/**
 * canPublish 为 true 时显示汤底和全部线索，否则显示汤面和已发布线索
 */
class LantaRenZendaRixFullDialog(
    val roomId : String,
    val canPublish : Boolean,
    var afoot : ZendaRixAfoot?
) : BaseHideBarDialog()
{
    /**
     * Set in onViewCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var linearLayoutManager : LinearLayoutManager

    // 通过反射调用生成的 inflate(LayoutInflater) 创建 ViewBinding
    val binding : LayoutLantaRenZendaRixFullDialogBinding by lazy {
        // Finds the static inflate(LayoutInflater) on the binding class and calls it with a null
        // receiver, which works because the method is static. The type check turns any other
        // result into an InflateException instead of a cast error.
        val inflated = LayoutLantaRenZendaRixFullDialogBinding::class.java
            .getMethod("inflate" , LayoutInflater::class.java)
            .invoke(null , layoutInflater)
        if (inflated !is LayoutLantaRenZendaRixFullDialogBinding)
            throw InflateException("Cant inflate ViewBinding " + LayoutLantaRenZendaRixFullDialogBinding::class.java.name)
        inflated
    }

    private val viewModel by lazy { createViewModel() }
    val adapter by lazy { createAdapter() }
    private fun createViewModel() = LantaRenZendaRixViewmodel()
    private fun createAdapter() = ZendaRixClueAdapter(canPublish)

    private fun onHintItemClick(adp : BaseQuickAdapter<*, *> , v : View , position : Int)
    {
        // Assumes every adapter row is a TurtleSoupHint. A clue whose publishStatus is true
        // ignores taps, while false or null continues on to be published.
        val clueEntity = (adp.data[position] as TurtleSoupHint)
        if (clueEntity.publishStatus == true) return
        if (canPublish)
        {
            val hintId = clueEntity.hintId
            // The tapped position is captured here and used in the callback to refresh that same
            // row.
            if (hintId != null) viewModel.publishTurtleSoupHint(roomId , hintId){ success ,msg -> onHintPublished(clueEntity , position , success , msg) }
        }
    }

    private fun onHintPublished(clueEntity: TurtleSoupHint , position: Int , success: Boolean , msg : String)
    {
        // On failure the clue is left unchanged.
        if (success == false)
        {
            showFragmentToast(this@LantaRenZendaRixFullDialog , msg)
            return
        }
        // The clue object is changed in place and only its row is notified, with "payload_select"
        // as the payload for the adapter's bind.
        clueEntity.publishStatus = true
        adapter.notifyItemChanged(position , "payload_select")
    }

    override fun binding(): ViewBinding = binding
    /**
     * MATCH_PARENT is -1, so this returns -1f.
     */
    override fun fragmentStyle(): Float = ViewGroup.LayoutParams.MATCH_PARENT.toFloat()
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,
        savedInstanceState: Bundle?): View? = binding.root
    override fun hiedBar(): HiddenBarType = HiddenBarType.NORMAL

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.closeButton.text = afoot?.turtleSoupData?.title
        binding.ruleText.movementMethod = LinkMovementMethod.getInstance()
        if (canPublish)
        {
            binding.listContainer.isVisible = true
            // Sorting nullable Booleans treats null as smallest, so the descending order puts
            // true, then false, then null; for example [false, null, true] becomes [true, false,
            // null].
            adapter.setList(afoot?.turtleSoupHints?.sortedByDescending { clue -> clue.publishStatus }?.toList())
            binding.recyclerView.adapter = adapter

            binding.scoreText.text = resources.getText(R.string.statistics_result)
            binding.ruleText.text = afoot?.turtleSoupData?.full
        }
        else
        {
            binding.listContainer.isVisible = false
            // Keeps only published clues, newest publishTime first.
            adapter.setList(afoot?.turtleSoupHints?.filter { it.publishStatus == true }?.sortedByDescending { clue -> clue.publishTime })
            binding.recyclerView.adapter = adapter

            binding.scoreText.text = resources.getText(R.string.statistics_surface)
            binding.ruleText.text = afoot?.turtleSoupData?.surface
        }

        // Shown by the adapter whenever the list set above is empty.
        adapter.setEmptyView(ImageView(requireContext()).apply { setImageResource(R.drawable.icon_turtle_soul_list_empty) })
        adapter.setOnItemClickListener(::onHintItemClick)

        //结束
        binding.titleText.setOnClickListener { showEndConfirmDialog(binding.titleText) }
        binding.hintText.setOnClickListener{ showAddHintDialog(it) }
    }

    private fun showEndConfirmDialog(v : View)
    {
        val dlg = TipEndDialog(requireActivity())
        dlg.onConfirm = { endSoup() }
        dlg.show()
    }

    private fun endSoup()
    {
        val anyTurtleSoupData = afoot?.turtleSoupData ?: return
        val turtleSoupId      = anyTurtleSoupData.turtleSoupId ?: return
        viewModel.endTurtleSoupGame(roomId , turtleSoupId){ success , msg -> onSoupEnded(success , msg) }
    }

    private fun onSoupEnded(success: Boolean , msg : String)
    {
        if (success) dismiss()
        else showFragmentToast(this@LantaRenZendaRixFullDialog , msg)
    }

    private fun showAddHintDialog(v : View)
    {
        // Only an item count of exactly 10 is blocked. The count covers the rows in the adapter,
        // which in the non-publish mode are only published clues.
        if (adapter.data.size == 10)
        {
            showFragmentToast(this@LantaRenZendaRixFullDialog , resources.getText(R.string.max_hint_count_limit).toString())
            return
        }
        val dlg = PushHintsDialog(requireActivity())
        // The dialog is passed along so a successful submit can close it.
        dlg.onSubmit = { content -> submitHint(dlg , content) }
        dlg.show()
    }

    private fun submitHint(dlg : PushHintsDialog , content: String)
    {
        viewModel.additionTurtleSoupHint(roomId , content){ success , msg -> onHintSubmitted(dlg , success , msg) }
    }

    private fun onHintSubmitted(dlg : PushHintsDialog , success: Boolean , msg : String)
    {
        when(success)
        {
            true    -> dlg.dismiss()
            false   -> showFragmentToast(this@LantaRenZendaRixFullDialog , msg)
        }
    }


    /**
     * 未发布的线索在前，已发布的线索按发布时间倒序排在后面
     */
    fun showHintsPartitioned(afoot : ZendaRixAfoot?)
    {
        val listClues = afoot?.turtleSoupHints ?: emptyList()
        // The first list holds clues whose status is exactly false; a null status lands with the
        // published ones. For example, statuses [true, false, null] split into [false] and [true,
        // null].
        val (waitClues , publishedClues) = listClues.partition { it.publishStatus == false }
        val sortedPublishedClues = publishedClues.sortedByDescending { it.publishTime }
        // Unpublished clues keep their original order, and the stored afoot is replaced only after
        // the list is set.
        adapter.setList(waitClues.toList() + sortedPublishedClues)
        this@LantaRenZendaRixFullDialog.afoot = afoot
    }

    /**
     * 按发布状态倒序显示全部线索
     */
    fun showHintsByTime(afoot : ZendaRixAfoot?)
    {
        // Uses the same true, false, null ordering as the initial list in publish mode.
        adapter.setList(afoot?.turtleSoupHints?.sortedByDescending { clue -> clue.publishStatus }?.toList())
        this@LantaRenZendaRixFullDialog.afoot = afoot
    }

    fun showPublishedHints(afoot: ZendaRixAfoot?)
    {
        // Gives the same filter and order as the initial list in the non-publish mode.
        adapter.setList(afoot?.turtleSoupHints?.filter { it.publishStatus == true }?.sortedByDescending { clue -> clue.publishTime })
        this@LantaRenZendaRixFullDialog.afoot = afoot
    }

}
