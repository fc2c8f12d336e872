/*
 * Turns responses arriving from the Unity bridge into fragment and view-model calls, and ignores
 * every response while the fragment is below STARTED. A response is matched first on dataType,
 * then on subType or on the runtime type of data; anything unmatched falls through without effect.
 * Performance messages toggle interaction and swap the content with the guide. Avatar data is
 * saved, uploaded or checked depending on fragment.autoSelect. A loaded dressing room scene
 * reapplies the view model's stored user avatar config. All inputs are read from the fragment when
 * each response arrives.
 */
package dressing

import androidx.lifecycle.Lifecycle
import com.melrinix.model.unity.BodyUserAvatarConfig
import com.melrinix.model.unity.UnityAvatarData
import com.melrinix.model.unity.UnityResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for [UnityResponse] emissions.
 *
 * Routes incoming [UnityResponse] objects to type-specific handlers based on [UnityResponse.dataType].
 */
internal class UnityResponseCollector(private val fragment: DressingFragment) : FlowCollector<UnityResponse<*>> {
    override suspend fun emit(value: UnityResponse<*>) {
        handleResponse(value)
    }

    private fun handleResponse(response: UnityResponse<*>) {
        // Responses that arrive before STARTED are dropped, not queued. This also means the
        // requireContext and requireActivity calls below only run while the fragment is attached.
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

        when (response.dataType) {
            "AvatarDataToClient" -> {
                // For this subtype, only a String payload equal to Start or End has any effect;
                // any other value or type is ignored.
                if (response.subType == "PersonalPerformance") {
                    when (val data = response.data) {
                        is String -> {
                            if (data == "Start") {
                                fragment.forwardSetInteractive(true)
                                // After the overlay is dismissed its reference is cleared, so the
                                // fragment does not keep holding a closed dialog.
                                val guideOverlayDialog = fragment.guideOverlay
                                guideOverlayDialog?.dismiss()
                                fragment.forwardSetGuideOverlay(null)
                                fragment.forwardHideContent()
                            } else if (data == "End") {
                                // End reverses Start: interaction is switched off, the content is
                                // shown again, and then the guide is displayed.
                                fragment.forwardSetInteractive(false)
                                fragment.forwardShowContent()
                                fragment.forwardShowGuide()
                            }
                        }

                        else -> {}
                    }
                } else {
                    when (val data = response.data) {
                        is UnityAvatarData -> {
                            // Inside this branch autoSelect is false, so each BodyUserAvatarConfig
                            // receives false and the avatarImageUrl argument evaluates to null. A
                            // non-empty imageUrl selects saveAvatarConfig; a null or empty one
                            // selects uploadAvatarConfig.
                            if (!fragment.autoSelect) {
                                if (!data.imageUrl.isNullOrEmpty()) {
                                    // data.avatarConfig must be non-null. If it is null, the !!
                                    // throws out of emit, and the exception propagates through
                                    // collect.
                                    fragment.viewModel.saveAvatarConfig(
                                        fragment.requireContext(),
                                        data.imageUrl!!,
                                        BodyUserAvatarConfig(
                                            data.avatarConfig!!,
                                            fragment.autoSelect,
                                            null,
                                            data.dressingSet
                                        ),
                                        if (fragment.autoSelect) data.avatarImageUrl else null,
                                        null
                                    )
                                } else {
                                    fragment.viewModel.uploadAvatarConfig(
                                        fragment.requireContext(),
                                        BodyUserAvatarConfig(
                                            data.avatarConfig!!,
                                            fragment.autoSelect,
                                            null,
                                            data.dressingSet
                                        ),
                                        if (fragment.autoSelect) data.avatarImageUrl else null,
                                        null
                                    )
                                }
                            } else {
                                // With autoSelect on, nothing is saved here; the whole payload
                                // goes to checkAvatarPart along with the activity.
                                fragment.viewModel.checkAvatarPart(
                                    fragment.requireActivity(),
                                    data,
                                    fragment.autoSelect
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }

            "SceneLoaded" -> {
                // SceneLoaded only acts when data is the String DressingRoom; other scene names
                // and payload types are ignored.
                when (val data = response.data) {
                    is String -> if (data == "DressingRoom") {
                        val userAvatarConfig = fragment.viewModel.userAvatarConfig
                        // If the view model has no stored config yet, nothing is sent, and the
                        // scene keeps whatever avatar it loaded with.
                        if (userAvatarConfig != null) {
                            fragment.forwardApplyUserAvatarConfig(userAvatarConfig)
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
