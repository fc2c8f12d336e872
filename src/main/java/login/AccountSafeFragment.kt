/*
 * Runs the account-and-security screen, where the user binds a mobile number or a WeChat, QQ or
 * Douyin account, verifies identity and closes the account. Click handlers open dialogs or start
 * third-party auth, and auth results come back on the "key_login" bus as (type, token) pairs that
 * are sent to viewModel.bindThirdAccount. Results come out of the view model's uiState flow, are
 * routed by type to handlers that toggle loading, and update viewModel.bindStatus in place.
 * updateBindStatusUi then redraws the labels. The click handlers also read that cached bindStatus
 * to skip accounts that are already bound.
 */
package login

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlin.Pair

import com.melrinix.command.utils.Bus
import com.melrinix.login.databinding.FragmentAccountSafeBinding
import com.melrinix.model.data.BindStatus
import com.melrinix.model.data.EncryptIdentityData
import com.melrinix.model.data.ThirdAccountBindData
import com.melrinix.model.request.BindThirdAccountBody
import com.melrinix.model.route.AccountIdentityRoute
import com.melrinix.model.route.LauncherRoute
import com.melrinix.model.route.LoginRoute

import app.auth.AppResources
import app.auth.ThirdPartyLoginManager
import app.login.BindMobileDialog
import app.list.BaseVDFragment
import app.push2.Result
import app.push2.showFragmentToast
import app.result.AppActionResult
import ui.dialog2.IdentityAuthDialog
import ui.dialog2.IdentityVerifyDialog
import dialogs.TipDialog
import app.media.Logger
import androidx.navigation.NavOptions
import kotlinx.coroutines.launch

/**
 * description:账号与安全
 */
