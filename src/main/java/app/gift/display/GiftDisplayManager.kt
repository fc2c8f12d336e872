/*
 * Schedules incoming room gift notifications onto two views: a normal slot and a high-priority
 * "height" slot, each playing one item at a time. onGiftReceived hands packets to a single-thread
 * executor. There processGiftAsync does one of four things: merges the packet into a playing
 * combo, interrupts the height slot, merges into a queued combo, or enqueues a new item. It then
 * posts a drain to the main thread. The drain empties the shared priorityQueue under its monitor,
 * picks an item for each idle slot and starts that slot's view. The callback registered through
 * setNextGift then calls onDisplayFinished, which frees the slot, reports the combo and drains
 * again. setupSlots must run first, because with no slots nothing is ever shown.
 */
package app.gift.display

import app.media.Logger
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.melrinix.model.data.GiftPriority
import com.melrinix.model.data.GiftNotificationData
import com.melrinix.model.data.RoomGiftNotificationData
import com.melrinix.ui.views.GiftHeightDisplayView
import com.melrinix.ui.views.GiftNormalDisplayView
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Gift display manager.
 * One priority queue feeds two display slots (normal/height), each playing only one gift at a time.
 * 1 normal gift plays in normal slot while 1 high-value gift plays in height slot simultaneously.
 */
object GiftDisplayManager {

    private const val TAG = "GiftDisplayManager"

    // Priority queue (global queue, filtered per slot in pickGiftForSlot)
    private val priorityQueue = PriorityBlockingQueue<GiftDisplayItem>(11, GiftDisplayItemComparator())

    // Display slots (1 normal + 1 height)
    // Each slot can independently play 1 gift — normal and height run in parallel
    private val slots = mutableListOf<DisplaySlot>()

    // Combo mapping: ComboKey -> ComboInfo
    private val combos = ConcurrentHashMap<String, GiftComboInfo>()

    // Thread pool for background processing
    private var executor: ExecutorService? = null

    // Current user ID (used to distinguish own gifts from others)
    private var myUserId: String = ""

    // Main thread handler
    private val mainHandler = Handler(Looper.getMainLooper())

    // State flags
    private var initialized = false
    /**
     * Coalesces drain requests: while true, a drain is already posted and further _scheduleDrain
     * calls return at once; the posted run resets it.
     */
    private val refreshScheduled = AtomicBoolean(false)

    // Callbacks
    var normalFinishedCallback: (String, RoomGiftNotificationData) -> Unit = { _, _ -> }  // Callback when normal gift combo finishes (with final gift data)
    /**
     * One of the two callbacks fires per finished display: this one when isMyGift holds for the
     * final data, normalFinishedCallback otherwise. Both receive the comboKey and data whose
     * quantity is the combo's recorded count, and run on the thread that calls onDisplayFinished.
     */
    var myFinishedCallback: (String, RoomGiftNotificationData) -> Unit = { _, _ -> }       // Callback when own gift combo finishes (with final gift data)

    // Display state locks
    private val displayingComboKeys = Collections.synchronizedSet(mutableSetOf<String>())

    // Thresholds and default show duration (in milliseconds)
    private const val DEFAULT_SHOW_TIME_MS = 3000L
    /**
     * Compared against the per-unit saleAmount only, so quantity never makes a gift high value: 10
     * units at 100 are not, 1 unit at 500 is.
     */
    private const val HIGH_VALUE_THRESHOLD = 500
    /**
     * Compared against total value (saleAmount times quantity) together with a count of at least
     * 3: saleAmount 400 × 3 = 1200 qualifies, 600 × 2 = 1200 does not.
     */
    private const val EMERGENCY_VALUE_THRESHOLD = 1000

    /**
     * Initialize
     */
    fun initialize(context: Context? = null) {
        // Does nothing while initialized is true; stop and destroy clear the flag so the next call
        // builds a fresh executor. The context argument is not read.
        if (!initialized) {
            // A single worker runs processGiftAsync tasks one after another in submission order,
            // so packets are classified in the order they arrived.
            executor = Executors.newSingleThreadExecutor()
            initialized = true
            Logger.d(TAG, "GiftDisplayManager initialized")
        }
    }

    // ==================== 主流程 ====================

    /**
     * Called when a gift data packet is received — main entry point
     */
    fun onGiftReceived(data: RoomGiftNotificationData) {
        Logger.d(TAG, "Received gift notification: ${data.gift?.giftName} from ${data.sender?.nickname}")

        try {
            // Restarts the executor lazily after stop or destroy, so gifts arriving later are
            // still processed rather than dropped.
            if (!initialized || executor == null || executor!!.isShutdown) {
                Logger.d(TAG, "GiftDisplayManager not initialized or executor shutdown, reinitializing...")
                initialize()
            }

            // execute returns Unit, so the elvis branch only logs when executor is null at this
            // point, never after a successful submission.
            executor?.execute {
                processGiftAsync(data)
            } ?: Logger.w(TAG, "Executor is null, cannot process gift")

        } catch (e: Exception) {
            Logger.w(TAG, "Error submitting gift task: ${e.message}")

            // A rejected submission gets one retry after initialize; any other exception drops
            // this packet after logging.
            if (e is RejectedExecutionException) {
                initialize()
                executor?.execute {
                    processGiftAsync(data)
                }
            }
        }
    }

