/*
 * Shows a full-screen dialog that lists the users blocked in one room and lets the viewer unblock
 * them. When the view is created, it sets up the RecyclerView with an empty list and asks the view
 * model for the room blacklist. The result goes to onBlackListLoaded, which fills the adapter and
 * shows linearContainer whenever there is nothing to list. Tapping an item child sends an unblock
 * request for that user; its callback removes the row, shows a toast and fetches the list again.
 * The room id is kept in the fragment arguments, so every access reads it from there.
 */
package app.mivalia

import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.list.BaseHideBarDialog
import app.push2.HiddenBarType
import app.push2.showFragmentToast
import app.res2.AppResources
import com.melrinix.model.data.RoomBlack
import com.melrinix.model.data.LantaRenUserInfo
import com.melrinix.voicecall.databinding.FragmentLantaRenBlackBinding
import lantaren.LantaRenViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

class LantaRenBlackFragment(roomId: String) : BaseHideBarDialog() {
    // The fragment manager re-creates the dialog through the no-argument constructor; the room id
    // is kept in the arguments, where the re-created dialog finds it again.
    constructor() : this("")
    init { arguments = bundleOf("roomId" to roomId) }
    /**
     * The init block always puts the key into the arguments, so requireArguments does not throw
     * here; the "" default covers a missing key.
     */
    val roomId: String get() = requireArguments().getString("roomId", "")
    private var selectedUserId = ""
    val binding by lazy {
        // Inflates the binding through its generated static inflate(LayoutInflater) method
        val inflated = FragmentLantaRenBlackBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        // A result of any other type ends inflation with an InflateException instead of a cast
        // failure further on.
        if (inflated !is FragmentLantaRenBlackBinding) {
            throw InflateException("Cant inflate ViewBinding " + FragmentLantaRenBlackBinding::class.java.name)
        }
        inflated
    }
    val adapter by lazy { LantaRenUserAdapter() }

    private val viewModel by lazy { LantaRenViewModel() }

    /**
     * The base class and onCreateView get the same lazily built binding, so both work on one view
     * tree.
     */
    override fun binding(): ViewBinding {
        return binding
    }

    override fun fragmentStyle(): Float = 1.0f

    override fun hiedBar(): HiddenBarType {
        return HiddenBarType.NORMAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, AppResources.style.dialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.messageList.layoutManager = linearLayoutManager
        // The adapter starts with no rows; rows arrive only through the loadBlackList callback.
        adapter.setList(ArrayList())
        binding.messageList.adapter = adapter
        loadBlackList()

        adapter.setEmptyView(AppResources.layout.emptyPlaceholder)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemRemoveClick(adapter, view, position)
        }
        binding.backgroundImage.setOnClickListener {
            onCloseClick(it)
        }
    }

    /**
     * The cases run as follows. On success with three blocked users, the container is hidden and
     * the three rows are shown. On success with an empty list or a null RoomBlack, only the
     * container is made visible. On failure, the list is cleared, the container is shown and the
     * reason is shown as a toast.
     */
    private fun onBlackListLoaded(success: Boolean, reason: String?, black: RoomBlack?) {
        if (success) {
            selectedUserId = black?.userId ?: ""
            if (black != null) {
                if (black.blackUsers.size > 0) {
                    binding.linearContainer.visibility = View.GONE
                    adapter.setList(black.blackUsers)
                } else binding.linearContainer.visibility = View.VISIBLE
            } else binding.linearContainer.visibility = View.VISIBLE
        } else {
            adapter.setList(ArrayList())
            binding.linearContainer.visibility = View.VISIBLE
            showFragmentToast(this@LantaRenBlackFragment, reason)
        }
    }

    private fun onItemRemoveClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items are assumed to be LantaRenUserInfo; the position is the one clicked, not
        // re-resolved when the callback runs.
        val data = adapter.data[position] as LantaRenUserInfo
        // Passing false asks the view model to lift the block on this user in the room held in the
        // arguments.
        viewModel.blacklistUser(roomId, data.userId, false) { success, reason ->
            onUnblockResult(adapter, position, success, reason)
        }
    }

    private fun onUnblockResult(adapter: BaseQuickAdapter<*, *>, position: Int, success: Boolean, reason: String?) {
        // The row is removed whatever the outcome. The toast then reports success or failure, and
        // the list is fetched again.
        adapter.removeAt(position)
        if (success) {
            showFragmentToast(this@LantaRenBlackFragment, "解除成功~")
        } else {
            showFragmentToast(this@LantaRenBlackFragment, "解除失败~")
        }
        loadBlackList()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun loadBlackList() {
        viewModel.fetchRoomBlacklist { s, r, l ->
            onBlackListLoaded(s, r, l)
        }
    }

    /**
     * This returns true only if the fragment is added, not hidden and not being removed, and it
     * has a dialog with a window that is showing.
     */
    fun isDialogShowing(): Boolean {
        if (!isAdded || isHidden || isRemoving) {
            return false
        }
        if (dialog != null && dialog?.window != null) {
            dialog?.run {
                return isShowing
            }
        }
        return false
    }
}
