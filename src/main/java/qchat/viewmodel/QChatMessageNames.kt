package qchat.viewmodel

import com.melrinix.model.im.IMQChatMessage

/*
 * The QChat screen's helpers reach a message's fields under the SDK message's names, and the view
 * model's loaders without naming the view model's class.
 */

val IMQChatMessage.fromAccount: String? get() = sendUserId

val IMQChatMessage.msgServerId: Long? get() = msgIdServer

val IMQChatMessage.time: Long get() = createTime

val IMQChatMessage.fromNick: String? get() = sendName

fun loadUserInfosStatic(viewModel: QChatMessageViewModel, accountIds: List<String?>) =
    QChatMessageViewModel.loadUserInfosStatic(viewModel, accountIds)

fun loadSpaceInfoStatic(viewModel: QChatMessageViewModel, spaceId: String?) =
    QChatMessageViewModel.loadSpaceInfoStatic(viewModel, spaceId)

fun setSpaceInfo(viewModel: QChatMessageViewModel, spaceInfo: com.melrinix.model.data.SpaceInfo?) =
    QChatMessageViewModel.setSpaceInfo(viewModel, spaceInfo)