    /**
     * Runs on the executor thread and takes exactly one route per packet, in the order of the
     * cases below; every route that touches a view goes through a mainHandler post.
     */
    private fun processGiftAsync(data: RoomGiftNotificationData) {
        try {
            // The key joins sender id, receiver id and giftId, so repeated sends of the same gift
            // between the same two users share one key.
            val comboKey = comboKeyOf(data)
            val isMine = isMyGift(data)
            val isHighValue = isHighValueGift(data.gift) || data.gift?.giftType == GiftPriority.CutScene

            // Case 1: combo already actively playing → merge into the displaying combo
            if (isComboActive(comboKey)) {
                // isComboActive reads the slots from this thread; the merge itself is posted, and
                // postWaitForCombo falls back to a new queued display if the slot has finished by
                // the time the post runs.
                postWaitForCombo(data, comboKey)
                return
            }

            // Case 2: high-value gift (value >= 500 / cutscene) → interrupt height slot
            if (isHighValue) {
                // Own high-value gifts take the height slot whatever it is showing, cutscenes
                // included; other users' high-value gifts interrupt it only while it is busy with
                // a non-cutscene item.
                if (isMine) {
                    if (tryInterruptHeight(data, comboKey)) return
                    // no height slot → fall through to combo/queue
                } else {
                    // Returns false when the height slot is idle or playing a cutscene; the gift
                    // then enters the queue as a CUTSCENE item and waits for the drain to place it
                    // in the height slot.
                    if (tryInterruptNormal(data, comboKey)) return
                    // height slot idle or playing a cutscene → fall through to combo/queue
                }
            }

            // Case 4: combo already waiting in queue → merge into it
            if (!mergeIntoQueue(data, comboKey)) {
                // Case 5: default → add to queue
                createNewGiftDisplay(data, comboKey)
            }

            // Immediate display for own gifts only when ALL slots are idle.
            // Cross-queue: if normal slot busy but height slot idle, let _scheduleDrain handle it.
            if (isMine && !isHighValue && allSlotsIdle()) {
                // Own ordinary gifts try to jump the queue only when every slot was idle at this
                // check. The item was already queued above; if an interrupt happens,
                // removeDuplicatesFromQueue drops that queued copy so it does not play twice.
                postMyGiftNotification(data, comboKey)
            } else {
                // Every other path just requests a drain; idle slots then pull the best queued
                // item.
                _scheduleDrain()
            }

        } catch (e: Exception) {
            // A failure drops this packet; queue and combo changes made before the throw stay in
            // place.
            Logger.e(TAG, "Error processing gift data", e)
        }
    }

    /**
     * Immediate display notification for own gift
     */
    private fun postMyGiftNotification(data: RoomGiftNotificationData, comboKey: String) {
        // Posted so the slot check and the swap run on the main thread, after any drain already
        // posted to the same looper.
        mainHandler.post {
            val slot = findInterruptibleSlot()
            if (slot != null) {
                interruptForMyGift(slot, data, comboKey)
            } else {
                Logger.d(TAG, "No interruptible slot found for my gift, added to queue")
                _scheduleDrain()
            }
        }
    }

    /**
     * Normal slot showing another user's ordinary gift (not emergency, not cutscene)
     */
    private fun findInterruptibleSlot(): DisplaySlot? {
        // Only a non-height slot qualifies, and only while showing another user's gift that is
        // neither EMERGENCY priority nor CUTSCENE category; own gifts and escalated combos are
        // never displaced here.
        return slots.firstOrNull { slot ->
            val item = slot.currentItem
            !slot.highPriority && slot.state == SlotState.SHOWING && item != null &&
                !isMyGift(item.data) &&
                item.priority != GiftPriority.EMERGENCY &&
                item.category != GiftDisplayType.CUTSCENE
        }
    }

    /**
     * Interrupt the current normal display and immediately play own gift
     */
    private fun interruptForMyGift(slot: DisplaySlot, data: RoomGiftNotificationData, comboKey: String) {
        // The displaced item goes back into the queue with comboCount reset to its shown quantity
        // and a fresh requeueTime, and its lock is released so a later drain can pick it again.
        val oldItem = slot.currentItem

        Logger.d(TAG, "Interrupting ${oldItem?.data?.gift?.giftName} for my gift: ${data.gift?.giftName}")

        oldItem?.let { displayingComboKeys.remove(it.comboInfo.comboKey) }

        val view = slot.view
        // Only a normal view is cleared here, since findInterruptibleSlot never returns the height
        // slot.
        if (view is GiftNormalDisplayView) {
            view.clearGift()
        }

        // Re-queue the interrupted gift
        oldItem?.let { old ->
            val reinsert = old.copy(
                comboInfo = old.comboInfo.copy(
                    comboCount = old.data.quantity,
                    requeueTime = System.currentTimeMillis()
                )
            )
            // combos is overwritten so that onDisplayFinished later reports the requeued count for
            // the displaced key.
            combos[old.comboInfo.comboKey] = reinsert.comboInfo
            priorityQueue.offer(reinsert)
            Logger.d(TAG, "Re-added interrupted gift to queue: ${old.data.gift?.giftName}")
        }

        // Drops every queued item with the new gift's key, including the copy processGiftAsync
        // queued before this post, so the gift is not shown again from the queue.
        removeDuplicatesFromQueue(comboKey)

        // The combo record restarts from this packet alone: saleAmount 50 and quantity 4 give
        // totalValue 200 and comboCount 4.
        val (priority, category) = classifyGift(data)
        val comboInfo = GiftComboInfo(
            comboKey = comboKey,
            lastUpdateTime = System.currentTimeMillis(),
            totalValue = (data.gift?.saleAmount ?: 0) * data.quantity,
            comboCount = data.quantity,
            priority = priority
        )
        combos[comboKey] = comboInfo
        // displayPriority and duration are computed as for a queued item, but the item goes
        // straight into the slot without passing through the queue.
        slot.currentItem = GiftDisplayItem(
            data = data,
            priority = priority,
            displayPriority = calcPriority(data, priority, comboInfo),
            category = category,
            comboInfo = comboInfo,
            showDurationMs = showDurationFor(data.gift!!)
        )
        // SHOWING plus the key in displayingComboKeys make isComboActive and isComboDisplaying
        // true, so later packets of this combo merge into the view instead of queueing.
        slot.state = SlotState.SHOWING
        displayingComboKeys.add(comboKey)

        // The normal view reports the gift it finished through the callback argument; the height
        // view's argument is ignored and the packet captured here is used instead.
        when (val v = slot.view) {
            is GiftNormalDisplayView -> {
                Logger.d(TAG, "Immediately showing my gift in normal view: ${data.gift?.giftName}")
                v.showNormalGift(data)
                v.setNextGift { gift ->
                    onDisplayFinished(slot, gift)
                }
            }
            is GiftHeightDisplayView -> {
                Logger.d(TAG, "Immediately showing my gift in height view: ${data.gift?.giftName}")
                v.showHeightGift(data)
                v.setNextGift { _ ->
                    onDisplayFinished(slot, data)
                }
            }
        }
    }

