/*
 * Sends a fixed toast event to the view model's action channel.
 */
package app.social.detail

suspend fun imageErrorCoroutine(viewModel: SocialDetailViewModel) {
    viewModel.actionChannel.send(SocialDetailEvent.OnToast("图片提交错误"))
}
