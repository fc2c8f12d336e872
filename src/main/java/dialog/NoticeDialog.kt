package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** A notice with a title, a message and one button that closes it (picker.Notice's dialog type). */
class NoticeDialog : DialogFragment() {

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"

        @JvmStatic
        fun newInstance(title: String?, message: String?): NoticeDialog =
            NoticeDialog().apply { arguments = bundleOf(KEY_TITLE to title, KEY_MESSAGE to message) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString(KEY_TITLE))
            .setMessage(arguments?.getString(KEY_MESSAGE))
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
