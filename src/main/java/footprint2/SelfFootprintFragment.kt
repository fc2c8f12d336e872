package footprint2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.BaseDialogFragment
import app.push2.Resources2
import app.push2.Result
import com.melrinix.map.databinding.FragmentMineNoteLikedBinding
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.NoteDetailRoute
import kotlinx.coroutines.launch

/**
 * The footprint map's comments tab: the notes the user has commented on, newest first, a page of
 * 20 at a time (NoteLikedViewModel). A row opens its note, an avatar its publisher's page.
 */
class SelfFootprintFragment : BaseDialogFragment() {

    companion object {
        fun create() = SelfFootprintFragment()
    }

    private lateinit var binding: FragmentMineNoteLikedBinding
    private val viewModel: NoteLikedViewModel by viewModels()
    private lateinit var adapter: MyCommentAdapter
    private val router by lazy { requireActivity().findNavController(Resources2.Id.navHostFragment) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMineNoteLikedBinding.inflateAndAttach(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MyCommentAdapter(
            { item -> item.note?.noteId?.let { router.navigate(NoteDetailRoute(it)) } },
            { userId -> if (!userId.isNullOrEmpty()) router.navigate(HomeMy(userId)) }
        )
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.likedList.layoutManager = layoutManager
        binding.likedList.adapter = adapter
        binding.likedList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) viewModel.refresh(false)
            }
        })
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh(true) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.flow.collect { result ->
                    binding.refreshLayout.isRefreshing = false
                    if (result is Result.Success) {
                        val (refresh, items) = result.result
                        val list = if (refresh) items.orEmpty() else adapter.currentList + items.orEmpty()
                        viewModel.items = list
                        adapter.submitList(list)
                        binding.emptyText.isVisible = list.isEmpty()
                    }
                }
            }
        }
        val kept = viewModel.items
        if (kept != null) adapter.submitList(kept) else viewModel.refresh(true)
    }
}
