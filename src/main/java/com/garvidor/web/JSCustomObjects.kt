package com.garvidor.web

import android.webkit.JavascriptInterface
import wallace.web.WebRouteViewModel

/**
 * The app's functions the web pages call, as window.AndroidRoute.<name>(...): each is handed to the
 * web page's view model, which answers through its events.
 */
class JSCustomObjects(private val viewModel: WebRouteViewModel) {

    @JavascriptInterface
    fun addFriend(userId: String) = viewModel.onAddFriend(userId)

    @JavascriptInterface
    fun checkFriends(idsJson: String) = viewModel.checkFriendsByIds(idsJson)

    @JavascriptInterface
    fun sendMessage(userId: String, text: String) = viewModel.sendTextMessage(userId, text)

    @JavascriptInterface
    fun openPage(url: String) = viewModel.onOpenPage(url)

    @JavascriptInterface
    fun openRecharge() = viewModel.onOpenRechargeDialog()

    @JavascriptInterface
    fun openPay(amount: Double, productId: String) = viewModel.onOpenPayDialog(amount, productId)

    @JavascriptInterface
    fun requestPermission(permission: String) = viewModel.onPermissionRequest(permission)

    @JavascriptInterface
    fun randomRoom(vip: Boolean, roomGamePlay: String) = viewModel.onRandomRoomInfo(vip, roomGamePlay)

    @JavascriptInterface
    fun createRoom(roomType: String) = viewModel.createRoom(roomType)

    @JavascriptInterface
    fun shareRoom(roomId: String, friendId: String?) = viewModel.generateShareData(roomId, friendId)

    @JavascriptInterface
    fun reportGuide(event: String) = viewModel.onReportUserGuide(event)

    @JavascriptInterface
    fun back() = viewModel.onPopBackStack()
}
