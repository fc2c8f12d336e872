/*
 * Shows a bottom sheet of actions for one mic seat: invite a member, seal or unseal the seat,
 * apply for the mic, or just close. The caller passes the seat data, the viewer's role flags and
 * three callbacks through the constructor. onViewCreated reads these to choose whether the apply
 * row shows and which seal label appears. It then wires each row so its callback runs and the
 * sheet closes. The view comes from a lazily inflated binding, and onCreateDialog tints the sheet
 * container once the dialog is shown.
 */
package com.melrinix.voicecall.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.media.setClickAction
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrinix.model.data.RoomMicInfo
import com.melrinix.voicecall.R
import com.melrinix.voicecall.databinding.LayoutLantaRenRoleInfoBinding

class LantaRenHomeOwnerHandleFreeMicPopup(
    var item: RoomMicInfo,
    var isHomeOwner: Boolean,
    var isAdmin: Boolean,
    var mySelf: Boolean,
    private val onVoiceSealedMic: () -> Unit = {},
    private val onInviteMember: () -> Unit = {},
    private val onApplyMic: () -> Unit = {},
) : BottomSheetDialogFragment() {
    // The fragment manager re-creates the sheet through the no-argument constructor after a
    // restore. The room screen's callbacks can't be kept, so the re-created sheet closes
    // (onCreate) rather than show seat actions that lead nowhere.
    constructor() : this(RoomMicInfo(), false, false, false)

    // Inflates the binding reflectively through its generated static inflate(LayoutInflater)
    private val binding by lazy {
        val inflated = LayoutLantaRenRoleInfoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        // Any other result of the reflective call, such as null, fails here instead of causing a
        // cast error later.
        if (inflated !is LayoutLantaRenRoleInfoBinding) {
            throw InflateException("Cant inflate ViewBinding " + LayoutLantaRenRoleInfoBinding::class.java.name)
        }
        inflated
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                // The Material sheet container can only be found once the dialog is showing; if it
                // is missing, the safe call leaves the default background.
                findViewById<FrameLayout?>(MaterialR.id.design_bottom_sheet)?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.bottom_sheet_background,
                    ),
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This first use of binding inflates it with the fragment's own layoutInflater, not the
        // inflater parameter.
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 房主/管理员且 不是自己
        if (isAdmin || isHomeOwner) {
            if (mySelf) {
                binding.voiceApplyMic.isVisible = false
            } else {
                binding.voiceApplyMic.isVisible = true
            }
        } else {
            binding.voiceApplyMic.isVisible = false
        }
        // lock is nullable, so both null and false count as unsealed and get the second label.
        if (item.lock == true) {
            binding.footerText.text = "取消封闭"
        } else {
            binding.footerText.text = "封闭座位"
        }
        // Each row runs its callback before dismissing, so the caller acts while the sheet is
        // still attached; valueText only closes the sheet.
        binding.titleText.setClickAction {
            onInviteMember.invoke()
            dismiss()
        }
        binding.footerText.setClickAction {
            onVoiceSealedMic.invoke()
            dismiss()
        }
        binding.valueText.setClickAction {
            dismiss()
        }
        binding.voiceApplyMic.setClickAction {
            onApplyMic.invoke()
            dismiss()
        }
    }
}
