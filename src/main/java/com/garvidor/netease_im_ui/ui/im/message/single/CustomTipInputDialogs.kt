package com.garvidor.netease_im_ui.ui.im.message.single

import ui.dialog2.CustomTipInputDialog

/**
 * The Kotlin form of CustomTipInputDialog's constructor, with the defaults its synthetic
 * constructor gives (hint and initial text none, empty button texts, 20 characters, both
 * buttons shown, closing on confirm), so Kotlin callers can name the arguments they set. (It calls the Java class's
 * mask form with no defaults chosen, so it never names itself.)
 */
fun CustomTipInputDialog(
    title: String?,
    message: String?,
    hint: String? = null,
    initialText: String? = null,
    cancel: String = "",
    confirm: String = "",
    maxLength: Int = 20,
    onConfirmClick: (String) -> Unit,
    onCancelClick: () -> Unit,
    hideCancel: Boolean = false,
    keepOpenOnConfirm: Boolean = false,
): CustomTipInputDialog = CustomTipInputDialog(
    title, message, hint, initialText, cancel, confirm, maxLength,
    onConfirmClick, onCancelClick, hideCancel, keepOpenOnConfirm, 0, null
)