    // ==================== 规则1: Ideal combo ====================

    /**
     * 检查某 comboKey 是否正在播放
     */
    private fun isComboActive(comboKey: String): Boolean {
        // True when a non-idle slot's current item carries this key; postWaitForCombo repeats the
        // key match on the main thread before merging.
        return slots.any { slot ->
            slot.currentItem?.comboInfo?.comboKey == comboKey &&
                slot.state != SlotState.IDLE
        }
    }

    // ==================== 规则3: Super gift / cutscene interrupt ====================

    private fun findHeightSlot(): DisplaySlot? {
        // Returns the slot built from the height view in setupSlots, or null before setupSlots has
        // run.
        return slots.find { it.highPriority }
    }

    /**
     * Try to interrupt height slot with own high-value gift
     */
    private fun tryInterruptHeight(data: RoomGiftNotificationData, comboKey: String): Boolean {
        // Reports the gift as handled as soon as a height slot exists, although the interrupt runs
        // later on the main thread; the caller then skips queueing entirely.
        val slot = findHeightSlot() ?: return false
        mainHandler.post {
            interruptCurrent(slot, data, comboKey, "my high-value gift")
        }
        return true
    }

    /**
     * Try to interrupt height slot with another user's high-value gift
     */
    private fun tryInterruptNormal(data: RoomGiftNotificationData, comboKey: String): Boolean {
        val slot = findHeightSlot() ?: return false
        // An idle height slot, or one playing a cutscene, is left alone; false sends the gift to
        // the queue, where the drain later gives the height slot the best cutscene item.
        if (!isSlotBusy(slot)) return false
        mainHandler.post {
            interruptCurrent(slot, data, comboKey, "high-value gift")
        }
        return true
    }

    /**
     * Slot is showing something that is not a cutscene
     */
    private fun isSlotBusy(slot: DisplaySlot): Boolean {
        if (slot.state == SlotState.IDLE) return false
        // A non-idle slot with no current item also counts as busy, because null differs from
        // CUTSCENE.
        return slot.currentItem?.category != GiftDisplayType.CUTSCENE
    }

    /**
     * Interrupt current animation and immediately play a high-value gift in the height slot.
     * Runs on the main thread (posted by tryInterruptHeight / tryInterruptNormal).
     */
    private fun interruptCurrent(slot: DisplaySlot, data: RoomGiftNotificationData, comboKey: String, reason: String) {
        // Works like interruptForMyGift, with three differences: the new item is always CUTSCENE,
        // its priority is EMERGENCY for own gifts and CutScene otherwise, and isEmergency is
        // copied into the stored data.
        val oldItem = slot.currentItem

        Logger.d(TAG, "Interrupting ${oldItem?.data?.gift?.giftName} for $reason: ${data.gift?.giftName}")

        // Release the interrupted combo's display lock
        oldItem?.let { displayingComboKeys.remove(it.comboInfo.comboKey) }

        // Clear current display
        when (val v = slot.view) {
            is GiftNormalDisplayView -> v.clearGift()
            is GiftHeightDisplayView -> v.clearGift()
        }

        // Re-queue the interrupted gift
        oldItem?.let { old ->
            val reinsert = old.copy(
                comboInfo = old.comboInfo.copy(
                    comboCount = old.data.quantity,
                    requeueTime = System.currentTimeMillis()
                )
            )
            combos[old.comboInfo.comboKey] = reinsert.comboInfo
            priorityQueue.offer(reinsert)
            Logger.d(TAG, "Re-added interrupted gift to queue: ${old.data.gift?.giftName}")
        }

        // ── 清除队列中遗留的同 comboKey 重复项 ──
        removeDuplicatesFromQueue(comboKey)

        // ── 构造精简 GiftDisplayItem + 立即播放 ──
        val priority = if (isMyGift(data)) GiftPriority.EMERGENCY else GiftPriority.CutScene
        // As in interruptForMyGift, the combo record restarts from this packet's quantity and
        // value.
        val comboInfo = GiftComboInfo(
            comboKey = comboKey,
            lastUpdateTime = System.currentTimeMillis(),
            totalValue = (data.gift?.saleAmount ?: 0) * data.quantity,
            comboCount = data.quantity,
            priority = priority
        )
        combos[comboKey] = comboInfo
        // The stored data copy changes only isEmergency; quantity passes through unchanged.
        val item = GiftDisplayItem(
            data = data.copy(
                quantity = data.quantity,  // preserve actual quantity for display
                isEmergency = priority == GiftPriority.EMERGENCY
            ),
            priority = priority,
            displayPriority = calcPriority(data, priority, comboInfo),
            category = GiftDisplayType.CUTSCENE,
            comboInfo = comboInfo,
            showDurationMs = showDurationFor(data.gift!!)
        )

        // Immediate play: set slot + fire showHeightGift + track combo
        slot.currentItem = item
        slot.state = SlotState.SHOWING
        displayingComboKeys.add(comboKey)

        // The finish goes through postInterruptCheck, which posts once more before freeing the
        // slot, so the release runs after anything already queued on the main looper.
        when (val slotView = slot.view) {
            is GiftHeightDisplayView -> {
                Logger.d(TAG, "Immediately showing high-value gift in height view: ${data.gift?.giftName}")
                slotView.showHeightGift(data)
                slotView.setNextGift { _ ->
                    postInterruptCheck(slot, data, comboKey)
                }
            }
            else -> {
                // With any other view type nothing is shown and the finish path is queued at once,
                // which frees the slot on a later main-loop turn.
                Logger.w(TAG, "Height slot view type error: ${slotView.javaClass.simpleName}")
                postInterruptCheck(slot, data, comboKey)
            }
        }
    }

    // ==================== duplicate cleanup ====================

