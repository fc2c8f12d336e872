package ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.melrinix.voicecall.databinding.LayoutLantaRenSeaTultleSoupEndDialogBinding

/**
 * The turtle soup's end: its title and its full answer (汤底), closed by the action button. The texts
 * are read when the dialog is shown.
 */
class ZendaRixResultDialog(context: Context) : Dialog(context) {
    val binding = LayoutLantaRenSeaTultleSoupEndDialogBinding.inflate(LayoutInflater.from(context))
    var titleText = ""
    var contentText = ""
    var turtleSoupId: String? = null

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.actionText.setOnClickListener { dismiss() }
    }

    override fun show() {
        binding.titleText.text = titleText
        binding.descriptionText.text = contentText
        super.show()
    }
}
