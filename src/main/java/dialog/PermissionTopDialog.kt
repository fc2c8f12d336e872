package dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

/**
 * Says, at the top of the screen, why the app asks for a permission while the system's own prompt
 * is up: a title and a line of explanation, both string resources. The caller dismisses it when
 * the prompt is answered.
 */
class PermissionTopDialog(
    @StringRes private val title: Int,
    @StringRes private val subtitle: Int,
) : DialogFragment() {
    // The fragment manager re-creates the dialog through the no-argument constructor after a
    // restore. The caller's hold on it, by which it dismisses it once the prompt is answered,
    // can't be kept, so the re-created dialog closes (onCreate) rather than stay up for good.
    constructor() : this(0, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 32, 48, 32)
            addView(TextView(context).apply { setText(title) })
            addView(TextView(context).apply { setText(subtitle) })
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(Gravity.TOP)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
