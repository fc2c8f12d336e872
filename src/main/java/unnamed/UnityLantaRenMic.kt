package unnamed

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be absent when deserialized.
 */
@Serializable
@j0_2
data class UnityLantaRenMic(
    var userId: String? = null,
    var position: Int? = null,
) {

}