    /**
     * Remove all entries with the given comboKey from the queue.
     * Used during interrupt to clean up stale items so only the newly
     * enqueued item survives — preventing duplicate display.
     */
    private fun removeDuplicatesFromQueue(comboKey: String) {
        // Drain, filter and refill all happen under the queue's monitor, so mergeIntoQueue and
        // fillIdleSlots, which take the same monitor, cannot run in between.
        val all = mutableListOf<GiftDisplayItem>()
        synchronized(priorityQueue) {
            priorityQueue.drainTo(all)
            val beforeSize = all.size
            // Matches by recomputing comboKeyOf from the item's data: with three queued items and
            // one match, removed is 1 and two items go back.
            val filtered = all.filter { comboKeyOf(it.data) != comboKey }
            val removed = beforeSize - filtered.size
            if (removed > 0) {
                Logger.d(TAG, "Removed $removed duplicate gifts from queue for key: $comboKey")
            }
            // addAll offers each item to the priority queue, so ordering is restored by the
            // comparator whatever the list order.
            priorityQueue.addAll(filtered)
        }
    }

    // ==================== Post-interrupt scheduling ====================

    /**
     * High-value gift finish callback: ignores callbacks for another combo,
     * otherwise goes through the normal finish flow.
     */
    private fun postInterruptCheck(
        slot: DisplaySlot,
        data: RoomGiftNotificationData,
        comboKey: String
    ) {
        // Compares the key recomputed from the captured packet with the key the interrupt was
        // started for; only on a match is the slot released through onDisplayFinished.
        mainHandler.post {
            val actualKey = comboKeyOf(data)
            if (actualKey != comboKey) {
                Logger.d(TAG, "Ignoring old gift callback - Expected: $comboKey, Actual: $actualKey")
                return@post
            }
            onDisplayFinished(slot, data)
        }
    }

    // ==================== 规则4: 合并到排队/展示中 combo ====================

    /**
     * 扫描队列，合并到已有 combo 中。
     * @return true = 已合并
     */
    private fun mergeIntoQueue(data: RoomGiftNotificationData, comboKey: String): Boolean {
        // 检查队列中等待的 combo
        val pending = mutableListOf<GiftDisplayItem>()
        // Holds the queue monitor for the whole drain, update and refill, so other code
        // synchronizing on priorityQueue waits instead of seeing the queue briefly empty.
        return synchronized(priorityQueue) {
            priorityQueue.drainTo(pending)

            var found = false
            // Every queued item with this key is updated, not just the first.
            val updated = pending.map { item ->
                if (comboKeyOf(item.data) == comboKey) {
                    found = true
                    // A queued item at quantity 2 receiving a packet of 3 becomes 5, and
                    // totalValue grows by saleAmount × 3.
                    val newQuantity = item.data.quantity + data.quantity
                    val newData = item.data.copy(quantity = newQuantity)
                    // comboInfo is changed in place. It is the object createNewGiftDisplay stored
                    // in combos, shared by copy, so onDisplayFinished later reads the merged
                    // count.
                    item.comboInfo.comboCount = newQuantity
                    item.comboInfo.totalValue += (data.gift?.saleAmount ?: 0) * data.quantity
                    // 高 value combo 升级为 EMERGENCY
                    if (item.comboInfo.totalValue >= EMERGENCY_VALUE_THRESHOLD
                        && item.comboInfo.comboCount >= 3) {
                        item.comboInfo.priority = GiftPriority.EMERGENCY
                    }
                    Logger.d(TAG, "Merged gift in queue: ${data.gift?.giftName}, from ${item.data.quantity} to $newQuantity")
                    // displayPriority is recomputed with the new comboCount, which adds 100 per
                    // unit: going from 2 to 5 adds 300.
                    item.copy(data = newData, displayPriority = calcPriority(newData, item.priority, item.comboInfo))
                } else item
            }

            // 放回队列
            priorityQueue.addAll(updated)

            // false tells processGiftAsync to create a new queued item instead.
            found
        }
    }

    // ==================== 规则5: 创建新展示 ====================

    private fun createNewGiftDisplay(data: RoomGiftNotificationData, comboKey: String) {
        // The combo record is registered under the key before queueing, so a later finish for this
        // key reports its accumulated count.
        val (priority, category) = classifyGift(data)
        val comboInfo = GiftComboInfo(
            comboKey = comboKey,
            lastUpdateTime = System.currentTimeMillis(),
            totalValue = (data.gift?.saleAmount ?: 0) * data.quantity,
            comboCount = data.quantity,
            priority = priority
        )
        combos[comboKey] = comboInfo

        val item = createQueueItem(data, priority, category, comboInfo)
        enqueue(item)
        Logger.d(TAG, "Created new gift display: ${data.gift?.giftName}, quantity=${data.quantity}, isMyGift=${isMyGift(data)}")
    }

    private fun createQueueItem(
        data: RoomGiftNotificationData,
        priority: GiftPriority,
        category: GiftDisplayType,
        comboInfo: GiftComboInfo
    ): GiftDisplayItem {
        val gift = data.gift!!
        // Duration depends on the gift alone: 8000 ms for cutscenes, showTime seconds × 1000 when
        // positive, else 3000 ms.
        return GiftDisplayItem(data, priority, calcPriority(data, priority, comboInfo), category, comboInfo, showDurationFor(gift))
    }

    /**
     * 计算展示优先级后入队
     */
    private fun enqueue(item: GiftDisplayItem) {
        val finalItem = item.copy(displayPriority = calcPriority(item.data, item.priority, item.comboInfo))
        priorityQueue.offer(finalItem)
        Logger.d(TAG, "Added to queue: ${item.data.gift?.giftName}, priority=${finalItem.displayPriority}, queueSize=${priorityQueue.size}")
    }

    /**
     * 为该礼物新建展示并入队
     */
    private fun startNewDisplay(data: RoomGiftNotificationData) {
        // Called only when a combo merge finds no showing slot; the key is recomputed from the
        // packet.
        createNewGiftDisplay(data, comboKeyOf(data))
    }

