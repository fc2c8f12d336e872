/*
 * A bottom sheet that lists redeemable quota packages in a three-column grid, shows the user's
 * point balance and hands the chosen package back to the caller. onViewCreated wires the click
 * handlers and starts two independent flows on the lifecycle scope: one loads the packages and
 * preselects the first, the other loads the point balance. The current choice lives in
 * selectedSale. The loading flag, switched by the caller through showLoading and hideLoading,
 * freezes selection, confirm, the rules link and cancelling while a redemption runs. Confirm
 * passes sale id, amount and quantity to onSuccess and closes the sheet.
 */
package ui.dialog2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiManager
import app.auth.AppResources
import app.core.AppConfig
import app.media.setDebouncedClick
import app.push2.showFragmentToastRes
import app.ui.adapter.AigcFilmRedeemAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrinix.model.data.AigcAvatarRefQuotaData
import com.melrinix.model.data.AvatarSale
import com.melrinix.ui.databinding.DialogAigcFilmRedeemBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class AigcFilmRedeemDialog(
    val quota: AigcAvatarRefQuotaData?,
    private val clickCoin: () -> Unit = {},
    private val clickRecord: () -> Unit,
    private val onSuccess: (String, Long, Int) -> Unit,
) : BottomSheetDialogFragment() {
    // The fragment manager re-creates the sheet through the no-argument constructor after a
    // restore. The caller's coin, record and redeem callbacks can't be kept, so the re-created
    // sheet closes (onCreate) rather than redeem into nothing.
    constructor() : this(null, {}, {}, { _, _, _ -> })

    private lateinit var mBinding: DialogAigcFilmRedeemBinding
    private lateinit var mAdapter: AigcFilmRedeemAdapter
    // Set by adapter taps and by the preselection in queryRechargeProducts; reset to null in
    // onViewCreated.
    private var selectedSale: AvatarSale? = null
    // While true, selection, confirm and rules clicks return early and the sheet cannot be
    // cancelled; onResume reapplies the cancel state from it.
    private var loading: Boolean = false
    private fun onSaleSelected(sale: AvatarSale) {
        if (loading) return
        selectedSale = sale
    }

    // With no selection, or a selection whose saleId is null or empty, this shows the hint toast.
    // Missing amount or quantity are sent as 0, e.g. a sale with id "a", null amount and quantity
    // 3 gives onSuccess("a", 0, 3).
    private fun onConfirmClick(view: View) {
        if (loading) return
        selectedSale?.apply {
            if (saleId.isNullOrEmpty()) {
                showFragmentToastRes(AppResources.StringRes.selectRedeemOptionHint)
                return
            }
            onSuccess.invoke(
                this.saleId!!,
                this.saleAmount ?: 0,
                this.quantity ?: 0
            )
            dismiss()
            return
        }
        showFragmentToastRes(AppResources.StringRes.selectRedeemOptionHint)
    }

    private fun onRecordClick(view: View) {
        clickRecord.invoke()
        dismiss()
    }

    private fun onRechargeRuleClick(view: View) {
        if (loading) return
        // Debug builds use the test host; the rules page path is appended when the intent is
        // built.
        val h5Url = if (AppConfig.isDebugMode) {
            "https://api.test-server.example:30029"
        } else {
            "https://h5.web-app.example"
        }
        // The implicit action is limited to this app's package, so only a screen inside the app
        // can receive it.
        val intent = Intent("com.melrinix.calnozo.web")
        intent.setPackage(requireActivity().packageName)
        intent.putExtra("url", "${h5Url}/rules/coinRechargeRule")
        startActivity(intent)
    }

    private fun onCoinClick(view: View) {
        clickCoin.invoke()
        dismiss()
    }

    private fun queryUserBackpack() {
        flow {
            val result = ApiManager.instance.avatarSaleApi?.queryUserBackpack(
                category = "POINT"
            )
            emit(result)
        }.catch {
            // A failed request becomes null, so onEach shows "0" instead of the flow ending with
            // an error.
            emit(null)
        }.onStart {
        }.onEach {
            if (it?.isSuccess == true && it.data != null) {
                mBinding.secondTextView.text = it.data!!.points.toString()
            } else {
                mBinding.secondTextView.text = "0"
            }
        }.launchIn(lifecycleScope)
    }

    // Inside runCatching, a failure such as the binding not yet being inflated skips the remaining
    // steps without throwing; loading is set first, so it still takes effect.
    fun showLoading() {
        kotlin.runCatching {
            loading = true
            mBinding.fourthView.isEnabled = false
            // The confirm label is cleared while the progress bar is shown; hideLoading puts the
            // text back.
            mBinding.sixthTextView.text = ""
            mBinding.pbLoading.visibility = View.VISIBLE
            setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    fun hideLoading() {
        kotlin.runCatching {
            loading = false
            mBinding.fourthView.isEnabled = true
            mBinding.sixthTextView.text = getString(AppResources.StringRes.redeemConfirm)
            mBinding.pbLoading.visibility = View.GONE
            setCancelable(true)
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    fun queryRechargeProducts() {
        flow {
            val result = ApiManager.instance.userService?.queryAigcQuotaProducts()
            emit(result)
        }.catch {
            emit(null)
        }.onStart {
        }.onEach {
            if (it?.isSuccess == true) {
                val saleAssets = it.data?.saleAssets
                if (!saleAssets.isNullOrEmpty()) {
                    // Only a successful, non-empty response replaces the list. The adapter's
                    // highlighted position 0 and selectedSale are set together, so confirm works
                    // without a tap.
                    mAdapter.setSelectedPosition(0)
                    selectedSale = saleAssets.firstOrNull()
                    mAdapter.submitList(saleAssets)
                }
            }
        }.launchIn(lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NORMAL, AppResources.StyleRes.bottomSheetDialogStyle)
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.mBinding = DialogAigcFilmRedeemBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Keeps cancelling in step with the loading flag each time the sheet resumes.
        setCancelable(!loading)
        dialog?.setCanceledOnTouchOutside(!loading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val metrics = resources.displayMetrics
        val height = metrics.heightPixels
        // Peek height is 76% of screen height, e.g. a 2000 px screen gives 1520 px.
        val size: Int = ((height * 0.76).toInt())
        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.peekHeight = size
        this.selectedSale = null
        this.mAdapter = AigcFilmRedeemAdapter(
            { sale ->
                this.onSaleSelected(sale)
            },
        )
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        mBinding.recyclerView.adapter = mAdapter
        // Only the confirm button uses the debounced click helper; the other buttons take plain
        // listeners.
        mBinding.fourthView.setDebouncedClick {
            this.onConfirmClick(it)
        }
        mBinding.secondImageView.setOnClickListener {
            this.onRecordClick(it)
        }
        mBinding.fifthTextView.setOnClickListener {
            this.onRechargeRuleClick(it)
        }
        mBinding.firstView.setOnClickListener {
            this.onCoinClick(it)
        }
        queryRechargeProducts()
        queryUserBackpack()
        // The quota total is written only when a quota was passed in; otherwise the layout's own
        // text stays.
        if (quota != null) {
            mBinding.fourthTextView.text = String.format("AI底片额度: %s", quota.total)
        }
    }
}
