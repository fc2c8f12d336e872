package app.lantaren.settings

import com.melrinix.voicecall.databinding.LayoutLantaRenEditDialogBinding

// The edit dialog reads its binding's views under these names.
internal val LayoutLantaRenEditDialogBinding.etDialogInout get() = tvEdit
internal val LayoutLantaRenEditDialogBinding.cancelButton get() = tvTitle
internal val LayoutLantaRenEditDialogBinding.titleText get() = btnCancel
internal val LayoutLantaRenEditDialogBinding.clearIcon get() = ivClearInput
internal val LayoutLantaRenEditDialogBinding.confirmButton get() = btnOk
