/*
 * Serializable record pairing an optional user id with an optional position.
 */
package unnamed

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UnityLantaRenMic(
    var userId: String? = null,
    var position: Int? = null,
) {

}
