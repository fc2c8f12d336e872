/*
 * Shows a three-column grid of gift receiver records for the user and gift named in the route.
 * onViewCreated reads both ids, sets up the grid, starts collecting the view model's receiverFlow,
 * wires the empty-state views and then calls retryLoad to request the first page. Each result
 * comes back through the collector: records replace the list and hide the empty views, while no
 * records or an error show them instead. After an error, tapping either empty view fetches again.
 */
package app.gift.wall

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.auth.AppResources
import app.core.AppConfig
import app.list.BaseVDFragment
import app.media.Logger
import app.push2.Result
import app.push2.showFragmentToast
import com.melrinix.model.route.GiftWallDetailRoute
import com.melrinix.ui.databinding.FragmentGiftWallDetailBinding
import kotlinx.coroutines.launch

class GiftWallDetailFragment : BaseVDFragment<FragmentGiftWallDetailBinding, GiftWallViewModel>(
    FragmentGiftWallDetailBinding::inflate, GiftWallViewModel::class
) {

    private var userId: String? = null

    private var giftId: String? = null

    private var adapter: GiftReceiverAdapter? = null

    private var canRetry = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bars =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom); insets
        }

        val page = getRoute(GiftWallDetailRoute::class)
        userId = page.userId
        giftId = page.giftId

        Logger.println("GiftWallDetailFragment", "userId=$userId,giftId=$giftId")

        setupRecyclerView()
        observeGiftWall()
        bindClickListeners()

        retryLoad()
    }

    private fun bindClickListeners() {
        binding.tvEmpty.setOnClickListener {
            // canRetry is only set to true by an Error result, so taps on the empty views before
            // any failure do nothing.
            if (canRetry) {
                retryLoad()
            }
        }
        binding.ivEmpty.setOnClickListener {
            if (canRetry) {
                retryLoad()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.iconView.setOnClickListener { popBackStack() }
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        // The adapter starts with an empty list so the grid is bound before any result arrives.
        adapter = GiftReceiverAdapter(true).apply { submitList(ArrayList()) }
        binding.recyclerView.adapter = adapter
    }

    private fun observeGiftWall() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.receiverFlow.collect { result ->
                    when (result) {
                        is Result.Loading -> {}
                        is Result.Success -> {
                            // A null list is treated like an empty one; return@collect ends
                            // handling of this emission only, not the collection.
                            if (result.data.giftReceiverRecords.isNullOrEmpty()) {
                                showEmptyState("暂无数据！", AppResources.DrawableRes.emptyIcon)
                                return@collect
                            }

                            hideEmptyViews()
                            adapter?.submitList(result.data.giftReceiverRecords)
                        }

                        is Result.Error -> {
                            showFragmentToast(result.message)
                            canRetry = true
                            showEmptyState("加载失败，点击重试", AppResources.DrawableRes.emptyIcon)
                        }
                    }
                }
            }
        }
    }

    private fun hideEmptyViews() {
        binding.tvEmpty.visibility = View.GONE
        binding.ivEmpty.visibility = View.GONE
    }

    fun showEmptyState(text: String?, iconRes: Int) {
        // A null text falls back to the default no-data message.
        binding.tvEmpty.text = text ?: "暂无数据！"
        binding.ivEmpty.setImageResource(iconRes)
        binding.tvEmpty.visibility = View.VISIBLE
        binding.ivEmpty.visibility = View.VISIBLE
    }

    private fun retryLoad() {
        // The current user's own wall is requested without a user id
        if (userId == AppConfig.currentUserId) {
            viewModel.fetchGiftWall(giftId = giftId)
        } else {
            viewModel.fetchGiftWall(userId = userId, giftId = giftId)
        }
    }

}
