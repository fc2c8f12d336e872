/*
 * Receives each AvatarEvent emitted into it and, through one when on the event type, calls the
 * matching forward method on the fragment, keeping no state of its own. The avatar list and
 * category events carry a Result that is unwrapped here. On success the payload is passed on. On
 * error the fragment gets null, or for two error codes both adapters are emptied directly. The
 * other events pass their fields straight through.
 */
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
    /**
     * The flow's collect calls this for every emission, and handling is synchronous, so the next
     * event waits until this one's handler returns.
     */
    override suspend fun emit(value: AvatarEvent) {
        handleEvent(value)
    }

    private fun handleEvent(event: AvatarEvent) {
        when (event) {
            is AvatarEvent.OnAvatarList -> {
                // with makes event.list the receiver, so the result and errorCode below are that
                // Result's own properties.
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
                            // Error codes -3 and -2 do not reach forwardUpdateCategories. Both the
                            // title and avatar lists are cleared instead. Any other code, for
                            // example -1, forwards null.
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

            is AvatarEvent.OnSaleSetChildCategory -> fragment.forwardUpdateChildCategories(event.list)
            is AvatarEvent.OnClickAvatar -> fragment.forwardAvatarClick(event.data)
            is AvatarEvent.OnClickAvatarColor -> fragment.forwardRefreshAvatarSelection(event.data)
            is AvatarEvent.OnUnbindAvatar -> fragment.forwardRefreshAvatarState(event.data, event.isColor)
            is AvatarEvent.OnShowToast -> {
                // The redeem loading indicator is dismissed before the toast is shown, so the
                // message never appears over it.
                fragment.forwardDismissRedeemLoading()
                fragment.showFragmentToast(event.message)
            }

            is AvatarEvent.OnSaveSuccess -> fragment.forwardOwnedAvatarsUpdated(event.list)

            is AvatarEvent.OnLongClickAvatar -> fragment.forwardShowSocialMoreDialog(event.data)
            is AvatarEvent.OnDeleteAvatar -> fragment.forwardRemoveAvatar(event.data)
            is AvatarEvent.OnCheckAvatarData -> fragment.forwardShowRedeemDialog(event.data, event.avatarData, event.current)
            is AvatarEvent.OnUserAvatarConfig -> fragment.forwardApplyUserAvatarConfig(event.data)
            is AvatarEvent.OnUserPoint -> fragment.forwardUpdateCurrency(event.result)
        }
    }
}
