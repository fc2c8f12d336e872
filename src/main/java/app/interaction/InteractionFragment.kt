/*
 * Shows a paged, filterable list of social interaction messages and opens the related note or user
 * page on tap. The fragment gives the view model a set of message types, asks it to query, and
 * renders each Result that the view model's eventFlow emits. In a Success, the Boolean in the pair
 * decides whether the page replaces the list or is appended to it. Scrolling near the end asks for
 * the next page while hasNext is true, and the filter popup swaps the type set and reloads. The
 * loaded list is copied into viewModel.messages, so a recreated view can show it again without a
 * new query.
 */
package app.interaction

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import app.im.routes.ResourceIds
import app.message.BaseBindingFragment
import app.push2.Result
import app.push2.Resources2
import app.push2.dpToPx
import com.melrinix.model.data.SocialInteractionOutput
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.NoteDetailRoute
import com.garvidor.netease_im_ui.databinding.FragmentInteractionBinding
import com.garvidor.netease_im_ui.databinding.PopupIntercationChangeBinding
import kotlinx.coroutines.launch

/**
 * Binding and view model come from BaseBindingFragment, which takes the inflate function and the
 * view model class.
 */
class InteractionFragment :
    BaseBindingFragment<FragmentInteractionBinding, SocialInteractionViewModel>(
        bindingInflater = FragmentInteractionBinding::inflate,
        viewModelClass = SocialInteractionViewModel::class
    ) {

    /**
     * Created in onViewCreated; the scroll listener and emitState read these two fields, so they
     * must not run before the view exists.
     */
    private lateinit var adapter: InteractionAdapter

    private lateinit var layoutManager: LinearLayoutManager

    private var shouldRefresh = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The page background is only applied when the base fragment reports no custom background.
        if (!hasCustomBackground()) {

            binding.rootContent.setBackgroundResource(Resources2.Color2.pageBackground)
        }

        shouldRefresh = true

        binding.appCompatImageView.setOnClickListener {

            onRefreshClick(it)
        }

        // Registered with the view as owner, so the callback goes away with the view's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {

            handleBackPressed()
        }

        binding.secondTextView.setOnClickListener {

            onEmptyViewClick(it)
        }

        // The default filter is the union of the like types and the comment/reply/mention types,
        // the same array that onSelectAllClick sets.
        viewModel.setMessageTypes(

            arrayOf(

                "NOTE_LIKE_MESSAGE",

                "NOTE_LIKE_COMMENT",

                "NOTE_LIKE_REPLY",

                "NOTE_PUB_COMMENT",

                "NOTE_PUB_REPLY",

                "NOTE_AT_USER"
            )
        )

        // The item and avatar callbacks are passed as function references, so taps are routed back
        // into this fragment.
        adapter = InteractionAdapter(

            ::onItemClick,

            ::onUserClick
        )

        layoutManager = LinearLayoutManager(requireActivity())

        binding.recyclerView.apply {

            layoutManager = this@InteractionFragment.layoutManager

            adapter = this@InteractionFragment.adapter

            addOnScrollListener(scrollListener)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {

            onRefreshListener()
        }

        observeData()

        // A list kept on the view model from an earlier view is reused as is; only a null or empty
        // list starts a fresh query.
        val messages = viewModel.messages

        if (messages.isNullOrEmpty()) {

            viewModel.querySocialMessages(true)

        } else {

            adapter.submitList(messages)
        }
    }

    /**
     * Unregisters the listener added to the RecyclerView in onViewCreated.
     */
    override fun onDestroy() {

        binding.recyclerView.removeOnScrollListener(scrollListener)

        super.onDestroy()
    }

    /**
     * Triggers paging only when scrolling settles. With 20 items, a last visible position of 17
     * gives 17 + 3 = 20 >= 20 and loads more, while 16 gives 19 and does not.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                // Stops paging once the view model reports no further page.
                if (!viewModel.hasNext) return

                val totalItemCount = layoutManager.itemCount

                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // Load the next page once the last visible item is within three of the end.
                if (lastVisibleItem + 3 >= totalItemCount) {

                    viewModel.querySocialMessages(false)
                }
            }
        }
    }

    /**
     * Back press first hands the messages to viewAllSocialMessages on the view model and then
     * leaves the screen.
     */
    private fun handleBackPressed() {

        viewModel.viewAllSocialMessages()

        popBackStack()
    }

    private fun onEmptyViewClick(view: View) {

        showFilterPopup()
    }

    /**
     * Nothing happens when the item has no socialData. Otherwise it is reported as viewed, marked
     * in the cached list and redrawn before any navigation.
     */
    private fun onItemClick(item: SocialInteractionOutput) {

        val data = item.socialData ?: return

        viewModel.viewSocialMessage(item.socialId)

        val messages = viewModel.messages

        // Every cached entry with the same socialId gets viewed = true, so a duplicate id is
        // marked too.
        messages?.forEach { output ->

            if (item.socialId == output.socialId) {

                output.viewed = true
            }
        }

        viewModel.messages = messages

        // Redraws each adapter row whose socialId matches, so the changed viewed flag is shown
        // without resubmitting the list.
        adapter.currentList.forEachIndexed { index, output ->

            if (item.socialId == output.socialId) {

                adapter.notifyItemChanged(index)
            }
        }

        // An item without a messageId stays marked as viewed but opens no note.
        val messageId = data.messageId ?: return

        shouldRefresh = false

        navigateTo(NoteDetailRoute(messageId))
    }

    /**
     * A null account id is ignored, so no profile route is built.
     */
    private fun onUserClick(accountId: String?) {

        if (accountId != null) {

            navigateTo(HomeMy(accountId))
        }
    }

    private fun onRefreshListener() {

        viewModel.querySocialMessages(true)
    }

    /**
     * The top image's click does the same as a back press.
     */
    private fun onRefreshClick(view: View) {

        viewModel.viewAllSocialMessages()

        popBackStack()
    }

    /**
     * Builds a new popup on every call. The first matching branch in the when marks at most one
     * option as selected, using the current messageTypes.
     */
    private fun showFilterPopup() {

        // Skips the popup once the fragment is detached or not resumed, so the binding is not
        // touched off-screen.
        if (!isAdded || !isResumed) return

        val popupBinding = PopupIntercationChangeBinding.inflate(LayoutInflater.from(requireContext()))

        // As wide as the fragment's root and 155 dp tall. The last argument makes it focusable, so
        // a touch outside dismisses it.
        val filterPopup = PopupWindow(

            popupBinding.root,

            binding.root.width,

            155.dpToPx(requireContext()),

            true
        )

        filterPopup.apply {

            isTouchable = true

            animationStyle = ResourceIds.StyleIds.popupAnimation

            // Each dismissal, including those from the option handlers, restores the backdrop and
            // the arrow through hideFilterPopup.
            setOnDismissListener {

                hideFilterPopup()
            }
        }

        val types = viewModel.messageTypes

        when {

            types.isNullOrEmpty() -> {

                popupBinding.apply {

                    imageView1.setImageResource(ResourceIds.StringIds.interactionAllSelected)

                    ivInteractionAllOk.visibility = View.VISIBLE
                }
            }

            types.contains("LIKE_MESSAGE") -> {

                popupBinding.apply {

                    imageView5.setImageResource(ResourceIds.StringIds.interactionLikeSelected)

                    ivInteractionLikedOk.visibility = View.VISIBLE
                }
            }

            types.contains("PUB_COMMENT") -> {

                popupBinding.apply {

                    imageView3.setImageResource(ResourceIds.StringIds.interactionCommentSelected)

                    ivInteractionCommentOk.visibility = View.VISIBLE
                }
            }
            types.contains("PUB_MESSAGE") -> {

            }
        }

        popupBinding.apply {

            textView1.setOnClickListener {

                onSelectAllClick(filterPopup, it)
            }

            textView3.setOnClickListener {

                onSelectLikesClick(filterPopup, it)
            }

            textView2.setOnClickListener {

                onSelectCommentsClick(filterPopup, it)
            }
        }

        // The dim backdrop and the 180° arrow turn are undone in hideFilterPopup.
        binding.vInteractionPopupBg.visibility = View.VISIBLE

        ObjectAnimator.ofFloat(binding.firstImageView, "rotation", 180f).apply {

            duration = 250

            start()
        }

        // Anchored below the top image, 12 dp down.
        filterPopup.showAsDropDown(
            binding.appCompatImageView,

            0,

            12.dpToPx(requireContext()),

            Gravity.BOTTOM
        )
    }

    /**
     * Hides the backdrop and turns the arrow back to 0°, unless the fragment is no longer added
     * and resumed.
     */
    private fun hideFilterPopup() {

        if (!isAdded || !isResumed) return

        binding.vInteractionPopupBg.visibility = View.GONE

        ObjectAnimator.ofFloat(binding.firstImageView, "rotation", 0f).apply {

            duration = 250

            start()
        }
    }

    /**
     * All three option handlers share one pattern: dismiss only if off-screen, otherwise set
     * types, query from the start, relabel the filter text and dismiss.
     */
    private fun onSelectAllClick(popupWindow: PopupWindow, view: View) {

        if (!isAdded || !isResumed) {

            popupWindow.dismiss()

            return
        }

        viewModel.setMessageTypes(

            arrayOf(

                "NOTE_LIKE_MESSAGE",

                "NOTE_LIKE_COMMENT",

                "NOTE_LIKE_REPLY",

                "NOTE_PUB_COMMENT",

                "NOTE_PUB_REPLY",

                "NOTE_AT_USER"
            )
        )

        // A true argument starts from the first page, so emitState receives a result that replaces
        // the list.
        viewModel.querySocialMessages(true)

        binding.apply {

            secondTextView.setText(AppResources.StringRes.interactionFilterAll)
        }

        popupWindow.dismiss()
    }

    /**
     * Restricts the list to the three like types.
     */
    private fun onSelectLikesClick(popupWindow: PopupWindow, view: View) {

        if (!isAdded || !isResumed) {

            popupWindow.dismiss()

            return
        }

        viewModel.setMessageTypes(

            arrayOf(

                "NOTE_LIKE_MESSAGE",

                "NOTE_LIKE_COMMENT",

                "NOTE_LIKE_REPLY"
            )
        )

        viewModel.querySocialMessages(true)

        binding.apply {

            secondTextView.setText(AppResources.StringRes.interactionFilterLikes)
        }

        popupWindow.dismiss()
    }

    /**
     * Restricts the list to the comment, reply and mention types.
     */
    private fun onSelectCommentsClick(popupWindow: PopupWindow, view: View) {

        if (!isAdded || !isResumed) {

            popupWindow.dismiss()

            return
        }

        viewModel.setMessageTypes(

            arrayOf(

                "NOTE_PUB_COMMENT",

                "NOTE_PUB_REPLY",

                "NOTE_AT_USER"
            )
        )

        viewModel.querySocialMessages(true)

        binding.apply {

            secondTextView.setText(AppResources.StringRes.interactionFilterComments)
        }

        popupWindow.dismiss()
    }

    private fun observeData() {

        viewLifecycleOwner.lifecycleScope.launch {

            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // relaunched on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {

                    viewModel.eventFlow.collect { state ->

                        emitState(state)
                    }
                }
            }
        }
    }

    /**
     * A Success carries the Boolean first and a possibly null page second. Loading changes
     * nothing, and an Error only ends the refresh and updates the empty view.
     */
    private suspend fun emitState(state: Result<Pair<Boolean, List<SocialInteractionOutput>?>>) {

        when (state) {

            is Result.Success<Pair<Boolean, List<SocialInteractionOutput>?>> -> {

                binding.swipeRefreshLayout.isRefreshing = false

                val triple = state.result

                val shouldSet = triple.first

                // A true flag replaces the adapter list and the cache, and the empty view shows
                // when the page is null or empty.
                if (shouldSet) {

                    adapter.submitList(triple.second)

                    viewModel.messages = triple.second

                    if (triple.second.isNullOrEmpty()) {

                        binding.apply {

                            ivInteractionEmpty.visibility = View.VISIBLE

                            tvInteractionEmpty.visibility = View.VISIBLE
                        }
                    } else {

                        binding.apply {

                            ivInteractionEmpty.visibility = View.GONE

                            tvInteractionEmpty.visibility = View.GONE
                        }
                    }
                } else {

                    // Appends a page. For example, 20 shown items plus a page of 10 gives a new
                    // list of 30, which is both submitted and cached; a null page appends nothing.
                    val list = adapter.currentList.toMutableList()

                    list.addAll(triple.second ?: emptyList())

                    adapter.submitList(list)

                    viewModel.messages = list

                    // The empty view stays hidden when the adapter already holds items or the page
                    // brought any.
                    if (adapter.currentList.size > 0 || !triple.second.isNullOrEmpty()) {

                        binding.apply {

                            ivInteractionEmpty.visibility = View.GONE

                            tvInteractionEmpty.visibility = View.GONE
                        }
                    } else {

                        binding.apply {

                            ivInteractionEmpty.visibility = View.VISIBLE

                            tvInteractionEmpty.visibility = View.VISIBLE
                        }
                    }
                }
            }

            is Result.Loading -> {
            }

            is Result.Error -> {

                binding.swipeRefreshLayout.isRefreshing = false

                // After an error, the empty view shows only when the adapter has no rows, so an
                // existing list stays visible.
                if (adapter.itemCount <= 0) {

                    binding.apply {

                        ivInteractionEmpty.visibility = View.VISIBLE

                        tvInteractionEmpty.visibility = View.VISIBLE
                    }
                } else {

                    binding.apply {

                        ivInteractionEmpty.visibility = View.GONE

                        tvInteractionEmpty.visibility = View.GONE
                    }
                }
            }
        }
    }
}
