@file:JvmName("CustomPasswordInputDialogs")

package dialog

/**
 * CustomPasswordInputDialog with Kotlin's named and default arguments, under each name its Kotlin
 * callers give them: the button texts (empty: the default 取消 / 确定), the confirm and cancel
 * actions (both get the entered code), whether a code is required, and the code filled in at start.
 */
fun CustomPasswordInputDialog(
    title: String? = null,
    message: String? = null,
    cancel: String? = null,
    confirm: String? = null,
    confirmCallback: ((String) -> Unit)? = null,
    cancelCallback: ((String) -> Unit)? = null,
    required: Boolean = false,
    initialText: String? = null,
    cancelBtn: String? = null,
    confirmBtn: String? = null,
    onConfirm: ((String) -> Unit)? = null,
    onCancel: ((String) -> Unit)? = null,
    positive: ((String) -> Unit)? = null,
    negative: ((String) -> Unit)? = null,
    password: String? = null,
): CustomPasswordInputDialog {
    val onConfirmClick = confirmCallback ?: onConfirm ?: positive
    val onCancelClick = cancelCallback ?: onCancel ?: negative
    return CustomPasswordInputDialog(
        title, message, cancel ?: cancelBtn ?: "", confirm ?: confirmBtn ?: "",
        { code: String -> onConfirmClick?.invoke(code) }, { code: String -> onCancelClick?.invoke(code) },
        required, initialText ?: password
    )
}
