/*
 * Shows the user's friend applications in a list, with a confirm-then-clear action and navigation
 * to an applicant's profile. On view creation it styles the root for embedded or standalone use,
 * wires the header icons, builds the adapter, starts collecting the view model's flow, and only
 * then asks for data, so every flow handler finds the adapter ready. Loaded results are prepended
 * to the adapter's list, and avatar updates fill in missing names and avatars from the view
 * model's user cache.
 */
package com.garvidor.netease_im_ui.ui.im.friend

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.melrinix.model.im.IMFriendApplication
import com.melrinix.model.route.HomeMy
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.FragmentFriendApplyBinding
import app.auth.AppResources
import app.media.setClickAction
import app.message.BaseBindingFragment
import app.push2.Resources2
import app.push2.Result
import dialogs.TipDialog
import im.adapter.FriendApplicationAdapter
import kotlinx.coroutines.launch

class FriendApplyFragment : BaseBindingFragment<FragmentFriendApplyBinding, FriendApplyViewModel>(
    FragmentFriendApplyBinding::inflate,
    FriendApplyViewModel::class,
) {

    /**
     * Assigned in setupRecyclerView; refreshUserInfo, updateApplications and clearListAndShowEmpty
     * all read and mutate its applications list directly.
     */
    lateinit var mAdapter: FriendApplicationAdapter

    companion object {
        fun newInstance(): FriendApplyFragment = FriendApplyFragment()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Embedded use pads for system bars instead of painting the page background.
        if (!isEmbedded()) {
            binding.contentLayout.setBackgroundResource(Resources2.Color2.page_background)
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                applyWindowInsets(v, insets)
            }
        }
        // The adapter must exist before collection starts, and collection before loading, so no
        // emission is missed or hits an unassigned adapter.
        initializeViews()
        setupRecyclerView()
        observeViewModelFlow()
        viewModel.loadFriendApplications()
    }

    /**
     * Touches only rows whose applicant is in the user cache and whose applicant avatar is still
     * null or empty. Recipient fields are overwritten even when the recipient is not cached,
     * becoming null. For example, if only row 1 of three qualifies, only position 1 is rebound.
     */
    private fun refreshUserInfo() {
        for ((position, application) in mAdapter.applications.withIndex()) {
            val applicant = application.applicationUserId
            val receiver = application.recipientUserId
            if (viewModel.userCache.containsKey(applicant)) {
                if (application.applicationUserAvatar.isNullOrEmpty()) {
                    val applicantInfo = viewModel.userCache[applicant]
                    val receiverInfo = viewModel.userCache[receiver]
                    val oldApplication = mAdapter.applications[position]

                    oldApplication.applicationUserAvatar = applicantInfo?.avatar
                    oldApplication.applicationUserName = applicantInfo?.nickname

                    oldApplication.recipientUserAvatar = receiverInfo?.avatar
                    oldApplication.recipientUserName = receiverInfo?.nickname

                    // The payload 1 requests a partial rebind rather than a full one.
                    mAdapter.notifyItemChanged(position, 1)
                }
            }
        }
    }

    private fun applyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Top padding stays 0; the insets are returned unconsumed so children still receive them.
        v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
        return insets
    }

    private fun initializeViews() {
        binding.firstIcon.setOnClickListener(::onBackClicked)
        binding.secondIcon.setClickAction(::onClearButtonClicked)
    }

    private fun setupRecyclerView() {
        mAdapter =
            FriendApplicationAdapter(
                viewModel = viewModel,
                list = ArrayList(),
                itemClick = ::onApplicationClicked,
            )
        with(binding.applyList) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
            setHasFixedSize(true)
        }
    }

    private fun observeViewModelFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // events emitted while stopped are handled only if the flow replays them.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.applyFlow.collect {
                        when (it) {
                            is FriendListAction.UpdateAvatar -> refreshUserInfo()
                            is FriendListAction.OnListAdd -> updateApplications(it.result)
                        }
                    }
                }
            }
        }
    }

    private fun updateApplications(result: Result<List<IMFriendApplication>>) {
        when (result) {
            is Result.Success -> {
                val data = result.data
                // A null or empty success shows the empty views and leaves the adapter list
                // untouched.
                if (data.isNullOrEmpty()) {
                    binding.ivFriendApplyEmpty.visibility = View.VISIBLE
                    binding.tvFriendApplyEmpty.visibility = View.VISIBLE
                } else {
                    binding.ivFriendApplyEmpty.visibility = View.GONE
                    binding.tvFriendApplyEmpty.visibility = View.GONE
                    with(mAdapter.applications) {
                        // New items go to the front: with 4 existing rows and 2 new ones, the new
                        // rows take positions 0–1 and the old ones shift to 2–5.
                        addAll(0, data)
                        mAdapter.notifyItemRangeInserted(0, data.size)
                    }
                }
            }

            is Result.Error -> {
                // noop
            }

            is Result.Loading -> {
                // noop
            }
        }
    }

    private fun onBackClicked(view: View) {
        popBackStack()
    }

    private fun onApplicationClicked(application: IMFriendApplication) {
        // Embedded lists ignore row clicks.
        if (isEmbedded()) {
            return
        }
        val userId = application.applicationUserId
        navigateTo(HomeMy(userId))
    }

    private fun clearAllApplications() {
        // The success callback empties the local list; on failure the error code goes to
        // onClearFailed.
        IMHelper.clearAllAddApplication(
            ::clearListAndShowEmpty,
            ::onClearFailed
        )
    }

    private fun clearListAndShowEmpty() {
        mAdapter.applications.clear()
        // A full refresh is used because every row was removed.
        mAdapter.notifyDataSetChanged()
        binding.ivFriendApplyEmpty.visibility = View.VISIBLE
        binding.tvFriendApplyEmpty.visibility = View.VISIBLE
    }

    private fun onClearFailed(code: Int) {
    }

    private fun onClearCancelled() {
    }

    private fun onClearButtonClicked(view: AppCompatImageView) {
        val title = getString(AppResources.string.clear_apply_title)
        val body = getString(AppResources.string.clear_apply_content)
        val cancelText = getString(AppResources.string.cancel)
        val confirmText = getString(AppResources.string.confirm)
        // Confirming runs clearAllApplications and cancelling runs onClearCancelled; the dialog is
        // shown on the child fragment manager under the tag "TipDialog_clear".
        TipDialog(title, body, cancelText, confirmText, ::clearAllApplications, ::onClearCancelled, false)
            .show(childFragmentManager, "TipDialog_clear")
    }
}
