/*
 * Shows the one-on-one chat settings screen for a user: avatar, nickname with an optional remark,
 * signature, follow button, mute switch, remark editing and a report entry. onViewCreated reads
 * the route's userId and starts collecting view-model events while the view is STARTED. It then
 * asks the view model for user info and the follow relation. Results arrive as AppActionResult
 * events and are dispatched to onUserInfoResult, onFollowResult and onRemarkResult, which update
 * the bindings and the cached followType and remark fields. Click handlers read those fields to
 * choose between follow and unfollow, and between setting and clearing a remark.
 */
package com.garvidor.netease_im_ui.ui.im.message.single

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.message.BaseBindingFragment
import app.core.AppConfig
import app.model.convert.FollowTypeMapper
import app.push2.Resources2
import app.push2.Result
import app.push2.loadImage
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.auth.AppResources.BackgroundRes
import app.auth.AppResources.DrawableRes
import app.auth.AppResources.StringRes
import app.result.AppActionResult
import chat.SingleMoreViewModel
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.data.follow.QueryUserRemarkers
import com.melrinix.model.data.follow.TargetUserIdRemarkerBody
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.IMSingleMore
import com.melrinix.ui.report.ReportActivity
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.ActivitySingleMoreBinding
import dialogs.TipDialog
import kotlinx.coroutines.launch

