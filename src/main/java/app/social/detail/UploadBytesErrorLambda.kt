/*
 * Reports a failed byte upload as an OnMessageComments error with a fixed message and code -2.
 */
package app.social.detail

import app.push2.Result

class UploadBytesErrorLambda(val viewModel: SocialDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.actionChannel.send(
            SocialDetailEvent.OnMessageComments(
                Result.Error(
                    "图片提交错误",
                    -2
                )
            )
        )
    }
}
