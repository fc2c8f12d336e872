/*
 * Uploads nothing; it only sends the background-image upload tip as a toast on the view model's
 * event channel.
 */
package dressing

import app.auth.AppResources.StringRes
import com.melrinix.command.base.BaseApplication

class UploadBgImageCoroutine(private val viewModel: DressingViewModel) {

    suspend fun run() {
        viewModel.eventChannel.send(AvatarEvent.OnShowToast(BaseApplication.instance.getString(StringRes.bgImageUploadTip)))
    }
}
