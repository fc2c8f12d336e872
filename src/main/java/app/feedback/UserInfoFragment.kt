/*
 * Shows the signed-in user's profile (avatar, nickname, signature, gender, birthday) and lets each
 * field be edited. On view creation it starts collecting view-model events and then asks for the
 * user. An OnUserInfo event caches the profile in userInfo and fills the views. Each edit flow
 * validates the input and sends a UserModifyBody with one field set to viewModel.modify. The
 * resulting OnUserModify events drive the loading indicator and toasts, and then patch the changed
 * view and the cached profile.
 */
package app.feedback

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.auth.AppResources
import app.list.BaseVDFragment
import app.media.Logger
import app.push2.Result
import app.push2.loadImage
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.velnevex.GenderPickerDialog
import app.velnevex.InputDialog
import com.melrinix.map.databinding.FragmentUserInfoBinding
import com.melrinix.model.data.UserInfo
import com.melrinix.model.request.UserModifyBody
import com.melrinix.model.route.MyDressing
import im.adapter.padTwoDigits
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import ui.dialog2.DatePickerBottomSheet

class UserInfoFragment :
    BaseVDFragment<FragmentUserInfoBinding, UserInfoViewModel>(
        FragmentUserInfoBinding::inflate,
        UserInfoViewModel::class
    ) {

    companion object {
        fun createInstance() = UserInfoFragment()
    }

    /**
     * Cached profile, null until the first OnUserInfo event arrives. The edit dialogs prefill from
     * it, and successful edits patch it in place.
     */
    var userInfo: UserInfo? = null

    override fun useWindowInsets() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled when the
            // view stops and relaunched when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            is UserEvent.OnUserInfo -> {
                                applyUserInfo(event.userInfo)
                            }

                            is UserEvent.OnUserModify -> {
                                handleModifyResult(event.result)
                            }
                        }
                    }
                }
            }
        }
        // Runs once per view creation. Its answer comes back through the collector above as
        // OnUserInfo.
        viewModel.queryUser()
    }

    private fun bindClickListeners() {
        binding.iconView.setOnClickListener(::onBackClick)
        binding.ivUserIcon.setOnClickListener(::openMyDressing)
        binding.layoutFive.setOnClickListener(::onDressingClick)
        binding.layoutThree.setOnClickListener(::onNicknameClick)
        binding.layoutFour.setOnClickListener(::onSignatureClick)
        binding.layoutTwo.setOnClickListener(::onGenderClick)
        binding.layoutOne.setOnClickListener(::showBirthdayPicker)
    }

    fun onBackClick(view: View) {
        run {
            popBackStack()
        }
    }

    fun openMyDressing(view: View) {
        run {
            navController.navigate(MyDressing.INSTANCE)
        }
    }

    fun onDressingClick(view: View) {
        run {
            navigateTo(MyDressing.INSTANCE)
        }
    }

    fun onNicknameClick(view: View) {
        // Stops repeated taps from stacking dialogs. The nickname and signature dialogs share this
        // tag, so an open one blocks the other.
        if (childFragmentManager.findFragmentByTag("InputDialog") != null) {
            return
        }

        // First argument selects the input mode: 0 for the nickname field
        val nicknameDialog =
            InputDialog(
                0,
                userInfo?.nickname,
                getString(AppResources.StringRes.editNickname),
                getString(AppResources.StringRes.confirm)
            ) { content ->
                onNicknameEntered(content)
            }

        nicknameDialog.show(getChildFragmentManager(), "InputDialog")
    }

    fun onNicknameEntered(nickname: String) {
        // Blank input is dropped silently, with no toast and no request.
        if (nickname.isBlank()) {
            return
        }

        // Nicknames may only contain letters, digits, '_', '-' and CJK characters
        val pattern = Pattern.compile("[^A-Za-z0-9_\\-\\u4e00-\\u9fa5]")
        // find() on the negated class rejects the name if any single character falls outside the
        // allowed set. For example, "ab c" fails because of the space, while "ab_c-1" passes.
        if (pattern.matcher(nickname).find()) {
            showFragmentToastRes(AppResources.StringRes.nicknameInvalid)
            return
        }
        viewModel.modify(UserModifyBody(nickname = nickname))
    }

    fun onSignatureClick(view: View) {
        if (childFragmentManager.findFragmentByTag("InputDialog") != null) {
            return
        }

        // First argument selects the input mode: 1 for the signature field
        val signatureDialog =
            InputDialog(
                1,
                userInfo?.signature,
                getString(AppResources.StringRes.editSignature),
                getString(AppResources.StringRes.confirm)
            ) { content ->
                onSignatureEntered(content)
            }

        signatureDialog.show(getChildFragmentManager(), "InputDialog")
    }

    fun onSignatureEntered(signature: String) {
        if (signature.isBlank()) {
            return
        }
        viewModel.modify(UserModifyBody(signature = signature))
    }

    fun onGenderClick(view: View) {
        // Unlike the input dialogs, this has no open-dialog check, so repeated taps can open
        // several pickers.
        GenderPickerDialog {
            onGenderSelected(it)
        }.show(childFragmentManager, "UserGenderDialog")
    }

    fun onGenderSelected(gender: String) {
        if (gender.isBlank()) {
            return
        }
        viewModel.modify(UserModifyBody(gender = gender))
    }

    fun showBirthdayPicker(view: View) {
        DatePickerBottomSheet { year, month, dayOfMonth ->
            onBirthdaySelected(year, month, dayOfMonth)
        }.show(
            getChildFragmentManager(),
            "PickDateBottomDialog"
        )
    }

    fun onBirthdaySelected(year: Int, month: Int, dayOfMonth: Int) {
        // Builds a year-month-day string with zero-padded parts. For example, 2001, 3, 7 becomes
        // "2001-03-07".
        val birthday = "${year}-${month.padTwoDigits()}-${dayOfMonth.padTwoDigits()}"
        Logger.instance.println(message = "生日 ${birthday}")
        viewModel.modify(UserModifyBody(birthday = birthday))
    }

    fun applyUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
        refreshUserInfoViews()
    }

    fun refreshUserInfoViews() {
        // Returns early when no profile has loaded yet, so the views keep whatever they showed
        // before.
        val userInfo = this.userInfo ?: return
        binding.ivUserIcon.loadImage(userInfo.avatar)
        binding.textThree.text = userInfo.nickname
        binding.textFour.text = userInfo.signature
        // Only a case-insensitive "male" maps to the male label. Any other value, including null,
        // shows female.
        binding.textTwo.text = getString(
            if (userInfo.gender?.lowercase() == "male") AppResources.StringRes.male else AppResources.StringRes.female
        )
        binding.textOne.text = userInfo.birthday
    }

    fun handleModifyResult(result: Result<UserModifyBody>) {
        when (result) {
            is Result.Loading -> {
                showLoading()
            }

            is Result.Error -> {
                hideLoading()
                // A server-supplied message is preferred, with the generic failure string as the
                // fallback.
                showFragmentToast(result.message ?: getString(AppResources.StringRes.modifyFailed))
            }

            is Result.Success -> {
                hideLoading()
                showFragmentToastRes(AppResources.StringRes.modifySuccess)
                val userModify = result.data
                // Only the first non-empty field is applied, checked in the order nickname,
                // gender, signature, birthday. Each edit flow here sends exactly one field. If
                // userInfo is still null, the view text is updated but the cache stays null.
                if (!userModify.nickname.isNullOrEmpty()) {
                    userInfo?.nickname = userModify.nickname
                    binding.textThree.text = userModify.nickname
                } else if (!userModify.gender.isNullOrEmpty()) {
                    val text = getString(
                        if (userModify.gender?.lowercase() == "male") AppResources.StringRes.male else AppResources.StringRes.female
                    )
                    binding.textTwo.text = text
                    // The cache receives the localized label rather than the raw value that was
                    // sent.
                    userInfo?.gender = text
                } else if (!userModify.signature.isNullOrEmpty()) {
                    binding.textFour.text = userModify.signature
                    userInfo?.signature = userModify.signature
                } else if (!userModify.birthday.isNullOrEmpty()) {
                    binding.textOne.text = userModify.birthday
                    userInfo?.birthday = userModify.birthday
                }
            }
        }
    }
}

/** The avatar is the binding's avatarImage. */
private val FragmentUserInfoBinding.ivUserIcon get() = avatarImage

/** A birthday part as two digits, e.g. 3 as "03". */
private fun Int.padTwoDigits(): String = padTwoDigits(this)
