/*
 * Writes updated conversations into the fragment's shown list and its full list by matching
 * conversionId, dropping any that match neither. After the adapter applies the shown list, it
 * stores the full list in the view model and redraws the old rows.
 */
package app.share.friendlist

import com.melrinix.model.im.IMConversion
import kotlinx.coroutines.flow.FlowCollector

class ConversationListUpdater<T>(private val fragment: ShareFriendListFragment<T>
) : FlowCollector<List<IMConversion>?> {
    override suspend fun emit(value: List<IMConversion>?) {
        applyConversions(value)
    }

    private fun applyConversions(conversions: List<IMConversion>?) {
        val adapter = fragment.adapter
        val currentList = adapter.currentList.toMutableList()
        // Replacements keep the size unchanged, so this count covers every row shown before the
        // update.
        val updateCount = currentList.size
        // The full list that search filters from takes the same updates, so a filtered view does
        // not replace it.
        val fullList = fragment.viewModel.conversions?.toMutableList() ?: currentList
        conversions?.forEach { message ->
            val index = currentList.indexOfFirst { it.conversionId == message.conversionId }
            if (index >= 0) {
                currentList[index] = message
            }
            val fullIndex = fullList.indexOfFirst { it.conversionId == message.conversionId }
            if (fullIndex >= 0) fullList[fullIndex] = message
        }
        // The callback runs only once the adapter has applied the list, so the full list is stored
        // and the rows are redrawn after the new items are in place.
        adapter.submitList(currentList) { refreshList(fullList, updateCount) }
    }

    private fun refreshList(list: List<IMConversion>, count: Int) {
        fragment.viewModel.setConversions(list)
        fragment.adapter.notifyItemRangeChanged(0, count, 12)
    }
}