    /**
     * 在主线程合并到正在展示的 combo；没有正在展示的则新建
     */
    private fun postWaitForCombo(data: RoomGiftNotificationData, comboKey: String) {
        // Runs on the main thread, so the view update and the slot swap do not interleave with
        // drains or interrupts posted through the same handler.
        mainHandler.post {
            var merged = false
            // All slots whose item carries the key are updated, not only the first.
            for (slot in slots) {
                val item = slot.currentItem ?: continue
                if (comboKeyOf(item.data) != comboKey) continue

                // Update combo count and value
                val newQuantity = item.data.quantity + data.quantity
                val newData = item.data.copy(quantity = newQuantity)
                // Changed in place on the shared comboInfo, so the combos record and the later
                // finish callback see the new count.
                item.comboInfo.comboCount = newQuantity
                item.comboInfo.totalValue += (data.gift?.saleAmount ?: 0) * data.quantity

                // Upgrade to EMERGENCY when combo value + quantity threshold exceeded.
                if (item.comboInfo.totalValue >= EMERGENCY_VALUE_THRESHOLD
                    && item.comboInfo.comboCount >= 3) {
                    item.comboInfo.priority = GiftPriority.EMERGENCY
                }

                Logger.d(TAG, "Updated displaying combo: ${data.gift?.giftName}, slot=${if (slot.highPriority) "height" else "normal"}, oldCount=${item.data.quantity}, newCount=$newQuantity")

                when (val v = slot.view) {
                    is GiftNormalDisplayView -> v.updateGift(newData)
                    is GiftHeightDisplayView -> v.updateGift(newData)
                }

                // currentItem is replaced by a copy, but comboInfo stays the same shared object.
                slot.currentItem = item.copy(data = newData, displayPriority = calcPriority(newData, item.priority, item.comboInfo))
                merged = true
            }
            // The combo finished between the executor's isComboActive check and this post, so the
            // packet is queued as a new display and a drain is requested.
            if (!merged) {
                Logger.d(TAG, "Combo not displaying, will create new display: ${data.gift?.giftName}")
                startNewDisplay(data)
                _scheduleDrain()
            }
        }
    }

    // ==================== 队列 drain ====================

    private fun _scheduleDrain() {
        // getAndSet returns the old value, so only the first caller after a reset posts: three
        // gifts in one burst produce a single drain run.
        if (refreshScheduled.getAndSet(true)) return
        mainHandler.post {
            // Cleared as the run starts: a gift queued while it runs (after it read the queue) posts the next run
            // instead of waiting for the next gift or the end of a banner.
            refreshScheduled.set(false)
            try {
                val idleSlots = findIdleSlots()
                Logger.d(TAG, "Available slots: ${idleSlots.size}, total slots: ${slots.size}")

                // Nothing happens when no slot is idle; the next onDisplayFinished requests
                // another drain.
                if (idleSlots.isNotEmpty() && priorityQueue.isNotEmpty()) {
                    fillIdleSlots(idleSlots)
                }
            } finally {
                // Reset again in finally, so a throw from fillIdleSlots still leaves later calls
                // able to post.
                refreshScheduled.set(false)
            }
        }
    }

    private fun findIdleSlots(): List<DisplaySlot> {
        // Runs inside the drain on the main thread, so a slot already set to SHOWING by an earlier
        // posted interrupt is not returned.
        return slots.filter { it.state == SlotState.IDLE }
    }

    /**
     * Fill idle slots from priority queue:
     *   drain → sort once → pick (skip conflicts) → start display → re-insert skipped.
     */
    private fun fillIdleSlots(idleSlots: List<DisplaySlot>) {
        // Works on a snapshot under the queue monitor: take every item, sort with the queue's
        // comparator, assign at most one per idle slot, and offer the rest back.
        synchronized(priorityQueue) {
            val all = mutableListOf<GiftDisplayItem>()
            priorityQueue.drainTo(all)
            // After sorting, the comparator's first item is at the front, so pickGiftForSlot's
            // first acceptable match is the best candidate.
            all.sortWith(GiftDisplayItemComparator())

            val used = mutableListOf<GiftDisplayItem>()
            // idleSlots keeps setupSlots order, so the normal slot chooses first. With a NORMAL
            // and a CUTSCENE item queued, normal takes the NORMAL one; for the height slot
            // hasSameGiftDisplaying rejects that same item, which is still in the list, and the
            // cutscene is taken.
            for (slot in idleSlots) {
                val item = pickGiftForSlot(all, slot)
                if (item != null) {
                    // Starts the view while the queue monitor is still held.
                    startDisplaying(item, slot)
                    used.add(item)
                    Logger.d(TAG, "Displaying gift: ${item.data.gift?.giftName} in ${if (slot.highPriority) "height" else "normal"} slot")
                }
            }
            // 未使用的放回队列
            all.removeAll(used)
            priorityQueue.addAll(all)
            if (all.isNotEmpty()) Logger.d(TAG, "${all.size} items returned to queue")
        }
    }

    /**
     * 判断是否所有槽都空闲
     */
    private fun allSlotsIdle(): Boolean {
        // Read on the executor thread by processGiftAsync; before setupSlots the list is empty and
        // all returns true.
        return slots.all { it.state == SlotState.IDLE }
    }

    /**
     * 判断是否存在普通槽空闲
     */
    private fun hasFreeNormalSlot(): Boolean {
        // Read during the drain loop, so a normal slot filled earlier in the same loop already
        // counts as busy.
        return slots.any { !it.highPriority && it.state == SlotState.IDLE }
    }

    /**
     * Pick the best gift for a given slot.
     *   - CUTSCENE → height slot only
     *   - NORMAL + height-slot but free normal-slot exists → skip (let normal slot take it)
     *   - Combo conflict → skip
     */
    private fun pickGiftForSlot(items: List<GiftDisplayItem>, slot: DisplaySlot): GiftDisplayItem? {
        // Returns the first item, in list order, that passes three checks; null leaves the slot
        // idle until the next drain.
        for (item in items) {
            // Skip cutscene items in normal slot
            if (item.category == GiftDisplayType.CUTSCENE && !slot.highPriority) {
                Logger.d(TAG, "Skipping cutscene gift for normal slot: ${item.data.gift?.giftName}")
                continue
            }
            // Skip normal gifts in height slot when normal slot is available
            if (item.category == GiftDisplayType.NORMAL && slot.highPriority && hasFreeNormalSlot()) {
                Logger.d(TAG, "Skipping normal gift for height slot (normal slot available): ${item.data.gift?.giftName}")
                continue
            }
            // Combo conflict check
            if (!hasSameGiftDisplaying(item)) {
                Logger.d(TAG, "Found suitable gift for slot: ${item.data.gift?.giftName}")
                return item
            } else {
                Logger.d(TAG, "Combo conflict detected, skipping: ${item.data.gift?.giftName}")
            }
        }
        Logger.d(TAG, "No suitable gift found for slot")
        return null
    }

