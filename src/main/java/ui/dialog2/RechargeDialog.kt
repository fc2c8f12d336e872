/*
 * Runs a bottom-sheet recharge purchase: on view creation it loads the product grid and the user's
 * point balance, then lets the user pick a product and a payment type. The pay button creates an
 * order, fetches its payment data and hands it to the Alipay or WeChat SDK; results come back as
 * Bus events, which start a short order-status poll that decides success. The fields product,
 * payType, rechargeOrderId and isLoading are shared across these steps, and isLoading, set by
 * showLoading and cleared by hideLoading, blocks user input and cancellation while a payment is in
 * flight.
 */
package ui.dialog2

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.RechargeOrderInfoInput
import com.melrinix.model.data.RechargeOrderInfoResult
import com.melrinix.model.data.RechargeOrderInput
import com.melrinix.model.data.RechargeOrderPayInfoAli
import com.melrinix.model.data.RechargeOrderPayInfoWechat
import com.melrinix.model.data.RechargeProduct
import com.melrinix.ui.databinding.DialogRechargeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.api.ApiManager
import app.auth.AppResources
import app.auth.ThirdPartyLoginManager
import app.core.AppConfig
import app.media.MmkvManager
import app.media.setDebouncedClick
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.push2.showToast
import app.ui.adapter.RechargeAdapter
import app.pay.AlipayHelper

/**
 * Invoked only after the order status comes back as ORDER_SUCCESS, just before the dialog
 * dismisses itself; the default does nothing.
 */
class RechargeDialog(private val callback: () -> Unit = {}) : BottomSheetDialogFragment() {
    private lateinit var mBinding: DialogRechargeBinding
    private lateinit var mAdapter: RechargeAdapter

    // These two values are what switchPayType compares against and what is sent as the pay type
    // when the order's payment info is requested.
    private val aliPayType = "ALI_PAY"
    private val wechatPayType = "WECHAT_PAY"

