/*
 * Exposes twelve methods to page script through the JavascriptInterface annotation, each passing
 * its arguments unchanged to one view-model call. Each method evaluates allowed at call time and
 * does nothing when it returns false, so the answer can change while the page stays loaded.
 * Android runs these methods on a WebView background thread, not the main thread, so the
 * view-model calls start there.
 */
package com.garvidor.web

import android.webkit.JavascriptInterface
import wallace.web.WebRouteViewModel

/**
 * The app's functions the web pages call, as window.AndroidRoute.<name>(...): each is handed to the
 * web page's view model, which answers through its events, while the screen allows the page shown.
 */
class JSCustomObjects(private val viewModel: WebRouteViewModel, private val allowed: () -> Boolean) {

    @JavascriptInterface
    fun addFriend(userId: String) { if (allowed()) viewModel.onAddFriend(userId) }

    @JavascriptInterface
    fun checkFriends(idsJson: String) { if (allowed()) viewModel.checkFriendsByIds(idsJson) }

    @JavascriptInterface
    fun sendMessage(userId: String, text: String) { if (allowed()) viewModel.sendTextMessage(userId, text) }

    @JavascriptInterface
    fun openPage(url: String) { if (allowed()) viewModel.onOpenPage(url) }

    @JavascriptInterface
    fun openRecharge() { if (allowed()) viewModel.onOpenRechargeDialog() }

    /**
     * Script numbers arrive as Double, so a fractional amount is passed on as sent.
     */
    @JavascriptInterface
    fun openPay(amount: Double, productId: String) { if (allowed()) viewModel.onOpenPayDialog(amount, productId) }

    @JavascriptInterface
    fun requestPermission(permission: String) { if (allowed()) viewModel.onPermissionRequest(permission) }

    @JavascriptInterface
    fun randomRoom(vip: Boolean, roomGamePlay: String) { if (allowed()) viewModel.onRandomRoomInfo(vip, roomGamePlay) }

    @JavascriptInterface
    fun createRoom(roomType: String) { if (allowed()) viewModel.createRoom(roomType) }

    @JavascriptInterface
    fun shareRoom(roomId: String, friendId: String?) { if (allowed()) viewModel.generateShareData(roomId, friendId) }

    @JavascriptInterface
    fun reportGuide(event: String) { if (allowed()) viewModel.onReportUserGuide(event) }

    @JavascriptInterface
    fun back() { if (allowed()) viewModel.onPopBackStack() }
}
