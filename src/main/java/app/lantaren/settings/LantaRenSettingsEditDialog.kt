/*
 * Provides a full-screen dialog that edits one room text field, either the name, intro or
 * announcement, and saves it through LantaRenEditViewModel. The style is set in onCreate, the
 * window is made immersive in onStart, and onViewCreated sets up the input and a live
 * "current/max" counter. On confirm, the text is escaped into a one-key JSON request and sent. The
 * result comes back through onRoomUpdated and showUpdateResult, which call onSave and dismiss only
 * on success.
 */
package app.lantaren.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.media.Logger
import app.imageviewer.StatusBarUtils
import app.media.setDebouncedClick
import app.push2.dpToPx
import app.push2.showToast
import app.res2.AppResources
import app.window.WindowUtils
import com.melrinix.command.base.BaseApplication
import com.melrinix.voicecall.bean.LantaRenSettingsCategory
import com.melrinix.voicecall.databinding.LayoutLantaRenEditDialogBinding
import org.json.JSONObject

class LantaRenSettingsEditDialog(
    val roomId: String? = null,
    val type: LantaRenSettingsCategory,
    val content: String?,
    val title: String?,
    val hint: String?,
    val maxLength: Int,
    var onSave: (content: String) -> Unit = {},
) : DialogFragment() {

    // The binding is inflated on first access in onCreateView. The same instance is then reused by
    // every listener and callback below.
    private val binding by lazy { LayoutLantaRenEditDialogBinding.inflate(layoutInflater) }

    // The view model is constructed directly and only on the first save, since nothing else
    // touches it.
    private val viewModel by lazy { LantaRenEditViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(STYLE_NORMAL, AppResources.StringRes.dialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Stretches the window to the full screen with a transparent background, so the
            // layout's own root supplies the visible backdrop.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // 全面屏，沉浸显示
            WindowUtils.setDecorFitsSystemWindows(this, false)
            attributes?.gravity = Gravity.CENTER
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 沉浸式状态栏
            WindowUtils.insetsHelper(this, decorView).apply {
                setStatusBarHidden(true)
                setNavigationBarHidden(true)
            }
            // Android R and later hide the bars through WindowInsetsController, while older
            // versions use the systemUiVisibility flags. In both cases a swipe shows the bars only
            // transiently.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insetsController?.apply {
                    hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("Deprecation")
                decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        )
            }
            // 添加状态栏高度的内边距
            dialog?.findViewById<View>(AppResources.DrawableRes.dialogRootId)
                ?.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            // This is the fragment's cancelable flag. Together with the next line, back press and
            // outside touch both close the dialog without saving.
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only these three categories change the input. Any other type keeps the field as declared
        // in the layout.
        when (type) {
            LantaRenSettingsCategory.ROOM_NAME,
            LantaRenSettingsCategory.ROOM_INTRO,
            LantaRenSettingsCategory.ROOM_ANNOUNCEMENT,
                -> {
                // At length 15 the field is single-line with a Done key and 80dp tall. At 50 or
                // 200 it wraps across lines with no action key and is 100dp tall. Any other limit
                // gets no LengthFilter at all.
                if (maxLength == 15) {
                    binding.etDialogInout.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                    binding.etDialogInout.inputType = InputType.TYPE_CLASS_TEXT
                    binding.etDialogInout.imeOptions = EditorInfo.IME_ACTION_DONE
                    (binding.etDialogInout.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Assigning layoutParams back to the field is what applies the new height.
                        height = 80.dpToPx(requireActivity())
                    }.also { binding.etDialogInout.layoutParams = it }
                } else if (maxLength == 50 || maxLength == 200) {

                    binding.etDialogInout.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                    binding.etDialogInout.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE // 设置输入类型为多行文本
                    binding.etDialogInout.maxLines = Int.MAX_VALUE
                    binding.etDialogInout.imeOptions = EditorInfo.IME_ACTION_NONE
                    // Turning off single-line mode and horizontal scrolling makes long text wrap
                    // instead of scrolling sideways.
                    binding.etDialogInout.setSingleLine(false) // 允许多行文本
                    binding.etDialogInout.setHorizontallyScrolling(false) // 禁用文本字段的水平滚动

                    (binding.etDialogInout.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = 100.dpToPx(requireActivity())
                    }.also { binding.etDialogInout.layoutParams = it }
                }
            }

            else -> {}
        }
        binding.cancelButton.text = title
        binding.etDialogInout.hint = hint
        // Sets the counter by hand because the watcher is attached only after setText. For
        // example, the content "Hello" with maxLength 15 shows "5/15".
        if (content.isNullOrEmpty()) {
            binding.titleText.text = String.format("%s/%s", 0, maxLength)
        } else {
            binding.etDialogInout.setText(content)
            binding.titleText.text = String.format("%s/%s", binding.etDialogInout.length(), maxLength)
        }
        binding.clearIcon.setDebouncedClick {
            onCloseClick(it)
        }
        binding.confirmButton.setDebouncedClick {
            onSaveClick(it)
        }
        // Updates the counter after every edit. For example, deleting one character from "Hello"
        // changes "5/15" to "4/15".
        binding.etDialogInout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                binding.titleText.text = String.format("%s/%s", s?.length ?: 0, maxLength)
            }
        })
    }

    // Closes the dialog without calling onSave.
    private fun onCloseClick(v: AppCompatImageView) {
        dismiss()
    }

    private fun onSaveClick(v: TextView) {
        Logger.error("tvDialogInputSave", "11111111111")
        val inputText = binding.etDialogInout.text?.toString()
        // An empty field is rejected with a toast, but text made only of spaces is accepted.
        if (!inputText.isNullOrEmpty() ) {
            // 用户输入需转义后再拼入 JSON
            val quotedText = JSONObject.quote(inputText)
            // Each category writes exactly one field next to roomId. Other categories yield an
            // empty string, which is still passed to updateRoom.
            val updateRequest = when (type) {
                LantaRenSettingsCategory.ROOM_NAME -> "{\"roomId\":\"$roomId\",\"title\":$quotedText}"
                LantaRenSettingsCategory.ROOM_INTRO -> "{\"roomId\":\"$roomId\",\"intro\":$quotedText}"
                LantaRenSettingsCategory.ROOM_ANNOUNCEMENT -> "{\"roomId\":\"$roomId\",\"announcement\":$quotedText}"
                else -> ""
            }
            viewModel.updateRoom(updateRequest) { success ->
                onRoomUpdated(inputText, success)
            }
        } else {
            Toast.makeText(BaseApplication.getInstance(), "填写内容不能为空！", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onRoomUpdated(inputText: String, success: Boolean) {
        // If the fragment is detached and activity is null, the result is dropped and onSave never
        // runs.
        activity?.runOnUiThread {
            showUpdateResult(success, inputText)
        }
    }

    private fun showUpdateResult(success: Boolean, inputText: String) {
        // On success, onSave receives the raw, unescaped text before the dialog closes. On failure
        // the dialog stays open so the user can retry.
        if (success) {
            onSave(inputText)
            context?.showToast("修改成功！")
            dismiss()
        } else {
            context?.showToast("修改失败！")
        }
    }
}
