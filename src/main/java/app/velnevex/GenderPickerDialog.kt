package app.velnevex

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.auth.AppResources
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The profile's gender picker: a bottom sheet with "male" and "female"; a pick passes "MALE" or
 * "FEMALE" (the values registration sends) to onGenderPicked and closes the sheet.
 */
class GenderPickerDialog(private val onGenderPicked: (String) -> Unit = {}) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(AppResources.StringRes.male to "MALE", AppResources.StringRes.female to "FEMALE").forEach { (label, value) ->
                addView(TextView(context).apply {
                    setText(label)
                    tag = value
                    gravity = Gravity.CENTER
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        onGenderPicked(value)
                        dismissAllowingStateLoss()
                    }
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }
}
