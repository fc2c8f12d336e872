package ait

import org.json.JSONObject

/**
 * The @-mentions in the message being typed: one AitBlock per mentioned account, each with the
 * places its "@name" stands in the text, kept in step as text is typed or removed before them.
 */
class AitTracker {
    private val blocks = LinkedHashMap<String, AitBlock>()

    /** Text typed at [start] moves the mentions after it. */
    fun insertText(start: Int, text: String?) {
        blocks.values.forEach { it.insertText(start, text) }
    }

    /** Text removed at [start] moves the mentions after it and breaks the ones it cuts into. */
    fun removeRange(start: Int, length: Int) {
        blocks.values.forEach { it.removeRange(start, length) }
        blocks.values.removeAll { !it.hasActiveSegments() }
    }

    /** The whole mention whose last character is just before [cursor], if any. */
    fun findSegmentEndingAt(cursor: Int): AitBlock.AitSegment? =
        blocks.values.firstNotNullOfOrNull { it.findSegmentEndingAt(cursor) }

    /** "@[name]" inserted at [start] for account [mentionId]. */
    fun addMention(mentionId: String?, text: String?, start: Int) {
        val id = mentionId ?: return
        val block = blocks.getOrPut(id) { AitBlock(text ?: id, true).also { it.accountId = id } }
        block.addSegment(start)
    }

    fun putMention(mentionId: String, block: AitBlock?) {
        if (block != null) blocks[mentionId] = block
    }

    fun getMentionPosition(mentionId: String): AitBlock? = blocks[mentionId]

    /** The accounts still mentioned, in the order they were first mentioned. */
    fun getMentionIds(): MutableList<String> = blocks.filterValues { it.hasActiveSegments() }.keys.toMutableList()

    fun reset() = blocks.clear()

    fun toJson(): JSONObject = JSONObject().apply { blocks.forEach { (id, block) -> put(id, block.toJson()) } }
}
