@file:JvmName("TipDialogs")

package dialogs

/**
 * TipDialog with Kotlin's named and default arguments. Its Kotlin callers name the same few things
 * in many words, so each is accepted under all of them: the title, the message, the two button
 * texts (empty: the default 取消 / 确定), the confirm and cancel actions, and whether the dialog
 * stays up (no cancel button, not dismissed by back, outside touches or confirm).
 */
fun TipDialog(
    title: String? = null,
    message: String? = null,
    cancelText: String? = null,
    confirmText: String? = null,
    onConfirmClick: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
    persistent: Boolean = false,
    content: String? = null,
    msg: String? = null,
    summit: String? = null,
    tipTitleValue: String? = null,
    tipContentValue: String? = null,
    cancel: String? = null,
    secondaryText: String? = null,
    negative: String? = null,
    cancleStr: String? = null,
    positiveText: String? = null,
    positive: String? = null,
    confirmStr: String? = null,
    btnSure: String? = null,
    onConfirm: (() -> Unit)? = null,
    onPrimary: (() -> Unit)? = null,
    onPositive: (() -> Unit)? = null,
    onPositiveClick: (() -> Unit)? = null,
    confirmListener: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    rightListener: (() -> Unit)? = null,
    comfirmAction: (() -> Unit)? = null,
    onDone: (() -> Unit)? = null,
    callback: (() -> Unit)? = null,
    onConfirmClickListener: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onSecondary: (() -> Unit)? = null,
    onNegative: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
    cancleListener: (() -> Unit)? = null,
    leftListener: (() -> Unit)? = null,
    cancelAction: (() -> Unit)? = null,
    cancelCallback: (() -> Unit)? = null,
    onCancelClickListener: (() -> Unit)? = null,
    singleButton: Boolean = false,
    cancelable: Boolean = true,
    isCanceledOnTouchOutside: Boolean = true,
): TipDialog {
    // leftListener is the callers' affirmative action (leave the closing room, take the offered seat),
    // rightListener their refusal.
    val confirm = onConfirmClick ?: onConfirm ?: onPrimary ?: onPositive ?: onPositiveClick ?: confirmListener ?: onClick
        ?: leftListener ?: comfirmAction ?: onDone ?: callback ?: onConfirmClickListener
    val dismiss = onCancelClick ?: onCancel ?: onSecondary ?: onNegative ?: onNegativeClick ?: cancleListener ?: rightListener
        ?: cancelAction ?: cancelCallback ?: onCancelClickListener
    return TipDialog(
        title ?: tipTitleValue,
        message ?: content ?: msg ?: summit ?: tipContentValue,
        cancelText ?: cancel ?: secondaryText ?: negative ?: cancleStr ?: "",
        confirmText ?: positiveText ?: positive ?: confirmStr ?: btnSure ?: "",
        { confirm?.invoke() },
        { dismiss?.invoke() },
        // A single-button dialog is the persistent one: its only button is confirm.
        persistent || singleButton
    )
}
