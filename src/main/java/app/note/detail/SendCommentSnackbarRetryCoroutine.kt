/*
 * Sends a Result.Error with the localized retry snackbar text on eventFlow, using code -2 like the
 * plain comment snackbar.
 */
package app.note.detail

import app.auth.AppResources
import app.push2.Result
import com.melrinix.command.base.BaseApplication

suspend fun NoteDetailViewModel.sendCommentSnackbarRetryCoroutine() {
    val comments = eventFlow
    comments.send(
        CommentEvent.OnMessageComments(
            Result.Error(
                BaseApplication.getInstance().getString(AppResources.StringRes.commentRetrySnackbar),
                -2
            )
        )
    )
}
