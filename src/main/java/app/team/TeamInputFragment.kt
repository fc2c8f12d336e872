/*
 * Lets the user edit either a team's name or its announcement on one screen, picked by the type
 * field of the IMTeamMoreInput route parameter. onViewCreated sets maxLength before calling the
 * matching configure method, because the length filter reads maxLength when it is built. It then
 * fills in the starting text and the "count/max" counter, and attaches a TextWatcher that keeps
 * the counter and the save button's enabled state current. Saving trims the text and rejects blank
 * input. It then swaps the save label for a progress bar and sends V2NIMUpdateTeamInfoParams, with
 * only the edited field set, through IMHelper.updateTeamInfo. Success shows a toast and pops the
 * screen; failure shows a toast and restores the label so the user can retry.
 */
package app.team

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.auth.AppResources
import app.media.Logger
import app.message.BaseBindingFragment
import app.push2.dpToPx
import app.push2.showFragmentToastRes
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateTeamInfoParams
import com.melrinix.model.route.IMTeamMoreInput
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.FragmentTeamInputBinding

class TeamInputFragment : BaseBindingFragment<FragmentTeamInputBinding, TeamInputViewModel>(
    FragmentTeamInputBinding::inflate, TeamInputViewModel::class
) {
    /**
     * Upper bound used both by the input's LengthFilter and by the counter text; a route type
     * other than the two known ones leaves it at 10 and skips input configuration.
     */
    private var maxLength: Int = 10

    companion object {
        const val TYPE_NAME = 0
        const val TYPE_ANNOUNCEMENT = 1
    }

    override fun isFullscreen(): Boolean {
        return false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val param = getRouteParam(IMTeamMoreInput::class)
        // Pads the root by the system bar insets so the content sits clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyInsetsPadding(view, insets)
        }
        // maxLength must be assigned before each configure call, since InputFilter.LengthFilter
        // captures the value at construction.
        when(param.type) {
            TYPE_NAME -> {
                maxLength = 10
                configureNameInput()
            }
            TYPE_ANNOUNCEMENT -> {
                maxLength = 512
                configureAnnouncementInput()
            }
        }
        val defValue = param.text
        // The counter is set by hand here because the TextWatcher is only attached below, so this
        // setText does not reach it. A default longer than maxLength is cut by the filter, and the
        // counter shows the cut length, e.g. "Team A" gives "6/10".
        if (!defValue.isNullOrEmpty()) {
            binding.etTeamInout.setText(defValue)
            binding.firstText.text = "${binding.etTeamInout.length()}/${maxLength}"
        } else {
            binding.firstText.text = "${0}/${maxLength}"
        }
        binding.actionImage.setOnClickListener { view -> onBackClick(view) }
        binding.secondText.setOnClickListener { view -> onSaveClick(param,view) }
        binding.etTeamInout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            // Runs after every edit, e.g. "abc" gives "3/10"; whitespace-only text such as "   "
            // still counts but leaves the save button disabled.
            override fun afterTextChanged(p0: Editable?) {
                binding.firstText.text = "${p0?.length ?: 0}/${maxLength}"
                binding.secondText.isEnabled = !p0.isNullOrBlank()
            }
        })
    }

    private fun configureAnnouncementInput(){
        binding.thirdText.setText(AppResources.string.team_announcement)
        binding.etTeamInout.setHint(AppResources.string.team_announcement_hint)
        // Announcement mode allows multi-line text with unlimited lines and no IME action key, so
        // Enter inserts a newline instead of submitting.
        binding.etTeamInout.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.etTeamInout.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.etTeamInout.maxLines = Int.MAX_VALUE
        binding.etTeamInout.imeOptions = EditorInfo.IME_ACTION_NONE
        binding.etTeamInout.isSingleLine = false
        binding.etTeamInout.setHorizontallyScrolling(false)
        val layoutParams = binding.etTeamInout.layoutParams as ConstraintLayout.LayoutParams
        // Fixed 260 dp height converted to pixels for the current activity, taller than the 80 dp
        // name field.
        layoutParams.height = 260.dpToPx(requireActivity())
        binding.etTeamInout.layoutParams = layoutParams
    }

    private fun configureNameInput(){
        binding.thirdText.setText(AppResources.string.team_name)
        binding.etTeamInout.setHint(AppResources.string.team_name_hint)
        binding.etTeamInout.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.etTeamInout.inputType = InputType.TYPE_CLASS_TEXT
        // Name mode is single-line text whose keyboard shows a Done action.
        binding.etTeamInout.imeOptions = EditorInfo.IME_ACTION_DONE
        val layoutParams = binding.etTeamInout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = 80.dpToPx(requireActivity())
        binding.etTeamInout.layoutParams = layoutParams
    }

    /**
     * Returns the insets unconsumed, so child views still receive them.
     */
    private fun applyInsetsPadding(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        view.updatePadding(
            top = systemBars.top,
            bottom = systemBars.bottom,
            left = systemBars.left,
            right = systemBars.right
        )
        return insets
    }

    private fun onBackClick(view: View) {
        popBackStack()
    }

    /**
     * Sends the save to the update method for the route's type; an unknown type does nothing.
     */
    private fun onSaveClick(param: IMTeamMoreInput,view: View) {
        when(param.type) {
            TYPE_NAME -> {
                updateName(param.teamId)
            }
            TYPE_ANNOUNCEMENT -> {
                updateAnnouncement(param.teamId)
            }
        }
    }

    private fun onNameUpdated() {
        showFragmentToastRes(AppResources.string.update_success)
        popBackStack()
    }

    /**
     * Logs the SDK code and description, then puts back the save label and hides the progress bar
     * that updateName set, leaving the screen open for another attempt.
     */
    private fun onNameUpdateFailed(code: Int, desc: String) {
        Logger.print("修改失败 $code,$desc")
        showFragmentToastRes(AppResources.string.update_failed)
        binding.secondText.setText(AppResources.string.save)
        binding.pbTeamInputSave.visibility = View.GONE
    }

    private fun onAnnouncementUpdated() {
        showFragmentToastRes(AppResources.string.update_success)
        popBackStack()
    }

    private fun onAnnouncementUpdateFailed(code: Int, desc: String) {
        Logger.print("修改失败 $code,$desc")
        showFragmentToastRes(AppResources.string.update_failed)
        binding.secondText.setText(AppResources.string.save)
        binding.pbTeamInputSave.visibility = View.GONE
    }

    /**
     * Leading and trailing whitespace is trimmed before saving. Clearing the button text and
     * showing the progress bar marks the request as in flight until one of the two callbacks runs.
     */
    fun updateAnnouncement(teamId:String) {
        val text = binding.etTeamInout.text.toString().trim()
        if (text.isBlank()) {
            showFragmentToastRes(AppResources.string.announcement_empty)
            return
        }
        binding.secondText.text = ""
        binding.pbTeamInputSave.visibility = View.VISIBLE
        val params = V2NIMUpdateTeamInfoParams()
        params.announcement = text
        // The first lambda handles success and the second handles failure, with the error code
        // converted to Int before it is logged.
        IMHelper.updateTeamInfo(teamId, params, { onAnnouncementUpdated()}, { code,desc -> onAnnouncementUpdateFailed(code.toInt(),desc)} )
    }

    /**
     * Same flow as updateAnnouncement, but it sets only the name field and uses the name-specific
     * empty message.
     */
    fun updateName(teamId: String) {
        val text = binding.etTeamInout.text.toString().trim()
        if (text.isBlank()) {
            showFragmentToastRes(AppResources.string.name_empty)
            return
        }
        binding.secondText.text = ""
        binding.pbTeamInputSave.visibility = View.VISIBLE
        val params = V2NIMUpdateTeamInfoParams()
        params.name = text
        IMHelper.updateTeamInfo(teamId, params, { onNameUpdated() }, { code,desc -> onNameUpdateFailed(code.toInt(),desc) } )
    }
}
