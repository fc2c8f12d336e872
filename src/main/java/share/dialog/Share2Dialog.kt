/*
 * Shows a bottom sheet that shares a ShareData link to QQ or WeChat through
 * ThirdPartyLoginManager, or to friends picked in one of two ShareFriendListFragment pages. The
 * caller supplies ShareData, an extra value and a ShareType. The extra value and the type go to
 * both pages, while the two share buttons read only ShareData and close the sheet after handing it
 * off. onViewCreated sizes the window and wires the buttons and the ViewPager2. updateTabStyle
 * keeps the two tab labels and the indicator matched to the selected page, whether the page
 * changes by swipe or by tab tap.
 */
package share.dialog

import app.ui.adapter.FragmentAdapter
import app.ui.adapter.ShareType
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.auth.AppResources
import app.auth.ThirdPartyLoginManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrinix.model.data.ShareData
import com.garvidor.share.databinding.DialogShareBottom2Binding
import app.share.friendlist.ShareFriendListFragment
import app.push2.Resources2
import app.push2.showFragmentToastRes

/**
 * T is never inspected here; extra is only passed unchanged to the friend-list pages.
 */
class Share2Dialog<T> : BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView, so reading it earlier throws because it is lateinit.
     */
    lateinit var mBinding: DialogShareBottom2Binding
    val shareData: ShareData
    val extra: T?
    val type: ShareType

    constructor(shareData: ShareData, extra: T?, type: ShareType) {
        this.shareData = shareData
        this.extra = extra
        this.type = type
    }

    // The fragment manager re-creates the sheet through the no-argument constructor after a
    // restore. The caller's extra (a note, a user, a room or a web page) can't be kept, so the
    // re-created sheet closes (onCreate) rather than share nothing.
    constructor() : this(ShareData(null, null, null, null), null, ShareType.UserInfoCard)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which happens after onCreate, so the style
        // is set here.
        this.setStyle(DialogFragment.STYLE_NORMAL, AppResources.StyleRes.BottomSheetDialogStyle)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogShareBottom2Binding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 移除dialog默认的样式
        val window: Window? = this.dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置弹窗的宽度
        val displayMetrics = resources.displayMetrics
        // The window spans the full screen in pixels, and the sheet opens at 70% of the screen
        // height. For example, a 2400 px screen gives a 1680 px peek height.
        window?.attributes?.width = displayMetrics.widthPixels
        // 设置弹窗的高度
        window?.attributes?.height = displayMetrics.heightPixels
        // 键盘弹出时不调整弹窗
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        (this.dialog as BottomSheetDialog).behavior.peekHeight = (displayMetrics.heightPixels * 0.7).toInt()

        // 适配沉浸式状态栏
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top padding stays 0, while the sides and bottom take the system bar sizes so content
            // clears the navigation bar. The insets are returned unconsumed so child views still
            // receive them.
            v.setPadding(systemInsets.left, 0, systemInsets.right, systemInsets.bottom)
            insets
        }

        // 分享的客户端
        mBinding.btnShareQq.setOnClickListener(::shareToQq)
        mBinding.btnShareWechat.setOnClickListener(::shareToWechat)

        // 设置ViewPager
        val fragments = listOf(
            ShareFriendListFragment.createFragment(2, extra, type) { trackQqTab() },
            ShareFriendListFragment.createFragment(1, extra, type) { trackWechatTab() }
        )
        // The pages live in childFragmentManager and are tied to this sheet's lifecycle, so they
        // are removed along with it.
        mBinding.viewPager.adapter = FragmentAdapter(fragments, childFragmentManager, lifecycle)
        //默认选中第一个
        mBinding.viewPager.setCurrentItem(0, false)
        // 预加载的页数
        mBinding.viewPager.offscreenPageLimit = 2
        // Swipes restyle the tabs through this callback. With offscreenPageLimit at 2, both pages
        // stay alive while hidden.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabStyle(position)
            }
        })
        // 启用状态保存功能，以便在配置改变（如屏幕旋转）时恢复当前页面位置
        mBinding.viewPager.isSaveEnabled = true
        // 点击标签切换页面
        mBinding.tabFirst.setOnClickListener(::selectFirstTab)
        mBinding.tabSecond.setOnClickListener(::selectSecondTab)
    }

    private fun shareToQq(view: View) {
        val resultListener = "share_qq_link"
        // link and title must be non-null, or !! throws before anything is shared. A null text
        // becomes an empty description, and the image is passed as it is. Only the listener key
        // differs from shareToWechat.
        val link = shareData.link!!
        val title = shareData.title!!
        val desc = shareData.text
        val thumb = shareData.image
        ThirdPartyLoginManager.getInstance().shareLink(this, resultListener, link, title, desc ?: "", thumb)
        // The sheet closes right after handing the link to shareLink.
        dismiss()
    }

    private fun shareToWechat(view: View) {
        val resultListener = "share_wechat_im_link"
        // Same precondition as shareToQq: link and title must both be set.
        val link = shareData.link!!
        val title = shareData.title!!
        val desc = shareData.text
        val thumb = shareData.image
        ThirdPartyLoginManager.getInstance().shareLink(this, resultListener, link, title, desc ?: "", thumb)
        dismiss()
    }

    private fun trackQqTab() {
        // Both tab callbacks show the same share_friend_toast string, so nothing here tells the
        // two pages apart.
        showFragmentToastRes(this, AppResources.StringRes.share_friend_toast)
    }

    private fun trackWechatTab() {
        showFragmentToastRes(this, AppResources.StringRes.share_friend_toast)
    }

    private fun selectFirstTab(view: View) {
        // The tab is restyled directly, so the style does not depend on onPageSelected firing, for
        // example when the tab already shown is tapped.
        updateTabStyle(0)
        mBinding.viewPager.currentItem = 0
    }

    private fun selectSecondTab(view: View) {
        // Mirror of selectFirstTab for page 1.
        updateTabStyle(1)
        mBinding.viewPager.currentItem = 1
    }

    // 选中的标签高亮，并把指示器移到该标签下
    private fun updateTabStyle(index: Int) {
        // Indices other than 0 and 1 change nothing. Both labels stay at 16 sp, so only colour
        // marks the selection. The indicator's start, end and bottom are constrained to the chosen
        // tab, which centres it under that tab's bottom edge, and reassigning layoutParams applies
        // the change.
        val layoutParams = mBinding.indicator.layoutParams
        val constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
        when (index) {
            0 -> {
                mBinding.tabFirst.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_selected, null))
                mBinding.tabFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                mBinding.tabSecond.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_unselected, null))
                mBinding.tabSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                constraintLayoutParams.startToStart = mBinding.tabFirst.id
                constraintLayoutParams.endToEnd = mBinding.tabFirst.id
                constraintLayoutParams.bottomToBottom = mBinding.tabFirst.id
                mBinding.indicator.layoutParams = constraintLayoutParams
            }

            1 -> {
                mBinding.tabFirst.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_unselected, null))
                mBinding.tabFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                mBinding.tabSecond.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_selected, null))
                mBinding.tabSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                constraintLayoutParams.startToStart = mBinding.tabSecond.id
                constraintLayoutParams.endToEnd = mBinding.tabSecond.id
                constraintLayoutParams.bottomToBottom = mBinding.tabSecond.id
                mBinding.indicator.layoutParams = constraintLayoutParams
            }
        }
    }
}
