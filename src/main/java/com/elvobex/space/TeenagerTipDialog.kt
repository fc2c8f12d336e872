package com.elvobex.space

import androidx.fragment.app.FragmentManager
import com.melrinix.model.route.TeenagerPasswordRouter
import dialogs.TipDialog
import teenager.TeenagerPasswordDialog

private suspend fun runTeenagerTip(model: MainViewModel, manager: FragmentManager) {
    val dialog = TipDialog(
        "提示",
        "青少年模式开启中每日可使用时间为40分钟",
        btnSure = "去关闭",
        callback = {
            val dialogPassword = TeenagerPasswordDialog(
                TeenagerPasswordRouter(false, true, true),
            ){
                model.homeState?.dismiss()
                model.homeState = null
            }
            dialogPassword.show(manager, "TeenagerPasswordFragment")
        },
        cancelCallback = {},
        cancelable = true
    )
    // Kept in homeState so the password dialog's callback can dismiss this tip and then clear the
    // reference.
    model.homeState = dialog
    model.homeState?.show(manager, "TipDialog_teenager_hour")
}
