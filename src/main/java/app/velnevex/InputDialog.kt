/*
 * Shows a full-screen text editor dialog and hands the typed text to the caller's onClickSave. The
 * mode sets the length cap, keyboard type and height cap of the one input field. onViewCreated
 * sizes the window, applies the mode, fills in the title, hint and initial text, and wires the
 * buttons and a watcher that keeps the counter and confirm button in step. maxLength is shared
 * state and must be set before a setup method runs, because each one builds its LengthFilter from
 * it.
 */
package app.velnevex

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import app.auth.AppResources
import app.push2.dpToPx
import com.melrinix.map.databinding.DialogFullInputBinding

/**
 * onClickSave is called only from the save button, with the field's text; closing by cancel, back
 * or an outside tap does not call it.
 */
class InputDialog(
    private val mode: Int, // 0: Short Text, 1: Medium Text, 2: Long Text
    private val initialText: String?,
    private val title: String?,
    private val hint: String?,
    private val onClickSave: (String) -> Unit
) : DialogFragment() {
    // The fragment manager re-creates the dialog through the no-argument constructor after a
    // restore. The caller's onClickSave can't be kept, so the re-created dialog closes (onCreate)
    // rather than take text that would go nowhere; the user opens it again from the same row.
    constructor() : this(MODE_SHORT, null, null, null, {})

    private lateinit var mBinding: DialogFullInputBinding
    /**
     * onViewCreated replaces this with 15, 200 or 300. It stays 10 only when mode matches none of
     * the constants; then no setup method runs and the counter reads n/10.
     */
    private var maxLength: Int = 10

    companion object {
        const val MODE_SHORT = 0
        const val MODE_MEDIUM = 1
        const val MODE_LONG = 2
    }

    /**
     * The window fills the whole display, so the content is padded by the system bar insets to
     * keep it clear of the status and navigation bars; the insets are returned unconsumed.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
        return insets
    }

    private fun handleCancel(view: View) {
        dismiss()
    }

    private fun handleSave(view: View) {
        // The text is passed as typed, without trimming, so leading or trailing spaces reach the
        // caller.
        onClickSave(mBinding.etDialogInout.text.toString())
        dismiss()
    }

    private fun initWindow() {
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        
        val displayMetrics = resources.displayMetrics
        window.attributes?.apply {
            width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels
            gravity = android.view.Gravity.CENTER
        }
        // Tapping outside or pressing back dismisses without saving.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

    fun setupShortInput() {
        // The filter takes maxLength as it is at this moment; a later change to maxLength only
        // alters the counter text.
        mBinding.etDialogInout.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        mBinding.etDialogInout.inputType = InputType.TYPE_CLASS_TEXT
        // Single-line text with a Done key, and a height cap far below the multi-line modes.
        mBinding.etDialogInout.imeOptions = EditorInfo.IME_ACTION_DONE
        (mBinding.etDialogInout.layoutParams as ConstraintLayout.LayoutParams).apply {
            S = dpToPx(80, requireActivity())
        }.also { mBinding.etDialogInout.layoutParams = it }
    }

    fun setupMediumInput() {
        mBinding.etDialogInout.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        mBinding.etDialogInout.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // maxLines is unbounded and horizontal scrolling is off, so lines wrap. With no IME
        // action, Enter inserts a newline. The field grows until the 260 cap.
        mBinding.etDialogInout.maxLines = Int.MAX_VALUE
        mBinding.etDialogInout.imeOptions = EditorInfo.IME_ACTION_NONE
        mBinding.etDialogInout.isSingleLine = false
        mBinding.etDialogInout.setHorizontallyScrolling(false)
        (mBinding.etDialogInout.layoutParams as ConstraintLayout.LayoutParams).apply {
            S = dpToPx(260, requireActivity())
        }.also { mBinding.etDialogInout.layoutParams = it }
    }

    fun setupLongInput() {
        mBinding.etDialogInout.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        mBinding.etDialogInout.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mBinding.etDialogInout.maxLines = Int.MAX_VALUE
        mBinding.etDialogInout.imeOptions = EditorInfo.IME_ACTION_NONE
        mBinding.etDialogInout.isSingleLine = false
        mBinding.etDialogInout.setHorizontallyScrolling(false)
        (mBinding.etDialogInout.layoutParams as ConstraintLayout.LayoutParams).apply {
            S = dpToPx(260, requireActivity())
        }.also { mBinding.etDialogInout.layoutParams = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle runs before super.onCreate so the full-screen style is in place when the dialog
        // is built.
        setStyle(STYLE_NORMAL, AppResources.StyleRes.FullScreenDialog)
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogFullInputBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.contentLayout) { v, insets ->
            applyWindowInsets(v, insets)
        }
        
        when (mode) {
            MODE_SHORT -> {
                maxLength = 15
                setupShortInput()
                mBinding.tvDialogInputDsc.visibility = View.VISIBLE
            }
            MODE_MEDIUM -> {
                maxLength = 200
                setupMediumInput()
            }
            MODE_LONG -> {
                maxLength = 300
                setupLongInput()
            }
        }
        
        mBinding.cancelText.text = title
        mBinding.etDialogInout.hint = hint
        
        if (!initialText.isNullOrEmpty()) {
            mBinding.etDialogInout.setText(initialText)
            // The counter reads the field's length after setText rather than initialText's,
            // because the length filter is already installed; e.g. a 20-character text in short
            // mode shows 15/15.
            mBinding.subtitleText.text = "${mBinding.etDialogInout.length()}/$maxLength"
        } else {
            mBinding.subtitleText.text = "0/$maxLength"
        }
        
        mBinding.clearButton.setOnClickListener { handleCancel(it) }
        mBinding.confirmButton.setOnClickListener { handleSave(it) }
        
        // The watcher is added after the initial setText, so it does not fire for the starting
        // text; the counter for that case is set above.
        mBinding.etDialogInout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            
            override fun afterTextChanged(s: Editable?) {
                mBinding.subtitleText.text = "${s?.length ?: 0}/$maxLength"
                // Blank text, empty or only spaces, disables confirm; e.g. three spaces in short
                // mode show 3/15 with the button off.
                mBinding.confirmButton.isEnabled = !s.isNullOrBlank()
            }
        })
    }
}

/** The input and its description under the names the dialog reads them by. */
private val DialogFullInputBinding.etDialogInout get() = inputEditText
private val DialogFullInputBinding.tvDialogInputDsc get() = titleText

/** The input's height cap for each mode (a single line, or many). */
private var ConstraintLayout.LayoutParams.S: Int
    get() = matchConstraintMaxHeight
    set(value) { matchConstraintMaxHeight = value }