class IMSingleMoreFragment : BaseBindingFragment<ActivitySingleMoreBinding, SingleMoreViewModel>(
    ActivitySingleMoreBinding::inflate,
    SingleMoreViewModel::class
) {
    /**
     * Set only by a successful user-info result and null before that. The remark handlers read its
     * nickname to build the "remark(nickname)" label.
     */
    private var userInfo: UserInfo? = null
    /**
     * The last relation seen by updateFollowButton, or null when none has arrived. onFollowClick
     * reads it to decide between follow and unfollow.
     */
    private var followType: FollowType? = null

    /**
     * Holds the current remark, where null or empty means none. The alias click handler uses it to
     * choose between the clear dialog and the set dialog, and the set dialog uses it as the
     * initial text.
     */
    private var remark: String? = null

    /**
     * Copied from the route in onViewCreated and used as the target of follow requests.
     */
    private var userId: String? = null

    /**
     * True only while the mute switch is being flipped back in code, so the change listener can
     * skip that change.
     */
    private var revertingMute = false

    //设置关注按钮的点击事件
    private fun onFollowClick() {
        // Only unfollowing asks for confirmation. Any other state, including a null followType,
        // sends a follow request at once.
        if (followType == FollowType.MY_FOLLOWING || followType == FollowType.MUTUAL_FOLLOWER) {
            val title = getString(StringRes.confirm_unfollow)
            var message: String? = null
            // Only a mutual follower gets the extra message. A one-way following unfollow shows a
            // dialog with just the title.
            if (followType == FollowType.MUTUAL_FOLLOWER) {
                message = getString(StringRes.after_cancellation_follow_each)
            }
            val confirmText = getString(StringRes.unfollow)
            TipDialog(
                title = title,
                message = message,
                confirmText = confirmText,
                onConfirmClick = {
                    viewModel.setFollow(userId ?: AppConfig.currentUserId ?: "", false)
                },
                onCancelClick = {

                }
            ).show(childFragmentManager, "TipDialog-showFollow")
        } else {
            // If userId is null, the target falls back to the current user id and then to an empty
            // string. The unfollow call in the dialog above uses the same fallback.
            viewModel.setFollow(userId ?: AppConfig.currentUserId ?: "", true)
        }
    }

    private fun updateFollowButton(relation: String?) {
        // A null relation leaves followType null, which the else branch below renders as a plain
        // follow button.
        followType = when (relation) {
            null -> null
            else -> FollowTypeMapper.toFollowType(relation)
        }
        // MY_FOLLOWER looks the same as the else branch except for its follow_back text. The two
        // following states clear the tint so their own background shows untinted.
        when (followType) {
            FollowType.MY_FOLLOWER -> {
                binding.subtitleText.setText(StringRes.follow_back)
                binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pic_chat_profile_dock_add, 0, 0, 0
                )
                binding.subtitleText.setBackgroundResource(BackgroundRes.btn_host_more_follow_bg)
                binding.subtitleText.backgroundTintList = ResourcesCompat.getColorStateList(
                    binding.root.resources, Resources2.Color2.follow_button_tint, null
                )
            }

            FollowType.MY_FOLLOWING -> {
                binding.subtitleText.setText(StringRes.following)
                binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pic_follow_check, 0, 0, 0
                )
                binding.subtitleText.setBackgroundResource(BackgroundRes.btn_host_more_following_bg)
                binding.subtitleText.backgroundTintList = null
            }

            FollowType.MUTUAL_FOLLOWER -> {
                binding.subtitleText.setText(StringRes.followed_each)
                binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pic_follow_check, 0, 0, 0
                )
                binding.subtitleText.setBackgroundResource(BackgroundRes.btn_host_more_following_bg)
                binding.subtitleText.backgroundTintList = null
            }

            else -> {
                binding.subtitleText.setText(StringRes.follow)
                binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pic_chat_profile_dock_add,
                    0,
                    0,
                    0
                )
                binding.subtitleText.setBackgroundResource(BackgroundRes.btn_host_more_follow_bg)
                binding.subtitleText.backgroundTintList = ResourcesCompat.getColorStateList(
                    binding.root.resources, Resources2.Color2.follow_button_tint, null
                )
            }
        }
    }

    /**
     * Does nothing when there is no remark. Confirming sends a null remark to clear it, while the
     * set dialog sends an empty string for empty input.
     */
    private fun showClearRemarkDialog(userId: String) {
        if (!remark.isNullOrEmpty()) {
            val title = getString(StringRes.clear_remark)
            val message = getString(StringRes.clear_contact_remarks, remark)
            val cancelText = getString(StringRes.cancel)
            val confirmText = getString(Resources2.StyleRes.notification_list_delete)
            // Shown under the "InputDialog" tag, which it shares with the remark input dialog, so
            // the alias click guard blocks opening either one while the other is showing.
            TipDialog(
                title = title,
                message = message,
                cancelText = cancelText,
                confirmText = confirmText,
                onConfirmClick = {
                    viewModel.setRemark(userId, null)
                },
                onCancelClick = {
                }
            ).show(childFragmentManager, "InputDialog")
        }
    }

    /**
     * Only a success updates the button. Errors and other results are ignored, so the button keeps
     * its previous state.
     */
    private fun onFollowResult(result: Result<FollowResponse>) {
        when (result) {
            is Result.Success -> updateFollowButton(result.result?.relation)
            else -> {}
        }
    }

    /**
     * The remark is looked up by the loaded user's userId in the remarks map. If the remarks
     * result is not a success, remark becomes null and only the nickname is shown. For example,
     * with remarks {"42":"Ann"}, userId "42" and nickname "Bob", the label reads "Ann(Bob)", with
     * "(Bob)" at 75% size.
     */
    private fun onUserInfoResult(
        userInfoResult: Result<UserInfo>,
        remarkersResult: Result<QueryUserRemarkers>
    ) {
        // An error in the remarks result alone raises no toast. Only a user-info error does.
        when (userInfoResult) {
            is Result.Success -> {
                userInfo = userInfoResult.result
                binding.ivSingleMoreAvatar.loadImage(userInfo?.avatar)
                binding.valueText3.text = userInfo?.signature ?: ""
                val userRemarkers = remarkersResult as? Result.Success
                val sequence = userRemarkers?.result?.remarks?.get(userInfo?.userId ?: "")
                remark = sequence
                if (!sequence.isNullOrEmpty()) {
                    val spannableStringBuilder = SpannableStringBuilder(sequence)
                    spannableStringBuilder.append(
                        "(" + userInfo?.nickname + ")",
                        RelativeSizeSpan(0.75f),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.valueText1.text = spannableStringBuilder
                } else {
                    binding.valueText1.text = userInfo?.nickname
                }
            }

            is Result.Error -> showFragmentToast(userInfoResult.error)
            else -> {}
        }
    }

    /**
     * The remark echoed back by the set call replaces both the cached remark and the label. This
     * confirms or overwrites what showRemarkDialog displayed before the request.
     */
    private fun onRemarkResult(result: Result<TargetUserIdRemarkerBody>) {
        when (result) {
            is Result.Success -> {
                val data = result.result?.remark
                remark = data
                if (!data.isNullOrEmpty()) {
                    val spannableStringBuilder = SpannableStringBuilder(data)
                    spannableStringBuilder.append(
                        "(" + userInfo?.nickname + ")",
                        RelativeSizeSpan(0.75f),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.valueText1.text = spannableStringBuilder
                } else {
                    binding.valueText1.text = userInfo?.nickname
                }
            }

            is Result.Error -> {
                showFragmentToast(result.error)
            }

            else -> {}
        }
    }

    /**
     * Input is rejected silently if it contains any remark name already in use, or equals one, and
     * nothing is sent. Otherwise the label is updated right away, before the request, while the
     * cached remark waits for onRemarkResult.
     */
    private fun showRemarkDialog(userId: String) {
        val dialog = CustomTipInputDialog(
            title = "设置备注",
            message = null,
            hint = "备注一个独一无二的昵称",
            initialText = remark,
            maxLength = 15,
            onConfirmClick = { input ->
                val matched =
                    viewModel.remarkNames().firstOrNull { name -> input.contains(name) }
                if (!matched.isNullOrEmpty()) {
                    //新昵称包含已被设置的备注名
                    return@CustomTipInputDialog
                }

                if (viewModel.remarkNames().contains(input)) {
                    //与已被设置的备注名冲突
                    return@CustomTipInputDialog
                }

                if (input.isNotEmpty()) {
                    val spannableStringBuilder = SpannableStringBuilder(input)
                    spannableStringBuilder.append(
                        "(" + userInfo?.nickname + ")",
                        RelativeSizeSpan(0.75f),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.valueText1.text = spannableStringBuilder
                } else {
                    binding.valueText1.text = userInfo?.nickname
                }
                viewModel.setRemark(userId, input)
            },
            onCancelClick = { }
        )
        dialog.show(childFragmentManager, "InputDialog")
    }

    /**
     * Shows or hides the alias arrow and the alias text together.
     */
    private fun setAliasVisible(visible: Boolean) {
        binding.ivSingleMoreAliasRight.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvSingleMoreAliasText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The route's userId drives every request and click target on this screen.
        val route = getRoute(IMSingleMore::class)
        userId = route.userId
        // The non-self layout only gets a content background. The self layout pads the root for
        // system bars on the left, right and bottom, leaving the top padding at 0.
        if (!isSelf()) {
            binding.contentLayout.setBackgroundResource(Resources2.Color2.content_background)
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
                insets
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events().collect { event ->
                    when (event) {
                        is AppActionResult.ResultUserInfoAndRemarker -> {
                            onUserInfoResult(event.userInfoResultValue, event.remarkersResultValue)
                        }

                        is AppActionResult.ResultUserQueryFollowRelation -> {
                            // The query, follow and unfollow results all carry a FollowResponse,
                            // so all three go through onFollowResult to redraw the button from the
                            // returned relation.
                            onFollowResult(event.resultValue)
                        }

                        is AppActionResult.ResultUserFollowUser -> {
                            onFollowResult(event.resultValue)
                        }

                        is AppActionResult.ResultUserUnFollowUser -> {
                            onFollowResult(event.resultValue)
                        }

                        is AppActionResult.ResultSetUserRemarker -> {
                            onRemarkResult(event.resultValue)
                        }
                    }
                }
            }
        }
        viewModel.loadUserInfo(route.userId)
        viewModel.loadFollowRelation(route.userId)
        binding.ivSingleMoreAvatar.setOnClickListener {
            // Tapping your own avatar does nothing. Any other user's avatar opens that user's home
            // page.
            if (isSelf()) {
                return@setOnClickListener
            }
            navigateTo(HomeMy(route.userId))
        }
        binding.arrowImage.setOnClickListener {
            popBackStack()
        }
        binding.subtitleText.setOnClickListener {
            onFollowClick()
        }
        binding.valueText2.setOnClickListener {
            // ReportActivity receives the reported user id and the type "USER" through these two
            // extras.
            val intent = Intent(requireActivity(), ReportActivity::class.java)
            intent.putExtra("data_report_user_id", route.userId)
            intent.putExtra("data_report_type", "USER")
            startActivity(intent)
        }
        // The initial mute state is applied before the listener is attached, so setting it does
        // not send a request.
        binding.switchView.isChecked = IMHelper.getC2CConversionMute(route.userId)
        binding.switchView.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (revertingMute) return@setOnCheckedChangeListener
            // The first callback shows the message_not_received toast. The second reverts the
            // switch as described below.
            IMHelper.setC2CConversionMute(
                route.userId,
                isChecked,
                {
                    showFragmentToastRes(StringRes.message_not_received)
                },
                {
                    // A failed attempt in either direction is rolled back. This listener ignores
                    // the rollback while revertingMute is set, so no second request is sent.
                    revertingMute = true
                    compoundButton.isChecked = !isChecked
                    revertingMute = false
                    // Only a failed attempt to turn muting on shows an error toast. A failed
                    // attempt to turn it off is reverted without a message.
                    if (isChecked) {
                        showFragmentToastRes(StringRes.error_opening_not_received_messages)
                    }
                }
            )
        }
        binding.tvSingleMoreAliasText.setOnClickListener {
            // Stops repeated taps from stacking a second remark dialog while one is already
            // showing.
            if (childFragmentManager.findFragmentByTag("InputDialog") != null) {
                return@setOnClickListener
            }
            // A non-empty remark leads to the clear dialog, and an empty one leads to the set
            // dialog, so an existing remark can't be edited in place.
            if (!remark.isNullOrEmpty()) {
                //清除备注名
                showClearRemarkDialog(route.userId)
            } else {
                //设置备注名
                showRemarkDialog(route.userId)
            }
        }
    }

}
