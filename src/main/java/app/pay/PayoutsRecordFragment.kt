/*
 * Shows either the exchange records or the points records, chosen by the route's type: 1 selects
 * the withdraw adapter and withdraw query, 0 selects the points adapter and fund query. Results do
 * not come back from the query calls. They arrive later on the view model's uiState, which is
 * collected while the view is at least STARTED. Each result is passed to a render function that
 * stops the refresh spinner, submits the list and toggles the empty views.
 */
package app.pay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.BaseVDFragment
import app.push2.Result
import app.push2.showFragmentToast
import app.result.WalletResult
import com.melrinix.map.databinding.FragmentPayoutsRecordBinding
import com.melrinix.model.data.PrizeRecordsData
import com.melrinix.model.data.WithdrawRecordData
import com.melrinix.model.route.AliPayRecordRoute
import kotlinx.coroutines.launch

/**
 * 兑换记录与积分记录页面
 */
class PayoutsRecordFragment :
    BaseVDFragment<FragmentPayoutsRecordBinding, PayoutsRecordViewModel>
        (FragmentPayoutsRecordBinding::inflate, PayoutsRecordViewModel::class) {

    /**
     * Only the adapter for the chosen type is created. The other stays null, so its render
     * function's submitList call does nothing.
     */
    private var withdrawAdapter: WithdrawRecordAdapter? = null
    private var pointsAdapter: PayoutsRecordAdapter? = null

    override fun useWindowInsets(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The route is read once here, and the refresh listener below reuses this same value. Any
        // type other than 0 or 1 gets no adapter, no first query and no refresh query.
        val route: AliPayRecordRoute = getRoute(AliPayRecordRoute::class)
        if (route.type == 1) {
            //兑换
            binding.titleText.text = "兑换记录"
            withdrawAdapter = WithdrawRecordAdapter()
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = withdrawAdapter
            // This only starts the query. The data reaches the screen through the uiState
            // collector launched below.
            viewModel.queryUserWithdrawRecords()
        } else if (route.type == 0) {
            //积分
            binding.titleText.text = "积分记录"
            pointsAdapter = PayoutsRecordAdapter()
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = pointsAdapter
            viewModel.queryUserFundRecords()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns. Because uiState comes from receiveAsFlow, each result is delivered to one
            // collector and is not replayed on restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect {
                        // Any other WalletResult subtype is ignored by this when statement.
                        when (it) {
                            is WalletResult.UserWithdrawRecords -> renderWithdrawState(it.result)
                            is WalletResult.UserFundRecords -> renderPrizeState(it.result)
                        }
                    }
                }
            }
        }
        binding.appCompatImageView.setOnClickListener {
            popBackStack()
        }
        // A pull-to-refresh repeats the query for the same type. The spinner is cleared only when
        // an Error or Success result is rendered, because Loading changes nothing.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (route.type == 1) {
                viewModel.queryUserWithdrawRecords()
            } else if (route.type == 0) {
                viewModel.queryUserFundRecords()
            }
        }
    }

    private fun renderPrizeState(result: Result<PrizeRecordsData>) {
        when (result) {
            is Result.Loading -> {
            }

            is Result.Error -> {
                binding.swipeRefreshLayout.isRefreshing = false
                // After an error, the empty image and text are shown, but the adapter is not
                // resubmitted.
                showFragmentToast(this, result.error)
                //显示空的UI
                binding.ivPayRecordEmpty.visibility = View.VISIBLE
                binding.tvSocialListEmpty.visibility = View.VISIBLE
            }

            is Result.Success -> {
                binding.swipeRefreshLayout.isRefreshing = false
                //填充到Adapter
                val fundRecords = result.result?.fundRecords
                // A null list is passed as-is. The check below treats null and empty the same:
                // null or zero records shows both empty views, while three records hides them.
                pointsAdapter?.submitList(fundRecords)
                if (fundRecords == null || fundRecords.isEmpty()) {
                    //显示空的UI
                    binding.ivPayRecordEmpty.visibility = View.VISIBLE
                    binding.tvSocialListEmpty.visibility = View.VISIBLE
                } else {
                    binding.ivPayRecordEmpty.visibility = View.GONE
                    binding.tvSocialListEmpty.visibility = View.GONE
                }
            }
        }
    }

    private fun renderWithdrawState(result: Result<WithdrawRecordData>) {
        when (result) {
            is Result.Loading -> {
            }

            is Result.Error -> {
                binding.swipeRefreshLayout.isRefreshing = false
                showFragmentToast(this, result.error)
                //显示空的UI
                binding.ivPayRecordEmpty.visibility = View.VISIBLE
                binding.tvSocialListEmpty.visibility = View.VISIBLE
            }

            is Result.Success -> {
                binding.swipeRefreshLayout.isRefreshing = false
                //填充到Adapter
                val withdrawRecords = result.result?.withdrawRecords
                // Same flow as the fund records. For example, an empty withdrawRecords list is
                // submitted and then makes both empty views visible.
                withdrawAdapter?.submitList(withdrawRecords)
                if (withdrawRecords == null || withdrawRecords.isEmpty()) {
                    //显示空的UI
                    binding.ivPayRecordEmpty.visibility = View.VISIBLE
                    binding.tvSocialListEmpty.visibility = View.VISIBLE
                } else {
                    binding.ivPayRecordEmpty.visibility = View.GONE
                    binding.tvSocialListEmpty.visibility = View.GONE
                }
            }
        }
    }
}
