/*
 * Sends a Result.Error with the localized comment snackbar text on eventFlow, using code -2 rather
 * than the -1 of failed sends.
 */
package app.note.detail

import app.auth.AppResources
import app.push2.Result
import com.melrinix.command.base.BaseApplication

suspend fun NoteDetailViewModel.sendCommentSnackbarCoroutine() {
    val comments = eventFlow
    comments.send(
        CommentEvent.OnMessageComments(
            Result.Error(
                BaseApplication.getInstance().getString(AppResources.StringRes.commentSnackbar),
                -2
            )
        )
    )
}
