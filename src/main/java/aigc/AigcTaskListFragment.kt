/*
 * Shows the AIGC tasks full screen in a dialog and keeps them in step with one view model flow. A
 * load result replaces the list and sets the empty text and the clear-failed control. A successful
 * retry or clearing starts another load, and any error is shown as a toast. What a row tap does
 * depends on the status AigcTaskStatus derives for the task.
 */
package aigc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import aigc.upload.AigcImageListViewModel
import aigc.upload.AigcImagePreviewDialogFragment
import aigc.upload.AigcTaskViewHolder
import aigc.upload.AigcTaskStatus
import app.push2.Result
import app.push2.showFragmentToast
import app.result.ActionResult
import com.elvobex.space.R
import com.melrinix.map.databinding.ItemAigcImageBinding
import com.melrinix.model.data.AigcAvatarRefTask
import kotlinx.coroutines.launch

/**
 * The user's AIGC photo tasks, opened as a dialog (AigcTaskListRoute, deep link /aigc_task, and
 * from the upload page's preview). Loading it clears the home page's unread count (the view
 * model does); a failed task is retried from its row, failed tasks are cleared together, and a
 * finished photo opens in the preview.
 */
class AigcTaskListFragment : DialogFragment() {

    private val viewModel: AigcImageListViewModel by viewModels()
    /**
     * Created with the fragment rather than its view, so the same adapter is attached to each new
     * RecyclerView in onViewCreated.
     */
    private val adapter = TaskAdapter { task -> onTaskClick(task) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_aigc_task_list, container, false)

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog's window exists, to stretch the dialog over the whole
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.aigcTaskList)
        val empty = view.findViewById<TextView>(R.id.aigcTaskEmpty)
        val clearFailed = view.findViewById<TextView>(R.id.aigcTaskClearFailed)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        view.findViewById<View>(R.id.aigcTaskClose).setOnClickListener { dismiss() }
        clearFailed.setOnClickListener { viewModel.clearFailedTasks() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view's lifecycle scope, so collection ends when the view is
            // destroyed.
            viewModel.images.collect { action ->
                when (action) {
                    is ActionResult.QueryAigcAvatarRefTasks -> when (val result = action.result) {
                        is Result.Success -> {
                            // A success with null data or null tasks is shown as an empty list,
                            // with the empty text visible.
                            val tasks = result.data?.tasks.orEmpty()
                            adapter.submitList(tasks)
                            empty.visibility = if (tasks.isEmpty()) View.VISIBLE else View.GONE
                            // Visible only while some row maps to FAILED: PENDING with FAILED
                            // shows it, while DONE and PUBLISHED alone hide it.
                            clearFailed.visibility =
                                if (tasks.any { AigcTaskStatus.from(it) == AigcTaskStatus.FAILED }) View.VISIBLE else View.GONE
                        }
                        is Result.Error -> showFragmentToast(result.error)
                        else -> Unit
                    }
                    // A retry or a clearing changes the list: load it again.
                    is ActionResult.RetryAigcAvatarRefTask -> reloadAfter(action.result)
                    is ActionResult.ClearFailedTasks -> reloadAfter(action.result)
                    else -> Unit
                }
            }
        }
        // Starts the first load, whose result reaches the collector above as
        // QueryAigcAvatarRefTasks.
        viewModel.loadImages()
    }

    /**
     * Only a success reloads. A failed retry or clearing keeps the current list and shows the
     * error, and Loading is ignored.
     */
    private fun reloadAfter(result: Result<*>) {
        when (result) {
            is Result.Success -> viewModel.loadImages()
            is Result.Error -> showFragmentToast(result.error)
            else -> Unit
        }
    }

    private fun onTaskClick(task: AigcAvatarRefTask) {
        // A task with a note id counts as PUBLISHED whatever its status, so tapping it opens the
        // preview rather than retrying.
        when (AigcTaskStatus.from(task)) {
            AigcTaskStatus.FAILED -> viewModel.retryFailedTask(task.id)
            // A finished task without a result URL does nothing when tapped.
            AigcTaskStatus.DONE, AigcTaskStatus.PUBLISHED -> task.resultImageUrl?.let {
                AigcImagePreviewDialogFragment.newInstance(it).show(childFragmentManager, "AigcImagePreviewDialogFragment")
            }
            else -> Unit
        }
    }

    /**
     * Rows are diffed with AigcAvatarRefTask.DIFF_CALLBACK. Each bind draws the task and replaces
     * the listener, so a tap reports the task shown.
     */
    private class TaskAdapter(private val onClick: (AigcAvatarRefTask) -> Unit) :
        ListAdapter<AigcAvatarRefTask, AigcTaskViewHolder>(AigcAvatarRefTask.DIFF_CALLBACK) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AigcTaskViewHolder(ItemAigcImageBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: AigcTaskViewHolder, position: Int) {
            val task = getItem(position)
            holder.bind(task)
            holder.itemView.setOnClickListener { onClick(task) }
        }

        override fun onViewRecycled(holder: AigcTaskViewHolder) {
            // Stops a recycled row's loading-text rotation, so an off-screen holder's coroutine
            // doesn't run until the row is bound again.
            holder.cancelLoading()
        }
    }
}
