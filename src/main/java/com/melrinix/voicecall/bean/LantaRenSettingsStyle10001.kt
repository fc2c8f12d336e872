/*
 * A settings row with required title and category and optional value and description; item type
 * 20001.
 */
package com.melrinix.voicecall.bean

data class LantaRenSettingsStyle10001 (
    var title: String,
    var value: String? = null,
    var category: LantaRenSettingsCategory,
    var describe: String? = null
): IItemType{
    override fun getItemType(): Int {
        return 20001
    }
}
