/*
 * onViewCreated sets the page's fixed texts and click actions, starts collecting the view model's
 * WalletResult state, then asks for the fund info; every server answer comes back through handle.
 * The last fund info is kept in fundInfo, which the withdraw tap reads. A successful bind or
 * withdrawal runs the fund query again, so the balance and bound state follow the change.
 */
package app.pay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.list.BaseVDFragment
import app.push2.Result
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.result.WalletResult
import com.elvobex.space.R
import com.melrinix.map.databinding.FragmentAliPayAuthBinding
import com.melrinix.model.data.UserFundInfo
import com.melrinix.model.route.AliPayRecordRoute
import kotlinx.coroutines.launch

/**
 * The withdrawal page (AliPayAuthRoute, deep link /payouts): the user's prize balance, whether an
 * Alipay account is bound, binding one through Alipay's authorization (AliPayAuthViewModel.onBind
 * takes only resultStatus 9000 on to the server), and the withdrawal records. Withdrawing needs a
 * bound account.
 * Views: titleText the title, firstIcon back, firstLabel the balance, secondLabel the bound state,
 * thirdLabel the bind button, fourthLabel the withdraw button, fifthLabel the records link.
 */
class AliPayAuthFragment : BaseVDFragment<FragmentAliPayAuthBinding, AliPayAuthViewModel>(
    FragmentAliPayAuthBinding::inflate,
    AliPayAuthViewModel::class
) {
    /**
     * Null until the first successful fund query; the withdraw tap counts null as not bound.
     */
    private var fundInfo: UserFundInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setText(R.string.alipay_auth_title)
        binding.thirdLabel.setText(R.string.alipay_auth_bind)
        binding.fourthLabel.setText(R.string.alipay_auth_withdraw)
        binding.fifthLabel.setText(R.string.alipay_auth_records)
        binding.firstIcon.setOnClickListener { popBackStack() }
        binding.thirdLabel.setOnClickListener { viewModel.generateAuthInfo() }
        binding.fourthLabel.setOnClickListener {
            if (fundInfo?.bindPayAccount?.bindAlipayAccount != true) {
                showFragmentToastRes(R.string.alipay_auth_bind_first)
            }
        }
        binding.fifthLabel.setOnClickListener { navigateTo(AliPayRecordRoute(1)) }

        // Collection runs only while the view is at least STARTED and ends with the view's
        // lifecycle, so handle never writes to a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { handle(it) }
            }
        }
        viewModel.findUserFundInfo()
    }

    /**
     * Only a successful fund query updates the screen; Loading and Error leave it as it was. Auth
     * info that has an authInfo string goes straight to Alipay through viewModel.onBind on the
     * current activity.
     */
    private fun handle(state: WalletResult) {
        when (state) {
            is WalletResult.QueryUserFundInfo -> (state.result as? Result.Success)?.data?.let { showFunds(it) }
            is WalletResult.GenerateAlipayAuthInfo -> when (val result = state.result) {
                is Result.Success -> result.data?.authInfo?.let { viewModel.onBind(requireActivity(), it) }
                is Result.Error -> showFragmentToast(result.error)
                else -> Unit
            }
            is WalletResult.BindAlipayAccount -> afterChange(state.result, R.string.alipay_auth_bind_success)
            is WalletResult.FundsWithdraw -> afterChange(state.result, R.string.alipay_auth_withdraw_success)
            else -> Unit
        }
    }

    /**
     * Shared by bind and withdrawal: success shows the given text and re-queries, an error shows
     * its message, and Loading does nothing.
     */
    private fun afterChange(result: Result<Any>, successText: Int) {
        when (result) {
            is Result.Success -> {
                showFragmentToastRes(successText)
                viewModel.findUserFundInfo()
            }
            is Result.Error -> showFragmentToast(result.error)
            else -> Unit
        }
    }

    private fun showFunds(info: UserFundInfo) {
        fundInfo = info
        // fundAmount is read as fen, so 12345 shows as 123.45; a null amount shows 0.00.
        val fen = info.fundInfo?.fundAmount ?: 0L
        binding.firstLabel.text = getString(R.string.alipay_auth_balance, String.format("%.2f", fen / 100.0))
        val bound = info.bindPayAccount?.bindAlipayAccount == true
        binding.secondLabel.setText(if (bound) R.string.alipay_auth_bound else R.string.alipay_auth_unbound)
        // Once bound, the bind button is hidden, so a second binding can't be started here.
        binding.thirdLabel.visibility = if (bound) View.GONE else View.VISIBLE
    }
}
