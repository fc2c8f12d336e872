/*
 * Shows a dialog that lists players with a non-blank userId, narrowed by a search key when one is
 * set, and turns taps on rows into calls to the caller's callbacks. The view binding is inflated
 * lazily by reflection. The adapter is built during the first list render in onViewCreated. Every
 * tap, child tap or long press converts the row's PlayersData into a RoomMember, hands it to the
 * matching callback and then dismisses the dialog.
 */
package app.voicecall.ixletec

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.gift.display.Logger
import app.list.BaseHideBarDialog
import app.media.InputFilters
import app.push2.HiddenBarType
import com.chad.library.adapter.base.BaseQuickAdapter
import app.lantaren.adapter.PlayerListAdapter
import com.melrinix.model.data.PlayersData
import com.melrinix.model.data.RoomMember
import com.melrinix.voicecall.R
import com.melrinix.voicecall.databinding.FragmentLantaRenIxleTecRankAllBinding
import java.lang.reflect.Proxy

class LantaRenIxleTecRankAllFragment(
    private val data: List<PlayersData>,
    private val canManage: Boolean,
    val roomId: String,
    var source: String,
    private val onItemClick: (RoomMember) -> Unit = {},
    private val onKickUser: (RoomMember) -> Unit = {},
    private val onUserAdmin: (RoomMember) -> Unit = {},
    private val onAitUser: (RoomMember) -> Unit = {}
) : BaseHideBarDialog() {
    lateinit var linearLayoutManager: LinearLayoutManager
    private val binding by lazy {
        // Calls the generated static inflate(LayoutInflater) with a null receiver and raises an
        // InflateException if the result is not the expected binding type. Because it is lazy,
        // this runs at the first binding access, which comes from onCreateView.
        val inflated = FragmentLantaRenIxleTecRankAllBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        if (inflated !is FragmentLantaRenIxleTecRankAllBinding) {
            throw InflateException("Cant inflate ViewBinding " + FragmentLantaRenIxleTecRankAllBinding::class.java.name)
        }
        inflated
    }
    // Built on first use inside the first renderList call, so it takes the canManage and source
    // values current at that moment. Later changes to source do not reach it.
    private val adapter by lazy { createAdapter() }

    override fun binding(): ViewBinding = binding
    override fun fragmentStyle(): Float = 0.6f
    override fun hiedBar(): HiddenBarType = HiddenBarType.NAVIGATION
    private var searchKey: String = ""

    // Callbacks that are not overridden go to a no-op proxy.
    private val textWatcher = object : TextWatcher by (Proxy.newProxyInstance(
        TextWatcher::class.java.classLoader,
        arrayOf(TextWatcher::class.java),
        InputFilters.noOpHandler
    ) as TextWatcher) {
        override fun afterTextChanged(s: Editable?) {
            searchKey = s?.toString() ?: ""
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            searchKey = s?.toString() ?: ""
            Logger.error(
                "LantaRenIxleTecRankAllFragment",
                "searchKey=$searchKey"
            )
            renderList(data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rankList.layoutManager = linearLayoutManager
        // This local source shadows the source property. Only the property is passed to the
        // adapter.
        val source = data.filter { !it.userId.isNullOrBlank() }
        renderList(source)
        adapter.setOnItemClickListener { recyclerView, view, pos ->
            handleItemClick(recyclerView, view, pos)
        }
        adapter.addChildClickViewIds(
            R.id.iv_kick_user,
            R.id.iv_admin
        )
        adapter.setOnItemChildClickListener { recyclerView, view, pos ->
            handleChildClick(recyclerView, view, pos)
        }
        adapter.addChildLongClickViewIds(R.id.iv_ait_user)
        adapter.setOnItemChildLongClickListener { recyclerView, view, pos ->
            handleChildLongClick(recyclerView, view, pos)
        }
    }

    private fun createAdapter(): PlayerListAdapter {
        return PlayerListAdapter(canManage, source)
    }

    // Reads the row from the adapter's current, possibly search-filtered list, so the position
    // matches what is on screen rather than an index into data. The dialog is dismissed even when
    // the callback is skipped.
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val player = adapter.data[position] as PlayersData
        if (!player.userId.isNullOrBlank()) {
            onItemClick(toRoomMember(player))
        }
        dismiss()
    }

    // Only the kick and admin views are registered for child clicks. Any other id matches no
    // branch and calls no callback, but the dialog still closes.
    private fun handleChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val player = adapter.data[position] as PlayersData
        if (!player.userId.isNullOrBlank()) {
            when (view.id) {
                R.id.iv_kick_user -> onKickUser(toRoomMember(player))
                R.id.iv_admin -> onUserAdmin(toRoomMember(player))
            }
        }
        dismiss()
    }

    // Returning true marks the long press as consumed.
    private fun handleChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val player = adapter.data[position] as PlayersData
        if (!player.userId.isNullOrBlank() && view.id == R.id.iv_ait_user) {
            onAitUser(toRoomMember(player))
        }
        dismiss()
        return true
    }

    // Keeps the rows that have a non-blank userId. When the key is not blank, it further keeps
    // rows whose nickname or userId contains the key, ignoring case. Example: for Dana with id 7,
    // Bob with id an12 and a player whose userId is null, the key AN keeps Dana and Bob.
    private fun renderList(source: List<PlayersData>) {
        val sourceFiltered = source.filter { !it.userId.isNullOrBlank() }
        val list = if (searchKey.isBlank()) {
            sourceFiltered
        } else {
            sourceFiltered.filter {
                it.nickname?.contains(searchKey, ignoreCase = true) == true ||
                        it.userId?.contains(searchKey, ignoreCase = true) == true
            }
        }

        Logger.error(
            "LantaRenIxleTecRankAllFragment",
            "renderList source=${source.size}, filtered=${list.size}, key=$searchKey"
        )
        // On every render the adapter gets a fresh copy of the list and is reattached to the
        // RecyclerView.
        adapter.setList(list.toList())
        binding.rankList.adapter = adapter
    }

    // Only userId, nickname and avatar come from the player. The remaining fields are fixed at
    // null, and joinTime is fixed at 0.
    private fun toRoomMember(player: PlayersData): RoomMember {
        val userId = player.userId
        val nickname = player.nickname
        val avatar = player.avatar
        return RoomMember(
            userId,
            nickname,
            avatar,
            frame = null,
            micIndex = null,
            joinTime = 0L,
            role = null,
            extra = null
        )
    }
}
