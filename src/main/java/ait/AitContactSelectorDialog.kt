/*
 * A bottom-sheet dialog lists the members of the space given by spaceId so one can be picked for a
 * mention, with a search row above the list. Each keyword change calls queryMembers, which fetches
 * pages of up to 50 members on the IO dispatcher and leaves out the current user. Results reach
 * the adapter through onMembersUpdated, which replaces the list, or onMembersLoaded, which appends
 * to it. The page, hasMore and keyword fields are state shared by these calls. A tap on a member
 * goes to listener and then closes the dialog, so listener must be set before the user can tap.
 */
package ait

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.core.AppConfig
import app.im.routes.ResourceIds
import app.ui.adapter.SearchAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melrinix.model.data.SpaceMember
import com.garvidor.netease_im_ui.databinding.DialogContactAtSelectorBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class AitContactSelectorDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = ResourceIds.StyleIds.BottomSheetDialogTheme,
    val spaceId: String
) : BottomSheetDialog(context, themeResId) {

    /**
     * Inflated without a parent, so the root only gets its full-size layout params when
     * setContentView is called in init.
     */
    private val binding = DialogContactAtSelectorBinding.inflate(
        LayoutInflater.from(this.context),
        null, false
    )
    /**
     * Last page number requested; it is raised before each request, so the first request asks for
     * page 1.
     */
    private var page = 0
    /**
     * True while the last page came back full; append requests stop once it is false.
     */
    private var hasMore = false
    /**
     * Null means the query is not filtered by name.
     */
    private var keyword: String? = null
    private lateinit var linearLayoutManager: LinearLayoutManager

    var listener: SelectionListener? = null

    /** The members found, each tapped to mention them (the sheet then closes). */
    private val memberAdapter = im.adapter.TeamMemberAdapter(mutableListOf()) { member ->
        if (member != null) {
            listener?.onMemberSelected(member)
            dismiss()
        }
    }

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The sheet first shows at 70% of the screen height, e.g. 2000 px tall gives a peek of
        // 1400 px; with fit-to-contents off it can still be dragged to full height.
        behavior.peekHeight = (context.resources.displayMetrics.heightPixels * 0.7).toInt()
        behavior.isFitToContents = false
        setContentView(
            binding.root,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        setCanceledOnTouchOutside(true)
        setupViews()
        hasMore = true
    }

    private fun setupViews() {
        linearLayoutManager = LinearLayoutManager(context)
        binding.contactList.layoutManager = linearLayoutManager
        // The search box row (its watcher reports the keyword) comes first, above the members.
        binding.contactList.adapter = ConcatAdapter(SearchAdapter {
            onKeywordChanged(it)
        }, memberAdapter)

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            // Reacts only when the sheet starts settling and more pages remain.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    if (hasMore) {
                        val lastVisibleItemPosition =
                            linearLayoutManager.findLastVisibleItemPosition()
                    }
                }
            }
        })

        keyword = null
        // Initial load: the first unfiltered page.
        this.queryMembers(spaceId, false)
    }

    private fun onKeywordChanged(it: Editable?) {
        // Empty or cleared text clears the keyword, so all the members are listed again.
        if (it == null || it.isEmpty()) {
            keyword = null
            queryMembers(spaceId, false)
            return
        }
        keyword = it.toString()
        queryMembers(spaceId, false)
    }

    open class SelectionListener {

        open fun onMemberSelected(member: SpaceMember?) {

        }

        open fun onDismissed() {

        }
    }

    /**
     * Replaces the whole list; null clears it, as the error path does for a failed first page.
     */
    fun onMembersUpdated(list: List<SpaceMember>?) {
        memberAdapter.members.clear()
        memberAdapter.members.addAll(list.orEmpty())
        memberAdapter.notifyDataSetChanged()

    }

    /**
     * Notifies only the new range, e.g. 50 shown plus 30 loaded inserts 30 items at position 50.
     */
    fun onMembersLoaded(data: List<SpaceMember>) {
        val start = memberAdapter.members.size
        memberAdapter.members.addAll(data)
        memberAdapter.notifyItemRangeInserted(start, data.size)

    }

    /**
     * A null or empty spaceId makes no request. append=false restarts at page 1, and an append
     * request with no pages left returns at once.
     */
    fun queryMembers(spaceId: String?, append: Boolean) {
        if (spaceId == null || spaceId.isEmpty()) {
            return
        }
        if (!append) {
            page = 0
            hasMore = true
        }
        if (append && !hasMore) {
            return
        }
        flow<Pair<Boolean, List<SpaceMember>?>> {
            // This runs on the IO dispatcher because of flowOn, so page and hasMore are written
            // off the main thread.
            this@AitContactSelectorDialog.page++
            val response = ApiManager.recordApi?.querySpaceMembers(
                spaceId,
                this@AitContactSelectorDialog.keyword,
                this@AitContactSelectorDialog.page,
                50
            )
            val members = response?.data?.members
            val size = members?.size ?: 0
            // Counted before the current user is filtered out, so 50 returned and 49 shown still
            // counts as full; a null response counts as 0 and ends paging.
            this@AitContactSelectorDialog.hasMore = size >= 50
            emit(append to members?.filter { member ->
                member.userId != AppConfig.currentUserId
            })
        }.flowOn(Dispatchers.IO).catch {
            // The failed page is not counted, so the next request asks for it again.
            this@AitContactSelectorDialog.page--
            if (!append) onMembersUpdated(null)
        }.onStart {

        }.onEach { (append, members) ->
            // A further page is appended; a first page replaces the list.
            if (append) onMembersLoaded(members.orEmpty()) else onMembersUpdated(members)
        }.launchIn(lifecycleScope)
    }

}