    private var product: RechargeProduct? = null
    private var payType = aliPayType
    // Set only when createRechargeOrder succeeds; the Bus observers read it later to know which
    // order to poll.
    private var rechargeOrderId: String? = null
    // While true, product selection, pay-type switching, the pay button and both rule links do
    // nothing.
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NORMAL, AppResources.StyleRes.bottom_sheet_dialog_style)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent because the bottom-sheet dialog hosts the returned root view.
        mBinding = DialogRechargeBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from a payment app; while loading it keeps the
        // non-cancelable state set by showLoading.
        if (!isLoading) {
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // For example, a 2400 px tall screen gives a peek height of (2400 * 0.76).toInt() = 1824
        // px.
        val dm = resources.displayMetrics
        // 屏幕高度的76%
        val desiredHeight = (dm.heightPixels * 0.76).toInt()
        (dialog as BottomSheetDialog).behavior.peekHeight = desiredHeight
        // Cleared here and filled either by the first product from queryRechargeProducts or by a
        // tap in the grid.
        product = null
        // Selection is ignored while loading, so the product and the shown amount cannot change
        // once an order is under way.
        mAdapter = RechargeAdapter { newProduct ->
            if (!isLoading) {
                product = newProduct
                mBinding.labelSix.text = "￥${newProduct.rechargeAmount}"
            }
        }
        mBinding.optionList.let { f ->
            f.layoutManager = GridLayoutManager(requireActivity(), 3)
            f.adapter = mAdapter
        }

        // iconRight is the Alipay indicator and iconExtra the WeChat one, as switchPayType shows;
        // each group of three views selects the same type.
        mBinding.iconLeft.setOnClickListener { switchPayType(aliPayType) }
        mBinding.labelTwo.setOnClickListener { switchPayType(aliPayType) }
        mBinding.iconRight.setOnClickListener { switchPayType(aliPayType) }

        mBinding.iconBottom.setOnClickListener { switchPayType(wechatPayType) }
        mBinding.labelThree.setOnClickListener { switchPayType(wechatPayType) }
        mBinding.iconExtra.setOnClickListener { switchPayType(wechatPayType) }


        // Observed with the fragment as owner. Result codes "9000", "8000" and "6004" go on to the
        // status poll with the helper's message; any other code, including a missing one, shows
        // that message and dismisses. runCatching swallows failures such as a non-String status.
        Bus.with<Map<String, Any?>>("alipay_result").observe(this) {
            runCatching {
                when (val resultStatus = it["resultStatus"] as String?) {
                    "9000", "8000", "6004" -> {
                        queryRechargeOrderStatus(
                            rechargeOrderId,
                            AlipayHelper.getResultMessage(resultStatus)
                        )
                    }

                    else -> {
                        showToast(
                            requireActivity(),
                            AlipayHelper.getResultMessage(resultStatus)
                        )
                        dismiss()
                    }
                }
            }
        }

        Bus.with<Map<String, Any?>>("wx_pay_response").observe(this) {
            runCatching {
                // The safe cast turns a missing or non-Int code into null, which falls into the
                // else branch and gets the generic failure message; only 0 leads to the status
                // poll.
                when (val errorCode = it["errorCode"] as? Int) {
                    0 -> {
                        queryRechargeOrderStatus(rechargeOrderId, getWechatPayMessage(errorCode))
                    }

                    else -> {
                        showToast(
                            requireActivity(),
                            getWechatPayMessage(errorCode)
                        )
                        dismiss()
                    }
                }
            }
        }
        // Checks run in order: the teenager-mode flag stored in MMKV, then the loading flag, then
        // the product id, so teenager mode is reported even during loading.
        mBinding.dividerFour.setDebouncedClick {
            if (MmkvManager.instance.getBoolean("is_open_teenager_model", false)) {
                showFragmentToastRes(AppResources.StringRes.landsscape_teenager_model)
                return@setDebouncedClick
            }
            if (isLoading) return@setDebouncedClick
            val productId = product?.productId
            // Hit when the product list never loaded or the chosen product has no id.
            if (productId.isNullOrEmpty()) {
                showFragmentToastRes(AppResources.StringRes.recharge_product_id_empty)
                return@setDebouncedClick
            }
            createRechargeOrder(RechargeOrderInput(productId))
        }
        mBinding.priceText.setOnClickListener {
            if (isLoading) return@setOnClickListener
            // The implicit web action is pinned to this app's package, and the page address
            // depends on the debug flag.
            startActivity(Intent("com.melrinix.calnozo.web").let {
                it.setPackage(requireActivity().packageName)
                it.putExtra(
                    "url",
                    "${if (AppConfig.isDebugMode) "https://api.test.example:30029" else "https://h5.app.example"}/rules/coinRule"
                )
                it
            })
        }

        // The product and backpack requests run concurrently; neither waits for the other.
        setupRulesText()
        queryRechargeProducts()
        queryUserBackpack()
    }

    // Builds the prefix text, a space, then the link text; the link part alone is colored and
    // clickable.
    fun setupRulesText() {
        // Without a LinkMovementMethod the ClickableSpan below never receives taps.
        mBinding.labelFour.movementMethod = LinkMovementMethod()

        val textStr1 = getString(AppResources.StringRes.recharge_rules_prefix)
        val txt = getString(AppResources.StringRes.recharge_rules_link)
        val span = SpannableStringBuilder(textStr1)
        span.append(" ")
        // Captured after the space, so both spans cover only the link text; a 10-character prefix
        // gives start = 11.
        val start: Int = span.length
        span.append(
            txt,
            ForegroundColorSpan(ResourcesCompat.getColor(resources, AppResources.ColorRes.rules_link_color, null)),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (isLoading) return
                    startActivity(Intent("com.melrinix.calnozo.web").let {
                        it.setPackage(requireActivity().packageName)
                        it.putExtra(
                            "url",
                            "${if (AppConfig.isDebugMode) "https://api.test.example:30029" else "https://h5.app.example"}/rules/coinRechargeRule"
                        )
                        it
                    })
                }

                // Not calling super keeps the default link color and underline off, so the
                // ForegroundColorSpan color shows.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, start, span.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.labelFour.text = span
    }

    private fun dispatchPayInfo(rechargeOrderInfoResult: RechargeOrderInfoResult) {
        // Alipay data wins when both are present; with neither present, nothing launches and
        // loading is hidden.
        when {
            rechargeOrderInfoResult.aliPayData != null -> rechargeOrderInfoResult.aliPayData?.let {
                startAliPay(
                    it
                )
            }

            rechargeOrderInfoResult.wechatPayData != null -> rechargeOrderInfoResult.wechatPayData?.let {
                startWechatPay(
                    it
                )
            }

            else -> hideLoading()
        }
    }

    // Loading stays on while Alipay runs; it is cleared later through the Bus result and status
    // poll. An empty orderInfo hides loading instead.
    private fun startAliPay(aliPay: RechargeOrderPayInfoAli?) {
        aliPay?.let {
            if (!it.orderInfo.isNullOrEmpty()) {
                AlipayHelper.pay(requireActivity(), it.orderInfo!!)
            } else {
                hideLoading()
            }
        }
    }

    private fun startWechatPay(wechatPay: RechargeOrderPayInfoWechat?) {
        wechatPay?.let {
            // Any missing WeChat field hides the loading state and returns.
            if (it.prepayId.isNullOrEmpty() || it.merchantId.isNullOrEmpty() || it.nonceStr.isNullOrEmpty()
                || it.timestamp.isNullOrEmpty() || it.sign.isNullOrEmpty()
            ) {
                hideLoading()
                return
            }
            // When authorizeWeChat returns false, no payment starts, loading is cleared and a
            // toast is shown.
            if (ThirdPartyLoginManager.instance.authorizeWeChat(requireActivity())) {
                ThirdPartyLoginManager.instance.payWithWeChat(
                    requireActivity(),
                    it.prepayId!!,
                    it.merchantId!!,
                    it.nonceStr!!,
                    it.timestamp!!,
                    it.sign!!
                )
            } else {
                hideLoading()
                showFragmentToast("微信还未安装")
            }
        }
    }

    private fun switchPayType(payType: String) {
        // Choosing the current type, or any type while loading, changes nothing; a value other
        // than the two known types would update payType but leave both icons as they were.
        if (payType != this.payType && !isLoading) {
            this.payType = payType
            mBinding.iconRight.let { a ->
                mBinding.iconExtra.let { b ->
                    if (payType == aliPayType) {
                        a.setImageResource(AppResources.DrawableRes.pay_type_selected)
                        b.setImageResource(AppResources.DrawableRes.pay_type_unselected)
                    } else if (payType == wechatPayType) {
                        a.setImageResource(AppResources.DrawableRes.pay_type_unselected)
                        b.setImageResource(AppResources.DrawableRes.pay_type_selected)
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // runCatching keeps a late call, for example after the view is gone, from crashing; the
        // button texts are blanked while the progress bar shows.
        runCatching {
            isLoading = true
            mBinding.dividerFour.isEnabled = false
            mBinding.labelFive.text = ""
            mBinding.labelSix.text = ""
            mBinding.pbLoading.visibility = View.VISIBLE
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    private fun hideLoading() {
        runCatching {
            isLoading = false
            mBinding.dividerFour.isEnabled = true
            mBinding.labelFive.text = getString(AppResources.StringRes.recharge_pay_button)
            // Falls back to 0 when no product is selected.
            mBinding.labelSix.text = "￥${product?.rechargeAmount ?: 0}"
            mBinding.pbLoading.visibility = View.GONE
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    // Maps 0 to success, -2 to cancelled and every other code, including null, to failure.
    private fun getWechatPayMessage(errorCode: Int?): String = when (errorCode) {
        0 -> {
            "支付成功"
        }

        -2 -> {
            "您已取消支付"
        }

        else -> {
            "支付失败"
        }
    }

    private fun queryRechargeProducts() {
        // Any exception is turned into a null emission, so a failed request simply leaves the grid
        // empty and the amount unchanged.
        flow {
            emit(ApiManager.instance.storeApi?.queryRechargeProducts())
        }.catch {
            emit(null)
        }.onStart {
        }.onEach {
            if (it?.isSuccess == true) {
                val rechargeProducts = it.data?.rechargeProducts
                if (!rechargeProducts.isNullOrEmpty()) {
                    // The first product is preselected, both in the adapter and in product, so the
                    // pay button works without a tap.
                    mAdapter.setSelectedPosition(0)
                    product = rechargeProducts.firstOrNull()
                    mBinding.labelSix.text = "￥${product?.rechargeAmount}"
                    mAdapter.submitList(rechargeProducts)
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun queryUserBackpack() {
        flow {
            // A failed request, an unsuccessful response or null data all show "0" as the balance.
            emit(ApiManager.instance.avatarSaleApi?.queryUserBackpack("POINT"))
        }.catch {
            emit(null)
        }.onStart {
        }.onEach {
            if (it?.isSuccess == true && it.data != null) mBinding.subtitleText.text =
                it.data?.points.toString()
            else mBinding.subtitleText.text = "0"
        }.launchIn(lifecycleScope)
    }


    private fun createRechargeOrder(rechargeOrderInput: RechargeOrderInput) {
        // showLoading runs in onStart, before the request, so the pay button is disabled for the
        // whole chain.
        flow {
            emit(
                ApiManager.instance.storeApi?.createRechargeOrder(rechargeOrderInput)
            )
        }.catch {
            emit(null)
        }.onStart {
            showLoading()
        }.onEach {
            // The order id is required; without it the server message, or a fallback string, is
            // shown and loading ends.
            if (it?.isSuccess == true && !it.data?.rechargeOrderId.isNullOrEmpty()) {
                rechargeOrderId = it.data?.rechargeOrderId
                // The request uses the payType selected at this moment; switching is blocked from
                // here on by isLoading.
                getRechargeOrderPayInfo(RechargeOrderInfoInput(rechargeOrderId!!, payType))
            } else {
                showFragmentToast(
                    it?.message
                        ?: getString(AppResources.StringRes.recharge_order_create_failed)
                )
                hideLoading()
            }
        }.launchIn(lifecycleScope)
    }

    private fun getRechargeOrderPayInfo(rechargeOrderInfoInput: RechargeOrderInfoInput) {
        flow {
            emit(
                ApiManager.instance.storeApi?.getRechargeOrderPayInfo(
                    rechargeOrderInfoInput
                )
            )
        }.catch {
            emit(null)
        }.onStart {
            // Calling showLoading again only reapplies the same state set during order creation.
            showLoading()
        }.onEach {
            if (it?.isSuccess == true && it.data != null) {
                dispatchPayInfo(it.data!!)
            } else {
                showFragmentToast(it?.message)
                hideLoading()
            }
        }.launchIn(lifecycleScope)
    }

    // A null or empty order id returns at once without touching the loading state.
    private fun queryRechargeOrderStatus(rechargeOrderId: String?, message: String) {
        if (rechargeOrderId.isNullOrEmpty()) return
        flow {
            // Polls at most twice: after 500 ms, and if the status is neither ORDER_SUCCESS nor
            // ORDER_CLOSURE, once more after a further 2000 ms, emitting that second answer
            // whatever it is.
            delay(500)
            var response =
                ApiManager.instance.storeApi?.queryRechargeOrderStatus(rechargeOrderId)
            if (response?.isSuccess == true && (response.data?.orderStatus == "ORDER_SUCCESS" || response.data?.orderStatus == "ORDER_CLOSURE")
            ) {
                emit(response)
                return@flow
            }
            delay(2000)
            response =
                ApiManager.instance.storeApi?.queryRechargeOrderStatus(rechargeOrderId)
            emit(response)
        }.catch {
            emit(null)
        }.onEach {
            // Only ORDER_SUCCESS shows the success dialog, the payment message and the callback;
            // closure, pending or failed queries just hide loading and dismiss without a message.
            if (it?.isSuccess == true && it.data?.orderStatus == "ORDER_SUCCESS") {
                val payInfo = it.data
                PaySuccessDialog(
                    requireActivity(),
                    payInfo?.goodsThumbnail,
                    payInfo?.goodsName
                ).show()
                showToast(requireActivity(), message)
                hideLoading()
                callback()
                dismiss()
            } else {
                hideLoading()
                dismiss()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
