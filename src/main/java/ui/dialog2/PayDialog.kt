/*
 * Runs a bottom-sheet checkout for one product: on view creation it asks the store API to create a
 * recharge order, and the price button only becomes active once an order id comes back. Tapping it
 * requests payment data for the chosen pay type, locks the sheet in a loading state, and hands the
 * data to the Alipay helper or the WeChat manager. Their results arrive on two Bus channels, after
 * which the order status is queried from the server to choose between the success dialog with
 * onPaySuccess and a plain dismissal. isLoading and rechargeOrderId are the shared state that most
 * steps check.
 */
package ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.api.ApiManager
import app.auth.R
import app.auth.ThirdPartyLoginManager
import app.media.MmkvManager
import app.media.setDebouncedClick
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.push2.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.RechargeOrderInfoInput
import com.melrinix.model.data.RechargeOrderInfoResult
import com.melrinix.model.data.RechargeOrderInput
import com.melrinix.model.data.RechargeOrderPayInfoAli
import com.melrinix.model.data.RechargeOrderPayInfoWechat
import com.melrinix.ui.databinding.DialogPayBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.pay.AlipayHelper

/**
 * amount is only formatted into the button label, productId only seeds the order request, and
 * onPaySuccess runs only on a confirmed ORDER_SUCCESS status.
 */