    /**
     * Check if another slot is already displaying the same gift from the same sender.
     */
    private fun hasSameGiftDisplaying(newItem: GiftDisplayItem): Boolean {
        // Uses isSameGift rather than comboKey, so two packets of one key that differ in, say,
        // saleAmount or isTop are not treated as a conflict.
        for (slot in slots) {
            val existingItem = slot.currentItem ?: continue

            // Same gift: sender, receiver and gift fields all match.
            if (isSameGift(existingItem.data, newItem.data) && slot.state != SlotState.IDLE) {
                val gift = newItem.data.gift
                val sender = newItem.data.sender
                val receiver = newItem.data.receiver
                Logger.d(TAG, "Combo conflict: same gift ${gift?.giftName} from ${sender?.nickname} to ${receiver?.nickname}")
                return true
            }
        }
        return false
    }


    /**
     * Slot state and lock are set before the view starts, so a packet processed meanwhile sees the
     * combo as active and merges instead of queueing.
     */
    private fun startDisplaying(item: GiftDisplayItem, slot: DisplaySlot) {
        slot.currentItem = item
        slot.state = SlotState.SHOWING
        displayingComboKeys.add(item.comboInfo.comboKey)

        val comboKey = item.comboInfo.comboKey
        Logger.d(TAG, "Start display - ComboKey: $comboKey, Gift: ${item.data.gift?.giftName}")

        when (val v = slot.view) {
            is GiftNormalDisplayView -> {
                v.showNormalGift(item.data)
                v.setNextGift { gift ->
                    onDisplayFinished(slot, gift)
                }
            }
            is GiftHeightDisplayView -> {
                v.showHeightGift(item.data)
                v.setNextGift { _ ->
                    onDisplayFinished(slot, item.data)
                }
            }
        }
    }

    /**
     * Called when display finishes → release slot and lock → trigger combo finished callback → drain next.
     */
    private fun onDisplayFinished(slot: DisplaySlot, data: RoomGiftNotificationData) {
        // The final quantity comes from the combos record when one exists: a view that finished
        // showing 3 while the record holds 7 reports 7. Without a record, the packet's own
        // quantity is used.
        val comboKey = comboKeyOf(data)
        val finalCombo = combos[comboKey]
        val actualQuantity = finalCombo?.comboCount ?: data.quantity

        // Build data with actual combo quantity, not just display count
        val finalGiftData = data.copy(quantity = actualQuantity)

        Logger.d(TAG, "Display finished - ComboKey: $comboKey, Gift: ${data.gift?.giftName}, DisplayedCount: ${data.quantity}, ActualComboCount: ${finalCombo?.comboCount}")

        // The slot is freed before the callbacks run, so slot state read from a callback already
        // shows it idle.
        slot.currentItem = null
        slot.state = SlotState.IDLE
        displayingComboKeys.remove(comboKey)

        // isMyGift runs again on the final data, so routing follows the current myUserId.
        if (isMyGift(finalGiftData)) {
            myFinishedCallback(comboKey, finalGiftData)
            Logger.d(TAG, "Triggered MY gift combo finished callback for: ${finalGiftData.gift?.giftName}")
        } else {
            normalFinishedCallback(comboKey, finalGiftData)
            Logger.d(TAG, "Triggered general combo finished callback for: ${finalGiftData.gift?.giftName}")
        }

        // Every finish requests a drain, which is how queued items move into freed slots.
        _scheduleDrain()
    }

    // ====================End display ====================

    // ====================判断工具函数 ====================

    private fun isHighValueGift(data: GiftNotificationData?): Boolean {
        // Checks the per-unit saleAmount, with null counted as 0, plus the animation and type
        // markers.
        if (data == null) return false
        val isHigh = (data.saleAmount ?: 0) >= HIGH_VALUE_THRESHOLD ||
                (data.animationId?.contains("cutscene") == true) ||
                data.giftType == GiftPriority.CutScene

        if (isHigh) {
            Logger.d(TAG, "High value gift detected: ${data.giftName}, value=${data.saleAmount}, animation=${data.animationId}")
        }
        return isHigh
    }

    /**
     * True when either sender or receiver matches myUserId, so gifts received by the user count as
     * theirs too.
     */
    private fun isMyGift(data: RoomGiftNotificationData): Boolean {
        val senderId = data.sender?.userId
        val receiverId = data.receiver?.userId
        val isMy = senderId == myUserId || receiverId == myUserId

        if (isMy) {
            Logger.d(TAG, "My related gift detected: ${data.gift?.giftName}, sender=$senderId, receiver=$receiverId, myId=$myUserId")
        }
        return isMy
    }

    private fun isCutSceneGift(data: GiftNotificationData): Boolean {
        val isCutScene = data.animationId?.contains("cutscene") == true ||
                data.giftType == GiftPriority.CutScene

        if (isCutScene) {
            Logger.d(TAG, "CutScene gift detected: ${data.giftName}, animationId=${data.animationId}")
        }
        return isCutScene
    }

    /**
     * Per packet: saleAmount 400 with quantity 3 gives 1200 and qualifies. The merges apply the
     * same thresholds to accumulated totals.
     */
    private fun isEmergencyGift(data: RoomGiftNotificationData): Boolean {
        val value = (data.gift?.saleAmount ?: 0) * data.quantity
        val isEmergency = value >= EMERGENCY_VALUE_THRESHOLD && data.quantity >= 3

        if (isEmergency) {
            Logger.d(TAG, "Emergency gift detected: totalValue=$value, quantity=${data.quantity}")
        }
        return isEmergency
    }

    /**
     * Stricter than comboKey: besides sender, receiver and giftId it compares name, animation,
     * type, isTop and saleAmount. Quantity is not compared, so a merged item still matches.
     */
    private fun isSameGift(data1: RoomGiftNotificationData, data2: RoomGiftNotificationData): Boolean {
        return data1.sender?.userId == data2.sender?.userId &&
                data1.receiver?.userId == data2.receiver?.userId &&
                data1.gift?.giftId == data2.gift?.giftId &&
                data1.gift?.giftName == data2.gift?.giftName &&
                data1.gift?.animationId == data2.gift?.animationId &&
                data1.gift?.giftType == data2.gift?.giftType &&
                data1.isTop == data2.isTop &&
                data1.gift?.saleAmount == data2.gift?.saleAmount
    }

