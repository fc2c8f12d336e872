/*
 * Shows a room's gift-receiver income ranking in a dialog, with paging and the viewer's own rank
 * pinned in a separate row. onViewCreated sets up the list, requests the first page and starts two
 * collectors: rankFlow replaces the whole list and redraws the own-rank row, while giftRankFlow
 * appends further pages. The scroll listener asks the view model for more pages while it reports
 * hasNext. Tapping a list item or the own-rank row opens IncomeRankDetailFragment for that user in
 * the same room.
 */
package app.rank

import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.list.BaseHideBarDialog
import app.media.setDebouncedClick
import app.push2.HiddenBarType
import app.push2.Result
import app.push2.loadImage
import app.push2.showFragmentToast
import app.res2.AppResources.DrawableRes
import app.res2.AppResources.MipmapRes
import com.melrinix.model.data.RankResponse
import com.melrinix.model.data.Ranking
import com.melrinix.voicecall.databinding.FragmentLantaRenIncomeRankBinding
import kotlinx.coroutines.launch

class IncomeRankFragment(roomId: String) : BaseHideBarDialog() {
    // The fragment manager re-creates the dialog through the no-argument constructor; the room id
    // is kept in the arguments, where the re-created dialog finds it again.
    constructor() : this("")
    /**
     * The primary constructor writes the id into the arguments under "roomId" before anything
     * reads it.
     */
    init { arguments = bundleOf("roomId" to roomId) }
    /**
     * Read back from the arguments on every access, falling back to the default when the key is
     * absent.
     */
    val roomId: String get() = requireArguments().getString("roomId", "")

    /**
     * Assigned in onViewCreated; until then the scroll listener returns early.
     */
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Holds the own ranking from the latest first-page success; clicks on the own-rank row do
     * nothing while it is null.
     */
    private var selfRanking: Ranking? = null

    // Loads the next page once the list stops scrolling close to its end.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val layoutManager = linearLayoutManager ?: return
            if (newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.hasNext) {
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                // With 20 items, a last visible position of 17 gives 20 >= 20 and loads more; at
                // 16 it gives 19 and does not.
                if ((lastPosition + 3) >= layoutManager.itemCount) {
                    // Passes true here, while the first load in onViewCreated passes false.
                    viewModel.loadRoomGiftReceiverRank(roomId, true)
                }
            }
        }
    }

    // Inflates the binding through its generated static inflate(LayoutInflater) method.
    private val binding: FragmentLantaRenIncomeRankBinding by lazy {
        // The receiver of invoke is null because inflate is a static method; the dialog's own
        // layoutInflater is passed in.
        val inflated = FragmentLantaRenIncomeRankBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        // Any other return type is reported as an InflateException instead of failing later at a
        // cast.
        if (inflated !is FragmentLantaRenIncomeRankBinding) {
            throw InflateException("Cant inflate ViewBinding " + FragmentLantaRenIncomeRankBinding::class.java.name)
        }
        inflated
    }

    private val viewModel: IncomeRankViewModel by lazy {
        IncomeRankViewModel()
    }

    private val adapter by lazy {
        RankingAdapter()
    }

    override fun hiedBar(): HiddenBarType = HiddenBarType.NORMAL

    override fun binding(): ViewBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The first access to the lazy binding happens here, so inflation happens when the view is
        // requested.
        return binding.getRoot()
    }

    override fun fragmentStyle(): Float {
        return 0.7f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in a field so the scroll listener can read visible positions.
        linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addOnScrollListener(scrollListener)
        // The adapter starts from an empty list; the first successful result replaces it through
        // setList.
        adapter.setList(ArrayList())
        binding.recyclerView.adapter = adapter
        binding.avatarImage.setDebouncedClick {
            dismiss()
        }
        adapter.setEmptyView(DrawableRes.rankEmptyView)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val userId = item.user?.userId ?: ""
            IncomeRankDetailFragment(roomId, userId).show(parentFragmentManager, "IncomeRankDetailFragment")
        }
        binding.containerLayout.setDebouncedClick {
            // Until a first page arrives, selfRanking is null and the tap is ignored.
            val ranking = selfRanking ?: return@setDebouncedClick
            val userId = ranking.user?.userId ?: ""
            IncomeRankDetailFragment(roomId, userId).show(parentFragmentManager, "IncomeRankDetailFragment")
        }
        // Requests the first page before the collectors start, so its result is waiting or arrives
        // once collection begins.
        viewModel.loadRoomGiftReceiverRank(roomId, false)
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view falls below STARTED and relaunched when it is
            // started again; each collect suspends indefinitely, so the two flows need separate
            // launches to run side by side.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.rankFlow.collect { result ->
                        when (result) {
                            is Result.Loading -> {}
                            is Result.Error -> {
                                showFragmentToast(result.error)
                            }
                            is Result.Success -> {
                                val response: RankResponse = result.result
                                // The placeholder image is shown only when the returned page has
                                // no entries.
                                binding.giftRankEmpty.setVisibility(if (response.rankingList.size == 0) View.VISIBLE else View.GONE)
                                adapter.setList(response.rankingList)
                                selfRanking = response.selfRanking
                                // A missing own ranking becomes -1, which falls to the else
                                // branch; for example, rank 2 shows the second-place icon, while
                                // rank 5 shows the text "5".
                                val ranking = response.selfRanking?.rank ?: -1
                                when (ranking) {
                                    1 -> {
                                        // INVISIBLE rather than GONE keeps the text's space, so
                                        // the row layout does not shift between the icon and text
                                        // cases.
                                        binding.rankText.setVisibility(View.INVISIBLE)
                                        binding.crownImage.setVisibility(View.VISIBLE)
                                        binding.crownImage.setImageResource(MipmapRes.iconRankFirst)
                                    }
                                    2 -> {
                                        binding.rankText.setVisibility(View.INVISIBLE)
                                        binding.crownImage.setVisibility(View.VISIBLE)
                                        binding.crownImage.setImageResource(MipmapRes.iconRankSecond)
                                    }
                                    3 -> {
                                        binding.rankText.setVisibility(View.INVISIBLE)
                                        binding.crownImage.setVisibility(View.VISIBLE)
                                        binding.crownImage.setImageResource(MipmapRes.iconRankThird)
                                    }
                                    else -> {
                                        binding.rankText.setVisibility(View.VISIBLE)
                                        binding.crownImage.setVisibility(View.INVISIBLE)
                                        // Zero and negative ranks, including the -1 fallback, show
                                        // the fixed label instead of a number.
                                        if (ranking > 0) {
                                            binding.rankText.text = ranking.toString()
                                        } else {
                                            binding.rankText.text = "未上榜"
                                        }
                                    }
                                }
                                binding.nameText.text = response.selfRanking?.user?.nickname ?: ""
                                // The score is appended after a fixed label and is blank when
                                // there is no own ranking.
                                binding.scoreText.text = "收礼价值: ${response.selfRanking?.score ?: ""}"
                                binding.userAvatar.loadImage(response.selfRanking?.user?.avatar)
                            }
                        }
                    }
                }
                launch {
                    viewModel.giftRankFlow.collect { result ->
                        when (result) {
                            is Result.Loading -> {}
                            is Result.Error -> {
                                showFragmentToast(result.error)
                            }
                            is Result.Success -> {
                                val list: List<Ranking> = result.result.rankingList
                                // addData appends to the current list, so later pages accumulate
                                // after the first page set by setList.
                                adapter.addData(list)
                            }
                        }
                    }
                }
            }
        }
    }

}
