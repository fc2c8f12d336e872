/*
 * Collects a feedback message, an optional user name and up to four images, passes them to the
 * view model, and reacts to the result events it emits. The chosen images live in the adapter's
 * uris list, where a trailing null entry is the add-image slot. A new pick replaces the whole
 * list, while a removal drops one entry and puts the slot back if the list then ends in an image.
 * Events are handled only while the view is started, and a success closes the screen.
 */
package app.feedback

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.AppResources
import app.list.BaseVDFragment
import app.push2.Result
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import com.melrinix.map.databinding.FragmentFeedbackBinding
import kotlinx.coroutines.launch

class FeedbackFragment : BaseVDFragment<FragmentFeedbackBinding, FeedbackViewModel>(
    FragmentFeedbackBinding::inflate, FeedbackViewModel::class
) {
    override fun useWindowInsets() = true

    /**
     * Equals the picker limit below, so a full pick of four leaves no add slot.
     */
    private val maxImages = 4
    private lateinit var mAdapter: FeedbackAdapter
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener(::onBackClicked)

        // Registered in onViewCreated, before the fragment reaches STARTED, as the result API
        // requires.
        pickMedia = registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(4)
        ) { uris ->
            onImagesPicked(uris)
        }

        // Starts as a single null entry, so only the add slot is shown.
        mAdapter = FeedbackAdapter(
            mutableListOf(null),
            { pos: Int -> onImageRemoved(pos) },
            { onAddImageClicked() }
        )

        binding.rvImages.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }

        binding.btnSubmit.setOnClickListener(::onSubmitClicked)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and restarts on start, so no toast or
            // navigation happens while hidden.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventsFlow.collect {
                        handleState(it)
                    }
                }
            }
        }
    }

    private fun handleState(state: Result<String>) {
        return when (state) {
            is Result.Loading -> showLoading()
            is Result.Error -> {
                hideLoading()
                // A null error message falls back to the generic failure text.
                showFragmentToast(state.error ?: getString(AppResources.string.feedback_send_failed))
            }
            is Result.Success -> {
                hideLoading()
                showFragmentToastRes(AppResources.string.feedback_send_success)
                popBackStack()
            }
        }
    }

    private fun onBackClicked(view: View) {
        popBackStack()
    }

    private fun onImagesPicked(uris: List<Uri>) {
        val selected: MutableList<Uri?> = uris.toMutableList()
        // A trailing null entry is the slot for adding more images
        if (uris.size < maxImages) selected.add(null)

        // All old rows are reported removed before the swap, then every new row is reported
        // inserted; three picks give [a, b, c, null], which is four rows.
        if (mAdapter.uris.isNotEmpty()) {
            mAdapter.notifyItemRangeRemoved(0, mAdapter.uris.size)
        }
        mAdapter.uris = selected
        mAdapter.notifyItemRangeInserted(0, selected.size)
    }

    private fun onImageRemoved(index: Int) {
        mAdapter.uris.removeAt(index)
        mAdapter.notifyItemRemoved(index)

        // After a full list of four loses one image, for example [a, b, c, d] at index 1, it ends
        // as [a, c, d], so a slot is added at index 3.
        if (mAdapter.uris.lastOrNull() != null) {
            val lastIndex = mAdapter.uris.size
            mAdapter.uris.add(null)
            mAdapter.notifyItemInserted(lastIndex)
        }
    }

    private fun onAddImageClicked() {
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun onSubmitClicked(view: View) {
        val message = binding.etFeedback.text.toString().trim()
        // Messages that are empty or only whitespace stop here.
        if (message.isEmpty()) {
            showFragmentToastRes(AppResources.string.feedback_empty_content)
            return
        }

        val context = requireContext()
        // The copy still holds the trailing null slot when one is present.
        val perceivedUris = mAdapter.uris.toList()
        val userName = binding.etUserName.text.toString().trim()
        viewModel.sendFeedback(context, message, perceivedUris, userName)
    }
}
