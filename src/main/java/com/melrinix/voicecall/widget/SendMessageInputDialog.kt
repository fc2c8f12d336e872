/*
 * Shows a borderless, full-width text input pinned to the bottom of the screen and opens the
 * keyboard shortly after it is built. Text leaves the dialog only through onSend, either from the
 * keyboard's send action or from a tap on the label. The show and dismiss overrides forward to the
 * matching callbacks.
 */
package com.melrinix.voicecall.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.melrinix.voicecall.databinding.LayoutLantaRenInputBinding
import app.media.InputFilters.tripleSpaceFilter
import app.media.InputFilters.whitespaceFilter
import app.res2.AppResources
import app.push2.dp

class SendMessageInputDialog(
    context: Context,
    var onSend: (String?) -> Unit = {},
    var onShow: () -> Unit = {},
    var onDismiss: () -> Unit = {}
) : Dialog(context, AppResources.StringRes.dialogTheme) {
    private val binding = LayoutLantaRenInputBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.run {
            setGravity(Gravity.BOTTOM)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // The window is fixed at 55 dp high, and ADJUST_RESIZE lets it resize when the
            // keyboard appears.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, 55.dp(context))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initInput()
    }

    private fun initInput() {
        binding.input.requestFocus()
        binding.input.imeOptions = EditorInfo.IME_ACTION_SEND
        // Assigning filters replaces any filters the layout declared.
        binding.input.filters = arrayOf<InputFilter>(whitespaceFilter, tripleSpaceFilter)
        binding.input.setText("")
        binding.input.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEND) {
                val content = binding.input.text.toString()
                // The keyboard action passes null for empty text, while a tap on the label skips
                // empty text entirely. Returning true consumes the send action.
                onSend.invoke(if (content.isNotEmpty()) content else null)
                true
            } else {
                false
            }
        }
        binding.label.setOnClickListener {
            val content = binding.input.text.toString()
            if (content.isNotEmpty()) {
                onSend.invoke(content)
            }
        }
        // The 200 ms delay gives the dialog window time to be shown and focused, because
        // showSoftInput can be ignored before that.
        binding.input.postDelayed({
            binding.input.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

    override fun dismiss() {
        // The callbacks run after the superclass call, so the dialog's state has already changed
        // when they fire.
        super.dismiss()
        onDismiss.invoke()
    }

    override fun show() {
        super.show()
        onShow.invoke()
    }

    fun resetInput() {
        binding.input.setText("")
    }
}
