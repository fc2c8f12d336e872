package com.melrinix.voicecall.bean

/**
 * Settings list row; status and describe default to null when a caller leaves them out.
 */
data class LantaRenSettingsStyle10002(
    var title: String,
    var status: Boolean? = null,
    var category: LantaRenSettingsCategory,
    var describe: String? = null
):IItemType {

    // View type of this row in the settings list
    override fun getItemType(): Int {
        return 20002
    }

}
