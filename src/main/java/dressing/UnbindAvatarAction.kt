package dressing

import app.unity.bridge.UnityBridge
import com.melrinix.model.data.AvatarSale

/**
 * View-layer bridge action run when an avatar part is unbound in [DressingFragment].
 *
 * Pure view-layer action that sends instructions to the Unity engine bridge. It is parameterised with a reference back
 * to [DressingFragment] so it can access its view model.
 */
internal class UnbindAvatarAction(
    private val sale: AvatarSale,
    private val fragment: DressingFragment
) {

    suspend operator fun invoke() {
        // An "ID" load type resets only this part to its default; every other type reloads the
        // whole avatar from the stored user config.
        if (sale.loadType == "ID") {
            UnityBridge.sendRequest(
                "DressingManager",
                "ResetAvatarPartToDefault",
                sale.asset.orEmpty()
            )
        } else {
            val config = fragment.viewModel.userAvatarConfig
            val avatarConfig = config?.avatarConfig
            // Builds a bracketed list of quoted entries, e.g. [a, b] becomes ["a","b"]; an empty
            // list gives []. Entries are not escaped.
            val avatarConfigGson = avatarConfig?.joinToString(
                prefix = "[",
                postfix = "]",
                transform = { "\"$it\"" }
            )
            // If the config or its list is null, toString() on the null value sends the text
            // "null".
            UnityBridge.sendRequest(
                "DressingManager",
                "LoadAvatarByAvatarConfig",
                avatarConfigGson.toString()
            )
        }
    }
}
