package app.gift.display

import com.melrinix.model.data.GiftPriority
import com.melrinix.model.data.RoomGiftNotificationData

// The named-argument forms in which GiftDisplayManager builds and copies the queue's items
// (GiftComboInfo and GiftDisplayItem are Java classes, which take positional arguments only).

/** A combo starting now: it starts and was last updated at lastUpdateTime. */
fun GiftComboInfo(comboKey: String, lastUpdateTime: Long, totalValue: Int, comboCount: Int, priority: GiftPriority) =
    GiftComboInfo(comboKey, lastUpdateTime, totalValue, comboCount, priority, lastUpdateTime)

/** A copy with another count, requeued (last updated) at requeueTime. */
fun GiftComboInfo.copy(comboCount: Int = this.comboCount, requeueTime: Long = this.lastUpdateTime) =
    copy(comboKey, startTime, totalValue, comboCount, priority, requeueTime)

/** Named-argument form only: showDurationMs leads so that positional calls reach the constructor. */
fun GiftDisplayItem(
    showDurationMs: Long,
    data: RoomGiftNotificationData,
    priority: GiftPriority,
    displayPriority: Int,
    category: GiftDisplayType,
    comboInfo: GiftComboInfo
) = GiftDisplayItem(data, priority, displayPriority, category, comboInfo, showDurationMs)

fun GiftDisplayItem.copy(
    data: RoomGiftNotificationData = this.data,
    displayPriority: Int = this.displayPriority,
    comboInfo: GiftComboInfo = this.comboInfo
) = copy(data, priority, displayPriority, category, comboInfo, displayDuration)