    /**
     * Check order settles overlaps: a high-value gift is always CUTSCENE, even if it also meets
     * the emergency rule. An own gift at saleAmount 600 becomes EMERGENCY/CUTSCENE; another user's
     * becomes CutScene/CUTSCENE.
     */
    private fun classifyGift(data: RoomGiftNotificationData): Pair<GiftPriority, GiftDisplayType> {
        val gift = data.gift ?: return Pair(GiftPriority.NORMAL, GiftDisplayType.NORMAL)

        // Priority order matters - check specific cases first
        if (isHighValueGift(gift)) {
            if (isMyGift(data)) {
                Logger.d(TAG, "My high-value gift: ${gift.giftName}")
                return Pair(GiftPriority.EMERGENCY, GiftDisplayType.CUTSCENE) // My high-value gifts get priority
            }
            Logger.d(TAG, "High-value gift: ${gift.giftName}")
            return Pair(GiftPriority.CutScene, GiftDisplayType.CUTSCENE)
        }
        // Ordinary gifts escalated here get EMERGENCY priority but keep the NORMAL category, so
        // the normal slot can still take them.
        if (data.isEmergency || isEmergencyGift(data)) {
            Logger.d(TAG, "Emergency gift: ${gift.giftName}")
            return Pair(GiftPriority.EMERGENCY, GiftDisplayType.NORMAL)
        }
        if (isMyGift(data)) {
            Logger.d(TAG, "My related gift: ${gift.giftName}")
            return Pair(GiftPriority.MY_GIFT, GiftDisplayType.NORMAL) // Normal display but high priority
        }

        Logger.d(TAG, "Normal gift: ${gift.giftName}")
        return Pair(GiftPriority.NORMAL, GiftDisplayType.NORMAL)
    }

    /**
     * Sums a type base, the timestamp in whole seconds and 100 per combo unit: NORMAL with
     * timestamp 5000 ms and comboCount 2 gives 1000 + 5 + 200 = 1205.
     */
    private fun calcPriority(data: RoomGiftNotificationData, priority: GiftPriority, info: GiftComboInfo): Int {
        val base = when (priority) {
            GiftPriority.CutScene -> 5000
            GiftPriority.EMERGENCY -> 4000
            GiftPriority.HIGH_VALUE -> 3000
            GiftPriority.MY_GIFT -> 2000
            GiftPriority.NORMAL -> 1000
            else -> 500
        }
        // A null timestamp uses the current clock value.
        val time = (data.timestamp ?: System.currentTimeMillis()).div(1000).toInt()
        val comboBonus = info.comboCount * 100
        val total = base + time + comboBonus

        Logger.d(TAG, "Display priority calculated: ${data.gift?.giftName}, type=${priority.name}, base=$base, time=$time, combo=$comboBonus, total=$total")
        return total
    }

    private fun showDurationFor(data: GiftNotificationData): Long {
        return when {
            // Cutscene detection takes precedence over showTime: showTime 5 gives 5000 ms only for
            // non-cutscene gifts.
            isCutSceneGift(data) -> {
                Logger.d(TAG, "CutScene gift duration: 8000ms")
                8000L
            }
            data.showTime > 0 -> {
                val duration = data.showTime * 1000L
                Logger.d(TAG, "Custom show time: ${duration}ms")
                duration
            }
            else -> {
                Logger.d(TAG, "Default show time: ${DEFAULT_SHOW_TIME_MS}ms")
                DEFAULT_SHOW_TIME_MS
            }
        }
    }

    /**
     * Public so callers can match the keys passed to the finish callbacks; isMyComboKey and
     * isMyGiftIdDisplaying split this string on '-' to read sender, receiver and giftId back.
     */
    fun comboKeyOf(data: RoomGiftNotificationData): String {
        return "${data.sender?.userId}-${data.receiver?.userId}-${data.gift?.giftId}"
    }

    /**
     * True if any key in displayingComboKeys names the current user as sender or receiver.
     */
    private fun hasActiveCombo(): Boolean {
        // Check if there are any gifts being displayed that involve the current user
        return displayingComboKeys.any { isMyComboKey(it) }
    }

    /**
     * Scans the queue by draining it into a list and putting every item back.
     */
    private fun hasQueuedMyCombo(): Boolean {
        // Check if there are any queued gifts that involve the current user
        val queued = mutableListOf<GiftDisplayItem>()
        priorityQueue.drainTo(queued)
        val result = queued.any { isMyComboKey(it.comboInfo.comboKey) }
        priorityQueue.addAll(queued) // Put back
        return result
    }

    /**
     * The key "a-b-g" splits into three parts and matches when myUserId is a or b; a key with
     * fewer than three parts never matches.
     */
    private fun isMyComboKey(comboKey: String): Boolean {
        val parts = comboKey.split("-")
        if (parts.size < 3) return false
        val senderId = parts[0]
        val receiverId = parts[1]
        return senderId == myUserId || receiverId == myUserId
    }

    // ==================== 清理 ====================

    private fun scheduleCleanup() {
        // Reposts itself every 30 s, so once started it keeps running until clearAll or destroy
        // removes the handler's callbacks.
        mainHandler.postDelayed({
            removeExpiredCombos()
            scheduleCleanup()
        }, 30000L)
    }

    /**
     * Drops records older than 3000 ms by lastUpdateTime. Merges do not change lastUpdateTime, so
     * age counts from the record's creation; after a drop, onDisplayFinished falls back to the
     * packet's quantity.
     */
    private fun removeExpiredCombos() {
        val now = System.currentTimeMillis()
        val expired = mutableListOf<String>()
        // Keys are collected first and removed after the pass over the map.
        combos.forEach { (key, info) ->
            if (now - info.lastUpdateTime > 3000) {
                expired.add(key)
            }
        }
        for (key in expired) {
            combos.remove(key)
            Logger.d(TAG, "Removed expired combo: $key")
        }
        if (expired.isNotEmpty()) {
            Logger.d(TAG, "Cleaned up ${expired.size} expired combos")
        }
    }

