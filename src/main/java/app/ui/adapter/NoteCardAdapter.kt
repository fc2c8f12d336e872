/*
 * Displays a list of NoteData as cards, diffing updates through ListAdapter with
 * NoteData.diffCallback. Each holder's views get click listeners once, at creation. Each click
 * looks up the holder's current position and item, then sends a NoteAction to onEvent. Card
 * animations pause while the list is dragged or settling, when the observed lifecycle pauses, and
 * when a view detaches. They resume on scroll idle, lifecycle resume and reattach, and are reset
 * on recycle. The stored RecyclerView reference exists only between attach and detach, so the
 * pause and resume helpers do nothing outside that window.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melrinix.model.data.NoteCardFollowStatusPayload
import com.melrinix.model.data.NoteData
import com.melrinix.ui.databinding.LayoutNoteCardItemBinding

class NoteCardAdapter(
    private val onEvent: (NoteAction) -> Unit
) : ListAdapter<NoteData, NoteCardViewHolder>(NoteData.diffCallback()) {

    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView; while null,
     * pauseVisibleHolders and resumeVisibleHolders return without touching any holder.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Added on attach and removed on detach. It pauses visible cards as soon as a drag or fling
     * starts and resumes them only when scrolling returns to idle.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> forEachVisibleHolder(rv) { it.resumeAnimations() }
                RecyclerView.SCROLL_STATE_DRAGGING,
                RecyclerView.SCROLL_STATE_SETTLING -> forEachVisibleHolder(rv) { it.pauseAnimations() }
            }
        }
    }

    fun pauseVisibleHolders() {
        val rv = recyclerView ?: return
        forEachVisibleHolder(rv) { it.pauseAnimations() }
    }

    fun resumeVisibleHolders() {
        val rv = recyclerView ?: return
        forEachVisibleHolder(rv) { it.resumeAnimations() }
    }

    /**
     * Maps onPause and onResume of the given lifecycle to the pause and resume helpers; if the
     * adapter is not yet attached, those callbacks do nothing because recyclerView is null.
     */
    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) = pauseVisibleHolders()
            override fun onResume(owner: LifecycleOwner) = resumeVisibleHolders()
        })
    }

    /**
     * Visits only the views the layout manager currently holds as children, so off-screen cached
     * holders are not touched; returns at once if no layout manager is set.
     */
    private inline fun forEachVisibleHolder(
        view: RecyclerView,
        action: (NoteCardViewHolder) -> Unit
    ) {
        val lm = view.layoutManager ?: return
        for (i in 0 until lm.childCount) {
            val child = lm.getChildAt(i) ?: continue
            // The safe cast skips any child whose holder is not a NoteCardViewHolder.
            view.getChildViewHolder(child)?.let { (it as? NoteCardViewHolder)?.let(action) }
        }
    }

    /**
     * Full bind. The avatar callback sends AvatarAction with a copy of the current item whose
     * pubUserId is replaced by the userId passed in. The item is read at click time, not at bind
     * time.
     */
    override fun onBindViewHolder(holder: NoteCardViewHolder, position: Int) {
        holder.bind(
            data = getItem(position),
            onClickUser = { userId ->
                dispatchItemEvent(holder, this@NoteCardAdapter) { data, _ ->
                    NoteAction.AvatarAction(data.copy(pubUserId = userId))
                }
            }
        )
    }

    override fun onBindViewHolder(
        holder: NoteCardViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind; super forwards to the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // DiffUtil may merge several payloads into one list; each is applied in order, and
        // payloads matching no branch are ignored.
        for (payload in payloads) {
            when (payload) {
                PAYLOAD_ITEM_STATE -> {
                    // An Int payload equal to 12 rebinds only the likes views, passing 0 as the
                    // second argument.
                    holder.bindLikes(getItem(position), 0)
                }
                PAYLOAD_ITEM_DATA -> {
                    val currentItem = getItem(position)
                    holder.bindPublisherName(currentItem)
                }
                is AudioPlayPayload -> {
                    holder.setAudioPlaying(payload.isPlayingNow)
                }
                is NoteCardFollowStatusPayload -> {
                    val currentItem = getItem(position)
                    holder.bindFollowButton(currentItem, payload.isLoading)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteCardViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = LayoutNoteCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        val holder = NoteCardViewHolder(binding)

        // Listeners are set once per holder rather than on every bind. For example, if a holder
        // bound at position 3 moves to 4 after an insert, a click still dispatches with position
        // 4.
        binding.root.setOnClickListener { holder.onLikeClick() }
        // text5 has both a touch listener and a click listener; the touch listener receives events
        // first.
        binding.text5.setOnTouchListener(SpanClickListener.INSTANCE)
        binding.text5.setOnClickListener { holder.onLikeCountClick() }
        binding.icon6.setOnClickListener { holder.onMuteClick() }

        binding.avatar.setOnClickListener { holder.onOpenProfileClick() }

        binding.image2.setOnClickListener { holder.onVoteUpClick() }
        binding.image3.setOnClickListener { holder.onVoteDownClick() }
        binding.image4.setOnClickListener { holder.onVoteClearClick() }

        binding.icon3.setOnClickListener { holder.onReportClick() }
        binding.animation2.setOnClickListener { holder.onReportMenuClick() }
        binding.title.setOnClickListener { holder.onShareClick() }
        binding.animation3.setOnClickListener { holder.onBookmarkClick() }
        binding.divider4.setOnClickListener { holder.onDeleteClick() }

        binding.divider2.setOnClickListener { holder.onFollowClick() }
        binding.animation1.setOnClickListener { holder.onFollowAvatarClick() }
        binding.text2.setOnClickListener { holder.onFollowNameClick() }

        return holder
    }

    override fun onViewAttachedToWindow(holder: NoteCardViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Restarts animations when a card scrolls back into view, complementing the pause on
        // detach.
        holder.resumeAnimations()
    }

    override fun onViewDetachedFromWindow(holder: NoteCardViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.pauseAnimations()
    }

    override fun onViewRecycled(holder: NoteCardViewHolder) {
        super.onViewRecycled(holder)
        // Resets animation state before the holder is reused for another item.
        holder.resetAnimations()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        // Clears the reference only if it is the same instance, so detaching from a different
        // RecyclerView keeps the current one.
        if (this.recyclerView === recyclerView) this.recyclerView = null
    }

    companion object {

        /**
         * Payload values are compared by equality in the when of the three-argument
         * onBindViewHolder.
         */
        const val PAYLOAD_ITEM_STATE = 12
        const val PAYLOAD_ITEM_DATA = 14

        private fun dispatchItemEvent(
            holder: NoteCardViewHolder,
            adapter: NoteCardAdapter,
            builder: (NoteData, Int) -> NoteAction
        ) {
            // bindingAdapterPosition is negative (NO_POSITION) while the holder is pending removal
            // or not yet laid out, so clicks in that state are dropped instead of reading a wrong
            // item.
            val position = holder.bindingAdapterPosition
            if (position < 0) return
            val data = adapter.getItem(position)
            // builder receives the current item and its position, and its NoteAction goes straight
            // to the adapter's onEvent callback.
            adapter.onEvent.invoke(builder(data, position))
        }
    }

    // ---------- Click handlers ----------

    private fun NoteCardViewHolder.onLikeClick() {
        // The root view and text5 both dispatch ItemAction with the item and position.
        dispatchItemEvent(this, this@NoteCardAdapter) { data, position ->
            NoteAction.ItemAction(data, position)
        }
    }

    private fun NoteCardViewHolder.onLikeCountClick() {
        dispatchItemEvent(this, this@NoteCardAdapter) { data, position ->
            NoteAction.ItemAction(data, position)
        }
    }

    private fun NoteCardViewHolder.onBookmarkClick() {
        dispatchItemEvent(this, this@NoteCardAdapter) { data, position ->
            NoteAction.CollabAction(data, position)
        }
    }

    private fun NoteCardViewHolder.onDeleteClick() {
        // divider4 dispatches ToMessageAction with the item and position.
        dispatchItemEvent(this, this@NoteCardAdapter) { data, position ->
            NoteAction.ToMessageAction(data, position)
        }
    }

    private fun NoteCardViewHolder.onFollowClick() {
        // divider2, animation1 and text2 all dispatch AudioAction with the item and position.
        dispatchItemEvent(this, this@NoteCardAdapter) { data, position ->
            NoteAction.AudioAction(data, position)
        }
    }

    private fun NoteCardViewHolder.onFollowAvatarClick() {
        dispatchItemEvent(this, this@NoteCardAdapter) { data, position ->
            NoteAction.AudioAction(data, position)
        }
    }

    private fun NoteCardViewHolder.onFollowNameClick() {
        dispatchItemEvent(this, this@NoteCardAdapter) { data, position ->
            NoteAction.AudioAction(data, position)
        }
    }

    private fun NoteCardViewHolder.onMuteClick() {
        dispatchItemEvent(this, this@NoteCardAdapter) { data, position ->
            NoteAction.MoreAction(data, position)
        }
    }

    private fun NoteCardViewHolder.onOpenProfileClick() {
        // Sends AvatarAction with the unmodified item, unlike the onClickUser path in
        // onBindViewHolder, which overrides pubUserId.
        dispatchItemEvent(this, this@NoteCardAdapter) { data, _ ->
            NoteAction.AvatarAction(data)
        }
    }

    private fun NoteCardViewHolder.onVoteUpClick() {
        // image2, image3 and image4 send ImageAction with the fixed second argument 0, 1 and 2
        // respectively; position is not used.
        dispatchItemEvent(this, this@NoteCardAdapter) { data, _ ->
            NoteAction.ImageAction(data, 0)
        }
    }

    private fun NoteCardViewHolder.onVoteDownClick() {
        dispatchItemEvent(this, this@NoteCardAdapter) { data, _ ->
            NoteAction.ImageAction(data, 1)
        }
    }

    private fun NoteCardViewHolder.onVoteClearClick() {
        dispatchItemEvent(this, this@NoteCardAdapter) { data, _ ->
            NoteAction.ImageAction(data, 2)
        }
    }

    private fun NoteCardViewHolder.onReportClick() {
        // icon3 and animation2 both dispatch LikedAction with the item and position.
        dispatchItemEvent(this, this@NoteCardAdapter) { data, position ->
            NoteAction.LikedAction(data, position)
        }
    }

    private fun NoteCardViewHolder.onReportMenuClick() {
        dispatchItemEvent(this, this@NoteCardAdapter) { data, position ->
            NoteAction.LikedAction(data, position)
        }
    }

    private fun NoteCardViewHolder.onShareClick() {
        // title dispatches FollowAction with the item and position.
        dispatchItemEvent(this, this@NoteCardAdapter) { data, position ->
            NoteAction.FollowAction(data, position)
        }
    }
}
