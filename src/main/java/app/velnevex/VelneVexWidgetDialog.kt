/*
 * Shows a space's trashed items in a four-column grid and lets the user either move the selected
 * ones back or clear the whole list. onViewCreated builds the adapter, wires the footer to revert
 * and the title to clear, then queryList fills the grid from the record API. Clearing goes title
 * click, confirmation dialog, showLoading, then clear, which calls the API and, only on success,
 * tells Unity to empty its trash bin. Reverting and closing are sent to Unity's PoseManager as
 * commands, and onDestroy always sends CloseTrashBin. mBinding and mAdapter are lateinit, so every
 * handler depends on onCreateView and onViewCreated having run first.
 */
package app.velnevex

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiManager
import app.media.JsonConfig
import app.push2.showFragmentToast
import app.unity.bridge.UnityBridge
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrinix.map.databinding.DialogVelneVexWidgetBinding
import com.melrinix.model.data.VelneVexWidget
import com.melrinix.model.data.VelneVexWidgetBody
import com.melrinix.model.unity.UnityTrashRevertPose
import dialogs.TipDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import adapter2.VelneVexWidgetAdapter

/**
 * spaceId keys both API calls, while current and max are used only as text in the capacity
 * subtitle.
 */
@Deprecated("废弃跳转垃圾回收")
class VelneVexWidgetDialog(
    private val spaceId:String,
    private val current:String,
    private val max:String) : BottomSheetDialogFragment() {
    //adapter
    private lateinit var mAdapter: VelneVexWidgetAdapter
    //view binding
    private lateinit var mBinding: DialogVelneVexWidgetBinding

    /**
     * 执行删除操作
     */
    private fun clear(){
        // Each failure branch puts back the title text that showLoading blanked and hides the
        // spinner, so the user can tap clear again.
        lifecycleScope.launch {
            try {
                //请求
                val api = ApiManager.instance.recordApi
                // The request carries the poseId of every item in the adapter's current list, not
                // only the selected ones. A null recordApi gives a null response, which the next
                // check treats as a failure.
                val resp = api?.clearVelneVexWidgets(
                    VelneVexWidgetBody(
                        spaceId = spaceId,
                        poseIds = mAdapter.currentList.map { it.poseId!! }
                    )
                )
                if(resp == null || resp.isSuccess == false){
                    launch(Dispatchers.Main) {
                        showFragmentToast(this@VelneVexWidgetDialog, resp?.message ?: "网络错误")
                        mBinding.titleText.text = "清除"
                        mBinding.pbLoading.visibility = View.GONE
                    }
                    return@launch
                }
                //删除全部
                UnityBridge.sendCommand("PoseManager","EmptyTrashBin","")
                //回到主线程
                launch(Dispatchers.Main) {
                    // Unity empties its trash only after the server reports success, and the empty
                    // state is shown just before the dialog closes.
                    showFragmentToast(this@VelneVexWidgetDialog, "删除成功")
                    mBinding.rvLayoutAvatar.visibility = View.GONE
                    mBinding.tvLayoutEmpty.visibility = View.VISIBLE
                    mBinding.titleText.text = "清除"
                    mBinding.pbLoading.visibility = View.GONE
                    dismiss()
                }
            }catch (e:Exception){
                // Any exception from the request gets the same recovery as a failed response.
                launch(Dispatchers.Main) {
                    showFragmentToast(this@VelneVexWidgetDialog, "网络错误")
                    mBinding.titleText.text = "清除"
                    mBinding.pbLoading.visibility = View.GONE
                }

            }

        }
    }
    /**
     * 更新标题
     */
    private fun updateTitle(widget: VelneVexWidget){
        // The label is built from the adapter's selection size: 3 selected gives 移回空间(3) with the
        // footer enabled, and 0 gives 移回空间 with the footer disabled.
        val selectedCount = mAdapter.selectedWidgets.size
        if(selectedCount > 0){
            mBinding.footerText.isEnabled = true
            mBinding.countText.text = String.format("移回空间(%s)",selectedCount)
        }else{
            mBinding.footerText.isEnabled = false
            mBinding.countText.text = "移回空间"
        }
    }
    /**
     * 回滚点击
     */
    private fun onRevertClick(view: View){
        lifecycleScope.launch {
            //Unity回滚道具
            val pose = UnityTrashRevertPose(mAdapter.selectedWidgets.map { it.value.userId!! })
            val json = JsonConfig.instance.json.encodeToString(UnityTrashRevertPose.serializer(),pose)
            UnityBridge.sendCommand("PoseManager","RevertPosesToSpace",json)
        }
        // The dialog closes without waiting for any reply from Unity.
        dismiss()
    }
    /**
     * 执行点击事件
     */
    private fun onClearClick(view: View){
        //显示清除dialog
        val dialog = TipDialog(
            title = "提示",
            message = "清空后，好友数据无法查看，\n 仅支持在留言板内查看。",
            onConfirmClick = ::showLoading,
            onCancelClick = ::emptyAction
        )
        // Confirming runs showLoading, which starts the clear, and cancelling does nothing. The
        // child fragment manager scopes the prompt to this dialog.
        dialog.show(childFragmentManager,"TipDialog")
    }
    /**
     * 显示loading
     */
    private fun showLoading(){
        // The title doubles as the clear button, so blanking it while the spinner shows leaves
        // nothing to tap until clear restores it.
        mBinding.titleText.text = ""
        mBinding.pbLoading.visibility = View.VISIBLE
        //执行删除操作
        clear()
    }
    /**
     * 取消回调，无操作
     */
    private fun emptyAction(){

    }
    /**
     * 拉去数据
     */
    private fun queryList(){
        lifecycleScope.launch {
            try {
                val api = ApiManager.instance.recordApi
                val resp = api?.queryVelneVexWidgets(spaceId)
                // A failed request and a successful but empty or missing list both end in the same
                // empty state.
                if(resp == null || resp.isSuccess == false || resp.data?.velneVexWidgets.isNullOrEmpty()){
                    launch(Dispatchers.Main) {
                        //显示空数据
                        mBinding.rvLayoutAvatar.visibility = View.GONE
                        mBinding.tvLayoutEmpty.visibility = View.VISIBLE
                    }
                    return@launch
                }
                //回到主线程
                launch(Dispatchers.Main) {
                    mAdapter.submitList(resp.data?.velneVexWidgets)
                    mBinding.rvLayoutAvatar.visibility = View.VISIBLE
                    mBinding.tvLayoutEmpty.visibility = View.GONE
                }
            }catch (e:Exception){

            }
        }
    }

    /**
     * Width is 90% of the screen, for example 1080 px becomes 972 px, centered on a transparent
     * background, and touching outside cancels.
     */
    fun initWindow() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val dm = resources.displayMetrics
        window?.attributes?.width = (dm.widthPixels * 0.9).toInt()
        window?.attributes?.gravity = Gravity.CENTER
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogVelneVexWidgetBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onDestroy() {
        // The command runs on a standalone Main scope rather than this fragment's lifecycle scope.
        CoroutineScope(Dispatchers.Main).launch {
            //退出回收站
            UnityBridge.sendCommand("PoseManager","CloseTrashBin","")
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The subtitle reads, for example, 当前容量: 3/20 for current 3 and max 20. The adapter must
        // exist before queryList runs, because the results are submitted into it.
        super.onViewCreated(view, savedInstanceState)
        //设置当前空间
        mBinding.subtitleText.text = String.format("当前容量: %s/%s",current,max)
        //设置adapter
        mAdapter = VelneVexWidgetAdapter(::updateTitle)
        mBinding.rvLayoutAvatar.layoutManager = GridLayoutManager(requireActivity(),4)
        mBinding.rvLayoutAvatar.adapter = mAdapter
        mBinding.footerText.setOnClickListener(::onRevertClick)
        mBinding.titleText.setOnClickListener(::onClearClick)
        //拉去数据
        queryList()
    }
}
