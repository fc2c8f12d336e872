/*
 * Collects a four-character teenager-mode password and, depending on the route, turns the mode on,
 * turns it off, or only confirms the password. Text typed into one edit field is mirrored into
 * four digit boxes, and the fourth character triggers verification. The stored password and the on
 * flag live in MMKV, and changes are also emitted on the key_teenager_model bus channel. Every
 * success shows a toast, calls onClose and then dismisses; a wrong password only shows a toast and
 * leaves the dialog open.
 */
package teenager

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.auth.AppResources
import app.media.MmkvManager
import app.push2.showFragmentToastRes
import com.melrinix.command.utils.Bus
import com.melrinix.model.route.TeenagerPasswordRouter
import com.melrinix.teenager.databinding.FragmentTeenagerPasswordBinding
import kotlinx.coroutines.launch

/**
 * route decides what a full entry does: isOpen selects checking versus setting, isConfirm selects
 * confirming versus turning off, and canBack whether the user may leave.
 */
class TeenagerPasswordDialog(
    private val route: TeenagerPasswordRouter, private val onClose: () -> Unit
) : DialogFragment() {
    // The fragment manager re-creates the dialog through the no-argument constructor after a
    // restore. The caller's onClose can't be kept, so the re-created dialog closes (onCreate);
    // every caller lets the user back out of it and open it again.
    constructor() : this(TeenagerPasswordRouter(false, true, false), {})

    /**
     * Assigned in onCreateView; the listeners and updateDigits read it, so none of them may run
     * before the view exists.
     */
    private lateinit var mBinding: FragmentTeenagerPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentTeenagerPasswordBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initWindow makes the dialog cancelable, so it must run before the canBack check below,
        // which may turn cancelling off again; in the other order a dialog that forbids backing
        // out would still close on back press or outside touch.
        initWindow()

        val canBack = route.canBack

        if (!canBack) {
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)
            mBinding.ivTeenagerPasswordBack.visibility = View.GONE
        }

        mBinding.ivTeenagerPasswordBack.setOnClickListener { dismiss() }


        mBinding.etTeenagerPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit, deletions included, so the boxes empty again as characters
            // are removed.
            override fun afterTextChanged(s: Editable?) {
                updateDigits(s, route)
            }
        })
    }

    private fun initWindow() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = resources.displayMetrics
        window?.attributes?.width = dm.widthPixels
        window?.attributes?.height = dm.heightPixels
        window?.attributes?.gravity = Gravity.CENTER
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Only one box is enabled at a time: each branch of updateDigits below length 4 clears all
     * four and then enables the box that receives the next character.
     */
    private fun resetDigitBoxes() {
        mBinding.textView3.isEnabled = false
        mBinding.textView4.isEnabled = false
        mBinding.textView5.isEnabled = false
        mBinding.textView6.isEnabled = false
    }

    // Mirrors the typed password into the four digit boxes and highlights the next box to fill.
    private fun updateDigits(editable: Editable?, router: TeenagerPasswordRouter) {
        // A null editable or a length outside 0 to 4 matches no branch and changes nothing.
        // Example: typing 3 then 7 gives length 2, so textView3 shows 3, textView4 shows 7, and
        // textView5 is enabled as the next box.
        when (editable?.length) {
            0 -> {
                resetDigitBoxes()
                mBinding.textView3.isEnabled = true
                mBinding.textView3.text = ""
                mBinding.textView4.text = ""
                mBinding.textView5.text = ""
                mBinding.textView6.text = ""
            }

            1 -> {
                resetDigitBoxes()
                mBinding.textView4.isEnabled = true
                mBinding.textView3.text = editable.toString().substring(0, 1)
                mBinding.textView4.text = ""
                mBinding.textView5.text = ""
                mBinding.textView6.text = ""
            }

            2 -> {
                resetDigitBoxes()
                mBinding.textView5.isEnabled = true
                mBinding.textView3.text = editable.toString().substring(0, 1)
                mBinding.textView4.text = editable.toString().substring(1, 2)
                mBinding.textView5.text = ""
                mBinding.textView6.text = ""
            }

            3 -> {
                resetDigitBoxes()
                mBinding.textView6.isEnabled = true
                mBinding.textView3.text = editable.toString().substring(0, 1)
                mBinding.textView4.text = editable.toString().substring(1, 2)
                mBinding.textView5.text = editable.toString().substring(2, 3)
                mBinding.textView6.text = ""
            }

            4 -> {
                // No reset here, so textView6 keeps the enabled state set at length 3 while the
                // full entry is verified.
                mBinding.textView3.text = editable.toString().substring(0, 1)
                mBinding.textView4.text = editable.toString().substring(1, 2)
                mBinding.textView5.text = editable.toString().substring(2, 3)
                mBinding.textView6.text = editable.toString().substring(3, 4)
                verifyPassword(router)
            }
        }
    }

    private fun verifyPassword(router: TeenagerPasswordRouter) {
        val password = mBinding.etTeenagerPassword.text.toString()
        // isOpen true compares the entry with the password saved when the mode was turned on;
        // false takes this entry as the new password with no check.
        if (router.isOpen) {
            val getPassword = MmkvManager.getString("is_open_teenager_model_password")
            if (getPassword == password) {
                if (router.isConfirm) {
                    showFragmentToastRes(this, AppResources.string.teenager_verify_success)
                    onClose()
                    dismiss()
                } else {
                    // The bus emit suspends, so it is launched on the view's lifecycle scope,
                    // while the MMKV flag is written directly on the next line.
                    viewLifecycleOwner.lifecycleScope.launch {
                        Bus.with<Boolean>("key_teenager_model")
                            .suspendEmit(false)
                    }
                    MmkvManager.putValue("is_open_teenager_model", false)
                    showFragmentToastRes(this, AppResources.string.teenager_mode_closed)
                    onClose()
                    dismiss()
                }
            } else showFragmentToastRes(this, AppResources.string.teenager_password_error)
        } else {
            viewLifecycleOwner.lifecycleScope.launch { Bus.with<Boolean>("key_teenager_model").suspendEmit(true) }
            MmkvManager.putValue("is_open_teenager_model", true)
            // This is the value that later closing or confirming entries are compared against.
            MmkvManager.putValue("is_open_teenager_model_password", password)
            showFragmentToastRes(this, AppResources.string.teenager_mode_opened)
            onClose()
            dismiss()
        }
    }
}
