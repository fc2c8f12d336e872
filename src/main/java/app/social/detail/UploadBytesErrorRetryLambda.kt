/*
 * Sends the same -2 comments error as the other upload failure paths, so the view cannot tell them
 * apart.
 */
package app.social.detail

import app.push2.Result

class UploadBytesErrorRetryLambda(val viewModel: SocialDetailViewModel) {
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
