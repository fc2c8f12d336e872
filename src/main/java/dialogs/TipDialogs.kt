package dialogs

/**
 * TipDialog with Kotlin's named and default arguments, which the Java constructor does not take:
 * a missing or empty button text falls back to the cancel/confirm strings, and the callbacks do
 * nothing.
 */
fun TipDialog(
    title: String? = null,
    message: String? = null,
    cancelText: String? = null,
    confirmText: String? = null,
    onConfirmClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    persistent: Boolean = false,
): TipDialog = TipDialog(title, message, cancelText ?: "", confirmText ?: "", onConfirmClick, onCancelClick, persistent, 0, null)
