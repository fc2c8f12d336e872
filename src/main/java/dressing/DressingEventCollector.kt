package dressing

import app.push2.Result
import app.push2.showFragmentToast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for [AvatarEvent] emissions from the view model.
 *
 * Each [AvatarEvent] subclass is forwarded to its handler in [DressingFragment].
 */
internal class DressingEventCollector(private val fragment: DressingFragment) : FlowCollector<AvatarEvent> {
    override suspend fun emit(value: AvatarEvent) {
        handleEvent(value)
    }

    private fun handleEvent(event: AvatarEvent) {
        when (event) {
            is AvatarEvent.AvatarListEvent -> {
                // Scoping to event.list lets the Result members (result, errorCode) resolve
                // directly.
                with(event.list) {
                    when (this) {
                        is Result.Success -> fragment.forwardUpdateAvatarList(result)
                        is Result.Loading -> {} // Loading state not handled
                        is Result.Error -> fragment.forwardUpdateAvatarList(null)
                    }
                }
            }

            is AvatarEvent.SaleSetCategoryEvent -> {
                with(event.list) {
                    when (this) {
                        is Result.Success -> fragment.forwardUpdateCategories(result)
                        is Result.Loading -> {} // Loading state not handled
                        is Result.Error -> {
                            // Error codes -3 and -2 clear both adapters directly instead of
                            // sending null to the category handler. Any other code goes through
                            // forwardUpdateCategories(null).
                            if (errorCode != -3 && errorCode != -2) {
                                fragment.forwardUpdateCategories(null)
                            } else {
                                fragment.titleAdapter.submitList(null)
                                fragment.avatarAdapter.submitList(null)
                            }
                        }
                    }
                }
            }

            is AvatarEvent.SaleSetChildCategoryEvent -> fragment.forwardUpdateChildCategories(event.list)
            is AvatarEvent.ClickAvatarEvent -> fragment.forwardAvatarClick(event.data)
            is AvatarEvent.ClickAvatarColorEvent -> fragment.forwardRefreshAvatarSelection(event.data)
            is AvatarEvent.UnbindAvatarEvent -> fragment.forwardRefreshAvatarState(event.data, event.isColor)
            is AvatarEvent.ShowToastEvent -> {
                // The redeem loading indicator is dismissed before the toast, so no loading
                // indicator stays on screen behind the message.
                fragment.forwardDismissRedeemLoading()
                fragment.showFragmentToast(event.message)
            }

            is AvatarEvent.SaveSuccessEvent -> fragment.forwardOwnedAvatarsUpdated(event.list)

            is AvatarEvent.LongClickAvatarEvent -> fragment.forwardShowSocialMoreDialog(event.data)
            is AvatarEvent.DeleteAvatarEvent -> fragment.forwardRemoveAvatar(event.data)
            is AvatarEvent.CheckAvatarEvent -> fragment.forwardShowRedeemDialog(event.parent, event.avatarData, event.current)
            is AvatarEvent.UserAvatarConfigEvent -> fragment.forwardApplyUserAvatarConfig(event.data)
            is AvatarEvent.UserPointEvent -> fragment.forwardUpdateCurrency(event.result)
        }
    }
}
