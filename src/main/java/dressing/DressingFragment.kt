package dressing

import android.view.LayoutInflater
import com.melrinix.map.databinding.FragmentDressingBinding
import com.melrinix.model.data.AvatarSale
import app.unity.bridge.UnityBridge

class DressingFragment {

    private lateinit var viewModel: DressingViewModel

    companion object {
        private val Inflate = { layoutInflater: LayoutInflater ->
            FragmentDressingBinding.inflate(layoutInflater)
        }
    }

    private suspend fun loadAvatarColor(sale: AvatarSale) {
        if (sale.loadType == "ID") {
            val param = sale.asset ?: ""
            UnityBridge.sendMessage("DressingManager", "LoadAvatarPartByGuid", param)
        } else {
            val param = sale.asset ?: ""
            UnityBridge.sendMessage("DressingManager", "LoadAvatarByAvatarConfig", param)
        }
    }

    /**
     * useDefault with useLegacy resets the part; useDefault alone reloads the user's saved config.
     */
    private suspend fun applyAvatarChoice(
        useDefault: Boolean,
        useLegacy: Boolean,
        sale: AvatarSale
    ) {
        if (useDefault) {
            if (useLegacy) {
                val param = sale.asset ?: ""
                UnityBridge.sendMessage("DressingManager", "ResetAvatarPartToDefault", param)
            } else {
                val avatarConfig = viewModel.userAvatarConfig()
                // Builds a JSON-style array: a config of a and b becomes ["a", "b"]
                // (joinToString's default ", " separator).
                val configList = avatarConfig?.avatarConfig?.joinToString(
                    prefix = "[",
                    postfix = "]"
                ) { "\"$it\"" }
                // If the user has no avatar config, configList is null and toString() sends the
                // text "null", not an empty list.
                UnityBridge.sendMessage("DressingManager", "LoadAvatarByAvatarConfig", configList.toString())
            }
        } else {
            if (useLegacy) {
                val param = sale.asset ?: ""
                UnityBridge.sendMessage("DressingManager", "LoadAvatarPartByGuid", param)
            } else {
                val param = sale.asset ?: ""
                UnityBridge.sendMessage("DressingManager", "LoadAvatarByAvatarConfig", param)
            }
        }
    }

    private suspend fun clickAvatar(
        loadByConfig: Boolean,
        sale: AvatarSale
    ) {
        val childAssetId: String
        val loadType: String

        if (loadByConfig) {
            // Use the child sale selected for this sale, if there is one
            val childId = viewModel.selectedChildSaleIds()[sale.saleId]
            // A missing or empty selection falls back to the parent sale's own asset and load
            // type.
            if (childId == null || childId.isEmpty()) {
                loadType = sale.loadType ?: ""
                childAssetId = sale.asset ?: ""
            } else {
                // If the selected child id is not in childSaleAssets, both values end up "", so
                // the config path below gets an empty string.
                val childAsset = sale.childSaleAssets?.find { it.saleId == childId }
                loadType = childAsset?.loadType ?: ""
                childAssetId = childAsset?.asset ?: ""
            }
        } else {
            loadType = sale.loadType ?: ""
            childAssetId = sale.asset ?: ""
        }

        // Only the exact value "ID" loads by GUID; any other load type, including "", is treated
        // as an avatar config.
        if (loadType == "ID") {
            UnityBridge.sendMessage("DressingManager", "LoadAvatarPartByGuid", childAssetId)
        } else {
            UnityBridge.sendMessage("DressingManager", "LoadAvatarByAvatarConfig", childAssetId)
        }
    }

    private suspend fun changeRoomSet(sale: AvatarSale) {
        val saleId = sale.saleId ?: ""
        UnityBridge.sendMessage("DressingRoomSetManager", "ChangDressingRoomSetsByID", saleId)
    }

    private suspend fun changeRoomSetAndLoad(
        sale: AvatarSale,
        avatarConfig: StringBuilder
    ) {
        // The room set is keyed by dressSet here, not saleId as in changeRoomSet.
        val roomSetId = sale.dressSet ?: ""
        // The room set message is sent before the avatar config is loaded.
        UnityBridge.sendMessage("DressingRoomSetManager", "ChangDressingRoomSetsByID", roomSetId)
        val dressingConfig = avatarConfig.toString()
        UnityBridge.sendMessage("DressingManager", "LoadAvatarByAvatarConfig", dressingConfig)
    }

    private suspend fun saveAvatarAction() {
        UnityBridge.sendMessage("DressingManager", "SaveCurrentAvatar", "")
    }

    private suspend fun saveAvatarListener() {
        UnityBridge.sendMessage("DressingManager", "SaveCurrentAvatar", "")
    }

    private suspend fun stopPerformanceAction() {
        UnityBridge.sendMessage("DressingRoomSetManager", "StopPersonalPerformance", "")
    }

    private suspend fun loadDefaultScene() {
        UnityBridge.sendMessage("EmbedCommunicationObj", "LoadScene", "{\"sceneName\":\"DefaultScene\"}")
    }

    private suspend fun stopPerformanceCategory() {
        UnityBridge.sendMessage("DressingRoomSetManager", "StopPersonalPerformance", "")
    }
}