class PayDialog(
    private val amount: Double,
    private val productId: String,
    private val onPaySuccess: () -> Unit = {}
) : BottomSheetDialogFragment() {
    private lateinit var binding: DialogPayBinding
    // Set only by a successful createRechargeOrder; until then the pay button does nothing and
    // status polling returns at once.
    private var rechargeOrderId: String? = null
    // True from showLoadingUi until hideLoadingUi; while set, the pay type can't change, pay taps
    // are ignored and onResume leaves the sheet non-cancelable.
    private var isLoading: Boolean = false
    // These two strings are sent to the server as the pay type in RechargeOrderInfoInput.
    private val aliPay: String = "ALI_PAY"
    private val wxPay: String = "WECHAT_PAY"
    private var payType: String = aliPay

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dialog is built after onCreate, so the style has to be set here to take effect.
        setStyle(STYLE_NORMAL, R.style.PayBottomSheetStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPayBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the foreground while a payment is running keeps the sheet locked until a
        // result handler unlocks or dismisses it.
        if (!isLoading) {
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior

        // Each listener passes a fixed type; the first three select the Alipay value and the last
        // three the WeChat value.
        binding.alipayIcon.setOnClickListener {
            onPayTypeChanged(aliPay)
        }

        binding.amountText.setOnClickListener {
            onPayTypeChanged(aliPay)
        }

        binding.wechatIcon.setOnClickListener {
            onPayTypeChanged(aliPay)
        }

        binding.unionIcon.setOnClickListener {
            onPayTypeChanged(wxPay)
        }

        binding.payButton.setOnClickListener {
            onPayTypeChanged(wxPay)
        }

        binding.balanceIcon.setOnClickListener {
            onPayTypeChanged(wxPay)
        }

        // These observers use the fragment as lifecycle owner and are the only route by which
        // payment results reach this dialog.
        Bus.with<Map<String, Any?>>("alipay_result")
            .observe(this) { data: Map<String, Any?> ->
                handleAliPayResult(data)
            }


        Bus.with<Map<String, Any?>>("wx_pay_response")
            .observe(this) { data: Map<String, Any?> ->
                handleWechatPayResult(data)
            }
        // createRechargeOrder keeps priceText disabled until an order id is known.
        binding.priceText.setDebouncedClick {
            onPayButtonClick(binding.priceText)
        }

        createRechargeOrder(
            RechargeOrderInput(productId)
        )
    }

    private fun onPayTypeChanged(newType: String) {
        // Picking the same type, or any type mid-payment, is a no-op.
        if (newType == payType || isLoading) return
        payType = newType
        // Only two images change: wechatIcon shows checked for the Alipay value and balanceIcon
        // for the WeChat value.
        when (newType) {
            aliPay -> {
                binding.wechatIcon.setImageResource(R.drawable.ic_pay_type_checked)
                binding.balanceIcon.setImageResource(R.drawable.ic_pay_type_unchecked)
            }
            wxPay -> {
                binding.wechatIcon.setImageResource(R.drawable.ic_pay_type_unchecked)
                binding.balanceIcon.setImageResource(R.drawable.ic_pay_type_checked)
            }
        }
    }

    private fun onPayButtonClick(it: TextView) {
        // Teenager mode, read from MMKV with false as default, blocks payment before any network
        // call.
        if (MmkvManager.instance.getBoolean("is_open_teenager_model", false)) {
            showFragmentToastRes(this, R.string.teenager_mode_pay_restricted)
            return
        }
        val orderId = rechargeOrderId
        // Because showLoadingUi sets isLoading at flow start, repeated taps during a request do
        // nothing.
        if (!orderId.isNullOrEmpty() && !isLoading) {
            requestRechargeOrderPayInfo(
                RechargeOrderInfoInput(orderId, payType)
            )
        }
    }

    private fun createRechargeOrder(input: RechargeOrderInput) {
        // A null storeApi, a thrown exception (turned into null by catch) and an unsuccessful or
        // id-less response all reach the else branch, which toasts and closes the sheet.
        flow {
            emit(ApiManager.instance.storeApi?.createRechargeOrder(input))
        }.catch { e ->
            emit(null)
        }.onStart {
            binding.priceText.isEnabled = false
            binding.priceText.text = getString(R.string.creating_order)
        }.onEach { result ->
            val orderId = result?.data?.rechargeOrderId
            if (result?.isSuccess == true && !orderId.isNullOrEmpty()) {
                rechargeOrderId = orderId
                binding.priceText.isEnabled = true
                binding.priceText.text = getString(R.string.pay_amount_format, amount.toString())
            } else {
                showFragmentToast(
                    this, result?.message ?: getString(R.string.create_order_failed)
                )
                dismiss()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun requestRechargeOrderPayInfo(input: RechargeOrderInfoInput) {
        flow {
            emit(ApiManager.instance.storeApi?.getRechargeOrderPayInfo(input))
        }.catch { e ->
            emit(null)
        }.onStart {
            // Runs before the request, so the button is locked while the call is in flight.
            showLoadingUi()
        }.onEach { result ->
            val data = result?.data
            if (result?.isSuccess == true && data != null) {
                dispatchPayInfo(data)
            } else {
                // The message is null when the call threw or storeApi was null.
                showFragmentToast(this, result?.message)
                hideLoadingUi()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showLoadingUi() {
        // runCatching discards any exception, so steps after a throwing one are silently skipped.
        runCatching {
            isLoading = true
            binding.priceText.isEnabled = false
            binding.priceText.text = ""
            binding.pbLoading.visibility = View.VISIBLE
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    private fun hideLoadingUi() {
        runCatching {
            isLoading = false
            binding.priceText.isEnabled = true
            // For example, amount 6.0 becomes "6.0" inside pay_amount_format, the same label
            // createRechargeOrder sets.
            binding.priceText.text = getString(R.string.pay_amount_format, amount.toString())
            binding.pbLoading.visibility = View.GONE
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    private fun dispatchPayInfo(info: RechargeOrderInfoResult) {
        // The returned data picks the channel, not payType: Alipay data wins if both are present,
        // and neither just unlocks the UI.
        when {
            info.aliPayData != null -> launchAliPay(info.aliPayData!!)
            info.wechatPayData != null -> launchWechatPay(info.wechatPayData!!)
            else -> hideLoadingUi()
        }
    }

    private fun launchAliPay(data: RechargeOrderPayInfoAli) {
        val orderInfo = data.orderInfo
        if (!orderInfo.isNullOrEmpty()) {
            // The sheet stays locked after this until a result arrives on alipay_result.
            AlipayHelper.pay(requireActivity(), orderInfo)
        } else {
            hideLoadingUi()
        }
    }

    private fun launchWechatPay(data: RechargeOrderPayInfoWechat) {
        val prepayId = data.prepayId
        val partnerId = data.merchantId
        val nonceStr = data.nonceStr
        val timeStamp = data.timestamp
        val sign = data.sign
        // Any missing field just unlocks the UI without a message.
        if (prepayId.isNullOrEmpty() || partnerId.isNullOrEmpty() || nonceStr.isNullOrEmpty()
            || timeStamp.isNullOrEmpty() || sign.isNullOrEmpty()
        ) {
            hideLoadingUi()
            return
        }
        // When authorizeWeChat returns true, the sheet stays locked until wx_pay_response delivers
        // a result.
        if (ThirdPartyLoginManager.getInstance().authorizeWeChat(requireActivity())) {
            ThirdPartyLoginManager.getInstance().payWithWeChat(
                requireActivity(), prepayId, partnerId, nonceStr, timeStamp, sign
            )
        } else {
            hideLoadingUi()
            showFragmentToast(this, "微信还未安装")
        }
    }

    private fun pollOrderStatus(orderId: String?, toastMessage: String) {
        if (orderId.isNullOrEmpty()) return
        // Query once after a short delay; if the order is not final yet, query once more after a longer wait.
        flow {
            delay(500)
            val immediate = ApiManager.instance.storeApi?.queryRechargeOrderStatus(orderId)
            if (immediate?.isSuccess == true) {
                // ORDER_CLOSURE also stops polling early, though onEach then treats it as failure.
                if (immediate.data?.orderStatus == "ORDER_SUCCESS" ||
                    immediate.data?.orderStatus == "ORDER_CLOSURE"
                ) {
                    emit(immediate)
                    return@flow
                }
            }
            // Reached when the first reply was null, unsuccessful or not final; the second query
            // starts about 2500 ms after polling began, plus the first request's time, and its
            // result is emitted whatever it is.
            delay(2000)
            emit(ApiManager.instance.storeApi?.queryRechargeOrderStatus(orderId))
        }.catch { e ->
            emit(null)
        }.onEach { statusResult ->
            val data = statusResult?.data
            // Only a successful response with an ORDER_SUCCESS status takes the success path. Any
            // other response (caught as null if thrown) closes the dialog without calling onPaySuccess.
            if (statusResult?.isSuccess == true && data != null && data.orderStatus == "ORDER_SUCCESS") {
                // The success dialog is built on the activity; loading is cleared and onPaySuccess
                // is called before dismiss.
                PaySuccessDialog(requireActivity(), data.goodsThumbnail, data.goodsName).show()
                showToast(requireActivity(), toastMessage)
                hideLoadingUi()
                onPaySuccess()
                dismiss()
            } else {
                hideLoadingUi()
                dismiss()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleAliPayResult(data: Map<String, Any?>) {
        runCatching {
            // A non-String value makes the cast throw and runCatching drops the result, leaving
            // the sheet locked; statuses 6004, 8000 and 9000 go to polling, and any other status,
            // null included, toasts the helper's message and dismisses.
            val resultStatus = data["resultStatus"] as String?
            when (resultStatus) {
                "6004", "8000", "9000" -> pollOrderStatus(rechargeOrderId, AlipayHelper.getResultMessage(resultStatus))
                else -> {
                    showToast(requireActivity(), AlipayHelper.getResultMessage(resultStatus))
                    dismiss()
                }
            }
        }
    }

    private fun handleWechatPayResult(data: Map<String, Any?>) {
        runCatching {
            // as? yields null for a missing or non-Int code, which takes the failure branch.
            val errorCode = data["errorCode"] as? Int
            if (errorCode == 0) {
                pollOrderStatus(rechargeOrderId, getPayResultMessage(errorCode))
            } else {
                showToast(requireActivity(), getPayResultMessage(errorCode))
                dismiss()
            }
        }
    }

    // Returns one of three fixed strings: one for 0, one for -2, and one for every other value,
    // null included.
    private fun getPayResultMessage(errorCode: Int?): String = when (errorCode) {
        0 -> "支付成功"
        -2 -> "您已取消支付"
        else -> "支付失败"
    }
}
