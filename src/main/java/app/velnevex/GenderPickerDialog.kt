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

    // The fragment manager re-creates the sheet with the empty default onGenderPicked after a
    // restore; the profile's callback can't be kept, so the re-created sheet closes rather than
    // drop the pick, and the user opens it again from the gender row.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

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
