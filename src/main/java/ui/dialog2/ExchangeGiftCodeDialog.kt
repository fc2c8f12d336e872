/*
 * A dialog fragment that takes a gift code typed by the user, sends it to the custom API service
 * and reports the outcome. Once the view exists, the window is sized and two clickable text views
 * are wired up, one to close and one to start the exchange. The exchange step checks the input,
 * switches the button into a loading state and runs the request in the fragment's lifecycle scope.
 * A successful response hands its rewards to the callback and closes the dialog. A failed response
 * or a thrown error puts the button back so the user can try again.
 */
package ui.dialog2

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.auth.AppResources
import app.core.ApiClients
import app.push2.Resources2
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import com.melrinix.model.data.ConsumeExchangeCode
import com.melrinix.model.data.ExchangeReward
import com.melrinix.model.request.ExchangeCodeBody
import com.melrinix.ui.databinding.DialogExchangeGiftCodeBinding
import kotlinx.coroutines.launch

/**
 * The onSuccess callback runs inside the coroutine, before the dialog dismisses itself.
 */
class ExchangeGiftCodeDialog(private val onSuccess:(List<ExchangeReward>?)->Unit) : DialogFragment() {

    private lateinit var binding: DialogExchangeGiftCodeBinding

    override fun getTheme(): Int {
        return AppResources.StyleRes.dialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogExchangeGiftCodeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWindow()

        binding.textView1.setOnClickListener { onCloseClicked(it) }
        binding.textView2.setOnClickListener { onExchangeClicked(it) }
    }

    private fun initWindow(){
        val window = dialog?.window
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels

        // The dialog takes 80% of the screen width, so a 1080 px wide display gives 864 px.
        window?.attributes?.width = (width * 0.8f).toInt()
        window?.attributes?.gravity = Gravity.CENTER

        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun onCloseClicked(view: View){
        dismiss()
    }

    private fun onExchangeClicked(view: View){
        exchangeCode()
    }

    private fun exchangeCode(){
        val exchangeCode = binding.codeInput.text.toString()
        // Empty or whitespace-only input shows a toast and sends no request.
        if(exchangeCode.isEmpty() || exchangeCode.isBlank()){
            showFragmentToastRes(this, AppResources.StringRes.enterExchangeCode)
            return
        }

        binding.pbLoading.visibility = View.VISIBLE
        // Clearing and disabling the button while the spinner shows keeps repeated taps from
        // starting a second request.
        binding.textView2.text = ""
        binding.textView2.isEnabled = false

        lifecycleScope.launch {
            runCatching {
                // A missing service is treated like a failed response
                val response = ApiClients.getCustomService()?.consumeExchangeCode(
                    ExchangeCodeBody(
                        code = exchangeCode
                    )
                )
                if(response != null && response.isSuccess && response.data != null){
                    val result = response.data as ConsumeExchangeCode?
                    onSuccess(result?.rewards)

                    return@runCatching Pair(true, null)
                }else{
                    // A null response, an unsuccessful flag or missing data all end up here,
                    // carrying whatever message the response has.
                    return@runCatching Pair(false, response?.message)
                }
            }.onSuccess {
                val (success, errorMsg) = it
                // The Boolean in the pair decides between closing the dialog and restoring the
                // button.
                if(success){
                    dismiss()
                }else{
                    // The server's message is preferred, and the generic exchange-failed string is
                    // used only when it is null.
                    showFragmentToast(this@ExchangeGiftCodeDialog, errorMsg ?: getString(AppResources.StringRes.exchangeFailed))
                    binding.pbLoading.visibility = View.GONE
                    binding.textView2.setText(Resources2.StringRes.exchange)
                    binding.textView2.isEnabled = true
                }
            }.onFailure {
                binding.pbLoading.visibility = View.GONE
                binding.textView2.setText(Resources2.StringRes.exchange)
                binding.textView2.isEnabled = true
            }
        }

    }

}
