/*
 * Shows a full-screen dialog that collects an ID number and a real name, checks that neither is
 * blank, and sends both to the custom service's verifyIdentity inside the fragment's
 * lifecycleScope. When the response reports success and carries data, that data goes to the
 * onSuccess callback and the dialog closes. While the request runs, a progress indicator shows and
 * the messageText control, which acts as the submit button, is disabled. A non-success response or
 * a thrown error hides the indicator and re-enables the button.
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
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import com.melrinix.model.data.EncryptIdentityData
import com.melrinix.model.request.IdentityVerifyInput
import com.melrinix.ui.databinding.DialogIdentityAuthBinding
import kotlinx.coroutines.launch

class IdentityVerifyDialog(
    private val onSuccess: (EncryptIdentityData) -> Unit
) : DialogFragment() {
    /**
     * Assigned in onCreateView, so initWindow and submit may only run once the view exists.
     */
    private lateinit var mBinding: DialogIdentityAuthBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogIdentityAuthBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        // Taps on the outer container dismiss the dialog.
        mBinding.containerLayout.setOnClickListener {
            dismiss()
        }
        // Swallow clicks so they don't reach the dismissing container
        mBinding.divider1.setOnClickListener {}
        mBinding.messageText.setOnClickListener {
            submit()
        }
    }

    private fun initWindow() {
        val window = dialog?.window
        val metrics = resources.displayMetrics
        // Writes the display's full width and height into the window attributes, so the container
        // can cover the whole screen.
        window?.attributes?.width = metrics.widthPixels
        window?.attributes?.height = metrics.heightPixels
        window?.attributes?.gravity = Gravity.CENTER
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun getTheme(): Int {
        return AppResources.StyleRes.identityDialogTheme
    }

    fun submit() {
        val idNumber = mBinding.idInput.text.toString()
        val trueName = mBinding.nameInput.text.toString()
        // An input of only spaces, such as "   ", counts as blank and stops the submit with a
        // toast before any request is made.
        if (idNumber.isEmpty() || idNumber.isBlank()) {
            showFragmentToastRes(this@IdentityVerifyDialog, AppResources.StringRes.idNumberRequired)
            return
        }
        if (trueName.isBlank() || trueName.isEmpty()) {
            showFragmentToastRes(this@IdentityVerifyDialog, AppResources.StringRes.nameRequired)
            return
        }

        // Disabling the button and clearing its label blocks repeat submits while the request is
        // in flight.
        mBinding.pbLoading.visibility = View.VISIBLE
        mBinding.messageText.text = ""
        mBinding.messageText.isEnabled = false

        val input = IdentityVerifyInput(identityName = trueName, identityNum = idNumber)
        lifecycleScope.launch {
            // runCatching turns a thrown network error into a failure result. A null service
            // instead gives a success result holding null.
            val response = runCatching {
                val response = ApiClients.getCustomService()?.verifyIdentity(input)
                response
            }
            response.onSuccess {
                // All three checks must pass: a non-null response, isSuccess, and non-null data.
                // Anything else falls to the error branch.
                if (it != null && it.isSuccess() && it.data != null) {
                    onSuccess(it.data!!)
                    dismiss()
                } else {
                    // Uses the server's message when present, otherwise the generic requestFailed
                    // string.
                    val msg = it?.message ?: getString(AppResources.StringRes.requestFailed)
                    showFragmentToast(this@IdentityVerifyDialog, msg)
                    mBinding.pbLoading.visibility = View.GONE
                    mBinding.messageText.setText(AppResources.StringRes.submit)
                    mBinding.messageText.isEnabled = true
                }
            }.onFailure {
                mBinding.pbLoading.visibility = View.GONE
                mBinding.messageText.setText(AppResources.StringRes.submit)
                mBinding.messageText.isEnabled = true
            }
        }
    }
}
