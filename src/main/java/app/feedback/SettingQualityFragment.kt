/*
 * Lets the user pick one of three quality levels (0, 1 or 2) and keeps the choice in MMKV under
 * app_unity_quality. When the view is created, the stored level, defaulting to 1, only updates the
 * option images. A tap redraws the images through setQuality, then saveQuality sends the level to
 * Unity through UnityBridge and writes it to storage. Back navigation pops the NavController found
 * in the host activity.
 */
package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.auth.AppResources
import app.list.BaseDialogFragment
import app.media.MmkvManager
import app.push2.Resources2
import app.unity.bridge.UnityBridge
import com.melrinix.map.databinding.FragmentSettingQualityBinding
import kotlinx.coroutines.launch
import androidx.navigation.Navigation

/**
 * SettingQualityFragment
 *
 * 画质设置页面。
 *
 * 主要功能：
 * - 提供三档画质等级选择（0、1、2）
 * - 切换时同步通知 Unity 并持久化保存
 */
class SettingQualityFragment : BaseDialogFragment() {

    // 页面绑定
    private lateinit var mBinding: FragmentSettingQualityBinding

    // 导航控制器，负责页面返回
    private val viewModel: NavController by lazy { createViewModel() }

    /**
     * 创建导航控制器
     * 从宿主 Activity 中获取对应实例
     */
    private fun createViewModel(): NavController {
        // Looked up by view id in the activity, so the host layout must contain
        // Resources2.Id.navHost. The lazy delegate defers this until the first back click.
        return Navigation.findNavController(requireActivity(), Resources2.Id.navHost)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored in the lateinit field that setQuality and every listener read, so
        // none of them may run before onCreateView.
        mBinding = FragmentSettingQualityBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 适配系统栏，避免页面被顶部和底部遮挡
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root, ::applyInsets)

        // 关闭当前页面
        mBinding.iconView.setOnClickListener {
            onBackClicked()
        }

        // 读取本地保存的画质等级，默认等级 1
        setQuality(MmkvManager.getInt("app_unity_quality", 1))

        // 选项点击事件
        // 等级 0
        mBinding.secondOption.setOnClickListener {
            // The option views do not follow their names: secondOption selects level 0,
            // firstOption level 2 and thirdOption level 1. This matches the image each level marks
            // in setQuality.
            onQualityZeroClick()
        }

        // 等级 2
        mBinding.firstOption.setOnClickListener {
            onQualityTwoClick()
        }

        // 等级 1
        mBinding.thirdOption.setOnClickListener {
            onQualityOneClick()
        }
    }

    /**
     * 关闭当前页面
     */
    private fun onBackClicked() {
        viewModel.popBackStack()
    }

    /**
     * 切换为画质等级 0
     */
    private fun onQualityZeroClick() {
        // The images are redrawn before saveQuality is called, so the new selection shows on
        // screen first. Unity is notified and storage is updated after that.
        setQuality(0)
        saveQuality(0)
    }

    /**
     * 切换为画质等级 2
     */
    private fun onQualityTwoClick() {
        setQuality(2)
        saveQuality(2)
    }

    /**
     * 切换为画质等级 1
     */
    private fun onQualityOneClick() {
        setQuality(1)
        saveQuality(1)
    }

    /**
     * 应用系统栏边距
     */
    private fun applyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }

    /**
     * 更新画质选项的 UI 状态
     * 当前选中项显示为选中态，其余项显示为未选中态
     */
    internal fun setQuality(quality: Int) {
        // For levels 0 to 2, exactly one image ends up selected. Any other value, such as 3 read
        // from storage, matches no branch and leaves all three images unchanged.
        when (quality) {
            // 等级 0
            0 -> {
                mBinding.secondImage.setImageResource(AppResources.DrawableRes.optionSelected)
                mBinding.firstImage.setImageResource(AppResources.DrawableRes.optionUnselected)
                mBinding.thirdImage.setImageResource(AppResources.DrawableRes.optionUnselected)
            }
            // 等级 1
            1 -> {
                mBinding.secondImage.setImageResource(AppResources.DrawableRes.optionUnselected)
                mBinding.firstImage.setImageResource(AppResources.DrawableRes.optionUnselected)
                mBinding.thirdImage.setImageResource(AppResources.DrawableRes.optionSelected)
            }
            // 等级 2
            2 -> {
                mBinding.secondImage.setImageResource(AppResources.DrawableRes.optionUnselected)
                mBinding.firstImage.setImageResource(AppResources.DrawableRes.optionSelected)
                mBinding.thirdImage.setImageResource(AppResources.DrawableRes.optionUnselected)
            }
        }
    }

    /**
     * 保存画质配置
     * - 通知 Unity 更新画质等级
     * - 写入本地存储，供页面再次打开时读取
     */
    private fun saveQuality(quality: Int) {
        // Launched in the view lifecycle scope on its default main dispatcher, so the job is
        // cancelled with the view. The call passes an object name, a method name and the level as
        // a decimal string; for example, 2 is sent as "2".
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessage(
                "EmbedCommunicationObj",
                "SetUnityQualityLevel",
                quality.toString()
            )
            // Written after the Unity message, under the same key that onViewCreated reads, so the
            // page shows this level the next time it opens.
            MmkvManager.putValue("app_unity_quality", quality)
        }
    }
}