class AccountSafeFragment :
    BaseVDFragment<FragmentAccountSafeBinding, AccountSafeViewModel>(
        FragmentAccountSafeBinding::inflate,
        AccountSafeViewModel::class
    ) {

    override fun useWindowInsets() = true


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the click listeners are attached, so no startXxxAuth call can happen before
        // this init.
        ThirdPartyLoginManager.instance.init2(requireActivity())

        setupClickListeners()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes when it returns, so
            // results are only handled while binding is usable.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect {
                        // Used as a statement without else, so any other AppActionResult subtype
                        // is ignored here.
                        when (it) {
                            is AppActionResult.BindThirdAccount -> {
                                handleThirdBindResult(it.resultValue, it.bodyValue)

                            }

                            is AppActionResult.UserCloseAccount -> {
                                onCloseUserAccount(it.resultValue)

                            }

                            is AppActionResult.QueryThirdAccountBindStatus -> {
                                handleBindResult(it.resultValue)
                            }
                        }
                    }
                }
            }
        }

        // Tied to viewLifecycleOwner, the same owner used for the flow collection above.
        Bus.with<Pair<String, String>>("key_login").register(viewLifecycleOwner) { it ->
            onLoginEvent(it)
        }
        // The status is cached in the view model, so a recreated view shows the last known labels
        // at once instead of staying blank.
        viewModel.bindStatus?.let {
            updateBindStatusUi(it)
        }
    }

    // The event carries the account type (m) and the third-party token (n)
    private fun onLoginEvent(it: Pair<String, String>) {
        Logger.e(msg = "login ===================== ${it.first}")
        // The positional order is (thirdToken, code, accountType); the code is null because
        // third-party binding has no SMS code.
        viewModel.bindThirdAccount(
            BindThirdAccountBody(it.second, null, it.first)
        )
    }

    private fun setupClickListeners() {
        // Rows are wired by handler, and the view ids do not match the handler names, so edit by
        // handler rather than by id.
        binding.run {
            iconImage.setOnClickListener { onChangePasswordClick(it) }
            passwordRow.setOnClickListener { onMobileBindClick(it) }
            deviceRow.setOnClickListener { onWechatBindClick(it) }
            securityRow.setOnClickListener { onDouyinBindClick(it) }
            phoneRow.setOnClickListener { onQqBindClick(it) }
            emailRow.setOnClickListener { onIdentityClick(it) }
            titleText.setOnClickListener { onDeleteAccountClick(it) }
        }
    }

    private fun onChangePasswordClick(view: View) {
        navController.popBackStack()
    }

    private fun onMobileBindClick(it: View) {
        // The check is != true, so the dialog also opens while bindStatus is still null, before
        // the first status query has returned.
        if (viewModel.bindStatus?.mobileStatus != true)
            BindMobileDialog { mobile, code ->

                onMobileCodeEntered(mobile, code)
            }.show(childFragmentManager, "BindMobileDialog")

    }

    private fun onQqBindClick(it: View) {
        if (viewModel.bindStatus?.qqStatus != true) {
            ThirdPartyLoginManager.instance.startQqAuth(requireActivity())
        }


    }

    private fun onWechatBindClick(it: View) {
        if (viewModel.bindStatus?.wechatStatus != true) {
            ThirdPartyLoginManager.instance.startWeChatAuth(requireActivity())
        }
    }

    private fun onDouyinBindClick(it: View) {
        if (viewModel.bindStatus?.douyinStatus != true) {
            ThirdPartyLoginManager.instance.startAwemeAuth(requireActivity())
        }
    }

    private fun onIdentityClick(it: View) {
        // Navigates only when the cache holds both the verified flag and the encrypted identity;
        // the !! on encryptName and encryptCard throw if either field is null.
        if (viewModel.bindStatus?.identityStatus == true && viewModel.bindStatus?.encryptIdentity != null)
            navController.navigate(
                AccountIdentityRoute(
                    viewModel.bindStatus!!.encryptIdentity!!.encryptName!!,
                    viewModel.bindStatus!!.encryptIdentity!!.encryptCard!!
                )
            )
        else
            IdentityVerifyDialog {
                onIdentityAuthResult(it)
            }.show(childFragmentManager, "IdentityAuthDialog")
    }

    /**
     * If bindStatus is null the cache is not updated, but the label still switches to verified.
     */
    private fun onIdentityAuthResult(it: EncryptIdentityData) {
        IdentityAuthDialog().show(childFragmentManager, "IdentityAuthOkDialog")
        viewModel.bindStatus?.run {
            identityStatus = true
            encryptIdentity = it
        }
        binding.actionText.text = getString(AppResources.StringRes.identityVerified)
    }

    private fun onDeleteAccountClick(it: View) {
        TipDialog(
            title = getString(AppResources.StringRes.closeAccountTitle),
            message = getString(AppResources.StringRes.closeAccountMessage),
            onConfirmClick = { onDeleteConfirmed() },
            onCancelClick = { onDeleteCancelled() },
        )
            .show(childFragmentManager, "TipDialog_delete")
    }

    private fun onDeleteConfirmed() {
        // The outcome arrives later through uiState as UserCloseAccount and is handled by
        // onCloseUserAccount.
        viewModel.onUserCloseAccount()
    }

    private fun onDeleteCancelled() {

    }


    private fun onMobileCodeEntered(mobile: String, code: String) {
        viewModel.bindThirdAccount(
            BindThirdAccountBody(mobile, code, "PHONE")
        )
    }

    /**
     * Declared suspend because of suspendEmit. Only Success falls through to the navigation below,
     * while Loading and Error return early.
     */
    private suspend fun onCloseUserAccount(it: Result<*>) {
        when (it) {
            is Result.Success -> {
                hideLoading()
                // The logout event is emitted before navigating away from this screen.
                Bus.with<String>("key_login_out").suspendEmit("")
            }

            is Result.Loading -> {
                showLoading()
                return
            }

            is Result.Error -> {
                hideLoading()
                // Negative codes show the generic failure string; other codes show the error text
                // from the Result.
                if (it.errorCode < 0) showFragmentToast(getString(AppResources.StringRes.requestFailed))
                else showFragmentToast(it.error)
                return
            }
        }
        // Opens the login route single-top and pops back to LauncherRoute, which stays on the
        // stack because inclusive is false.
        navController.navigate(
            LoginRoute(null),
            NavOptions.Builder().setLaunchSingleTop(
                true
            ).setPopUpTo(
                LauncherRoute.INSTANCE,
                false
            ).build()
        )
    }

    private fun updateBindStatusUi(data: BindStatus?) {
        // A null status leaves the labels exactly as they were.
        if (data == null) return
        if (data.mobileStatus == true) {
            // When the mobile is bound, the number itself is shown instead of the "bound" string.
            binding.noteText.text = data.mobile
        } else binding.noteText.text = getString(AppResources.StringRes.unbound)

        if (data.douyinStatus == true) {
            binding.descriptionText.text = getString(AppResources.StringRes.bound)
        } else binding.descriptionText.text = getString(AppResources.StringRes.unbound)

        if (data.wechatStatus == true) {
            binding.footerTextTwo.text = getString(AppResources.StringRes.bound)
        } else binding.footerTextTwo.text = getString(AppResources.StringRes.unbound)

        if (data.qqStatus == true) {
            binding.hintText.text = getString(AppResources.StringRes.bound)
        } else binding.hintText.text = getString(AppResources.StringRes.unbound)


        if (data.identityStatus == true) {
            binding.actionText.text = getString(AppResources.StringRes.identityVerified)
        } else binding.actionText.text = getString(AppResources.StringRes.identityUnverified)


    }

    private fun handleBindResult(value: Result<ThirdAccountBindData?>) {
        when (value) {
            is Result.Success<ThirdAccountBindData?> -> {
                hideLoading()
                // A null payload returns after hiding loading, leaving both the cache and the
                // labels unchanged.
                val status = value.result ?: return
                // Saved before redrawing, so later clicks and view recreation see the fresh
                // status.
                viewModel.bindStatus = status.bindStatus
                updateBindStatusUi(status.bindStatus)

            }

            is Result.Error -> {
                hideLoading()
                if (value.errorCode < 0) showFragmentToast(getString(AppResources.StringRes.requestFailed))
                else showFragmentToast( value.error)
            }

            Result.Loading -> {
                showLoading()
            }
        }
    }

    private fun handleThirdBindResult(
        result: Result<*>,
        thirdTokenBody: BindThirdAccountBody
    ) {
        when (result) {
            is Result.Success<*> -> {
                hideLoading()
                // Marks only the account type that was sent, by mutating the cached object. For
                // example, accountType "QQ_OPENID" sets qqStatus, so hintText shows bound and
                // later QQ clicks are ignored. An unknown type changes nothing, and a null cache
                // makes the call below return at once.
                viewModel.bindStatus?.let { status ->
                    when (thirdTokenBody.accountType) {
                        "WECHAT_OPENID" -> {
                            status.wechatStatus = true
                        }

                        "QQ_OPENID" -> {
                            status.qqStatus = true
                        }

                        "PHONE" -> {
                            // For "PHONE" the thirdToken is the mobile number from
                            // onMobileCodeEntered, so it becomes the text shown in noteText.
                            status.mobile = thirdTokenBody.thirdToken
                            status.mobileStatus = true
                        }

                        "DOUYIN_OPENID" -> {
                            status.douyinStatus = true
                        }
                    }
                }
                updateBindStatusUi(viewModel.bindStatus)
            }

            is Result.Error -> {
                hideLoading()
                if (result.errorCode < 0) showFragmentToast(getString(AppResources.StringRes.requestFailed))
                else showFragmentToast(result.error)
            }

            Result.Loading -> {
                // Loading only shows the indicator, and a later Success or Error hides it.
                showLoading()
            }
        }
    }


}