    /**
     * Resets queue, combo records, locks and views, and cancels every pending main-thread post,
     * including queued merges, interrupts and drains. Packets still on the executor can refill the
     * queue afterwards.
     */
    fun clearAll() {
        Logger.d(TAG, "Clearing gift queue and combo records")
        priorityQueue.clear()
        combos.clear()
        displayingComboKeys.clear()  // Also clear the displaying state
        // Remove all pending callbacks from mainHandler
        mainHandler.removeCallbacksAndMessages(null)
        // The removed callbacks may hold the pending drain; without this no later gift would drain.
        refreshScheduled.set(false)
        // Slots stay registered; only their item and state reset, so display resumes with the next
        // drain.
        for (slot in slots) {
            when (val v = slot.view) {
                is GiftNormalDisplayView -> v.clearGift()
                is GiftHeightDisplayView -> {
                    // Reset height view state
                    v.binding.root.visibility = View.INVISIBLE
                    v.binding.root.clearAnimation()
                }
            }
            slot.currentItem = null
            slot.state = SlotState.IDLE
        }
        Logger.d(TAG, "Queue and combo records cleared successfully")
    }

    /**
     * Unlike stop, this interrupts the executor with shutdownNow and clears all state. A later
     * onGiftReceived or onResume creates a new executor, and the slots from setupSlots remain in
     * the list.
     */
    fun destroy() {
        Logger.d(TAG, "GiftDisplayManager destroyed")
        clearAll()
        executor?.shutdownNow()
        executor = null
        mainHandler.removeCallbacksAndMessages(null)
        initialized = false
        refreshScheduled.set(false)
        Logger.d(TAG, "GiftDisplayManager completely destroyed")
    }

    /**
     * Lets already submitted tasks finish and keeps queue, combos and slots; the next
     * onGiftReceived starts a new executor.
     */
    fun stop() {
        Logger.d(TAG, "GiftDisplayManager stopped")
        executor?.shutdown()
        executor = null
        initialized = false
    }

    /**
     * Only logs; displays and queued work continue.
     */
    fun onPause() {
        Logger.d(TAG, "GiftDisplayManager paused")
    }

    /**
     * Creates a new executor if stop or destroy ran; otherwise only logs.
     */
    fun onResume() {
        Logger.d(TAG, "GiftDisplayManager resumed")
        initialize()
    }

    // Setter methods
    fun setMyUserId(userId: String) {
        // Affects only later checks; items already classified keep their priority and category.
        myUserId = userId
        Logger.d(TAG, "My user ID set: $userId")
    }

    // Slot management
    fun setupSlots(normalView: GiftNormalDisplayView, heightView: GiftHeightDisplayView) {
        // Calling again replaces both slots without clearing the queue or the views. The normal
        // slot is added first, which lets it choose before the height slot in fillIdleSlots.
        initialize()
        slots.clear()
        slots.add(DisplaySlot(normalView, null, SlotState.IDLE, false))
        slots.add(DisplaySlot(heightView, null, SlotState.IDLE, true))
        Logger.d(TAG, "Gift display slots initialized")
    }

    // Debug info
    fun debugSummary(): String {
        return "Queue: ${priorityQueue.size}, Combos: ${combos.size}, Slots: ${slots.joinToString { it.state.name }}"
    }

    fun getComboCount(): Int {
        return combos.size
    }

    fun getQueueSize(): Int {
        return priorityQueue.size
    }

    /**
     * Returns a copy, so the caller gets a snapshot that later lock changes do not alter.
     */
    fun getDisplayingComboKeys(): Set<String> {
        return displayingComboKeys.toSet()
    }

    // ==================== 查询方法 ====================

    fun isMyGiftIdDisplaying(giftId: String): Boolean {
        // Matches keys involving the current user whose third part equals giftId.
        for (comboKey in displayingComboKeys) {
            if (isMyComboKey(comboKey)) {
                val parts = comboKey.split("-")
                if (parts.size >= 3 && parts[2] == giftId) return true
            }
        }
        return false
    }

    /** 判断该礼物的 combo 是否正在展示 */
    fun isComboDisplaying(data: RoomGiftNotificationData): Boolean {
        // Reads the lock set, which interrupts, drains and finishes update.
        val comboKey = comboKeyOf(data)
        return displayingComboKeys.contains(comboKey)
    }

    /** 返回当前正在展示的己方 combo 列表 */
    fun snapshotSlots(): List<MyDisplayingGift> {
        // Lists each slot whose current item involves the current user, whatever the slot's state.
        return slots
            .filter { it.currentItem != null && isMyComboKey(it.currentItem!!.comboInfo.comboKey) }
            .map { slot ->
                val item = slot.currentItem!!
                MyDisplayingGift(
                    comboKey = item.comboInfo.comboKey,
                    giftName = item.data.gift?.giftName,
                    senderName = item.data.sender?.nickname,
                    receiverName = item.data.receiver?.nickname,
                    quantity = item.data.quantity,
                    slotType = if (slot.highPriority) "height" else "normal",
                    displayState = slot.state
                )
            }
    }

    /** 正在展示己方礼物的槽数量 */
    fun countActiveComboSlots(): Int {
        // Counts by current item regardless of state; with the slots from setupSlots the result is
        // at most 2.
        return slots.count { slot ->
            val item = slot.currentItem
            item != null && isMyComboKey(item.comboInfo.comboKey)
        }
    }

    /** 移除某个 combo 记录 */
    private fun removeComboRecord(data: RoomGiftNotificationData) {
        // Removes only the combos entry; the queue and slots are untouched.
        val key = comboKeyOf(data)
        val info = combos.remove(key)
        if (info != null) {
            Logger.d(TAG, "Removed combo record: ${data.gift?.giftName}, finalCount=${info.comboCount}")
        }
    }

    /**
     * Snapshot of one slot's own-gift item; quantity is the shown quantity, which postWaitForCombo
     * keeps at the combo total.
     */
    data class MyDisplayingGift(
        val comboKey: String,
        val giftName: String?,
        val senderName: String?,
        val receiverName: String?,
        val quantity: Int,
        val slotType: String,
        val displayState: SlotState
    )
}
