package wallace.web

import app.push2.Result
import com.melrinix.model.data.ShareData

/** What the web page (through its JS bridge) or the view model asks the web page's screen to do. */
sealed class WebRouteEvent {
    /** Add the user with this id as a friend. */
    data class AddFriend(val friendId: String) : WebRouteEvent()

    /** The friend check's answer for the page, as JSON {"id": true|false, ...}. */
    data class CheckFriend(val friendId: String) : WebRouteEvent()

    /** Open an app page by its deep link (or a web page by its URL). */
    data class OpenPage(val url: String) : WebRouteEvent()

    /** Open the payment sheet for a product and amount. */
    data class OpenPayDialog(val amount: Double, val productId: String) : WebRouteEvent()

    data object OpenRechargeDialog : WebRouteEvent()

    /** Ask for an Android permission, e.g. the camera for an upload. */
    data class PermissionRequest(val permission: String) : WebRouteEvent()

    data object PopBackStack : WebRouteEvent()

    /** The share data for a room invitation, or why it could not be made. */
    data class ResultEvent(val result: Result<ShareData>) : WebRouteEvent()
}
