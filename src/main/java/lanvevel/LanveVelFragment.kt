/*
 * Lists friends to forward messages to, either one friend per tap or several at once after
 * switching to multiple selection. onViewCreated reads the route arguments, wires the buttons and
 * adapter, then loads and collects friend results while the view is at least started. Each
 * successful result refills the adapter's list. Selection lives on the IMFriend objects in that
 * list, and both the single tap and the forward button end in showForwardDialog.
 */
package lanvevel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import im.adapter.LanveVelAdapter
import app.message.BaseBindingFragment
import com.melrinix.model.im.IMFriend
import com.melrinix.model.route.IMLanveVel
import com.garvidor.netease_im_ui.databinding.FragmentLanveVelBinding
import kotlinx.coroutines.launch
import app.media.Logger
import app.push2.Result
import kotlin.reflect.KClass

/**
 * 好友转发
 */
class LanveVelFragment
    : BaseBindingFragment<FragmentLanveVelBinding, EventEmitter>(
    FragmentLanveVelBinding::inflate,
    EventEmitter::class) {
    
    /** 好友列表适配器 */
    private lateinit var mAdapter: LanveVelAdapter
    
    /** 是否为多选模式 */
    private var multipleMode = false
    
    // Set in onViewCreated, so a call to showForwardDialog before then throws an uninitialized
    // property error.
    private lateinit var mMessageListUUid: List<String>
    
    private lateinit var mMessageFirstContext: String
    
    // Kept so a newly shown dialog can replace the current one and so onDestroy can dismiss it.
    private var forwardDialog: ForwardDialog? = null
    
    override fun onDestroy() {
        super.onDestroy()
        forwardDialog?.dismiss()
        forwardDialog = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = args(IMLanveVel::class)
        mMessageListUUid = params.list
        mMessageFirstContext = params.messageFirstContext
        
        binding.firstIcon.setOnClickListener { onCancelClick(it) }
        binding.ivForwardMultiple.setOnClickListener { onMultipleClick(it) }
        binding.tvForwardComplete.setOnClickListener { onForwardClick(params, it) }
        
        mAdapter = LanveVelAdapter(mutableListOf()) { data, position ->
            onItemClick(params, data, position)
        }
        binding.friendList.also {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.adapter = mAdapter
            it.setHasFixedSize(true)
        }
        
        // 状态流
        viewLifecycleOwner.lifecycleScope.launch {
            // Both child coroutines are cancelled when the view drops below STARTED and relaunched
            // on return, so loadFriends runs again on every restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.loadFriends() }
                launch { viewModel.friendResults().collect { handleResult(it) } }
            }
        }
    }
    
    /**
     * 取消点击
     * @param view 取消按钮的View
     */
    private fun onCancelClick(view: View) {
        close()
    }
    
    /**
     * 多选点击
     * @param view 多选按钮的View
     */
    private fun onMultipleClick(view: View) {
        multipleMode = true
        // The copied list holds the adapter's own IMFriend objects, so setting isShow here changes
        // the adapter's items.
        val list = mAdapter.getFriends().toMutableList()
        list.forEach { friend ->
            friend.isShow = multipleMode
        }
        mAdapter.notifyItemRangeChanged(0, list.size, 12)
        binding.ivForwardMultiple.visibility = View.GONE
        binding.tvForwardComplete.visibility = View.VISIBLE
    }
    
    /**
     * 多选好友后的转发点击
     * @param params IMLanveVel 对象
     * @param view 转发按钮的view
     */
    private fun onForwardClick(params: IMLanveVel, view: View) {
        val friends = arrayListOf<IMFriend>()
        mAdapter.getFriends().forEach { friend ->
            if (friend.isChecked) {
                friends.add(friend)
            }
        }
        // When nothing is checked, no dialog opens, because showForwardDialog ignores empty lists.
        showForwardDialog(friends, params.targetConversionName)
    }
    
    /**
     * 列表中某一项的点击事件
     * @param params IMLanveVel 对象
     * @param data 点击此项的数据
     * @param position 点击此项的下标
     */
    private fun onItemClick(params: IMLanveVel, data: IMFriend, position: Int) {
        Logger.println(message = "点击了 -> $data")
        if (multipleMode) {
            // Looks the item up by position in the adapter's list and flips its own flag rather
            // than a flag on the data argument.
            mAdapter.getFriends()[position].isChecked = !mAdapter.getFriends()[position].isChecked
            mAdapter.notifyItemChanged(position, 12)
            // The forward button stays enabled only while at least one friend is checked.
            binding.tvForwardComplete.isEnabled = mAdapter.getFriends().any { it.isChecked }
        } else {
            showForwardDialog(listOf(data), params.targetConversionName)
        }
    }
    
    /**
     * 处理 [EventEmitter.friendResults] 数据流返回结果
     * @param result 结果
     */
    private fun handleResult(result: Result<List<IMFriend>>) {
        when (result) {
            is Result.Success -> {
                // A reload keeps the multiple mode and the friends already checked.
                val checked = mAdapter.getFriends().filter { it.isChecked }.map { it.userId }
                result.data.forEach { it.isShow = multipleMode; it.isChecked = it.userId in checked }
                // The adapter's list is replaced in place so that the adapter reads the new items.
                // The whole range is then refreshed.
                mAdapter.getFriends().clear()
                mAdapter.getFriends().addAll(result.data)
                mAdapter.notifyDataSetChanged()
            }

            is Result.Loading -> Unit
            is Result.Error -> {}
        }
    }
    
    /**
     * 显示确认转发弹窗
     * @param list 选择发送的好友列表
     * @param conversionName 目标会话名称
     */
    fun showForwardDialog(list: List<IMFriend>?, conversionName: String?) {
        if (!list.isNullOrEmpty()) {
            // An already added dialog is dismissed first, so at most one forward dialog is shown
            // at a time.
            if (forwardDialog?.isAdded == true) {
                forwardDialog?.dismiss()
            }
            forwardDialog = ForwardDialog(list, mMessageListUUid, mMessageFirstContext, conversionName)
                .also { it.show(childFragmentManager, "LanveVelDialog") }
        }
    }

    /** The route's arguments, under the name this screen gives them. */
    private fun <T : Any> args(routeClass: KClass<T>): T = getRoute2(routeClass)

    /** Leaves the forward screen. */
    private fun close() = popBackStack()
}
