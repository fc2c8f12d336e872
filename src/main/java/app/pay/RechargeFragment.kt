/*
 * Shows a grid of recharge products, the user's points balance and an optional first-recharge
 * badge, and opens a payment dialog for the chosen product. The view model queries run when the
 * view is created, and their answers arrive as RechargeEvent values on eventFlow. handleState
 * applies those events to the views while the view is at least started. The pay button charges
 * selectedProduct, which is set either by tapping a product or by the first item of a loaded list.
 * When a payment dialog finishes, or an order-status success arrives, the first-recharge offer and
 * the backpack are queried again so the badge and balance refresh.
 */
package app.pay

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.auth.R
import app.core.AppConfig
import app.list.BaseVDFragment
import app.push2.Result
import app.push2.loadImage
import app.push2.showFragmentToastRes
import app.ui.adapter.RechargeAdapter
import com.melrinix.map.databinding.FragmentRechargeBinding
import com.melrinix.model.data.RechargeFirstProductData
import com.melrinix.model.data.RechargeOrderPayStatus
import com.melrinix.model.data.RechargeProduct
import com.melrinix.model.data.UserBackpack
import com.melrinix.model.route.MyPayRecordRoute
import kotlinx.coroutines.launch
import ui.dialog2.PayDialog

class RechargeFragment : BaseVDFragment<FragmentRechargeBinding, RechargeViewModel>(
    FragmentRechargeBinding::inflate,
    RechargeViewModel::class
) {
    /**
     * Built once per fragment instance in onViewCreated and kept when the view is recreated, so it
     * is detached from the RecyclerView in onDestroyView.
     */
    lateinit var mAdapter: RechargeAdapter
    /**
     * Product the pay button charges for; it stays null until the user taps a product or a
     * non-empty product list arrives.
     */
    private var selectedProduct: RechargeProduct? = null
    /**
     * Offer used by the badge; it is replaced only when an offer arrives with canRecharge true, so
     * hiding the badge leaves the earlier value here.
     */
    private var firstProduct: RechargeFirstProductData? = null
    /**
     * Set back to null whenever the selection changes, a payment finishes, or an offer or order
     * status arrives.
     */
    private var pendingPayId: String? = null

    /**
     * The click span covers only the range from linkStart to the end, so only the appended link
     * text opens the rules page, not the hint before it.
     */
    private fun setupRulesText() {
        binding.sixthText.movementMethod = LinkMovementMethod.getInstance()
        val spannable = SpannableStringBuilder(getString(R.string.recharge_rule_hint))
        spannable.append(" ")
        val linkStart = spannable.length
        spannable.append(getString(R.string.recharge_rule_link),
            ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.rule_link, null)),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val packageName = requireActivity().packageName
        // The page host depends on AppConfig.isDebugMode.
        val host = if (AppConfig.isDebugMode) "https://api.debug-host.example:30029" else "https://h5.release-host.example"
        val url = "$host/rules/coinRechargeRule"
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The implicit action is limited to this app's own package, and the page
                    // address is passed in the url extra.
                    widget.context.startActivity(Intent("com.melrinix.calnozo.web").apply {
                        setPackage(packageName)
                        putExtra("url", url)
                    })
                }

                // Keeps the link colour but drops the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            linkStart,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.sixthText.text = spannable
    }

    /**
     * Runs as the PayDialog callback; the answers to both queries come back through handleState.
     */
    private fun onPayFinished() {
        pendingPayId = null
        viewModel.queryFirstRechargeProduct()
        viewModel.queryUserBackpack()
    }

    private fun showSelectedProduct(product: RechargeProduct) {
        pendingPayId = null
        selectedProduct = product
        // For example, a rechargeAmount of 6.0 is shown as ￥6.0.
        binding.eighthText.text = "￥%s".format(product.rechargeAmount)
    }

    private fun onBackClicked(view: View) {
        popBackStack()
    }

    private fun onRecordClicked(view: View) {
        navigateTo(MyPayRecordRoute(0))
    }

    /**
     * If nothing is selected yet, a toast asks the user to pick a product instead of opening a
     * dialog.
     */
    private fun onPayClicked(view: View) {
        selectedProduct?.let {
            showPayDialog(it.rechargeAmount, it.productId)
        } ?: showFragmentToastRes(this, R.string.recharge_select_product_tip)
    }

    private fun onRulesClicked(view: View) {
        val host = if (AppConfig.isDebugMode) "https://api.debug-host.example:30029" else "https://h5.release-host.example"
        startActivity(Intent("com.melrinix.calnozo.web").apply {
            setPackage(requireActivity().packageName)
            putExtra("url", "$host/rules/coinRule")
        })
    }

    /**
     * When no offer is stored, both arguments are null and showPayDialog opens nothing.
     */
    private fun onFirstRechargeClicked(view: View) {
        showPayDialog(firstProduct?.rechargeAmount, firstProduct?.productId)
    }

    private fun handleState(state: RechargeEvent) {
        when (state) {
            is RechargeEvent.OnRechargeProducts -> {
                when (val result = state.result) {
                    is Result.Success -> {
                        val products = result.data
                        // Preselects the first product in the adapter and for the pay button, so
                        // the user can pay without tapping. An empty list keeps the previous
                        // selection.
                        if (products.isNotEmpty()) {
                            mAdapter.setSelectedPosition(0)
                            val product = products.first()
                            pendingPayId = null
                            selectedProduct = product
                            binding.eighthText.text = "￥%s".format(product.rechargeAmount)
                        }
                        mAdapter.updateList(products)
                    }
                    is Result.Loading, is Result.Error -> {}
                }
            }
            is RechargeEvent.OnUserBackpackResult -> {
                // Loading and Error both show 0, so the balance reads 0 while a query is still
                // running.
                when (val result = state.result) {
                    is Result.Success -> binding.secondText.text = result.data.points.toString()
                    is Result.Error, is Result.Loading -> binding.secondText.text = "0"
                }
            }
            is RechargeEvent.OnRechargeFirstProducts -> {
                pendingPayId = null
                hideLoading()
                val product = state.product
                // canRecharge must be exactly true; null or false hides the badge.
                if (product != null && product.canRecharge == true) {
                    firstProduct = product.firstRechargeProduct
                    binding.badgeImage.visibility = View.VISIBLE
                    binding.badgeImage.loadImage(product.firstRechargeProduct?.thumbnail)
                } else {
                    binding.badgeImage.visibility = View.GONE
                }
            }
            is RechargeEvent.OnRechargeOrderStatus -> {
                // Only a success triggers a refresh. Loading shows the progress indicator, and an
                // error just hides it.
                when (state.result) {
                    is Result.Success -> {
                        hideLoading()
                        pendingPayId = null
                        viewModel.queryFirstRechargeProduct()
                        viewModel.queryUserBackpack()
                    }
                    is Result.Loading -> showLoading()
                    is Result.Error -> hideLoading()
                }
            }
        }
    }

    private fun showPayDialog(amount: Double?, id: String?) {
        // A null amount or a null or empty id opens no dialog and shows the user nothing.
        if (!id.isNullOrEmpty() && amount != null) {
            PayDialog(amount, id) {
                onPayFinished()
            }.show(childFragmentManager, "PayDialog")
        }
    }

    override fun useWindowInsets() = true

    /**
     * Detaches the retained adapter and the clickable text from the views that are about to be
     * destroyed, because mAdapter outlives the view.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        binding.sixthText.movementMethod = null
        binding.sixthText.text = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a recreated view the existing adapter and selectedProduct are reused rather than
        // reset.
        if (!::mAdapter.isInitialized) {
            selectedProduct = null
            mAdapter = RechargeAdapter {
                showSelectedProduct(it)
            }
        }
        // Three products per row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.adapter = mAdapter
        binding.backIcon.setOnClickListener {
            onBackClicked(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns, so
            // events are handled only while the fragment is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventFlow.collect {
                        handleState(it)
                    }
                }
            }
        }
        viewModel.queryRechargeProducts()
        viewModel.queryUserBackpack()
        viewModel.queryFirstRechargeProduct()
        // closeIcon opens the pay records, and bottomDivider acts as the pay button.
        binding.closeIcon.setOnClickListener {
            onRecordClicked(it)
        }
        binding.bottomDivider.setOnClickListener {
            onPayClicked(it)
        }
        binding.fourthText.setOnClickListener {
            onRulesClicked(it)
        }
        binding.badgeImage.setOnClickListener {
            onFirstRechargeClicked(it)
        }
        setupRulesText()
        // Restores the price text for a selection kept from an earlier view of this fragment
        // instance.
        selectedProduct?.let {
            binding.eighthText.text = "￥%s".format(it.rechargeAmount)
        }
    }
}
